/*
 * Reads or updates the customer's KYC data, reporting to whichever of two callbacks the
 * constructor set. Both fetch overloads build their request, merge headers, get the api from
 * NetworkService with the cache flag off, and run the call through executeTask under the input's
 * component tag. KycGetDataTaskHandler serves the read and calls getDataCallback;
 * KycUpdateDataTaskHandler serves the update and calls updateDataCallback.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.kyc.KycInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.request.kyc.RequestKycUpdateData;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.kyc.ResponseKycGetData;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The customer's know-your-customer data: read it, and update the address and contacts.
 */
public final class KycDataTask extends BaseModel {

    /**
     * Only one of these is non-null, set by the constructor used, so an instance built for reading
     * must not be used for updating, and the other way round.
     */
    public KycGetDataCallback getDataCallback;
    public KycUpdateDataCallback updateDataCallback;

    public KycDataTask(KycGetDataCallback getDataCallback) {
        this.getDataCallback = getDataCallback;
    }

    public KycDataTask(KycUpdateDataCallback updateDataCallback) {
        this.updateDataCallback = updateDataCallback;
    }

    /**
     * The one-argument overload reads the data; the overload that takes headers and a KycInput
     * writes it.
     */
    public void fetch(BaseInput input) {
        BaseModelInterface<ResponseKycGetData> handler = new KycGetDataTaskHandler(this);
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseKycGetData> call = api.getKycData(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public void fetch(HashMap<String, String> extraHeaders, KycInput input) {
        BaseModelInterface<ResponseGeneric> handler = new KycUpdateDataTaskHandler(this);
        // Every address and contact field is copied from input in this order: country and full
        // country name, city, post code, the two address lines, phone with its international code
        // and id, then email. None of them is checked here.
        RequestKycUpdateData request = new RequestKycUpdateData(input.getExtendedProperties(), input.getCountry(), input.getFullCountryName(), input.getCity(), input.getPostCode(), input.getFirstAddress(), input.getSecondAddress(), input.getPhone(), input.getInternationalCode(), input.getInternationalCodeId(), input.getEmail());
        HashMap<String, String> headers = mergeHeaders(extraHeaders, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseGeneric> call = api.updateKycData(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface KycGetDataCallback {
        void onKycGetDataSuccess(Response<ResponseKycGetData> response);

        void onKycGetDataFailed(String message, ErrorObj error);
    }

    public interface KycUpdateDataCallback {
        void onKycUpdateDataSuccess(Response<ResponseGeneric> response);

        void onKycUpdateDataFailed(String message, ErrorObj error);
    }
}
