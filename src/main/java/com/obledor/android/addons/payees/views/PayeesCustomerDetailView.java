/*
 * Declares customer-detail outcomes: success receives only the nested CustomerDetailResult, and
 * failure a message plus an ErrorObj; the loading callbacks come from BaseView.
 */
package com.obledor.android.addons.payees.views;

import com.obledor.android.addons.payees.response.EBMKPayeesCustomerDetailResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface PayeesCustomerDetailView extends BaseView {
    void onCustomerDetailPayeesSuccess(EBMKPayeesCustomerDetailResponse.CustomerDetailResult result);

    void onCustomerDetailPayeesFailed(String errorMessage, ErrorObj errorObj);
}
