/*
 * A plain mutable holder of start-up options. Each field is written by its setter and read back
 * unchanged by its getter, with no checks, no copies and no defaults beyond Java's own, so unset
 * numbers are 0, flags false and objects null. The two maps and the location are held by
 * reference. PinningMode is the one nested type, and it is also the form in which ConfigData
 * persists the pinning choice.
 */
package com.obledor.android.core.model.database;

import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;

import java.util.HashMap;

/**
 * The settings an app starts the core with, handed to ConfigurationsPresenter.setConfigurations.
 */
public class CoreConfigurationObject {

    /**
     * How the server is checked beyond the platform's trust: not at all, by its certificate, or by
     * its public key.
     */
    public enum PinningMode {
        /**
         * ConfigData stores a mode by its name() and restores it with valueOf, so renaming or
         * removing a constant makes text already stored for it fail to load. Reordering the
         * constants does no harm, because ordinals are never stored.
         */
        None, Certificate, PublicKey
    }

    private String appName;
    private String defaultEndpoint;
    /**
     * Holds the given definition itself, not a copy.
     */
    private LanguageRegionDefinition defaultLocation;
    /**
     * A plain int, so an unset timeout reads as 0; neither timeout has a range enforced here.
     */
    private int readTimeout;
    private int connectionTimeout;
    /**
     * Boxed, so unlike the int options it can stay null when no type was given, which is distinct
     * from an explicit 0.
     */
    private Integer authCredentialType;
    private boolean recordCommsForOffline;
    private boolean encryptBody;
    private boolean shouldCheckFingerPrintChanges;
    private boolean shouldCheckDebuggable;
    private boolean shouldCheckEmulatorDetection;
    private boolean shouldCheckPackageInstaller;
    /**
     * Held by reference: the getter returns the same map the setter received, so a change made
     * through either one reaches this object.
     */
    private HashMap<String, String> serviceCustomEndpoints;
    private boolean fingerprintEnabled;
    private boolean facialRecognitionEnabled;
    private boolean voiceRecognitionEnabled;
    private boolean shouldCheckAppSignature;
    /**
     * Counted in seconds by its name; it stays 0 unless set, and nothing here rejects a negative
     * value.
     */
    private int keyGenUserAuthenticationValidityDurationSeconds;
    private boolean writeLogsToFile;
    private boolean sendLogsToMonitoring;
    private boolean encryptLogsContent;
    private boolean oauthEnable;
    private String oauthIdentityBaseUrl;
    private String oauthClientRedirectUri;
    private String oauthClientPostLogoutUri;
    private boolean hasBearerHeaderToken;
    private String openBankRedirectCallbackUrl;
    /**
     * Also held by reference and null until set, like the endpoint map.
     */
    private HashMap<String, String> customExtraHeaders;
    private boolean receiveRefreshAccountsNotification;
    private boolean bypassSelfSignedCertificates;
    /**
     * Null until set; ConfigData.setPinningMode accepts null and then stores no mode.
     */
    private PinningMode pinningMode;
    /**
     * Null unless set; the ID is kept as given with no format check.
     */
    private String forcedTimezoneId;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDefaultEndpoint(String defaultEndpoint) {
        this.defaultEndpoint = defaultEndpoint;
    }

    public void setDefaultLocation(LanguageRegionDefinition defaultLocation) {
        this.defaultLocation = defaultLocation;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    /**
     * Null is allowed and kept as is.
     */
    public void setAuthCredentialType(Integer authCredentialType) {
        this.authCredentialType = authCredentialType;
    }

    public void setRecordCommsForOffline(boolean recordCommsForOffline) {
        this.recordCommsForOffline = recordCommsForOffline;
    }

    public void setEncryptBody(boolean encryptBody) {
        this.encryptBody = encryptBody;
    }

    public void setShouldCheckFingerPrintChanges(boolean shouldCheckFingerPrintChanges) {
        this.shouldCheckFingerPrintChanges = shouldCheckFingerPrintChanges;
    }

    public void setShouldCheckDebuggable(boolean shouldCheckDebuggable) {
        this.shouldCheckDebuggable = shouldCheckDebuggable;
    }

    public void setShouldCheckEmulatorDetection(boolean shouldCheckEmulatorDetection) {
        this.shouldCheckEmulatorDetection = shouldCheckEmulatorDetection;
    }

    public void setShouldCheckPackageInstaller(boolean shouldCheckPackageInstaller) {
        this.shouldCheckPackageInstaller = shouldCheckPackageInstaller;
    }

    public HashMap<String, String> getServiceCustomEndpoints() {
        return serviceCustomEndpoints;
    }

    public void setServiceCustomEndpoints(HashMap<String, String> serviceCustomEndpoints) {
        // Stores the caller's map itself, so a later change to that map shows through
        // getServiceCustomEndpoints.
        this.serviceCustomEndpoints = serviceCustomEndpoints;
    }

    public void setFingerprintEnabled(boolean fingerprintEnabled) {
        this.fingerprintEnabled = fingerprintEnabled;
    }

    public void setFacialRecognitionEnabled(boolean facialRecognitionEnabled) {
        this.facialRecognitionEnabled = facialRecognitionEnabled;
    }

    public void setVoiceRecognitionEnabled(boolean voiceRecognitionEnabled) {
        this.voiceRecognitionEnabled = voiceRecognitionEnabled;
    }

    public void setShouldCheckAppSignature(boolean shouldCheckAppSignature) {
        this.shouldCheckAppSignature = shouldCheckAppSignature;
    }

    public void setKeyGenUserAuthenticationValidityDurationSeconds(int keyGenUserAuthenticationValidityDurationSeconds) {
        this.keyGenUserAuthenticationValidityDurationSeconds = keyGenUserAuthenticationValidityDurationSeconds;
    }

    public void setWriteLogsToFile(boolean writeLogsToFile) {
        this.writeLogsToFile = writeLogsToFile;
    }

    public void setSendLogsToMonitoring(boolean sendLogsToMonitoring) {
        this.sendLogsToMonitoring = sendLogsToMonitoring;
    }

    public void setEncryptLogsContent(boolean encryptLogsContent) {
        this.encryptLogsContent = encryptLogsContent;
    }

    public void setOauthEnable(boolean oauthEnable) {
        this.oauthEnable = oauthEnable;
    }

    public void setOauthIdentityBaseUrl(String oauthIdentityBaseUrl) {
        this.oauthIdentityBaseUrl = oauthIdentityBaseUrl;
    }

    public void setOauthClientRedirectUri(String oauthClientRedirectUri) {
        this.oauthClientRedirectUri = oauthClientRedirectUri;
    }

    public void setOauthClientPostLogoutUri(String oauthClientPostLogoutUri) {
        this.oauthClientPostLogoutUri = oauthClientPostLogoutUri;
    }

    public void setHasBearerHeaderToken(boolean hasBearerHeaderToken) {
        this.hasBearerHeaderToken = hasBearerHeaderToken;
    }

    public void setOpenBankRedirectCallbackUrl(String openBankRedirectCallbackUrl) {
        this.openBankRedirectCallbackUrl = openBankRedirectCallbackUrl;
    }

    public void setCustomExtraHeaders(HashMap<String, String> customExtraHeaders) {
        this.customExtraHeaders = customExtraHeaders;
    }

    public void setReceiveRefreshAccountsNotification(boolean receiveRefreshAccountsNotification) {
        this.receiveRefreshAccountsNotification = receiveRefreshAccountsNotification;
    }

    public void setBypassSelfSignedCertificates(boolean bypassSelfSignedCertificates) {
        this.bypassSelfSignedCertificates = bypassSelfSignedCertificates;
    }

    public void setPinningMode(PinningMode pinningMode) {
        this.pinningMode = pinningMode;
    }

    public void setForcedTimezoneId(String forcedTimezoneId) {
        this.forcedTimezoneId = forcedTimezoneId;
    }

    public String getAppName() {
        return appName;
    }

    public String getDefaultEndpoint() {
        return defaultEndpoint;
    }

    public LanguageRegionDefinition getDefaultLocation() {
        return defaultLocation;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    /**
     * Returns null when no type was set, so unboxing the result to int would throw
     * NullPointerException.
     */
    public Integer getAuthCredentialType() {
        return authCredentialType;
    }

    public boolean isRecordCommsForOffline() {
        return recordCommsForOffline;
    }

    public boolean isFingerprintEnabled() {
        return fingerprintEnabled;
    }

    public boolean isWriteLogsToFile() {
        return writeLogsToFile;
    }

    public boolean isSendLogsToMonitoring() {
        return sendLogsToMonitoring;
    }

    public boolean isOauthEnable() {
        return oauthEnable;
    }

    public String getOauthIdentityBaseUrl() {
        return oauthIdentityBaseUrl;
    }

    public String getOpenBankRedirectCallbackUrl() {
        return openBankRedirectCallbackUrl;
    }

    /**
     * Null when never set, and otherwise the same map that was passed in.
     */
    public HashMap<String, String> getCustomExtraHeaders() {
        return customExtraHeaders;
    }

    public boolean isEncryptBody() {
        return encryptBody;
    }

    public boolean isEncryptLogsContent() {
        return encryptLogsContent;
    }

    public String getOauthClientRedirectUri() {
        return oauthClientRedirectUri;
    }

    public String getOauthClientPostLogoutUri() {
        return oauthClientPostLogoutUri;
    }

    /**
     * Null unless setPinningMode was called with a mode.
     */
    public PinningMode getPinningMode() {
        return pinningMode;
    }

    public String getForcedTimezoneId() {
        return forcedTimezoneId;
    }
}
