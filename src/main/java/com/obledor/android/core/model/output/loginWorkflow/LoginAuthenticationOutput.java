/*
 * Collects what a login step produces: the allowed credential types, a biometric type, a display
 * name and picture, a first-login flag, the username, a token, and the OTP receiver with its type.
 * It implements Serializable and does not extend BaseOutput, so it has no error or status fields.
 * The no-argument constructor gives a neutral start state, the full constructor sets almost
 * everything at once, and setters change single fields afterwards. A nested BiometricType enum
 * maps numeric credential type ids to biometric kinds.
 */
package com.obledor.android.core.model.output.loginWorkflow;

import android.graphics.Bitmap;

import com.obledor.android.core.model.network.response.securityTokens.OtpReceiverTypeEnum;

import java.io.Serializable;
import java.util.List;

public class LoginAuthenticationOutput implements Serializable {

    private List<LoginWorkflowCredentialType> loginCredentialTypeList;
    private BiometricType biometricType;
    private String customUserFullName;
    private Bitmap userPicture;
    /**
     * Primitive, so it can never be null and starts as false.
     */
    private boolean isFirstLogin;
    private String username;
    private String token;
    /**
     * Neither constructor gives it anything but null, so only setMaskedOtpReceiver can give it a
     * value.
     */
    @Deprecated
    private String maskedOtpReceiver;
    private OtpReceiverTypeEnum otpType;
    private String otpReceiver;


    /**
     * Sets everything to null or false, except that otpType starts at UNKNOWN, so getOtpType does
     * not return null on a fresh instance.
     */
    public LoginAuthenticationOutput() {
        this.loginCredentialTypeList = null;
        this.biometricType = null;
        this.customUserFullName = null;
        this.userPicture = null;
        this.isFirstLogin = false;
        this.username = null;
        this.token = null;
        this.maskedOtpReceiver = null;
        this.otpType = OtpReceiverTypeEnum.UNKNOWN;
        this.otpReceiver = null;
    }

    /**
     * Sets every field except maskedOtpReceiver, which stays null. otpType is stored as given, so
     * a null argument makes getOtpType return null, unlike the no-argument constructor.
     */
    public LoginAuthenticationOutput(List<LoginWorkflowCredentialType> loginCredentialTypeList, BiometricType biometricType, String customUserFullName, Bitmap userPicture, boolean isFirstLogin, String username, String token, OtpReceiverTypeEnum otpType, String otpReceiver) {
        this.loginCredentialTypeList = loginCredentialTypeList;
        this.biometricType = biometricType;
        this.customUserFullName = customUserFullName;
        this.userPicture = userPicture;
        this.isFirstLogin = isFirstLogin;
        this.username = username;
        this.token = token;
        this.otpType = otpType;
        this.otpReceiver = otpReceiver;
    }

    public BiometricType getBiometricType() {
        return biometricType;
    }

    public void setBiometricType(BiometricType biometricType) {
        this.biometricType = biometricType;
    }

    public String getCustomUserFullName() {
        return customUserFullName;
    }

    public void setCustomUserFullName(String customUserFullName) {
        this.customUserFullName = customUserFullName;
    }

    public List<LoginWorkflowCredentialType> getLoginCredentialTypeList() {
        return loginCredentialTypeList;
    }

    public void setLoginCredentialTypeList(List<LoginWorkflowCredentialType> loginCredentialTypeList) {
        this.loginCredentialTypeList = loginCredentialTypeList;
    }

    @Deprecated
    public String getMaskedOtpReceiver() {
        return maskedOtpReceiver;
    }

    @Deprecated
    public void setMaskedOtpReceiver(String maskedOtpReceiver) {
        this.maskedOtpReceiver = maskedOtpReceiver;
    }

    public String getOtpReceiver() {
        return otpReceiver;
    }

    public void setOtpReceiver(String otpReceiver) {
        this.otpReceiver = otpReceiver;
    }

    public OtpReceiverTypeEnum getOtpType() {
        return otpType;
    }

    public void setOtpType(OtpReceiverTypeEnum otpType) {
        this.otpType = otpType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Bitmap getUserPicture() {
        return userPicture;
    }

    public void setUserPicture(Bitmap userPicture) {
        this.userPicture = userPicture;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        isFirstLogin = firstLogin;
    }

    /**
     * Also prints the deprecated maskedOtpReceiver, and shows the Bitmap through its own toString
     * rather than its pixels.
     */
    @Override
    public String toString() {
        return "LoginAuthenticationOutput{" +
                "loginCredentialTypeList=" + loginCredentialTypeList +
                ", biometricType=" + biometricType +
                ", customUserFullName='" + customUserFullName + '\'' +
                ", userPicture=" + userPicture +
                ", isFirstLogin=" + isFirstLogin +
                ", username='" + username + '\'' +
                ", token='" + token + '\'' +
                ", maskedOtpReceiver='" + maskedOtpReceiver + '\'' +
                ", otpType=" + otpType +
                ", otpReceiver='" + otpReceiver + '\'' +
                '}';
    }

    /**
     * Each constant carries a distinct id, so getCredentialType can match at most one of them.
     */
    public enum BiometricType {
        Fingerprint(30),
        Facial(50),
        Voice(51);

        private int id;

        BiometricType(int id) {
            this.id = id;
        }

        public int getTypeId() {
            return id;
        }

        /**
         * Scans values() in declaration order and returns the first constant whose id equals the
         * argument, or null when none does. For example, 50 gives Facial and 31 gives null, so
         * callers must check for null before use.
         */
        public static BiometricType getCredentialType(int credentialTypeId) {
            BiometricType[] credentials = values();
            for (BiometricType credential : credentials) {
                if (credential.getTypeId() == credentialTypeId) {
                    return credential;
                }
            }
            return null;
        }
    }
}
