/*
 * Shared base for the logged-in activities. One idle timer is kept in MobileSessionInformation,
 * and whichever screen was created or resumed last makes its own timer the running one. A touch
 * restarts that timer. The timer running out, or a local broadcast from the core, leads to
 * endExpiredSession. endExpiredSession marks the timeout, clears the logged-in flag and goes back
 * to the login.
 */
package com.obledor.android.ebankitdemo.Private;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.navigationDrawer.ResideMenu;
import com.obledor.android.ebankitdemo.Public.PublicActivity;
import com.obledor.android.ebankitdemo.configs.Configs;
import com.obledor.android.ebankitdemo.utils.MobileSessionInformation;

/**
 * Base of the logged-in screens. Its screens can't be captured, and the session ends, back on the
 * login screen which then says so, after Configs.SESSION_TIMEOUT milliseconds without a touch or
 * when the server no longer knows the session.
 */
public class PrivateActivity extends PublicActivity {

    /**
     * Broadcast by the core when the server refuses the session.
     */
    private static final String SESSION_EXPIRED_ACTION = "showErrorMessageServiceNoSession";

    /**
     * Set by subclasses after their layout is inflated; null in this class.
     */
    protected ResideMenu resideMenu;
    /**
     * One timer per activity instance; only the one held by MobileSessionInformation counts down.
     */
    private CountDownTimer sessionTimer;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it hears the broadcast only while
     * this screen exists.
     */
    private final BroadcastReceiver sessionExpiredReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            endExpiredSession();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Configs.SHOULD_BLOCK_SCREENSHOTS) {
            // FLAG_SECURE stops screenshots and hides the screen in the recent apps preview.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The tick interval equals the whole duration, so onTick does nothing useful and only
        // onFinish matters.
        sessionTimer = new CountDownTimer(Configs.SESSION_TIMEOUT, Configs.SESSION_TIMEOUT) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                endExpiredSession();
            }
        };
        // Done in onCreate and again in onResume, so that after going back to an older screen that
        // screen's timer takes over.
        takeOverSessionTimer();
        // LocalBroadcastManager delivers only within this process.
        LocalBroadcastManager.getInstance(this).registerReceiver(sessionExpiredReceiver, new IntentFilter(SESSION_EXPIRED_ACTION));
    }

    @Override
    protected void onResume() {
        super.onResume();
        takeOverSessionTimer();
    }

    /**
     * Makes this screen's timer the only running session timer.
     */
    private void takeOverSessionTimer() {
        CountDownTimer currentTimer = MobileSessionInformation.getSingleton().getCountDownTimer();
        // Resuming the screen that already owns the timer does not restart it. For example, 30
        // seconds away from the screen still count toward the timeout.
        if (currentTimer == sessionTimer) {
            return;
        }
        // Cancels the previous screen's timer so that only one session countdown runs.
        if (currentTimer != null) {
            currentTimer.cancel();
        }
        MobileSessionInformation.getSingleton().setCountDownTimer(sessionTimer);
        sessionTimer.start();
    }

    /**
     * Each touch starts the idle time again.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Restarts whichever timer MobileSessionInformation holds, which is the one the latest
        // screen took over.
        CountDownTimer sessionTimer = MobileSessionInformation.getSingleton().getCountDownTimer();
        if (sessionTimer != null) {
            sessionTimer.cancel();
            sessionTimer.start();
        }
    }

    private void endExpiredSession() {
        // Set first, so the login screen can tell a timeout from a normal logout.
        MobileSessionInformation.getSingleton().setSessionTimeout(true);
        MobileApplicationClass.getInstance().setIsLoggedIn(false);
        doLogoutAndGoToLogin();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so that no broadcast reaches a destroyed screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(sessionExpiredReceiver);
        // Stops this screen's own timer so that it cannot finish after the screen is gone.
        sessionTimer.cancel();
        super.onDestroy();
    }

    public ResideMenu getResideMenu() {
        return resideMenu;
    }
}
