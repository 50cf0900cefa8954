package com.obledor.android.ebankitdemo.Private;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obledor.android.ebankitdemo.PhoneApp;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Waits in the private area, telling the page and what it shows when the wait fails.
 */
final class PrivatePages {

    private PrivatePages() {
    }

    static void waitFor(PrivateActivityWithNavigation home, BooleanSupplier condition) {
        try {
            // Lists lay out their rows on the next frame: the clock moves on so that frames run.
            PhoneApp.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return condition.getAsBoolean();
            });
        } catch (AssertionError e) {
            BaseFragment page = home.getPrivateCoordinator().getCurrentPage();
            throw new AssertionError((page == null ? null : page.getClass().getSimpleName()) + " shows:\n" + PhoneApp.screenText(home), e);
        }
    }

    /**
     * Waits until the screen shows each of the texts.
     */
    static String waitForText(PrivateActivityWithNavigation home, String... texts) {
        waitFor(home, () -> {
            String screen = PhoneApp.screenText(home);
            for (String text : texts) {
                if (!screen.contains(text)) {
                    return false;
                }
            }
            return true;
        });
        return PhoneApp.screenText(home);
    }
}
