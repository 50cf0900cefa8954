/*
 * Contract for the statement preferences list screen: a success callback with the list response
 * and a failure callback with a message and ErrorObj, on top of what BaseView declares.
 */
package com.obledor.android.addons.estatements.views;

import com.obledor.android.addons.estatements.response.EBMKEStatementsPreferencesListResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKEStatementsPreferencesListView extends BaseView {

    void onEBMKEStatementsPreferencesListSuccess(EBMKEStatementsPreferencesListResponse response);

    void onEBMKEStatementsPreferencesListFailed(String msg, ErrorObj errorObj);

}
