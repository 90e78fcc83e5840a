/*
 * Small static helpers shared by the screens: count shortening, tap debouncing, a top notice that
 * fades in and removes itself, the coin flight to the header avatar, image height for full width
 * and a stats request whose answer is ignored.
 */
package com.esportsfeatures.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.onrequest.StatusXml;
import com.esportsfeatures.network.onrequest.UserActionsService;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.ixtaro.R;
import com.loginmodule.settings.Settings;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * View and text helpers used across the screens.
 */
public class Util {

    /**
     * Counts as shown to users: below 1000 as they are, then in thousands ("1.2K") and millions
     * ("3M"), with one decimal cut off (not rounded). Text that is no number is returned as it is.
     */
    public static String formatCounts(String count) {
        long number;
        try {
            // Spaces around the digits are trimmed, so " 42 " gives "42"; negative values fall
            // under 1000 and come back as plain numbers.
            number = Long.parseLong(count.trim());
        } catch (NumberFormatException e) {
            return count;
        }
        if (number < 1000)
            return String.valueOf(number);
        if (number < 1000000)
            return shortCount(number, 1000) + "K";
        return shortCount(number, 1000000) + "M";
    }

    private static String shortCount(long number, long unit) {
        // Worked: 1250 with unit 1000 gives 12 tenths, "1.2K"; 1999 gives 19, "1.9K" with no
        // rounding up; 3000000 with unit 1000000 gives 30, shown as "3M". number * 10 stays within
        // long only up to about 9.2e17.
        long tenths = number * 10 / unit;
        if (tenths % 10 == 0)
            return String.valueOf(tenths / 10);
        return tenths / 10 + "." + tenths % 10;
    }

    /**
     * Disables the tapped view for a second so a double tap does not run its action twice.
     */
    public static void handleMultipleClicks(View view) {
        // Clicks stay off for 1000 ms; the posted action re-enables the view even if something
        // else changed it in between.
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }

    /**
     * Shows a notice with the message at the top of the given layout; it fades in during
     * animationTime ms and is removed after duration ms.
     */
    public static void makeNotification(GFMinimalNotificationStyle style, Context context, String message,
                                        RelativeLayout layout, int duration, int animationTime) {
        TextView notice = new TextView(context);
        // 12 dp in pixels: on a density of 2.0 that is 24 px on every side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        notice.setPadding(padding, padding, padding, padding);
        notice.setGravity(Gravity.CENTER);
        notice.setText(message);
        notice.setTextColor(ContextCompat.getColor(context, R.color.notification_text));
        notice.setBackgroundColor(ContextCompat.getColor(context, style.getBackgroundColor()));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layout.addView(notice, params);

        notice.setAlpha(0f);
        notice.animate().alpha(1f).setDuration(animationTime).start();
        // The removal timer starts when the notice is added, so the fade-in counts toward
        // duration; a duration shorter than animationTime removes it mid-fade.
        layout.postDelayed(() -> layout.removeView(notice), duration);
    }

    /**
     * Flies the coin image from the centre of the tapped view to the given screen location (the
     * user's avatar) and hides it there.
     */
    public static void startCoinPointAnimation(ImageView coin, int[] targetLocation, View from) {
        int[] fromLocation = new int[2];
        from.getLocationOnScreen(fromLocation);
        int[] parentLocation = new int[2];
        ((View) coin.getParent()).getLocationOnScreen(parentLocation);

        // setX and setY are relative to the coin's parent, so screen positions are shifted by the
        // parent's. Worked: a view at screen x 300, 100 px wide, a parent at x 0 and a 40 px coin
        // put the coin at 330, centred over the view.
        coin.setX(fromLocation[0] - parentLocation[0] + (from.getWidth() - coin.getWidth()) / 2f);
        coin.setY(fromLocation[1] - parentLocation[1] + (from.getHeight() - coin.getHeight()) / 2f);
        coin.setVisibility(View.VISIBLE);
        // The coin's top-left, not its centre, ends at the target; withEndAction hides it only if
        // the animation runs to its end.
        coin.animate()
                .x(targetLocation[0] - parentLocation[0])
                .y(targetLocation[1] - parentLocation[1])
                .setDuration(1000)
                .withEndAction(() -> coin.setVisibility(View.GONE))
                .start();
    }

    /**
     * The height in px that shows an image of the given size across the whole screen width.
     */
    public static int getImageRatio(float height, float width, int screenWidth) {
        // Keeps the aspect ratio: an 800 by 600 image on a 1080 px screen gives 600 * 1080 / 800 =
        // 810 px.
        return (int) (height * screenWidth / width);
    }

    /**
     * Tells the server that the user opened the screen with this stats id; nothing comes back.
     */
    public static void collectUserStats(Context context, String screenId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "YOUR_API_KEY");
        params.put("app_id", "9");
        params.put("user_id", Settings.getUserR(context));
        params.put("screen_id", screenId);
        // enqueue runs the request off the main thread; both callbacks are empty, so the answer
        // and any failure are dropped.
        RetrofitClient.getXmlClient().create(UserActionsService.class).collectUserStats(params)
                .enqueue(new Callback<StatusXml>() {
                    @Override
                    public void onResponse(Call<StatusXml> call, Response<StatusXml> response) {
                    }

                    @Override
                    public void onFailure(Call<StatusXml> call, Throwable t) {
                    }
                });
    }
}
