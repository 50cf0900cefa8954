/*
 * Hosts the public, pre-authentication screens in one frame and swaps fragments in it according to
 * a single current screen type. onCreate reads the requested screen, release notes and deep-link
 * data from the launching intent, then either jumps to the private area or builds the matching
 * fragment. Each goTo method records the new screen type before replacing the fragment, and back
 * navigation reads that type to pick the previous screen. A Moxy presenter loads the background
 * image path and reports it back through the view callback, which draws it with Glide. Fragments
 * read shared deep-link and action state through the public getters.
 */
package com.obledor.android.ebankitdemo.Public.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertTextObject;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertView;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.obledor.android.core.features.presenters.backgroundImageManagement.BackgroundImageManagementPresenter;
import com.obledor.android.core.features.views.backgroundImageManagement.BackgroundImageManagementView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.releaseNotes.ReleaseNote;
import com.obledor.android.core.model.output.releaseNotes.ReleaseNotesOutput;
import com.obledor.android.core.utils.LocaleUtils;
import com.obledor.android.core.utils.StringUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.PrivateActivityWithNavigation;
import com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.incomingTransfers.DeepLinkManager;
import com.obledor.android.ebankitdemo.Public.PublicActivity;
import com.obledor.android.ebankitdemo.Public.login.loginWorkflow.LoginManagerFragment;
import com.obledor.android.ebankitdemo.Public.passwordRecovery.PasswordRecoveryManagerFragment;
import com.obledor.android.ebankitdemo.Public.preLogin.PreLoginManagerFragment;
import com.obledor.android.ebankitdemo.Public.releaseNotes.ReleaseNotesDialog;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.LoadingListener;
import com.obledor.android.ebankitdemo.interfaces.PasswordRecoveryCancelInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.utils.DeepLinkObj;
import com.obledor.android.ebankitdemo.utils.DeepLinkUtils;
import com.obledor.android.ebankitdemo.utils.MobileSessionInformation;

import java.util.List;

import moxy.presenter.InjectPresenter;

/**
 * The screen type field is the only navigation state; every route, from the intent, toolbar,
 * password-recovery cancel or back key, changes it and then swaps the fragment in
 * login_frame_layout.
 */
public class LoginActivity extends PublicActivity implements LoadingListener, BackgroundImageManagementView, PasswordRecoveryCancelInterface {

    private static final String TAG = "LoginActivity";
    /**
     * The class hash identifies this component in the BaseInput sent with the background-image
     * request.
     */
    private static final Integer COMPONENT_TAG = LoginActivity.class.hashCode();

    /**
     * Starts at 0 and is raised by one on every pre-login display, so it reads 1 after the first
     * one; fragments can read it through the getter.
     */
    private int numberTimePreLoginLoaded = 0;

    public static final String GOTO_LOYALTY_CARDS_TAG = "loyaltyCardsPage";
    public static final String GOTO_ACTION_TAG = "gotoAction";
    /**
     * intent item key for sending LoginScreenType object.
     */
    public static final String GOTO_LOGINSCREEN = "gotoFragment";

    /**
     * Filled in by Moxy; onCreate calls it only after super.onCreate has run.
     */
    @InjectPresenter
    BackgroundImageManagementPresenter backgroundImageManagementPresenter;


    public ImageView rootImageView;

    /**
     * ENABLE_PERMISSIONS has no branch in updateUIByScreenType, so choosing it by type alone swaps
     * no fragment.
     */
    public enum LoginScreenType {
        PRE_LOGIN, OPTIONS_LOGIN, LOGIN, RECOVER_PASSWORD, ENABLE_PERMISSIONS, DEEP_LINK
    }

    private LoginScreenType currentLoginScreenType;
    private SuperRelativeLayout rootView;
    private DeepLinkObj deepLinkObj;
    private ApplicationPageTag internalLinkPage;
    private EbkTopAlertView ebkTopAlertView;
    private String gotoAction;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources resolve through a context built from LocaleUtils' configuration, so strings
        // follow the locale the app applies rather than only the system one.
        Context localizedContext = newBase.createConfigurationContext(LocaleUtils.applyLocaleDefinitionsContext());
        super.attachBaseContext(localizedContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // The no-limits flag is set both before the content view is inflated and again after it,
        // with fullscreen then cleared.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        rootView = findViewById(R.id.main_layout);
        rootView.hideLoadingView();
        rootImageView = findViewById(R.id.login_background_image_view);
        // The call returns nothing here; the path arrives later in onGetBackgroundImagePathResult.
        backgroundImageManagementPresenter.getBackgroundImagePath(new BaseInput(COMPONENT_TAG, null));
        LoginScreenType defValue = null;
        if (getIntent() != null) {
            defValue = (LoginScreenType) getIntent().getSerializableExtra(GOTO_LOGINSCREEN);
        }
        // With no screen-type extra, or no intent, the activity opens on pre-login.
        currentLoginScreenType = defValue != null ? defValue : LoginScreenType.PRE_LOGIN;

        if (getIntent() != null && getIntent().getExtras() != null) {

            // Any extras bundle triggers the release-note check; processReleaseNotes itself
            // ignores a missing or unnumbered output.
            processReleaseNotes((ReleaseNotesOutput) getIntent().getSerializableExtra("releaseNotes"));

            deepLinkObj = (DeepLinkObj) getIntent().getSerializableExtra("deep_link_data_obj");
            if (deepLinkObj != null) {

                ApplicationPageTag applicationPageTag = DeepLinkUtils.getDeepLinkApplicationPageTag(deepLinkObj);
                // A deep link that maps to no page tag is stored but changes neither the page nor
                // the screen.
                if (applicationPageTag != null) {
                    setInternalLinkPage(DeepLinkUtils.getDeepLinkApplicationPageTag(deepLinkObj));
                    // Logged-in users open the deep-link manager; others keep the requested or
                    // default screen, and the page tag stays stored for later use. Both branches
                    // build the screen at once, and the general call further down builds it again
                    // from the same type.
                    if (MobileApplicationClass.getIsLoggedIn()) {
                        currentLoginScreenType = LoginScreenType.DEEP_LINK;


                        updateUIByScreenType();
                    } else {

                        currentLoginScreenType = defValue != null ? defValue : LoginScreenType.PRE_LOGIN;

                        updateUIByScreenType();
                    }
                }

            }
        }

        SessionInformation sessionInfo = SessionInformation.getSingleton();

        if ((sessionInfo.getOpenFromWidgets() || sessionInfo.getOpenFromPushNotifications()) && MobileApplicationClass.getIsLoggedIn()) {

            // Opened from a widget or push notification while logged in: go to the private area
            Intent intent = new Intent(this, PrivateActivityWithNavigation.class);
            startActivity(intent);
            finish();
            // Returning here skips building the login screen and the session-timeout alert, since
            // this activity is already finishing.
            return;
        }

        updateUIByScreenType();

        if (MobileSessionInformation.getSingleton().isSessionTimeout()) {

            // The flag is cleared before the alert is shown, so one timeout yields one alert even
            // if the activity is created again.
            MobileSessionInformation.getSingleton().setSessionTimeout(false);

            // The callback is empty; the close button adds no action of its own.
            EbkAlertButtonClickInterface alertButtonClickInterface = () -> {
            };

            showAlertWithOneButton(getResources().getString(R.string.general_alert), getResources().getString(R.string.dialog_session_expired),
                    new EbkAlertButtonObject(getResources().getString(R.string.general_close), alertButtonClickInterface), EbkAlertView.AlertType.WARNING.id(), false);

        }
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            // The whole configuration is replaced by the base context's current one, keeping only
            // the incoming uiMode, so night-mode overrides survive while locale and other values
            // come from the base.
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }

        // On API 24 and below the system font scale is read directly; if the setting is absent the
        // stack trace is printed and the scale copied from the base configuration stays.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            try {
                overrideConfiguration.fontScale = Settings.System.getFloat(this.getContentResolver(), Settings.System.FONT_SCALE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }

        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void onBackPressed() {
        hideLoading();
        try {
            // The fragment in the frame may consume back itself by returning true. A missing
            // fragment, one that is not a BaseFragment, or any other exception is swallowed and
            // falls through to the activity's own handling.
            if (((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.login_frame_layout)).onBackPressed())
                return;
        } catch (Exception ex) {
        }
        onFragmentBackPressed();

    }

    @Override
    public void onShowLoading() {
        rootView.showLoadingView();
    }

    @Override
    public void onHideLoading() {
        rootView.hideLoadingView();
    }

    @Override
    public void actionCancel() {
        // Cancelling password recovery always returns to the credential login screen.
        currentLoginScreenType = LoginScreenType.LOGIN;
        updateUIByScreenType();
    }

    @Override
    public void onSetBackgroundImagePathResult(Boolean isSet) {

    }

    @Override
    public void onGetBackgroundImagePathResult(String path) {
        if (path != null) {
            Glide.with(MobileApplicationClass.getInstance().getApplicationContext()).load(path).into(rootImageView);
        }
    }

    public void setCurrentLoginScreenType(LoginScreenType currentLoginScreenType) {
        this.currentLoginScreenType = currentLoginScreenType;
    }

    public void updateUIByScreenType() {
        disableKeyboard();
        // Loading is shown first and hidden again by switchFragment, so each case that switches a
        // fragment ends with the loading view down.
        onShowLoading();
        switch (currentLoginScreenType) {

            case PRE_LOGIN:
                goToPreLoginFragment();
                break;
            case OPTIONS_LOGIN:
                goToOptionsLoginFragment();
                break;
            case LOGIN:
                goToLoginFragment();
                break;
            case RECOVER_PASSWORD:
                goToRecoverPassword();
                break;
            case DEEP_LINK:
                goToDeepLink();
                break;
        }
    }

    public void showDialogTopAlertMessage(String message) {
        // Only one top alert is kept: the previous one is dismissed before the field is
        // overwritten.
        if (ebkTopAlertView != null) {
            ebkTopAlertView.dismiss();
        }
        ebkTopAlertView = EbkTopAlertView.createTopAlert(EbkTopAlertView.TopAlertType.ERROR.id(), new EbkTopAlertTextObject(message));
        ebkTopAlertView.show(getSupportFragmentManager(), EbkTopAlertView.TAG);
    }

    public void goToLoginFragment() {
        // Every goTo method sets the type before swapping so that onFragmentBackPressed sees the
        // screen that is actually displayed.
        currentLoginScreenType = LoginScreenType.LOGIN;
        switchFragment(LoginManagerFragment.newInstance());
    }

    public void goToDeepLink() {
        currentLoginScreenType = LoginScreenType.DEEP_LINK;
        switchFragment(DeepLinkManager.newInstance());
    }

    public void goToRecoverPassword() {
        currentLoginScreenType = LoginScreenType.RECOVER_PASSWORD;
        switchFragment(PasswordRecoveryManagerFragment.newInstance());
    }

    public int getNumberTimePreLoginLoaded() {
        return numberTimePreLoginLoaded;
    }

    public void goToPreLoginFragment() {
        currentLoginScreenType = LoginScreenType.PRE_LOGIN;
        // Counted before the switch, so a fragment created here already sees the new count.
        numberTimePreLoginLoaded++;
        switchFragment(PreLoginManagerFragment.newInstance());
    }

    public void goToEnablePermissionFragment(String tag) {
        currentLoginScreenType = LoginScreenType.ENABLE_PERMISSIONS;
    }

    private void switchFragment(Fragment fragment) {
        // commit() only schedules the replacement, so the loading view is hidden before the new
        // fragment is attached.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.login_frame_layout, fragment)
                .commit();
        onHideLoading();
    }

    public ApplicationPageTag getInternalLinkPage() {
        return internalLinkPage;
    }

    public void setInternalLinkPage(ApplicationPageTag internalLinkPage) {
        this.internalLinkPage = internalLinkPage;
    }

    public DeepLinkObj getDeepLinkObj() {
        return deepLinkObj;
    }

    public void setDeepLinkObj(DeepLinkObj deepLinkObj) {
        this.deepLinkObj = deepLinkObj;
    }

    public void goToOptionsLoginFragment() {
        currentLoginScreenType = LoginScreenType.OPTIONS_LOGIN;
        switchFragment(PreLoginManagerFragment.newInstance(PreLoginManagerFragment.PreLoginScreenType.OPTIONS_LOGIN));
    }

    /**
     * The toolbar back action always goes to pre-login, which also raises the pre-login counter.
     */
    public View.OnClickListener mainToolbarGoBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToPreLoginFragment();
            }
        };
    }

    public String getGotoAction() {
        return gotoAction;
    }

    public void setGotoAction(String gotoAction) {
        this.gotoAction = gotoAction;
    }

    /**
     * Held in a field so the update button callback and ReleaseNotesDialog read the same download
     * link.
     */
    private String updateUrl;

    private void processReleaseNotes(ReleaseNotesOutput releaseNotesOutput) {
        // Nothing is shown without a version number to compare against.
        if (releaseNotesOutput == null || releaseNotesOutput.getNumber() == null)
            return;

        String version = releaseNotesOutput.getNumber();
        String appversion = StringUtils.getAppVersion();
        updateUrl = releaseNotesOutput.getAndroidDownloadLink();
        List<ReleaseNote> releaseNotes = releaseNotesOutput.getReleaseNotes();

        // versionCompare is called with the installed version first. A negative result shows
        // either the mandatory-update alert or the notes with an update prompt; zero shows the
        // notes without a prompt, only while ConfigData holds no release-notes app version; a
        // positive result shows nothing.
        if (StringUtils.versionCompare(appversion, version) < 0) {
            if (releaseNotesOutput.getMandatory()) {
                EbkAlertButtonClickInterface buttonClickInterface = new EbkAlertButtonClickInterface() {
                    @Override
                    public void buttonClicked() {
                        // Declining a mandatory update closes this activity and the activities
                        // below it in the task, so the app cannot be used without updating.
                        finishAffinity();
                    }
                };

                EbkAlertButtonClickInterface okButtonClickInterface = new EbkAlertButtonClickInterface() {
                    @Override
                    public void buttonClicked() {
                        // Opens the stored download link with whatever app handles ACTION_VIEW for
                        // it.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
                        startActivity(browserIntent);
                    }
                };

                showAlertWithTwoButtons(null, getResources().getString(R.string.release_notes_mandatory_update),
                        new EbkAlertButtonObject(getResources().getString(R.string.general_cancel), buttonClickInterface),
                        new EbkAlertButtonObject(getResources().getString(R.string.general_update), okButtonClickInterface), EbkAlertView.AlertType.ERROR.id(), true);
            } else {
                showReleaseNotes(releaseNotes, true);
            }
        } else if (StringUtils.versionCompare(appversion, version) == 0) {
            if (TextUtils.isEmpty(ConfigData.getReleaseNotesAppVersion())) {
                showReleaseNotes(releaseNotes, false);
            }
        }


    }

    private void showReleaseNotes(List<ReleaseNote> releaseNotes, Boolean askToUpdate) {
        //check flag is present and put the preview version as first on the list
        Boolean isPreviewPresent = false;
        // Placeholder that is only moved when a preview note is found.
        ReleaseNote previewReleaseNote = new ReleaseNote("", "", "", "", "");
        for (int i = 0; i < releaseNotes.size(); i++) {
            // The flag is a string matched as "true" in any letter case; the loop does not stop,
            // so when several notes qualify the last one wins.
            if (releaseNotes.get(i).getIsPreview() != null && !releaseNotes.get(i).getIsPreview().isEmpty() && releaseNotes.get(i).getIsPreview().toLowerCase().equals("true")) {
                previewReleaseNote = releaseNotes.get(i);
                isPreviewPresent = true;
            }
        }

        if (isPreviewPresent) {
            // Moves the preview note to the front by mutating the caller's list; for example [A,
            // B(preview), C] becomes [B, A, C].
            releaseNotes.remove(releaseNotes.indexOf(previewReleaseNote));
            releaseNotes.add(0, previewReleaseNote);
        }

        ReleaseNotesDialog releaseNotesDialog = new ReleaseNotesDialog(this, releaseNotes, updateUrl);
        releaseNotesDialog.setAskToUpdate(askToUpdate);
        releaseNotesDialog.show();
    }

    private void onFragmentBackPressed() {

        // if top alert is being displayed
        if (ebkTopAlertView != null) {
            ebkTopAlertView.dismiss();
        }

        // PRE_LOGIN is the root and closes the activity; recovery goes back to login; a deep link
        // rebuilds its manager with a new instance; OPTIONS_LOGIN, LOGIN and ENABLE_PERMISSIONS
        // fall back to pre-login.
        switch (currentLoginScreenType) {
            case PRE_LOGIN:
                finish();
                break;
            case RECOVER_PASSWORD:
                goToLoginFragment();
                break;
            case DEEP_LINK:
                goToDeepLink();
                break;
            default:
                goToPreLoginFragment();
                break;
        }
    }
}
