package com.obledor.android.ebankitdemo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.obledor.android.ebankitdemo.Public.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command of the phone app (README): mvn -q test -Dtest=PhoneAppStart starts the
 * stand-in server, points the app's endpoint setting at it, starts the app from its launcher and
 * prints what the screen shows; the screen is also saved to target/phone-app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneAppStart {

    @Test
    public void start() throws Exception {
        PhoneApp.startServer();
        LoginActivity login = PhoneApp.launch(null);
        System.out.println("The phone app shows:\n" + PhoneApp.screenText(login));

        View screen = login.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/phone-app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
