/*
 * Fetches six wire lookups: countries, sender relationships, sources of wealth, domestic reasons,
 * AML validations and process details. Each public method follows the same steps. It creates an
 * anonymous BaseModelInterface whose success branch unwraps getResult from the body. It then
 * creates a MobileApiInterface service with null headers and the simulation flag false, takes the
 * endpoint's Call, and passes everything to executeTask with the response class. One listener
 * receives every outcome, so a caller running several lookups tells them apart by which callback
 * fires. taskId only travels on to executeTask.
 */
package com.obledor.android.addons.wires.customNetwork;

import com.obledor.android.addons.wires.request.EBMKWireAMLValidationsListRequest;
import com.obledor.android.addons.wires.request.EBMKWiresGetProcessDetailsRequest;
import com.obledor.android.addons.wires.response.EBMKWireAMLValidationsListResponse;
import com.obledor.android.addons.wires.response.EBMKWireCountriesListResponse;
import com.obledor.android.addons.wires.response.EBMKWireDomesticReasonsListResponse;
import com.obledor.android.addons.wires.response.EBMKWireRelationshipSenderListResponse;
import com.obledor.android.addons.wires.response.EBMKWireWealthListResponse;
import com.obledor.android.addons.wires.response.EBMKWiresGetProcessDetailsResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;

public class WireTransferModel extends BaseModel {
    /**
     * One listener serves all six requests and is dereferenced in every callback without a null
     * check.
     */
    private WireTransferModelListener wireTransferModelListener;

    public WireTransferModel(WireTransferModelListener wireTransferModelListener) {
        this.wireTransferModelListener = wireTransferModelListener;
    }

    /**
     * Callbacks come in success/failure pairs, one pair per request method below. Success
     * callbacks receive the inner Result type, and failure callbacks receive the error code and
     * ErrorObj unchanged.
     */
    public interface WireTransferModelListener {
        void onGetCountriesSuccess(EBMKWireCountriesListResponse.EBMKWireCountriesListResult result);

        void onGetGetCountriesFailed(String errorCode, ErrorObj error);

        void onGetRelationshipSenderSuccess(EBMKWireRelationshipSenderListResponse.EBMKWireRelationshipSenderListResult result);

        void onGetRelationshipSenderFailed(String errorCode, ErrorObj error);

        void onGetWealthListSuccess(EBMKWireWealthListResponse.EBMKWireWealthListResult result);

        void onGetWealthListFailed(String errorCode, ErrorObj error);

        void onGetDomesticReasonsListSuccess(EBMKWireDomesticReasonsListResponse.EBMKWireDomesticReasonsListResult result);

        void onGetDomesticReasonsListFailed(String errorCode, ErrorObj error);

        void onGetAMLValidationsListSuccess(EBMKWireAMLValidationsListResponse.EBMKWireAMLValidationsListResult result);

        void onGetAMLValidationsListFailed(String errorCode, ErrorObj error);

        void onGetWiresProcessDetailsSuccess(EBMKWiresGetProcessDetailsResponse.EBMKWiresGetProcessDetailsResponseResult result);

        void onGetWiresProcessDetailsFailed(String errorCode, ErrorObj error);
    }

    /**
     * Fetches the country list with a parameterless GET. Failure goes to onGetGetCountriesFailed
     * with its doubled Get, so implementers must override that exact name.
     */
    public void getCountriesList(int taskId) {
        BaseModelInterface<EBMKWireCountriesListResponse> baseModelInterface = new BaseModelInterface<EBMKWireCountriesListResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKWireCountriesListResponse> call, retrofit2.Response<EBMKWireCountriesListResponse> response) {
                // getResult unwraps the response envelope, so listeners never see the outer
                // response object.
                wireTransferModelListener.onGetCountriesSuccess(response.body().getResult());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj error) {
                wireTransferModelListener.onGetGetCountriesFailed(errorCode, error);
            }
        };

        // createCustomService is invoked again for every request; no service is kept in a field of
        // this model.
        executeTask(taskId,
                NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class,
                        null).getCountriesList(),
                baseModelInterface,
                EBMKWireCountriesListResponse.class);
    }

    /**
     * Same pattern for the sender relationship list, using the Call from the GET
     * relationship/sender/list endpoint.
     */
    public void getRelationshipSenderList(int taskId) {
        BaseModelInterface<EBMKWireRelationshipSenderListResponse> baseModelInterface = new BaseModelInterface<EBMKWireRelationshipSenderListResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKWireRelationshipSenderListResponse> call, retrofit2.Response<EBMKWireRelationshipSenderListResponse> response) {
                wireTransferModelListener.onGetRelationshipSenderSuccess(response.body().getResult());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj error) {
                wireTransferModelListener.onGetRelationshipSenderFailed(errorCode, error);
            }
        };

        executeTask(taskId,
                NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class,
                        null).getRelationshipSenderList(),
                baseModelInterface,
                EBMKWireRelationshipSenderListResponse.class);
    }

    /**
     * Fetches the source-of-wealth list and reports through the WealthList callback pair.
     */
    public void getWealthList(int taskId) {
        BaseModelInterface<EBMKWireWealthListResponse> baseModelInterface = new BaseModelInterface<EBMKWireWealthListResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKWireWealthListResponse> call, retrofit2.Response<EBMKWireWealthListResponse> response) {
                wireTransferModelListener.onGetWealthListSuccess(response.body().getResult());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj error) {
                wireTransferModelListener.onGetWealthListFailed(errorCode, error);
            }
        };

        executeTask(taskId,
                NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class,
                        null).getWealthList(),
                baseModelInterface,
                EBMKWireWealthListResponse.class);
    }

    /**
     * Fetches domestic reasons. As with the other parameterless lookups, taskId is the only caller
     * value involved.
     */
    public void getDomesticReasonsList(int taskId) {
        BaseModelInterface<EBMKWireDomesticReasonsListResponse> baseModelInterface = new BaseModelInterface<EBMKWireDomesticReasonsListResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKWireDomesticReasonsListResponse> call, retrofit2.Response<EBMKWireDomesticReasonsListResponse> response) {
                wireTransferModelListener.onGetDomesticReasonsListSuccess(response.body().getResult());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj error) {
                wireTransferModelListener.onGetDomesticReasonsListFailed(errorCode, error);
            }
        };

        executeTask(taskId,
                NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class,
                        null).getDomesticReasonsList(),
                baseModelInterface,
                EBMKWireDomesticReasonsListResponse.class);
    }

    /**
     * Same request as WireAMLValidationsModel.getAMLValidationsList, but results go to this
     * model's listener. The caller's request object is passed straight through as the body.
     */
    public void getAMLValidationsList(int taskId, EBMKWireAMLValidationsListRequest request) {
        BaseModelInterface<EBMKWireAMLValidationsListResponse> baseModelInterface = new BaseModelInterface<EBMKWireAMLValidationsListResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKWireAMLValidationsListResponse> call, retrofit2.Response<EBMKWireAMLValidationsListResponse> response) {
                wireTransferModelListener.onGetAMLValidationsListSuccess(response.body().getResult());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj error) {
                wireTransferModelListener.onGetAMLValidationsListFailed(errorCode, error);
            }
        };

        executeTask(taskId,
                NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class,
                        null).getAMLValidationsList(request),
                baseModelInterface,
                EBMKWireAMLValidationsListResponse.class);
    }

    /**
     * Posts the caller's request to process/details through the interface method spelled
     * getProccessDetails and reports via the WiresProcessDetails callbacks.
     */
    public void getProcessDetails(int taskId, EBMKWiresGetProcessDetailsRequest request) {
        BaseModelInterface<EBMKWiresGetProcessDetailsResponse> baseModelInterface = new BaseModelInterface<EBMKWiresGetProcessDetailsResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKWiresGetProcessDetailsResponse> call, retrofit2.Response<EBMKWiresGetProcessDetailsResponse> response) {
                wireTransferModelListener.onGetWiresProcessDetailsSuccess(response.body().getResult());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj error) {
                wireTransferModelListener.onGetWiresProcessDetailsFailed(errorCode, error);
            }
        };

        executeTask(taskId,
                NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class,
                        null).getProccessDetails(request),
                baseModelInterface,
                EBMKWiresGetProcessDetailsResponse.class);
    }
}
