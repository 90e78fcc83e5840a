/*
 * Callback contract for telling a listener that check-in succeeded.
 */
package com.ixtaro.fragments.checkin;

public interface CheckInInterface {
    public void onCheckInSuccess();
}
