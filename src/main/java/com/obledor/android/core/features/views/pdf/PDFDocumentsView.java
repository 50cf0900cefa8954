/*
 * Declares what a screen is told about three PDF requests (transactions, an operation and
 * details): each succeeds with a ResponseBase64 or fails with a message and an ErrorObj, beside
 * the loading callbacks from BaseView.
 */
package com.obledor.android.core.features.views.pdf;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

public interface PDFDocumentsView extends BaseView {

    void onGenerateDocumentTransactionsPdfSuccess(ResponseBase64 response);

    void onGenerateDocumentTransactionsPdfFailed(String message, ErrorObj error);

    void onGenerateDocumentOperationPdfSuccess(ResponseBase64 response);

    void onGenerateDocumentOperationPdfFailed(String message, ErrorObj error);

    void onGenerateDocumentDetailsPdfSuccess(ResponseBase64 response);

    void onGenerateDocumentDetailsPdfFailed(String message, ErrorObj error);
}
