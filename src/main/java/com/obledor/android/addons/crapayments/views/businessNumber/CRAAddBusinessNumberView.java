/*
 * Contract for a screen that adds a business number: success receives the add response, failure
 * receives a message and error object, alongside BaseView members.
 */
package com.obledor.android.addons.crapayments.views.businessNumber;

import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberAddResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface CRAAddBusinessNumberView extends BaseView {

    void onAddBusinessNumberSuccess(EBMKCRABusinessNumberAddResponse response);

    void onAddBusinessNumberFailed(String message, ErrorObj error);
}
