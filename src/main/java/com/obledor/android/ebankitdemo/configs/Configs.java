/*
 * Holds the demo banking app's settings as public static fields: locale and formatting, OAuth and
 * server endpoints, session and cache timing, feature toggles, device-integrity checks, network
 * timeouts and loyalty-card categories. Configurator copies the CRA, request-money and display
 * flags into instance fields. The field initializers run once, when the class is first loaded.
 * After that, the collections and the non-final loyalty-card fields are the same objects for every
 * reader.
 */
package com.obledor.android.ebankitdemo.configs;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.model.database.CoreConfigurationObject;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.objects.loyaltyCards.LoyaltyCardCategory;
import com.obledor.android.ebankitdemo.Private.bulkOperation.tabs.NotExecutedFragment;
import com.obledor.android.ebankitdemo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.joda.time.DateTime;

public class Configs {

    public static final String APP_NAME = "demoBankCore";
    /**
     * Date pattern of an abbreviated month name, a two-digit day and a four-digit year, separated
     * by hyphens.
     */
    public static final String APP_DISPLAY_DATE = "MMM-dd-yyyy";
    public static final int APP_FONTS = R.font.open_sans_regular;
    /**
     * Starting locale of language "en" with region "GB".
     */
    public static final LanguageRegionDefinition INITIAL_APP_LOCALE = new LanguageRegionDefinition("en", "GB");
    /**
     * Left null, so no time zone ID is given here.
     */
    public static final String FORCED_TIMEZONE_ID = null;

    public static final String OAUTH_CLIENT_ID = "YOUR_OAUTH_CLIENT_ID";
    public static final String TENANT_HEADER_VALUE = "YOUR_TENANT_ID";

    public static final String CLIENT_REDIRECT_URI = "demobank:/idsCallback";
    public static final String OPEN_BANKING_CALLBACK_URI = "demobankpsd2:/PSD2Callback";

    /**
     * Wrapping Arrays.asList in a new ArrayList gives a resizable list of the five base addresses,
     * since the list from Arrays.asList alone has a fixed size.
     */
    public static final ArrayList<String> SERVER_URLS =
            new ArrayList<>(Arrays.asList(
                    "https://ci-cl-mobile.bank.example",
                    "https://qa-cl-mobile.bank.example",
                    "https://qa-ca-mobile.bank.example",
                    "https://demo-cl-mobile.bank.example",
                    "https://qa-ca-mobile-cloud.bank.example"));


    /**
     * Seven identity-server base addresses, wrapped the same way so the list can grow or shrink.
     */
    public static final ArrayList<String> IDS_SERVER_URLS = new ArrayList<>(Arrays.asList(
            "https://ci8-ids.bank.example",
            "https://qa-ids.bank.example",
            "https://rel51-ids.bank.example",
            "https://rel52-ids.bank.example",
            "https://rel53-ids.bank.example",
            "https://demo5-ids.bank.example/",
            "https://demo6-ids.bank.example/"));

    public static final String CLIENT_POST_LOGOUT_REDIRECT_URI = "demobank:/idsHome";
    public static final boolean OAUTH_ENABLE = true;

    /**
     * 10 * 60 * 1000 = 600,000, which is ten minutes when read as milliseconds.
     */
    public static final int SESSION_TIMEOUT = 10 * 60 * 1000;

    /**
     * Twelve months make one year, next to the 6- and 3-month spans below.
     */
    public static final int DATE_DEFAULT_MINUS_YEAR = 12;
    public static final int DATE_DEFAULT_MINUS_MONTHS = 6;
    public static final int DATE_DEFAULT_MINUS_3_MONTHS = 3;
    public static final int INVESTMENT_ACCOUNT_MAX_MONTH_PRIOR = 12;
    public static final boolean USE_SCHEDULE_FAVOURITE = false;
    /**
     * With 4 places, a rate is shown to four digits after the point, as in 1.2345.
     */
    public static final int NUMBER_OF_DECIMAL_PLACES_EXCHANGE_RATES = 4;
    public static final boolean HIDE_DESCRIPTION = false;

    public static final String AVISO_URL = "https://www.aviso.ca/en/login";

    // Request money date pickers
    public static final boolean REQUEST_MONEY_SHOW_INVOICE_DATE_PICKER = true;
    public static final boolean REQUEST_MONEY_SHOW_EXPIRY_DATE_PICKER = true;
    public static final boolean REQUEST_MONEY_ENABLE_EXPIRY_DATE_PICKER = true;

    public static final CredentialType AUTH_CREDENTIAL_TYPE = CredentialType.PASSWORD;
    public static final boolean IS_FINGERPRINT_ENABLED = true;
    public static final boolean IS_FACIAL_RECOGNITION_ENABLED = true;
    public static final boolean IS_VOICE_RECOGNITION_ENABLED = true;
    public static final boolean IS_MESSAGES_ENABLED = true;
    public static final boolean IS_VOICE_ENABLED = true;
    public static final boolean HAS_BEARER_HEADER_TOKEN = true;
    /**
     * Count of 10 used as the trigger for loading more items into a list view.
     */
    public static final int RECYCLER_VIEW_MORE_TRIGGER = 10;
    public static final boolean VALIDATE_TRANSACTION_COUNT_LIMIT = true;

    public static final boolean FILTER_PRODUCTS_BY_EXTENDED_PROPERTIES = true;
    /**
     * 50 * 1000 = 50,000, so fifty seconds when read as milliseconds; declared long, unlike the
     * int timeouts.
     */
    public static final long DEFAULT_CACHE_DURATION = 50 * 1000;

    public static final boolean VALIDATE_SMS_ORIGIN = false;
    /**
     * Paired with VALIDATE_SMS_ORIGIN, which is false here.
     */
    public static final String SMS_ORIGIN = "910000000";

    //CRA configuration
    public static final boolean CRA_EDITABLE_LAST_NAME_IF_EMPTY = false;
    public static final boolean CANADA_POST_ENABLED = false;

    public static final boolean ALTERNATE_CRA_CONFIGURATION = false;

    //determines if the backend supports business name or not
    public static final boolean CRA_SHOULD_SHOW_BUSINESS_NAME = true;

    //determines the minimum age to be registered in CRA Direct
    public static final DateTime CRA_DIRECT_MINIMUM_DATE_OF_BIRTH = new DateTime(1922, 1, 1, 0, 0);
    public static final boolean HIDE_TRANSFER_METHOD = false;

    /**
     * Two-second validity window for user authentication on generated keys.
     */
    public static final int KEY_GEN_USER_AUTHENTICATION_VALIDITY_DURATION_SECONDS = 2;

    public static final boolean BYPASS_SELF_SIGNED_CA = false;
    /**
     * Eight threads set aside for processing requests.
     */
    public static final int NBR_OF_THREADS_TO_PROCESS_REQUESTS = 8;
    public static final boolean RECEIVE_REFRESH_ACCOUNTS_NOTIFICATION = false;
    public static final boolean ENCRYPT_BODY = false;
    public static final boolean ENCRYPT_CACHE = false;
    /**
     * Starts empty; being static and mutable, any entries added are shared by all readers.
     */
    public static final HashMap<String, String> SERVICE_CUSTOM_ENDPOINTS = new HashMap<>();

    public static final boolean WRITE_LOGS_TO_FILE = true;
    public static final boolean ENCRYPT_LOGS_CONTENT = true;

    public static final boolean SHOULD_CHECK_EMULATOR_DETECTION = true;
    public static final boolean SHOULD_CHECK_APP_SIGNATURE = false;
    public static final boolean SHOULD_CHECK_PACKAGE_INSTALLER = false;
    public static final boolean SHOULD_DETECT_ROOTED = true;
    /**
     * With SHOULD_DETECT_ROOTED true and this false, rooted devices are detected but not blocked.
     */
    public static final boolean SHOULD_BLOCK_ROOTED = false;
    public static final boolean SHOULD_BLOCK_SCREENSHOTS = true;

    /**
     * No certificate pinning mode is selected.
     */
    public static final CoreConfigurationObject.PinningMode PINNING_MODE = CoreConfigurationObject.PinningMode.None;
    public static final String APP_CURRENCY = "EUR";
    /**
     * Sent images are sized 300 by 300 together with the height below.
     */
    public static final int SEND_TO_SERVER_BITMAP_WIDTH = 300;
    public static final int SEND_TO_SERVER_BITMAP_HEIGHT = 300;
    public static final boolean CALL_ALL_TRANSACTION_CONFIG_SERVICE_AFTER_LOGIN = true;
    public static final boolean SEND_LOGS_TO_MONITORING = true;

    public static final boolean SHOW_ENTITY_PICKER_FILTER_EDOCUMENTS = true;

    /**
     * The double-brace form creates an anonymous HashMap subclass, and its initializer block is
     * empty, so the map starts with no headers.
     */
    public static final HashMap<String, String> CUSTOM_HEADERS = new HashMap<String, String>() {{
    }};

    public static final boolean SLOW_COMMUNICATIONS = false;
    /**
     * 200 * 1000 = 200,000, which is 200 seconds for both the connection and read timeouts when
     * read as milliseconds.
     */
    public static final int TIMEOUT_CONNECTION = 200 * 1000;
    public static final int TIMEOUT_READ = 200 * 1000;

    public static final boolean SHOULD_CHECK_FINGERPRINT_CHANGE = true;
    public static final boolean SHOW_ACCOUNT_NUMBER = true;
    public static final boolean SHOW_ADDRESS_DETAILS = false;
    public static final boolean SHOW_REMITTANCE_DETAILS = true;

    public static final boolean SHOW_RECEIVE_TRANSFER_METHOD_SECTION = true;

    /**
     * The main category passes 1 and a false flag, while the defaults below take 2 through 6, so
     * each number appears only once across all categories.
     */
    public static LoyaltyCardCategory LOYALTY_CARDS_MAIN_CATEGORY =
            new LoyaltyCardCategory(R.string.loyaltyCards_uncategorised,
                    R.drawable.lc_uncategorised, 1, false);

    public static ArrayList<LoyaltyCardCategory> LOYALTY_CARDS_DEFAULTS_CATEGORIES = new ArrayList<>(
            Arrays.asList(
                    new LoyaltyCardCategory(R.string.loyaltyCards_health, R.drawable.lc_category_health, 2),
                    new LoyaltyCardCategory(R.string.loyaltyCards_food, R.drawable.lc_category_food, 3),
                    new LoyaltyCardCategory(R.string.loyaltyCards_sports, R.drawable.lc_category_sports, 4),
                    new LoyaltyCardCategory(R.string.loyaltyCards_entertainment, R.drawable.lc_category_entertainment, 5),
                    new LoyaltyCardCategory(R.string.loyaltyCards_clothing, R.drawable.lc_category_clothing, 6)));
    public static final boolean SHOULD_CHECK_DEBUGGABLE = false;
    public static final boolean SHOULD_RECORD_COMMS_FOR_OFFLINE_USE = true; //record comms to local files for communications test for offline use

    /**
     * Computed at class load by calling getMonth on the ONE_MONTH constant, so loading Configs
     * also loads NotExecutedFragment's enum.
     */
    public static final int pendingOperationsNotExecutedBeginDateMinusMonths = NotExecutedFragment.FilterBeginDateBackMonth.ONE_MONTH.getMonth();

    /**
     * Starts empty and is mutable; contents are shared through the static field.
     */
    public static ArrayList<String> AVOID_ENCRYPTION_URLS = new ArrayList<>();
}
