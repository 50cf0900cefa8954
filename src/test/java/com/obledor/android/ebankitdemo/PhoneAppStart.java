/*
 * Starts the server, launches LoginActivity, prints the screen and dialog texts to standard output
 * and writes the window to a PNG. If the phone.user property is set, it then logs in with
 * phone.password, waits for the dashboard fragment and saves a second PNG. NATIVE graphics mode
 * makes Robolectric render real pixels, so the saved images show the screens.
 */
package com.obledor.android.ebankitdemo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.obledor.android.ebankitdemo.Private.PrivateActivityWithNavigation;
import com.obledor.android.ebankitdemo.Private.dashboard.DashboardFragment;
import com.obledor.android.ebankitdemo.Public.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command of the phone app (README): mvn -q test -Dtest=PhoneAppStart starts the
 * stand-in server, points the app's endpoint setting at it, starts the app from its launcher and
 * prints what the screen shows; the screen is also saved to target/phone-app-start.png. With
 * -Dphone.user=demo -Dphone.password=Demo1234 (a seed user) it then logs in and shows the
 * dashboard (target/phone-app-dashboard.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneAppStart {

    @Test
    public void start() throws Exception {
        PhoneApp.startServer();
        LoginActivity login = PhoneApp.launch(null);
        System.out.println("The phone app shows:\n" + PhoneApp.screenText(login));

        System.out.println("Dialogs:\n" + PhoneApp.dialogText());
        save(login, "target/phone-app-start.png");

        // Without phone.user the run ends after the first image; phone.password is read only when
        // a user is given, and may be null.
        String user = System.getProperty("phone.user");
        if (user != null) {
            PrivateActivityWithNavigation home = PhoneApp.logIn(login, user, System.getProperty("phone.password"));
            PhoneApp.waitFor(() -> home.getPrivateCoordinator().getCurrentPage() instanceof DashboardFragment);
            System.out.println("After the login:\n" + PhoneApp.screenText(home));
            save(home, "target/phone-app-dashboard.png");
        }
    }

    private static void save(Activity activity, String file) throws Exception {
        View screen = activity.getWindow().getDecorView();
        // Each side is raised to at least 1 because createBitmap throws on a zero size, which a
        // view not yet laid out reports; a 0×0 decor view gives a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws. For PNG the quality
        // value 100 has no effect, because the format is lossless.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
