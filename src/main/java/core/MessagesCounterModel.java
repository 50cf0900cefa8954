/*
 * Requests the count of new messages and reports it to a MessagesCounterListener.
 * getMessagesNewCount turns the input's extended properties and custom headers into an empty
 * request and gets the API from NetworkService. It then runs the call through executeTask with a
 * MessagesCounterTaskHandler, which calls this model's listener.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.messages.ResponseMessageNewCount;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * How many new messages wait in the customer's inbox.
 */
public final class MessagesCounterModel extends BaseModel {

    public MessagesCounterListener listener;

    public MessagesCounterModel(MessagesCounterListener listener) {
        this.listener = listener;
    }

    /**
     * A plain BaseInput is enough, because the RequestEmpty is built only from its extended
     * properties.
     */
    public void getMessagesNewCount(BaseInput input) {
        BaseModelInterface<ResponseMessageNewCount> handler = new MessagesCounterTaskHandler(this);
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseMessageNewCount> call = api.getMessagesNewCount(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface MessagesCounterListener {
        void onGetMessagesCounterSuccess(Response<ResponseMessageNewCount> response);

        void onGetMessagesCounterFailed(String message, ErrorObj error);
    }
}
