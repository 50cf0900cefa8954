/*
 * Holds a list of InternationalCodes next to the standard BaseOutput fields. It can be built from
 * parts or from a ResponseGetInternationalCodes. The response path copies the error, status and
 * headers, then takes the list from the nested result when there is one. The list can be replaced
 * later through its setter.
 */
package com.obledor.android.core.model.output.internationalCodes;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.internationalCodes.InternationalCodes;
import com.obledor.android.core.model.network.response.internationalCodes.ResponseGetInternationalCodes;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class InternationalCodesOutput extends BaseOutput {

    private List<InternationalCodes> internationalCodes;

    public InternationalCodesOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<InternationalCodes> internationalCodes) {
        super(error, status, extendedProperties, headers);
        this.internationalCodes = internationalCodes;
    }

    public InternationalCodesOutput(ResponseGetInternationalCodes internationalCodes) {
        // Extended properties are passed as null here and are never read from the response, so
        // this construction path never carries them.
        super(internationalCodes.getError(), internationalCodes.getStatus(), null, internationalCodes.getHeaders());
        // A null result is tolerated: the list then stays null instead of the constructor
        // throwing.
        if (internationalCodes.getResult() != null)
            this.internationalCodes = internationalCodes.getResult().getInternationalCodes();

    }

    public List<InternationalCodes> getInternationalCodes() {
        return internationalCodes;
    }

    public void setInternationalCodes(List<InternationalCodes> internationalCodes) {
        this.internationalCodes = internationalCodes;
    }

    @Override
    public String toString() {
        return "InternationalCodesOutput{" +
                "internationalCodes=" + internationalCodes +
                '}';
    }
}
