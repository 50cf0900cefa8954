/*
 * Describes one corporate account group: its id, name, order value and the customer products it
 * contains, together with the base output's error, status, extended properties and headers. All
 * four values come from the constructor and each has its own getter and setter; nothing ties them
 * together, so changing the list does not touch the id, name or order.
 */
package com.obledor.android.core.model.output.corporate;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CorporateGroupAccountsOutput extends BaseOutput {
    private ArrayList<CustomerProduct> lstAccounts;
    private Integer idGroup;
    private String name;
    /**
     * Boxed Integer with no range check; this class does not sort or compare by it.
     */
    private Integer order;

    /**
     * Stores the account list by reference, so changes by the caller show through; the empty
     * ArrayList made first is overwritten straight away.
     */
    public CorporateGroupAccountsOutput(ErrorObj errorObj, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, ArrayList<CustomerProduct> lstAccounts, Integer idGroup, String name, Integer order) {
        super(errorObj, status, extendedProperties, headers);
        this.lstAccounts = new ArrayList<>();
        this.lstAccounts = lstAccounts;
        this.idGroup = idGroup;
        this.name = name;
        this.order = order;
    }


    public Integer getIdGroup() {
        return idGroup;
    }

    public ArrayList<CustomerProduct> getLstAccounts() {
        return lstAccounts;
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    public void setIdGroup(Integer idGroup) {
        this.idGroup = idGroup;
    }

    public void setLstAccounts(ArrayList<CustomerProduct> lstAccounts) {
        this.lstAccounts = lstAccounts;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }


    /**
     * Quotes the name but not the numbers, so a null name prints as name='null'.
     */
    @Override
    public String toString() {
        return "CorporateGroupAccountsOutput{" +
                "lstAccounts=" + lstAccounts +
                ", idGroup=" + idGroup +
                ", name='" + name + '\'' +
                ", order=" + order +
                '}';
    }
}
