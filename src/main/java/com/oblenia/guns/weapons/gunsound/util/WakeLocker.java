/*
 * Wraps one screen-bright wake lock taken from PowerManager under the given tag; callers pair each
 * acquire with a release.
 */
package com.oblenia.guns.weapons.gunsound.util;

import android.content.Context;
import android.os.PowerManager;

/**
 * Keeps the screen on between acquire and release.
 */
public class WakeLocker {

    private PowerManager.WakeLock mWakeLock;

    @SuppressWarnings("deprecation")
    public WakeLocker(Context context, String tag) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, tag);
    }

    public void acquire() {
        mWakeLock.acquire();
    }

    public void release() {
        // The lock is reference counted by default, so releasing it more often than it was
        // acquired throws.
        mWakeLock.release();
    }
}
