/*
 * Contract for a business-number history screen: a success callback with the history response and
 * a failure callback with a message and error object, alongside BaseView members.
 */
package com.obledor.android.addons.crapayments.views.businessNumber;

import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberHistoryResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface CRABusinessNumberHistoryView extends BaseView {

    void onGetBusinessNumberHistorySuccess(EBMKCRABusinessNumberHistoryResponse response);

    void onGetBusinessNumberHistoryFailed(String message, ErrorObj error);
}
