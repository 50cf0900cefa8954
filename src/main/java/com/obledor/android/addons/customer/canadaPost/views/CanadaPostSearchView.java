/*
 * Contract for a screen that receives search results: BaseView adds the loading calls, and these
 * methods report a response or a message with an ErrorObj.
 */
package com.obledor.android.addons.customer.canadaPost.views;

import com.obledor.android.addons.customer.canadaPost.response.EBMKCanadaPostSearchResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface CanadaPostSearchView extends BaseView {
    void onCanadaPostSearchSuccess(EBMKCanadaPostSearchResponse response);

    void onCanadaPostSearchFailed(String message, ErrorObj error);
}
