/*
 * A key-value settings store over the SQLCipher database held by the session singleton. Almost
 * every public accessor maps one DatabaseConsts key onto getValue or setValue, and flags pass
 * through getBoolean and setBoolean as text. Each call runs its own query or insert on
 * SessionInformation's database, so the database helper must be ready before any accessor is used,
 * and nothing is kept in memory between calls. The three pattern pairs at the end go to
 * DataCacheData instead, and fall back to their shared singletons when the cache has nothing.
 */
package com.obledor.android.core.model.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;

import core.StringListTypeToken;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * The app's stored settings: one row of table config per key of DatabaseConsts, its value kept as
 * text (flags as "true" or "false"). The culture patterns are kept in the cache table through
 * DataCacheData. A key never stored reads as null, or false for a flag.
 */
public class ConfigData {

    /**
     * Queries the config table for the value column of the row whose key matches, binding the key
     * as a parameter rather than pasting it into the SQL. When no row matches, moveToFirst returns
     * false and the result is null; only the first matching row is read. The cursor is closed
     * before returning, so every lookup releases it.
     */
    private static String getValue(String key) {
        SQLiteDatabase db = SessionInformation.getSingleton().getDatabaseHelper().getDatabase();
        Cursor cursor = db.query(DatabaseConsts.TABLE_CONFIG, new String[]{DatabaseConsts.CONFIG_VALUE},
                DatabaseConsts.CONFIG_KEY + " = ?", new String[]{key}, null, null, null);
        String value = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return value;
    }

    /**
     * One row per key: storing a key again replaces its value.
     */
    private static void setValue(String key, String value) {
        SQLiteDatabase db = SessionInformation.getSingleton().getDatabaseHelper().getDatabase();
        ContentValues values = new ContentValues();
        values.put(DatabaseConsts.CONFIG_KEY, key);
        values.put(DatabaseConsts.CONFIG_VALUE, value);
        // A null value is put as SQL NULL, so the key keeps a row but reads back as null, exactly
        // like a key never stored.
        db.insertWithOnConflict(DatabaseConsts.TABLE_CONFIG, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * parseBoolean is true only for "true" in any letter case, so a missing key, "yes" or "1" all
     * read as false, while a stored "TRUE" reads as true.
     */
    private static boolean getBoolean(String key) {
        return Boolean.parseBoolean(getValue(key));
    }

    private static void setBoolean(String key, boolean value) {
        // String.valueOf always writes "true" or "false", which getBoolean reads back unchanged.
        setValue(key, String.valueOf(value));
    }

    public static String getDeviceId() {
        return getValue(DatabaseConsts.CONFIG_DEVICEID);
    }

    public static void setDeviceId(String deviceId) {
        setValue(DatabaseConsts.CONFIG_DEVICEID, deviceId);
    }

    public static String getInteractionId() {
        return getValue(DatabaseConsts.CONFIG_INTERACTIONID);
    }

    public static void setInteractionId(String interactionId) {
        setValue(DatabaseConsts.CONFIG_INTERACTIONID, interactionId);
    }

    public static void setAccountToken(String accountToken) {
        setValue(DatabaseConsts.CONFIG_ACCOUNT_TOKEN, accountToken);
    }

    public static String getSyncPushToken() {
        return getValue(DatabaseConsts.CONFIG_PUSH_TOKEN);
    }

    public static String getTenantHeaderValue() {
        return getValue(DatabaseConsts.CONFIG_TENANT_HEADER_VALUE);
    }

    public static String getForcedTimezoneId() {
        return getValue(DatabaseConsts.CONFIG_FORCED_TIMEZONE_ID);
    }

    public static void setForcedTimezoneId(String forcedTimezoneId) {
        setValue(DatabaseConsts.CONFIG_FORCED_TIMEZONE_ID, forcedTimezoneId);
    }

    public static boolean hasBearerHeaderToken() {
        return getBoolean(DatabaseConsts.CONFIG_HAS_BEARER_HEADER_TOKEN);
    }

    public static boolean isHuaweiPhoneDeviceType() {
        return getBoolean(DatabaseConsts.CONFIG_IS_HUAWEI_PHONE_DEVICE_TYPE);
    }

    public static String getConfigUsername() {
        return getValue(DatabaseConsts.CONFIG_USERNAME);
    }

    public static void setConfigUsername(String username) {
        setValue(DatabaseConsts.CONFIG_USERNAME, username);
    }

    public static String getOmnichannelCode() {
        return getValue(DatabaseConsts.CONFIG_OMNICHANNEL_CODE);
    }

    public static void setOmnichannelCode(String omnichannelCode) {
        setValue(DatabaseConsts.CONFIG_OMNICHANNEL_CODE, omnichannelCode);
    }

    /**
     * Language, country and variant sit under separate keys with separate setters, so updating one
     * leaves the others as they were.
     */
    public static String getLanguage() {
        return getValue(DatabaseConsts.CONFIG_KEY_LANGUAGE);
    }

    public static void setLanguage(String language) {
        setValue(DatabaseConsts.CONFIG_KEY_LANGUAGE, language);
    }

    public static String getCountry() {
        return getValue(DatabaseConsts.CONFIG_KEY_COUNTRY);
    }

    public static String getEndpoint() {
        return getValue(DatabaseConsts.CONFIG_KEY_ENDPOINT);
    }

    public static void setEndpoint(String endpoint) {
        setValue(DatabaseConsts.CONFIG_KEY_ENDPOINT, endpoint);
    }

    public static String getIdsEndpoint() {
        return getValue(DatabaseConsts.CONFIG_KEY_IDS_ENDPOINT);
    }

    public static void setIdsEndpoint(String idsEndpoint) {
        setValue(DatabaseConsts.CONFIG_KEY_IDS_ENDPOINT, idsEndpoint);
    }

    public static void setCountry(String country) {
        setValue(DatabaseConsts.CONFIG_KEY_COUNTRY, country);
    }

    public static void setVariant(String variant) {
        setValue(DatabaseConsts.CONFIG_KEY_VARIANT, variant);
    }

    /**
     * Reads false until setLocaleChangedByGlobalization(true) has stored "true".
     */
    public static boolean isLocaleChangedByGlobalization() {
        return getBoolean(DatabaseConsts.CONFIG_IS_LOCALE_CHANGED_BY_GLOBALIZATION);
    }

    public static void setLocaleChangedByGlobalization(boolean localeChangedByGlobalization) {
        setBoolean(DatabaseConsts.CONFIG_IS_LOCALE_CHANGED_BY_GLOBALIZATION, localeChangedByGlobalization);
    }

    public static boolean isEncryptBodyEnabled() {
        return getBoolean(DatabaseConsts.CONFIG_IS_ENCRYPT_BODY_ENABLED);
    }

    public static void setEncryptBodyEnabled(boolean encryptBodyEnabled) {
        setBoolean(DatabaseConsts.CONFIG_IS_ENCRYPT_BODY_ENABLED, encryptBodyEnabled);
    }

    public static boolean isEncryptLogsContentEnabled() {
        return getBoolean(DatabaseConsts.CONFIG_IS_ENCRYPT_LOGS_CONTENT_ENABLED);
    }

    public static void setEncryptLogsContentEnabled(boolean encryptLogsContentEnabled) {
        setBoolean(DatabaseConsts.CONFIG_IS_ENCRYPT_LOGS_CONTENT_ENABLED, encryptLogsContentEnabled);
    }

    public static boolean getCallAllTransactionConfigServiceAfterLogin() {
        return getBoolean(DatabaseConsts.CONFIG_CALL_ALL_TRANSACTION_CONFIG_SERVICE_AFTER_LOGIN);
    }

    public static void setFavouritesWidgetsEnabled(boolean enabled) {
        setBoolean(DatabaseConsts.CONFIG_IS_FAVOURITES_WIDGET_ENABLED, enabled);
    }

    public static void setProductsWidgetsEnabled(boolean enabled) {
        setBoolean(DatabaseConsts.CONFIG_IS_PRODUCTS_WIDGET_ENABLED, enabled);
    }

    /**
     * Stored as the text given, so "true" reads back as true and anything else as false.
     */
    public static boolean getAccessCodeTypeSms() {
        return getBoolean(DatabaseConsts.CONFIG_ACCESS_CODE_TYPE_SMS);
    }

    public static void setAccessCodeTypeSms(String accessCodeTypeSms) {
        setValue(DatabaseConsts.CONFIG_ACCESS_CODE_TYPE_SMS, accessCodeTypeSms);
    }

    /**
     * As with the SMS type, the setter stores raw text, so only "true" in some letter case reads
     * back as true.
     */
    public static boolean getAccessCodeTypeMatriz() {
        return getBoolean(DatabaseConsts.CONFIG_ACCESS_CODE_TYPE_MATRIZ);
    }

    public static void setAccessCodeTypeMatriz(String accessCodeTypeMatriz) {
        setValue(DatabaseConsts.CONFIG_ACCESS_CODE_TYPE_MATRIZ, accessCodeTypeMatriz);
    }

    public static void setWatchEnabled(boolean watchEnabled) {
        setBoolean(DatabaseConsts.CONFIG_IS_WATCH_ENABLED, watchEnabled);
    }

    public static String getOAuthBiometricRefreshToken() {
        return getValue(DatabaseConsts.OAUTH_BIOMETRIC_REFRESH_TOKEN);
    }

    public static String getOAuthClientId() {
        return getValue(DatabaseConsts.CONFIG_OAUTH_CLIENT_ID);
    }

    public static String getOAuthClientSecret() {
        return getValue(DatabaseConsts.CONFIG_OAUTH_CLIENT_SECRET);
    }

    public static String getOauthClientRedirectUri() {
        return getValue(DatabaseConsts.CONFIG_OAUTH_CLIENT_AUTHORIZATION_REDIRECT);
    }

    public static void setOauthClientRedirectUri(String oauthClientRedirectUri) {
        setValue(DatabaseConsts.CONFIG_OAUTH_CLIENT_AUTHORIZATION_REDIRECT, oauthClientRedirectUri);
    }

    public static String getOauthClientPostLogoutUri() {
        return getValue(DatabaseConsts.CONFIG_OAUTH_CLIENT_LOGOUT_REDIRECT);
    }

    public static void setOauthClientPostLogoutUri(String oauthClientPostLogoutUri) {
        setValue(DatabaseConsts.CONFIG_OAUTH_CLIENT_LOGOUT_REDIRECT, oauthClientPostLogoutUri);
    }

    public static String getOauthResponseType() {
        return getValue(DatabaseConsts.CONFIG_OAUTH_RESPONSE_TYPE);
    }

    /**
     * Kept as a JSON array; null when none is stored.
     */
    public static ArrayList<String> getOAuthScopeList() {
        // StringListTypeToken supplies the generic list type that Gson needs to build an ArrayList
        // of String. Text that is not a JSON array of strings makes fromJson throw instead of
        // returning a list.
        return new Gson().fromJson(getValue(DatabaseConsts.CONFIG_OAUTH_SCOPE_LIST), new StringListTypeToken().getType());
    }

    public static void setDeviceAuthenticationAccessCodeRegistered(boolean registered) {
        setBoolean(DatabaseConsts.BIOMETRIC_OPTION_DEVICE_ACCESS_CODE_REGISTERED, registered);
    }

    public static String getExternalProviderId() {
        return getValue(DatabaseConsts.EXTERNAL_PROVIDER_ID);
    }

    public static void setExternalProviderId(String externalProviderId) {
        setValue(DatabaseConsts.EXTERNAL_PROVIDER_ID, externalProviderId);
    }

    /**
     * The session cookies as the JSON text NetworkService writes.
     */
    public static String getCookiesList() {
        return getValue(DatabaseConsts.COOKIES_LIST);
    }

    public static void setCookiesList(String cookiesList) {
        setValue(DatabaseConsts.COOKIES_LIST, cookiesList);
    }

    public static String getReleaseNotesAppVersion() {
        return getValue(DatabaseConsts.RELEASE_NOTES_APP_VERSION);
    }

    public static void setReleaseNotesAppVersion(String releaseNotesAppVersion) {
        setValue(DatabaseConsts.RELEASE_NOTES_APP_VERSION, releaseNotesAppVersion);
    }

    /**
     * Null when no mode is stored.
     */
    public static CoreConfigurationObject.PinningMode getPinningMode() {
        String pinningMode = getValue(DatabaseConsts.PINNING_MODE);
        // valueOf needs the exact constant name, as setPinningMode writes it with name(), e.g.
        // "PublicKey". Any other text, even "publickey", makes valueOf throw
        // IllegalArgumentException.
        return pinningMode == null ? null : CoreConfigurationObject.PinningMode.valueOf(pinningMode);
    }

    public static void setPinningMode(CoreConfigurationObject.PinningMode pinningMode) {
        // A null mode is stored as a null value, so getPinningMode then returns null again.
        setValue(DatabaseConsts.PINNING_MODE, pinningMode == null ? null : pinningMode.name());
    }

    /**
     * The shared instance, refreshed from the cache when patterns are stored there.
     */
    public static DateAndTimePatterns getDatePatterns() {
        DateAndTimePatterns patterns = DataCacheData.getObjectFromKey(DatabaseConsts.DATA_CACHE_DATE_AND_TIME_PATTERNS, DateAndTimePatterns.class);
        // When DataCacheData has nothing under the key, the singleton is returned as it stands,
        // holding whatever loadPatterns or an earlier deserialization last put in it.
        return patterns != null ? patterns : DateAndTimePatterns.getSingleton();
    }

    public static void setDatePatterns(DateAndTimePatterns patterns) {
        // Written to the data cache under its own key, not to the config table, so only
        // getDatePatterns reads it back, through DataCacheData.
        DataCacheData.storeObject(DatabaseConsts.DATA_CACHE_DATE_AND_TIME_PATTERNS, patterns);
    }

    public static NumberPatterns getNumberPatterns() {
        NumberPatterns patterns = DataCacheData.getObjectFromKey(DatabaseConsts.DATA_CACHE_NUMBER_PATTERNS, NumberPatterns.class);
        // Same fallback as for dates: a missing cache entry yields NumberPatterns.getSingleton().
        return patterns != null ? patterns : NumberPatterns.getSingleton();
    }

    public static void setNumberPatterns(NumberPatterns patterns) {
        DataCacheData.storeObject(DatabaseConsts.DATA_CACHE_NUMBER_PATTERNS, patterns);
    }

    public static CurrencyPatterns getCurrencyPatterns() {
        CurrencyPatterns patterns = DataCacheData.getObjectFromKey(DatabaseConsts.DATA_CACHE_CURRENCY_PATTERNS, CurrencyPatterns.class);
        // Same fallback again: a missing cache entry yields CurrencyPatterns.getSingleton().
        return patterns != null ? patterns : CurrencyPatterns.getSingleton();
    }

    public static void setCurrencyPatterns(CurrencyPatterns patterns) {
        // Like the other pattern setters, this goes to the cache table under its own key.
        DataCacheData.storeObject(DatabaseConsts.DATA_CACHE_CURRENCY_PATTERNS, patterns);
    }
}
