/*
 * Fetches the count of new messages through a new MessagesCounterModel and passes the outcome to
 * the view. getMessagesNewCount records the input's component tag, may show loading and starts the
 * model call. The model then calls back one of the two listener methods, and each of them may hide
 * loading before forwarding. Loading is shown or hidden only when BaseModel reports no pending
 * tasks for the stored tag.
 */
package com.obledor.android.core.features.presenters.messagesCounter;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.messagesCounter.MessagesCounterView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessageNewCount;

import core.MessagesCounterModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class MessagesCounterPresenter<T extends MessagesCounterView> extends BasePresenter<T> implements MessagesCounterModel.MessagesCounterListener {

    private static final String TAG = "MessagesCounterPresenter";

    /**
     * Tag of the latest request, read by both callbacks; a newer request overwrites it.
     */
    private Integer componentTag;

    public MessagesCounterPresenter() {
    }

    public void getMessagesNewCount(BaseInput input) {
        // A null input never reaches the model and never shows loading; the view gets the
        // invalid-input text as the message and inside an ErrorObj with code "5".
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetMessagesCounterFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = input.getComponentTag();
        MessagesCounterModel model = new MessagesCounterModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        model.getMessagesNewCount(input);
    }

    @Override
    public void onGetMessagesCounterFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetMessagesCounterFailed(errorMessage, errorObj);
    }

    @Override
    public void onGetMessagesCounterSuccess(Response<ResponseMessageNewCount> responseMessageNewCount) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null Response is still reported as a success with a null body, so the view must accept
        // null here.
        if (responseMessageNewCount != null)
            getViewState().onGetMessagesCounterSuccess(responseMessageNewCount.body());
        else
            getViewState().onGetMessagesCounterSuccess(null);
    }
}
