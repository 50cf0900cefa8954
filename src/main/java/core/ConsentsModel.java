/*
 * Sends the customer's consent requests: getUserConsents reads the consents, and manageConsents
 * submits changed consents together with document fields. Each method builds its request from the
 * input and merges the input's extra headers. It then waits for NetworkService to supply the api
 * and runs the call under the input's component tag. Results go through UserConsentsListener or
 * ManageConsentsTaskHandler, both built around this model. The first constructor sets the two
 * callbacks these paths use, and the second sets only deleteConsentsListener.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.consents.ManageConsentsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.consents.RequestConsents;
import com.obledor.android.core.model.network.request.consents.RequestManageConsents;
import com.obledor.android.core.model.network.response.consents.ResponseConsents;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The consents the customer gave the bank (personal data): read them, change them, and the
 * listener for a removal of consents.
 */
public final class ConsentsModel extends BaseModel {

    /**
     * Set only by the first constructor. An instance built with the second constructor leaves this
     * field and manageConsentsCallback null.
     */
    public UserConsentsCallback userConsentsCallback;
    public ManageConsentsCallback manageConsentsCallback;
    /**
     * Set only by the second constructor. The first constructor leaves it null.
     */
    public DeleteConsentsListener deleteConsentsListener;

    public ConsentsModel(UserConsentsCallback userConsentsCallback, ManageConsentsCallback manageConsentsCallback) {
        this.userConsentsCallback = userConsentsCallback;
        this.manageConsentsCallback = manageConsentsCallback;
    }

    public ConsentsModel(DeleteConsentsListener deleteConsentsListener) {
        this.deleteConsentsListener = deleteConsentsListener;
    }

    public void getUserConsents(BaseInput input) {
        BaseModelInterface<ResponseConsents> handler = new UserConsentsListener(this);
        // The second request argument is always null here. Only the extended properties come from
        // the input.
        RequestConsents request = new RequestConsents(input.getExtendedProperties(), null);
        // The first argument is null, so only the input's own extra headers are supplied.
        // CreditCardPaymentTask passes caller headers in this place instead.
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // The second argument is false, the same slot that CustomerFavoritesModel fills from its
        // enableCache flag. The lambda runs once the api is supplied, and input.getComponentTag()
        // is read only at that point.
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseConsents> call = api.getUserConsents(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public void manageConsents(ManageConsentsInput input) {
        BaseModelInterface<ResponseGeneric> handler = new ManageConsentsTaskHandler(this);
        // The request takes the consents plus the file name, raw document data, its string form
        // and content type, all straight from the input in this order.
        RequestManageConsents request = new RequestManageConsents(input.getExtendedProperties(), input.getConsents(), input.getFileName(), input.getDocumentData(), input.getDocumentDataBase64String(), input.getContentType());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseGeneric> call = api.manageConsents(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface UserConsentsCallback {
        void onGetUserConsentsSuccess(Response<ResponseConsents> response);

        void onGetUserConsentsFailed(String message, ErrorObj error);
    }

    public interface ManageConsentsCallback {
        void onManageConsentsSuccess(Response<ResponseGeneric> response);

        void onManageConsentsFailed(String message, ErrorObj error);
    }

    public interface DeleteConsentsListener {
        void onDeleteConsentsSuccess(Response<ResponseGeneric> response);

        void onDeleteConsentsFailed(String message, ErrorObj error);
    }
}
