/*
 * Contract for a screen that receives a customer address lookup: BaseView adds the loading calls,
 * and these methods report a response or a message with an ErrorObj.
 */
package com.obledor.android.addons.customer.canadaPost.views;

import com.obledor.android.addons.customer.canadaPost.response.EBMKGetCustomerAddressResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface GetCustomerAddressView extends BaseView {
    void onGetCustomerAddressSuccess(EBMKGetCustomerAddressResponse response);

    void onGetCustomerAddressFailed(String message, ErrorObj error);
}
