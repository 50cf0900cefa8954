/*
 * Saves a customer favourite on the server, acting as both the request builder and its own result
 * handler. insertFavourite fills the request from the input plus the session customer id and
 * merges the input's custom headers. Once NetworkService hands over the endpoints, it executes the
 * call with this model as the callback. onTaskFailed and onTaskSuccess then forward to the
 * listener given at construction.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.favouritesManagement.InsertFavouriteInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.favoritesManagement.RequestInsertCustomerFavorite;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class InsertFavouriteModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseGeneric> {

    public final InsertFavouriteModel.InsertFavouriteListener listener;

    public final void insertFavourite(InsertFavouriteInput input) {
        // The customer id comes from the session singleton at build time, not from the input.
        RequestInsertCustomerFavorite requestInsertCustomerFavorite = new RequestInsertCustomerFavorite(input.getExtendedProperties(), SessionInformation.getSingleton().getCustomerId(),
                input.getOperationId(), input.getNumberAccount(), input.getOwnAccount(), input.getName(), input.getDestin());
        HashMap<String, String> extraHeaders = BaseModel.mergeExtraHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(extraHeaders, false, endpoints -> {
            Call<ResponseGeneric> callEndpoint = endpoints.insertCustomerFavorite(requestInsertCustomerFavorite);
            executeTask(input.getComponentTag(), callEndpoint, InsertFavouriteModel.this);
        });
    }

    @Override
    public final void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onInsertFavoriteFailed(tag, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        // The response goes to the listener with no body or status check.
        listener.onInsertFavoriteSuccess(response);
    }

    public InsertFavouriteModel(InsertFavouriteModel.InsertFavouriteListener listener) {
        this.listener = listener;
    }

    /**
     * Failure carries the component tag so that the listener can tell which view started the
     * request.
     */
    public interface InsertFavouriteListener {
        void onInsertFavoriteFailed(String tag, ErrorObj error);

        void onInsertFavoriteSuccess(Response<ResponseGeneric> response);
    }
}
