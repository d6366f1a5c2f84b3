/*
 * Starts the app's launcher activity in the Robolectric sandbox, follows the activities it starts
 * in turn, then prints the visible texts of the last one and saves a PNG of its window. The
 * gateway address is put in a system property before any activity is built. Between hops, settle
 * lets the main looper run posted work, so that each activity's own start of the next one is
 * recorded before it is read.
 */
package com.selsanex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.selsanex.host.HostRunner;
import gateway.standin.StandInGateway;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the launcher activity from the manifest against the stand-in
 * gateway until its first screen shows, prints that screen's visible texts and writes its screenshot
 * to target/start-screen.png. Run with {@code mvn -B test -Dtest=StartApp}; it is not one of the tests.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Runs once for the class, before the start method builds any activity.
     */
    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        // The loop ends when an activity starts nothing more, or after five hops, which bounds a
        // chain of activities that keep starting one another.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            // The class comes from the explicit component of the intent; asSubclass throws if that
            // class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            // This is null when the activity started nothing, which ends the loop with the current
            // activity as the screen to report.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(root);
        // Math.max keeps the bitmap at least 1 by 1, because createBitmap rejects a width or
        // height of zero, which a window that was never laid out would give.
        Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument does not matter for lossless PNG.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /** Lets the main thread run what the gateway's answers post to it. */
    private static void settle() throws InterruptedException {
        // Thirty rounds advance the looper clock by 6 seconds in total and give other threads
        // about 1.5 seconds of real time to post their results.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) return;
        // Empty text views are left out of the printout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
