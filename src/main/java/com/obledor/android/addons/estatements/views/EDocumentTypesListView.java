/*
 * Declares the callbacks a presenter uses to report the result of loading the e-document types
 * list.
 */
package com.obledor.android.addons.estatements.views;

import com.obledor.android.addons.estatements.response.EDocumentTypesListResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface EDocumentTypesListView extends BaseView {

    /**
     * With the one-execution strategy, each result reaches a view once and is not replayed after
     * that.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onEDocumentTypesListSuccess(EDocumentTypesListResponse response);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onEDocumentTypesListFailed(String error, ErrorObj errorObj);

}
