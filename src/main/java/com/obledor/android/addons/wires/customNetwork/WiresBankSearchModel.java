/*
 * Runs a bank search. searchFinanceBank copies four values from the caller's request into a new
 * request and builds the search Call on a service carrying the caller's headers and simulation
 * flag. It then executes the Call, reporting the full response body or the failure to the
 * listener.
 */
package com.obledor.android.addons.wires.customNetwork;

import com.obledor.android.addons.wires.request.EBMKWiresBankSearchRequest;
import com.obledor.android.addons.wires.response.EBMKWiresBankSearchResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;

public class WiresBankSearchModel extends BaseModel {
    private SearchBankModelListener searchBankModelListener;

    public WiresBankSearchModel(SearchBankModelListener searchBankModelListener) {
        this.searchBankModelListener = searchBankModelListener;
    }

    public interface SearchBankModelListener {
        void onSearchBankSuccess(EBMKWiresBankSearchResponse result);

        /**
         * The first argument is named message here but receives the same first parameter of
         * onTaskFailed that other models call errorCode.
         */
        void onSearchBankFailed(String message, ErrorObj error);
    }

    public void searchFinanceBank(Integer taskId,boolean isSimulation, HashMap<String, String> accessCodeHashMap,EBMKWiresBankSearchRequest request) {
        BaseModelInterface<EBMKWiresBankSearchResponse> baseModelInterface = new BaseModelInterface<EBMKWiresBankSearchResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKWiresBankSearchResponse> call, retrofit2.Response<EBMKWiresBankSearchResponse> response) {
                searchBankModelListener.onSearchBankSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                searchBankModelListener.onSearchBankFailed(message, error);
            }
        };



        // The body sent is this rebuilt object, made from extended properties, customer id,
        // transaction id and search input, and not the caller's instance.
        EBMKWiresBankSearchRequest bankSearchRequest =
                new EBMKWiresBankSearchRequest(request.getExtendedProperties(),
                        request.getCustomerId(),request.getTransactionId(),request.getSearchInput());

        // accessCodeHashMap and isSimulation are forwarded unchanged. The trailing null matches
        // every other createCustomService call in this package.
        Call<EBMKWiresBankSearchResponse> searchBankCall =
                NetworkService
                        .getInstance()
                        .createCustomService(accessCodeHashMap, isSimulation,
                                MobileApiInterface.class, null).searchWiresBank(bankSearchRequest);

        executeTask(taskId, searchBankCall, baseModelInterface, EBMKWiresBankSearchResponse.class);
    }

}
