/*
 * Sends the request that opens the session on a chosen profile and remembers that profile until
 * the answer arrives. requestSelectProfile saves the input's profile in selectedProfile, builds
 * the request from its contract number and extended properties, and queues the call once
 * NetworkService hands back an api. SelectProfileTaskHandler receives the result and calls
 * storeSelectedProfile when the body is present, then tells listener. selectedProfile is state
 * shared by the two, so a newer request replaces the profile an earlier one would store.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.login.SelectProfileInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.network.request.login.RequestSelectProfile;
import com.obledor.android.core.model.network.response.login.ResponseSelectProfile;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Opens the session on one of the user's profiles. The chosen profile is kept, encrypted, as the
 * last one, for the next login and for the session's selected profile.
 */
public final class SelectProfileModel extends BaseModel {

    /**
     * SelectProfileTaskHandler reaches this through the model when the answer arrives, so it must
     * be set by then.
     */
    public SelectProfileListener listener;
    /**
     * The profile asked for, kept until the answer comes.
     */
    public UserProfile selectedProfile;

    public SelectProfileModel(SelectProfileListener listener) {
        this.listener = listener;
    }

    /**
     * The profile is saved before anything is sent so the handler can still read it when the
     * answer comes. Headers start empty and take only the input's custom extra headers, and the
     * call is queued only once NetworkService supplies the api.
     */
    public void requestSelectProfile(SelectProfileInput input, boolean enableCache) {
        selectedProfile = input.getUserProfile();
        BaseModelInterface<ResponseSelectProfile> handler = new SelectProfileTaskHandler(this);
        RequestSelectProfile request = new RequestSelectProfile(input.getUserProfile().getContractNumber(), input.getSelectProfileExtendedProperties());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, enableCache, api -> {
            Call<ResponseSelectProfile> call = api.selectProfile(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    /**
     * Keeps the profile whose session opened as the last one selected.
     */
    public void storeSelectedProfile() {
        // The handler calls this only when the response has a body and selectedProfile is not
        // null.
        ProfileImages.updateProfile(selectedProfile);
    }

    public interface SelectProfileListener {
        void onSelectProfileSuccess(Response<ResponseSelectProfile> response);

        void onSelectProfileFailed(String message, ErrorObj error);
    }
}
