package com.obledor.android.core.model.input.operation.pendingOperations;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class GetOperationsInput extends BaseInput {
    private String orderDescending;
    private String orderBy;
    private String pageNumber;
    private String pageSize;
    private String beneficiaryAccount;
    private String endExpirationDate;
    private String beginExpirationDate;
    private String currencies;
    private String operationCreatorIds;
    private String endExecutionDate;
    private String beginExecutionDate;
    private String allAccountsSelect;
    private String endDate;
    private String beginDate;
    private String extendedPropertyValue;
    private String extendedPropertyId;
    private String ownOperation;
    private String externalId;
    private String maxTransactionValue;
    private String minTransactionValue;
    private String statusIds;
    private String accountFilters;
    private String transactionIds;
    private String channelIds;
    private String customerId;

    public GetOperationsInput(String orderDescending, String orderBy, String pageNumber, String pageSize, String beneficiaryAccount, String endExpirationDate, String beginExpirationDate, String currencies, String operationCreatorIds, String endExecutionDate, String beginExecutionDate, String allAccountsSelect, String endDate, String beginDate, String extendedPropertyValue, String extendedPropertyId, String ownOperation, String externalId, String maxTransactionValue, String minTransactionValue, String statusIds, String accountFilters, String transactionIds, String channelIds, String customerId) {
        this.orderDescending = orderDescending;
        this.orderBy = orderBy;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.beneficiaryAccount = beneficiaryAccount;
        this.endExpirationDate = endExpirationDate;
        this.beginExpirationDate = beginExpirationDate;
        this.currencies = currencies;
        this.operationCreatorIds = operationCreatorIds;
        this.endExecutionDate = endExecutionDate;
        this.beginExecutionDate = beginExecutionDate;
        this.allAccountsSelect = allAccountsSelect;
        this.endDate = endDate;
        this.beginDate = beginDate;
        this.extendedPropertyValue = extendedPropertyValue;
        this.extendedPropertyId = extendedPropertyId;
        this.ownOperation = ownOperation;
        this.externalId = externalId;
        this.maxTransactionValue = maxTransactionValue;
        this.minTransactionValue = minTransactionValue;
        this.statusIds = statusIds;
        this.accountFilters = accountFilters;
        this.transactionIds = transactionIds;
        this.channelIds = channelIds;
        this.customerId = customerId;
    }

    public GetOperationsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String orderDescending, String orderBy, String pageNumber, String pageSize, String beneficiaryAccount, String endExpirationDate, String beginExpirationDate, String currencies, String operationCreatorIds, String endExecutionDate, String beginExecutionDate, String allAccountsSelect, String endDate, String beginDate, String extendedPropertyValue, String extendedPropertyId, String ownOperation, String externalId, String maxTransactionValue, String minTransactionValue, String statusIds, String accountFilters, String transactionIds, String channelIds, String customerId) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.orderDescending = orderDescending;
        this.orderBy = orderBy;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.beneficiaryAccount = beneficiaryAccount;
        this.endExpirationDate = endExpirationDate;
        this.beginExpirationDate = beginExpirationDate;
        this.currencies = currencies;
        this.operationCreatorIds = operationCreatorIds;
        this.endExecutionDate = endExecutionDate;
        this.beginExecutionDate = beginExecutionDate;
        this.allAccountsSelect = allAccountsSelect;
        this.endDate = endDate;
        this.beginDate = beginDate;
        this.extendedPropertyValue = extendedPropertyValue;
        this.extendedPropertyId = extendedPropertyId;
        this.ownOperation = ownOperation;
        this.externalId = externalId;
        this.maxTransactionValue = maxTransactionValue;
        this.minTransactionValue = minTransactionValue;
        this.statusIds = statusIds;
        this.accountFilters = accountFilters;
        this.transactionIds = transactionIds;
        this.channelIds = channelIds;
        this.customerId = customerId;
    }

    public String getOrderDescending() {
        return orderDescending;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getBeneficiaryAccount() {
        return beneficiaryAccount;
    }

    public String getEndExpirationDate() {
        return endExpirationDate;
    }

    public String getBeginExpirationDate() {
        return beginExpirationDate;
    }

    public String getCurrencies() {
        return currencies;
    }

    public String getOperationCreatorIds() {
        return operationCreatorIds;
    }

    public String getEndExecutionDate() {
        return endExecutionDate;
    }

    public String getBeginExecutionDate() {
        return beginExecutionDate;
    }

    public String getAllAccountsSelect() {
        return allAccountsSelect;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getExtendedPropertyValue() {
        return extendedPropertyValue;
    }

    public String getExtendedPropertyId() {
        return extendedPropertyId;
    }

    public String getOwnOperation() {
        return ownOperation;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getMaxTransactionValue() {
        return maxTransactionValue;
    }

    public String getMinTransactionValue() {
        return minTransactionValue;
    }

    public String getStatusIds() {
        return statusIds;
    }

    public void setStatusIds(String statusIds) {
        this.statusIds = statusIds;
    }

    public String getAccountFilters() {
        return accountFilters;
    }

    public String getTransactionIds() {
        return transactionIds;
    }

    public String getChannelIds() {
        return channelIds;
    }

    public String getCustomerId() {
        return customerId;
    }
}
