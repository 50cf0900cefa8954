/*
 * Contract for a screen that deletes a business number: a success callback with the delete
 * response and a failure callback with message and error, plus BaseView members.
 */
package com.obledor.android.addons.crapayments.views.businessNumber;

import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberDeleteResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface CRADeleteBusinessNumberView extends BaseView {

    void onDeleteBusinessNumberSuccess(EBMKCRABusinessNumberDeleteResponse response);

    void onDeleteBusinessNumberFailed(String message, ErrorObj error);
}
