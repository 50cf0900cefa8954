/*
 * Loads the relationship-to-beneficiary list, which takes no request body, and passes the inner
 * result or the failure to the listener given at construction. getRelationishipBenificiaryList
 * wraps the listener in a callback and gets a service from the NetworkService singleton with null
 * headers and the server flag false. It then passes the getRelationshipBeneficiaryList call and
 * the response class to executeTask.
 */
package com.obledor.android.addons.wires.customNetwork;

import com.obledor.android.addons.wires.response.EBMKWiresGetRelationshipToBeneficiaryListResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKWiresGetRelationshipToBeneficiaryListModel extends BaseModel {

    /**
     * Not null-checked; both callbacks call it directly, so it must be set before a result
     * arrives.
     */
    private WiresGetRelationshipToBeneficiaryModelListener relationshipToBeneficiaryModelListener;

    public interface WiresGetRelationshipToBeneficiaryModelListener {
        /**
         * Success delivers only the nested result object, not the response that wraps it.
         */
        void onGetRelationshipToBeneficiarySuccess(EBMKWiresGetRelationshipToBeneficiaryListResponse.EBMKWiresGetRelationshipToBeneficiaryListResult response);

        void onGetRelationshipToBeneficiaryFailed(String message, ErrorObj errorObj);
    }

    public EBMKWiresGetRelationshipToBeneficiaryListModel(WiresGetRelationshipToBeneficiaryModelListener relationshipToBeneficiaryModelListener) {
        this.relationshipToBeneficiaryModelListener = relationshipToBeneficiaryModelListener;
    }

    public void getRelationishipBenificiaryList(int requestCode) {

        BaseModelInterface<EBMKWiresGetRelationshipToBeneficiaryListResponse> callback = new BaseModelInterface<EBMKWiresGetRelationshipToBeneficiaryListResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKWiresGetRelationshipToBeneficiaryListResponse> call, Response<EBMKWiresGetRelationshipToBeneficiaryListResponse> response) {
                // getResult() is called on the body directly, so this path needs the body to be
                // present.
                relationshipToBeneficiaryModelListener.onGetRelationshipToBeneficiarySuccess(response.body().getResult());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                relationshipToBeneficiaryModelListener.onGetRelationshipToBeneficiaryFailed(errorMessage, errorObj);
            }
        };

        NetworkService networkService = NetworkService.getInstance();
        // Headers are null and the server flag false on every call, and no caller value can change
        // them.
        MobileApiInterface apiInterface = networkService.createCustomService(null, false, MobileApiInterface.class, null);

        final Call<EBMKWiresGetRelationshipToBeneficiaryListResponse> call = apiInterface.getRelationshipBeneficiaryList();
        executeTask(requestCode, call, callback, EBMKWiresGetRelationshipToBeneficiaryListResponse.class);
    }
}
