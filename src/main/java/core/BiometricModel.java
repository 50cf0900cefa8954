/*
 * Turns off a stored biometric login credential. It edits the cached settings map in place, resets
 * the session default to password when needed, deletes at most one keystore key and writes the map
 * back. The static removal needs neither an instance nor a listener.
 */
package core;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.biometric.objects.BiometricSettingsItem;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.utils.KeyStoreType;
import com.obledor.android.core.utils.NewKeyStoreHelper;

import java.util.HashMap;

public final class BiometricModel extends BaseModel {

    public BiometricListener listener;

    public BiometricModel(){}

    public BiometricModel(BiometricListener listener) {
        this.listener = listener;
    }

    public static void removeBiometricCredential(CredentialType credentialType) {
        HashMap<CredentialType, BiometricSettingsItem> biometricSettingsMap = DataCacheData.getBiometricSettingsMap();
        // Nothing happens when the map is missing or has no entry for the type. A key that is
        // present but mapped to null is skipped too.
        if (biometricSettingsMap != null && biometricSettingsMap.containsKey(credentialType)) {
            BiometricSettingsItem biometricSettingsItem = biometricSettingsMap.get(credentialType);
            if (biometricSettingsItem != null) {

                //If its default reassign a new default, in this case PASSWORD
                if (biometricSettingsItem.isDefault()) {
                    // The default moves to PASSWORD for any credential type, but the flags, the
                    // key and the map below change only for FINGERPRINT.
                    SessionInformation.getSingleton().setDefaultLoginCredentialType(CredentialType.PASSWORD);
                }

                if (credentialType == CredentialType.FINGERPRINT) {
                    biometricSettingsItem.setDefault(false);
                    biometricSettingsItem.setActive(false);
                    biometricSettingsItem.setLocked(false);

                    //USE NEW KEYSTORE TO DELETE KEY
                    NewKeyStoreHelper keyStoreHelper = NewKeyStoreHelper.getInstance();
                    // At most one key is deleted. FINGERPRINT_KEY is checked only when keyExists
                    // does not report AUTHENTICATION_KEY.
                    if (keyStoreHelper.keyExists(KeyStoreType.AUTHENTICATION_KEY)) keyStoreHelper.deleteKey(KeyStoreType.AUTHENTICATION_KEY);
                    else if (keyStoreHelper.keyExists(KeyStoreType.FINGERPRINT_KEY)) keyStoreHelper.deleteKey(KeyStoreType.FINGERPRINT_KEY);

                    // The item was changed through the map's own reference, so storing the same
                    // map keeps the cleared flags.
                    DataCacheData.storeBiometricSettingsMap(biometricSettingsMap);
                }
            }
        }
    }

    public interface BiometricListener {

        void onGetBiometricSettingsItemMap(HashMap<CredentialType, BiometricSettingsItem> biometricSettingsItemMap);
        void onGetDefaultBiometric(CredentialType credentialType);
    }
}
