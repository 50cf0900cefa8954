/*
 * Contract for a business-number list screen: success delivers the list response, failure delivers
 * a message and error object, plus BaseView members.
 */
package com.obledor.android.addons.crapayments.views.businessNumber;

import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberListResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface CRABusinessNumberListView extends BaseView {

    void onGetListBusinessNumberSuccess(EBMKCRABusinessNumberListResponse response);

    void onGetListBusinessNumberFailed(String message, ErrorObj error);
}
