/*
 * Requests a customer's products filtered by a list of integer type tags sent as "types". It also
 * publishes the tag values and a default list of six of them for callers to pass in.
 */
package com.obledor.android.core.model.network.request.customerProducts;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RequestCustomerProducts extends RequestObject
{
    @SerializedName("types")
    private List<Integer> types;
    private static final long serialVersionUID = 3718608617669294805L;

    /**
     * These values are sent to the server unchanged. TERM_DEPOSIT_TAG and CHEQUEBOOK_TAG are
     * defined here but are not part of ALL_TYPES_OF_PRODUCTS.
     */
    public static final int CURRENT_ACCOUNT_TAG = 18, SAVING_ACCOUNT_TAG = 1, DEBIT_CARD_TAG = 3, CREDIT_CARD_TAG = 2,
            PREPAID_CARD_TAG = 19, LOAN_TAG = 12, TERM_DEPOSIT_TAG = 17, CHEQUEBOOK_TAG = 8;

    /**
     * An instance initializer of an anonymous ArrayList subclass fills this list in the order
     * CURRENT_ACCOUNT_TAG, SAVING_ACCOUNT_TAG, DEBIT_CARD_TAG, CREDIT_CARD_TAG, PREPAID_CARD_TAG,
     * LOAN_TAG.
     */
    public static ArrayList<Integer> ALL_TYPES_OF_PRODUCTS = new ArrayList<Integer>()
    {
        {
            add(CURRENT_ACCOUNT_TAG);
            add(SAVING_ACCOUNT_TAG);
            add(DEBIT_CARD_TAG);
            add(CREDIT_CARD_TAG);
            add(PREPAID_CARD_TAG);
            add(LOAN_TAG);
        }
    };

    public List<Integer> getTypes()
    {
        return types;
    }

    public void setTypes(List<Integer> types)
    {
        this.types = types;
    }

    public RequestCustomerProducts(List<ExtendedPropertie> extendedProperties, List<Integer> types)
    {
        super(extendedProperties);
        this.types = types;
    }

    @Override
    public String toString()
    {
        return "RequestCustomerProducts{" +
                "types=" + types +
                '}';
    }

}
