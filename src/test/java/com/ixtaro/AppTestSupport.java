/*
 * Gives UI tests one way to run the app end to end. startServer replaces any previous server,
 * points the network client at a new one and writes a signed-in user into Settings. launchApp then
 * drives SplashActivity until it asks for MainActivity, and builds that with the same intent. The
 * server lives in a static field shared by every helper, so tests must call stop in teardown.
 */
package com.ixtaro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.esportsfeatures.network.RetrofitClient;
import com.ixtaro.activities.MainActivity;
import com.ixtaro.activities.SplashActivity;
import com.loginmodule.settings.Settings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import fanserver.FanServer;

/**
 * Starts the app as a user would, against a fresh server replacement on this machine's loopback.
 * Call stop() after each test.
 */
public final class AppTestSupport {
    public static final String USER_ID = "1001";
    public static FanServer server;

    private AppTestSupport() {
    }

    /** Starts a fresh server, points the client at it and signs the test user in. */
    public static FanServer startServer() throws IOException {
        stop();
        server = FanServer.start(0);
        System.setProperty(RetrofitClient.SERVER_URL_PROPERTY, server.getUrl());
        Context context = RuntimeEnvironment.getApplication();
        // Writing the user id directly skips the sign-in flow, so the app starts already signed in
        // as USER_ID.
        Settings.setUserR(context, USER_ID);
        Settings.setUserNick(context, "riverfan");
        Settings.setUserAvatarImageUrl(context, server.getUrl() + "media/avatar-" + USER_ID + ".png");
        return server;
    }

    /** Launches SplashActivity and follows it to the MainActivity it opens. */
    public static MainActivity launchApp() throws IOException {
        // A test that has already changed server data keeps that server here instead of getting a
        // new one.
        if (server == null) {
            startServer();
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A one-element array lets the lambda hand the captured intent back out.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // Building MainActivity from the splash's own intent passes on whatever extras the splash
        // added.
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }

    /** Runs the main looper until the condition holds; fails after 10 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // idle runs the tasks already due on the main looper; the sleep below gives background
            // threads time to post their results.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void stop() {
        // Does nothing when no server runs, so teardown may call it after a test that never
        // started one.
        if (server != null) {
            server.stop();
            server = null;
        }
    }
}
