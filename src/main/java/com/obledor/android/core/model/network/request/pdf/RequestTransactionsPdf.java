/*
 * Request body for a PDF of account transactions. It sends a title, an integer type code and the
 * CoreAccountTransactionsInput that describes the transactions, and passes the extended properties
 * to RequestObject.
 */
package com.obledor.android.core.model.network.request.pdf;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.CoreAccountTransactionsInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

public class RequestTransactionsPdf extends RequestObject {
    @SerializedName("title")
    private String title;
    /**
     * Passed through as given; this class does not reject null or unknown codes.
     */
    @SerializedName("type")
    private Integer type;
    @SerializedName("accountTransactions")
    private CoreAccountTransactionsInput accountTransactions;

    public RequestTransactionsPdf(List<ExtendedPropertie> extendedProperties, String title, Integer type, CoreAccountTransactionsInput accountTransactions) {
        super(extendedProperties);
        this.title = title;
        this.type = type;
        this.accountTransactions = accountTransactions;
    }
}
