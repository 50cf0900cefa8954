/*
 * Delivers the release notes result: the network task reports here, and the ReleaseNotesModel's
 * callback gets the full response or the failure message and ErrorObj.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.releaseNotes.ResponseLatestUpdateNotes;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of ReleaseNotesModel.getReleaseNotes to its callback.
 */
public final class ReleaseNotesTaskHandler implements BaseModel.BaseModelInterface<ResponseLatestUpdateNotes> {

    public final ReleaseNotesModel model;

    public ReleaseNotesTaskHandler(ReleaseNotesModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseLatestUpdateNotes> call, Response<ResponseLatestUpdateNotes> response) {
        // callback is read from the model at delivery time, so it must be set when the response
        // arrives.
        model.callback.onGetReleaseNotesSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.callback.onGetReleaseNotesFailed(message, errorObj);
    }
}
