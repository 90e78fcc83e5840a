/*
 * Pairs each notice kind with a colour resource for its background.
 */
package com.esportsfeatures.notifications;

import com.ixtaro.R;

/**
 * The kind of a notice shown by Util.makeNotification, with its background colour.
 */
public enum GFMinimalNotificationStyle {
    SUCCESS(R.color.notification_success),
    ERROR(R.color.notification_error);

    /**
     * A resource id, not a colour; makeNotification resolves it with ContextCompat.getColor.
     */
    private final int backgroundColor;

    GFMinimalNotificationStyle(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
