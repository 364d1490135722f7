/*
 * Checks the launch screen's timing and its consent flow against the "PROMT" counter in the
 * "guanka" preferences. With 0, the consent dialog appears, and accepting stores 1 and opens Main.
 * A stored 1 skips the dialog, opens Main and becomes 2. Leaving before the delay opens nothing
 * and leaves the counter alone.
 */
package com.oblenia.guns.weapons.gunsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class LaunchTest extends AppTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("guanka", 0);
    }

    @Test
    public void firstLaunchAsksConsentThenOpensMain() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoadingView loading = activity.findViewById(R.id.main_imageview);
        // The first loading frame may be set from another thread, so each round both sleeps in
        // real time and runs the main looper, giving up after 100 rounds of 10 ms.
        for (int i = 0; i < 100 && loading.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle(10);
        }
        int frame = imageOf(loading);
        // 150 ms matches the loading view's frame delay, so the next frame is due by then.
        idle(150);
        assertNotEquals(frame, imageOf(loading));

        // After about 3.15 s of looper time there is still no dialog, and the next 500 ms bring
        // it, so it appears between those marks.
        idle(3000);
        assertNull(ShadowDialog.getLatestDialog());
        idle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.consent1),
                ((TextView) dialog.findViewById(R.id.ti)).getText().toString());
        assertEquals(activity.getString(R.string.consent2),
                ((TextView) dialog.findViewById(R.id.ti1)).getText().toString());

        // The policy link opens an https page through a view intent and leaves the dialog up.
        dialog.findViewById(R.id.policy).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https", browser.getData().getScheme());
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.accept).performClick();
        // getInt defaults to 0, so reading 1 shows that accept wrote it.
        assertEquals(1, prefs().getInt("PROMT", 0));
        assertFalse(dialog.isShowing());
        assertTrue(follow(activity) instanceof Main);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchSkipsConsent() throws Exception {
        prefs().edit().putInt("PROMT", 1).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(3500);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2, prefs().getInt("PROMT", 0));
        assertTrue(follow(activity) instanceof Main);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backBeforeTheDelayOpensNothing() {
        prefs().edit().putInt("PROMT", 1).commit();
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        idle(3500);
        assertEquals(1, prefs().getInt("PROMT", 0));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
