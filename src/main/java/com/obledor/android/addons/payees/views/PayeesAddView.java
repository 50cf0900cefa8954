/*
 * Declares the two outcomes of adding a payee; the loading callbacks come from BaseView, and
 * PayeesAddView$$State forwards all of them to attached views.
 */
package com.obledor.android.addons.payees.views;

import com.obledor.android.addons.payees.response.EBMKAddPayeeResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface PayeesAddView extends BaseView {
    void onAddPayeeSuccess(EBMKAddPayeeResponse response);

    void onAddPayeeFailed(String errorMessage, ErrorObj errorObj);
}
