/*
 * Carries a list of source banks with the shared BaseOutput fields. Its single constructor
 * requires all four base values, and the list is held by reference, so later changes to the
 * caller's list show through getBanks().
 */
package com.obledor.android.core.model.output.openBanking;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.openBanking.connect.SourceBank;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GetBanksOutput extends BaseOutput {

    private List<SourceBank> banks;

    @Override
    public String toString() {
        return "GetBanksOutput{" +
                "banks=" + banks +
                '}';
    }

    /**
     * A null banks argument is stored as null, because nothing here substitutes an empty list.
     */
    public GetBanksOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<SourceBank> banks) {
        super(error, status, extendedProperties, headers);
        this.banks = banks;
    }

    public List<SourceBank> getBanks() {
        return banks;
    }

    public void setBanks(List<SourceBank> banks) {
        this.banks = banks;
    }

}
