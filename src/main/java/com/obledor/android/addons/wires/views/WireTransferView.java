/*
 * Declares the callbacks a wire-transfer screen receives. Each lookup has a success method taking
 * its result object and a failure method taking a message and an ErrorObj. showLoading and
 * hideLoading are not declared here; they come from BaseView.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKWireAMLValidationsListResponse;
import com.obledor.android.addons.wires.response.EBMKWireCountriesListResponse;
import com.obledor.android.addons.wires.response.EBMKWireDomesticReasonsListResponse;
import com.obledor.android.addons.wires.response.EBMKWireRelationshipSenderListResponse;
import com.obledor.android.addons.wires.response.EBMKWireWealthListResponse;
import com.obledor.android.addons.wires.response.EBMKWiresGetProcessDetailsResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * Extending BaseView brings in the loading methods, which WireTransferView$$State overrides
 * alongside the twelve methods declared here.
 */
public interface WireTransferView extends BaseView {

    void onGetCountriesSuccess(EBMKWireCountriesListResponse.EBMKWireCountriesListResult countriesListResult);

    /**
     * Shares the error-message and ErrorObj signature used by every failure callback in this
     * interface.
     */
    void onGetGetCountriesFailed(String error, ErrorObj errorObj);

    void onGetRelationshipSenderSuccess(EBMKWireRelationshipSenderListResponse.EBMKWireRelationshipSenderListResult senderListResult);

    void onGetRelationshipSenderFailed(String error, ErrorObj errorObj);

    void onGetWealthListSuccess(EBMKWireWealthListResponse.EBMKWireWealthListResult wealthListResult);

    void onGetWealthListFailed(String error, ErrorObj errorObj);

    void onGetDomesticReasonsListSuccess(EBMKWireDomesticReasonsListResponse.EBMKWireDomesticReasonsListResult domesticReasonsListResult);

    void onGetDomesticReasonsListFailed(String error, ErrorObj errorObj);

    void onGetAMLValidationsListSuccess(EBMKWireAMLValidationsListResponse.EBMKWireAMLValidationsListResult amlValidationsListResult);

    void onGetAMLValidationsListFailed(String error, ErrorObj errorObj);

    void onGetWiresProcessDetailsSuccess(EBMKWiresGetProcessDetailsResponse.EBMKWiresGetProcessDetailsResponseResult wiresGetProcessDetailsResponseResult);

    void onGetWiresProcessDetailsFailed(String error, ErrorObj errorObj);
}
