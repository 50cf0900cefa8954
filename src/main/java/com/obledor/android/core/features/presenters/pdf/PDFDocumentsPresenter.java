/*
 * Starts PDF generation for transactions, document details or a single operation, then hands the
 * view the ResponseBase64 body or the failure. A null input goes straight to that flow's failure
 * view method. Otherwise the tag is recorded, the loader is shown if nothing is pending under that
 * tag, and a new DocumentHost or DocumentPdfModel does the work with this presenter as listener.
 * Every callback first calls stopLoading, which applies the same pending check, then forwards to
 * the matching view method. All three flows share one componentTag field, so the latest request
 * decides which tag the callbacks test.
 */
package com.obledor.android.core.features.presenters.pdf;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.pdf.PDFDocumentsView;
import com.obledor.android.core.model.input.pdf.PDFDocumentDetailsInput;
import com.obledor.android.core.model.input.pdf.PDFDocumentOperationInput;
import com.obledor.android.core.model.input.pdf.PDFDocumentTransactionsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;
import core.DocumentHost;
import core.DocumentPdfModel;
import core.ResourcesHelper;
import retrofit2.Response;

/**
 * Implements both listener interfaces because the transactions and details PDFs go through
 * DocumentHost, while the operation PDF goes through DocumentPdfModel.
 */
public class PDFDocumentsPresenter<T extends PDFDocumentsView> extends BasePresenter<T> implements DocumentHost.DocumentListener, DocumentPdfModel.DocumentPdfListener {

    /**
     * Tag of the most recent request across all three flows. stopLoading reads it.
     */
    private Integer componentTag;

    public void generateDocumentTransactionsPdf(PDFDocumentTransactionsInput input) {
        if (input == null) {
            getViewState().onGenerateDocumentTransactionsPdfFailed(invalidInputMessage(), invalidInputError());
            return;
        }
        // The loader is handled before the request starts, so a callback that arrives at once
        // hides a loader that is already shown.
        startLoading(input.getComponentTag());
        new DocumentHost(this).generateDocumentTransactionsPdf(input);
    }

    public void generateDocumentDetailsPdf(PDFDocumentDetailsInput input) {
        if (input == null) {
            getViewState().onGenerateDocumentDetailsPdfFailed(invalidInputMessage(), invalidInputError());
            return;
        }
        startLoading(input.getComponentTag());
        new DocumentHost(this).generateDocumentDetailsPdf(input);
    }

    public void generateDocumentOperationPdf(PDFDocumentOperationInput input) {
        if (input == null) {
            getViewState().onGenerateDocumentOperationPdfFailed(invalidInputMessage(), invalidInputError());
            return;
        }
        startLoading(input.getComponentTag());
        // Unlike the two flows above, this one uses DocumentPdfModel, which reports through the
        // DocumentPdfListener callbacks.
        new DocumentPdfModel(this).generateDocumentOperationPdf(input);
    }

    /**
     * The tag is stored before the pending check, so this check and every later stopLoading use
     * the new request's tag.
     */
    private void startLoading(Integer tag) {
        componentTag = tag;
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
    }

    /**
     * Hides the loader only once no task under the current tag is pending. With two tasks running,
     * the first callback leaves the loader visible.
     */
    private void stopLoading() {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
    }

    private static String invalidInputMessage() {
        return ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input);
    }

    /**
     * Builds a new error on each call, with code "5" and the same localized text that
     * invalidInputMessage returns.
     */
    private static ErrorObj invalidInputError() {
        return new ErrorObj("5", null, invalidInputMessage(), null, false);
    }

    @Override
    public void onGenerateDocumentTransactionsPdfSuccess(Response<ResponseBase64> response) {
        stopLoading();
        // A null response forwards null instead of throwing. Otherwise the raw body is passed, and
        // it can itself be null.
        getViewState().onGenerateDocumentTransactionsPdfSuccess(response != null ? response.body() : null);
    }

    @Override
    public void onGenerateDocumentTransactionsPdfFailed(String message, ErrorObj error) {
        stopLoading();
        getViewState().onGenerateDocumentTransactionsPdfFailed(message, error);
    }

    @Override
    public void onGenerateDocumentDetailsPdfSuccess(Response<ResponseBase64> response) {
        stopLoading();
        getViewState().onGenerateDocumentDetailsPdfSuccess(response != null ? response.body() : null);
    }

    @Override
    public void onGenerateDocumentDetailsPdfFailed(String message, ErrorObj error) {
        stopLoading();
        getViewState().onGenerateDocumentDetailsPdfFailed(message, error);
    }

    @Override
    public void onGenerateDocumentOperationPdfSuccess(Response<ResponseBase64> response) {
        stopLoading();
        getViewState().onGenerateDocumentOperationPdfSuccess(response != null ? response.body() : null);
    }

    @Override
    public void onGenerateDocumentOperationPdfFailed(String message, ErrorObj error) {
        stopLoading();
        getViewState().onGenerateDocumentOperationPdfFailed(message, error);
    }
}
