/*
 * Drives the weapon screens through firing, reloading, shaking, stepping between weapons and
 * setting the volume. Each check reads the result back from the picture, the magazine grid and the
 * sounds the host records. Screens are opened at a chosen weapon position through the "weapon_id"
 * extra. idle(0) runs whatever the screen posted to the main looper before the state is read.
 */
package com.oblenia.guns.weapons.gunsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

public class WeaponScreenTest extends AppTest {

    /**
     * Spent rounds show the weapon's empty-bullet drawable, so counting that id gives the shots
     * fired since the last reload.
     */
    private static int emptyCells(Activity screen, Weapon weapon) {
        return Collections.frequency(cells(screen), weapon.mEybulletResId);
    }

    private void checkMagazine(Class<? extends Rifleshow> type, Weapon[] weapons, int id) {
        Weapon weapon = weapons[id];
        // The magazine size comes from the capacity text, so that text must be decimal; a capacity
        // of "7" means the grid starts with seven full cells.
        int size = Integer.parseInt(weapon.mDanrong);
        Rifleshow screen = open(type, id);
        ImageView picture = screen.findViewById(R.id.weapon_img);
        assertEquals(weapon.mImgResId, imageOf(picture));
        assertEquals(Collections.nCopies(size, weapon.mBulletResId), cells(screen));
        // Opening a weapon plays its selected sound.
        assertEquals(sound(weapon.mSelectedSound), lastPlayed());

        picture.performClick();
        idle(0);
        assertEquals(sound(weapon.mFightSounds[0]), lastPlayed());
        assertEquals(1, emptyCells(screen, weapon));

        // The first shot already emptied one cell, so size - 1 more shots empty the magazine.
        for (int shot = 1; shot < size; shot++) {
            picture.performClick();
            idle(0);
        }
        assertEquals(size, emptyCells(screen, weapon));
        // A tap with no rounds left reloads: it plays the selected sound and refills every cell.
        picture.performClick();
        idle(0);
        assertEquals(sound(weapon.mSelectedSound), lastPlayed());
        assertEquals(0, emptyCells(screen, weapon));

        picture.performClick();
        idle(0);
        // Tapping a grid cell also reloads, even when the magazine is only one shot down.
        shadowOf((GridView) screen.findViewById(R.id.game_gridView)).performItemClick(0);
        assertEquals(0, emptyCells(screen, weapon));
        assertEquals(sound(weapon.mSelectedSound), lastPlayed());
    }

    @Test
    public void rifleScreenFiresAndReloads() {
        checkMagazine(Rifleshow.class, RifleData.weapons, 2);
    }

    @Test
    public void handgunScreenFiresAndReloads() {
        // Position 16 requires at least seventeen handguns.
        checkMagazine(HandGunshow.class, HandGunData.weapons, 16);
    }

    @Test
    public void machineGunScreenFiresOnTap() {
        Weapon weapon = MachineGunData.weapons[3];
        Activity screen = open(MachineGunshow.class, 3);
        ImageView picture = screen.findViewById(R.id.weapon_img);
        assertEquals(weapon.mImgResId, imageOf(picture));
        assertEquals(sound(weapon.mSelectedSound), lastPlayed());
        // No idle follows this tap, so the machine gun's shot sound must start within the click
        // itself.
        picture.performClick();
        assertEquals(sound(weapon.mFightSounds[0]), lastPlayed());
    }

    /**
     * Sends one accelerometer reading, with only the z component set, to every registered
     * listener.
     */
    private static void jolt(float z) {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 0, z}).build());
    }

    @Test
    public void aJoltOf22FiresOnceIn400MsWhileResumed() {
        for (Class<? extends Activity> type : Arrays.asList(Rifleshow.class, MachineGunshow.class)) {
            ActivityController<? extends Activity> screen =
                    Robolectric.buildActivity(type, weaponIntent(type, 0)).setup();
            // The screen holds a wake lock while it is resumed.
            assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
            played.clear();
            // A z of 20 does not fire and 30 does. A second 30 straight away is ignored because no
            // looper time has passed since the first shot.
            jolt(20);
            assertTrue(played.isEmpty());
            jolt(30);
            assertEquals(1, played.size());
            jolt(30);
            assertEquals(1, played.size());
            // Pausing releases the wake lock and stops jolts from firing.
            screen.pause();
            assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
            jolt(40);
            assertEquals(1, played.size());
        }
    }

    /**
     * Checks stepping with pre and next. From the first weapon the steps wrap around both ends,
     * and from position 5 a step asks for a video first.
     */
    private static void checkSteps(Class<? extends Activity> type, Weapon[] weapons) {
        int last = weapons.length - 1;
        Activity screen = open(type, 0);
        ImageView picture = screen.findViewById(R.id.weapon_img);
        screen.findViewById(R.id.pre).performClick();
        assertEquals(weapons[last].mImgResId, imageOf(picture));
        screen.findViewById(R.id.next).performClick();
        assertEquals(weapons[0].mImgResId, imageOf(picture));

        screen = open(type, 5);
        picture = screen.findViewById(R.id.weapon_img);
        screen.findViewById(R.id.next).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Watch a video to play more weapons!", shadowOf(prompt).getMessage().toString());
        // Declining the video keeps the current weapon.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertEquals(weapons[5].mImgResId, imageOf(picture));

        screen.findViewById(R.id.pre).performClick();
        // Accepting loads a video that reports no fill, so a toast says so and the step back to
        // position 4 still happens; idle(0) delivers the posted failure.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("Sorry, no video fill, please continue to play!", ShadowToast.getTextOfLatestToast());
        assertEquals(weapons[4].mImgResId, imageOf(picture));
    }

    @Test
    public void prevAndNextWrapAndAskForAVideo() {
        checkSteps(Rifleshow.class, RifleData.weapons);
        checkSteps(HandGunshow.class, HandGunData.weapons);
        checkSteps(MachineGunshow.class, MachineGunData.weapons);
    }

    @Test
    public void soundBarSetsMusicVolume() {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.AUDIO_SERVICE);
        // The volume is raised before each screen's check, so the two screens set 2 and 3 in turn.
        int volume = 1;
        for (Class<? extends Activity> type : Arrays.asList(Rifleshow.class, MachineGunshow.class)) {
            SeekBar bar = open(type, 0).findViewById(R.id.sound);
            // The bar's range is the music stream's maximum volume, and its progress is written
            // straight to that stream.
            assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
            bar.setProgress(++volume);
            assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
    }
}
