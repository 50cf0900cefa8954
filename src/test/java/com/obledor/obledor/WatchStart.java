/*
 * Runs as a JUnit test so that Robolectric can host the app. It connects a Phone to the seed data,
 * launches the splash screen and follows it to the first screen it opens. After a second of
 * main-looper time, it prints every visible non-empty text and draws the window into a PNG. NATIVE
 * graphics mode makes the drawing produce real pixels. The qualifiers give a 240 by 240 dp screen.
 * The phone is never disconnected.
 */
package com.obledor.obledor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import phone.Phone;

/**
 * The watch app's start command (not part of the test run): launches SplashScreenActivity under
 * Robolectric with the phone stand-in, prints what the screen it opens shows and writes a
 * screenshot to target/watch-start.png.
 * mvn -q -B test -Dtest=WatchStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w240dp-h240dp")
public class WatchStart {

    @Test
    public void start() throws Exception {
        new Phone(Phone.readSeed()).connect(RuntimeEnvironment.getApplication());
        Activity screen = WatchAppTest.next(WatchAppTest.launch());
        // Moves the paused main looper's clock on by one second, running delayed callbacks that
        // fall due, so late-loading text shows up in both outputs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = screen.getWindow().getDecorView();
        System.out.println(screen.getClass().getSimpleName() + " shows:");
        print(root);
        // Sized to the laid-out decor view. A zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        try (OutputStream out = new FileOutputStream("target/watch-start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/watch-start.png");
    }

    /**
     * Walks depth-first in child order. A view that is not visible is skipped together with its
     * whole subtree, even children marked visible. Buttons are TextViews too, so their labels
     * print as well.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
