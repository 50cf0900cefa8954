/*
 * Wraps a LoadingView, already started, in an AlertDialog. newInstance marks the fragment
 * non-cancelable, so back and outside taps leave it open and whoever shows it must dismiss it. TAG
 * lets them find it in the fragment manager.
 */
package com.obledor.android.ebankitdemo.components;

import android.app.Dialog;
import android.ebankit.com.uicomponents.loadingView.LoadingView;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A modal spinner shown while a document is made or a request runs; the user can't dismiss it.
 */
public class ProgressDialogFragment extends DialogFragment {

    public static final String TAG = "ProgressDialogFragment";

    public static ProgressDialogFragment newInstance() {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        // Set on the fragment rather than on the dialog, so DialogFragment applies it to the
        // dialog that onCreateDialog returns.
        fragment.setCancelable(false);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LoadingView loadingView = new LoadingView(requireContext());
        // Started before the dialog is built, so the spinner is already running when the dialog
        // first appears.
        loadingView.startLoading();
        return new AlertDialog.Builder(requireContext()).setView(loadingView).create();
    }
}
