package com.obledor.android.ebankitdemo.Private;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
            throw new AssertionError((page == null ? null : page.getClass().getSimpleName()) + " shows:\n" + shown(home), e);
        }
    }

    /**
     * The texts that the screen and the dialogs over it show, one a line.
     */
    static String shown(PrivateActivityWithNavigation home) {
        return PhoneApp.screenText(home) + PhoneApp.dialogText();
    }

    /**
     * Waits until the screen or a dialog over it shows each of the texts.
     */
    static String waitForText(PrivateActivityWithNavigation home, String... texts) {
        waitFor(home, () -> {
            String screen = shown(home);
            for (String text : texts) {
                if (!screen.contains(text)) {
                    return false;
                }
            }
            return true;
        });
        return shown(home);
    }

    /**
     * The shown view whose text is the given one, or null.
     */
    static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the shown view whose text is the given one, once it shows (the row or button that holds
     * it, when the text itself takes no taps).
     */
    static void tap(PrivateActivityWithNavigation home, String text) {
        waitForText(home, text);
        View view = findText(home.getWindow().getDecorView(), text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

}
