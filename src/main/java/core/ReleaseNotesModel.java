/*
 * Requests the latest update notes with an empty request body that carries only the input's
 * extended properties and custom headers. The call runs once NetworkService supplies an API
 * instance, and ReleaseNotesTaskHandler passes the full response or the failure to callback.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.releaseNotes.ResponseLatestUpdateNotes;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The notes of the latest app version, with its number and whether the update is mandatory.
 */
public final class ReleaseNotesModel extends BaseModel {

    /**
     * Public and non-final; the handler reads it when the answer arrives, so reassigning it first
     * redirects the result.
     */
    public ReleaseNotesCallback callback;

    public ReleaseNotesModel(ReleaseNotesCallback callback) {
        this.callback = callback;
    }

    public void getReleaseNotes(BaseInput input) {
        BaseModelInterface<ResponseLatestUpdateNotes> handler = new ReleaseNotesTaskHandler(this);
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // true is passed where ProductsModel passes its enableCache flag.
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            // The Call is created inside the NetworkService callback, against the API instance
            // handed over there.
            Call<ResponseLatestUpdateNotes> call = api.getLatestUpdateNotes(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface ReleaseNotesCallback {
        void onGetReleaseNotesSuccess(Response<ResponseLatestUpdateNotes> response);

        void onGetReleaseNotesFailed(String message, ErrorObj error);
    }
}
