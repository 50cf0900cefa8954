/*
 * Holds a list of international codes with the base output's status data, built either from
 * separate values or straight from a ResponseGetInternationalCodes. Marked @Deprecated, so new
 * callers get a compiler warning. It has a getter but no setter, so the list reference is fixed
 * once constructed.
 */
package com.obledor.android.core.model.output.countryCodes;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.internationalCodes.InternationalCodes;
import com.obledor.android.core.model.network.response.internationalCodes.ResponseGetInternationalCodes;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

@Deprecated
public class SocialBankingInternationalCodesOutput extends BaseOutput {

    private List<InternationalCodes> internationalCodes;

    public SocialBankingInternationalCodesOutput(ErrorObj errorObj, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<InternationalCodes> internationalCodes) {
        super(errorObj, status, extendedProperties, headers);
        this.internationalCodes = internationalCodes;
    }

    public SocialBankingInternationalCodesOutput(ResponseGetInternationalCodes responseGetInternationalCodes) {
        // Extended properties are passed as null here, so output built this way never carries
        // them, unlike the other constructor.
        super(responseGetInternationalCodes.getError(), responseGetInternationalCodes.getStatus(), null, responseGetInternationalCodes.getHeaders());
        // A null result is skipped rather than dereferenced, leaving internationalCodes null;
        // callers of the getter must handle that.
        if (responseGetInternationalCodes.getResult() != null) {
            this.internationalCodes = responseGetInternationalCodes.getResult().getInternationalCodes();
        }
    }

    public List<InternationalCodes> getInternationalCodes() {
        return internationalCodes;
    }

    @Override
    public String toString() {
        return "SocialBankingInternationalCodesOutput{" +
                "internationalCodes=" + internationalCodes +
                '}';
    }
}
