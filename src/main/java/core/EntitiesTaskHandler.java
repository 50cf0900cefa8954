package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.entities.ResponseEntities;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of EntitiesModel's request to its callback.
 */
public final class EntitiesTaskHandler implements BaseModel.BaseModelInterface<ResponseEntities> {

    public final EntitiesModel model;

    public EntitiesTaskHandler(EntitiesModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseEntities> call, Response<ResponseEntities> response) {
        model.callback.onGetEntitiesModelSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.callback.onGetEntitiesModelFailed(message, errorObj);
    }
}
