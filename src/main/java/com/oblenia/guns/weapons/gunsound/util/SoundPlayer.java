package com.oblenia.guns.weapons.gunsound.util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one raw sound resource at a time: starting a sound releases the one before it.
 */
public class SoundPlayer {

    private Context mContext;

    private MediaPlayer mp;

    public SoundPlayer(Context context) {
        mContext = context;
    }

    public void play(int resId) {
        if (mp != null) {
            mp.release();
        }
        // create returns null when the resource cannot be played.
        mp = MediaPlayer.create(mContext, resId);
        if (mp != null) {
            mp.start();
        }
    }

    public boolean isPlaying() {
        return mp != null && mp.isPlaying();
    }
}
