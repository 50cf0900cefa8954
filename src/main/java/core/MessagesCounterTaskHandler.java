/*
 * Forwards a new-message count result to the listener of the MessagesCounterModel it holds. It
 * passes the whole response, or the failure message and error, unchanged.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessageNewCount;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of MessagesCounterModel.getMessagesNewCount to its listener.
 */
public final class MessagesCounterTaskHandler implements BaseModel.BaseModelInterface<ResponseMessageNewCount> {

    public final MessagesCounterModel model;

    public MessagesCounterTaskHandler(MessagesCounterModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseMessageNewCount> call, Response<ResponseMessageNewCount> response) {
        // The listener field is read when the result arrives, so a null or replaced listener at
        // that moment decides where the count goes.
        model.listener.onGetMessagesCounterSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.listener.onGetMessagesCounterFailed(message, errorObj);
    }
}
