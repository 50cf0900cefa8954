/*
 * Runs the network side of signing in: alias credential lookup, login by password or by caller
 * headers, password recovery, two-factor checks, security questions and security settings. Each
 * request method sets a few fields, builds a request object, merges headers and passes the call to
 * executeTask with either this model or a small handler that keeps a reference back to it. Login
 * responses come back to this model: on success it copies the result into the session singleton
 * and stored config, saves the user for quick login and then calls loginListener. Login, recovery
 * and alias requests read the location once and then stop the location listener; the coordinates
 * stay "0" until a fix is seen.
 */
package core;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CustomLogin;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.login.AliasAvailableCredentialsInput;
import com.obledor.android.core.model.input.login.CheckUserSecurityQuestionStatusInput;
import com.obledor.android.core.model.input.login.LoginPresenterInput;
import com.obledor.android.core.model.input.login.TwoFactorAuthenticationInput;
import com.obledor.android.core.model.input.login.UserLoginQuestionsInput;
import com.obledor.android.core.model.input.login.ValidateSecurityQuestionInput;
import com.obledor.android.core.model.input.passwordRecovery.recovery.PasswordRecoveryPresenterInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.AccessCodeTypes;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.objects.login.CredentialDescription;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.model.network.objects.login.GroupCredential;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.request.login.RequestAliasAvailableCredentials;
import com.obledor.android.core.model.network.request.login.RequestLogin;
import com.obledor.android.core.model.network.request.login.RequestTwoFactorAuthentication;
import com.obledor.android.core.model.network.request.login.RequestUserLoginQuestions;
import com.obledor.android.core.model.network.request.login.RequestUserSecurityQuestionStatus;
import com.obledor.android.core.model.network.request.login.RequestValidateSecurityQuestion;
import com.obledor.android.core.model.network.request.passwordRecovery.RequestPasswordRecovery;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;
import com.obledor.android.core.model.network.response.login.ResponseListGroupCredential;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.network.response.login.ResponseSecurityConfigurations;
import com.obledor.android.core.model.network.response.login.ResponseUserLoginQuestions;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponsePasswordRecovery;
import com.obledor.android.core.model.output.login.AliasAvailableCredentialsOutput;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.LocationService;
import com.obledor.android.core.utils.NetworkUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public final class LoginFlowModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseLogin> {

    /**
     * Set by login, loginWithHeaders and requestPasswordRecovery, or preset by the four-listener
     * constructor, and passed to executeTask for those calls; the other requests take the tag from
     * their own input instead.
     */
    public Integer componentTag;
    public AliasCredentialsCallback aliasCredentialsCallback;
    public PasswordRecoveryTaskHandler recoveryCallback;
    /**
     * Alias from the latest login, header login or recovery input; onTaskSuccess compares it with
     * the stored omnichannel code and then stores it as the new one.
     */
    public String username;
    /**
     * Credentials of the latest login or recovery request; once that request starts, the password
     * in each of these objects holds the encrypted form.
     */
    public List<AuthCredential> authCredentials;
    public SecurityConfigurationsTaskHandler securityConfigCallback;
    /**
     * Shared by checkUserSecurityQuestionStatus and validateSecurityQuestion, so it holds the
     * handler of whichever of the two was started last.
     */
    public BaseModel.BaseModelInterface<ResponseGenericConfirmation> securityStatusCallback;
    /**
     * login, loginWithHeaders, onTaskSuccess and onTaskFailed call this listener directly, so
     * those calls need a constructor that sets it; every other listener field stays null unless
     * its constructor is used.
     */
    public LoginFlowModel.LoginListener loginListener;
    public LoginFlowModel.AliasCredentialsListener aliasListener;
    public LoginFlowModel.SecurityStatusListener statusListener;
    public LoginFlowModel.PasswordRecoveryListener passwordRecoveryListener;
    public LoginFlowModel.SecurityConfigurationsListener securityConfigListener;
    public LoginFlowModel.TwoFactorListener twoFactorListener;
    public LoginFlowModel.UserLoginQuestionsListener userLoginQuestionsListener;
    public LoginFlowModel.ValidateSecurityQuestionListener validateQuestionListener;
    public LocationService locationService;
    public LoginQuestionsCallback userLoginQuestionsCallback;
    /**
     * Sent with login, recovery and alias requests; they keep "0" until some request finds a
     * location, and after that hold the last fix this instance read.
     */
    public String longitude = "0";
    public String latitude = "0";
    public TwoFactorCallback twoFactorCallback;

    /**
     * Wipes what is stored locally for the previous user: the saved quick-login user, the
     * fingerprint credential, the default credential type (reset to password), both widget id
     * lists (stored as empty lists) and the widget, watch and device access-code flags. Static, so
     * it works on shared stores rather than on any instance.
     */
    public static void clearLoginData() {
        CustomLogin.deleteUser();
        new BiometricModel();
        // A one-element list, so fingerprint is the only biometric type removed.
        Iterator iterator = Collections.singletonList(CredentialType.FINGERPRINT).iterator();

        while(iterator.hasNext()) {
            CredentialType type = (CredentialType)iterator.next();
            BiometricModel.removeBiometricCredential(type);
        }

        // Password becomes the default again because the biometric credential was just removed.
        SessionInformation.getSingleton().setDefaultLoginCredentialType(CredentialType.PASSWORD);
        DataCacheData.storeObjectAsync("dataCacheFavouritesIdWidgetsList", new ArrayList());
        DataCacheData.storeObjectAsync("dataCacheProductsIdWidgetsList", new ArrayList());
        ConfigData.setProductsWidgetsEnabled(false);
        ConfigData.setFavouritesWidgetsEnabled(false);
        ConfigData.setWatchEnabled(false);
        ConfigData.setDeviceAuthenticationAccessCodeRegistered(false);
    }

    /**
     * Handles the response of login and loginWithHeaders. The username bookkeeping runs first; the
     * large block runs only when the body has a result and its status is "Ok"; the final three
     * steps run whether or not that block ran.
     */
    @Override
    public void onTaskSuccess(Call<ResponseLogin> call, Response<ResponseLogin> response) {
        if (username != null) {
            // A stored code that differs from the new alias means another user is signing in on
            // this device, so the previous user's stored login data is cleared first; with no
            // stored code nothing is cleared.
            if (ConfigData.getOmnichannelCode() != null
                    && !username.equals(ConfigData.getOmnichannelCode())) {
                clearLoginData();
            }

            // Session and config get the alias before the body is checked, so they change even for
            // a response that fails the check below.
            SessionInformation.getSingleton().setUsername(username);
            ConfigData.setConfigUsername(username);
        }

        if (response.body() != null && response.body().getResult() != null && response.body().getStatus().equals("Ok")) {
            // An empty or null token in the response keeps the previously stored account token.
            if (!TextUtils.isEmpty(response.body().getResult().getToken())) {
                ConfigData.setAccountToken(response.body().getResult().getToken());
            }

            // The whole login result is also kept in the session so later screens can read fields
            // not copied out here.
            SessionInformation.getSingleton().setCustomerId(response.body().getResult().getCustomerId());
            SessionInformation.getSingleton().setCustomerName(response.body().getResult().getName());
            SessionInformation.getSingleton().setLoginResult(response.body().getResult());
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(CoreApplicationClass.getInstance().getContext());
            // The last selected profile is stored encrypted under "PREF_LAST_PROFILE". It is
            // decrypted before JSON parsing. A null parse result or profile list skips the image
            // lookup and the profile reset.
            UserProfile userProfile = (new Gson()).fromJson(FetchSecretTask.decryptBody(sp.getString("PREF_LAST_PROFILE", "")), UserProfile.class);
            Bitmap bitmap = null;
            boolean customerDataIdWasFound = false;
            // Looks for the saved profile's customer data id among the returned profiles; on the
            // first match its image, sent as Base64 text, becomes the bitmap saved with the user
            // further down.
            if (userProfile != null && response.body().getResult().getUserProfiles() != null) {
                Iterator profileIterator = response.body().getResult().getUserProfiles().iterator();

                while(profileIterator.hasNext()) {
                    UserProfile profileLogin = (UserProfile)profileIterator.next();
                    if (profileLogin.getCustomerDataId().equals(userProfile.getCustomerDataId())) {
                        customerDataIdWasFound = true;
                        if (profileLogin.getImage() != null) {
                            // Flag 0 is Base64.DEFAULT; text that isn't valid Base64 makes decode
                            // throw IllegalArgumentException.
                            byte[] decodedImage = Base64.decode(profileLogin.getImage(), 0);
                            if (decodedImage != null) {
                                // decodeByteArray returns null for bytes that are not an image, so
                                // bitmap may still be null after a match.
                                bitmap = BitmapFactory.decodeByteArray(decodedImage, 0, decodedImage.length);
                            }
                        }
                        break;
                    }
                }

                // The saved profile is not among this user's profiles, so it is reset through
                // ProfileImages with null.
                if (!customerDataIdWasFound) {
                    ProfileImages.updateProfile((UserProfile)null);
                }
            }

            if (response.body().getResult().getUserProfiles() != null) {
                // A copy of the list is stored. Example: two profiles set single-profile false,
                // one profile sets it true, and an empty list leaves the earlier flag as it was.
                SessionInformation.getSingleton().setUserProfiles(new ArrayList(response.body().getResult().getUserProfiles()));
                if (response.body().getResult().getUserProfiles().size() > 1) {
                    SessionInformation.getSingleton().setSingleProfile(false);
                } else if (response.body().getResult().getUserProfiles().size() == 1) {
                    SessionInformation.getSingleton().setSingleProfile(true);
                }
            }

            // Each user-type field overwrites the session value only when the response includes
            // it.
            if (response.body().getResult().getUserType() != null) {
                if (response.body().getResult().getUserType().getCorporate() != null) {
                    SessionInformation.getSingleton().setIsCorporate(response.body().getResult().getUserType().getCorporate());
                }

                if (response.body().getResult().getUserType().getAliasType() != null) {
                    SessionInformation.getSingleton().setAliasType(response.body().getResult().getUserType().getAliasType());
                }
            }

            // A null or empty menu list keeps the menus already in the session; a new list
            // replaces them and the flat list is reset to null alongside.
            if (response.body().getResult().getMenus() != null && response.body().getResult().getMenus().size() != 0) {
                SessionInformation.getSingleton().setMenus(new ArrayList(response.body().getResult().getMenus()));
                SessionInformation.getSingleton().setMenusFlatList(null);
            }

            // These locals shadow the field of the same name; they read back the session, so
            // username is the value set above, or the earlier session value when the field was
            // null.
            String username = SessionInformation.getSingleton().getUsername();
            String customerName = SessionInformation.getSingleton().getCustomerName();
            int defaultLoginCredentialId = 0;
            // A null CustomLogin value marks a first login; it is read before addNewUser below
            // saves this user.
            if (CustomLogin.getValue() == null) {
                SessionInformation.getSingleton().setFirstLogin(true);
            } else {
                SessionInformation.getSingleton().setFirstLogin(false);
            }

            // Default credential: PIN if the alias offers it, else password, else none (0)
            CredentialType type = CredentialType.PIN;
            // Scans every group of the alias credential output until a description carries the PIN
            // type id. When a group's list runs out, the labelled continue moves to the next
            // group; after a match, the inner break and then the outer break end the search.
            // Example: groups [password] and [PIN] find nothing in the first, continue, and match
            // in the second.
            int id = type.getTypeId();
            AliasAvailableCredentialsOutput output = SessionInformation.getSingleton().getAliasAvailableCredentialsOutput();
            boolean defaultLoginCredentialIdFound = false;
            if (output != null) {
                pinGroups:
                for (GroupCredential credential : output.getGroupCredentials()) {
                    Iterator iterator = credential.getListCredentials().iterator();

                    while (true) {
                        if (!iterator.hasNext()) {
                            continue pinGroups;
                        }
                        CredentialDescription description = (CredentialDescription) iterator.next();
                        if (description.getAccessCodeTypeId().equals(id)) {
                            defaultLoginCredentialIdFound = true;
                            break;
                        }
                    }
                    break;
                }
            }

            // Same search for the password type id, run only when no group offered a PIN.
            if (!defaultLoginCredentialIdFound) {
                type = CredentialType.PASSWORD;
                id = type.getTypeId();
                defaultLoginCredentialIdFound = false;
                output = SessionInformation.getSingleton().getAliasAvailableCredentialsOutput();
                if (output != null) {
                    passwordGroups:
                    for (GroupCredential credential : output.getGroupCredentials()) {
                        Iterator iterator = credential.getListCredentials().iterator();

                        while (true) {
                            if (!iterator.hasNext()) {
                                continue passwordGroups;
                            }
                            CredentialDescription description = (CredentialDescription) iterator.next();
                            if (description.getAccessCodeTypeId().equals(id)) {
                                defaultLoginCredentialIdFound = true;
                                break;
                            }
                        }
                        break;
                    }
                }
            }

            // Stays 0 when the alias output is null or offers neither PIN nor password.
            if (defaultLoginCredentialIdFound) {
                defaultLoginCredentialId = type.getTypeId();
            }

            // Saves the quick-login user with the session username and name, the profile bitmap
            // (possibly null) and the chosen credential id.
            CustomLogin.addNewUser(username, customerName, bitmap, defaultLoginCredentialId);
            ResponseLogin result = response.body();
            boolean toggleSms = false;
            boolean toggleMatriz = false;

            // Access code type 21 enables SMS, 29 enables the matrix card
            for(int i = 0; i < result.getResult().getAccessCodeTypes().size(); ++i) {
                AccessCodeTypes accessCodeType = result.getResult().getAccessCodeTypes().get(i);
                if (accessCodeType.getAccessCodeTypeId() == 21) {
                    toggleSms = true;
                }

                if (accessCodeType.getAccessCodeTypeId() == 29) {
                    toggleMatriz = true;
                }
            }

            // Stored as the strings "true" or "false" produced by String.valueOf.
            ConfigData.setAccessCodeTypeMatriz(String.valueOf(toggleMatriz));
            ConfigData.setAccessCodeTypeSms(String.valueOf(toggleSms));
            // this.username is the field, not the shadowing local; storing it is what lets the
            // comparison at the start of this method detect a different user on the next login.
            ConfigData.setOmnichannelCode(this.username);
            new ConfigurationModel(() -> {
            });
            ConfigurationModel.checkBiometricAccessCodes();
        }

        // These run for every response passed here, including one that skipped the block above.
        SessionInformation.getSingleton().setOtherUserLogin(false);
        SessionInformation.getSingleton().setIsUserLogged(true);
        loginListener.onLoginSuccess(response);
    }

    /**
     * Starts a password login. Order matters: the location is read before the listener is stopped,
     * and passwords are encrypted before RequestLogin is built, so the request carries only
     * encrypted passwords. The result comes back to onTaskSuccess or onTaskFailed of this model.
     */
    public void login(LoginPresenterInput input) {
        username = input.getUsername();
        componentTag = input.getComponentTag();
        authCredentials = input.getAuthCredentials();
        // Without a fix the coordinates keep their earlier values, "0" on a fresh model.
        if (locationService.getLocation() != null) {
            longitude = locationService.getLongitude();
            latitude = locationService.getLatitude();
        }

        locationService.stopLocationListener();
        // A null or empty list skips encryption; credentials without a password are sent
        // unchanged.
        if (authCredentials != null && authCredentials.size() > 0) {
            Iterator iterator = authCredentials.iterator();

            while(iterator.hasNext()) {
                AuthCredential credential = (AuthCredential)iterator.next();
                if (credential.getPassword() != null) {
                    // encryptPassword also receives the username, which is why the username field
                    // is set first.
                    credential.setPassword(FetchSecretTask.encryptPassword(credential.getPassword(), username));
                }
            }
        }

        RequestLogin requestLogin = new RequestLogin(input.getExtendedProperties(), DeviceInfo.createDeviceInfoFromSession(), username, NetworkUtils.getCurrentIp(), latitude, longitude, authCredentials);
        // Only the input's extra headers; there are no caller headers for a password login.
        HashMap allHeaders = mergeHeaders(null, input.getCustomExtraHeaders());
        // The lambda receives the api, builds the call and runs it with this model as the result
        // handler.
        NetworkService.getInstance().createWithCallback(allHeaders, false, api -> {
            Call<ResponseLogin> call = api.login(requestLogin);
            executeTask(componentTag, call, this);
        });
    }

    /**
     * Failures of both login and loginWithHeaders go to loginListener; every other request reports
     * through its own handler.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        loginListener.onLoginFailed(message, errorObj);
    }

    /**
     * Same preparation as login (fields, location, password encryption with the username), but the
     * request goes to validateRecoverToken and its result to a new PasswordRecoveryTaskHandler.
     */
    public void requestPasswordRecovery(PasswordRecoveryPresenterInput input) {
        username = input.getUsername();
        componentTag = input.getComponentTag();
        authCredentials = input.getAuthCredentials();
        // Stored in a field so the lambda below reads this handler when it runs.
        recoveryCallback = new PasswordRecoveryTaskHandler(this);
        if (locationService.getLocation() != null) {
            longitude = locationService.getLongitude();
            latitude = locationService.getLatitude();
        }

        locationService.stopLocationListener();
        if (authCredentials != null && authCredentials.size() > 0) {
            Iterator iterator = authCredentials.iterator();

            while(iterator.hasNext()) {
                AuthCredential credential = (AuthCredential)iterator.next();
                if (credential.getPassword() != null) {
                    credential.setPassword(FetchSecretTask.encryptPassword(credential.getPassword(), username));
                }
            }
        }

        RequestPasswordRecovery requestForRecovery = new RequestPasswordRecovery(DeviceInfo.createDeviceInfoFromSession(), username, NetworkUtils.getCurrentIp(), latitude, longitude, authCredentials);
        HashMap allHeaders = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(allHeaders, false, api -> {
            Call<ResponsePasswordRecovery> call = api.validateRecoverToken(requestForRecovery);
            executeTask(componentTag, call, recoveryCallback);
        });
    }

    /**
     * Login authenticated by caller headers: the request carries a null username and the input's
     * credentials unencrypted, and the authCredentials field is left as it was. The username field
     * is still set so onTaskSuccess can store it.
     */
    public void loginWithHeaders(HashMap<String, String> headers, LoginPresenterInput input) {
        username = input.getUsername();
        componentTag = input.getComponentTag();
        if (locationService.getLocation() != null) {
            longitude = locationService.getLongitude();
            latitude = locationService.getLatitude();
        }

        locationService.stopLocationListener();
        RequestLogin requestLogin = new RequestLogin(input.getExtendedProperties(), DeviceInfo.createDeviceInfoFromSession(), null, NetworkUtils.getCurrentIp(), latitude, longitude, input.getAuthCredentials());
        // Runs before the headers are merged and the request is queued.
        NetworkService.cleanCookies();
        HashMap allHeaders = mergeHeaders(headers, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(allHeaders, false, api -> {
            // loginWithToken answers with a ResponseLogin, so the same onTaskSuccess handles it.
            Call<ResponseLogin> call = api.loginWithToken(requestLogin);
            executeTask(componentTag, call, this);
        });
    }

    /**
     * Asks which credential groups an alias may use. The username and componentTag fields are left
     * alone; the tag comes from the input and the result goes to a new AliasCredentialsCallback.
     */
    public void getAliasAvailableCredentials(AliasAvailableCredentialsInput input) {
        aliasCredentialsCallback = new AliasCredentialsCallback(this);
        if (locationService.getLocation() != null) {
            longitude = locationService.getLongitude();
            latitude = locationService.getLatitude();
        }

        locationService.stopLocationListener();
        RequestAliasAvailableCredentials requestAliasAvailableCredentials = new RequestAliasAvailableCredentials(input.getAliasValue(), null, NetworkUtils.getCurrentIp(), latitude, longitude, null, DeviceInfo.createDeviceInfoFromSession(), input.getAliasExtendedProperties());
        HashMap allHeaders = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(allHeaders, false, api -> {
            Call<ResponseListGroupCredential> call = api.getAliasAvailableCredentials(requestAliasAvailableCredentials);
            executeTask(input.getComponentTag(), call, aliasCredentialsCallback);
        });
    }

    /**
     * Each constructor sets only the listeners it is given. All but the password recovery one call
     * initGoogleApiClient and then fetch the location service from the application context.
     */
    public LoginFlowModel(LoginFlowModel.LoginListener listener) {
        loginListener = listener;
        initGoogleApiClient();
        if (locationService == null) {
            locationService = LocationService.getLocationManager(CoreApplicationClass.getInstance().getContext());
        }

    }

    public LoginFlowModel(LoginFlowModel.AliasCredentialsListener listener) {
        aliasListener = listener;
        initGoogleApiClient();
        if (locationService == null) {
            locationService = LocationService.getLocationManager(CoreApplicationClass.getInstance().getContext());
        }

    }

    public LoginFlowModel(LoginFlowModel.SecurityStatusListener listener) {
        statusListener = listener;
        initGoogleApiClient();
        if (locationService == null) {
            locationService = LocationService.getLocationManager(CoreApplicationClass.getInstance().getContext());
        }

    }

    public LoginFlowModel(LoginFlowModel.LoginListener loginListener, LoginFlowModel.AliasCredentialsListener aliasListener) {
        this.loginListener = loginListener;
        this.aliasListener = aliasListener;
        initGoogleApiClient();
        if (locationService == null) {
            locationService = LocationService.getLocationManager(CoreApplicationClass.getInstance().getContext());
        }

    }

    /**
     * Also presets componentTag, which login, loginWithHeaders and requestPasswordRecovery later
     * overwrite from their input.
     */
    public LoginFlowModel(LoginFlowModel.LoginListener loginListener, LoginFlowModel.AliasCredentialsListener aliasListener, LoginFlowModel.TwoFactorListener twoFactorListener, Integer componentTag) {
        this.loginListener = loginListener;
        this.aliasListener = aliasListener;
        this.twoFactorListener = twoFactorListener;
        this.componentTag = componentTag;
        initGoogleApiClient();
        if (locationService == null) {
            locationService = LocationService.getLocationManager(CoreApplicationClass.getInstance().getContext());
        }

    }

    /**
     * Skips initGoogleApiClient and sets locationService without the null check.
     */
    public LoginFlowModel(LoginFlowModel.PasswordRecoveryListener listener) {
        passwordRecoveryListener = listener;
        locationService = LocationService.getLocationManager(CoreApplicationClass.getInstance().getContext());
    }

    public LoginFlowModel(LoginFlowModel.SecurityConfigurationsListener listener) {
        securityConfigListener = listener;
        initGoogleApiClient();
        if (locationService == null) {
            locationService = LocationService.getLocationManager(CoreApplicationClass.getInstance().getContext());
        }

    }

    public LoginFlowModel(LoginFlowModel.TwoFactorListener listener) {
        twoFactorListener = listener;
        initGoogleApiClient();
        if (locationService == null) {
            locationService = LocationService.getLocationManager(CoreApplicationClass.getInstance().getContext());
        }

    }

    public LoginFlowModel(LoginFlowModel.UserLoginQuestionsListener listener) {
        userLoginQuestionsListener = listener;
        initGoogleApiClient();
        if (locationService == null) {
            locationService = LocationService.getLocationManager(CoreApplicationClass.getInstance().getContext());
        }

    }

    public LoginFlowModel(LoginFlowModel.ValidateSecurityQuestionListener listener) {
        validateQuestionListener = listener;
        initGoogleApiClient();
        if (locationService == null) {
            locationService = LocationService.getLocationManager(CoreApplicationClass.getInstance().getContext());
        }

    }

    /**
     * Fetches the security settings with an empty request; no username or location is involved,
     * and the result goes to a new SecurityConfigurationsTaskHandler.
     */
    public void getSecurityConfigurations(BaseInput input) {
        securityConfigCallback = new SecurityConfigurationsTaskHandler(this);
        RequestEmpty requestSecurityConfigStatus = new RequestEmpty(input.getExtendedProperties());
        HashMap allHeaders = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(allHeaders, false, api -> {
            Call<ResponseSecurityConfigurations> call = api.getSecurityConfigurations(requestSecurityConfigStatus);
            executeTask(input.getComponentTag(), call, securityConfigCallback);
        });
    }

    /**
     * Checks the security question status of the input's alias; its handler goes into the field
     * shared with validateSecurityQuestion.
     */
    public void checkUserSecurityQuestionStatus(CheckUserSecurityQuestionStatusInput input) {
        securityStatusCallback = new SecurityQuestionStatusCallback(this);
        RequestUserSecurityQuestionStatus requestSecurityQuestionStatus = new RequestUserSecurityQuestionStatus(input.getExtendedProperties(), input.getUserAlias());
        HashMap allHeaders = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(allHeaders, false, api -> {
            Call<ResponseGenericConfirmation> call = api.checkUserSecurityQuestionStatus(requestSecurityQuestionStatus);
            executeTask(input.getComponentTag(), call, securityStatusCallback);
        });
    }

    /**
     * Sends second-factor credentials. The local list shadows the authCredentials field, which
     * stays unchanged, and no location is sent.
     */
    public void authenticateTwoFactor(TwoFactorAuthenticationInput input) {
        twoFactorCallback = new TwoFactorCallback(this);
        List<AuthCredential> authCredentials = input.getAuthCredentials();
        if (authCredentials != null && authCredentials.size() > 0) {
            Iterator iterator = authCredentials.iterator();

            while(iterator.hasNext()) {
                AuthCredential credential = (AuthCredential)iterator.next();
                if (credential.getPassword() != null) {
                    // encryptPasswordInteractionID takes no username, unlike the login encryption,
                    // and its result is trimmed before it replaces the password.
                    credential.setPassword(FetchSecretTask.encryptPasswordInteractionID(credential.getPassword()).trim());
                }
            }
        }

        RequestTwoFactorAuthentication requestTwoFactorAuthentication = new RequestTwoFactorAuthentication(input.getExtendedProperties(), authCredentials);
        HashMap allHeaders = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(allHeaders, false, api -> {
            Call<ResponseGeneric> call = api.twoFactorAuthentication(requestTwoFactorAuthentication);
            executeTask(input.getComponentTag(), call, twoFactorCallback);
        });
    }

    public void validateSecurityQuestion(ValidateSecurityQuestionInput input) {
        // Stores its handler in the field shared with checkUserSecurityQuestionStatus; each lambda
        // reads that field when it runs, not when its request was built.
        securityStatusCallback = new ValidateSecurityQuestionCallback(this);
        // The answer goes with its question key and the device info from the session.
        RequestValidateSecurityQuestion requestValidateSecurityQuestion = new RequestValidateSecurityQuestion(input.getExtendedProperties(), input.getAnswer(), input.getQuestionKey(), DeviceInfo.createDeviceInfoFromSession());
        HashMap allHeaders = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(allHeaders, false, api -> {
            Call<ResponseGenericConfirmation> call = api.validateSecurityQuestion(requestValidateSecurityQuestion);
            executeTask(input.getComponentTag(), call, securityStatusCallback);
        });
    }

    /**
     * Besides loginWithHeaders, the only request that merges caller headers with the input's extra
     * headers.
     */
    public void getUserLoginQuestions(HashMap headers, UserLoginQuestionsInput input) {
        userLoginQuestionsCallback = new LoginQuestionsCallback(this);
        RequestUserLoginQuestions requestUserLoginQuestions = new RequestUserLoginQuestions(input.getExtendedProperties(), input.getUserAlias());
        HashMap allHeaders = mergeHeaders(headers, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(allHeaders, false, api -> {
            Call<ResponseUserLoginQuestions> call = api.getUserLoginQuestions(requestUserLoginQuestions);
            executeTask(input.getComponentTag(), call, userLoginQuestionsCallback);
        });
    }

    /**
     * Each listener pairs a success call that gets the raw Retrofit response with a failure call
     * that gets a message and an ErrorObj; a caller implements the one for the request it starts.
     */
    public interface TwoFactorListener {
        void onTwoFactorAuthenticationSuccess(Response<ResponseGeneric> response);

        void onTwoFactorAuthenticationFailed(String message, ErrorObj errorObj);
    }

    public interface UserLoginQuestionsListener {
        void onGetUserLoginQuestionsSuccess(Response<ResponseUserLoginQuestions> response);

        void onGetUserLoginQuestionsFailed(String message, ErrorObj errorObj);
    }

    public interface ValidateSecurityQuestionListener {
        void onCheckValidateSecurityQuestionSuccess(Response<ResponseGenericConfirmation> response);

        void onCheckValidateSecurityQuestionFailed(String message, ErrorObj errorObj);
    }

    public interface SecurityConfigurationsListener {
        void onGetSecurityConfigurationsSuccess(Response<ResponseSecurityConfigurations> response);

        void onGetSecurityConfigurationsFailed(String message, ErrorObj errorObj);
    }

    public interface PasswordRecoveryListener {
        void onRequestPasswordRecoverySuccess(Response<ResponsePasswordRecovery> response);

        void onRequestPasswordRecoveryFailed(String message, ErrorObj errorObj);
    }

    public interface LoginListener {
        void onLoginSuccess(Response<ResponseLogin> response);

        void onLoginFailed(String message, ErrorObj errorObj);
    }

    public interface SecurityStatusListener {
        void onCheckUserSecurityQuestionStatusSuccess(Response<ResponseGenericConfirmation> response);

        void onCheckUserSecurityQuestionStatusFailed(String message, ErrorObj errorObj);
    }

    public interface AliasCredentialsListener {
        void onGetAliasAvailableCredentialsSuccess(Response<ResponseListGroupCredential> response);

        void onGetAliasAvailableCredentialsFailed(String message, ErrorObj errorObj);
    }
}
