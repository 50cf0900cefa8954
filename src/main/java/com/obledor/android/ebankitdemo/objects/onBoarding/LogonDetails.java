/*
 * Immutable pair set once by the constructor; the password is stored exactly as the caller passed
 * it, and this class applies no encryption itself.
 */
package com.obledor.android.ebankitdemo.objects.onBoarding;

/**
 * The user name and the encrypted password that a new client chooses during the onboarding.
 */
public class LogonDetails {

    private final String userName;
    private final String password;

    public LogonDetails(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }
}
