/*
 * Declares the callbacks a screen implements to get the outcome of loading AML validations: a
 * result on success, or a message with an error object on failure, along with BaseView's loading
 * methods.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKWireAMLValidationsListResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface WireAMLValidationsView extends BaseView {

    void onGetAMLValidationsListSuccess(EBMKWireAMLValidationsListResponse.EBMKWireAMLValidationsListResult validationsListResult);

    void onGetAMLValidationsListFailed(String message, ErrorObj error);

}
