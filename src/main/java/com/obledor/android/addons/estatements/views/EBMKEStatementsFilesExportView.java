/*
 * Contract for the statement file export screen: a success callback with the export response and a
 * failure callback with a message and ErrorObj, added to what BaseView declares.
 */
package com.obledor.android.addons.estatements.views;

import com.obledor.android.addons.estatements.response.EBMKEStatementsFilesExportResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKEStatementsFilesExportView extends BaseView {

    void onEBMKEStatementsFilesExportSuccess(EBMKEStatementsFilesExportResponse response);

    void onEBMKEStatementsFilesExportFailed(String msg, ErrorObj errorObj);

}
