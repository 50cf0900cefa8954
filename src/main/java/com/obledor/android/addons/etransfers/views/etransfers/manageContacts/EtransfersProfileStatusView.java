/*
 * Declares the two callbacks for the outcome of a profile fetch, plus the loading calls inherited
 * from BaseView, each marked one-execution so a result reaches a screen once and is not replayed.
 */
package com.obledor.android.addons.etransfers.views.etransfers.manageContacts;

import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface EtransfersProfileStatusView extends BaseView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onGetProfileSuccess(EBMKInteracETransfersGetProfile response);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onGetProfileFailed(String errorMessage, ErrorObj error);
}
