/*
 * Declares the callbacks the cheque decisioning screen must handle: a success and a failure
 * outcome for each of six requests. The loading toggles are inherited from BaseView.
 */
package com.obledor.android.addons.cheques.views;

import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesAddResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesDecisionsResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesListResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesReturnOptionsResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesStatusResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisioningChequesImageResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * Any method added here must also be implemented in DecisionChequesView$$State, which queues and
 * forwards each call.
 */
public interface DecisionChequesView extends BaseView {

    /**
     * Success callbacks take the parsed response object. The state class passes the same reference
     * on, including on a replay.
     */
    void onGetDecisioningChequesListSuccess(EBMKDecisionChequesListResponse ebmkDecisionChequesList);

    /**
     * Failure callbacks take a message and an ErrorObj, kept together so a delayed delivery
     * reports both.
     */
    void onGetDecisioningChequesListFailed(String errorMessage, ErrorObj errorObj);

    void onGetDecisioningChequesStatusSuccess(EBMKDecisionChequesStatusResponse ebmkDecisionChequesStatusResponse);

    void onGetDecisioningChequesStatusFailed(String errorMessage, ErrorObj errorObj);

    void onGetDecisioningChequesReturnOptionsSuccess(EBMKDecisionChequesReturnOptionsResponse ebmkDecisionChequesReturnOptionsResponse);

    void onGetDecisioningChequesReturnOptionsFailed(String errorMessage, ErrorObj errorObj);

    void onAddDecisioningChequesSuccess(EBMKDecisionChequesAddResponse ebmkDecisionChequesAddResponse);

    void onAddDecisioningChequesFailed(String errorMessage, ErrorObj errorObj);

    void onGetDecisioningChequesImageSuccess(EBMKDecisioningChequesImageResponse ebmkDecisioningChequesImageResponse);

    void onGetDecisioningChequesImageFailed(String errorMessage, ErrorObj errorObj);

    void onGetDecisioningChequesDecisionOptionSuccess(EBMKDecisionChequesDecisionsResponse ebmkDecisionChequesDecisionsResponse);

    void onGetDecisioningChequesDecisionOptionFailed(String errorMessage, ErrorObj errorObj);

}
