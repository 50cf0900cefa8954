/*
 * Callbacks for two KYC requests. Fetching data ends in onKycGetDataFailed or onKycGetDataSuccess
 * with KYC output; updating ends in the update pair with a generic transaction output.
 */
package com.obledor.android.core.features.views.kyc;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.output.generic.GenericTransactionOutput;
import com.obledor.android.core.model.output.kyc.KycGetDataOutput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface KycDataView extends BaseView {
    void onKycGetDataFailed(String message, ErrorObj error);

    void onKycGetDataSuccess(KycGetDataOutput response);

    void onKycUpdateDataFailed(String message, ErrorObj error);

    void onKycUpdateDataSuccess(GenericTransactionOutput response);
}
