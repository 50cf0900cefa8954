/*
 * Asks for the details of a single current account, named by the string sent as "accountNumber",
 * plus the extended properties passed to RequestObject.
 */
package com.obledor.android.core.model.network.request.currentAccounts;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestCurrentAccountDetails extends RequestObject
{
    @SerializedName("accountNumber")
    private String accountNumber;

    /**
     * Stores accountNumber as given, with no null or format check.
     */
    public RequestCurrentAccountDetails(List<ExtendedPropertie> extendedProperties, String accountNumber)
    {
        super(extendedProperties);
        this.accountNumber = accountNumber;
    }

    public String getAccountNumber()
    {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber)
    {
        this.accountNumber = accountNumber;
    }

    /**
     * Prints the account number inside single quotes, so a null one shows as 'null'.
     */
    @Override
    public String toString()
    {
        return "RequestCurrentAccountDetails{" +
                "accountNumber='" + accountNumber + '\'' +
                '}';
    }

}
