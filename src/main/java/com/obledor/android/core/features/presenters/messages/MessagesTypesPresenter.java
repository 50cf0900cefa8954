/*
 * Fetches the available message types for a MessagesTypesView. getMessageTypes accepts any
 * BaseInput, stores its component tag, shows loading when BaseModel reports no pending task for
 * that tag, and hands the request to a new MessagesModel that calls back into this presenter. Both
 * callbacks repeat the pending-task check before hiding loading, then pass the outcome to the
 * view, wrapping the response body in a MessagesTypesOutput on success. cleanCacheMessagesTypes
 * drops the cached response for the types endpoint.
 */
package com.obledor.android.core.features.presenters.messages;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.messages.MessagesTypesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessagesTypes;
import com.obledor.android.core.model.output.messages.MessagesTypesOutput;

import core.MessagesModel;
import core.ResourcesHelper;

import retrofit2.Response;

/***
 * This class returns available message types
 * {@link MessagesTypesView}
 * {@link com.obledor.android.core.features.models.BaseModel}
 * {@link MessagesModel.MessagesTypesCallback}
 * {@link ResponseMessagesTypes}
 * {@link MessagesTypesOutput}
 */
@SuppressWarnings("unused")
public class MessagesTypesPresenter<T extends MessagesTypesView> extends BasePresenter<T> implements MessagesModel.MessagesTypesCallback {

    private static final String TAG = "MessagesTypesPresenter";
    /**
     * Tag of the latest request; the callbacks depend on it, so it is assigned before the model is
     * called.
     */
    private Integer componentTag;

    /***
     *  get message types
     */
    public void getMessageTypes(BaseInput baseInput) {
        // No request is made for a null input; the view gets the failure callback with a localized
        // message instead.
        if (baseInput == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetMessagesTypesFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = baseInput.getComponentTag();
        MessagesModel model = new MessagesModel(this);

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        model.getMessagesTypes(baseInput);

    }

    /***
     * clean the cache response in getMessageTypes
     * it should be called to force getting the latest response from server for getMessageTypes call
     */
    public void cleanCacheMessagesTypes() {
        // Clears the cache entry stored under the message-types endpoint path, so the next
        // getMessageTypes call is not answered from cache.
        NetworkService.cleanResponseFromCache("private/messaging/messageTypes");
    }

    @Override
    public void onGetMessagesTypesFailed(String requestTag, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetMessagesTypesFailed(requestTag, error);
    }

    @Override
    public void onGetMessagesTypesSuccess(Response<ResponseMessagesTypes> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        MessagesTypesOutput output = null;
        if (response != null) {
            output = new MessagesTypesOutput(response.body());
        }

        getViewState().onGetMessagesTypesSuccess(output);

    }
}
