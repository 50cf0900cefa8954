/*
 * Contract for an address-update screen that extends BaseView with a success callback carrying the
 * update response and a failure callback with a message and error object.
 */
package com.obledor.android.addons.customer.canadaPost.views;

import com.obledor.android.addons.customer.canadaPost.response.EBMKUpdateCustomerAddressResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface UpdateAddressView extends BaseView{

    void onUpdateAddressSuccess(EBMKUpdateCustomerAddressResponse updateCustomerDetailsResponse);
    void onUpdateAddressFailed(String message, ErrorObj errorObj);
}
