/*
 * Carries the filters, account numbers, transaction id and customer id of an e-statements list
 * call, which Gson serializes under the JSON keys given in the annotations.
 */
package com.obledor.android.addons.estatements.requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

/**
 * Request body for the e-statements list of the given accounts.
 */
public class EBMKEStatementsListRequest extends RequestObject {

    @SerializedName("FilterInputsList")
    private List<Filter> filterInputsList;
    /**
     * One entry for each account whose statements are asked for.
     */
    @SerializedName("AccountsNumbers")
    private List<String> accountsNumbers;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    public EBMKEStatementsListRequest(List<ExtendedPropertie> extendedProperties, List<Filter> filterInputsList, List<String> accountsNumbers, Integer transactionId, String customerId) {
        // The parent keeps the extended properties; every other field is set once here, since the
        // class has no setters.
        super(extendedProperties);
        this.filterInputsList = filterInputsList;
        this.accountsNumbers = accountsNumbers;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }
}
