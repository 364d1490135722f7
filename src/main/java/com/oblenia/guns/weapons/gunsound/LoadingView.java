package com.oblenia.guns.weapons.gunsound;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the frames given to setImageIds in turn, over and over. startAnim may be called from any
 * thread: the frames change on the UI thread, and only while the view is attached.
 */
public class LoadingView extends ImageView {

    private static final int FRAME_DELAY = 150;

    private int[] mImageIds;

    private int mFrame;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageIds(int[] imageIds) {
        mImageIds = imageIds;
    }

    public void startAnim() {
        post(new Runnable() {
            @Override
            public void run() {
                setImageResource(mImageIds[mFrame]);
                mFrame = (mFrame + 1) % mImageIds.length;
                postDelayed(this, FRAME_DELAY);
            }
        });
    }
}
