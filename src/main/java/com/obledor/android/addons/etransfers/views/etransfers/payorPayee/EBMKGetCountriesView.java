/*
 * Callbacks for the country list result, added to the loading calls inherited from BaseView.
 */
package com.obledor.android.addons.etransfers.views.etransfers.payorPayee;

import com.obledor.android.addons.etransfers.response.etransfers.payorPayee.EBMKGetCountriesResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKGetCountriesView extends BaseView {
    void onGetCountriesSuccess(EBMKGetCountriesResponse response);
    /**
     * Receives the message and ErrorObj exactly as the view state stored them.
     */
    void onGetCountriesFailed(String errorMessage, ErrorObj errorObj);
}
