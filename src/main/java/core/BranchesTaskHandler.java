package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.branches.ResponseBranches;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of BranchesModel's request to its callback.
 */
public final class BranchesTaskHandler implements BaseModel.BaseModelInterface<ResponseBranches> {

    public final BranchesModel model;

    public BranchesTaskHandler(BranchesModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseBranches> call, Response<ResponseBranches> response) {
        model.callback.onBranchesSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.callback.onBranchesFailed(message, errorObj);
    }
}
