/*
 * A single argument-less callback for leaving the recovery flow.
 */
package com.obledor.android.ebankitdemo.interfaces;

/**
 * Told when the user cancels the password recovery.
 */
public interface PasswordRecoveryCancelInterface {
    void actionCancel();
}
