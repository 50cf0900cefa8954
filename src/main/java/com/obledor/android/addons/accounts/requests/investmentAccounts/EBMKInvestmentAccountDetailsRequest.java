/*
 * Body of the investment-account details call. Gson serializes the two account numbers under
 * AccountNumberPartner and AccountNumberProduct, and RequestObject receives the extended
 * properties. It has no filter field, so any filters held by the matching input object are not
 * part of this body.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInvestmentAccountDetailsRequest extends RequestObject {

    @SerializedName("AccountNumberPartner")
    private String accountNumberPartner;
    @SerializedName("AccountNumberProduct")
    private String accountNumberProduct;

    /**
     * Both numbers are stored unchecked. They are adjacent Strings, so passing them in swapped
     * order compiles without error.
     */
    public EBMKInvestmentAccountDetailsRequest(List<ExtendedPropertie> extendedProperties, String accountNumberPartner, String accountNumberProduct) {
        super(extendedProperties);
        this.accountNumberPartner = accountNumberPartner;
        this.accountNumberProduct = accountNumberProduct;
    }

    public String getAccountNumberPartner() {
        return accountNumberPartner;
    }

    public void setAccountNumberPartner(String accountNumberPartner) {
        this.accountNumberPartner = accountNumberPartner;
    }

    public String getAccountNumberProduct() {
        return accountNumberProduct;
    }

    public void setAccountNumberProduct(String accountNumberProduct) {
        this.accountNumberProduct = accountNumberProduct;
    }
}
