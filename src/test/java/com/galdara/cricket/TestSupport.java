package com.galdara.cricket;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import backend.BackendServer;

/** Starts the backend stand-in on a free port and points the app's API client at it. */
public final class TestSupport {

    private TestSupport() {
    }

    public static HttpServer startBackend() throws IOException {
        return startBackend(new File("stubs/backend/data"));
    }

    public static HttpServer startBackend(File dataDir) throws IOException {
        HttpServer server = BackendServer.start(0, dataDir);
        System.setProperty("cricket.api.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        ApiClient.retrofit = null;
        return server;
    }

    /** A copy of the shipped data folder with one file replaced. */
    public static File dataWith(String file, String json) throws IOException {
        File dir = Files.createTempDirectory("backend").toFile();
        for (File source : new File("stubs/backend/data").listFiles()) {
            Files.copy(source.toPath(), new File(dir, source.getName()).toPath());
        }
        Files.write(new File(dir, file).toPath(), json.getBytes(StandardCharsets.UTF_8));
        return dir;
    }

    public static void useLiveData(String file) {
        System.setProperty("firebase.database.file", file);
    }

    /**
     * What HomeContainer needs before it starts: Picasso's provider (Robolectric does not start
     * the manifest's providers), the live data and the backend's splash data under SPLASH_DATA,
     * as SplashScreen leaves it.
     */
    public static void prepareHome() throws IOException {
        Robolectric.setupContentProvider(PicassoProvider.class);
        useLiveData("stubs/firebase-data/live.json");
        String splash = new Gson().toJson(ApiClient.getService().splash_data_loading().execute().body());
        RuntimeEnvironment.getApplication().getSharedPreferences("SW", Context.MODE_PRIVATE)
                .edit().putString("SPLASH_DATA", splash).commit();
    }

    /** Runs the main looper until the condition holds, while calls finish on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lays the list out on a phone-sized area and returns the row shown at the position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
