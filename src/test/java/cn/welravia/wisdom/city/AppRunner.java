package cn.welravia.wisdom.city;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app the way a device would for the tests: the stand-in server on loopback with the
 * app pointed at it, the permissions a user grants, and the main thread driven until an answer
 * arrives.
 */
public final class AppRunner {

    private static StandInServer server;

    private AppRunner() {
    }

    /**
     * Starts the stand-in server once, where the setting cityservice.server (set for the tests in
     * pom.xml) points the app; returns its URL.
     */
    public static synchronized String startServer() throws IOException {
        if (server == null) {
            URL url = new URL(System.getProperty("cityservice.server"));
            try {
                server = new StandInServer(url.getPort(), StandInServer.USERS);
            } catch (BindException e) {
                // already started by a test in another Robolectric sandbox of this JVM
            }
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        return System.getProperty("cityservice.server");
    }

    /** What the stand-in server lists at GET standin/LISTING (records by path, stats by method, ...). */
    public static JsonObject standIn(String listing) throws IOException {
        try (InputStream in = new URL(System.getProperty("cityservice.server") + "standin/" + listing).openStream()) {
            return new JsonParser().parse(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    /** The forms the stand-in server was posted at path, oldest first. */
    public static JsonArray records(String path) throws IOException {
        JsonObject all = standIn("records");
        return all.has(path) ? all.getAsJsonArray(path) : new JsonArray();
    }

    /**
     * Lets the answers still on their way (the app's requests to the stand-in server) arrive while
     * the screen that asked is open: runs the main thread until it has been idle for a moment.
     */
    public static void settle() throws InterruptedException {
        int quiet = 0;
        for (int i = 0; i < 40 && quiet < 3; i++) {
            Thread.sleep(50);
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main thread until done holds, for thirty seconds at most (a busy machine is slow). */
    public static void runUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The texts a person sees on the screen: visible text views, and the hints of empty fields. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (text.length() == 0 && view instanceof EditText && textView.getHint() != null) {
                text = textView.getHint();
            }
            if (text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Prints the screen's texts and draws it into target/screens/NAME.png (needs native graphics). */
    public static File show(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int width = 480;
        int height = 800;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
        System.out.println("Screen " + name + " shows: " + visibleTexts(activity) + " (picture: " + file + ")");
        return file;
    }
}
