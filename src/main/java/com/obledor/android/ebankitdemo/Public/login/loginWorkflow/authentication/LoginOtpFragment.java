/*
 * Shows the one-time-code step of login as a child of LoginAuthenticationFragment, which owns the
 * login state and network calls. onCreate takes the parent before onCreateView reads its
 * LoginAuthenticationOutput, so that order must hold. The output fills the user picture and a hint
 * naming the masked code receiver. Each click handler clears focus and hands the parent a
 * LoginAuthenticationInput through executeRequest: resend sends no credentials, and login sends
 * the typed code as a single OTP credential. The parent also hides its loading view once the UI is
 * built.
 */
package com.obledor.android.ebankitdemo.Public.login.loginWorkflow.authentication;

import android.content.Intent;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.model.input.loginWorkflow.LoginAuthenticationInput;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.output.loginWorkflow.LoginAuthenticationOutput;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Public.login.loginWorkflow.LoginManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.utils.BitmapUtils;
import com.obledor.android.ebankitdemo.utils.TextUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LoginOtpFragment extends BaseFragment {

    /**
     * Holds the user's picture, or a default icon when the login output has none.
     */
    private CircleImageView userPictureIv;

    private EbkEditTextView otpCetv;

    private EbkButton resendOtpButton;
    private EbkButton loginButton;

    /**
     * Taken from the parent on each onCreateView, so the view always reflects the parent's latest
     * authentication result.
     */
    private LoginAuthenticationOutput loginAuthenticationOutput;

    private LinearLayout userPictureLl;

    /**
     * Set in onCreate and used by every handler; all requests, alerts and loading state go through
     * it.
     */
    private LoginAuthenticationFragment managerFragment;

    private TextView securityConditionsButton;

    private TextView otpHintText;

    public static LoginOtpFragment newInstance() {
        return new LoginOtpFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent fragment must be a LoginAuthenticationFragment, otherwise this cast throws
        // ClassCastException when the fragment is created.
        managerFragment = (LoginAuthenticationFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_otp_login, container, false);

        loginAuthenticationOutput = managerFragment.getLoginAuthenticationOutput();
        userPictureIv = fragmentView.findViewById(R.id.user_picture_iv);
        otpCetv = fragmentView.findViewById(R.id.otp_cetv);
        resendOtpButton = fragmentView.findViewById(R.id.resend_otp_button);
        loginButton = fragmentView.findViewById(R.id.login_button);
        userPictureLl = fragmentView.findViewById(R.id.user_picture_ll);
        securityConditionsButton = fragmentView.findViewById(R.id.security_conditions_tv);
        otpHintText = fragmentView.findViewById(R.id.otp_hint_tv);


        updateUI();

        return fragmentView;

    }


    /**
     * Fills the views from loginAuthenticationOutput and attaches the listeners; it needs
     * onCreateView to have bound every view first.
     */
    private void updateUI() {
        if (loginAuthenticationOutput.getUserPicture() != null)
            userPictureIv.setImageBitmap(loginAuthenticationOutput.getUserPicture());
        else {
            // Without a picture from the server, a bitmap is built from the bundled drawable,
            // using the application's current top activity as context.
            userPictureIv.setImageBitmap(BitmapUtils.getBitmapFromDrawable(
                    MobileApplicationClass.getInstance().getTopActivity(), R.drawable.ic_user_photo_list_60));
        }
        userPictureLl.setVisibility(View.VISIBLE);
        // The receiver is masked according to the OTP type before being placed into the hint
        // string's format argument.
        String maskedOtpValue = TextUtils.maskOtpValue(loginAuthenticationOutput.getOtpReceiver(), loginAuthenticationOutput.getOtpType());
        otpHintText.setText(getString(R.string.otpSettings_emailAuthenticationMessage, maskedOtpValue));

        // Any code typed earlier is cleared each time the view is rebuilt, so a resent code starts
        // from an empty field.
        otpCetv.setText("");
        otpCetv.refreshUI();

        resendOtpButton.setOnClickListener(getResendOtpClickListener());
        loginButton.setOnClickListener(getLoginClickListener());
        securityConditionsButton.setOnClickListener(getSecurityConfigurationsClickListener());
        // Building the view ends the parent's loading state, which covered the previous request.
        managerFragment.hideLoadingView();
    }

    private void clearFocus() {
        managerFragment.clearFocus();
    }

    private View.OnClickListener getResendOtpClickListener() {
        return view -> {
            clearFocus();
            // A resend carries no credentials and no credential type; only its two flags differ
            // from the login request, false then true, where login sends true then false.
            LoginAuthenticationInput input = new LoginAuthenticationInput(null,
                    null,
                    null,
                    false,
                    true);
            managerFragment.executeRequest(input);
        };
    }

    private View.OnClickListener getLoginClickListener() {
        return view -> {
            clearFocus();
            String inputOtpCode = otpCetv.getText();


            // An empty code never reaches the server; for example, tapping login with "" shows the
            // FILL_OTP_CODE alert and returns.
            if (inputOtpCode.isEmpty()) {
                managerFragment.showTopAlertErrorByErrorStatus(LoginManagerFragment.LoginErrorStatus.FILL_OTP_CODE);
                return;
            }
            // The list always holds exactly one credential: the typed code, tagged with the OTP
            // credential type id.
            List<AuthCredential> arCredentials = new ArrayList<>();
            arCredentials.add(new AuthCredential(inputOtpCode, null,
                    false, CredentialType.OTP.getTypeId()));

            // The credential type comes from the parent's selected login workflow, so this step
            // does not decide it.
            LoginAuthenticationInput input = new LoginAuthenticationInput(null,
                    arCredentials,
                    managerFragment.getSelectedLoginWorkflowCredentialType(),
                    true,
                    false);
            managerFragment.executeRequest(input);
        };
    }

    private View.OnClickListener getSecurityConfigurationsClickListener() {
        return view -> {
            clearFocus();
            String unmaskedUrl = managerFragment.getSecurityUrl();
            // The browser opens only when the parent's security URL matches Android's web URL
            // pattern; otherwise the click does nothing beyond clearing focus.
            if (Patterns.WEB_URL.matcher(unmaskedUrl).matches()) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(managerFragment.getSecurityUrl()));
                // NEW_TASK lets the browser activity start in its own task.
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(browserIntent);
            }

        };
    }

}
