/*
 * Three independent requests share one model: getUrlOpenBanking, getConsentStatus and
 * insertUserConsentStatus each build their request from the input, merge in the input's extra
 * headers, and run the call through executeTask once NetworkService supplies the api. Each
 * constructor sets only one listener, so an instance has a listener for just one of the three
 * requests. All three pass false to createWithCallback, where the card and cheque models pass
 * true.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.openBanking.GetConsentStatusInput;
import com.obledor.android.core.model.input.openBanking.GetUrlOpenBankingInput;
import com.obledor.android.core.model.input.openBanking.InsertUserConsentInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.openBanking.connect.RequestGetConsentStatus;
import com.obledor.android.core.model.network.request.openBanking.connect.RequestGetUrlOpenBanking;
import com.obledor.android.core.model.network.request.openBanking.connect.RequestInsertUserConsent;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetConsentStatus;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetUrlOpenBanking;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Links an account of another bank (open banking): the bank's authorization URL, the consent
 * status once the user comes back, and the storing of the granted consent.
 */
public final class ConnectToBankModel extends BaseModel {

    /**
     * No constructor sets more than one of these three fields; the other two stay null unless
     * assigned directly.
     */
    public GetConsentStatusListener consentStatusListener;
    public GetUrlOpenBankingListener urlOpenBankingListener;
    public InsertUserConsentListener insertUserConsentListener;

    /**
     * Leaves urlOpenBankingListener and insertUserConsentListener null, so getConsentStatus is the
     * only request with a listener on this instance.
     */
    public ConnectToBankModel(GetConsentStatusListener consentStatusListener) {
        this.consentStatusListener = consentStatusListener;
    }

    public ConnectToBankModel(GetUrlOpenBankingListener urlOpenBankingListener) {
        this.urlOpenBankingListener = urlOpenBankingListener;
    }

    public ConnectToBankModel(InsertUserConsentListener insertUserConsentListener) {
        this.insertUserConsentListener = insertUserConsentListener;
    }

    public void getConsentStatus(GetConsentStatusInput input) {
        BaseModelInterface<ResponseGetConsentStatus> handler = new GetConsentStatusTaskHandler(this);
        // Besides the consent id and bank, this request carries the token from the input, which
        // the consent insert request does not.
        RequestGetConsentStatus request = new RequestGetConsentStatus(input.getExtendedProperties(), input.getToken(), input.getConsentId(), input.getBankId(), input.getBankName());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseGetConsentStatus> call = api.getConsentStatus(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public void getUrlOpenBanking(GetUrlOpenBankingInput input) {
        BaseModelInterface<ResponseGetUrlOpenBanking> handler = new GetUrlOpenBankingTaskHandler(this);
        // Language and redirect callback URL do not come from the input; they are read from
        // ConfigData and the SessionInformation singleton when this method runs, so both must be
        // set beforehand.
        RequestGetUrlOpenBanking request = new RequestGetUrlOpenBanking(input.getExtendedProperties(), input.getBankId(), input.getBankName(), input.getCorporationId(), ConfigData.getLanguage(), SessionInformation.getSingleton().getOpenBankRedirectCallbackUrl());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseGetUrlOpenBanking> call = api.getUrlOpenBanking(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public void insertUserConsentStatus(InsertUserConsentInput input) {
        BaseModelInterface<ResponseGeneric> handler = new InsertUserConsentTaskHandler(this);
        // Same consent id, bank id and bank name as the consent status request, without the token.
        RequestInsertUserConsent request = new RequestInsertUserConsent(input.getExtendedProperties(), input.getConsentId(), input.getBankId(), input.getBankName());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseGeneric> call = api.insertUserConsent(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    /**
     * Each listener interface pairs with one constructor and one request method of this model.
     */
    public interface GetConsentStatusListener {
        void onGetConsentStatusSuccess(Response<ResponseGetConsentStatus> response);

        void onGetConsentStatusFailed(String message, ErrorObj error);
    }

    public interface GetUrlOpenBankingListener {
        void onGetUrlOpenBankingSuccess(Response<ResponseGetUrlOpenBanking> response);

        void onGetUrlOpenBankingFailed(String message, ErrorObj error);
    }

    /**
     * Success receives a ResponseGeneric, the same type the cancel operation callbacks use.
     */
    public interface InsertUserConsentListener {
        void onInsertUserConsentSuccess(Response<ResponseGeneric> response);

        void onInsertUserConsentFailed(String message, ErrorObj error);
    }
}
