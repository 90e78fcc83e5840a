/*
 * A plain SeekBar subclass whose constructor takes the attribute set, as layout inflation needs,
 * with no behaviour of its own.
 */
package com.ixtaro.fragments.videos.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The position bar of view_video_controller.
 */
public class CrystalSeekbar extends SeekBar {

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
