/*
 * Requests the contacts content group and reports the outcome through ContactsListener.
 * getContacts builds a request that holds only the input's extended properties and passes the
 * input's extra headers through a(null, ...). Inside the NetworkService callback it issues api.R
 * and runs the call with a ContactsTaskHandler built around this model.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class ContactsModel extends BaseModel {

    public final ContactsListener listener;

    public interface ContactsListener {
        void onGetContactsSuccess(Response<ResponseContentGroup> response);

        void onGetContactsFailed(String errorMessage, ErrorObj errorObj);
    }

    public ContactsModel(ContactsListener listener) {
        this.listener = listener;
    }

    public final void getContacts(BaseInput input) {
        BaseModelInterface<ResponseContentGroup> bmi = new ContactsTaskHandler(this);

        // RequestEmpty takes only extended properties, so any BaseInput works; only its
        // properties, headers and component tag are read.
        final RequestEmpty requestEmpty = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> customHeaders = a(null, input.getCustomExtraHeaders());

        // Passes true to createWithCallback, as InterestRatesModel does, whereas the alias,
        // consent and product models pass false.
        NetworkService.getInstance().createWithCallback(customHeaders, true, api -> {
            Call<ResponseContentGroup> call = api.R(requestEmpty);
            executeTask(input.getComponentTag(), call, bmi);
        });
    }
}
