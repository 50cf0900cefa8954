/*
 * Declares payee-detail outcomes; success gets the nested DetailResult rather than the full
 * response, and the loading callbacks are inherited from BaseView.
 */
package com.obledor.android.addons.payees.views;

import com.obledor.android.addons.payees.response.EBMKPayeeDetailResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface PayeesDetailsView extends BaseView {
    void onDetailPayeesSuccess(EBMKPayeeDetailResponse.DetailResult result);

    void onDetailPayeesFailed(String errorMessage, ErrorObj errorObj);
}
