/*
 * One callback with the picture, the touch event that began the zoom, and the picture's x and y
 * position on the screen.
 */
package com.ixtaro.interfaces;

import android.view.MotionEvent;

import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;

/**
 * Told when the user starts to zoom a picture, with the picture's position on the screen.
 */
public interface ZoomImageInterface {

    void onZoomStarted(Picture picture, MotionEvent event, int screenX, int screenY);
}
