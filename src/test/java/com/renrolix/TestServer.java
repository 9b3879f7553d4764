/*
 * Shared setup for Robolectric tests. start launches the local news server once per JVM on a free
 * port, then on every call points the app at it and clears the cached client, Glide and
 * preferences singletons. offline removes the active network, and idleUntil is the polling wait
 * that every test uses for asynchronous results.
 */
package com.renrolix;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.network.RetrofitClient;

import com.bumptech.glide.Glide;

import com.renrolix.utils.AppPreferences;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import newsserver.NewsServer;

/** Starts the news server stand-in once, points the app at it, and gives each test fresh preferences. */
public final class TestServer {
    public static NewsServer server;

    public static NewsServer start() {
        try {
            // The server is kept in a static field and started only once; later calls reuse it.
            if (server == null) {
                server = NewsServer.start(0);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // Retrofit delivers callbacks on the main thread, as on a device, when the VM says it is Dalvik.
        System.setProperty("java.vm.name", "Dalvik");
        // Every call sets the URL again, because serve may have pointed the app elsewhere in an
        // earlier test.
        System.setProperty("news.server", server.url());
        RetrofitClient.retrofit = null;
        Glide.tearDown();
        // Cleared so that the next getInstance builds a new preferences object.
        AppPreferences.instance = null;
        return server;
    }

    public static void offline() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network info, connectivity checks report offline.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier done) {
        // A wall-clock deadline, since background HTTP threads run outside Robolectric's clock.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs the main-looper tasks posted so far, then sleeps 20 ms so background threads
            // can move on before done is checked again.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
