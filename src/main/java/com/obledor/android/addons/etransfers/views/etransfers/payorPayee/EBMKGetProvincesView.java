/*
 * Callbacks for the province list result, alongside the loading calls that come from BaseView.
 */
package com.obledor.android.addons.etransfers.views.etransfers.payorPayee;

import com.obledor.android.addons.etransfers.response.etransfers.payorPayee.EBMKGetProvincesResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKGetProvincesView extends BaseView {
    void onGetProvincesSuccess(EBMKGetProvincesResponse response);
    /**
     * The error text and ErrorObj come in together, forwarded unchanged by the view state.
     */
    void onGetProvincesFailed(String errorMessage, ErrorObj errorObj);
}
