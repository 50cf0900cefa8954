/*
 * Holds the login reply: Gson maps "Result" onto the inner ResponseLoginResult, which carries
 * session, token and user data together with menus, pending tasks and several Boolean flags.
 * Unlike the other result classes it implements Serializable itself instead of extending
 * ResponseResultObject, and keeps its own ExtendedProperties list of ExtendedProperty. The outer
 * class only adds that result to the status fields passed through the five-argument ResponseObject
 * constructor.
 */
package com.obledor.android.core.model.network.response.login;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.MobileMenu;
import com.obledor.android.core.model.network.objects.login.AccessCodeTypes;
import com.obledor.android.core.model.network.objects.login.PendingTasks;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.network.objects.login.UserType;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseLogin extends ResponseObject {

    private static final long serialVersionUID = 2509015583903397239L;
    @SerializedName("Result")
    private ResponseLoginResult result;

    /**
     * The result is stored as given; error, messages, success, metadata and code go to
     * ResponseObject in the same order they arrive.
     */
    public ResponseLogin(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metadata, String code, ResponseLoginResult result) {
        super(error, apiMessages, success, metadata, code);
        this.result = result;
    }

    public ResponseLoginResult getResult() {
        return result;
    }

    public void setResult(ResponseLoginResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only the nested result, whose toString includes every field, token and session id
        // among them, in plain text.
        return "ResponseLogin{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so each instance holds a hidden reference to its enclosing
     * ResponseLogin; Java serialization of a result therefore also writes that ResponseLogin,
     * which must then be serializable as well.
     */
    public class ResponseLoginResult implements Serializable {

        /**
         * Fixed stream id, so adding or removing fields keeps previously serialized results
         * readable, with missing fields left at their defaults.
         */
        private static final long serialVersionUID = -7656822165287247292L;
        @SerializedName("AccessCodeTypes")
        private List<AccessCodeTypes> accessCodeTypes;
        @SerializedName("SessionId")
        private String sessionId;
        @SerializedName("CustomerId")
        private String customerId;
        /**
         * Kept as the raw string sent by the server; no date parsing happens in this class.
         */
        @SerializedName("LastSignInData")
        private String lastSignInData;
        @SerializedName("Name")
        private String name;
        /**
         * NeedApproval, NeedsActivation, WasMigrated and HasSecurityQuestions are Boolean wrappers
         * that stay null when absent from the JSON; unboxing one directly, as in if
         * (getNeedApproval()), then throws NullPointerException.
         */
        @SerializedName("NeedApproval")
        private Boolean needApproval;
        @SerializedName("NeedsActivation")
        private Boolean needsActivation;
        @SerializedName("Token")
        private String token;
        @SerializedName("UserType")
        private UserType userType;
        @SerializedName("WasMigrated")
        private Boolean wasMigrated;
        @SerializedName("HasSecurityQuestions")
        private Boolean hasSecurityQuestions;
        @SerializedName("UserProfiles")
        private List<UserProfile> userProfiles;
        @SerializedName("Menus")
        private List<MobileMenu> menus;
        @SerializedName("PendingTasks")
        private PendingTasks pendingTasks;
        /**
         * Uses ExtendedProperty, a different type from the ExtendedPropertie lists held by
         * ResponseResultObject subclasses, so the two kinds of list are not interchangeable.
         */
        @SerializedName("ExtendedProperties")
        private List<ExtendedProperty> extendedProperties;

        @Override
        public String toString() {
            // String fields are wrapped in single quotes while lists and objects use their own
            // toString, so a null name prints as name='null' and a null list as menus=null.
            return "ResponseLoginResult{" +
                    "accessCodeTypes=" + accessCodeTypes +
                    ", sessionId='" + sessionId + '\'' +
                    ", customerId='" + customerId + '\'' +
                    ", lastSignInData='" + lastSignInData + '\'' +
                    ", name='" + name + '\'' +
                    ", needApproval=" + needApproval +
                    ", needsActivation=" + needsActivation +
                    ", token='" + token + '\'' +
                    ", userType=" + userType +
                    ", wasMigrated=" + wasMigrated +
                    ", hasSecurityQuestions=" + hasSecurityQuestions +
                    ", userProfiles=" + userProfiles +
                    ", menus=" + menus +
                    ", pendingTasks=" + pendingTasks +
                    ", extendedProperties=" + extendedProperties +
                    '}';
        }

        /**
         * Assigns all fifteen fields directly in parameter order, storing lists by reference;
         * sessionId, customerId, lastSignInData and name are consecutive Strings, so a swapped
         * argument compiles without warning.
         */
        public ResponseLoginResult(List<AccessCodeTypes> accessCodeTypes, String sessionId, String customerId, String lastSignInData, String name, Boolean needApproval, Boolean needsActivation, String token, UserType userType, Boolean wasMigrated, Boolean hasSecurityQuestions, List<UserProfile> userProfiles, List<MobileMenu> menus, PendingTasks pendingTasks, List<ExtendedProperty> extendedProperties) {
            this.accessCodeTypes = accessCodeTypes;
            this.sessionId = sessionId;
            this.customerId = customerId;
            this.lastSignInData = lastSignInData;
            this.name = name;
            this.needApproval = needApproval;
            this.needsActivation = needsActivation;
            this.token = token;
            this.userType = userType;
            this.wasMigrated = wasMigrated;
            this.hasSecurityQuestions = hasSecurityQuestions;
            this.userProfiles = userProfiles;
            this.menus = menus;
            this.pendingTasks = pendingTasks;
            this.extendedProperties = extendedProperties;
        }

        /**
         * Getters return the stored references, so changing a returned list changes this result
         * too.
         */
        public List<AccessCodeTypes> getAccessCodeTypes() {
            return accessCodeTypes;
        }

        public String getCustomerId() {
            return customerId;
        }

        public List<ExtendedProperty> getExtendedProperties() {
            return extendedProperties;
        }

        public Boolean getHasSecurityQuestions() {
            return hasSecurityQuestions;
        }

        public String getLastSignInData() {
            return lastSignInData;
        }

        public List<MobileMenu> getMenus() {
            return menus;
        }

        public String getName() {
            return name;
        }

        public Boolean getNeedApproval() {
            return needApproval;
        }

        public Boolean getNeedsActivation() {
            return needsActivation;
        }

        public PendingTasks getPendingTasks() {
            return pendingTasks;
        }

        public String getSessionId() {
            return sessionId;
        }

        /**
         * Returns the token exactly as received; this class does no checking or expiry tracking of
         * it.
         */
        public String getToken() {
            return token;
        }

        public List<UserProfile> getUserProfiles() {
            return userProfiles;
        }

        public UserType getUserType() {
            return userType;
        }

        public Boolean getWasMigrated() {
            return wasMigrated;
        }

        /**
         * Setters replace fields without any checks, and null is accepted for every one of them.
         */
        public void setAccessCodeTypes(List<AccessCodeTypes> accessCodeTypes) {
            this.accessCodeTypes = accessCodeTypes;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setExtendedProperties(List<ExtendedProperty> extendedProperties) {
            this.extendedProperties = extendedProperties;
        }

        public void setHasSecurityQuestions(Boolean hasSecurityQuestions) {
            this.hasSecurityQuestions = hasSecurityQuestions;
        }

        public void setLastSignInData(String lastSignInData) {
            this.lastSignInData = lastSignInData;
        }

        public void setMenus(List<MobileMenu> menus) {
            this.menus = menus;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNeedApproval(Boolean needApproval) {
            this.needApproval = needApproval;
        }

        public void setNeedsActivation(Boolean needsActivation) {
            this.needsActivation = needsActivation;
        }

        public void setPendingTasks(PendingTasks pendingTasks) {
            this.pendingTasks = pendingTasks;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserProfiles(List<UserProfile> userProfiles) {
            this.userProfiles = userProfiles;
        }

        public void setUserType(UserType userType) {
            this.userType = userType;
        }

        public void setWasMigrated(Boolean wasMigrated) {
            this.wasMigrated = wasMigrated;
        }
    }
}
