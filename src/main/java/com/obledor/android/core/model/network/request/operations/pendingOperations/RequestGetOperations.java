/*
 * Request body for a filtered, paged query of operations. Every filter is a nullable boxed value
 * or list, set once in the constructor and sent under its own JSON key. The class validates
 * nothing, so ranges such as the minimum and maximum value or the begin and end dates go out
 * exactly as given. Paging uses pageSize and pageNumber, and ordering uses orderBy together with
 * orderDescending.
 */
package com.obledor.android.core.model.network.request.operations.pendingOperations;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

public class RequestGetOperations extends RequestObject {
    @SerializedName("customerId")
    private String customerId;
    /**
     * The id lists are stored by reference, not copied, so later edits by the caller change what
     * is sent.
     */
    @SerializedName("channelIds")
    private List<Integer> channelIds;
    @SerializedName("transactionIds")
    private List<Integer> transactionIds;
    @SerializedName("accountFilters")
    private List<String> accountFilters;
    @SerializedName("statusIds")
    private List<Integer> statusIds;
    /**
     * Bounds of the value filter; nothing here checks that the minimum is not above the maximum.
     */
    @SerializedName("minTransactionValue")
    private Double minTransactionValue;
    @SerializedName("maxTransactionValue")
    private Double maxTransactionValue;
    @SerializedName("externalId")
    private String externalId;
    @SerializedName("ownOperation")
    private Boolean ownOperation;
    /**
     * A property id and the value to match for it, sent as two separate keys.
     */
    @SerializedName("extendedPropertyId")
    private String extendedPropertyId;
    @SerializedName("extendedPropertyValue")
    private String extendedPropertyValue;
    /**
     * The first of three date ranges, each given as a begin and end string (plain, execution and
     * expiration); no parsing or format check happens here.
     */
    @SerializedName("beginDate")
    private String beginDate;
    @SerializedName("endDate")
    private String endDate;
    @SerializedName("allAccountsSelect")
    private Boolean allAccountsSelect;
    @SerializedName("beginExecutionDate")
    private String beginExecutionDate;
    @SerializedName("endExecutionDate")
    private String endExecutionDate;
    @SerializedName("operationCreatorIds")
    private List<Integer> operationCreatorIds;
    @SerializedName("currencies")
    private List<String> currencies;
    @SerializedName("beginExpirationDate")
    private String beginExpirationDate;
    @SerializedName("endExpirationDate")
    private String endExpirationDate;
    @SerializedName("beneficiaryAccount")
    private String beneficiaryAccount;
    /**
     * Paging values pass straight through: null, zero or negative numbers are not rejected here.
     */
    @SerializedName("pageSize")
    private Integer pageSize;
    @SerializedName("pageNumber")
    private Integer pageNumber;
    @SerializedName("orderBy")
    private String orderBy;
    @SerializedName("orderDescending")
    private Boolean orderDescending;

    /**
     * Takes twenty-six parameters in a fixed order, and many share a type. Swapping two adjacent
     * Strings or Integer lists still compiles, so match each argument against the field order when
     * calling.
     */
    public RequestGetOperations(List<ExtendedPropertie> extendedProperties, String customerId, List<Integer> channelIds, List<Integer> transactionIds, List<String> accountFilters, List<Integer> statusIds, Double minTransactionValue, Double maxTransactionValue, String externalId, Boolean ownOperation, String extendedPropertyId, String extendedPropertyValue, String beginDate, String endDate, Boolean allAccountsSelect, String beginExecutionDate, String endExecutionDate, List<Integer> operationCreatorIds, List<String> currencies, String beginExpirationDate, String endExpirationDate, String beneficiaryAccount, Integer pageSize, Integer pageNumber, String orderBy, Boolean orderDescending) {
        super(extendedProperties);
        this.customerId = customerId;
        this.channelIds = channelIds;
        this.transactionIds = transactionIds;
        this.accountFilters = accountFilters;
        this.statusIds = statusIds;
        this.minTransactionValue = minTransactionValue;
        this.maxTransactionValue = maxTransactionValue;
        this.externalId = externalId;
        this.ownOperation = ownOperation;
        this.extendedPropertyId = extendedPropertyId;
        this.extendedPropertyValue = extendedPropertyValue;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.allAccountsSelect = allAccountsSelect;
        this.beginExecutionDate = beginExecutionDate;
        this.endExecutionDate = endExecutionDate;
        this.operationCreatorIds = operationCreatorIds;
        this.currencies = currencies;
        this.beginExpirationDate = beginExpirationDate;
        this.endExpirationDate = endExpirationDate;
        this.beneficiaryAccount = beneficiaryAccount;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.orderBy = orderBy;
        this.orderDescending = orderDescending;
    }
}
