/*
 * Adds no behaviour to FrameLayout. With only the inflation constructor, it can be created from a
 * layout but not by code that passes just a Context.
 */
package com.ixtaro.fragments.avatars;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame around the photo in fragment_photo_avatar; its rounded look comes from the layout's
 * background.
 */
public class RoundedCornerLayout extends FrameLayout {

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
