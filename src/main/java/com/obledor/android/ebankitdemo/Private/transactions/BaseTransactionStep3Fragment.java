/*
 * Sits under a BaseTransactionManagerFragment and does all its work through it; onCreate registers
 * this step as the manager's base view. onCreateView binds the views and picks the prompt: with a
 * credential type already on the manager it asks at once, otherwise it first loads the transaction
 * configuration and asks on success. askCredential and the resend button both go through
 * sendOtpToken, whose reply fills the message. confirm passes the typed code, the workflow object
 * and the manager's result handler to the manager's execute call.
 */
package com.obledor.android.ebankitdemo.Private.transactions;

import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;

/**
 * The credentials of a transaction: the one-time code, which it has sent when the transaction asks
 * for one, or else the user's password. Confirming executes the transaction with it, and the
 * conclusion follows.
 */
public class BaseTransactionStep3Fragment extends BaseFragment {

    /**
     * Tag sent with the execute call, taken from the runtime class, so a subclass sends a value
     * from its own class rather than this one's.
     */
    protected Integer COMPONENT_TAG = getClass().hashCode();

    private BaseTransactionManagerFragment transactionManager;
    private TextView messageTv;
    private EbkEditTextView codeEtv;
    private View resendButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Under any other parent transactionManager stays null, so onCreateView asks for nothing
        // and confirm returns at once.
        if (getParentFragment() instanceof BaseTransactionManagerFragment) {
            transactionManager = (BaseTransactionManagerFragment) getParentFragment();
            transactionManager.setBaseView(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_base_transaction_step3, container, false);
        messageTv = rootView.findViewById(R.id.step_credentials_message_tv);
        codeEtv = rootView.findViewById(R.id.step_credentials_code_etv);
        codeEtv.setLabelText(getString(R.string.transaction_step_code));
        resendButton = rootView.findViewById(R.id.step_credentials_resend_button);
        resendButton.setOnClickListener(v -> sendOtpToken());
        rootView.findViewById(R.id.step_credentials_confirm_button).setOnClickListener(v -> confirm());
        if (transactionManager != null) {
            // When the manager already holds a type, no configuration request is made.
            if (transactionManager.getCredentialType() != null) {
                askCredential();
            } else {
                transactionManager.getTransactionConfiguration(new ResponseManagerResult<Object>() {
                    @Override
                    public void onInterfaceResultSuccess(Object credentialTypeId) {
                        // The value delivered is not read; askCredential asks the manager for the
                        // type again.
                        askCredential();
                    }

                    @Override
                    public void onInterfaceResultFailed(String message, ErrorObj error) {
                        // A null message falls back to the generic server error text.
                        showErrorMessage(rootView, message != null ? message : getString(R.string.error_generic_server_error_message));
                    }
                });
            }
        }
        return rootView;
    }

    /**
     * True only for OTP and SMS_TOKEN_AND_MATRIX_CARD; any other type, null included, leads to the
     * password prompt.
     */
    private boolean isOtp() {
        CredentialType credentialType = transactionManager.getCredentialType();
        return credentialType == CredentialType.OTP || credentialType == CredentialType.SMS_TOKEN_AND_MATRIX_CARD;
    }

    private void askCredential() {
        // For a code type the resend button is shown and a first code is requested straight away.
        // For a password the button is hidden and the fixed password text is shown.
        if (isOtp()) {
            resendButton.setVisibility(View.VISIBLE);
            sendOtpToken();
        } else {
            resendButton.setVisibility(View.GONE);
            messageTv.setText(R.string.transaction_step_password_message);
        }
    }

    private void sendOtpToken() {
        transactionManager.sendOtpToken(new ResponseManagerResult<String>() {
            @Override
            public void onInterfaceResultSuccess(String maskedReceiver) {
                // The receiver from the reply is put into the message. A null receiver becomes an
                // empty string, so the formatted text never shows "null".
                messageTv.setText(getString(R.string.transaction_step_otp_message, maskedReceiver != null ? maskedReceiver : ""));
            }

            @Override
            public void onInterfaceResultFailed(String message, ErrorObj error) {
                showErrorMessage(rootView, message != null ? message : getString(R.string.error_generic_server_error_message));
            }
        });
    }

    /**
     * Executes the transaction with the code given; the credential type sent is the one the
     * transaction asks for, the password's when the configuration names none.
     */
    private void confirm() {
        // Does nothing until a credential type is known, for example while the configuration
        // request is pending or after it failed.
        if (transactionManager == null || transactionManager.getCredentialType() == null) {
            return;
        }
        // An empty code shows the field's error and stops before the keyboard is hidden or
        // anything is sent.
        if (TextUtils.isEmpty(codeEtv.getText())) {
            codeEtv.showErrorMessage(getString(R.string.transaction_step_fill_code));
            return;
        }
        CredentialType credentialType = transactionManager.getCredentialType();
        // UNKNOWN_AUTHENTICATION_TYPE is sent with PASSWORD's type id; every other type keeps its
        // own.
        if (credentialType == CredentialType.UNKNOWN_AUTHENTICATION_TYPE) {
            credentialType = CredentialType.PASSWORD;
        }
        hideKeyboard();
        // The type goes as the string of its numeric id, and the result handler comes from the
        // manager, which is given this fragment.
        transactionManager.executeTransactionWithCredentials(COMPONENT_TAG, String.valueOf(credentialType.getTypeId()), codeEtv.getText(),
                transactionManager.getTransactionWorkflowObject(), transactionManager.getExecuteTransactionResult(this));
    }
}
