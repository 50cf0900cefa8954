/*
 * Declares the two outcomes a presenter reports for an enrollment history request: a response on
 * success, or a message with an ErrorObj on failure.
 */
package com.obledor.android.addons.accounts.views.accountEnrollments;

import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentHistoryListResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface AccountEnrollmentHistoryListView extends BaseView {
    void onAccountEnrollmentHistoryListSuccess(AccountEnrollmentHistoryListResponse accountEnrollmentHistoryListResponse);

    void onAccountEnrollmentListFailed(String message, ErrorObj error);
}
