/*
 * Shrinks a bitmap so its longer side fits a limit, writes it as a quality-90 JPEG into the app's
 * cache directory and returns that file's absolute path.
 */
package com.esportsfeatures;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photos taken for upload.
 */
public class CameraUtils {

    /**
     * Saves the photo as a JPEG whose longer side is at most maxSize px (a smaller photo keeps its
     * size) and returns the path of the new file.
     */
    public static String getResizedImagePath(Bitmap bitmap, String timeStamp, int maxSize, Context context) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Capped at 1 so nothing is enlarged: 4000x3000 with maxSize 1024 gives 0.256 and
        // 1024x768, while 800x600 keeps scale 1.
        float scale = Math.min(1f, (float) maxSize / Math.max(width, height));
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, Math.round(width * scale), Math.round(height * scale), true);

        // The name depends only on timeStamp, so reusing a stamp overwrites the earlier file.
        File file = new File(context.getCacheDir(), "IMG_" + timeStamp + "_resized.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            resized.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // A failed write is only printed, and the path below is still returned.
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }
}
