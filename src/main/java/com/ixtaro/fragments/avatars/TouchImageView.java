/*
 * A plain AppCompatImageView with only the inflation constructor, so it is built from layouts. It
 * adds no touch handling of its own.
 */
package com.ixtaro.fragments.avatars;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The photo shown in fragment_photo_avatar.
 */
public class TouchImageView extends AppCompatImageView {

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
