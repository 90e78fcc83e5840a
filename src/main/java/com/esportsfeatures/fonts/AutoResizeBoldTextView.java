/*
 * Built only from layout XML through the two-argument constructor, with all behaviour coming from
 * AppCompatTextView and the attributes given there.
 */
package com.esportsfeatures.fonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The league name in fragment_league. Bold text and shrinking to fit are set by the layout
 * (textStyle and autoSizeTextType), which AppCompatTextView reads.
 */
public class AutoResizeBoldTextView extends AppCompatTextView {

    public AutoResizeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
