/*
 * Runs the Device launch test through JUnit from a plain main method and reports on standard
 * output where the launcher activity has got to after its start-up delay.
 */
package com.oblenia.guns.weapons.gunsound;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starts the app in its host here: Robolectric runs the launcher activity MainActivity as a device
 * would (create, resume, then 3.5 s of main-looper time) and this prints the screen it reached or
 * shows.
 */
public class AppStart {

    public static void main(String[] args) {
        // Device has @RunWith(RobolectricTestRunner.class), so the Android classes it touches work
        // without a device.
        Result result = JUnitCore.runClasses(Device.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Stack traces of any failures are printed first; the exit code is 0 only when the test
        // passed and 1 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Device {
        @Test
        public void launch() {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
            // getNextStartedActivity gives null when nothing was started. A started activity is
            // checked before the dialog, so a launch that both showed the dialog and moved on
            // reports the move.
            Intent next = shadowOf(activity).getNextStartedActivity();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (next != null) {
                System.out.println("MainActivity opened " + next.getComponent().getShortClassName());
            } else if (dialog != null && dialog.isShowing()) {
                System.out.println("MainActivity shows the consent dialog:");
                System.out.println("  " + ((TextView) dialog.findViewById(R.id.ti)).getText());
                System.out.println("  " + ((TextView) dialog.findViewById(R.id.ti1)).getText());
            } else {
                System.out.println("MainActivity shows the loading screen");
            }
        }
    }
}
