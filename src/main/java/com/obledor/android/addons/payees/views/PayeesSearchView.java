/*
 * Contract for a payee-search screen: on top of the base view it declares one callback receiving
 * the raw search response and one receiving a message and error object.
 */
package com.obledor.android.addons.payees.views;

import com.obledor.android.addons.payees.response.EBMKSearchPayeeResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Response;

public interface PayeesSearchView extends BaseView {

    void onSearchPayeesSuccess(Response<EBMKSearchPayeeResponse> responseObject);

    void onSearchPayeesFailed(String message, ErrorObj errorObj);
}
