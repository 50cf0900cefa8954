/*
 * Forwards a message types result to the typesCallback of the MessagesModel it holds: the full
 * response on success, or the failure message and error.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessagesTypes;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of MessagesModel's request to its typesCallback.
 */
public final class MessagesTypesListener implements BaseModel.BaseModelInterface<ResponseMessagesTypes> {

    public final MessagesModel model;

    public MessagesTypesListener(MessagesModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseMessagesTypes> call, Response<ResponseMessagesTypes> response) {
        // typesCallback is read per result; a null field throws here.
        model.typesCallback.onGetMessagesTypesSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.typesCallback.onGetMessagesTypesFailed(message, errorObj);
    }
}
