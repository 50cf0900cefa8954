/*
 * Defines the callbacks for a screen requesting the instant address type: a success carrying its
 * response, and a failure carrying a message plus ErrorObj, with loading calls taken from
 * BaseView.
 */
package com.obledor.android.addons.etransfers.views.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EtransfersInstantAddressTypeResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface EtransfersInstantAddressTypeView extends BaseView{

    /**
     * Delivered once per event and then dropped from the queue.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onEtransfersInstantAddressTypeSuccess(EtransfersInstantAddressTypeResponse responseRecipientInformation);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onEtransfersInstantAddressTypeFailed(String validationErrorMessage, ErrorObj errorObj);
}
