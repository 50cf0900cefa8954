/*
 * Contract for the related-customers screen: the presenter reports either a
 * ResponseRelatedCustomers result or a failure message with its ErrorObj, alongside BaseView's
 * calls.
 */
package com.obledor.android.core.features.views.relatedCustomers;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cheques.ResponseRelatedCustomers;

public interface RelatedCustomersView extends BaseView {
    void onGetRelatedCustomersFailed(String message, ErrorObj error);

    void onGetRelatedCustomersSuccess(ResponseRelatedCustomers response);
}
