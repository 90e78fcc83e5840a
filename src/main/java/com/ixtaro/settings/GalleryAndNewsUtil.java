/*
 * Colours hashtags in a description: a precompiled pattern finds each tag, a colour span is laid
 * over every match, and only then is the spanned text set on the view.
 */
package com.ixtaro.settings;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.ixtaro.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers for gallery and news descriptions.
 */
public class GalleryAndNewsUtil {

    /**
     * A # followed by one or more letters, digits or underscores; a lone # or "# x" matches
     * nothing, and in "#goal_2!" only "#goal_2" is coloured.
     */
    private static final Pattern HASH_TAG = Pattern.compile("#\\w+");

    /**
     * Shows the text in the TextView with every #hashtag in the hashtag colour.
     */
    public static void colorHashTags(String text, TextView textView, Context context, FragmentManager fragmentManager) {
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = HASH_TAG.matcher(text);
        while (matcher.find()) {
            // A new span object is needed for every match, because setting the same span again
            // would only move it; exclusive ends make each span cover exactly the matched
            // characters.
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.hashtag)),
                    matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }
}
