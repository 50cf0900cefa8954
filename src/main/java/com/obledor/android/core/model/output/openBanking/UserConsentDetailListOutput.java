/*
 * Keeps a list of open-banking consent details with the shared BaseOutput fields.
 */
package com.obledor.android.core.model.output.openBanking;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.openBanking.OpenBankConsentDetail;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserConsentDetailListOutput extends BaseOutput {

    /**
     * The empty-list initializer runs before the constructor body, and the body then replaces it
     * with the argument, so a null argument leaves items null.
     */
    private ArrayList<OpenBankConsentDetail> items = new ArrayList<>();

    /**
     * Returns the stored list itself, so callers that add or remove entries change this output's
     * contents.
     */
    public ArrayList<OpenBankConsentDetail> getItems() {
        return items;
    }

    public void setItems(ArrayList<OpenBankConsentDetail> items) {
        this.items = items;
    }

    public UserConsentDetailListOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, ArrayList<OpenBankConsentDetail> items) {
        super(error, status, extendedProperties, headers);
        this.items = items;
    }

    @Override
    public String toString() {
        return "UserConsentDetailListOutput{" +
                "items=" + items +
                '}';
    }
}
