/*
 * Callbacks for a bank-connection screen covering three requests: consent status, the open-banking
 * URL, and inserting the user's consent. For each, the failure path gets a message and an
 * ErrorObj, and the success path gets its own output type.
 */
package com.obledor.android.core.features.views.openBanking;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.core.model.output.openBanking.GetConsentStatusOutput;
import com.obledor.android.core.model.output.openBanking.GetUrlOpenBankingOutput;

public interface ConnectToBankView extends BaseView {
    void onGetConsentStatusFailed(String message, ErrorObj error);

    void onGetConsentStatusSuccess(GetConsentStatusOutput response);

    void onGetUrlOpenBankingFailed(String message, ErrorObj error);

    void onGetUrlOpenBankingSuccess(GetUrlOpenBankingOutput response);

    void onInsertUserConsentFailed(String message, ErrorObj error);

    void onInsertUserConsentSuccess(GenericOutput response);
}
