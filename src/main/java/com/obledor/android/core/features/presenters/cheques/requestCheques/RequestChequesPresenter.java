/*
 * Drives the cheque request screen: it loads branches, cheque types and related customers, and
 * submits the request either directly or as a store-and-forward operation. Every public request
 * method shares the same steps. A null input is reported as a failure, and otherwise the input's
 * component tag is stored in one shared field. Loading is shown only if BaseModel has no pending
 * tasks for that tag, and then a task or model is started with this presenter as the callback.
 * Every callback hides loading under the same check and forwards its result to the view state.
 * Helper methods build key-value maps from request data, and three methods clear cached responses
 * by path.
 */
package com.obledor.android.core.features.presenters.cheques.requestCheques;

import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.ContactTransactionIdConstants;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.cheques.requestCheques.RequestChequesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.cheques.requestCheques.RequestChequesInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.branches.ResponseBranches;
import com.obledor.android.core.model.network.response.cheques.ResponseChequeTypes;
import com.obledor.android.core.model.network.response.cheques.ResponseRelatedCustomers;
import com.obledor.android.core.model.network.response.cheques.ResponseRequestCheques;
import com.obledor.android.core.model.output.transactions.RequestChequesOutput;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import core.BranchesModel;
import core.BranchesModel.BranchesCallback;
import core.ChequeTypesTask;
import core.ChequeTypesTask.ChequeTypesCallback;
import core.MapUtils;
import core.RelatedCustomersModel;
import core.RelatedCustomersModel.RelatedCustomersCallback;
import core.RequestChequesTask;
import core.RequestChequesTask.RequestChequesCallback;
import core.ResourcesHelper;

import java.util.HashMap;

import org.joda.time.DateTime;

import retrofit2.Response;

public class RequestChequesPresenter<T extends RequestChequesView> extends BasePresenter<T> implements
        ChequeTypesCallback, RelatedCustomersCallback, BranchesCallback, RequestChequesCallback {

    /**
     * Transaction identifier exposed to other code, taken from the contact transaction ID
     * constants.
     */
    public static final int TRANSACTION_ID = ContactTransactionIdConstants.ChequeRequestContactID;

    /**
     * One field shared by all four kinds of request. Each call overwrites it, so callbacks of any
     * kind check pending tasks against whichever tag was set last.
     */
    private Integer componentTag;

    /**
     * Sends the cheque request through RequestChequesTask with store-and-forward headers in place
     * of the token and favourite headers that makeRequestCheques uses.
     */
    public void addToStoreAndForward(RequestChequesInput baseInput) {
        if (baseInput == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onRequestChequesFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = baseInput.getComponentTag();
        RequestChequesTask task = new RequestChequesTask(this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        // The map starts with ITSAPP-SF set to "true", then gets the operation id under
        // ITSAPP-OPERID.
        HashMap<String, String> headers = MapUtils.createSingleEntryMap("ITSAPP-SF", "true");
        headers.put("ITSAPP-OPERID", baseInput.getOperationId());

        // ITSAPP-SFDATE is added only when a date is set. Its millisecond time is wrapped in a
        // Joda DateTime and formatted as the server date string.
        if (baseInput.getStoreAndForwardDate() != null)
            headers.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(baseInput.getStoreAndForwardDate().getTime())));

        // Uses the same task and the same onRequestCheques callbacks as makeRequestCheques, so the
        // view cannot tell the two paths apart by callback.
        task.requestCheques(headers, baseInput);
    }

    public void getBranches(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onBranchesFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = baseInput.getComponentTag();
        // The branches model receives this presenter as its BranchesCallback, so results come back
        // through onBranchesSuccess or onBranchesFailed.
        BranchesModel branchesModel = new BranchesModel(this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        branchesModel.fetchBranches(baseInput);
    }

    public void getChequeTypes(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetChequeTypesFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = baseInput.getComponentTag();
        ChequeTypesTask task = new ChequeTypesTask(this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        task.fetchChequeTypes(baseInput);
    }

    public void getRelatedCustomers(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetRelatedCustomersFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = baseInput.getComponentTag();
        RelatedCustomersModel relatedCustomersModel = new RelatedCustomersModel(this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        relatedCustomersModel.getRelatedCustomers(baseInput);
    }


    /**
     * Sends the cheque request directly. Its headers carry the credentials and favourite id when
     * present.
     */
    public void makeRequestCheques(RequestChequesInput baseInput) {
        if (baseInput == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onRequestChequesFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = baseInput.getComponentTag();
        RequestChequesTask task = new RequestChequesTask(this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        // The map may stay empty. The request is still sent with no extra headers when no
        // credential or favourite id is given.
        HashMap<String, String> headers = new HashMap<>();

        // Both token headers are added together, only when the credential type is non-null and
        // non-empty and the token value is non-null. The token is encrypted through
        // FetchSecretTask and then trimmed.
        if (baseInput.getCredentialType() != null && !baseInput.getCredentialType().isEmpty() && baseInput.getTokenValue() != null) {
            headers.put("OBLEDOR-ACCESSCODETYPE", baseInput.getCredentialType());
            headers.put("ITSAPP-TOKEN", FetchSecretTask.encryptPasswordInteractionID(baseInput.getTokenValue()).trim());
        }

        // ITSAPP-FAVID is set only for a non-empty favourite id; null and "" are both skipped.
        if (baseInput.getFavoriteId() != null && !baseInput.getFavoriteId().isEmpty())
            headers.put("ITSAPP-FAVID", baseInput.getFavoriteId());

        task.requestCheques(headers, baseInput);
    }

    /**
     * Copies six request fields into a map keyed by field name. baseInput and its quantity must be
     * non-null, because toString is called on the quantity. Other null fields are stored as null
     * values, which HashMap allows.
     */
    public HashMap<String, String> buildHashMapForTransactionAuthentication(RequestChequesInput baseInput) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("AccountNumber", baseInput.getAccountNumber());
        hashMap.put("AccountCurrency", baseInput.getAccountCurrency());
        hashMap.put("DeliveryBranch", baseInput.getDeliveryBranch());
        hashMap.put("CheckbookTypeId", baseInput.getCheckbookTypeId());
        hashMap.put("Quantity", baseInput.getQuantity().toString());
        hashMap.put("Name", baseInput.getName());

        return hashMap;
    }

    /**
     * [Cache Strategy] Clean current saved responses of get Branches
     */
    public void cleanCacheBranches() {
        // Each clean method clears the cached response for one path only: branches here, then
        // cheque types and related customers below.
        NetworkService.cleanResponseFromCache("public/branches");
    }

    /**
     * [Cache Strategy] Clean current saved responses of get chequeTypes
     */
    public void cleanCacheChequeTypes() {
        NetworkService.cleanResponseFromCache("private/cheques/chequeTypes");
    }

    /**
     * [Cache Strategy] Clean current saved responses of get relatedCustomers
     */
    public void cleanCacheRelatedCustomers() {
        NetworkService.cleanResponseFromCache("private/customer/relatedCustomers");
    }

    /**
     * Stores the two arguments under the keys "3" and "5" exactly as given; for example ("1234",
     * "10.00") yields {"3"="1234", "5"="10.00"}.
     */
    public HashMap<String, String> getHashMapForSmsToken(String smsTkn, String moneyAmount) {
        HashMap<String, String> hashMapForSmsToken = new HashMap<>();
        hashMapForSmsToken.put("3", smsTkn);
        hashMapForSmsToken.put("5", moneyAmount);
        return hashMapForSmsToken;
    }

    @Override
    public void onBranchesFailed(String message, ErrorObj errorObj) {
        // Loading is hidden only when no task is pending for the stored tag, so while another
        // request under the same tag is still running the indicator stays up.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onBranchesFailed(message, errorObj);
    }

    @Override
    public void onBranchesSuccess(Response<ResponseBranches> responseCore) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // A null response is passed on as a success with a null body, never turned into a failure.
        if (responseCore != null) {
            ResponseBranches responseBranches = responseCore.body();
            getViewState().onBranchesSuccess(responseBranches);
        } else {
            getViewState().onBranchesSuccess(null);
        }
    }

    @Override
    public void onGetChequeTypesFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetChequeTypesFailed(message, errorObj);
    }

    @Override
    public void onGetChequeTypesSuccess(Response<ResponseChequeTypes> responseCore) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        if (responseCore != null) {
            ResponseChequeTypes responseChequeTypes = responseCore.body();
            getViewState().onGetChequeTypesSuccess(responseChequeTypes);
        } else {
            getViewState().onGetChequeTypesSuccess(null);
        }
    }

    @Override
    public void onGetRelatedCustomersFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetRelatedCustomersFailed(message, errorObj);
    }

    @Override
    public void onGetRelatedCustomersSuccess(Response<ResponseRelatedCustomers> responseCore) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        if (responseCore != null) {
            ResponseRelatedCustomers responseRelatedCustomers = responseCore.body();
            getViewState().onGetRelatedCustomersSuccess(responseRelatedCustomers);
        } else {
            getViewState().onGetRelatedCustomersSuccess(null);
        }
    }

    @Override
    public void onRequestChequesFailed(String message, ErrorObj errorObj) {
        // Both request paths end here on failure, whether direct or store-and-forward.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onRequestChequesFailed(message, errorObj);
    }

    @Override
    public void onRequestChequesSuccess(Response<ResponseRequestCheques> responseCore) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        if (responseCore != null) {
            // Unlike the other success callbacks, the body is wrapped in a RequestChequesOutput
            // before it reaches the view.
            RequestChequesOutput requestChequesOutput = new RequestChequesOutput(responseCore.body());
            getViewState().onRequestChequesSuccess(requestChequesOutput);
        } else {
            getViewState().onRequestChequesSuccess(null);
        }
    }
}
