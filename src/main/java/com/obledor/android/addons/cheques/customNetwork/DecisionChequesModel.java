/*
 * Groups six cheque-decisioning requests behind one listener: listing cheques, fetching decision
 * options, status and return options, adding a decision, and fetching a cheque image. Every public
 * method takes the same three steps. It wraps one success and failure pair of listener callbacks
 * in a BaseModelInterface. It builds a Retrofit call from a service created with the caller's
 * headers and authentication flag. It passes the unboxed taskId, the call, the callback and the
 * response class to executeTask. The listener is the only state kept, and this class imposes no
 * order on the calls; results reach the caller only through the listener, never as return values.
 */
package com.obledor.android.addons.cheques.customNetwork;

import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesAddRequest;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesDecisionsRequest;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesListRequest;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesReturnOptionsRequest;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesStatusRequest;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisioningChequesImageRequest;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesAddResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesDecisionsResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesListResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesReturnOptionsResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesStatusResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisioningChequesImageResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class DecisionChequesModel extends BaseModel {

    /**
     * The only field, shared by all six requests; callbacks carry no taskId, so two overlapping
     * calls of the same method report through the same callback pair and cannot be told apart by
     * it.
     */
    private DecisionChequesModelListener decisionChequesModelListener;

    /**
     * Twelve callbacks, one success and failure pair per request method; each failure callback
     * gets the message and ErrorObj exactly as BaseModel reported them.
     */
    public interface DecisionChequesModelListener {
        void onGetDecisioningChequesListSuccess(EBMKDecisionChequesListResponse ebmkDecisionChequesListResponse);
        void onGetDecisioningChequesListFailed(String message, ErrorObj error);
        void onGetDecisioningChequesDecisionOptionSuccess(EBMKDecisionChequesDecisionsResponse decisionChequesDecisionsResponse);
        void onGetDecisioningChequesDecisionOptionFailed(String message, ErrorObj error);
        void onGetDecisioningChequesStatusSuccess(EBMKDecisionChequesStatusResponse decisionChequesStatusResponse);
        void onGetDecisioningChequesStatusFailed(String message, ErrorObj error);
        void onGetDecisioningChequesReturnOptionsSuccess(EBMKDecisionChequesReturnOptionsResponse ebmkDecisionChequesReturnOptionsResponse);
        void onGetDecisioningChequesReturnOptionsFailed(String message, ErrorObj error);
        void onAddDecisioningChequesSuccess(EBMKDecisionChequesAddResponse ebmkDecisionChequesAddResponse);
        void onAddDecisioningChequesFailed(String message, ErrorObj error);
        void onGetDecisioningChequesImageSuccess(EBMKDecisioningChequesImageResponse ebmkDecisioningChequesImageResponse);
        void onGetDecisioningChequesImageFailed(String message, ErrorObj error);
    }

    /**
     * The listener is stored as given; a null listener fails only when a request completes and a
     * callback dereferences it.
     */
    public DecisionChequesModel(DecisionChequesModelListener decisionChequesModelListener) {
        this.decisionChequesModelListener = decisionChequesModelListener;
    }

    /**
     * Requests the cheque list and reports on the List callback pair.
     */
    public void getDecisionChequesList(Integer taskId, boolean addAuthenticationHeaders, HashMap<String, String> customHeaders, EBMKDecisionChequesListRequest ebmkDecisionChequesListRequest) {
        BaseModelInterface<EBMKDecisionChequesListResponse> baseModelInterface = new BaseModelInterface<EBMKDecisionChequesListResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKDecisionChequesListResponse> call, Response<EBMKDecisionChequesListResponse> response) {
                // Only the deserialized body is forwarded; the Call and the rest of the Response
                // stay inside this callback.
                decisionChequesModelListener.onGetDecisioningChequesListSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                decisionChequesModelListener.onGetDecisioningChequesListFailed(message, error);
            }
        };
        // A new service is created for every request from customHeaders and
        // addAuthenticationHeaders, with null as the last argument; the endpoint method only
        // builds the Call, and nothing is sent until executeTask runs it.
        Call<EBMKDecisionChequesListResponse> call = NetworkService
                .getInstance()
                .createCustomService(customHeaders, addAuthenticationHeaders, MobileApiInterface.class, null)
                .getDecisionChequesList(ebmkDecisionChequesListRequest);
        // taskId is unboxed with intValue, so a null taskId throws NullPointerException here and
        // no callback fires.
        executeTask(taskId.intValue(), call, baseModelInterface, EBMKDecisionChequesListResponse.class);
    }

    /**
     * Fetches decision options through the getDecisions endpoint; the results arrive on the
     * DecisionOption callbacks, not on callbacks named after this method.
     */
    public void getDecisionChequesDecisions(Integer taskId, boolean addAuthenticationHeaders, HashMap<String, String> customHeaders, EBMKDecisionChequesDecisionsRequest ebmkDecisionChequesDecisionsRequest) {
        BaseModelInterface<EBMKDecisionChequesDecisionsResponse> baseModelInterface = new BaseModelInterface<EBMKDecisionChequesDecisionsResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKDecisionChequesDecisionsResponse> call, Response<EBMKDecisionChequesDecisionsResponse> response) {
                decisionChequesModelListener.onGetDecisioningChequesDecisionOptionSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                decisionChequesModelListener.onGetDecisioningChequesDecisionOptionFailed(message, error);
            }
        };
        Call<EBMKDecisionChequesDecisionsResponse> call = NetworkService
                .getInstance()
                .createCustomService(customHeaders, addAuthenticationHeaders, MobileApiInterface.class, null)
                .getDecisions(ebmkDecisionChequesDecisionsRequest);
        // A null taskId fails here the same way as in the list request, before any network work
        // starts.
        executeTask(taskId.intValue(), call, baseModelInterface, EBMKDecisionChequesDecisionsResponse.class);
    }

    /**
     * Fetches cheque status with the same three steps as the list request and reports on the
     * Status callback pair.
     */
    public void getDecisionChequesStatus(Integer taskId, boolean addAuthenticationHeaders, HashMap<String, String> customHeaders, EBMKDecisionChequesStatusRequest ebmkDecisionChequesStatusRequest) {
        BaseModelInterface<EBMKDecisionChequesStatusResponse> baseModelInterface = new BaseModelInterface<EBMKDecisionChequesStatusResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKDecisionChequesStatusResponse> call, Response<EBMKDecisionChequesStatusResponse> response) {
                decisionChequesModelListener.onGetDecisioningChequesStatusSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                decisionChequesModelListener.onGetDecisioningChequesStatusFailed(message, error);
            }
        };
        Call<EBMKDecisionChequesStatusResponse> call = NetworkService
                .getInstance()
                .createCustomService(customHeaders, addAuthenticationHeaders, MobileApiInterface.class, null)
                .getDecisionChequesStatus(ebmkDecisionChequesStatusRequest);
        executeTask(taskId.intValue(), call, baseModelInterface, EBMKDecisionChequesStatusResponse.class);
    }

    /**
     * Fetches return options and reports on the ReturnOptions callback pair; the request object
     * goes to the endpoint unchanged.
     */
    public void getDecisionChequesReturnOptions(Integer taskId, boolean addAuthenticationHeaders, HashMap<String, String> customHeaders, EBMKDecisionChequesReturnOptionsRequest ebmkDecisionChequesReturnOptionsRequest) {
        BaseModelInterface<EBMKDecisionChequesReturnOptionsResponse> baseModelInterface = new BaseModelInterface<EBMKDecisionChequesReturnOptionsResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKDecisionChequesReturnOptionsResponse> call, Response<EBMKDecisionChequesReturnOptionsResponse> response) {
                decisionChequesModelListener.onGetDecisioningChequesReturnOptionsSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                decisionChequesModelListener.onGetDecisioningChequesReturnOptionsFailed(message, error);
            }
        };
        Call<EBMKDecisionChequesReturnOptionsResponse> call = NetworkService
                .getInstance()
                .createCustomService(customHeaders, addAuthenticationHeaders, MobileApiInterface.class, null)
                .getDecisionChequesReturnOptions(ebmkDecisionChequesReturnOptionsRequest);
        executeTask(taskId.intValue(), call, baseModelInterface, EBMKDecisionChequesReturnOptionsResponse.class);
    }

    /**
     * Adds a decision through the addDecisionCheque endpoint and reports on the
     * onAddDecisioningCheques pair; the request is sent as the caller built it, with no checks
     * here.
     */
    public void addDecisionCheques(Integer taskId, boolean addAuthenticationHeaders, HashMap<String, String> customHeaders, EBMKDecisionChequesAddRequest ebmkDecisionChequesAddRequest) {
        BaseModelInterface<EBMKDecisionChequesAddResponse> baseModelInterface = new BaseModelInterface<EBMKDecisionChequesAddResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKDecisionChequesAddResponse> call, Response<EBMKDecisionChequesAddResponse> response) {
                decisionChequesModelListener.onAddDecisioningChequesSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                decisionChequesModelListener.onAddDecisioningChequesFailed(message, error);
            }
        };
        Call<EBMKDecisionChequesAddResponse> call = NetworkService
                .getInstance()
                .createCustomService(customHeaders, addAuthenticationHeaders, MobileApiInterface.class, null)
                .addDecisionCheque(ebmkDecisionChequesAddRequest);
        executeTask(taskId.intValue(), call, baseModelInterface, EBMKDecisionChequesAddResponse.class);
    }

    /**
     * Loads a cheque image through the showChequeImage endpoint; results go to the Image callback
     * pair, whose response type is EBMKDecisioningChequesImageResponse.
     */
    public void getChequeImage(Integer taskId, boolean addAuthenticationHeaders, HashMap<String, String> customHeaders, EBMKDecisioningChequesImageRequest ebmkDecisioningChequesImageRequest) {
        BaseModelInterface<EBMKDecisioningChequesImageResponse> baseModelInterface = new BaseModelInterface<EBMKDecisioningChequesImageResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKDecisioningChequesImageResponse> call, Response<EBMKDecisioningChequesImageResponse> response) {
                // The image reaches the listener in whatever form the response object holds; this
                // model neither decodes nor caches it.
                decisionChequesModelListener.onGetDecisioningChequesImageSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                decisionChequesModelListener.onGetDecisioningChequesImageFailed(message, error);
            }
        };
        Call<EBMKDecisioningChequesImageResponse> call = NetworkService
                .getInstance()
                .createCustomService(customHeaders, addAuthenticationHeaders, MobileApiInterface.class, null)
                .showChequeImage(ebmkDecisioningChequesImageRequest);
        // The class passed here is the type the Call and the callback were declared with; change
        // all three together if the response type changes.
        executeTask(taskId.intValue(), call, baseModelInterface, EBMKDecisioningChequesImageResponse.class);
    }
}
