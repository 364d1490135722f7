/*
 * Holds one weapon's display data and sound resource ids, filled in through chained Builder
 * setters. Sounds play through the SoundPlayer given to setSoundPlayer. That player must be set
 * before either play method is called, since both use it directly.
 */
package com.oblenia.guns.weapons.gunsound;

import com.oblenia.guns.weapons.gunsound.util.SoundPlayer;

import java.util.Random;

/**
 * Catalogue entry for one weapon. It can only be built through Builder, because the constructor
 * is private. mDanrong holds the magazine capacity as decimal text.
 */
public class Weapon {

    /**
     * Marks a sound that was never set; the ring, empty and selected sounds start with it.
     */
    public static  int NO_SOUND = -1;

    public   int mIconResId;

    public   String mName;

    public   String mInfo;

    public   int mImgResId;

    public   int mBulletResId;

    public   int mEybulletResId;

    public   String mDanrong;

    /**
     * Candidates for playFightSound, so it must hold at least one id.
     */
    public   int[] mFightSounds;

    public   int mRingSound = NO_SOUND;

    public   int mEmptySound = NO_SOUND;

    public   int mSelectedSound = NO_SOUND;

    public   SoundPlayer mSPlayer;

    private Random mRand = new Random();

    private Weapon() {

    }

    public void setSoundPlayer(SoundPlayer player) {
        mSPlayer = player;
    }

    /**
     * Plays one of the fight sounds, picked at random.
     */
    public void playFightSound() {
        // nextInt(length) gives an index from 0 to length - 1, so with three sounds each shot
        // plays index 0, 1 or 2; an empty array makes nextInt throw IllegalArgumentException.
        mSPlayer.play(mFightSounds[mRand.nextInt(mFightSounds.length)]);
    }

    public void playSelectedSound() {
        // If no selected sound was set, this passes NO_SOUND on to the player.
        mSPlayer.play(mSelectedSound);
    }

    /**
     * Each Builder wraps one instance, and create returns that same object.
     */
    public static class Builder {

        /**
         * The Builder hands out this one object. Setters called after create still change the
         * Weapon already returned, and calling create twice gives the same object.
         */
        Weapon mWp = new Weapon();

        public Weapon create() {
            return mWp;
        }

        public Builder setWeaponName(String name) {
            mWp.mName = name;
            return this;
        }
        public Builder setImgRes(int imgResId) {
            mWp.mImgResId = imgResId;
            return this;
        }

        public Builder setIconResId(int iconResId) {
            mWp.mIconResId = iconResId;
            return this;
        }
        public Builder setBulletResId(int bulletResId) {
            mWp.mBulletResId = bulletResId;
            return this;
        }
        public Builder setEybulletResId(int eybulletResId) {
            mWp.mEybulletResId = eybulletResId;
            return this;
        }
        public Builder setDanrongId(String danrong) {
            mWp.mDanrong = danrong;
            return this;
        }
        public Builder setFightSounds(int[] fightSounds) {
            mWp.mFightSounds = fightSounds;
            return this;
        }
        public Builder setRingSound(int ringSound) {
            mWp.mRingSound = ringSound;
            return this;
        }
        public Builder setEmptySound(int emptySound) {
            mWp.mEmptySound = emptySound;
            return this;
        }
        public Builder setSelectedSound(int selectedSound) {
            mWp.mSelectedSound = selectedSound;
            return this;
        }
    }
}
