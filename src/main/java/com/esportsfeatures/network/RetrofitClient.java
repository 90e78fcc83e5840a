/*
 * Holds one shared Retrofit instance for XML replies and replaces it when the server-address
 * property stops matching its base URL; the converter is non-strict, so unknown elements are
 * skipped.
 */
package com.esportsfeatures.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * The app's Retrofit client. The server's address is a setting: the system property
 * "ixtaro.server.url", by default this machine's loopback.
 */
public class RetrofitClient {

    public static final String SERVER_URL_PROPERTY = "ixtaro.server.url";
    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8089/";

    private static Retrofit xmlClient;

    /**
     * Synchronized so concurrent callers never build two clients. The check compares text with the
     * parsed URL, so a property that prints differently, such as one lacking the trailing slash,
     * rebuilds the client on every call.
     */
    public static synchronized Retrofit getXmlClient() {
        String baseUrl = System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
        // built again only when the setting changes
        if (xmlClient == null || !xmlClient.baseUrl().toString().equals(baseUrl)) {
            xmlClient = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
                    // callbacks on the main thread, as Retrofit gives them on a device
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
        }
        return xmlClient;
    }
}
