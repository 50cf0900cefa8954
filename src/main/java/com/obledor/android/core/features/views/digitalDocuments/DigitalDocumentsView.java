/*
 * Declares the callbacks a digital documents screen receives for three requests: listing document
 * types, fetching documents and printing one. Each has a success carrying its own response type
 * and a failure carrying a message and an ErrorObj.
 */
package com.obledor.android.core.features.views.digitalDocuments;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocumentTypes;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocuments;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDocumentPrint;

/**
 * showLoading and hideLoading come through BaseView.
 */
public interface DigitalDocumentsView extends BaseView {
    void onDigitalDocumentTypesFailed(String message, ErrorObj error);

    void onDigitalDocumentTypesSuccess(ResponseDigitalDocumentTypes response);

    void onGetDigitalDocumentsFailed(String message, ErrorObj error);

    void onGetDigitalDocumentsSuccess(ResponseDigitalDocuments response);

    void onPrintDigitalDocumentFailed(String message, ErrorObj error);

    void onPrintDigitalDocumentSuccess(ResponseDocumentPrint response);
}
