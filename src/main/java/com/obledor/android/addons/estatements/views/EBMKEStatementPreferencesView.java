/*
 * Contract for the statement-preferences screen: one callback for a successful response and one
 * for a failure that carries a message and ErrorObj, added to what BaseView declares.
 */
package com.obledor.android.addons.estatements.views;

import com.obledor.android.addons.estatements.response.EBMKEStatementPreferencesResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKEStatementPreferencesView extends BaseView {

    void onEBMKEStatementPreferencesSuccess(EBMKEStatementPreferencesResponse response);

    void onEBMKEStatementPreferencesFailed(String msg, ErrorObj errorObj);

}
