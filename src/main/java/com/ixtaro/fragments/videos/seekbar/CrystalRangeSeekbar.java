/*
 * Adds nothing to SeekBar yet; the two-argument constructor is the one layout inflation calls, so
 * the bar can be declared in XML.
 */
package com.ixtaro.fragments.videos.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The range bar over the frame strip of view_video_controller.
 */
public class CrystalRangeSeekbar extends SeekBar {

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
