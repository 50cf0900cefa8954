/*
 * Callbacks that a generic table screen implements for the fetched items or the failure, alongside
 * the loading methods inherited from BaseView.
 */
package com.obledor.android.ebankitdemo.customNetwork.genericTable;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface GenericTableView extends BaseView {

	void onGetGenericTablesResultSuccess(EBMKGetGenericTableItems items);

	void onGetGenericTablesResultFailed(String errorMessage, ErrorObj errorObj);
}
