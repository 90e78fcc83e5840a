/*
 * Parses server dates as UTC and formats them with a formatter on the device's default zone, which
 * is what shifts them to local time; every public method goes through parseUtc.
 */
package com.esportsfeatures.util;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Dates from the server, which are UTC, shown in the device's time zone.
 */
public class DateConvertUtil {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Reads the UTC date with fromPattern and writes it in local time with toPattern; "" when it
     * cannot be read.
     */
    public static String utcToLocal(String fromPattern, String toPattern, String date) {
        Date parsed = parseUtc(fromPattern, date);
        if (parsed == null)
            return "";
        // No zone is set here, so the device default applies: with toPattern "HH:mm", a server
        // time of 12:00:00 shows as "14:00" on a device two hours ahead of UTC.
        return new SimpleDateFormat(toPattern, Locale.getDefault()).format(parsed);
    }

    /**
     * The local time of day of a UTC server date, in the device's 12 or 24 hour format.
     */
    public static String conDateWithTimeZoneTotime(Context context, String startTime) {
        String toPattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a";
        return utcToLocal(SERVER_PATTERN, toPattern, startTime);
    }

    /**
     * Whole hours from now until the UTC server date (negative once it has passed); "0" when the
     * date cannot be read.
     */
    public static String calculateTimeLeftForGames(String startTime) {
        Date start = parseUtc(SERVER_PATTERN, startTime);
        if (start == null)
            return "0";
        // toHours cuts toward zero: 90 minutes ahead gives "1", and a game that began 30 minutes
        // ago still gives "0".
        return String.valueOf(TimeUnit.MILLISECONDS.toHours(start.getTime() - System.currentTimeMillis()));
    }

    private static Date parseUtc(String pattern, String date) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // parse accepts text that starts with a match and ignores the rest; anything else
            // throws ParseException, returned as null.
            return format.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
