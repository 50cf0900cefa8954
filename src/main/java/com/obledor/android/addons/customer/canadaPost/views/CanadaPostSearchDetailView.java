/*
 * Contract for a screen that receives the search detail result: BaseView supplies the loading
 * calls, and these methods report either a response or a message with an ErrorObj.
 */
package com.obledor.android.addons.customer.canadaPost.views;

import com.obledor.android.addons.customer.canadaPost.response.EBMKCanadaPostSearchDetailResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface CanadaPostSearchDetailView extends BaseView {
    void onCanadaPostSearchDetailSuccess(EBMKCanadaPostSearchDetailResponse response);

    void onCanadaPostSearchDetailFailed(String message, ErrorObj error);
}
