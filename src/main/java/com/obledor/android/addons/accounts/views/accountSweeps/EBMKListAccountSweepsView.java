/*
 * Declares success and failure callback pairs for listing sweeps, cancelling one and loading one's
 * details. Every failure callback receives a message string together with an ErrorObj.
 */
package com.obledor.android.addons.accounts.views.accountSweeps;

import com.obledor.android.addons.accounts.response.accountSweeps.EBMKDeleteAccountSweepResponse;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKDetailsAccountSweepsResponse;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKListAccountSweepsResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * showLoading and hideLoading come from BaseView. EBMKListAccountSweepsView$$State implements this
 * interface, so any method added here needs an override and command class in that state class.
 */
public interface EBMKListAccountSweepsView extends BaseView {

    void onGetListAccountSweepsSuccess(EBMKListAccountSweepsResponse ebmkListAccountSweepsResponse);

    void onGetListAccountSweepsFailed(String message, ErrorObj error);

    void onCancelListAccountSweepsSuccess(EBMKDeleteAccountSweepResponse ebmkDeleteAccountSweepResponse);

    void onCancelListAccountSweepsFailed(String message, ErrorObj error);

    void onGetListAccountSweepsDetailSuccess(EBMKDetailsAccountSweepsResponse ebmkDetailsAccountSweepsResponse);

    void onGetListAccountSweepsDetailFailed(String message, ErrorObj error);
}
