/*
 * Loads the list of scheduled e-Transfers and forwards the outcome to a listener supplied at
 * construction. getETransfersScheduleTransactions takes an input object and converts it into the
 * request type the API method expects. It builds the call with the caller's headers and loading
 * flag and passes it to executeTask with the task id. A BaseModel callback created per call
 * translates success into the response body and failure into the message and error object.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.scheduledTransactions;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.scheduledTransactions.EBMKInteracETransfersGetSchedulesInput;
import com.obledor.android.addons.etransfers.request.etransfers.scheduledTransactions.EBMKInteracETransfersGetSchedulesRequest;
import com.obledor.android.addons.etransfers.response.etransfers.scheduledTransactions.EBMKInteracETransfersGetSchedulesResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class ScheduleTransactionsModel extends BaseModel {

    /**
     * Only read by the callback in getETransfersScheduleTransactions; a null value fails only when
     * a result comes back.
     */
    private ScheduleTransactionsModelListener scheduleTransactionsModelListener;

    public ScheduleTransactionsModel(ScheduleTransactionsModelListener scheduleTransactionsModelListener){
        this.scheduleTransactionsModelListener = scheduleTransactionsModelListener;
    }

    public interface ScheduleTransactionsModelListener {
        void onScheduledTransactionsSuccess(EBMKInteracETransfersGetSchedulesResponse result);

        void onScheduledTransactionsFailed(String message, ErrorObj rawErrorObj);
    }

    public void getETransfersScheduleTransactions(final Integer idTask, boolean showLoad, HashMap<String,String> headers, EBMKInteracETransfersGetSchedulesInput body){
        // The callback is created per call and refers back to the outer instance, so results
        // always go to the listener held at the moment they arrive.
        BaseModel.BaseModelInterface scheduleTransactionListener = new BaseModel.BaseModelInterface<EBMKInteracETransfersGetSchedulesResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersGetSchedulesResponse> call, Response<EBMKInteracETransfersGetSchedulesResponse> response) {
                // Only the body is forwarded; the listener gets no status code or headers.
                ScheduleTransactionsModel.this.scheduleTransactionsModelListener.onScheduledTransactionsSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String apiErrorMessage, ErrorObj apiError) {
                ScheduleTransactionsModel.this.scheduleTransactionsModelListener.onScheduledTransactionsFailed(apiErrorMessage, apiError);
            }
        };

        // Converts the input type into the request type, with argument order extendedProperties,
        // filters, transactionId, customerId. This order differs from the request-money
        // constructors and must match this constructor. A null body throws on the first getter.
        EBMKInteracETransfersGetSchedulesRequest newObject = new EBMKInteracETransfersGetSchedulesRequest(
                body.getExtendedProperties(),
                body.getFilters(),
                body.getTransactionId(),
                body.getCustomerId());


        // The converted object, not the caller's input, is what the API method receives.
        Call<EBMKInteracETransfersGetSchedulesResponse> call = NetworkService.getInstance()
                .createCustomService(headers, showLoad, MobileApiInterface.class, null)
                .getETransfersScheduleTransacrionsList(newObject);
        // Hands the call, callback and response class to the inherited executeTask under the
        // caller's task id.
        executeTask(idTask, call, scheduleTransactionListener, EBMKInteracETransfersGetSchedulesResponse.class);

    }
}
