/*
 * A single shared instance, created on the first call, holds two values that screens read and set
 * directly.
 */
package com.obledor.android.ebankitdemo.utils;

import android.os.CountDownTimer;

/**
 * The phone app's session state beside the core's SessionInformation: the timer that ends an idle
 * session, and whether the last session ended that way (the login screen then says so once).
 */
public class MobileSessionInformation {

    private static MobileSessionInformation singleton;

    /**
     * Null until a timer is set; starting or cancelling it is left to the callers.
     */
    private CountDownTimer countDownTimer;
    private boolean sessionTimeout;

    /**
     * Synchronized so that two threads making the first call cannot each create an instance; the
     * fields themselves are read and written without locking.
     */
    public static synchronized MobileSessionInformation getSingleton() {
        if (singleton == null) {
            singleton = new MobileSessionInformation();
        }
        return singleton;
    }

    public CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    public void setCountDownTimer(CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    public boolean isSessionTimeout() {
        return sessionTimeout;
    }

    public void setSessionTimeout(boolean sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }
}
