/*
 * Declares the delete-payee outcomes, success carrying the EBMKPayeeDeleteResponse and failure a
 * message with an ErrorObj; showLoading and hideLoading come from BaseView.
 */
package com.obledor.android.addons.payees.views;

import com.obledor.android.addons.payees.response.EBMKPayeeDeleteResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface PayeesDeleteView extends BaseView {
    void onDeletePayeeSuccess(EBMKPayeeDeleteResponse response);

    void onDeletePayeeFailed(String errorMessage, ErrorObj errorObj);
}
