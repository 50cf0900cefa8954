/*
 * Forwards the result of a ContactsModel request to that model's listener. Success passes on the
 * Response, and failure passes on the message and ErrorObj, with nothing else done.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of ContactsModel's request to its listener.
 */
public final class ContactsTaskHandler implements BaseModel.BaseModelInterface<ResponseContentGroup> {

    public final ContactsModel model;

    public ContactsTaskHandler(ContactsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseContentGroup> call, Response<ResponseContentGroup> response) {
        // The listener is read from the model at the moment the result arrives. The Call argument
        // is not used.
        model.listener.onGetContactsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.listener.onGetContactsFailed(message, errorObj);
    }
}
