/*
 * Turns a KYC data reply into output that holds one Kyc object beside the base fields.
 */
package com.obledor.android.core.model.output.kyc;

import com.obledor.android.core.model.network.objects.kyc.Kyc;
import com.obledor.android.core.model.network.response.kyc.ResponseKycGetData;
import com.obledor.android.core.model.output.BaseOutput;

public class KycGetDataOutput extends BaseOutput {
    private Kyc kyc;

    public Kyc getKyc() {
        return kyc;
    }

    public KycGetDataOutput(ResponseKycGetData response) {
        // A null result leaves both the extended properties and kyc null. The response itself must
        // not be null.
        super(response.getError(), response.getStatus(), response.getResult() != null ? response.getResult().getExtendedProperties() : null, response.getHeaders());
        this.kyc = response.getResult() != null ? response.getResult().getKyc() : null;
    }
}
