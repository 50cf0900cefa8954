/*
 * Models the reply to selecting a profile, carrying the session data for that profile. The JSON
 * key "Result" fills a nested result whose many fields each map onto one key, from account data
 * and permission lists to "Token", the message counters and the Kyc block. The nested type is
 * Serializable and has only the implicit no-argument constructor, so it can be built empty and
 * filled by reflection, as Gson does. Java serialization of it succeeds only if the types it holds
 * are serializable too. Every getter returns the stored value as is, and any field whose key was
 * absent is null.
 */
package com.obledor.android.core.model.network.response.login;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.SubscriptionObject;
import com.obledor.android.core.model.network.objects.generic.TransactionPermissions;
import com.obledor.android.core.model.network.objects.kyc.Kyc;
import com.obledor.android.core.model.network.objects.login.AccessCodeTypes;
import com.obledor.android.core.model.network.objects.login.LoginAccounts;
import com.obledor.android.core.model.network.objects.login.UserType;
import com.obledor.android.core.model.network.response.generic.ResponseObject;

import java.io.Serializable;
import java.util.List;

public class ResponseSelectProfile extends ResponseObject {
    @SerializedName("Result")
    private ResponseSelectProfileResult result;

    public ResponseSelectProfile(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseSelectProfileResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseSelectProfileResult getResult() {
        return result;
    }

    /**
     * Unlike a result built on ResponseResultObject, this one declares its own
     * "ExtendedProperties" list of ExtendedProperty, so extended properties are read from
     * getExtendedProperties() below.
     */
    public static class ResponseSelectProfileResult implements Serializable {
        @SerializedName("AccessCodeTypes")
        private List<AccessCodeTypes> accessCodeTypes;
        @SerializedName("Accounts")
        private LoginAccounts accounts;
        /**
         * Both id lists keep the order of their JSON arrays and are null, not empty, when the key
         * is absent.
         */
        @SerializedName("ConfigIds")
        private List<Integer> configIds;
        @SerializedName("TransactionsPermissions")
        private List<TransactionPermissions> transactionsPermissions;
        @SerializedName("OperationsIds")
        private List<Integer> operationsIds;
        @SerializedName("CorporateName")
        private String corporateName;
        @SerializedName("CustomerId")
        private String customerId;
        @SerializedName("DefaultAccount")
        private String defaultAccount;
        @SerializedName("DefaultAccountCurrency")
        private String defaultAccountCurrency;
        @SerializedName("InteractionId")
        private String interactionId;
        /**
         * Kept as the raw string from "LastSignonData"; no parsing happens here.
         */
        @SerializedName("LastSignonData")
        private String lastSignonData;
        @SerializedName("Name")
        private String name;
        @SerializedName("ShortName")
        private String shortName;
        /**
         * Returned as the plain string received; this class neither copies it elsewhere nor clears
         * it, so the object holds it for as long as the object is reachable.
         */
        @SerializedName("Token")
        private String token;
        /**
         * The message counters are boxed Integers, so a missing key gives null; unboxing one, for
         * example in unreadMessages > 0, throws NullPointerException.
         */
        @SerializedName("TotalMessages")
        private Integer totalMessages;
        @SerializedName("UnreadMessages")
        private Integer unreadMessages;
        @SerializedName("UserType")
        private UserType userType;
        /**
         * Three states: true, false, or null when the reply omits "WasMigrated"; compare with
         * Boolean.TRUE.equals(...) to treat null as false.
         */
        @SerializedName("WasMigrated")
        private Boolean wasMigrated;
        @SerializedName("ProfileType")
        private String profileType;
        @SerializedName("SubscriptionObjects")
        private List<SubscriptionObject> subscriptionObjects;
        @SerializedName("Kyc")
        private Kyc kyc;
        @SerializedName("ExtendedProperties")
        private List<ExtendedProperty> extendedProperties;

        /**
         * Returns the stored list itself, as do the other list getters, so caller changes alter
         * this result.
         */
        public List<AccessCodeTypes> getAccessCodeTypes() {
            return accessCodeTypes;
        }

        public LoginAccounts getAccounts() {
            return accounts;
        }

        public List<Integer> getConfigIds() {
            return configIds;
        }

        public List<TransactionPermissions> getTransactionsPermissions() {
            return transactionsPermissions;
        }

        public List<Integer> getOperationsIds() {
            return operationsIds;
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

        public String getInteractionId() {
            return interactionId;
        }

        public String getLastSignonData() {
            return lastSignonData;
        }

        public String getName() {
            return name;
        }

        public String getShortName() {
            return shortName;
        }

        public String getToken() {
            return token;
        }

        public Integer getTotalMessages() {
            return totalMessages;
        }

        public Integer getUnreadMessages() {
            return unreadMessages;
        }

        public UserType getUserType() {
            return userType;
        }

        public Boolean getWasMigrated() {
            return wasMigrated;
        }

        public String getProfileType() {
            return profileType;
        }

        public List<SubscriptionObject> getSubscriptionObjects() {
            return subscriptionObjects;
        }

        public Kyc getKyc() {
            return kyc;
        }

        public List<ExtendedProperty> getExtendedProperties() {
            return extendedProperties;
        }
    }
}
