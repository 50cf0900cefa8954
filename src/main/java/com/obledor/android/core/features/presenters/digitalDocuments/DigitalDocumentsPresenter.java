/*
 * Passes three document requests to a DigitalDocumentsModel: listing document types, listing
 * documents, and printing a document. It then relays each result to the view. Each request method
 * turns a null input into an immediate view failure. Otherwise it records the component tag,
 * builds a new model and starts the call. The model answers through one of the six callbacks,
 * which hide loading and forward the message, error or body. Loading is shown and hidden only when
 * BaseModel reports no pending tasks for the stored tag.
 */
package com.obledor.android.core.features.presenters.digitalDocuments;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.digitalDocuments.DigitalDocumentsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.digitalDocuments.DigitalDocumentsInput;
import com.obledor.android.core.model.input.digitalDocuments.PrintDigitalDocumentInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocumentTypes;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocuments;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDocumentPrint;

import core.DigitalDocumentsModel;
import core.ResourcesHelper;

import retrofit2.Response;

/**
 * The presenter implements all three model callback interfaces, so one instance can be handed to
 * the model for every result type.
 */
public class DigitalDocumentsPresenter<T extends DigitalDocumentsView> extends BasePresenter<T>
        implements DigitalDocumentsModel.DigitalDocumentTypesCallback,
        DigitalDocumentsModel.DigitalDocumentsCallback,
        DigitalDocumentsModel.PrintDigitalDocumentCallback {

    private static final String TAG = "DigitalDocumentsPresenter";

    /**
     * A new instance replaces this on every request, so only the latest model is held.
     */
    private DigitalDocumentsModel digitalDocumentsModel;
    /**
     * All three requests and all six callbacks share this tag. Each request overwrites it, so a
     * callback checks pending tasks against the latest request's tag, not necessarily the one it
     * answers.
     */
    private Integer componentTag;

    public void getDigitalDocumentTypes(BaseInput input) {
        // A null input never reaches the model. The view gets a failure with error code "5" and
        // the localized invalid-input message, and loading is neither shown nor hidden.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj(
                    "5",
                    null,
                    ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input),
                    null,
                    false);
            getViewState().onDigitalDocumentTypesFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        // The tag is stored before the pending-task check so that the callbacks later test the
        // same tag when deciding whether to hide loading.
        componentTag = input.getComponentTag();
        // The same presenter is passed as the types, documents and print callback.
        digitalDocumentsModel = new DigitalDocumentsModel(this, this, this);
        // Loading is shown only if BaseModel reports no pending task for this tag. If one is
        // already running, the indicator is left alone.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        digitalDocumentsModel.fetchDigitalDocumentTypes(input);
    }


    /**
     * This repeats the sequence above: null check, tag capture, new model, conditional loading,
     * then fetchDigitalDocuments.
     */
    public void getDigitalDocuments(DigitalDocumentsInput digitalDocumentsInput) {
        if (digitalDocumentsInput == null) {
            ErrorObj errorObj = new ErrorObj(
                    "5",
                    null,
                    ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input),
                    null,
                    false);
            getViewState().onGetDigitalDocumentsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = digitalDocumentsInput.getComponentTag();
        digitalDocumentsModel = new DigitalDocumentsModel(this, this, this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        digitalDocumentsModel.fetchDigitalDocuments(digitalDocumentsInput);
    }

    public void printDigitalDocument(PrintDigitalDocumentInput printDigitalDocumentInput) {
        if (printDigitalDocumentInput == null) {
            ErrorObj errorObj = new ErrorObj(
                    "5",
                    null,
                    ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input),
                    null,
                    false);
            getViewState().onPrintDigitalDocumentFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = printDigitalDocumentInput.getComponentTag();
        digitalDocumentsModel = new DigitalDocumentsModel(this, this, this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        digitalDocumentsModel.printDigitalDocument(printDigitalDocumentInput);
    }

    /**
     * Asks NetworkService to drop the response cached under the document-types endpoint path. No
     * presenter state is reset.
     */
    public void cleanCacheDigitalDocumentTypes() {
        NetworkService.cleanResponseFromCache("private/documents/getDigitalDocumentTypes");
    }

    public void cleanCacheDocumentPrint(){
        NetworkService.cleanResponseFromCache("private/documents/documentPrint");
    }

    /**
     * Hiding mirrors the showing check: loading is hidden only once no task is pending for the
     * stored tag, then the failure is forwarded unchanged.
     */
    @Override
    public void onDigitalDocumentTypesFailed(String msg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onDigitalDocumentTypesFailed(msg, error);
    }

    @Override
    public void onDigitalDocumentTypesSuccess(Response<ResponseDigitalDocumentTypes> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null Response reaches the view as null. Otherwise the view gets body(), which Retrofit
        // leaves null for unsuccessful HTTP responses, so the view sees null in both cases.
        if(response != null){
            getViewState().onDigitalDocumentTypesSuccess(response.body());
        }else {
            getViewState().onDigitalDocumentTypesSuccess(null);
        }
    }

    @Override
    public void onGetDigitalDocumentsFailed(String msg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetDigitalDocumentsFailed(msg, error);
    }

    @Override
    public void onGetDigitalDocumentsSuccess(Response<ResponseDigitalDocuments> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        if(response != null){
            getViewState().onGetDigitalDocumentsSuccess(response.body());
        }else {
            getViewState().onGetDigitalDocumentsSuccess(null);
        }
    }

    @Override
    public void onPrintDigitalDocumentFailed(String msg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onPrintDigitalDocumentFailed(msg, error);
    }

    @Override
    public void onPrintDigitalDocumentSuccess(Response<ResponseDocumentPrint> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        if(response != null){
            // The print result follows the same pattern as the other success callbacks.
            getViewState().onPrintDigitalDocumentSuccess(response.body());
        }else {
            getViewState().onPrintDigitalDocumentSuccess(null);
        }
    }
}
