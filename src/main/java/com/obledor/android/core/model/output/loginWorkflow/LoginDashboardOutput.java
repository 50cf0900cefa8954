/*
 * Gathers the data a user gets on reaching the dashboard after login: access code types, accounts,
 * config and operation ids, transaction permissions, names, default account and currency, message
 * counts, user type, migration flag, profile type, subscriptions, KYC data, extended properties
 * and a reset flag. It neither extends BaseOutput nor implements Serializable, so it carries no
 * error or status and cannot go through Java serialization. All state lives in plain fields, set
 * by the one all-argument constructor or by the setters. No field is validated or copied on the
 * way in or out.
 */
package com.obledor.android.core.model.output.loginWorkflow;

import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;
import com.obledor.android.core.model.network.objects.generic.SubscriptionObject;
import com.obledor.android.core.model.network.objects.generic.TransactionPermissions;
import com.obledor.android.core.model.network.objects.kyc.Kyc;
import com.obledor.android.core.model.network.objects.login.AccessCodeTypes;
import com.obledor.android.core.model.network.objects.login.LoginAccounts;
import com.obledor.android.core.model.network.objects.login.UserType;

import java.util.ArrayList;
import java.util.List;

public class LoginDashboardOutput {

    /**
     * The only constructor replaces the empty ArrayList initializers on accessCodeTypes, configIds
     * and operationsIds, so each ends up null whenever null is passed in. The other list fields
     * have no initializer at all.
     */
    private List<AccessCodeTypes> accessCodeTypes = new ArrayList<>();
    private LoginAccounts accounts;
    private List<Integer> configIds = new ArrayList<>();
    private List<TransactionPermissions> transactionPermissions;
    private List<Integer> operationsIds = new ArrayList<>();
    private String corporateName;
    private String customerId;
    private String defaultAccount;
    private String defaultAccountCurrency;
    private String interactionId;
    private String lastSignonData;
    private String name;
    private String shortName;
    private String token;
    /**
     * Boxed Integer counts, so null is possible; unboxing getTotalMessages or getUnreadMessages
     * into an int without a check throws NullPointerException.
     */
    private Integer totalMessages;
    private Integer unreadMessages;
    private UserType userType;
    /**
     * Boxed Boolean, so null, true and false are three distinct states, and unboxing a null throws
     * NullPointerException.
     */
    private Boolean wasMigrated;
    private String profileType;
    private List<SubscriptionObject> subscriptionObjects;
    private Kyc kyc;
    private List<ExtendedProperty> extendedProperties;
    /**
     * Primitive, so unlike wasMigrated it can never be null.
     */
    private boolean needResetUserInfo;

    /**
     * Assigns all 23 fields straight from the arguments in declaration order, with no null checks
     * and no copies. Lists passed here are therefore shared with the caller, and later changes
     * made on either side show in both.
     */
    public LoginDashboardOutput(List<AccessCodeTypes> accessCodeTypes, LoginAccounts accounts, List<Integer> configIds, List<TransactionPermissions> transactionPermissions, List<Integer> operationsIds, String corporateName, String customerId, String defaultAccount, String defaultAccountCurrency, String interactionId, String lastSignonData, String name, String shortName, String token, Integer totalMessages, Integer unreadMessages, UserType userType, Boolean wasMigrated, String profileType, List<SubscriptionObject> subscriptionObjects, Kyc kyc, List<ExtendedProperty> extendedProperties, boolean needResetUserInfo) {
        this.accessCodeTypes = accessCodeTypes;
        this.accounts = accounts;
        this.configIds = configIds;
        this.transactionPermissions = transactionPermissions;
        this.operationsIds = operationsIds;
        this.corporateName = corporateName;
        this.customerId = customerId;
        this.defaultAccount = defaultAccount;
        this.defaultAccountCurrency = defaultAccountCurrency;
        this.interactionId = interactionId;
        this.lastSignonData = lastSignonData;
        this.name = name;
        this.shortName = shortName;
        this.token = token;
        this.totalMessages = totalMessages;
        this.unreadMessages = unreadMessages;
        this.userType = userType;
        this.wasMigrated = wasMigrated;
        this.profileType = profileType;
        this.subscriptionObjects = subscriptionObjects;
        this.kyc = kyc;
        this.extendedProperties = extendedProperties;
        this.needResetUserInfo = needResetUserInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this object's state.
     */
    public List<AccessCodeTypes> getAccessCodeTypes() {
        return accessCodeTypes;
    }

    public LoginAccounts getAccounts() {
        return accounts;
    }

    /**
     * Like the other list getters, this hands out the live list, and a null given to the
     * constructor comes back as null, not as an empty list.
     */
    public List<Integer> getConfigIds() {
        return configIds;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDefaultAccount() {
        return defaultAccount;
    }

    public String getDefaultAccountCurrency() {
        return defaultAccountCurrency;
    }

    /**
     * Holds ExtendedProperty items, a different type from the ExtendedPropertie lists that the
     * BaseOutput-based outputs carry, so the two are not interchangeable.
     */
    public List<ExtendedProperty> getExtendedProperties() {
        return extendedProperties;
    }

    public String getInteractionId() {
        return interactionId;
    }

    public Kyc getKyc() {
        return kyc;
    }

    public String getLastSignonData() {
        return lastSignonData;
    }

    public String getName() {
        return name;
    }

    public List<Integer> getOperationsIds() {
        return operationsIds;
    }

    public String getProfileType() {
        return profileType;
    }

    public String getShortName() {
        return shortName;
    }

    /**
     * May return null, since this field has no initializer and takes whatever the constructor or
     * setter was given.
     */
    public List<SubscriptionObject> getSubscriptionObjects() {
        return subscriptionObjects;
    }

    public String getToken() {
        return token;
    }

    public Integer getTotalMessages() {
        return totalMessages;
    }

    public List<TransactionPermissions> getTransactionPermissions() {
        return transactionPermissions;
    }

    /**
     * May return null; see the unboxing rule on the count fields.
     */
    public Integer getUnreadMessages() {
        return unreadMessages;
    }

    public UserType getUserType() {
        return userType;
    }

    /**
     * Returns the boxed value as stored, including null.
     */
    public Boolean getWasMigrated() {
        return wasMigrated;
    }

    public boolean isNeedResetUserInfo() {
        return needResetUserInfo;
    }

    /**
     * Like the constructor, every setter only replaces the reference, with no null check and no
     * copy of the list.
     */
    public void setAccessCodeTypes(List<AccessCodeTypes> accessCodeTypes) {
        this.accessCodeTypes = accessCodeTypes;
    }

    public void setAccounts(LoginAccounts accounts) {
        this.accounts = accounts;
    }

    public void setConfigIds(List<Integer> configIds) {
        this.configIds = configIds;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDefaultAccount(String defaultAccount) {
        this.defaultAccount = defaultAccount;
    }

    public void setDefaultAccountCurrency(String defaultAccountCurrency) {
        this.defaultAccountCurrency = defaultAccountCurrency;
    }

    public void setExtendedProperties(List<ExtendedProperty> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public void setInteractionId(String interactionId) {
        this.interactionId = interactionId;
    }

    public void setKyc(Kyc kyc) {
        this.kyc = kyc;
    }

    public void setLastSignonData(String lastSignonData) {
        this.lastSignonData = lastSignonData;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The only setter taking a primitive, so this flag can be switched between true and false but
     * never left unknown.
     */
    public void setNeedResetUserInfo(boolean needResetUserInfo) {
        this.needResetUserInfo = needResetUserInfo;
    }

    public void setOperationsIds(List<Integer> operationsIds) {
        this.operationsIds = operationsIds;
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSubscriptionObjects(List<SubscriptionObject> subscriptionObjects) {
        this.subscriptionObjects = subscriptionObjects;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotalMessages(Integer totalMessages) {
        this.totalMessages = totalMessages;
    }

    public void setTransactionPermissions(List<TransactionPermissions> transactionPermissions) {
        this.transactionPermissions = transactionPermissions;
    }

    public void setUnreadMessages(Integer unreadMessages) {
        this.unreadMessages = unreadMessages;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public void setWasMigrated(Boolean wasMigrated) {
        this.wasMigrated = wasMigrated;
    }

    /**
     * Prints all 23 fields in declaration order. List and nested object fields rely on their own
     * toString, and a null field shows as the text null.
     */
    @Override
    public String toString() {
        return "LoginDashboardOutput{" +
                "accessCodeTypes=" + accessCodeTypes +
                ", accounts=" + accounts +
                ", configIds=" + configIds +
                ", transactionPermissions=" + transactionPermissions +
                ", operationsIds=" + operationsIds +
                ", corporateName='" + corporateName + '\'' +
                ", customerId='" + customerId + '\'' +
                ", defaultAccount='" + defaultAccount + '\'' +
                ", defaultAccountCurrency='" + defaultAccountCurrency + '\'' +
                ", interactionId='" + interactionId + '\'' +
                ", lastSignonData='" + lastSignonData + '\'' +
                ", name='" + name + '\'' +
                ", shortName='" + shortName + '\'' +
                ", token='" + token + '\'' +
                ", totalMessages=" + totalMessages +
                ", unreadMessages=" + unreadMessages +
                ", userType=" + userType +
                ", wasMigrated=" + wasMigrated +
                ", profileType='" + profileType + '\'' +
                ", subscriptionObjects=" + subscriptionObjects +
                ", kyc=" + kyc +
                ", extendedProperties=" + extendedProperties +
                ", needResetUserInfo=" + needResetUserInfo +
                '}';
    }
}
