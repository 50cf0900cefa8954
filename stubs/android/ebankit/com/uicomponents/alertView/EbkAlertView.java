// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// a modal alert with a title, a message and one or two buttons, each calling its
// EbkAlertButtonClickInterface and closing the alert.
package android.ebankit.com.uicomponents.alertView;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class EbkAlertView extends DialogFragment {

    public static final String TAG = "EbkAlertView";

    public enum AlertType {
        ERROR(0), WARNING(1), OTHER(2);

        private final int id;

        AlertType(int id) {
            this.id = id;
        }

        public int id() {
            return id;
        }
    }

    public EbkAlertTextObject mTitleInfo;
    public EbkAlertTextObject mMessageInfo;
    public EbkAlertButtonObject mFirstButton;
    public EbkAlertButtonObject mSecondButton;
    private int alertType = AlertType.OTHER.id();

    public static EbkAlertView createAlert(int alertType) {
        EbkAlertView alert = new EbkAlertView();
        alert.alertType = alertType;
        return alert;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The texts and actions are not kept across a recreation, so a recreated alert closes.
        if (mTitleInfo == null && mMessageInfo == null && mFirstButton == null && mSecondButton == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setIcon(alertType == AlertType.OTHER.id() ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert);
        if (mTitleInfo != null && mTitleInfo.getText() != null) {
            builder.setTitle(mTitleInfo.getText());
        }
        if (mMessageInfo != null) {
            builder.setMessage(mMessageInfo.getText());
        }
        if (mFirstButton != null) {
            builder.setPositiveButton(mFirstButton.getText(), (dialog, which) -> onButton(mFirstButton));
        }
        if (mSecondButton != null) {
            builder.setNegativeButton(mSecondButton.getText(), (dialog, which) -> onButton(mSecondButton));
        }
        return builder.create();
    }

    private void onButton(EbkAlertButtonObject button) {
        if (button.getClickInterface() != null) {
            button.getClickInterface().buttonClicked();
        }
    }

    /**
     * Closes the alert whether or not its host has saved its state; an alert never shown is left alone.
     */
    @Override
    public void dismiss() {
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}
