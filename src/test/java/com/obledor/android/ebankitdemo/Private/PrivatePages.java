package com.obledor.android.ebankitdemo.Private;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.PhoneApp;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;

import org.robolectric.shadows.ShadowDialog;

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
        StringBuilder text = new StringBuilder(PhoneApp.screenText(home));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                addText(dialog.getWindow().getDecorView(), text);
            }
        }
        return text.toString();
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
     * Taps the shown view whose text is the given one, once it shows.
     */
    static void tap(PrivateActivityWithNavigation home, String text) {
        waitForText(home, text);
        findText(home.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void addText(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
