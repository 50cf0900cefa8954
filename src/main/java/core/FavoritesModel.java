/*
 * Deletes or updates a customer favorite and reports each outcome to a single FavoritesListener,
 * which has a separate success and failure method for each operation. Both methods build a request
 * and merge the input's extra headers with no base headers. They then obtain services from
 * NetworkService with the flag false and run the call through executeTask, using an
 * operation-specific callback built from this model.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.favouritesManagement.DeleteCustomerFavoriteInput;
import com.obledor.android.core.model.input.favouritesManagement.UpdateCustomerFavoriteInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.favoritesManagement.RequestDeleteCustomerFavorite;
import com.obledor.android.core.model.network.request.favoritesManagement.RequestUpdateCustomerFavorite;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class FavoritesModel extends BaseModel {
    public final FavoritesListener listener;

    public FavoritesModel(FavoritesListener listener) {
        this.listener = listener;
    }

    public final void deleteFavorite(DeleteCustomerFavoriteInput input) {
        // Each operation has its own callback class, both typed on ResponseGeneric and both given
        // this model.
        BaseModelInterface<ResponseGeneric> callback = new DeleteFavoriteCallback(this);

        // Only the extended properties and the favorite id are sent, with no customer id, unlike
        // the update request.
        RequestDeleteCustomerFavorite request = new RequestDeleteCustomerFavorite(input.getExtendedProperties(), input.getFavoriteId());
        HashMap<String, String> headers = BaseModel.mergeHeaders(null,input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, services -> {
            Call<ResponseGeneric> call = services.deleteCustomerFavorite(request);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    public final void updateFavorite(UpdateCustomerFavoriteInput input) {
        BaseModelInterface<ResponseGeneric> callback = new UpdateFavoriteCallback(this);

        // The customer id comes from the SessionInformation singleton when the request is built,
        // not from the input. The remaining fields come from the input in this positional order.
        RequestUpdateCustomerFavorite request = new RequestUpdateCustomerFavorite(input.getExtendedProperties(), SessionInformation.getSingleton().getCustomerId(), input.getFavouriteId(), input.getImage(), input.getName(), input.isVisible());
        HashMap<String, String> headers = BaseModel.mergeHeaders(null,input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, services -> {
            Call<ResponseGeneric> call = services.updateCustomerFavorite(request);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    /**
     * One listener serves both operations, and delete and update report through distinct method
     * pairs.
     */
    public interface FavoritesListener {
        void onDeleteFavoriteSuccess(Response<ResponseGeneric> response);

        void onDeleteFavoriteFailed(String message, ErrorObj error);

        void onUpdateFavoriteSuccess(Response<ResponseGeneric> response);

        void onUpdateFavoriteFailed(String message, ErrorObj error);
    }
}
