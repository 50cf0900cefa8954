/*
 * Runs as a chain of callbacks, each started by the success of the one before.
 * setAppConfigurations comes first, then setConfigurationsResult starts the core, initCoreSuccess
 * asks for the release notes, and either release-notes callback opens the login. The two
 * mandatory-permission callbacks end the chain early the same way, with no release notes. The only
 * state carried along is deepLinkObj: it is read from the launch intent in onCreate and handed on
 * when the login opens. Every request goes out with the same COMPONENT_TAG.
 */
package com.obledor.android.ebankitdemo.Public;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.obledor.android.core.features.presenters.core.CorePresenter;
import com.obledor.android.core.features.presenters.releaseNotes.ReleaseNotesPresenter;
import com.obledor.android.core.features.views.core.CoreView;
import com.obledor.android.core.features.views.releaseNotes.ReleaseNotesView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.releaseNotes.ReleaseNotesOutput;
import com.obledor.android.ebankitdemo.Public.login.LoginActivity;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.configs.Configs;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.utils.DeepLinkObj;
import com.obledor.android.ebankitdemo.utils.DeepLinkUtils;

import java.util.List;

import moxy.presenter.InjectPresenter;

/**
 * The app's start: it loads the configuration (endpoint, locale, sign-in server), starts the core
 * (permissions, device id, culture settings), fetches the release notes and opens the login with
 * them, and with the link the app was opened with, if any.
 */
public class SplashScreenActivity extends PublicActivity implements CoreView, ReleaseNotesView {

    /**
     * Class.hashCode stays fixed for the life of the process, so every request from this screen
     * carries the same tag.
     */
    private static final Integer COMPONENT_TAG = SplashScreenActivity.class.hashCode();

    @InjectPresenter
    CorePresenter corePresenter;

    @InjectPresenter
    ReleaseNotesPresenter releaseNotesPresenter;

    private DeepLinkObj deepLinkObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_splash);
        ((SuperRelativeLayout) findViewById(R.id.splash_layout)).showLoadingView();

        Uri link = getIntent().getData();
        // A link without a query string, like no link at all, leaves deepLinkObj null, and the
        // login then receives a null extra.
        if (link != null && link.getQuery() != null) {
            deepLinkObj = new DeepLinkObj(link.getQuery());
        }
        // The first server the app knows, until an endpoint is stored in the settings.
        SessionInformation.getSingleton().setProjectEndpoint(Configs.SERVER_URLS.get(0));
        setAppConfigurations(this);
    }

    /**
     * The sign-in server goes with the endpoint: the one stored with it in the settings, or the
     * first the app knows.
     */
    @Override
    public void onGetEndpointSuccess(String endpoint) {
        String identityServer = ConfigData.getIdsEndpoint();
        SessionInformation.getSingleton().setOauthIdentityBaseUrl(identityServer != null ? identityServer : Configs.IDS_SERVER_URLS.get(0));
        // The sign-in server is set before the base call, so whatever the base does next with the
        // endpoint already finds it in place.
        super.onGetEndpointSuccess(endpoint);
    }

    @Override
    public void setConfigurationsResult() {
        // Only the tag identifies the caller; the second argument is passed as null.
        corePresenter.initCore(COMPONENT_TAG, null);
    }

    @Override
    public void initCoreSuccess() {
        releaseNotesPresenter.getReleaseNotes(new BaseInput(COMPONENT_TAG, null));
    }

    @Override
    public void onGetReleaseNotesSuccess(ReleaseNotesOutput response) {
        goToLogin(response);
    }

    /**
     * Without release notes the login opens all the same.
     */
    @Override
    public void onGetReleaseNotesFailed(String message, ErrorObj error) {
        goToLogin(null);
    }

    private void goToLogin(ReleaseNotesOutput releaseNotesOutput) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra(LoginActivity.GOTO_LOGINSCREEN, LoginActivity.LoginScreenType.PRE_LOGIN);
        // The releaseNotes key must match the one the login reads. The value is null when the
        // notes failed or were never fetched.
        intent.putExtra("releaseNotes", releaseNotesOutput);
        intent.putExtra(DeepLinkUtils.DEEP_LINK_DATA_OBJ, deepLinkObj);
        startActivity(intent);
        // finish removes the splash from the back stack, so pressing back in the login does not
        // return here.
        finish();
    }

    /**
     * The device checks only report; the start goes on whatever they find.
     */
    @Override
    public void debuggableState(boolean debuggable) {
    }

    @Override
    public void emulatorDetectionState(boolean emulator) {
    }

    @Override
    public void appPackageInstallerState(boolean validInstaller) {
    }

    @Override
    public void appSignatureState(boolean validSignature) {
    }

    /**
     * Both permission outcomes still open the login, without release notes and with whatever link
     * was read in onCreate.
     */
    @Override
    public void onMandatoryPermissionsFailed(String message, ErrorObj error, List<String> permissions) {
        goToLogin(null);
    }

    @Override
    public void userInvalidateMandatoryPermission(String message, ErrorObj error, List<String> permissions) {
        goToLogin(null);
    }
}
