/*
 * Declares what a view listing account enrollments must handle: the list itself, cancelling an
 * enrollment and loading one enrollment's details. Each has a success callback that takes its own
 * response type and a failure callback that takes a message and an ErrorObj.
 */
package com.obledor.android.addons.accounts.views.accountEnrollments;

import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentDeleteResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentDetailsResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentListResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface AccountEnrollmentListView extends BaseView {
    void onAccountEnrollmentListSuccess(AccountEnrollmentListResponse accountEnrollmentListResponse);

    void onAccountEnrollmentListFailed(String message, ErrorObj error);

    void onCancelAccountEnrollmentSuccess(AccountEnrollmentDeleteResponse accountEnrollmentDeleteResponse);

    void onCancelAccountEnrollmentFailed(String message, ErrorObj error);

    void onAccountEnrollmentDetailSuccess(AccountEnrollmentDetailsResponse accountEnrollmentDetailsResponse);

    void onAccountEnrollmentDetailFailed(String message, ErrorObj error);
}
