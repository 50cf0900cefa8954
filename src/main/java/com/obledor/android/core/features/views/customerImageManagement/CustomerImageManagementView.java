/*
 * Declares the callbacks a screen receives for fetching a customer image and for updating it; each
 * operation reports either a typed response or a failure message with an ErrorObj.
 */
package com.obledor.android.core.features.views.customerImageManagement;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

public interface CustomerImageManagementView extends BaseView {
    void onCustomerImageFailed(String message, ErrorObj error);

    void onCustomerImageSuccess(ResponseBase64 response);

    void onUpdateCustomerImageFailed(String message, ErrorObj error);

    void onUpdateCustomerImageSuccess(ResponseGeneric response);
}
