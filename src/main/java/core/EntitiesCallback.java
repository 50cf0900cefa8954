/*
 * Adapts BaseModel task results for an entities request to EntitiesModel's callback: a failure
 * passes its tag and error through unchanged, and a success passes the whole response, leaving
 * status and body checks to the receiver.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.entities.ResponseEntities;

import retrofit2.Call;
import retrofit2.Response;

public final class EntitiesCallback implements BaseModel.BaseModelInterface<ResponseEntities> {

    public final EntitiesModel model;

    public EntitiesCallback(EntitiesModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        model.callback.onGetEntitiesModelFailed(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseEntities> call, Response<ResponseEntities> response) {
        model.callback.onGetEntitiesModelSuccess(response);
    }
}
