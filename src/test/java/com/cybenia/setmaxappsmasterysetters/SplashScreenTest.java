/*
 * Robolectric tests for SplashScreen against a local HTTP server that serves the settings file.
 * serveSettings starts the server with the whole file or with some keys removed. launch opens the
 * splash, waits through nextScreen until it starts MainActivity, and returns the saved
 * preferences. The tests check that a full reply is saved with the counter, that a reply missing a
 * key saves nothing, that no server still reaches the main menu, and that the saved app name and
 * the ad config are used on create.
 */
package com.cybenia.setmaxappsmasterysetters;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.cybenia.setmaxappsmasterysetters.Singleton.AdsSingleton;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves stubs/ads.json, less the keys left out, at R.string.adsjson's address. */
    private JSONObject serveSettings(String... leftOut) throws Exception {
        // The path is relative to the working directory, so the tests must run from the project
        // root.
        JSONObject settings = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/ads.json")), UTF_8));
        for (String key : leftOut) {
            // A removed key stands for an incomplete reply.
            settings.remove(key);
        }
        byte[] body = settings.toString().getBytes(UTF_8);
        // The address is fixed and must match R.string.adsjson; only one server per test can bind
        // it, and stopServer frees it.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/ads.json", exchange -> {
            // The length given is the exact byte count, so the client reads the full body.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return settings;
    }

    // Idles the main looper until the splash starts its next screen, for 20 s at most.
    static Intent nextScreen(SplashScreen splash) throws InterruptedException {
        // Each round advances simulated time by 500 ms, 100 s over all rounds, while the real 100
        // ms sleep lets the request finish off the main thread.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("the splash screen did not move on");
    }

    private SharedPreferences launch() throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
        // The splash must finish itself so Back does not return to it.
        assertTrue(splash.isFinishing());
        return splash.getSharedPreferences("App_Data", Context.MODE_PRIVATE);
    }

    @Test
    public void fullReplySavesSettingsAndCounter() throws Exception {
        JSONObject settings = serveSettings();
        SharedPreferences prefs = launch();
        assertEquals(settings.getString("appName"), prefs.getString("appName", null));
        // The JSON key interstitialFB_2 is saved under Page2InterstitialFB, the key ListScreen
        // reads.
        assertEquals(settings.getString("interstitialFB_2"), prefs.getString("Page2InterstitialFB", null));
        assertEquals(settings.getInt("adCounter"), AdsManager.interstitialCounter);
    }

    @Test
    public void replyMissingAKeySavesNothing() throws Exception {
        // Removing even one key makes the whole reply rejected.
        serveSettings("interstitialAd_3");
        // The sentinel 7 shows that the counter is left alone when nothing is saved.
        AdsManager.interstitialCounter = 7;
        assertTrue(launch().getAll().isEmpty());
        assertEquals(7, AdsManager.interstitialCounter);
    }

    @Test
    public void noServerStillOpensMainMenu() throws Exception {
        // With nothing listening on the port, the splash still moves on and saves nothing.
        assertTrue(launch().getAll().isEmpty());
    }

    @Test
    public void showsSavedAppNameAndLoadsAdConfig() {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the name is saved before the splash reads it.
        app.getSharedPreferences("App_Data", Context.MODE_PRIVATE).edit().putString("appName", "Saved name").commit();
        // Only create runs, so the splash shows the saved name and loads the config without moving
        // on.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().get();
        assertEquals("Saved name", ((TextView) splash.findViewById(R.id.txt_appName)).getText().toString());
        assertEquals(app.getString(R.string.interstitialMopub), AdsSingleton.getInstance().getInterstitialMopub());
        assertEquals(app.getString(R.string.titleCPA), AdsSingleton.getInstance().getTitleCPA());
    }
}
