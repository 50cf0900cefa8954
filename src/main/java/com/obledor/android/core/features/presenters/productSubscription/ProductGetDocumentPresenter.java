/*
 * Fetches a product document through ProductDocumentModel and hands the view a
 * ProductGetDocumentOutput or the failure. getDocument rejects a null input with the invalid-input
 * error. Otherwise it stores the component tag, shows the loader when nothing under it is pending,
 * and starts the fetch with this presenter as callback. Both callbacks hide the loader under the
 * same check before forwarding.
 */
package com.obledor.android.core.features.presenters.productSubscription;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.productSubscription.ProductGetDocumentView;
import com.obledor.android.core.model.input.onBoarding.GetDocumentsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductGetDocument;
import com.obledor.android.core.model.output.productSubscription.ProductGetDocumentOutput;
import core.ProductDocumentModel;
import core.ResourcesHelper;
import retrofit2.Response;

public class ProductGetDocumentPresenter<T extends ProductGetDocumentView> extends BasePresenter<T> implements ProductDocumentModel.ProductDocumentCallback {

    /**
     * Tag of the latest getDocument call. The callbacks read it for the loader check.
     */
    private Integer componentTag;

    public void getDocument(GetDocumentsInput input) {
        if (input == null) {
            String message = ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input);
            // The localized text goes to the view twice: once as the message and once inside the
            // ErrorObj with code "5". No loader is shown.
            getViewState().onProductGetDocumentFailed(message, new ErrorObj("5", null, message, null, false));
            return;
        }
        componentTag = input.getComponentTag();
        // The loader appears only if no task under this tag is already pending.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        new ProductDocumentModel(this).fetchProductDocument(input);
    }

    @Override
    public void onProductGetDocumentSuccess(Response<ResponseProductGetDocument> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // The output is built only when both the response and its body exist. Otherwise the view
        // gets success with null.
        getViewState().onProductGetDocumentSuccess(response != null && response.body() != null ? new ProductGetDocumentOutput(response.body()) : null);
    }

    @Override
    public void onProductGetDocumentFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onProductGetDocumentFailed(message, error);
    }
}
