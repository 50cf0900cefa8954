/*
 * Static helpers, with no state of their own, that read the login session kept by
 * SessionInformation and CustomLogin and answer what the login screens need: the stored alias and
 * picture, whether fingerprint use still holds, which keystore key to use, which credentials to
 * offer at each level, and which screen comes next. The credential rules read the alias lookup
 * output already stored in the session; when it is missing the lists are empty and every
 * credential counts as first level. The next-step rule reads the stored login result and profiles.
 */
package com.obledor.android.core.features.presenters.loginWorkflow;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.github.ajalt.reprint.core.Reprint;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.constants.LoginWorkflowScreenType;
import com.obledor.android.core.model.database.CustomLogin;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.loginWorkflow.LoginAuthenticationInput;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.objects.login.CredentialDescription;
import com.obledor.android.core.model.network.objects.login.GroupCredential;
import com.obledor.android.core.model.network.objects.login.PendingTasks;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.output.login.AliasAvailableCredentialsOutput;
import com.obledor.android.core.model.output.loginWorkflow.LoginWorkflowCredentialType;
import com.obledor.android.core.utils.KeyStoreType;
import com.obledor.android.core.utils.NewKeyStoreHelper;

import core.BiometricModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules of the login workflow that read the session: which credentials the alias lookup
 * offers at each level, which step an authentication input belongs to, and which screen follows
 * the current one.
 */
public final class LoginWorkflowHelper {

    /**
     * Levels as the alias lookup numbers them; a credential description without a level counts as
     * FIRST_LEVEL.
     */
    private static final int FIRST_LEVEL = 1;
    private static final int SECOND_LEVEL = 2;

    /**
     * The screens that may follow the authentication, in the order they are shown.
     */
    private static final LoginWorkflowScreenType[] STEPS_AFTER_AUTHENTICATION = {
            LoginWorkflowScreenType.REGISTRATION,
            LoginWorkflowScreenType.SECURITY_QUESTIONS,
            LoginWorkflowScreenType.CONSENTS,
            LoginWorkflowScreenType.SELECT_PROFILE
    };

    /**
     * No instances: every member is static.
     */
    private LoginWorkflowHelper() {
    }

    public static boolean isOAuthAuthentication() {
        return SessionInformation.getSingleton().isOauthEnable();
    }

    public static boolean hasCustomLogin() {
        // Only a null value counts as no custom login.
        return CustomLogin.getValue() != null;
    }

    public static String getCustomLogin() {
        return CustomLogin.getValue();
    }

    public static Bitmap getUserProfilePicture() {
        return CustomLogin.getPicture();
    }

    /**
     * True when the stored fingerprint can no longer be used: no fingerprint is enrolled or the
     * hardware is gone.
     */
    public static boolean validateFingerprintExistence() {
        return !(Reprint.hasFingerprintRegistered() && Reprint.isHardwarePresent());
    }

    public static void deleteInvalidFingerprintKey() {
        BiometricModel.removeBiometricCredential(CredentialType.FINGERPRINT);
    }

    public static CredentialType getDefaultCredentialType() {
        return CredentialType.PASSWORD;
    }

    /**
     * True when at least one credential has the fingerprint type id; a null list gives false and a
     * credential with no type id never matches.
     */
    public static boolean hasFingerprintCredentials(List<AuthCredential> authCredentials) {
        if (authCredentials != null) {
            for (AuthCredential authCredential : authCredentials) {
                if (authCredential.getAccessCodeTypeId() != null
                        && authCredential.getAccessCodeTypeId() == CredentialType.FINGERPRINT.getTypeId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Falls back to the authentication key only when the biometric key asked for is missing; any
     * other type id gives null.
     */
    public static KeyStoreType getFingerprintOrDeviceKeystoreType(NewKeyStoreHelper keyStoreHelper, int accessCodeTypeId) {
        KeyStoreType biometricKey = null;
        if (accessCodeTypeId == CredentialType.FINGERPRINT.getTypeId()) {
            biometricKey = KeyStoreType.FINGERPRINT_KEY;
        } else if (accessCodeTypeId == CredentialType.DEVICE_AUTHENTICATION.getTypeId()) {
            biometricKey = KeyStoreType.DEVICE_AUTHENTICATION_KEY;
        }
        // Only the fingerprint and device-authentication type ids map to a key; the password type
        // id, for example, gives null without touching the keystore.
        if (biometricKey == null) {
            return null;
        }
        if (keyStoreHelper.keyExists(biometricKey)) {
            return biometricKey;
        }
        // Example: a fingerprint login whose fingerprint key is gone but whose authentication key
        // exists gets AUTHENTICATION_KEY; with neither key the result is null.
        return keyStoreHelper.keyExists(KeyStoreType.AUTHENTICATION_KEY) ? KeyStoreType.AUTHENTICATION_KEY : null;
    }

    /**
     * One entry per credential group of the last alias lookup, holding the group's first-level
     * credentials.
     */
    public static List<LoginWorkflowCredentialType> getListCredentialsFirstLevel() {
        List<LoginWorkflowCredentialType> result = new ArrayList<>();
        for (GroupCredential group : getGroupCredentials()) {
            LoginWorkflowCredentialType credentialType = toCredentialType(group, FIRST_LEVEL);
            // Groups that share the same first-level entry give it once, and groups with nothing
            // at the first level are skipped; contains relies on the equals of
            // LoginWorkflowCredentialType.
            if (credentialType != null && !result.contains(credentialType)) {
                result.add(credentialType);
            }
        }
        return result;
    }

    /**
     * The second-level credentials of the groups whose first level is the one chosen. An empty
     * list means the chosen credentials are enough.
     */
    public static List<LoginWorkflowCredentialType> getListCredentialsSecondLevel(LoginWorkflowCredentialType selected) {
        List<LoginWorkflowCredentialType> result = new ArrayList<>();
        for (GroupCredential group : getGroupCredentials()) {
            LoginWorkflowCredentialType firstLevel = toCredentialType(group, FIRST_LEVEL);
            // A null selection matches every group, so all second-level entries are collected.
            if (selected != null && !selected.equals(firstLevel)) {
                continue;
            }
            LoginWorkflowCredentialType secondLevel = toCredentialType(group, SECOND_LEVEL);
            // Example: two groups with the same password first level, one with a second-level
            // credential and one without, give a list of one entry; if neither had one the list
            // would be empty.
            if (secondLevel != null && !result.contains(secondLevel)) {
                result.add(secondLevel);
            }
        }
        return result;
    }

    /**
     * 0 when only the username is given (the alias lookup), 1 for first-level credentials (the
     * login), 2 for second-level ones (the second factor), -1 when the input can't be placed.
     */
    public static int getAuthenticationLevelForCustomLogin(LoginAuthenticationInput body) {
        // With no credentials only the username matters: the input's own, or the stored alias when
        // it has none.
        if (body.getAuthCredentials() == null || body.getAuthCredentials().isEmpty()) {
            return TextUtils.isEmpty(getUsernameForAuthentication(body)) ? -1 : 0;
        }
        // Only the first credential decides the level; the others are not examined.
        Integer accessCodeTypeId = body.getAuthCredentials().get(0).getAccessCodeTypeId();
        if (accessCodeTypeId == null) {
            return -1;
        }
        List<GroupCredential> groups = getGroupCredentials();
        if (groups.isEmpty()) {
            // Without an alias lookup every credential is taken as a first-level one.
            return FIRST_LEVEL;
        }
        // The first description with the same type id across all groups decides; a type id that no
        // group lists gives -1.
        for (GroupCredential group : groups) {
            for (CredentialDescription description : group.getListCredentials()) {
                if (accessCodeTypeId.equals(description.getAccessCodeTypeId())) {
                    // A missing level is read as the first level, as toCredentialType does.
                    return description.getLevel() != null && description.getLevel() == SECOND_LEVEL ? SECOND_LEVEL : FIRST_LEVEL;
                }
            }
        }
        return -1;
    }

    public static String getUsernameForAuthentication(LoginAuthenticationInput body) {
        // An empty username in the input falls back to the stored custom login, which may itself
        // be null.
        return !TextUtils.isEmpty(body.getUsername()) ? body.getUsername() : CustomLogin.getValue();
    }

    /**
     * The password of the credential of the default login type, or of the password credential
     * when none of that type was sent.
     */
    public static String getPasswordForDefaultCredentialType(List<AuthCredential> credentials) {
        CredentialType defaultType = SessionInformation.getSingleton().getDefaultLoginCredentialType();
        String password = null;
        // A default-type match returns at once; otherwise the first password credential is kept.
        // Example: credentials [password "a", default-type "b"] give "b", [password "a"] alone
        // gives "a", and a list with neither type gives null.
        for (AuthCredential credential : credentials) {
            Integer typeId = credential.getAccessCodeTypeId();
            if (typeId == null) {
                continue;
            }
            // With no default type stored, only the password fallback applies.
            if (defaultType != null && typeId == defaultType.getTypeId()) {
                return credential.getPassword();
            }
            if (password == null && typeId == CredentialType.PASSWORD.getTypeId()) {
                password = credential.getPassword();
            }
        }
        return password;
    }

    public static PendingTasks getLoginPendingTasks() {
        // Null when no login result is stored in the session.
        if (SessionInformation.getSingleton().getLoginResult() == null) {
            return null;
        }
        return SessionInformation.getSingleton().getLoginResult().getPendingTasks();
    }

    /**
     * The first screen after the current one that the login's pending tasks ask for. Profile
     * selection closes the workflow; without profiles the dashboard follows directly. A screen
     * that is not part of the workflow gives ERROR.
     */
    public static LoginWorkflowScreenType getNextStepOfAuthentication(LoginWorkflowScreenType current) {
        int start;
        // AUTHENTICATION is not in the array, so the search starts at its first entry.
        if (current == LoginWorkflowScreenType.AUTHENTICATION) {
            start = 0;
        } else {
            start = -1;
            // A listed screen starts the search at the entry after it; for example CONSENTS starts
            // at SELECT_PROFILE.
            for (int i = 0; i < STEPS_AFTER_AUTHENTICATION.length; i++) {
                if (STEPS_AFTER_AUTHENTICATION[i] == current) {
                    start = i + 1;
                }
            }
            // Any other screen, DASHBOARD included, gives ERROR.
            if (start == -1) {
                return LoginWorkflowScreenType.ERROR;
            }
        }
        // Null pending tasks skip the three task screens, leaving only the profile check.
        PendingTasks pendingTasks = getLoginPendingTasks();
        // Example: from AUTHENTICATION with only requiresConsentsApproval true, REGISTRATION and
        // SECURITY_QUESTIONS are passed over and CONSENTS is returned.
        for (int i = start; i < STEPS_AFTER_AUTHENTICATION.length; i++) {
            LoginWorkflowScreenType step = STEPS_AFTER_AUTHENTICATION[i];
            switch (step) {
                case REGISTRATION:
                    // Either activation or a credential update leads to registration; null flags
                    // count as false through isTrue.
                    if (pendingTasks != null
                            && (isTrue(pendingTasks.getRequiresActivation()) || isTrue(pendingTasks.getRequiresCredentialUpdate()))) {
                        return step;
                    }
                    break;
                case SECURITY_QUESTIONS:
                    if (pendingTasks != null && isTrue(pendingTasks.getRequiresSecurityQuestionsDefinition())) {
                        return step;
                    }
                    break;
                case CONSENTS:
                    if (pendingTasks != null && isTrue(pendingTasks.getRequiresConsentsApproval())) {
                        return step;
                    }
                    break;
                // Only SELECT_PROFILE reaches here, and it always returns, so the loop never goes
                // past it.
                default:
                    List<UserProfile> profiles = getMultiProfileData();
                    return profiles == null || profiles.isEmpty() ? LoginWorkflowScreenType.DASHBOARD : step;
            }
        }
        // Reached only when the search starts past the last entry, that is, after SELECT_PROFILE.
        return LoginWorkflowScreenType.DASHBOARD;
    }

    public static boolean isSingleProfile() {
        return SessionInformation.getSingleton().isSingleProfile();
    }

    public static UserProfile getSingleProfileData() {
        List<UserProfile> profiles = getMultiProfileData();
        // The first profile of the session, or null when there is none.
        return profiles == null || profiles.isEmpty() ? null : profiles.get(0);
    }

    public static List<UserProfile> getMultiProfileData() {
        return SessionInformation.getSingleton().getUserProfiles();
    }

    private static boolean isTrue(Boolean value) {
        // Reads a null Boolean as false instead of unboxing it.
        return value != null && value;
    }

    private static List<GroupCredential> getGroupCredentials() {
        AliasAvailableCredentialsOutput output = SessionInformation.getSingleton().getAliasAvailableCredentialsOutput();
        // A missing lookup or group list gives a new empty list, so callers can loop without null
        // checks.
        if (output == null || output.getGroupCredentials() == null) {
            return new ArrayList<>();
        }
        return output.getGroupCredentials();
    }

    /**
     * The credentials of one level of a group; null when the group has none at that level. The
     * entry is mandatory unless every credential of that level is marked optional (not primary).
     */
    private static LoginWorkflowCredentialType toCredentialType(GroupCredential group, int level) {
        List<Integer> accessCodeTypeIds = new ArrayList<>();
        // A first-level entry is always mandatory; a second-level one becomes mandatory when any
        // of its credentials has isPrimary equal to 1.
        boolean mandatory = level == FIRST_LEVEL;
        for (CredentialDescription description : group.getListCredentials()) {
            // A description without a level is placed at the first level.
            int descriptionLevel = description.getLevel() != null ? description.getLevel() : FIRST_LEVEL;
            if (descriptionLevel == level) {
                accessCodeTypeIds.add(description.getAccessCodeTypeId());
                if (description.getIsPrimary() != null && description.getIsPrimary() == 1) {
                    mandatory = true;
                }
            }
        }
        // Example: a group with a password credential without a level and an OTP credential at
        // level 2 with isPrimary 0 gives, for level 2, an entry holding only the OTP type id that
        // is not mandatory.
        return accessCodeTypeIds.isEmpty() ? null : new LoginWorkflowCredentialType(accessCodeTypeIds, level, mandatory);
    }
}
