/*
 * Runs the phone app's logged-out journeys end to end. Each case starts the backend server,
 * launches LoginActivity and drives its views by id through PhoneApp helpers. It waits on view
 * presence or dialog text, then asserts on screen text and stored configuration. Some cases edit
 * the server's data before launching, to steer its answers.
 */
package com.obledor.android.ebankitdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.ebankitdemo.Public.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.StandInData;

/**
 * The phone app's logged-out jobs, from its launcher against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneAppLoggedOutTest {

    @Before
    public void setUp() throws Exception {
        PhoneApp.startServer();
    }

    @Test
    public void theLauncherLoadsTheConfigurationAndOpensThePreLoginScreen() throws Exception {
        // Launching with null opens the activity without extra input; the launch also fetches the
        // configuration that the assertions check.
        LoginActivity login = PhoneApp.launch(null);
        String screen = PhoneApp.screenText(login);
        assertTrue(screen, screen.contains("Log in") && screen.contains("Open an account"));
        // The endpoint the app stored must be a prefix of the server's endpoint.
        assertTrue(BackendServer.endpoint().startsWith(SessionInformation.getSingleton().getProjectEndpoint()));
        assertEquals(2, SessionInformation.getSingleton().getAppLocales().size());
    }

    @Test
    public void theReleaseNotesOfThisVersionShowOnce() throws Exception {
        LoginActivity login = PhoneApp.launch(null);
        PhoneApp.waitFor(() -> PhoneApp.dialogText().contains("First release"));
    }

    @Test
    public void aNewerMandatoryVersionAsksToUpdate() throws Exception {
        // A release numbered above the app's own and flagged mandatory turns the release-notes
        // dialog into a demand to update.
        StandInData.get("ReleaseNotes").addProperty("Number", "9.0.0");
        StandInData.get("ReleaseNotes").addProperty("IsMandatory", true);
        PhoneApp.launch(null);
        PhoneApp.waitFor(() -> PhoneApp.dialogText().contains("A new version of the app is required."));
    }

    @Test
    public void theSettingsChangeTheLanguage() throws Exception {
        LoginActivity login = PhoneApp.launch(null);
        PhoneApp.click(login, R.id.pre_login_options_btn);
        PhoneApp.click(login, R.id.pre_login_settings_tv);
        PhoneApp.waitFor(() -> login.findViewById(R.id.options_confirm_btn) != null);
        // Picking the second entry of the language picker is expected to set the language to "fr"
        // once confirmed.
        PhoneApp.choose(login, R.id.notificationsLanguagePicker, 1);
        PhoneApp.click(login, R.id.options_confirm_btn);
        // Confirming the settings opens a fresh LoginActivity, so the wait and the check use that
        // instance.
        LoginActivity again = PhoneApp.next(login);
        PhoneApp.waitFor(() -> again.findViewById(R.id.pre_login_login_btn) != null);
        assertEquals("fr", ConfigData.getLanguage());
    }

    /**
     * The bank's languages hold none of the user's and mark none as the default, so none is
     * chosen on the settings: confirming them keeps the language.
     */
    @Test
    public void theSettingsConfirmedWithNoLanguageChosenKeepTheLanguage() throws Exception {
        // Removing the first language leaves one, which matches neither the user's language nor a
        // default.
        StandInData.items("CultureSettings").remove(0);
        confirmTheSettingsUnchanged();
    }

    /**
     * The bank lists no language, so the settings offer none: confirming them keeps the language.
     */
    @Test
    public void theSettingsConfirmedWithNoLanguageListedKeepTheLanguage() throws Exception {
        // Each remove(0) drops the current first entry, so two calls drop the first two.
        StandInData.items("CultureSettings").remove(0);
        StandInData.items("CultureSettings").remove(0);
        confirmTheSettingsUnchanged();
    }

    /**
     * Opens the settings from the pre-login screen and confirms them as they show.
     */
    private static void confirmTheSettingsUnchanged() throws Exception {
        LoginActivity login = PhoneApp.launch(null);
        PhoneApp.click(login, R.id.pre_login_options_btn);
        PhoneApp.click(login, R.id.pre_login_settings_tv);
        PhoneApp.waitFor(() -> login.findViewById(R.id.options_confirm_btn) != null);
        PhoneApp.click(login, R.id.options_confirm_btn);
        LoginActivity again = PhoneApp.next(login);
        PhoneApp.waitFor(() -> again.findViewById(R.id.pre_login_login_btn) != null);
        // Both callers expect English to remain after confirming.
        assertEquals("en", ConfigData.getLanguage());
    }

    @Test
    public void aPasswordIsRecoveredWithTheSecurityQuestionsAndACode() throws Exception {
        LoginActivity login = PhoneApp.launch(null);
        login.goToLoginFragment();
        PhoneApp.waitFor(() -> login.findViewById(R.id.login_forgot_password_tv) != null);
        PhoneApp.click(login, R.id.login_forgot_password_tv);
        PhoneApp.waitFor(() -> login.findViewById(R.id.recovery_identify_btn) != null);
        PhoneApp.type(login, R.id.recovery_username_cetv, PhoneApp.USER);
        PhoneApp.type(login, R.id.recovery_data_cetv, "alex.martin@example.com");
        PhoneApp.click(login, R.id.recovery_identify_btn);
        ViewGroup questions = login.findViewById(R.id.recovery_questions_ll);
        // Identification is asynchronous; the questions are added as two child fields once the
        // server answers.
        PhoneApp.waitFor(() -> questions.getChildCount() == 2);
        assertTrue(PhoneApp.screenText(login), PhoneApp.screenText(login).contains("In which city were you born?"));
        // The answers fill the question fields in the order the fields were added.
        PhoneApp.touchable((EbkEditTextView) questions.getChildAt(0)).setText("Rex");
        PhoneApp.touchable((EbkEditTextView) questions.getChildAt(1)).setText("Toronto");
        PhoneApp.click(login, R.id.recovery_questions_btn);
        PhoneApp.waitFor(() -> login.findViewById(R.id.recovery_otp_ll).getVisibility() == View.VISIBLE);
        PhoneApp.type(login, R.id.recovery_otp_cetv, "123456");
        PhoneApp.click(login, R.id.recovery_otp_btn);
        PhoneApp.waitFor(() -> PhoneApp.dialogText().contains("Your identity is confirmed"));
        // Accepting the confirmation returns to the login form.
        PhoneApp.answerAlert(DialogInterface.BUTTON_POSITIVE);
        PhoneApp.waitFor(() -> login.findViewById(R.id.login_button) != null);
    }

    @Test
    public void aNewClientChoosesAFreeUserNameAndAcceptsTheTerms() throws Exception {
        LoginActivity login = PhoneApp.launch(null);
        PhoneApp.click(login, R.id.pre_login_on_boarding_btn);
        PhoneApp.waitFor(() -> login.findViewById(R.id.username_cetv) != null);
        assertTrue(PhoneApp.screenText(login), PhoneApp.screenText(login).contains("Taylor, choose your login details"));
        // The server reports PhoneApp.USER as taken, and "taylor" as free.
        leaveUserName(login, PhoneApp.USER);
        PhoneApp.waitFor(() -> PhoneApp.screenText(login).contains("This username is already taken."));
        leaveUserName(login, "taylor");
        PhoneApp.waitFor(() -> PhoneApp.screenText(login).contains("This username is available."));
        PhoneApp.type(login, R.id.password_cetv, "Secret123");
        PhoneApp.type(login, R.id.repeat_password_cetv, "Secret123");
        continueOnBoarding(login);
        // The terms step appears only after the username and password step has been accepted.
        PhoneApp.waitFor(() -> login.findViewById(R.id.terms_and_conditions_check_cb) != null);
        assertTrue(PhoneApp.screenText(login), PhoneApp.screenText(login).contains("Terms and conditions.pdf"));
        PhoneApp.click(login, R.id.terms_and_conditions_check_cb);
        continueOnBoarding(login);
        PhoneApp.waitFor(() -> PhoneApp.dialogText().contains("Your request to become a client was sent."));
        PhoneApp.answerAlert(DialogInterface.BUTTON_POSITIVE);
        PhoneApp.waitFor(() -> login.findViewById(R.id.pre_login_login_btn) != null);
    }

    /**
     * Types the user name and leaves the field for the password's, which asks the server whether
     * it is free.
     */
    private static void leaveUserName(LoginActivity login, String userName) {
        // Focusing the username field first makes the later focus on the password field a real
        // change of focus, which starts the availability check.
        PhoneApp.touchable(findEditText(login.findViewById(R.id.username_cetv))).requestFocus();
        PhoneApp.type(login, R.id.username_cetv, userName);
        PhoneApp.touchable(findEditText(login.findViewById(R.id.password_cetv))).requestFocus();
    }

    /**
     * Searches depth-first and returns the first EditText in pre-order, or null when the tree
     * holds none.
     */
    private static View findEditText(View view) {
        if (view instanceof EditText) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The continue button is taken to be the first child of the on-boarding button group.
     */
    private static void continueOnBoarding(LoginActivity login) {
        PhoneApp.click(((ViewGroup) login.findViewById(R.id.on_boarding_buttons)).getChildAt(0));
    }
}
