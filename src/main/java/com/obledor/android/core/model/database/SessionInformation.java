/*
 * Keeps the app's session and configuration state in one shared, lazily created instance reached
 * through getSingleton(). Most members are plain getters and setters over private fields. A few
 * setters trim or gate their input using other state or the application object. writeToBundle
 * copies the fields into an Android Bundle under the string keys of SessionInformationKey.
 * loadFromBundle reads them back into the same instance and then builds a new database helper. The
 * two bundle methods must stay in step key for key and type for type, because each read assumes
 * the type the matching write used.
 */
package com.obledor.android.core.model.database;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.model.database.objects.SurveyRequestedInfo;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.objects.generic.MobileMenu;
import com.obledor.android.core.model.network.objects.generic.TransactionPermissions;
import com.obledor.android.core.model.network.objects.login.LoginAccounts;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.network.objects.loyaltyCards.LoyaltyCardCategory;
import com.obledor.android.core.model.network.objects.socialBanking.SocialBankingSubscriptionData;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionConfigurationItem;
import com.obledor.android.core.model.network.objects.userEngagementHub.UEHConfiguration;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.output.login.AliasAvailableCredentialsOutput;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.SSLSocketUtils;
import com.google.gson.Gson;

import core.CoreFlags;
import core.DatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.Interceptor;

public class SessionInformation {
    /**
     * The one shared instance, null until getSingleton() first runs. It is volatile so that a
     * thread passing the unlocked check in getSingleton() sees a fully constructed object.
     * Double-checked locking needs this to be correct under the Java memory model.
     */
    private static volatile SessionInformation sessionInformation;

    // ---------------------------------------------------
    // Menus and actions

    private ArrayList<MobileMenu> menus;
    /**
     * Stored and returned by reference, as with the other list fields, so changes a caller makes
     * to the list it passed in or got back show up in session state.
     */
    private ArrayList<MobileMenu> menusFlatList;
    /**
     * Saved through putIntegerArrayList. A null list is allowed and is restored as null, just like
     * a missing key.
     */
    private ArrayList<Integer> configsIds;

    /**
     * Needs elements that are Parcelable, since it crosses the bundle through
     * putParcelableArrayList; a missing key restores null.
     */
    private ArrayList<TransactionPermissions> transactionPermissions;

    /**
     * setUserProfiles replaces this with a copy, but loadFromBundle assigns the bundle's list
     * directly.
     */
    private ArrayList<UserProfile> userProfiles;

    /**
     * Starts true, but loadFromBundle overwrites it with getBoolean, so a bundle without this key
     * leaves it false.
     */
    private boolean isSingleProfile = true;
    private ArrayList<TransactionConfigurationItem> transactionConfigurationItems;

    // ---------------------------------------------------

    private String customerName;
    private String username;
    private String customerId;
    private boolean isUserLogged;

    /**
     * These login flags start false and travel as plain booleans, so a missing bundle key also
     * gives false.
     */
    private boolean multiStepLoginEnabled = false;
    private boolean questionsLoginEnabled = false;
    private boolean questionsPasswordRecoveryEnabled = false;
    private boolean isCorporate = false;
    /*Alias info*/
    private Integer aliasType;
    /**
     * Crosses the bundle as a Serializable and is cast back in loadFromBundle; a missing key
     * restores null.
     */
    private AliasAvailableCredentialsOutput aliasAvailableCredentialsOutput;

    /**
     * Action to open when the app is launched from a widget.
     */
    private String widgetActionId = "";

    // ---------------------------------------------------

    private ArrayList<LanguageRegionDefinition> appLocales;

    /**
     * Saved with putSerializable and restored with a cast from getSerializable, as is the default
     * definition below; a missing key gives null.
     */
    private LanguageRegionDefinition languageRegionDefinition;
    private LanguageRegionDefinition defaultLanguageRegionDefinition;
    /**
     * Holds no trailing slash when set through setProjectEndpoint; loadFromBundle assigns it
     * directly, so after a restore it holds exactly the saved string.
     */
    private String projectEndpoint;
    private String appName;

    private String googleProjectNumber;

    // ---------------------------------------------------

    private String oauthIdentityBaseUrl;

    // ---------------------------------------------------

    private Boolean openFromWidgets = Boolean.FALSE;

    /**
     * Serializable favourite restored by cast; null when the bundle has no entry for it.
     */
    private Favourite favouriteFromWidgets;

    /**
     * Starts as PASSWORD. The bundle carries it as the enum ordinal with -1 standing for null, so
     * after a restore it can be null or any constant.
     */
    private CredentialType defaultLoginCredentialType = CredentialType.PASSWORD;

    // --------------------------------------------------

    //Loyalty Cards
    private LoyaltyCardCategory mainLoyaltyCardCategory;

    // --------------------------------------------------

    private int readTimeout;
    /**
     * Both timeouts are plain ints with no unit handling here; loadFromBundle yields 0 for a
     * missing key.
     */
    private int connectionTimeout;
    /**
     * Created on demand by getDatabaseHelper() or initDatabaseHelper(). It is never written to the
     * bundle, and loadFromBundle replaces it with a new instance as its final step.
     */
    private DatabaseHelper databaseHelper = null;
    private String databaseName;
    private int dataBaseVersion;
    private boolean consumeOfflineData;
    /**
     * Nullable. writeToBundle stores null as -1, and loadFromBundle stores whatever int it reads.
     * After a round trip, a null therefore becomes -1, and a missing key becomes 0.
     */
    private Integer authCredentialType;
    private boolean recordCommsForOfflineUse;
    private int maxLogsSendSimultaneous;
    /**
     * Saved with putStringArrayList; the getter returns this same list, not a copy.
     */
    private ArrayList<String> avoidEncryptionUrls;
    private boolean bypassSelfSignedCA;
    /**
     * Still saved and restored by the bundle methods. isUsingCertificateValidation() takes the
     * pinning mode from ConfigData, not from this flag.
     */
    @Deprecated
    private boolean userCertificatePinning;
    private String server;
    /**
     * Serializable accounts object restored by cast; a missing key gives null.
     */
    private LoginAccounts loginAccounts;
    /**
     * Not part of writeToBundle or loadFromBundle. After a restore it keeps whatever this instance
     * already held, which in a new process is null.
     */
    private ResponseLogin.ResponseLoginResult loginResult;
    /**
     * Starts true. loadFromBundle reads it with getBoolean, so a bundle without the key turns it
     * false.
     */
    private boolean checkUserSecurityQuestionStatusResult = true;
    private boolean shouldCheckFingerPrintChanges;
    private boolean shouldCheckDebuggable;
    private boolean shouldCheckEmulatorDetection;
    private boolean shouldDisplayCart = false;
    private boolean isFingerprintEnabled;
    /**
     * Both deprecated recognition flags are still written and read by the bundle methods like any
     * other boolean.
     */
    @Deprecated
    private boolean isFacialRecognitionEnabled;
    @Deprecated
    private boolean isVoiceRecognitionEnabled;
    private boolean isFirstLogin;
    /**
     * Becomes true through its setter only when appStorePackageName is already non-null at call
     * time. loadFromBundle restores the saved value directly, without that check.
     */
    private boolean shouldCheckPackageInstaller;
    private String appStorePackageName;
    /**
     * Becomes true through its setter only when the application object reports a signature key.
     * loadFromBundle restores it without that check.
     */
    private boolean shouldCheckAppSignature;
    private SocialBankingSubscriptionData socialBankingData;
    private int keyGenUserAuthenticationValidityDurationSeconds;
    private boolean writeLogsToFile = false;
    /**
     * Changed through setSendLogsToMonitoring; writeLogsToFile above is a separate flag with its
     * own setter.
     */
    private boolean sendLogsToMonitoring = false;
    /**
     * OkHttp interceptor supplied by the app. It survives writeToBundle only when its class is
     * also Serializable; otherwise loadFromBundle restores null.
     */
    private Interceptor customInterceptor;
    private boolean userHasProducts = false;
    /**
     * Start at 1 and 2. Neither id is saved to the bundle, so only the setters change them.
     */
    private int productSubscriptionOnBoardingId = 1;
    private int productSubscriptionAccountOpeningId = 2;
    private boolean hasPassedDashboardOnce = false;
    /**
     * Boxed counters starting at 0. A null counter is written as -1 and read back as -1; a missing
     * key reads back as 0.
     */
    private Integer cartCounter = 0;
    private Integer messagesCounter = 0;
    private boolean oauthEnable = false;
    private boolean isOtherUserLogin = false;
    private String openBankRedirectCallbackUrl;
    /**
     * Crosses the bundle through putSerializable, which works because HashMap is Serializable.
     * loadFromBundle casts it back without checking entry types.
     */
    private HashMap<String, String> customExtraHeaders;
    /**
     * Like openFromWidgets, a boxed flag starting at FALSE. writeToBundle unboxes it with
     * putBoolean, so it must be non-null whenever state is saved, or a NullPointerException is
     * thrown.
     */
    private Boolean openFromPushNotifications = Boolean.FALSE;
    private String pushNotificationInternalLink;
    /**
     * Surveys already requested in this session. It is created on first use by saveRequestedSurvey
     * or canRequestSurvey and replaced by resetDashboardPopUpInfo. It can be null after
     * loadFromBundle until one of those runs.
     */
    private ArrayList<SurveyRequestedInfo> surveyRequestedInfoList;
    /**
     * Cleared together with the survey list in resetDashboardPopUpInfo.
     */
    private boolean dashboardSinglePopUpCalled = false;
    private UEHConfiguration uehConfiguration;

    /**
     * Bundle keys used by writeToBundle and loadFromBundle. The key is each constant's string
     * value, not its name, so no two constants may share a value or one field would overwrite
     * another in the bundle. Changing a string means a bundle saved before the change no longer
     * yields that field, which then reads as the Bundle default.
     */
    public enum SessionInformationKey {
        Menus("sessionInformation_menus"),
        MenusFlatList("sessionInformation_menusFlatList"),
        ConfigsIds("sessionInformation_configsIds"),
        TransactionPermissions("sessionInformation_transactionPermissions"),
        UserProfiles("sessionInformation_userProfiles"),
        IsSingleProfile("sessionInformation_isSingleProfile"),
        TransactionConfigurationItems("sessionInformation_transactionConfigurationItems"),
        CustomerName("sessionInformation_customerName"),
        Username("sessionInformation_username"),
        CustomerId("sessionInformation_customerId"),
        WidgetActionId("sessionInformation_widgetActionId"),
        LanguageRegionDefinition("sessionInformation_languageRegionDefinition"),
        ProjectEndpoint("sessionInformation_projectEndpoint"),
        DefaultLanguageRegionDefinition("sessionInformation_defaultLanguageRegionDefinition"),
        AppName("sessionInformation_appName"),

        RsaPublicKey("sessionInformation_RsaPublicKey"),

        ReadTimeout("sessionInformation_readTimeout"),

        ConnectionTimeout("sessionInformation_connectionTimeout"),
        DatabaseName("sessionInformation_databaseName"),
        DataBaseVersion("sessionInformation_dataBaseVersion"),
        ConsumeOfflineData("sessionInformation_consumeOfflineData"),
        //Login Auth Credential
        AuthCredentialType("sessionInformation_authCredentialType"),
        RecordCommsForOfflineUse("sessionInformation_recordCommsForOfflineUse"),
        MultiStepLoginEnabled("sessionInformation_multiStepLoginEnabled"),
        QuestionsLoginEnabled("sessionInformation_questionsLoginEnabled"),
        QuestionsPasswordRecoveryEnabled("sessionInformation_questionsPasswordRecoveryEnabled"),
        IsCorporate("sessionInformation_isCorporate"),
        AliasType("sessionInformation_aliasType"),
        MaxLogsSendSimultaneous("sessionInformation_maxLogsSendSimultaneous"),
        GoogleProjectNumber("sessionInformation_googleProjectNumber"),

        OpenFromWidgets("sessionInformation_openFromWidgets"),
        FavouriteFromWidgets("sessionInformation_favouriteFromWidgets"),

        CheckUserSecurityQuestionStatusResult("sessionInformation_checkUserSecurityQuestionStatusResult"),

        UserCertificatePinning("sessionInformation_userCertificatePinning"),
        Server("sessionInformation_server"),

        LoginAccounts("sessionInformation_loginAccounts"),

        AvoidEncryptionUrls("sessionInformation_avoidEncryptionUrls"),

        BypassSelfSignedCA("sessionInformation_bypassSelfSignedCA"),

        ShouldCheckFingerPrintChanges("sessionInformation_shouldCheckFingerPrintChanges"),
        ShouldCheckDebuggable("sessionInformation_shouldCheckDebuggable"),
        ShouldCheckEmulatorDetection("sessionInformation_shouldCheckEmulatorDetection"),

        AliasAvailableCredentialsOutput("sessionInformation_aliasAvailableCredentialsOutput"),

        EncryptKeyText("sessionInformation_encryptKeyText"),

        ShouldDisplayCart("sessionInformation_shouldDisplayCart"),
        DefaultLoginCredentialType("sessionInformation_defaultLoginCredentialType"),

        MainLoyaltyCardCategory("sessionInformation_mainLoyaltyCardCategory"),

        IsFingerprintEnabled("sessionInformation_isFingerprintEnabled"),
        IsFacialRecognitionEnabled("sessionInformation_isFacialRecognitionEnabled"),
        IsVoiceRecognitionEnabled("sessionInformation_isVoiceRecognitionEnabled"),
        IsFirstLogin("sessionInformation_isFirstLogin"),
        ShouldCheckPackageInstaller("sessionInformation_shouldCheckPackageInstaller"),
        AppStorePackageName("sessionInformation_appStorePackageName"),
        ShouldCheckAppSignature("sessionInformation_shouldCheckAppSignature"),
        AppSignatureKey("sessionInformation_appSignatureKey"),

        SocialBankingData("sessionInformation_socialBankingData"),

        KeyGenUserAuthenticationValidityDurationSeconds("sessionInformation_keyGenUserAuthenticationValidityDurationSeconds"),
        WriteLogsToFile("sessionInformation_writeLogsToFile"),
        SendLogsToMonitoring("sessionInformation_sendLogsToMonitoring"),
        CustomInterceptor("sessionInformation_customInterceptor"),

        UserHasProducts("sessionInformation_userHasProducts"),

        HasPassedDashboardOnce("sessionInformation_hasPassedDashboardOnce"),

        CartCounter("sessionInformation_cartCounter"),
        MessagesCounter("sessionInformation_messagesCounter"),

        OAuthEnable("sessionInformation_oauthEnable"),
        OAuthIdentityBaseUrl("sessionInformation_oauthIdentityBaseUrl"),

        IsOtherUserLogin("sessionInformation_isOtherUserLogin"),
        OpenBankRedirectCallbackUrl("sessionInformation_openBankRedirectCallbackUrl"),

        CustomExtraHeaders("sessionInformation_customExtraHeaders"),

        OpenFromPushNotifications("sessionInformation_openFromPushNotifications"),
        PushNotificationInternalLink("sessionInformation_pushNotificationInternalLink"),
        SurveyRequestedInfoList("sessionInformation_surveyRequestedInfoList"),
        DashboardSinglePopUpCalled("sessionInformation_dashboardSinglePopUpCalled"),

        UEHConfiguration("sessionInformation_uehConfiguration"),

        AppLocales("sessionInformation_appLocales");

        /**
         * The actual Bundle key string. It is private, yet the outer class reads it directly,
         * because Java lets an enclosing class access a nested type's private members.
         */
        private String value;

        SessionInformationKey(String value) {
            this.value = value;
        }

    }

    /**
     * Throws when an instance already exists, so a second construction, such as through
     * reflection, fails instead of creating a rival object. getSingleton() calls this only while
     * the field is still null.
     */
    private SessionInformation() {
        // Only getSingleton() may create the instance
        if (sessionInformation != null) {
            throw new RuntimeException("Use getSingleton() method to get the single instance of this class.");
        }
    }

    /**
     * Uses double-checked locking. The first, unlocked test lets callers skip the lock once the
     * instance exists. The second test, inside the class lock, stops two threads that both saw
     * null from each building an instance. It never returns null.
     */
    public static SessionInformation getSingleton() {
        if (sessionInformation == null) {
            synchronized (SessionInformation.class) {
                if (sessionInformation == null) {
                    sessionInformation = new SessionInformation();
                }
            }
        }
        return sessionInformation;
    }

    /**
     * Returns the stored list itself, so callers that modify it change session state; null until
     * set or restored.
     */
    public ArrayList<MobileMenu> getMenus() {
        return menus;
    }

    public void setMenus(ArrayList<MobileMenu> menus) {
        this.menus = menus;
    }

    public void setMenusFlatList(ArrayList<MobileMenu> arrayList) {
        this.menusFlatList = arrayList;
    }

    public ArrayList<MobileMenu> getMenusFlatList() {
        return menusFlatList;
    }

    public ArrayList<Integer> getConfigsIds() {
        return configsIds;
    }

    public void setConfigsIds(ArrayList<Integer> configsIds) {
        this.configsIds = configsIds;
    }

    public ArrayList<TransactionPermissions> getTransactionPermissions() {
        return transactionPermissions;
    }

    public void setTransactionPermissions(ArrayList<TransactionPermissions> transactionPermissions) {
        this.transactionPermissions = transactionPermissions;
    }

    public ArrayList<UserProfile> getUserProfiles() {
        return userProfiles;
    }

    /**
     * Copies the given profiles into a new list, so later changes to the caller's list do not
     * reach this field, although the profile objects themselves are shared. A null argument makes
     * addAll throw NullPointerException after the field has already been replaced by an empty
     * list.
     */
    public void setUserProfiles(ArrayList<UserProfile> userProfiles) {
        this.userProfiles =  new ArrayList<>();
        this.userProfiles.addAll(userProfiles);
    }

    public boolean isSingleProfile() {
        return isSingleProfile;
    }

    public void setSingleProfile(boolean singleProfile) {
        isSingleProfile = singleProfile;
    }

    public ArrayList<TransactionConfigurationItem> getTransactionConfigurationItems() {
        return transactionConfigurationItems;
    }

    public void setTransactionConfigurationItems(ArrayList<TransactionConfigurationItem> transactionConfigurationItems) {
        this.transactionConfigurationItems = transactionConfigurationItems;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Not saved by writeToBundle, so a restore leaves this flag as the instance already had it; a
     * new process starts with false.
     */
    public boolean isUserLogged() {
        return isUserLogged;
    }

    public void setIsUserLogged(boolean isUserLogged) {
        this.isUserLogged = isUserLogged;
    }

    public boolean getMultiStepLoginEnabled() {
        return multiStepLoginEnabled;
    }

    public void setMultiStepLoginEnabled(boolean multiStepLoginEnabled) {
        this.multiStepLoginEnabled = multiStepLoginEnabled;
    }

    public boolean getQuestionsLoginEnabled() {
        return questionsLoginEnabled;
    }

    public void setQuestionsLoginEnabled(boolean questionsLoginEnabled) {
        this.questionsLoginEnabled = questionsLoginEnabled;
    }

    public boolean getQuestionsPasswordRecoveryEnabled() {
        return questionsPasswordRecoveryEnabled;
    }

    public void setQuestionsPasswordRecoveryEnabled(boolean questionsPasswordRecoveryEnabled) {
        this.questionsPasswordRecoveryEnabled = questionsPasswordRecoveryEnabled;
    }

    public boolean getIsCorporate() {
        return isCorporate;
    }

    public void setIsCorporate(boolean isCorporate) {
        this.isCorporate = isCorporate;
    }

    /**
     * Nullable; travels through the bundle as -1 for null, with the same restore behaviour as
     * authCredentialType.
     */
    public Integer getAliasType() {
        return aliasType;
    }

    public void setAliasType(Integer aliasType) {
        this.aliasType = aliasType;
    }

    public AliasAvailableCredentialsOutput getAliasAvailableCredentialsOutput() {
        return aliasAvailableCredentialsOutput;
    }

    public void setAliasAvailableCredentialsOutput(AliasAvailableCredentialsOutput aliasAvailableCredentialsOutput) {
        this.aliasAvailableCredentialsOutput = aliasAvailableCredentialsOutput;
    }

    public ArrayList<LanguageRegionDefinition> getAppLocales() {
        return appLocales;
    }

    public void setAppLocales(ArrayList<LanguageRegionDefinition> appLocales) {
        this.appLocales = appLocales;
    }

    public LanguageRegionDefinition getLanguageRegionDefinition() {
        return languageRegionDefinition;
    }

    public void setLanguageRegionDefinition(LanguageRegionDefinition languageRegionDefinition) {
        this.languageRegionDefinition = languageRegionDefinition;
    }

    public String getProjectEndpoint() {
        return projectEndpoint;
    }

    /**
     * Stores the endpoint with at most one trailing slash removed. For example, "a/b/" is stored
     * as "a/b", while "a/b//" loses only the last slash and becomes "a/b/". A null argument is
     * stored as null.
     */
    public void setProjectEndpoint(String projectEndpoint) {
        this.projectEndpoint = projectEndpoint;
        //Drop a single trailing forward slash
        if (projectEndpoint != null) {
            if (projectEndpoint.length() > 0 && this.projectEndpoint.endsWith("/")) {
                this.projectEndpoint = this.projectEndpoint.substring(0, this.projectEndpoint.length() - 1);
            }
            // Any non-null endpoint, changed or not, triggers SSLSocketUtils.resetInstance().
            // loadFromBundle writes the field directly and never triggers it.
            SSLSocketUtils.resetInstance();
        }
    }

    public LanguageRegionDefinition getDefaultLanguageRegionDefinition() {
        return defaultLanguageRegionDefinition;
    }


    public void setDefaultLanguageRegionDefinition(LanguageRegionDefinition defaultLanguageRegionDefinition) {
        this.defaultLanguageRegionDefinition = defaultLanguageRegionDefinition;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    /**
     * Creates the helper on the first call and returns the same one afterwards, until
     * initDatabaseHelper() or loadFromBundle replaces it.
     */
    public DatabaseHelper getDatabaseHelper() {
        if (databaseHelper == null) {
            initDatabaseHelper();
        }
        return databaseHelper;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    public int getDataBaseVersion() {
        return dataBaseVersion;
    }

    public void setDataBaseVersion(int dataBaseVersion) {
        this.dataBaseVersion = dataBaseVersion;
    }

    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        isFirstLogin = firstLogin;
    }

    public boolean isConsumeOfflineData() {
        return consumeOfflineData;
    }

    public void setConsumeOfflineData(boolean consumeOfflineData) {
        this.consumeOfflineData = consumeOfflineData;
    }

    @Deprecated
    public boolean isFacialRecognitionEnabled() {
        return isFacialRecognitionEnabled;
    }

    @Deprecated
    public void setFacialRecognitionEnabled(boolean facialRecognitionEnabled) {
        isFacialRecognitionEnabled = facialRecognitionEnabled;
    }

    @Deprecated
    public boolean isVoiceRecognitionEnabled() {
        return isVoiceRecognitionEnabled;
    }

    @Deprecated
    public void setVoiceRecognitionEnabled(boolean voiceRecognitionEnabled) {
        isVoiceRecognitionEnabled = voiceRecognitionEnabled;
    }

    public boolean isFingerprintEnabled() {
        return isFingerprintEnabled;
    }

    public void setFingerprintEnabled(boolean fingerprintEnabled) {
        isFingerprintEnabled = fingerprintEnabled;
    }

    public Integer getAuthCredentialType() {
        return authCredentialType;
    }

    public void setAuthCredentialType(Integer loginAuthCredentialType) {
        this.authCredentialType = loginAuthCredentialType;
    }

    public boolean isSendLogsToMonitoring() {
        return sendLogsToMonitoring;
    }

    /**
     * Stores the argument in sendLogsToMonitoring only; writeLogsToFile changes only through
     * setWriteLogsToFile.
     */
    public void setSendLogsToMonitoring(boolean writeLogsToFile) {
        this.sendLogsToMonitoring = writeLogsToFile;
    }

    public boolean isRecordCommsForOfflineUse() {
        return recordCommsForOfflineUse;
    }

    public void setRecordCommsForOfflineUse(boolean recordCommsForOfflineUse) {
        this.recordCommsForOfflineUse = recordCommsForOfflineUse;
    }

    public int getMaxLogsSendSimultaneous() {
        return maxLogsSendSimultaneous;
    }

    public void setMaxLogsSendSimultaneous(int maxLogsSendSimultaneous) {
        this.maxLogsSendSimultaneous = maxLogsSendSimultaneous;
    }

    public boolean isWriteLogsToFile() {
        return writeLogsToFile;
    }

    public void setWriteLogsToFile(boolean writeLogsToFile) {
        this.writeLogsToFile = writeLogsToFile;
    }

    public ArrayList<String> getAvoidEncryptionUrls() {
        return avoidEncryptionUrls;
    }

    public void setAvoidEncryptionUrls(ArrayList<String> avoidEncryptionUrls) {
        this.avoidEncryptionUrls = avoidEncryptionUrls;
    }

    /**
     * Always builds a new DatabaseHelper and drops the reference to any previous one.
     * loadFromBundle calls it as its last step.
     */
    public void initDatabaseHelper() {
        databaseHelper = new DatabaseHelper();
    }

    public boolean isCheckUserSecurityQuestionStatusResult() {
        return checkUserSecurityQuestionStatusResult;
    }

    public void setCheckUserSecurityQuestionStatusResult(boolean checkUserSecurityQuestionStatusResult) {
        this.checkUserSecurityQuestionStatusResult = checkUserSecurityQuestionStatusResult;
    }

    public ResponseLogin.ResponseLoginResult getLoginResult() {
        return loginResult;
    }

    public void setLoginResult(ResponseLogin.ResponseLoginResult loginResult) {
        this.loginResult = loginResult;
    }

    public Boolean getOpenFromWidgets() {
        return openFromWidgets;
    }

    public void setOpenFromWidgets(Boolean openFromWidgets) {
        this.openFromWidgets = openFromWidgets;
    }

    /**
     * Returns widgetActionId, which starts empty but becomes null when loadFromBundle finds no
     * entry for it.
     */
    public String getActivityToOpenFromWidget() {
        return widgetActionId;
    }

    public void setActivityToOpenFromWidget(String widgetActionId) {
        this.widgetActionId = widgetActionId;
    }

    public Favourite getFavouriteFromWidgets() {
        return favouriteFromWidgets;
    }

    public void setFavouriteFromWidgets(Favourite favouriteFromWidgets) {
        this.favouriteFromWidgets = favouriteFromWidgets;
    }

    public String getGoogleProjectNumber() {
        return googleProjectNumber;
    }

    public void setGoogleProjectNumber(String googleProjectNumber) {
        this.googleProjectNumber = googleProjectNumber;
    }

    public String getOauthIdentityBaseUrl() {
        return oauthIdentityBaseUrl;
    }

    public void setOauthIdentityBaseUrl(String oauthIdentityBaseUrl) {
        this.oauthIdentityBaseUrl = oauthIdentityBaseUrl;
    }

    @Deprecated
    public boolean isUserCertificatePinning() {
        return userCertificatePinning;
    }

    @Deprecated
    public void setUserCertificatePinning(boolean userCertificatePinning) {
        this.userCertificatePinning = userCertificatePinning;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public LoginAccounts getLoginAccounts() {
        return loginAccounts;
    }

    public void setLoginAccounts(LoginAccounts loginAccounts) {
        this.loginAccounts = loginAccounts;
    }

    public boolean isToBypassSelfSignedCA() {
        return bypassSelfSignedCA;
    }

    public void setBypassSelfSignedCA(boolean bypassSelfSignedCA) {
        this.bypassSelfSignedCA = bypassSelfSignedCA;
    }

    /**
     * True when the configured pinning mode is certificate or public key pinning.
     */
    public boolean isUsingCertificateValidation() {
        // Builds a fixed two-element list and checks it with contains, which compares with equals.
        // A null pinning mode from ConfigData therefore gives false, and no field of this instance
        // affects the result.
        return Arrays.asList(CoreConfigurationObject.PinningMode.Certificate, CoreConfigurationObject.PinningMode.PublicKey).contains(ConfigData.getPinningMode());
    }

    public boolean isShouldCheckFingerPrintChanges() {
        return shouldCheckFingerPrintChanges;
    }

    public void setShouldCheckFingerPrintChanges(boolean shouldCheckFingerPrintChanges) {
        this.shouldCheckFingerPrintChanges = shouldCheckFingerPrintChanges;
    }

    public boolean isShouldCheckDebuggable() {
        return shouldCheckDebuggable;
    }

    public void setShouldCheckDebuggable(boolean shouldCheckDebuggable) {
        this.shouldCheckDebuggable = shouldCheckDebuggable;
    }

    public boolean isShouldCheckEmulatorDetection() {
        return shouldCheckEmulatorDetection;
    }

    public void setShouldCheckEmulatorDetection(boolean shouldCheckEmulatorDetection) {
        this.shouldCheckEmulatorDetection = shouldCheckEmulatorDetection;
    }

    public boolean isShouldDisplayCart() {
        return shouldDisplayCart;
    }

    public void setShouldDisplayCart(boolean shouldDisplayCart) {
        this.shouldDisplayCart = shouldDisplayCart;
    }

    /**
     * Starts as PASSWORD but can return null after loadFromBundle reads a -1 ordinal.
     */
    public CredentialType getDefaultLoginCredentialType() {
        return defaultLoginCredentialType;
    }

    public void setDefaultLoginCredentialType(CredentialType defaultLoginCredentialType) {
        this.defaultLoginCredentialType = defaultLoginCredentialType;
    }

    /**
     * The picture lives in CustomLogin, not in a field here, so the bundle methods neither save
     * nor restore it.
     */
    public Bitmap getProfilePicture() {
        return CustomLogin.getPicture();
    }

    public void setProfilePicture(Bitmap profilePicture) {
        CustomLogin.setPicture(profilePicture);
    }

    public LoyaltyCardCategory getMainLoyaltyCardCategory() {
        return mainLoyaltyCardCategory;
    }

    public void setMainLoyaltyCardCategory(LoyaltyCardCategory mainLoyaltyCardCategory) {
        this.mainLoyaltyCardCategory = mainLoyaltyCardCategory;
    }

    public boolean isShouldCheckPackageInstaller() {
        return shouldCheckPackageInstaller;
    }

    public void setShouldCheckPackageInstaller(boolean shouldCheckPackageInstaller) {
        // The flag becomes true only if appStorePackageName is non-null at the moment of this
        // call, so setAppStorePackageName must run first. Setting the name later does not turn the
        // flag on, and clearing it later does not turn it off. For example, calling this with true
        // while the name is still null stores false.
        this.shouldCheckPackageInstaller = appStorePackageName != null && shouldCheckPackageInstaller;
    }

    public String getAppStorePackageName() {
        return appStorePackageName;
    }

    public void setAppStorePackageName(String appStorePackageName) {
        this.appStorePackageName = appStorePackageName;
    }

    public boolean isShouldCheckAppSignature() {
        return shouldCheckAppSignature;
    }

    public void setShouldCheckAppSignature(boolean shouldCheckAppSignature) {
        // Stores false whenever CoreApplicationClass has no signature key, whatever the argument,
        // and stores the argument otherwise. The key is checked only at call time, not again when
        // the flag is read.
        this.shouldCheckAppSignature = CoreApplicationClass.getInstance().getSignatureKey() == null ? false : shouldCheckAppSignature;
    }

    public SocialBankingSubscriptionData getSocialBankingData() {
        return socialBankingData;
    }

    public void setSocialBankingData(SocialBankingSubscriptionData socialBankingData) {
        this.socialBankingData = socialBankingData;
    }

    public int getKeyGenUserAuthenticationValidityDurationSeconds() {
        return keyGenUserAuthenticationValidityDurationSeconds;
    }

    public void setKeyGenUserAuthenticationValidityDurationSeconds(int keyGenUserAuthenticationValidityDurationSeconds) {
        this.keyGenUserAuthenticationValidityDurationSeconds = keyGenUserAuthenticationValidityDurationSeconds;
    }

    public Interceptor getCustomInterceptor() {
        return customInterceptor;
    }

    public void setCustomInterceptor(Interceptor customInterceptor) {
        this.customInterceptor = customInterceptor;
    }

    public boolean isUserHasProducts() {
        return userHasProducts;
    }

    public void setUserHasProducts(boolean userHasProducts) {
        this.userHasProducts = userHasProducts;
    }

    public int getProductSubscriptionOnBoardingId() {
        return productSubscriptionOnBoardingId;
    }

    public void setProductSubscriptionOnBoardingId(int productSubscriptionOnBoardingId) {
        this.productSubscriptionOnBoardingId = productSubscriptionOnBoardingId;
    }

    public int getProductSubscriptionAccountOpeningId() {
        return productSubscriptionAccountOpeningId;
    }

    public void setProductSubscriptionAccountOpeningId(int productSubscriptionAccountOpeningId) {
        this.productSubscriptionAccountOpeningId = productSubscriptionAccountOpeningId;
    }

    public boolean isHasPassedDashboardOnce() {
        return hasPassedDashboardOnce;
    }

    public void setHasPassedDashboardOnce(boolean hasPassedDashboardOnce) {
        this.hasPassedDashboardOnce = hasPassedDashboardOnce;
    }

    /**
     * Boxed, so setCartCounter(null) is accepted; writeToBundle turns that null into -1, which is
     * what a restore then returns.
     */
    public Integer getCartCounter() {
        return cartCounter;
    }

    public void setCartCounter(Integer cartCounter) {
        this.cartCounter = cartCounter;
    }

    public Integer getMessagesCounter() {
        return messagesCounter;
    }

    public void setMessagesCounter(Integer messagesCounter) {
        this.messagesCounter = messagesCounter;
    }

    public boolean isOauthEnable() {
        return oauthEnable;
    }

    public void setOauthEnable(boolean oauthEnable) {
        this.oauthEnable = oauthEnable;
    }

    public boolean isOtherUserLogin() {
        return isOtherUserLogin;
    }

    public void setOtherUserLogin(boolean otherUserLogin) {
        isOtherUserLogin = otherUserLogin;
    }

    public String getOpenBankRedirectCallbackUrl() {
        return openBankRedirectCallbackUrl;
    }

    public void setOpenBankRedirectCallbackUrl(String openBankRedirectURL) {
        this.openBankRedirectCallbackUrl = openBankRedirectURL;
    }

    /**
     * Returns the stored map itself, not a copy, or null when none was set or restored.
     */
    public HashMap<String, String> getCustomExtraHeaders() {
        return customExtraHeaders;
    }

    public void setCustomExtraHeaders(HashMap<String, String> customExtraHeaders) {
        this.customExtraHeaders = customExtraHeaders;
    }

    public Boolean getOpenFromPushNotifications() {
        return openFromPushNotifications;
    }

    public void setOpenFromPushNotifications(Boolean openFromPushNotifications) {
        this.openFromPushNotifications = openFromPushNotifications;
    }

    public String getPushNotificationInternalLink() {
        return pushNotificationInternalLink;
    }

    public void setPushNotificationInternalLink(String pushNotificationInternalLink) {
        this.pushNotificationInternalLink = pushNotificationInternalLink;
    }

    /**
     * Appends without checking for duplicates, creating the list first if it is null.
     * canRequestSurvey then answers false for any survey equal to one saved here.
     */
    public void saveRequestedSurvey(com.obledor.android.core.model.database.objects.SurveyRequestedInfo surveyRequestedInfo) {
        if (surveyRequestedInfoList == null)
            surveyRequestedInfoList = new ArrayList<>();
        surveyRequestedInfoList.add(surveyRequestedInfo);
    }

    /**
     * Returns true when no equal survey has been saved since the last reset; contains compares
     * with SurveyRequestedInfo.equals. Creating the empty list here means a following
     * saveRequestedSurvey finds it non-null.
     */
    public boolean canRequestSurvey(com.obledor.android.core.model.database.objects.SurveyRequestedInfo surveyRequestedInfo) {
        if (surveyRequestedInfoList == null)
            surveyRequestedInfoList = new ArrayList<>();
        return !surveyRequestedInfoList.contains(surveyRequestedInfo);
    }

    public boolean isDashboardSinglePopUpCalled() {
        return dashboardSinglePopUpCalled;
    }

    public void setDashboardSinglePopUpCalled(boolean dashboardSinglePopUpCalled) {
        this.dashboardSinglePopUpCalled = dashboardSinglePopUpCalled;
    }

    public UEHConfiguration getUehConfiguration() {
        return uehConfiguration;
    }

    public void setUehConfiguration(UEHConfiguration uehConfiguration) {
        this.uehConfiguration = uehConfiguration;
    }

    /**
     * Starts a fresh empty survey list and clears the pop-up flag. After this, canRequestSurvey
     * returns true for every survey and isDashboardSinglePopUpCalled() returns false until they
     * are set again.
     */
    public void resetDashboardPopUpInfo() {
        surveyRequestedInfoList = new ArrayList<>();
        dashboardSinglePopUpCalled = false;
    }

    private static final String TAG = "SessionInformation";

    /**
     * Reads the last profile from the default SharedPreferences, not from userProfiles. The string
     * stored under "PREF_LAST_PROFILE" is passed through FetchSecretTask.decryptBody and parsed
     * into a UserProfile by Gson. Nothing is cached, so each call repeats the read, decryption and
     * parse.
     */
    public UserProfile getUserProfileSelected() {
        int i = CoreFlags.flag;
        // Despite the variable name, these are the ordinary default SharedPreferences of the
        // application context; decryption happens only on the value read from them.
        SharedPreferences decrypted = PreferenceManager.getDefaultSharedPreferences(CoreApplicationClass.getInstance().getContext());
        // A new Gson instance is built on every call and maps the decrypted JSON onto UserProfile
        // fields by reflection.
        return new Gson().fromJson(FetchSecretTask.decryptBody(decrypted.getString("PREF_LAST_PROFILE", "")), UserProfile.class);
    }

    private static final String PROFILE_PICTURE_TEMP = "profile_%s_picture_temp.png";

    /**
     * Restores every field that writeToBundle saves into the existing singleton, overwriting
     * current values. A missing key falls back to the Bundle default: false for booleans, 0 for
     * ints, null for strings, lists and serializables. A partial bundle therefore resets fields
     * rather than leaving them untouched. Fields the bundle never carries, such as isUserLogged,
     * loginResult and the product subscription ids, keep their current values.
     */
    public static void loadFromBundle(Bundle bundle) {
        SessionInformation sessionInformation = getSingleton();

        // Lists come back as whatever ArrayList the bundle holds, or null when the key is absent,
        // so callers of the list getters must handle null.
        sessionInformation.menus = bundle.getParcelableArrayList(SessionInformationKey.Menus.value);
        sessionInformation.menusFlatList = bundle.getParcelableArrayList(SessionInformationKey.MenusFlatList.value);
        sessionInformation.configsIds = bundle.getIntegerArrayList(SessionInformationKey.ConfigsIds.value);

        sessionInformation.transactionPermissions = bundle.getParcelableArrayList(SessionInformationKey.TransactionPermissions.value);

        sessionInformation.userProfiles = bundle.getParcelableArrayList(SessionInformationKey.UserProfiles.value);
        sessionInformation.isSingleProfile = bundle.getBoolean(SessionInformationKey.IsSingleProfile.value);
        sessionInformation.transactionConfigurationItems = bundle.getParcelableArrayList(SessionInformationKey.TransactionConfigurationItems.value);

        sessionInformation.customerName = bundle.getString(SessionInformationKey.CustomerName.value);
        sessionInformation.username = bundle.getString(SessionInformationKey.Username.value);
        sessionInformation.customerId = bundle.getString(SessionInformationKey.CustomerId.value);
        // getString returns null for a missing key, so the widget action id, which starts empty,
        // can become null here.
        sessionInformation.widgetActionId = bundle.getString(SessionInformationKey.WidgetActionId.value);

        sessionInformation.languageRegionDefinition = (LanguageRegionDefinition) bundle.getSerializable(SessionInformationKey.LanguageRegionDefinition.value);
        // Assigned directly, bypassing setProjectEndpoint, so restoring performs no slash trimming
        // and no SSLSocketUtils reset.
        sessionInformation.projectEndpoint = bundle.getString(SessionInformationKey.ProjectEndpoint.value);
        sessionInformation.defaultLanguageRegionDefinition = (LanguageRegionDefinition) bundle.getSerializable(SessionInformationKey.DefaultLanguageRegionDefinition.value);
        sessionInformation.appName = bundle.getString(SessionInformationKey.AppName.value);

        sessionInformation.readTimeout = bundle.getInt(SessionInformationKey.ReadTimeout.value);
        sessionInformation.connectionTimeout = bundle.getInt(SessionInformationKey.ConnectionTimeout.value);

        sessionInformation.databaseName = bundle.getString(SessionInformationKey.DatabaseName.value);
        sessionInformation.dataBaseVersion = bundle.getInt(SessionInformationKey.DataBaseVersion.value);

        sessionInformation.consumeOfflineData = bundle.getBoolean(SessionInformationKey.ConsumeOfflineData.value);
        // Autoboxes the int it reads. A saved null arrives as -1 and is kept as -1; a missing key
        // gives 0.
        sessionInformation.authCredentialType = bundle.getInt(SessionInformationKey.AuthCredentialType.value);
        sessionInformation.recordCommsForOfflineUse = bundle.getBoolean(SessionInformationKey.RecordCommsForOfflineUse.value);

        sessionInformation.multiStepLoginEnabled = bundle.getBoolean(SessionInformationKey.MultiStepLoginEnabled.value);
        sessionInformation.questionsLoginEnabled = bundle.getBoolean(SessionInformationKey.QuestionsLoginEnabled.value);
        sessionInformation.questionsPasswordRecoveryEnabled = bundle.getBoolean(SessionInformationKey.QuestionsPasswordRecoveryEnabled.value);
        sessionInformation.isCorporate = bundle.getBoolean(SessionInformationKey.IsCorporate.value);
        // Same -1 and 0 handling as authCredentialType.
        sessionInformation.aliasType = bundle.getInt(SessionInformationKey.AliasType.value);
        sessionInformation.maxLogsSendSimultaneous = bundle.getInt(SessionInformationKey.MaxLogsSendSimultaneous.value);
        sessionInformation.googleProjectNumber = bundle.getString(SessionInformationKey.GoogleProjectNumber.value);
        // getBoolean autoboxes, so after a restore this Boolean is never null, even if it was null
        // before.
        sessionInformation.openFromWidgets = bundle.getBoolean(SessionInformationKey.OpenFromWidgets.value);
        sessionInformation.favouriteFromWidgets = (Favourite) bundle.getSerializable(SessionInformationKey.FavouriteFromWidgets.value);
        sessionInformation.checkUserSecurityQuestionStatusResult = bundle.getBoolean(SessionInformationKey.CheckUserSecurityQuestionStatusResult.value);
        sessionInformation.userCertificatePinning = bundle.getBoolean(SessionInformationKey.UserCertificatePinning.value);
        sessionInformation.server = bundle.getString(SessionInformationKey.Server.value);
        sessionInformation.loginAccounts = (LoginAccounts) bundle.getSerializable(SessionInformationKey.LoginAccounts.value);
        sessionInformation.avoidEncryptionUrls = bundle.getStringArrayList(SessionInformationKey.AvoidEncryptionUrls.value);
        sessionInformation.bypassSelfSignedCA = bundle.getBoolean(SessionInformationKey.BypassSelfSignedCA.value);
        sessionInformation.shouldCheckFingerPrintChanges = bundle.getBoolean(SessionInformationKey.ShouldCheckFingerPrintChanges.value);
        sessionInformation.shouldCheckDebuggable = bundle.getBoolean(SessionInformationKey.ShouldCheckDebuggable.value);
        sessionInformation.shouldCheckEmulatorDetection = bundle.getBoolean(SessionInformationKey.ShouldCheckEmulatorDetection.value);
        sessionInformation.aliasAvailableCredentialsOutput = (AliasAvailableCredentialsOutput) bundle.getSerializable(SessionInformationKey.AliasAvailableCredentialsOutput.value);
        sessionInformation.shouldDisplayCart = bundle.getBoolean(SessionInformationKey.ShouldDisplayCart.value);
        // Decodes the ordinal: -1 restores null, and any other value indexes
        // CredentialType.values(). For example, a saved 2 restores the third declared constant. A
        // missing key reads as 0 and picks the first declared constant. The mapping holds only
        // while the enum's constant order is the same at write and read.
        int credentialValue = bundle.getInt(SessionInformationKey.DefaultLoginCredentialType.value);
        sessionInformation.defaultLoginCredentialType = credentialValue == -1 ? null : CredentialType.values()[credentialValue];
        sessionInformation.mainLoyaltyCardCategory = (LoyaltyCardCategory) bundle.getSerializable(SessionInformationKey.MainLoyaltyCardCategory.value);
        sessionInformation.isFingerprintEnabled = bundle.getBoolean(SessionInformationKey.IsFingerprintEnabled.value);
        sessionInformation.isFacialRecognitionEnabled = bundle.getBoolean(SessionInformationKey.IsFacialRecognitionEnabled.value);
        sessionInformation.isVoiceRecognitionEnabled = bundle.getBoolean(SessionInformationKey.IsVoiceRecognitionEnabled.value);
        sessionInformation.isFirstLogin = bundle.getBoolean(SessionInformationKey.IsFirstLogin.value);
        // Assigned directly, so the appStorePackageName gate of setShouldCheckPackageInstaller is
        // not reapplied; the package name itself is restored on the next step.
        sessionInformation.shouldCheckPackageInstaller = bundle.getBoolean(SessionInformationKey.ShouldCheckPackageInstaller.value);
        sessionInformation.appStorePackageName = bundle.getString(SessionInformationKey.AppStorePackageName.value);
        // Restored without the signature-key check that setShouldCheckAppSignature applies.
        sessionInformation.shouldCheckAppSignature = bundle.getBoolean(SessionInformationKey.ShouldCheckAppSignature.value);
        sessionInformation.socialBankingData = (SocialBankingSubscriptionData) bundle.getSerializable(SessionInformationKey.SocialBankingData.value);
        sessionInformation.keyGenUserAuthenticationValidityDurationSeconds = bundle.getInt(SessionInformationKey.KeyGenUserAuthenticationValidityDurationSeconds.value);
        sessionInformation.writeLogsToFile = bundle.getBoolean(SessionInformationKey.WriteLogsToFile.value);
        sessionInformation.sendLogsToMonitoring = bundle.getBoolean(SessionInformationKey.SendLogsToMonitoring.value);
        // A null here leaves the session without a custom interceptor until setCustomInterceptor
        // is called again.
        sessionInformation.customInterceptor = (Interceptor) bundle.getSerializable(SessionInformationKey.CustomInterceptor.value);
        sessionInformation.userHasProducts = bundle.getBoolean(SessionInformationKey.UserHasProducts.value);
        sessionInformation.hasPassedDashboardOnce = bundle.getBoolean(SessionInformationKey.HasPassedDashboardOnce.value);
        // Counters are read as ints: a -1 written for a null counter stays -1, and a missing key
        // gives 0.
        sessionInformation.cartCounter = bundle.getInt(SessionInformationKey.CartCounter.value);
        sessionInformation.messagesCounter = bundle.getInt(SessionInformationKey.MessagesCounter.value);
        sessionInformation.dashboardSinglePopUpCalled = bundle.getBoolean(SessionInformationKey.DashboardSinglePopUpCalled.value);
        // Unchecked cast: the map's key and value types are not verified at runtime, so a wrongly
        // typed entry only fails when it is later used as a String.
        sessionInformation.customExtraHeaders = (HashMap<String, String>) bundle.getSerializable(SessionInformationKey.CustomExtraHeaders.value);

        sessionInformation.oauthEnable = bundle.getBoolean(SessionInformationKey.OAuthEnable.value);
        sessionInformation.oauthIdentityBaseUrl = bundle.getString(SessionInformationKey.OAuthIdentityBaseUrl.value);

        sessionInformation.isOtherUserLogin = bundle.getBoolean(SessionInformationKey.IsOtherUserLogin.value);
        sessionInformation.openBankRedirectCallbackUrl = bundle.getString(SessionInformationKey.OpenBankRedirectCallbackUrl.value);
        sessionInformation.openFromPushNotifications = bundle.getBoolean(SessionInformationKey.OpenFromPushNotifications.value);
        sessionInformation.pushNotificationInternalLink = bundle.getString(SessionInformationKey.PushNotificationInternalLink.value);
        // Null when the key is missing. saveRequestedSurvey and canRequestSurvey create a list on
        // demand, so that case is handled there.
        sessionInformation.surveyRequestedInfoList = bundle.getParcelableArrayList(SessionInformationKey.SurveyRequestedInfoList.value);
        sessionInformation.uehConfiguration = (UEHConfiguration) bundle.getSerializable(SessionInformationKey.UEHConfiguration.value);

        sessionInformation.appLocales = bundle.getParcelableArrayList(SessionInformationKey.AppLocales.value);

        // Runs last, so the restored instance gets a new DatabaseHelper instead of keeping one
        // from before the restore.
        sessionInformation.initDatabaseHelper();
    }

    /**
     * Saves the singleton's state into the given Bundle, one entry per key, overwriting entries
     * the bundle already holds under the same keys. Nullable Integers and the credential enum
     * become ints with -1 for null, because putInt cannot hold null. Boxed Booleans are unboxed
     * and must be non-null. State not put here, such as isUserLogged, loginResult, the database
     * helper and the profile picture, is not carried across.
     */
    public static void writeToBundle(Bundle bundle) {
        SessionInformation sessionInformation = getSingleton();

        bundle.putParcelableArrayList(SessionInformationKey.Menus.value, sessionInformation.menus);
        bundle.putParcelableArrayList(SessionInformationKey.MenusFlatList.value, sessionInformation.menusFlatList);
        bundle.putIntegerArrayList(SessionInformationKey.ConfigsIds.value, sessionInformation.configsIds);

        bundle.putParcelableArrayList(SessionInformationKey.TransactionPermissions.value, sessionInformation.transactionPermissions);

        // Writes the stored list as is; a null list stores null under the key, and loadFromBundle
        // then restores null.
        bundle.putParcelableArrayList(SessionInformationKey.UserProfiles.value, sessionInformation.userProfiles);
        bundle.putBoolean(SessionInformationKey.IsSingleProfile.value, sessionInformation.isSingleProfile);
        bundle.putParcelableArrayList(SessionInformationKey.TransactionConfigurationItems.value, sessionInformation.transactionConfigurationItems);

        bundle.putString(SessionInformationKey.CustomerName.value, sessionInformation.customerName);
        bundle.putString(SessionInformationKey.Username.value, sessionInformation.username);
        bundle.putString(SessionInformationKey.CustomerId.value, sessionInformation.customerId);
        bundle.putString(SessionInformationKey.WidgetActionId.value, sessionInformation.widgetActionId);

        bundle.putSerializable(SessionInformationKey.LanguageRegionDefinition.value, sessionInformation.languageRegionDefinition);
        bundle.putString(SessionInformationKey.ProjectEndpoint.value, sessionInformation.projectEndpoint);
        bundle.putSerializable(SessionInformationKey.DefaultLanguageRegionDefinition.value, sessionInformation.defaultLanguageRegionDefinition);
        bundle.putString(SessionInformationKey.AppName.value, sessionInformation.appName);

        bundle.putInt(SessionInformationKey.ReadTimeout.value, sessionInformation.readTimeout);
        bundle.putInt(SessionInformationKey.ConnectionTimeout.value, sessionInformation.connectionTimeout);

        bundle.putString(SessionInformationKey.DatabaseName.value, sessionInformation.databaseName);
        bundle.putInt(SessionInformationKey.DataBaseVersion.value, sessionInformation.dataBaseVersion);

        bundle.putBoolean(SessionInformationKey.ConsumeOfflineData.value, sessionInformation.consumeOfflineData);
        // Encodes null as -1 because putInt takes a primitive. A stored value of -1 looks the
        // same, so on load the two cases cannot be told apart.
        bundle.putInt(SessionInformationKey.AuthCredentialType.value, sessionInformation.authCredentialType == null ? -1 : sessionInformation.authCredentialType);
        bundle.putBoolean(SessionInformationKey.RecordCommsForOfflineUse.value, sessionInformation.recordCommsForOfflineUse);

        bundle.putBoolean(SessionInformationKey.MultiStepLoginEnabled.value, sessionInformation.multiStepLoginEnabled);
        bundle.putBoolean(SessionInformationKey.QuestionsLoginEnabled.value, sessionInformation.questionsLoginEnabled);
        bundle.putBoolean(SessionInformationKey.QuestionsPasswordRecoveryEnabled.value, sessionInformation.questionsPasswordRecoveryEnabled);
        bundle.putBoolean(SessionInformationKey.IsCorporate.value, sessionInformation.isCorporate);
        bundle.putInt(SessionInformationKey.AliasType.value, sessionInformation.aliasType == null ? -1 : sessionInformation.aliasType);
        bundle.putInt(SessionInformationKey.MaxLogsSendSimultaneous.value, sessionInformation.maxLogsSendSimultaneous);
        bundle.putString(SessionInformationKey.GoogleProjectNumber.value, sessionInformation.googleProjectNumber);

        // Unboxes openFromWidgets, so a null value here throws NullPointerException.
        // setOpenFromWidgets(null) must not be followed by a save.
        bundle.putBoolean(SessionInformationKey.OpenFromWidgets.value, sessionInformation.openFromWidgets);
        bundle.putSerializable(SessionInformationKey.FavouriteFromWidgets.value, sessionInformation.favouriteFromWidgets);
        bundle.putBoolean(SessionInformationKey.CheckUserSecurityQuestionStatusResult.value, sessionInformation.checkUserSecurityQuestionStatusResult);
        bundle.putBoolean(SessionInformationKey.UserCertificatePinning.value, sessionInformation.userCertificatePinning);
        bundle.putString(SessionInformationKey.Server.value, sessionInformation.server);
        bundle.putSerializable(SessionInformationKey.LoginAccounts.value, sessionInformation.loginAccounts);
        bundle.putStringArrayList(SessionInformationKey.AvoidEncryptionUrls.value, sessionInformation.avoidEncryptionUrls);
        bundle.putBoolean(SessionInformationKey.BypassSelfSignedCA.value, sessionInformation.bypassSelfSignedCA);
        bundle.putBoolean(SessionInformationKey.ShouldCheckFingerPrintChanges.value, sessionInformation.shouldCheckFingerPrintChanges);
        bundle.putBoolean(SessionInformationKey.ShouldCheckDebuggable.value, sessionInformation.shouldCheckDebuggable);
        bundle.putBoolean(SessionInformationKey.ShouldCheckEmulatorDetection.value, sessionInformation.shouldCheckEmulatorDetection);
        bundle.putSerializable(SessionInformationKey.AliasAvailableCredentialsOutput.value, sessionInformation.aliasAvailableCredentialsOutput);
        bundle.putBoolean(SessionInformationKey.ShouldDisplayCart.value, sessionInformation.shouldDisplayCart);
        // Stores the enum position rather than its name, so the saved int depends on
        // CredentialType's declaration order; null becomes -1.
        bundle.putInt(SessionInformationKey.DefaultLoginCredentialType.value, sessionInformation.defaultLoginCredentialType == null ? -1 : sessionInformation.defaultLoginCredentialType.ordinal());
        bundle.putSerializable(SessionInformationKey.MainLoyaltyCardCategory.value, sessionInformation.mainLoyaltyCardCategory);
        bundle.putBoolean(SessionInformationKey.IsFingerprintEnabled.value, sessionInformation.isFingerprintEnabled);
        bundle.putBoolean(SessionInformationKey.IsFacialRecognitionEnabled.value, sessionInformation.isFacialRecognitionEnabled);
        bundle.putBoolean(SessionInformationKey.IsVoiceRecognitionEnabled.value, sessionInformation.isVoiceRecognitionEnabled);
        bundle.putBoolean(SessionInformationKey.IsFirstLogin.value, sessionInformation.isFirstLogin);
        bundle.putBoolean(SessionInformationKey.ShouldCheckPackageInstaller.value, sessionInformation.shouldCheckPackageInstaller);
        bundle.putString(SessionInformationKey.AppStorePackageName.value, sessionInformation.appStorePackageName);
        bundle.putBoolean(SessionInformationKey.ShouldCheckAppSignature.value, sessionInformation.shouldCheckAppSignature);
        bundle.putSerializable(SessionInformationKey.SocialBankingData.value, sessionInformation.socialBankingData);

        bundle.putInt(SessionInformationKey.KeyGenUserAuthenticationValidityDurationSeconds.value, sessionInformation.keyGenUserAuthenticationValidityDurationSeconds);
        bundle.putBoolean(SessionInformationKey.WriteLogsToFile.value, sessionInformation.writeLogsToFile);
        bundle.putBoolean(SessionInformationKey.SendLogsToMonitoring.value, sessionInformation.sendLogsToMonitoring);
        // Only an interceptor that is Serializable can cross the bundle; any other is not kept.
        bundle.putSerializable(SessionInformationKey.CustomInterceptor.value, sessionInformation.customInterceptor instanceof java.io.Serializable ? (java.io.Serializable) sessionInformation.customInterceptor : null);
        bundle.putBoolean(SessionInformationKey.UserHasProducts.value, sessionInformation.userHasProducts);
        bundle.putBoolean(SessionInformationKey.HasPassedDashboardOnce.value, sessionInformation.hasPassedDashboardOnce);
        // Null counters become -1, and loadFromBundle keeps that -1 rather than turning it back
        // into null.
        bundle.putInt(SessionInformationKey.CartCounter.value, sessionInformation.cartCounter == null ? -1 : sessionInformation.cartCounter);
        bundle.putInt(SessionInformationKey.MessagesCounter.value, sessionInformation.messagesCounter == null ? -1 : sessionInformation.messagesCounter);
        bundle.putBoolean(SessionInformationKey.DashboardSinglePopUpCalled.value, sessionInformation.dashboardSinglePopUpCalled);
        bundle.putSerializable(SessionInformationKey.CustomExtraHeaders.value, sessionInformation.customExtraHeaders);

        bundle.putBoolean(SessionInformationKey.OAuthEnable.value, sessionInformation.oauthEnable);
        bundle.putString(SessionInformationKey.OAuthIdentityBaseUrl.value, sessionInformation.oauthIdentityBaseUrl);

        bundle.putBoolean(SessionInformationKey.IsOtherUserLogin.value, sessionInformation.isOtherUserLogin);
        bundle.putString(SessionInformationKey.OpenBankRedirectCallbackUrl.value, sessionInformation.openBankRedirectCallbackUrl);
        // Same unboxing rule as openFromWidgets: a null openFromPushNotifications throws
        // NullPointerException here.
        bundle.putBoolean(SessionInformationKey.OpenFromPushNotifications.value, sessionInformation.openFromPushNotifications);
        bundle.putString(SessionInformationKey.PushNotificationInternalLink.value, sessionInformation.pushNotificationInternalLink);
        // The survey list may still be null if no survey call has run; it is then stored as null
        // and restored as null.
        bundle.putParcelableArrayList(SessionInformationKey.SurveyRequestedInfoList.value, sessionInformation.surveyRequestedInfoList);
        bundle.putSerializable(SessionInformationKey.UEHConfiguration.value, sessionInformation.uehConfiguration);
        bundle.putParcelableArrayList(SessionInformationKey.AppLocales.value, sessionInformation.appLocales);
    }
}
