/*
 * Holds the filters for a request on a corporate group's accounts: the group id, a list of product
 * status codes, a visibility flag, a transaction id and an optional currency list. Three of the
 * four constructors funnel into the eight-argument one, which alone passes the component tag,
 * extended properties and extra headers to BaseInput, and the shorter forms fill what they omit
 * with null. The first constructor skips that chain and leaves BaseInput to its no-argument
 * constructor.
 */
package com.obledor.android.core.model.input.corporate;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CorporateGroupAccountsInput extends BaseInput {
    private Integer idGroup;
    private ArrayList<Integer> productStatus;
    private Boolean productVisible;
    private Integer transactionId;
    private ArrayList<String> currencies;

    /**
     * Used when no component tag, properties or headers are needed; all five values are stored as
     * given.
     */
    public CorporateGroupAccountsInput(Integer idGroup, ArrayList<Integer> productStatus, Boolean productVisible, Integer transactionId, ArrayList<String> currencies) {
        this.idGroup = idGroup;
        this.productStatus = productStatus;
        this.productVisible = productVisible;
        this.transactionId = transactionId;
        this.currencies = currencies;
    }

    public CorporateGroupAccountsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, Integer idGroup, ArrayList<Integer> productStatus, Boolean productVisible, Integer transactionId) {
        // For example, a call with tag 3, no properties, group 10, statuses [1, 2], visible true
        // and transaction 7 ends in the full constructor with headers null and currencies null.
        this(componentTag, extendedProperties, null, idGroup, productStatus, productVisible, transactionId, null);
    }

    public CorporateGroupAccountsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, Integer idGroup, ArrayList<Integer> productStatus, Boolean productVisible, Integer transactionId, ArrayList<String> currencies) {
        this(componentTag, extendedProperties, null, idGroup, productStatus, productVisible, transactionId, currencies);
    }

    /**
     * Every field, including productVisible and transactionId, is a boxed type and may therefore
     * be null.
     */
    public CorporateGroupAccountsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, Integer idGroup, ArrayList<Integer> productStatus, Boolean productVisible, Integer transactionId, ArrayList<String> currencies) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.idGroup = idGroup;
        this.productStatus = productStatus;
        this.productVisible = productVisible;
        this.transactionId = transactionId;
        this.currencies = currencies;
    }

    public Integer getIdGroup() {
        return idGroup;
    }

    public ArrayList<Integer> getProductStatus() {
        return productStatus;
    }

    public Boolean getProductVisible() {
        return productVisible;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public ArrayList<String> getCurrencies() {
        return currencies;
    }
}
