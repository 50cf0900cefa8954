/*
 * Holds the fixed names for a local database: its file name and version, three table names, and
 * the many strings for settings keys, cached-object keys and login fields. The class has no
 * methods or state. Every member is a compile-time constant, so other classes read the values
 * directly and the compiler copies each literal into the code that references it. Almost all
 * members are protected, which leaves them to subclasses and classes in this package; two are
 * public.
 */
package com.obledor.android.core.model.database;

/**
 * The class is neither final nor given a private constructor, so it can be extended, and extending
 * it is how code outside this package reaches the protected constants.
 */
public class DatabaseConsts {
    /**
     * As a compile-time int constant this is copied into referencing classes, so changing it, for
     * example from 11 to 12, takes effect there only after they are recompiled; the same holds for
     * every string below.
     */
    protected static final int DATABASE_VERSION = 11;
    /**
     * The lookup text for each constant is its value, not its name, so renaming a constant is
     * harmless, while editing a value changes the string every user of that constant works with.
     */
    protected final static String DATABASE_NAME = "obledor_demo";
    protected final static String TABLE_CONFIG = "config";
    protected final static String TABLE_DATA_CACHE = "cache";
    protected final static String TABLE_CUSTOM_LOGIN = "customLogin";


    /**
     * CONFIG_KEY here and DATA_CACHE_KEY further down both hold "key"; they are separate
     * constants, so editing one leaves the other as it is.
     */
    protected final static String CONFIG_KEY = "key";
    protected final static String CONFIG_VALUE = "value";

    /**
     * Only these two constants are public, so any class can read them without being in this
     * package or a subclass.
     */
    public final static String REGISTRATION_COMPLETE = "registrationComplete";
    public final static String SENT_TOKEN_TO_SERVER = "sentTokenToServer";

    protected final static String CONFIG_USE_LEGACY_KEYSTORE_KEYS = "useLegacyKeystoreKeys";

    protected final static String CONFIG_CUSTOMER_DATA_ID = "customerDataId";
    protected final static String CONFIG_TENANT_HEADER_VALUE = "tenantHeaderValue";

    protected final static String CONFIG_FORCED_TIMEZONE_ID = "forcedTimezoneId";

    protected final static String CONFIG_IS_DEVICE_ID_FROM_PHONE = "isDeviceIdFromPhone";
    protected final static String CONFIG_HAS_BEARER_HEADER_TOKEN = "hasBearerHeaderToken";
    protected final static String CONFIG_ACCOUNT_TOKEN = "accountPublicDataToken";
    protected final static String CONFIG_DEVICEID = "accountPublicDeviceID";
    protected final static String CONFIG_INTERACTIONID = "accountPublicInteractionID";
    protected final static String CONFIG_PUSH_TOKEN = "pushToken";
    protected final static String CONFIG_IS_CONSUMING_OFFLINE = "isConsumingOffline";
    protected final static String CONFIG_IS_USER_LOGGED = "isUserLogged";
    /**
     * Same text, "username", as CUSTOM_LOGIN_USERNAME; the two can be changed independently
     * because they are distinct constants.
     */
    protected final static String CONFIG_USERNAME = "username";
    protected final static String CONFIG_OMNICHANNEL_CODE = "omnichannelCode";
    protected final static String CONFIG_IS_HUAWEI_PHONE_DEVICE_TYPE = "isHuaweiPhoneDeviceType";
    /**
     * The value begins with an upper-case letter, unlike most keys here; Java string comparison is
     * case-sensitive, so the exact casing must be kept.
     */
    protected final static String CONFIG_RECEIVE_REFRESH_ACCOUNTS_NOTIFICATION = "ReceiveRefreshAccountsNotification";

    protected final static String CONFIG_KEY_ENDPOINT = "endpoint";
    protected final static String CONFIG_KEY_MENU_IMAGE_PATH = "menuImgPath";

    protected final static String CONFIG_KEY_LANGUAGE = "language";
    protected final static String CONFIG_KEY_COUNTRY = "country";
    protected final static String CONFIG_KEY_VARIANT = "variant";

    protected final static String CONFIG_KEY_DATE_FORMAT = "dateFormat";
    protected final static String CONFIG_KEY_IDS_ENDPOINT = "idsEndpoint";
    protected final static String CONFIG_KEY_CURRENCY_DEFAULT = "currencyDefault";
    /**
     * "decimalPlaces" and the "currenciesDecimalPlaces" value below are different strings, so the
     * two keys never collide.
     */
    protected final static String CONFIG_KEY_CURRENCY_DECIMAL_PLACES = "decimalPlaces";
    protected final static String CONFIG_KEY_CURRENCY_NEGATIVE_SIGN_POSITION = "negativeSignPosition";
    protected final static String CONFIG_KEY_CURRENCY_SYMBOL = "currencySymbol";
    protected final static String CONFIG_KEY_CURRENCY_SYMBOL_POSITION = "currencySymbolPosition";
    /**
     * The constant name and its value are spelled differently; code that matches on the text sees
     * only "thousandsSeparator".
     */
    protected final static String CONFIG_KEY_CURRENCY_THOUSANDS_SEPEARTORS = "thousandsSeparator";
    protected final static String CONFIG_KEY_CURRENCY_DECIMAL_SEPEARTOR = "decimalSeparator";
    protected final static String CONFIG_CURRENCIES_DECIMAL_PLACES = "currenciesDecimalPlaces";
    protected final static String CONFIG_MIN_CHARS_TO_MASK = "minCharsToMask";
    protected final static String CONFIG_IS_LOCALE_CHANGED_BY_GLOBALIZATION = "isLocaleChangedByGlobalization";


    protected final static String CONFIG_IS_ENCRYPT_BODY_ENABLED = "isEncryptBodyEnabled";
    protected final static String CONFIG_IS_ENCRYPT_LOGS_CONTENT_ENABLED = "isEncryptLogsContentEnabled";

    protected final static String CONFIG_IS_FINGERPRINT_AUTHENTICATION_ENABLED = "isFingerPrintAuthenticationEnabled";
    protected final static String CONFIG_IS_FINGERPRINT_AUTHENTICATION_ACTIVE = "isFingerPrintAuthenticationActive";

    protected final static String CONFIG_CALL_ALL_TRANSACTION_CONFIG_SERVICE_AFTER_LOGIN = "callAllTransactionConfigServiceAfterLogin";

    //FAVOURITES WIDGET
    protected final static String CONFIG_IS_FAVOURITES_WIDGET_ENABLED = "isFavouritesWidgetEnabled";
    /**
     * Writing static final or final static makes no difference in Java; both orders appear in this
     * class.
     */
    protected static final String CONFIG_IS_PRODUCTS_WIDGET_ENABLED = "isProductsWidgetEnabled";

    protected final static String CONFIG_ACCESS_CODE_TYPE_SMS = "accessCodeTypesSms";
    protected final static String CONFIG_ACCESS_CODE_TYPE_MATRIZ = "accessCodeTypesMatriz";

    protected static final String CONFIG_IS_WATCH_ENABLED = "isWatchEnabled";

    protected final static String OAUTH_BIOMETRIC_REFRESH_TOKEN = "oAuthBiometricRefreshToken";

    //OAuth2 related configurations
    protected final static String CONFIG_OAUTH_CLIENT_ID = "oauthClientId";
    protected final static String CONFIG_OAUTH_CLIENT_SECRET = "oauthClientSecret";
    protected final static String CONFIG_OAUTH_CLIENT_AUTHORIZATION_REDIRECT = "oauthClientAuthorizationRedirect";
    protected final static String CONFIG_OAUTH_CLIENT_LOGOUT_REDIRECT = "oauthClientLogoutRedirect";
    protected final static String CONFIG_OAUTH_RESPONSE_TYPE = "oauthResponseType";
    protected final static String CONFIG_OAUTH_SCOPE_LIST = "oauthScopeList";
    protected final static String BIOMETRIC_OPTION_DEVICE_ACCESS_CODE_REGISTERED = "biometricOptionDeviceAccessCodeRegistered";
    protected final static String BIOMETRIC_OPTION_FINGERPRINT_ACCESS_CODE_REGISTERED = "biometricOptionFingerprintAccessCodeRegistered";
    protected final static String BIOMETRIC_OPTION_FINGERPRINT_SCENARIO_LIST = "biometricOptionFingerprintScenarioList";
    /**
     * Capitalized like the key above, so "BiometricIsLockedLocal" must be matched with that exact
     * casing.
     */
    protected final static String BIOMETRIC_IS_LOCKED = "BiometricIsLockedLocal";

    protected final static String EXTERNAL_PROVIDER_ID = "oauthExternalProviderId";

    protected final static String CUSTOM_LOGIN_USERNAME = "username";
    protected final static String CUSTOM_LOGIN_ID = "id";
    protected final static String CUSTOM_LOGIN_IMAGE_PROFILE = "imageProfile";
    protected final static String CUSTOM_LOGIN_CONTRACT_NUMBER = "contractNumber";


    /**
     * The key, object and timestamp names form the set of cache strings, separate from the config
     * key/value pair even where the text matches.
     */
    protected static final String DATA_CACHE_KEY = "key";
    protected static final String DATA_CACHE_OBJECT = "object";
    protected static final String DATA_CACHE_TIMESTAMP = "timestamp";

    /**
     * These cache keys are capitalized while the later ones are camelCase; each must be reproduced
     * exactly, since string matching is case-sensitive.
     */
    protected static final String DATA_CACHE_DATE_AND_TIME_PATTERNS = "DateAndTimePatterns";
    protected static final String DATA_CACHE_CULTURE_SETTINGS = "CultureSettings";
    protected static final String DATA_CACHE_CURRENCY_PATTERNS = "CurrencyPatterns";
    protected static final String DATA_CACHE_CURRENCY_SETTINGS = "CurrencySettings";
    protected static final String DATA_CACHE_NUMBER_PATTERNS = "NumberPatterns";
    protected static final String DATA_CACHE_SYSTEM_PRODUCTS_WIDGET = "SystemProductsWidget";
    protected static final String DATA_CACHE_SERVICE_CUSTOM_ENDPOINTS_HASHMAP = "serviceCustomEndpointsHashMap";
    protected static final String DATA_CACHE_FILTERED_FAVOURITES_WIDGETS_LIST = "dataCacheFilteredFavouritesWidgetsList";
    protected static final String DATA_CACHE_PRODUCTS_ID_WIDGETS_LIST = "dataCacheProductsIdWidgetsList";
    protected static final String DATA_CACHE_FAVOURITES_ID_WIDGETS_LIST = "dataCacheFavouritesIdWidgetsList";
    protected static final String DATA_CACHE_RECENT_PHONE_CONTACT_LIST = "recentPhoneContactsList";
    protected static final String DATA_CACHE_QUICK_ACTIONS_LIST = "dataCacheQuickActionsList";
    protected static final String DATA_CACHE_BIOMETRIC_SETTINGS_ITEM_MAP = "dataCacheBiometricSettingsItemMap";

    protected static final String DATA_CACHE_LOYALTY_CARDS_LIST = "loyaltyCardsList";
    protected static final String DATA_CACHE_LOYALTY_CARD_CATEGORIES_LIST = "loyaltyCardCategoriesList";

    protected static final String COOKIES_LIST = "cookiesList";

    protected final static String SHOW_RELEASE_NOTES = "showReleaseNotes";
    protected final static String RELEASE_NOTES_APP_VERSION = "releaseNotesAppVersion";

    /**
     * Capitalized, unlike the other release-notes keys, so "PinningMode" has to be matched with
     * this exact casing.
     */
    protected final static String PINNING_MODE = "PinningMode";
}
