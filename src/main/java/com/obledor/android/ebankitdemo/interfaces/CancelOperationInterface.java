/*
 * One argument-less callback; implementers decide what cancelling tears down.
 */
package com.obledor.android.ebankitdemo.interfaces;

/**
 * Hears that the user confirmed cancelling the operation shown.
 */
public interface CancelOperationInterface {
    void onCancel();
}
