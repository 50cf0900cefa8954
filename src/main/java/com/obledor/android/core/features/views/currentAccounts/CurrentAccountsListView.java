/*
 * Adds two callbacks to BaseView for the accounts list: a failure taking a message and an
 * ErrorObj, and a success taking a ResponseGenericAccounts.
 */
package com.obledor.android.core.features.views.currentAccounts;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;

public interface CurrentAccountsListView extends BaseView {
    void onGetCurrentAccountsFailed(String message, ErrorObj error);

    void onGetCurrentAccountsSuccess(ResponseGenericAccounts response);
}
