/*
 * Contract for the statement list screen: a success callback with the list response and a failure
 * callback with a message and ErrorObj, added to what BaseView declares.
 */
package com.obledor.android.addons.estatements.views;

import com.obledor.android.addons.estatements.response.EBMKEStatementsListResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKEStatementsListView extends BaseView {

    void onEBMKEStatementsListSuccess(EBMKEStatementsListResponse response);

    void onEBMKEStatementsListFailed(String msg, ErrorObj errorObj);

}
