/*
 * Extends BaseView with two account-details callbacks: a failure taking an error string and an
 * ErrorObj, and a success taking a ResponseCurrentAccountDetails.
 */
package com.obledor.android.core.features.views.currentAccounts;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseCurrentAccountDetails;

public interface CurrentAccountsDetailsView extends BaseView {
    void onGetCurrentAccountDetailsFailed(String error, ErrorObj errorObj);

    void onGetCurrentAccountDetailsSuccess(ResponseCurrentAccountDetails response);
}
