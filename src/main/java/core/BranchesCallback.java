package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.branches.ResponseBranches;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Generic callback for all the requests related to obtaining the branches list
 * <p>
 * input: response from server with {@link ResponseBranches}
 */
public final class BranchesCallback implements BaseModel.BaseModelInterface<ResponseBranches> {

    /**
     * The listener is read from the model on each callback, so whatever listener the model holds
     * at that moment receives the result.
     */
    public final BranchesModel model;

    public BranchesCallback(BranchesModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        model.callback.onBranchesFailed(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBranches> call, Response<ResponseBranches> response) {
        model.callback.onBranchesSuccess(response);
    }
}
