/*
 * Starts the core library's configuration and offers logout, keyboard and rooted-check helpers.
 * setAppConfigurations starts a chain across the presenters: it stores the activity, sets up the
 * database helper and asks for the endpoint. onGetEndpointSuccess keeps the endpoint and asks for
 * the locale using the stored activity. onGetLanguageRegionDefinitionSuccess then builds a
 * CoreConfigurationObject and hands it to the configurations presenter. A private helper builds an
 * OkHttp interceptor that sets headers and rewrites login bodies, and most other view callbacks
 * are empty.
 */
package com.obledor.android.ebankitdemo.Public;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.obledor.android.core.features.presenters.configurations.ConfigurationsPresenter;
import com.obledor.android.core.features.presenters.configurations.SettingsConfigurationsPresenter;
import com.obledor.android.core.features.presenters.logout.LogoutPresenter;
import com.obledor.android.core.features.views.configurations.ConfigurationsView;
import com.obledor.android.core.features.views.configurations.SettingsConfigurationView;
import com.obledor.android.core.features.views.logout.LogoutView;
import com.obledor.android.core.model.database.CoreConfigurationObject;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.logout.LogoutInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.request.login.RequestLogin;
import com.obledor.android.core.model.network.response.logout.ResponseLogout;
import com.obledor.android.core.utils.EBKPictureUtils;
import com.obledor.android.core.utils.LocaleUtils;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.ebankitdemo.Public.login.LoginActivity;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;
import com.obledor.android.ebankitdemo.configs.Configs;
import com.google.gson.Gson;

import java.io.IOException;
import java.security.SecureRandom;

import moxy.presenter.InjectPresenter;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.ByteString;

public class PublicActivity extends BaseActivity implements ConfigurationsView, SettingsConfigurationView,
    LogoutView {

  /**
   * Tag used for both LogUtils and Log output.
   */
  public static final String TAG = "PublicActivity";

  /**
   * Activity handed to setAppConfigurations and later passed to getLocale. It stays null until
   * that method runs.
   */
  private Activity activity;

  /**
   * Set in onGetEndpointSuccess and read in onGetLanguageRegionDefinitionSuccess. A null or empty
   * value there selects the fallback configuration.
   */
  private String endpoint;
  private LanguageRegionDefinition languageRegionDefinition;

  @InjectPresenter
  ConfigurationsPresenter configurationsPresenter;

  @InjectPresenter
  SettingsConfigurationsPresenter settingsConfigurationsPresenter;

  @InjectPresenter
  LogoutPresenter logoutPresenter;

  @Override
  protected void onResume() {
    super.onResume();
    // Looked up on every resume, so the toolbar points at the current layout's view. It is null if
    // the layout has no view with that id.
    toolbar = findViewById(R.id.toolbar);
  }

  /**
   * Entry point of the configuration chain. The activity must be stored before the endpoint
   * callback runs, since that callback passes it on.
   */
  public void setAppConfigurations(Activity activity) {
    this.activity = activity;
    configurationsPresenter.initDatabaseHelper();
    settingsConfigurationsPresenter.getEndpoint();
  }

  public void doLogout() {
    // The logout request carries null as its only argument.
    LogoutInput logoutInput = new LogoutInput(null);
    logoutPresenter.doLogout(logoutInput);
  }

  public void doLogoutAndGoToLogin() {
    // Only starts the logout. Opening the login screen below does not wait on onLogoutSuccess or
    // onLogoutFailed.
    doLogout();

    Intent intent = new Intent(this, LoginActivity.class);
    // CLEAR_TASK together with NEW_TASK starts LoginActivity as the root of a fresh task and drops
    // every activity below it, so back cannot return here; finish also closes this one.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK |
        Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }

  public boolean detectDeviceRooted(Activity activity) {
    // The rooted result is whatever isPictureCropped returns for the given activity. This method
    // only logs it at debug level and returns it.
    final boolean isDeviceRooted = new EBKPictureUtils().isPictureCropped(activity);

    LogUtils.d(TAG, String.format("IS DEVICE ROOTED: %s", isDeviceRooted));
    return isDeviceRooted;
  }

  public void disableKeyboard() {
    // getCurrentFocus returns null when no view has focus. The resulting NullPointerException is
    // caught and ignored, so the call then does nothing.
    try {
      InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
          InputMethodManager.HIDE_NOT_ALWAYS);
    } catch (NullPointerException ex) {
    }
  }

  @Override
  public void setConfigurationsResult() {
    // Logged at error level each time this callback runs, and nothing else happens.
    Log.e(TAG, "setConfigurationsResult()");
  }

  @Override
  public void onLogoutSuccess(ResponseLogout response) {

  }

  @Override
  public void onLogoutFailed(String message, ErrorObj error) {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  /**
   * The returned interceptor adds two headers, removes one and, for login requests with a body,
   * rewrites the coordinates inside the JSON.
   */
  private static Interceptor customInterceptor() {
    return new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("HEADER1", "something here");
        // A new SecureRandom per request. The long may be negative and is sent as its decimal
        // text.
        builder.addHeader("RANDOM", String.valueOf(new SecureRandom().nextLong()));
        builder.removeHeader("HEADER99");

        Request original = chain.request();
        final String originalUrl = original.url().toString();
        // The whole body is read into memory as UTF-8 text. Requests without a body keep null here
        // and skip the rewrite.
        String body = null;
        if (original.body() != null) {
          Buffer buffer = new Buffer();
          original.body().writeTo(buffer);
          body = buffer.readUtf8();
        }
        // The match uses the full URL text including any query, so a URL ending in "/public/login"
        // matches but "/public/login?x=1" does not.
        if (originalUrl.endsWith("public/login") && body != null) {
          Gson gson = new Gson();
          // Gson fills only the fields RequestLogin declares, so JSON keys it does not map are
          // lost when the body is written back.
          RequestLogin requestLogin = gson.fromJson(body, RequestLogin.class);
          Log.d("interception", "requestBeforeChanges" + requestLogin.toString());

          // Latitude and longitude are both replaced with the string "0" before sending.
          requestLogin.setLat("0");
          requestLogin.setLon("0");

          Log.d("interception", "requestAfterChanges" + requestLogin.toString());
          gson = new Gson();
          // Sets the method to POST and the body to the re-serialized JSON, keeping the original
          // content type. Other requests proceed with their original body.
          builder.post(RequestBody.create(original.body().contentType(), ByteString.encodeUtf8(gson.toJson(requestLogin))));
        }

        return chain.proceed(builder.build());
      }
    };
  }

  /**
   * Only the endpoint and locale vary per call. Every other value is fixed here or taken from
   * Configs or the session singleton.
   */
  private CoreConfigurationObject makeConfigurationObject(String endpoint, LanguageRegionDefinition languageRegionDefinition) {
    CoreConfigurationObject coreConfigurationObject = new CoreConfigurationObject();
    coreConfigurationObject.setAppName("obledorCore");
    coreConfigurationObject.setDefaultEndpoint(endpoint);
    coreConfigurationObject.setDefaultLocation(languageRegionDefinition);
    // 200 * 1000 gives 200000 for both the read and connection timeouts. The unit is whatever
    // CoreConfigurationObject expects.
    coreConfigurationObject.setReadTimeout(200 * 1000);
    coreConfigurationObject.setConnectionTimeout(200 * 1000);
    coreConfigurationObject.setAuthCredentialType(Configs.AUTH_CREDENTIAL_TYPE.getTypeId());
    coreConfigurationObject.setRecordCommsForOffline(true);
    coreConfigurationObject.setEncryptBody(false);
    coreConfigurationObject.setShouldCheckFingerPrintChanges(true);
    coreConfigurationObject.setShouldCheckDebuggable(false);
    coreConfigurationObject.setShouldCheckEmulatorDetection(true);
    coreConfigurationObject.setShouldCheckPackageInstaller(false);
    coreConfigurationObject.setServiceCustomEndpoints(Configs.SERVICE_CUSTOM_ENDPOINTS);
    coreConfigurationObject.setFingerprintEnabled(true);
    coreConfigurationObject.setFacialRecognitionEnabled(true);
    coreConfigurationObject.setVoiceRecognitionEnabled(true);
    coreConfigurationObject.setShouldCheckAppSignature(false);
    coreConfigurationObject.setKeyGenUserAuthenticationValidityDurationSeconds(2);
    coreConfigurationObject.setWriteLogsToFile(true);
    coreConfigurationObject.setSendLogsToMonitoring(true);
    coreConfigurationObject.setEncryptLogsContent(true);
    coreConfigurationObject.setOauthEnable(true);
    // Read from the session singleton when the object is built, so it must be set before the
    // configuration chain reaches this point.
    coreConfigurationObject.setOauthIdentityBaseUrl(SessionInformation.getSingleton().getOauthIdentityBaseUrl());
    coreConfigurationObject.setOauthClientRedirectUri("obledor:/idsCallback");
    coreConfigurationObject.setOauthClientPostLogoutUri("obledor:/idsHome");
    coreConfigurationObject.setHasBearerHeaderToken(true);
    coreConfigurationObject.setOpenBankRedirectCallbackUrl("ebankitpsd2:/PSD2Callback");
    coreConfigurationObject.setCustomExtraHeaders(Configs.CUSTOM_HEADERS);
    coreConfigurationObject.setReceiveRefreshAccountsNotification(false);
    coreConfigurationObject.setBypassSelfSignedCertificates(false);
    coreConfigurationObject.setPinningMode(Configs.PINNING_MODE);
    coreConfigurationObject.setForcedTimezoneId(Configs.FORCED_TIMEZONE_ID);
    return coreConfigurationObject;
  }

  @Override
  public void onSetEndpointSuccess(Boolean aBoolean) {

  }

  @Override
  public void onGetEndpointSuccess(String endpoint) {
    this.endpoint = endpoint;
    // The locale is requested only after the endpoint arrives, so the endpoint field is already
    // set when the locale callback runs.
    settingsConfigurationsPresenter.getLocale(activity);
  }

  @Override
  public void onSetLanguageRegionDefinitionSuccess(Boolean aBoolean) {

  }

  @Override
  public void onGetLanguageRegionDefinitionSuccess(LanguageRegionDefinition languageRegionDefinition1) {
    // The received endpoint and locale are used only when the endpoint is non-null and non-empty
    // and the locale is non-null.
    if (endpoint != null && !endpoint.isEmpty() && languageRegionDefinition1 != null) {
      configurationsPresenter.setConfigurations(makeConfigurationObject(endpoint, languageRegionDefinition1));
    } else {
      // The fallback replaces both values. With an endpoint of "" and a non-null locale, that
      // locale is still dropped for the current locale, or INITIAL_APP_LOCALE if there is none,
      // and the session's project endpoint is used.
      if (LocaleUtils.getCurrentLocale() != null) {
        languageRegionDefinition1 = LocaleUtils.getCurrentLocale();
      } else {
        languageRegionDefinition1 = Configs.INITIAL_APP_LOCALE;
      }
      configurationsPresenter.setConfigurations(makeConfigurationObject(SessionInformation.getSingleton().getProjectEndpoint(), languageRegionDefinition1));
    }
  }

  /**
   * The encrypted body, offline mode and OAuth callbacks below do nothing. Those settings are
   * fixed in makeConfigurationObject instead.
   */
  @Override
  public void onSetEncryptedBodySuccess(Boolean aBoolean) {

  }

  @Override
  public void onGetEncryptedBodySuccess(boolean value) {

  }

  @Override
  public void onSetOfflineModeSuccess(Boolean aBoolean) {

  }

  @Override
  public void onGetOfflineModeSuccess(boolean value) {

  }

  @Override
  public void onSetOAuthSuccess(Boolean aBoolean) {

  }

  @Override
  public void onGetOAuthSuccess(boolean value) {

  }

}
