/*
 * Plain data holder for one promoted app: name, description, image, icon, background colour and a
 * package-style id. Instances are made only through the nested Builder.
 */
package com.oblenia.guns.weapons.gunsound;

import java.util.Random;

public class More {

    public static  int NO_SOUND = -1;

    public   int mIconResId;

    public   String mName;

    public   String mDis;

    public   int mImgResId;

    public   int mBgColor;

    public   String mUri;

    private Random mRand = new Random();

    private More() {

    }

    public static class Builder {

        /**
         * Each Builder wraps exactly one More. create() returns that same object, so setters
         * called after create() still change it.
         */
        More mWp = new More();

        public More create() {
            return mWp;
        }

        public Builder setWeaponName(String name) {
            mWp.mName = name;
            return this;
        }
        public Builder setUri(String uri) {
            mWp.mUri = uri;
            return this;
        }
        public Builder setDis(String dis) {
            mWp.mDis = dis;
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
        public Builder setBackgroundColor(int color) {
            mWp.mBgColor = color;
            return this;
        }
    }
}
