/*
 * Adds two callbacks to BaseView: a failure taking a message and an ErrorObj, and a success taking
 * a ResponseBase64.
 */
package com.obledor.android.core.features.views.customerImage;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

public interface CustomerImageView extends BaseView {
    void onCustomerImageFailed(String message, ErrorObj error);

    void onCustomerImageSuccess(ResponseBase64 response);
}
