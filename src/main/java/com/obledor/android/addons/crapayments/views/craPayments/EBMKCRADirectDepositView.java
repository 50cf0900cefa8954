/*
 * Declares the two results a direct deposit enrollment can report to its screen. A presenter
 * reaches these through EBMKCRADirectDepositView$$State, which holds each call until a view is
 * attached.
 */
package com.obledor.android.addons.crapayments.views.craPayments;

import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRADirectDepositResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * Callbacks for enrolling in CRA direct deposit. showLoading and hideLoading come from BaseView.
 */
public interface EBMKCRADirectDepositView extends BaseView {

    void onCRADirectDepositSuccess(EBMKCRADirectDepositResponse response);

    /**
     * The screen receives errorMessage and error exactly as the presenter passed them, because the
     * view state does not change them.
     */
    void onCRADirectDepositFailed(String errorMessage, ErrorObj error);
}
