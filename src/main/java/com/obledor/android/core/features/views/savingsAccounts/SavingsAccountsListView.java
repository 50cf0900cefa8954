/*
 * Contract for the savings accounts list: a ResponseGenericAccounts on success, or a String
 * message and ErrorObj on failure, besides BaseView's calls.
 */
package com.obledor.android.core.features.views.savingsAccounts;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;

public interface SavingsAccountsListView extends BaseView {
    void onGetSavingsAccountsSuccess(ResponseGenericAccounts response);

    void onGetSavingsAccountsFailed(String error, ErrorObj errorObj);
}
