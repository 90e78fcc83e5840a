/*
 * Checks the util helpers under Robolectric: count shortening, server UTC times shown in local
 * time, hours left until a game, the blocked-user store, and photo downscaling. Tests that change
 * the JVM's default time zone rely on the @After hook to put the captured zone back.
 */
package com.esportsfeatures.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;

import com.esportsfeatures.CameraUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    /**
     * Captured before any test changes it, because TimeZone.setDefault affects the whole JVM and
     * every later test.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void countsAreShortened() {
        assertEquals("999", Util.formatCounts("999"));
        assertEquals("1K", Util.formatCounts("1000"));
        // Shortening truncates rather than rounds: 1299 gives 1.2K, not 1.3K, and an exact
        // thousand drops the decimal.
        assertEquals("1.2K", Util.formatCounts("1299"));
        assertEquals("3M", Util.formatCounts("3000000"));
        // 12540000 is 12.54 million, cut to one decimal as 12.5M.
        assertEquals("12.5M", Util.formatCounts("12540000"));
        assertEquals("", Util.formatCounts(""));
    }

    @Test
    public void serverDatesShowInLocalTime() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        // Berlin is UTC+1 in winter, so 23:30 UTC becomes 00:30 on the following local day.
        assertEquals("16/01/2024 00:30",
                DateConvertUtil.utcToLocal("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm", "2024-01-15 23:30:00"));
        assertEquals("", DateConvertUtil.utcToLocal("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy", ""));

        // Forces the 24-hour setting, so the time is expected as 00:30 and not in 12-hour form.
        Settings.System.putString(context.getContentResolver(), Settings.System.TIME_12_24, "24");
        assertEquals("00:30", DateConvertUtil.conDateWithTimeZoneTotime(context, "2024-01-15 23:30:00"));
    }

    @Test
    public void hoursLeftUntilGame() {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long minute = 60 * 1000L;
        long now = System.currentTimeMillis();
        // 310 minutes is 5 h 10 min, reported as "5"; 190 minutes back is -3 h 10 min, reported as
        // "-3", so partial hours are dropped toward zero.
        assertEquals("5", DateConvertUtil.calculateTimeLeftForGames(utc.format(new Date(now + 310 * minute))));
        assertEquals("-3", DateConvertUtil.calculateTimeLeftForGames(utc.format(new Date(now - 190 * minute))));
        // Text that is not a date yields "0" instead of an exception.
        assertEquals("0", DateConvertUtil.calculateTimeLeftForGames("soon"));
    }

    @Test
    public void blockedUsersAreKept() {
        // Two different ids are both kept, each mapped from id to name.
        SharedSettings.setBlockedUserIds(context, "7", "Rudi");
        SharedSettings.setBlockedUserIds(context, "9", "Ana");
        Map<String, String> blocked = SharedSettings.getBlockedUserIds(context);
        assertEquals(2, blocked.size());
        assertEquals("Rudi", blocked.get("7"));
    }

    @Test
    public void bigPhotoIsSavedAtMost2000px() {
        Bitmap photo = Bitmap.createBitmap(4000, 3000, Bitmap.Config.ARGB_8888);
        // A 4000×3000 bitmap with a limit of 2000 is saved at 2000×1500, which keeps its 4:3
        // ratio.
        String path = CameraUtils.getResizedImagePath(photo, "20240115_233000", 2000, context);
        assertTrue(new File(path).exists());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the size of the saved file, without decoding its pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        assertEquals(2000, options.outWidth);
        assertEquals(1500, options.outHeight);
    }
}
