/*
 * Writes a CoreConfigurationObject into SessionInformation, ConfigData and DataCacheData, and
 * reports the stored endpoint, locale and option values back through listener interfaces. It also
 * brings the cached fingerprint settings in line with the access-code types of the last login. The
 * five-listener constructor serves the endpoint, locale and options methods, while the
 * one-listener constructor serves setConfigurations, and each method calls only the listener it
 * needs. Every listener call is made directly inside the method that triggers it.
 * checkBiometricAccessCodes is static and works only on shared singletons and caches, so it needs
 * no instance and does nothing until the session holds a login result.
 */
package core;

import android.content.Context;
import com.github.ajalt.reprint.core.Reprint;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.biometric.objects.BiometricSettingsItem;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CoreConfigurationObject;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.CommunicationCenter;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.objects.login.AccessCodeTypes;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.utils.LocaleUtils;
import java.util.HashMap;
import java.util.List;

public final class ConfigurationModel extends BaseModel {

    /**
     * These five are set together by the first constructor; configurationsListener is set only by
     * the second.
     */
    public LanguageRegionListener languageRegionListener;
    public EndpointListener endpointListener;
    public OfflineModeListener offlineModeListener;
    public EncryptedBodyListener encryptedBodyListener;
    public OAuthListener oauthListener;
    public ConfigurationsListener configurationsListener;

    /**
     * Told once setConfigurations has written every value.
     */
    public interface ConfigurationsListener {
        void setConfigurationsResult();
    }

    public ConfigurationModel(LanguageRegionListener languageRegionListener, EndpointListener endpointListener, OfflineModeListener offlineModeListener, EncryptedBodyListener encryptedBodyListener, OAuthListener oauthListener) {
        this.languageRegionListener = languageRegionListener;
        this.endpointListener = endpointListener;
        this.offlineModeListener = offlineModeListener;
        this.encryptedBodyListener = encryptedBodyListener;
        this.oauthListener = oauthListener;
    }

    public ConfigurationModel(ConfigurationsListener configurationsListener) {
        this.configurationsListener = configurationsListener;
    }


    /**
     * Brings the cached fingerprint settings in line with the server's view of the fingerprint
     * access code. For example, if the login result lists the fingerprint type as Locked and the
     * cached fingerprint item is the default, the default login credential becomes PASSWORD and
     * the item ends up inactive, not default and locked. If the list has entries but none of the
     * fingerprint type, the fingerprint credential is removed. If the list is empty, nothing
     * changes beyond seeding the cache.
     */
    public static void checkBiometricAccessCodes() {

        ResponseLogin.ResponseLoginResult loginResult = SessionInformation.getSingleton().getLoginResult();
        if (loginResult != null) {

            HashMap<CredentialType, BiometricSettingsItem> currentCredentialTypesMap = DataCacheData.getBiometricSettingsMap();
            // A missing cache is seeded once so later reads find a map. The fingerprint entry
            // starts with all three flags false and is added only when the device has fingerprint
            // hardware and the session has fingerprint enabled.
            if (currentCredentialTypesMap == null) {
                currentCredentialTypesMap = new HashMap<>();
                if (Reprint.isHardwarePresent() && SessionInformation.getSingleton().isFingerprintEnabled())
                    currentCredentialTypesMap.put(CredentialType.FINGERPRINT, new BiometricSettingsItem(CredentialType.FINGERPRINT, false, false, false));
                DataCacheData.storeBiometricSettingsMap(currentCredentialTypesMap);
            }

            List<AccessCodeTypes> accessCodesArray = loginResult.getAccessCodeTypes();
            // An empty list leaves the cached settings as they are, unlike a list that lacks the
            // fingerprint type.
            if (!accessCodesArray.isEmpty()) {

                boolean accessCodeAdded = false;
                // Only the fingerprint type is checked; entries with any other type id are
                // skipped.
                CredentialType responseType = CredentialType.FINGERPRINT;

                for (AccessCodeTypes accessCodeType : accessCodesArray) {

                    int accessCodeTypeId = accessCodeType.getAccessCodeTypeId();
                    if (responseType.getTypeId() == accessCodeTypeId) {
                        int accessCodeStatusId = accessCodeType.getAccessCodeStatusId();
                        BiometricModel biometricModel = new BiometricModel();
                        // Locked keeps the item but disables it, any status other than Locked or
                        // Active removes the credential, and Active leaves everything untouched.
                        if (accessCodeStatusId == AccessCodeTypes.AccessCodeStatusIdType.Locked.getTypeId()) {

                            // The map is read again here, so the item changed below is the one
                            // that is then stored back.
                            HashMap<CredentialType, BiometricSettingsItem> biometricSettingsItemHashMap = DataCacheData.getBiometricSettingsMap();
                            if (biometricSettingsItemHashMap != null && biometricSettingsItemHashMap.containsKey(responseType)) {
                                BiometricSettingsItem item = biometricSettingsItemHashMap.get(responseType);
                                if (item != null) {
                                    // Losing the default fingerprint moves the default login
                                    // credential to PASSWORD before the item's own default flag is
                                    // cleared.
                                    if (item.isDefault()) {
                                        CredentialType credentialTypeByPriority = CredentialType.PASSWORD;
                                        SessionInformation.getSingleton().setDefaultLoginCredentialType(credentialTypeByPriority);
                                    }
                                    // responseType is fixed to FINGERPRINT, so this branch runs
                                    // whenever the item exists.
                                    if (responseType == CredentialType.FINGERPRINT) {
                                        item.setDefault(false);
                                        item.setActive(false);
                                        item.setLocked(true);
                                        DataCacheData.storeBiometricSettingsMap(biometricSettingsItemHashMap);
                                    }
                                }
                            }
                        } else if (accessCodeStatusId != AccessCodeTypes.AccessCodeStatusIdType.Active.getTypeId()) {
                            biometricModel.removeBiometricCredential(responseType);
                        }
                        // Set for every fingerprint entry whatever its status, so the removal
                        // below runs only when the server sent no fingerprint entry at all.
                        accessCodeAdded = true;
                    }
                }

                // remove type locally stored that are not returned by the backend
                if (!accessCodeAdded) {
                    BiometricModel biometricModel = new BiometricModel();
                    biometricModel.removeBiometricCredential(CredentialType.FINGERPRINT);
                }
            }
        }
    }

    /**
     * Makes the app's settings those of the session: the endpoint, the locale, the timeouts and
     * the security and sign-in options. The listener hears when they are in force.
     */
    public void setConfigurations(CoreConfigurationObject configuration) {
        // Every value goes to the shared session singleton, so any later reader of the session
        // sees it.
        SessionInformation session = SessionInformation.getSingleton();
        session.setAppName(configuration.getAppName());
        session.setProjectEndpoint(configuration.getDefaultEndpoint());
        session.setDefaultLanguageRegionDefinition(configuration.getDefaultLocation());
        // The default location is stored even when null, but the locale is changed only for a
        // non-null one, and no Context is passed.
        if (configuration.getDefaultLocation() != null) {
            LocaleUtils.setLocale(null, configuration.getDefaultLocation());
        }
        session.setReadTimeout(configuration.getReadTimeout());
        session.setConnectionTimeout(configuration.getConnectionTimeout());
        session.setAuthCredentialType(configuration.getAuthCredentialType());
        session.setRecordCommsForOfflineUse(configuration.isRecordCommsForOffline());
        session.setFingerprintEnabled(configuration.isFingerprintEnabled());
        session.setWriteLogsToFile(configuration.isWriteLogsToFile());
        session.setSendLogsToMonitoring(configuration.isSendLogsToMonitoring());
        session.setOauthEnable(configuration.isOauthEnable());
        session.setOauthIdentityBaseUrl(configuration.getOauthIdentityBaseUrl());
        session.setOpenBankRedirectCallbackUrl(configuration.getOpenBankRedirectCallbackUrl());
        session.setCustomExtraHeaders(configuration.getCustomExtraHeaders());
        // The settings the core reads back from ConfigData.
        ConfigData.setEncryptBodyEnabled(configuration.isEncryptBody());
        ConfigData.setEncryptLogsContentEnabled(configuration.isEncryptLogsContent());
        ConfigData.setOauthClientRedirectUri(configuration.getOauthClientRedirectUri());
        ConfigData.setOauthClientPostLogoutUri(configuration.getOauthClientPostLogoutUri());
        ConfigData.setPinningMode(configuration.getPinningMode());
        ConfigData.setForcedTimezoneId(configuration.getForcedTimezoneId());
        // Read by CommunicationCenter when NetworkService rewrites each request's path.
        DataCacheData.storeObject(CommunicationCenter.SERVICE_CUSTOM_ENDPOINTS_KEY, configuration.getServiceCustomEndpoints());
        // Called last, after every store, so the listener sees the full configuration; only the
        // one-listener constructor sets this field.
        configurationsListener.setConfigurationsResult();
    }

    /**
     * Reads ConfigData's stored endpoint, the value setEndpoint writes, not the session endpoint
     * that setConfigurations sets.
     */
    public void getEndpoint() {
        endpointListener.onGetEndpointSuccess(ConfigData.getEndpoint());
    }

    /**
     * Stores the endpoint for the next start and makes it the session's now.
     */
    public void setEndpoint(String endpoint) {
        ConfigData.setEndpoint(endpoint);
        SessionInformation.getSingleton().setProjectEndpoint(endpoint);
        // Runs only after both stores hold the new endpoint. The listener is always told true,
        // since no step here reports failure.
        NetworkService.cleanCache();
        endpointListener.onSetEndpointSuccess(true);
    }

    /**
     * Writes the identity base URL both to ConfigData's ids endpoint and to the session; no
     * listener is told.
     */
    public void setOauthIdentityBaseUrl(String oauthIdentityBaseUrl) {
        ConfigData.setIdsEndpoint(oauthIdentityBaseUrl);
        SessionInformation.getSingleton().setOauthIdentityBaseUrl(oauthIdentityBaseUrl);
    }

    /**
     * The locale stored by an earlier choice, or null when none was stored.
     */
    public void getLanguageRegionDefinition() {
        String language = ConfigData.getLanguage();
        LanguageRegionDefinition definition = null;
        if (language != null) {
            String country = ConfigData.getCountry();
            // A stored language with no stored country gets an empty country: language "en" with
            // no country yields ("en", "").
            definition = new LanguageRegionDefinition(language, country != null ? country : "");
        }
        languageRegionListener.onGetLanguageRegionDefinitionSuccess(definition);
    }

    /**
     * The given Context is passed to LocaleUtils, unlike setConfigurations, which passes null;
     * success is always reported as true.
     */
    public void setLanguageRegionDefinition(Context context, LanguageRegionDefinition languageRegionDefinition) {
        LocaleUtils.setLocale(context, languageRegionDefinition);
        languageRegionListener.onSetLanguageRegionDefinitionSuccess(true);
    }

    /**
     * Reports three flags in a fixed order: OAuth, offline mode, encrypted body. The offline value
     * is the session's consume-offline-data flag, not the record-for-offline flag that
     * setConfigurations sets.
     */
    public void getOptions() {
        oauthListener.onGetOAuthSuccess(SessionInformation.getSingleton().isOauthEnable());
        offlineModeListener.onGetOfflineModeSuccess(SessionInformation.getSingleton().isConsumeOfflineData());
        encryptedBodyListener.onGetEncryptedBodySuccess(ConfigData.isEncryptBodyEnabled());
    }

    /**
     * Gets the stored locale, which is null when no language was stored, and the result of setting
     * a locale.
     */
    public interface LanguageRegionListener {
        void onGetLanguageRegionDefinitionSuccess(LanguageRegionDefinition languageRegionDefinition);

        void onSetLanguageRegionDefinitionSuccess(Boolean success);
    }

    public interface EndpointListener {
        void onSetEndpointSuccess(Boolean success);

        void onGetEndpointSuccess(String endpoint);
    }

    public interface OfflineModeListener {
        void onSetOfflineModeSuccess(Boolean success);

        void onGetOfflineModeSuccess(boolean offline);
    }

    public interface EncryptedBodyListener {
        void onSetEncryptedBodySuccess(Boolean success);

        void onGetEncryptedBodySuccess(boolean encryptedBody);
    }

    public interface OAuthListener {
        void onSetOAuthSuccess(Boolean success);

        void onGetOAuthSuccess(boolean oAuthEnabled);
    }

}
