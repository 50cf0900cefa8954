/*
 * Holds a list of ForgetReason entries next to the usual BaseOutput error, status, extended
 * properties and headers. Unlike the export data outputs, it has only the part-by-part
 * constructor, so the caller must unwrap any network response before building it.
 */
package com.obledor.android.core.model.output.forgetData;

import com.obledor.android.core.model.network.objects.forgetData.ForgetReason;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GetReasonsOutput extends BaseOutput {

    /**
     * Stored exactly as passed, so a null argument stays null and no empty list is substituted.
     */
    private List<ForgetReason> listReasons;

    public GetReasonsOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<ForgetReason> listReasons) {
        super(error, status, extendedProperties, headers);
        this.listReasons = listReasons;
    }

    public List<ForgetReason> getListReasons() {
        return listReasons;
    }

    public void setListReasons(List<ForgetReason> listReasons) {
        this.listReasons = listReasons;
    }

    @Override
    public String toString() {
        return "GetReasonsOutput{" +
                "listReasons=" + listReasons +
                '}';
    }
}
