package com.renrolix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import newsserver.NewsServer;

/**
 * The start (README: mvn -B test -Dstart): starts the news server stand-in, launches the app's launcher activity
 * under Robolectric, follows it into the home screen and its tabs, prints each screen's visible texts and saves a
 * screenshot of each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {
    /**
     * Count of screens saved so far; show increments it before use, so files are numbered from 01
     * in the order they were taken.
     */
    int screens;

    @Test
    public void start() throws Exception {
        NewsServer server = NewsServer.start(0);
        // Retrofit delivers callbacks on the main thread, as on a device, when the VM says it is Dalvik.
        System.setProperty("java.vm.name", "Dalvik");
        System.setProperty("news.server", server.url());
        System.out.println("News server stand-in at " + server.url());
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent names the activity the manifest marks as launcher, so the start does
        // not name it itself.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = open(launch);
        show(splash, "launcher");
        // Five seconds of looper time let the launcher's delayed work run and start the next
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The intent the launcher started names the home activity; open builds it from that class
        // name.
        Activity home = open(shadowOf(splash).getNextStartedActivity());
        settle();
        show(home, "home");
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Each tab is selected, given time to load, then shown under a name such as "tab 1 " plus
        // its text.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            settle();
            show(home, "tab " + (i + 1) + " " + tabs.getTabAt(i).getText());
        }
        // Stopped only after the last screen, so every tab's requests can still reach it.
        server.stop();
    }

    Activity open(Intent intent) throws ClassNotFoundException {
        // Loads the class named in the intent; asSubclass throws ClassCastException when that
        // class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the screen load: runs the main looper while the network answers. */
    static void settle() throws InterruptedException {
        // Forty rounds of 100 ms of looper time plus a 50 ms real sleep make 4 s of looper time in
        // about 2 s of wall time; the sleeps leave real time for other threads, and the idles run
        // whatever has reached the main looper.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + name);
        printTexts(root);
        // The bitmap takes the decor view's laid-out size; createBitmap rejects a zero width or
        // height, so the window must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // After the launcher and home screens, the first tab becomes 03-tab-1- plus the tab text
        // plus .png, with spaces turned into dashes.
        File file = new File("target/screens", String.format("%02d-%s.png", ++screens, name.replace(' ', '-')));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file);
    }

    static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped, and line breaks become spaces so each text prints on one line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
