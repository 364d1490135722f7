/*
 * Runs the share dialog and the back controls on each of the four weapon screens, each opened at
 * weapon 0.
 */
package com.oblenia.guns.weapons.gunsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

public class ShareAndBackTest extends AppTest {

    private static final List<Class<? extends Activity>> SCREENS =
            Arrays.asList(HandGun.class, Rifle.class, Rifleshow.class, MachineGunshow.class);

    /**
     * Opens the dialog with the setting button, taps one row of its list and returns the intent
     * that row started; each tap must also close the dialog.
     */
    private static Intent choose(Activity screen, int row) {
        screen.findViewById(R.id.setting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        shadowOf((ListView) dialog.findViewById(R.id.lv1)).performItemClick(row);
        assertFalse(dialog.isShowing());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void shareDialogSharesRatesAndPromotes() {
        // With the first promoted package marked as installed, the third row is expected to lead
        // to the store page of the second one.
        PackageInfo installed = new PackageInfo();
        installed.packageName = MoreappData.mores[0].mUri;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        for (Class<? extends Activity> type : SCREENS) {
            Activity screen = open(type, 0);
            // Row 0 wraps an ACTION_SEND in a chooser, and row 1 opens this app's own market page.
            Intent share = choose(screen, 0);
            assertEquals(Intent.ACTION_CHOOSER, share.getAction());
            assertEquals(Intent.ACTION_SEND,
                    ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
            assertEquals("market://details?id=com.oblenia.guns.weapons.gunsound",
                    choose(screen, 1).getDataString());
            assertEquals("https://play.google.com/store/apps/details?id=" + MoreappData.mores[1].mUri,
                    choose(screen, 2).getDataString());

            // The close button must dismiss the dialog on its own.
            screen.findViewById(R.id.setting).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.close).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void backButtonAndBackKeyCloseAndOtherKeysPass() {
        for (Class<? extends Activity> type : SCREENS) {
            Activity screen = open(type, 0);
            // A key other than back is not consumed and does not close the screen.
            assertFalse(screen.dispatchKeyEvent(
                    new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
            assertFalse(screen.isFinishing());
            screen.findViewById(R.id.back).performClick();
            assertTrue(screen.isFinishing());
            // The screen is opened afresh because the back button already finished the previous
            // one.
            screen = open(type, 0);
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(screen.isFinishing());
        }
    }
}
