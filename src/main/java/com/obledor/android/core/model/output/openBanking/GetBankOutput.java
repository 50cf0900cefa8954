/*
 * Holds a list of SourceBank entries together with the usual BaseOutput fields, built from
 * separate values rather than from a reply object.
 */
package com.obledor.android.core.model.output.openBanking;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.openBanking.connect.SourceBank;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GetBankOutput extends BaseOutput {
    private List<SourceBank> sourceBanks;

    /**
     * The caller supplies every BaseOutput field directly, so this output can be assembled from
     * any source; the list reference is stored as given, and null is accepted.
     */
    public GetBankOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<SourceBank> sourceBanks) {
        super(error, status, extendedProperties, headers);
        this.sourceBanks = sourceBanks;
    }

    public List<SourceBank> getSourceBanks() {
        return sourceBanks;
    }
}
