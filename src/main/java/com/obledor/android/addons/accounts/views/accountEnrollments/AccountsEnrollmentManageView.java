/*
 * Declares success and failure callback pairs that a presenter uses to report enrollment add,
 * edit, decision and matching-type results to the screen. Every failure callback receives a
 * message string together with an ErrorObj.
 */
package com.obledor.android.addons.accounts.views.accountEnrollments;

import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentManageResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.DefaultDecisionsResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.MatchingTypesResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * showLoading and hideLoading come from BaseView. AccountsEnrollmentManageView$$State implements
 * this interface, so each method added here needs an override and command class there.
 */
public interface AccountsEnrollmentManageView extends BaseView {

    void onGetAddAccountEnrollmentSuccess(AccountEnrollmentManageResponse accountEnrollmentManageResponse);

    /**
     * The name is used as it stands; the state class's command tag and override must use this
     * exact spelling.
     */
    void oGetAddAccountEnrollmentFailed(String message, ErrorObj error);

    void onGetEditAccountEnrollmentSuccess(AccountEnrollmentManageResponse ebmkEditAccountSweepsResponse);

    void onGetEditAccountEnrollmentFailed(String message, ErrorObj error);

    void onGetDecisionChequesSuccess(DefaultDecisionsResponse response);

    void onGetDecisionChequesFailed(String message, ErrorObj error);

    void onGetMatchingTypesSuccess(MatchingTypesResponse response);

    void onGetMatchingTypesFailed(String message, ErrorObj error);
}
