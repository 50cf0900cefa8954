/*
 * One argument-less callback: the listener learns only that the dialog closed.
 */
package com.obledor.android.ebankitdemo.interfaces;

/**
 * Hears that a dialog closed.
 */
public interface CloseDialogListener {
    void onClose();
}
