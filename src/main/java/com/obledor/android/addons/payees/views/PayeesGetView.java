/*
 * Contract a payee-list screen implements, adding to the base view a callback for the raw response
 * and a failure callback taking a message and an error object.
 */
package com.obledor.android.addons.payees.views;

import com.obledor.android.addons.payees.response.EBMKGetPayeesResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Response;

public interface PayeesGetView extends BaseView {

    void onGetPayeesSuccess(Response<EBMKGetPayeesResponse> responseObject);

    void onGetPayeesFailed(String message, ErrorObj errorObj);
}
