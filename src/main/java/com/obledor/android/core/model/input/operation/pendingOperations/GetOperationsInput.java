/*
 * Collects the filters, paging and ordering of an operations search. These cover a customer id,
 * lists of channel, transaction, status and creator ids, account filters and currencies, a value
 * range, several date ranges, property matching, a beneficiary account, and page size, number and
 * sort settings. A single constructor sets all of them and passes tag, extended properties and
 * extra headers to BaseInput. The class offers only getters, so a search is fixed once built and a
 * changed filter needs a new instance.
 */
package com.obledor.android.core.model.input.operation.pendingOperations;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class GetOperationsInput extends BaseInput {
    private String customerId;
    private List<Integer> channelIds;
    private List<Integer> transactionIds;
    private List<String> accountFilters;
    private List<Integer> statusIds;
    /**
     * The minimum and maximum are stored separately and never compared, so a minimum above the
     * maximum, or either being null, passes through unchanged.
     */
    private Double minTransactionValue;
    private Double maxTransactionValue;
    private String externalId;
    private Boolean ownOperation;
    /**
     * The property id and value are kept as two independent strings, and nothing here requires one
     * to be set when the other is.
     */
    private String extendedPropertyId;
    private String extendedPropertyValue;
    /**
     * All date bounds are plain strings with no parsing or ordering check, in three pairs: the
     * plain dates, the execution dates and the expiration dates.
     */
    private String beginDate;
    private String endDate;
    private Boolean allAccountsSelect;
    private String beginExecutionDate;
    private String endExecutionDate;
    private List<Integer> operationCreatorIds;
    private List<String> currencies;
    private String beginExpirationDate;
    private String endExpirationDate;
    private String beneficiaryAccount;
    /**
     * Paging and ordering are boxed and unchecked, so a page size of zero, a negative page number
     * or a null orderDescending is stored as given.
     */
    private Integer pageSize;
    private Integer pageNumber;
    private String orderBy;
    private Boolean orderDescending;

    /**
     * With 28 parameters, many of them neighbours of the same type, argument order matters:
     * swapping beginDate and endDate, or channelIds and transactionIds, still compiles but fills
     * the wrong fields.
     */
    public GetOperationsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String customerId, List<Integer> channelIds, List<Integer> transactionIds, List<String> accountFilters, List<Integer> statusIds, Double minTransactionValue, Double maxTransactionValue, String externalId, Boolean ownOperation, String extendedPropertyId, String extendedPropertyValue, String beginDate, String endDate, Boolean allAccountsSelect, String beginExecutionDate, String endExecutionDate, List<Integer> operationCreatorIds, List<String> currencies, String beginExpirationDate, String endExpirationDate, String beneficiaryAccount, Integer pageSize, Integer pageNumber, String orderBy, Boolean orderDescending) {
        super(componentTag, extendedProperties, customExtraHeaders);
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

    public String getCustomerId() {
        return customerId;
    }

    public List<Integer> getChannelIds() {
        return channelIds;
    }

    public List<Integer> getTransactionIds() {
        return transactionIds;
    }

    public List<String> getAccountFilters() {
        return accountFilters;
    }

    public List<Integer> getStatusIds() {
        return statusIds;
    }

    public Double getMinTransactionValue() {
        return minTransactionValue;
    }

    public Double getMaxTransactionValue() {
        return maxTransactionValue;
    }

    public String getExternalId() {
        return externalId;
    }

    public Boolean getOwnOperation() {
        return ownOperation;
    }

    public String getExtendedPropertyId() {
        return extendedPropertyId;
    }

    public String getExtendedPropertyValue() {
        return extendedPropertyValue;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Boolean getAllAccountsSelect() {
        return allAccountsSelect;
    }

    public String getBeginExecutionDate() {
        return beginExecutionDate;
    }

    public String getEndExecutionDate() {
        return endExecutionDate;
    }

    public List<Integer> getOperationCreatorIds() {
        return operationCreatorIds;
    }

    public List<String> getCurrencies() {
        return currencies;
    }

    public String getBeginExpirationDate() {
        return beginExpirationDate;
    }

    public String getEndExpirationDate() {
        return endExpirationDate;
    }

    public String getBeneficiaryAccount() {
        return beneficiaryAccount;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public Boolean getOrderDescending() {
        return orderDescending;
    }
}
