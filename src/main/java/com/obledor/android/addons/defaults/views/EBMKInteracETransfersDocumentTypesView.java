/*
 * Declares the callbacks a screen implements to get the Interac e-Transfer document types or a
 * failure message with its ErrorObj, on top of BaseView.
 */
package com.obledor.android.addons.defaults.views;

import com.obledor.android.addons.defaults.response.EBMKInteracETransfersDocumentTypesResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface EBMKInteracETransfersDocumentTypesView extends BaseView {
    /**
     * OneExecutionStateStrategy makes a waiting result reach the view once and drops it afterward,
     * so it is not shown again after re-attach.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onInteracETransfersDocumentTypesSuccess(EBMKInteracETransfersDocumentTypesResponse response);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onInteracETransfersDocumentTypesFailed(String errorMessage, ErrorObj errorObj);
}
