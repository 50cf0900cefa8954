package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.operation.OperationInput;
import com.obledor.android.core.model.input.operation.pendingOperations.GetOperationsInput;
import com.obledor.android.core.model.input.operation.pendingOperations.ManageBulkInput;
import com.obledor.android.core.model.input.operation.pendingOperations.cancelOperation.CancelOperationInput;
import com.obledor.android.core.model.input.operation.pendingOperations.operationAuthorizeDetail.OperationAuthorizeDetailsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.request.generic.RequestWithOperationId;
import com.obledor.android.core.model.network.request.operations.pendingOperations.RequestGetOperations;
import com.obledor.android.core.model.network.request.operations.pendingOperations.RequestManageBulk;
import com.obledor.android.core.model.network.response.executeAuthorization.ResponseExecuteAuthorization;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.operations.ResponseTransactionTypes;
import com.obledor.android.core.model.network.response.operations.operationAuthorizeDetail.ResponseOperationAuthorizeDetail;
import com.obledor.android.core.model.network.response.operations.pendingOperations.ResponseGetOperations;
import com.obledor.android.core.model.network.response.operations.pendingOperations.ResponseGetOperationsCount;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * PendingOperationsModel is a model that runs the network tasks
 * on pending operations.
 */
public final class PendingOperationsModel extends BaseModel {

    /**
     * The Pending operations listener.
     */
    public PendingOperationsListener pendingOperationsListener;
    /**
     * The Execute authorization listener.
     */
    public ExecuteAuthorizationListener executeAuthorizationListener;
    /**
     * The Operation authorize detail listener.
     */
    public OperationAuthorizeDetailListener authorizeDetailListener;
    /**
     * The Manage bulk listener.
     */
    public ApproveOperationsBulkListener approveBulkListener;
    /**
     * The Cancel bulk listener.
     */
    public CancelOperationsBulkListener cancelBulkListener;
    /**
     * The Pending count listener.
     */
    public PendingCountListener pendingCountListener;
    /**
     * The Cancel operation listener.
     */
    public CancelOperationListener cancelOperationListener;
    /**
     * The Transaction types listener.
     */
    public PendingTransactionTypesListener transactionTypesListener;

    /**
     * Instantiates a new Pending operations model which notifies the receiving listener.
     *
     * @param listener the listener
     */
    public PendingOperationsModel(PendingOperationsListener listener) {
        // Each constructor sets only its own listener and the other seven stay null. Build the
        // model with the listener that matches the method you call.
        this.pendingOperationsListener = listener;
    }

    /**
     * Instantiates a new Pending operations model.
     *
     * @param listener the listener
     */
    public PendingOperationsModel(ExecuteAuthorizationListener listener) {
        this.executeAuthorizationListener = listener;
    }

    /**
     * Instantiates a new Pending operations model.
     *
     * @param listener the listener
     */
    public PendingOperationsModel(OperationAuthorizeDetailListener listener) {
        this.authorizeDetailListener = listener;
    }

    /**
     * Instantiates a new Pending operations model.
     *
     * @param listener the listener
     */
    public PendingOperationsModel(ApproveOperationsBulkListener listener) {
        this.approveBulkListener = listener;
    }

    /**
     * Instantiates a new Pending operations model.
     *
     * @param listener the listener
     */
    public PendingOperationsModel(CancelOperationsBulkListener listener) {
        this.cancelBulkListener = listener;
    }

    /**
     * Instantiates a new Pending operations model.
     *
     * @param listener the listener
     */
    public PendingOperationsModel(PendingCountListener listener) {
        this.pendingCountListener = listener;
    }

    /**
     * Instantiates a new Pending operations model.
     *
     * @param listener the listener
     */
    public PendingOperationsModel(CancelOperationListener listener) {
        this.cancelOperationListener = listener;
    }

    /**
     * Instantiates a new Pending operations model.
     *
     * @param listener the listener
     */
    public PendingOperationsModel(PendingTransactionTypesListener listener) {
        this.transactionTypesListener = listener;
    }

    /**
     * Get pending operations.
     *
     * @param getOperationsInput the input data packaged as {@link GetOperationsInput}
     */
    public final void getPendingOperations(GetOperationsInput getOperationsInput) {

        // A fresh callback is held locally for each call, so overlapping calls on one model keep
        // their own callbacks.
        BaseModelInterface<ResponseGetOperations> task = new PendingOperationsTaskCallback(this);

        // Twenty-six arguments are passed by position, so the order must match the
        // RequestGetOperations constructor. getPendingOperationsCount builds the same list, and
        // the two must be kept in step.
        final RequestGetOperations request = new RequestGetOperations(getOperationsInput.getExtendedProperties(), getOperationsInput.getCustomerId(), getOperationsInput.getChannelIds(),
                getOperationsInput.getTransactionIds(), getOperationsInput.getAccountFilters(),
                getOperationsInput.getStatusIds(), getOperationsInput.getMinTransactionValue(), getOperationsInput.getMaxTransactionValue(),
                getOperationsInput.getExternalId(), getOperationsInput.getOwnOperation(), getOperationsInput.getExtendedPropertyId(),
                getOperationsInput.getExtendedPropertyValue(), getOperationsInput.getBeginDate(), getOperationsInput.getEndDate(),
                getOperationsInput.getAllAccountsSelect(), getOperationsInput.getBeginExecutionDate(), getOperationsInput.getEndExecutionDate(),
                getOperationsInput.getOperationCreatorIds(), getOperationsInput.getCurrencies(), getOperationsInput.getBeginExpirationDate(),
                getOperationsInput.getEndExpirationDate(), getOperationsInput.getBeneficiaryAccount(), getOperationsInput.getPageSize(), getOperationsInput.getPageNumber(),
                getOperationsInput.getOrderBy(), getOperationsInput.getOrderDescending());

        // There is no caller header map here; only the input's own headers are merged.
        HashMap<String, String> extraHeaders = mergeExtraHeaders(null, getOperationsInput.getCustomExtraHeaders());
        // The request is built before this point and captured as final, so the lambda only issues
        // the call.
        NetworkService.getInstance().createWithCallback(extraHeaders, false, api -> {
            Call<ResponseGetOperations> call = api.requestPendingOperations(request);
            executeTask(getOperationsInput.getComponentTag(), call, task);
        });
    }


    /**
     * Cancel operations bulk.
     *
     * @param manageBulkInput the input data packaged as {@link ManageBulkInput}
     */
    public final void cancelOperationsBulk(ManageBulkInput manageBulkInput) {

        // Cancel and approve bulk send the same RequestManageBulk. Only the endpoint and the
        // callback differ.
        BaseModelInterface<ResponseGeneric> task = new CancelOperationsBulkTaskCallback(this);

        // A single reason applies to the whole collection.
        final RequestManageBulk request = new RequestManageBulk(manageBulkInput.getExtendedProperties(), manageBulkInput.getCollection(), manageBulkInput.getReason());

        HashMap<String, String> extraHeaders = mergeExtraHeaders(null, manageBulkInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(extraHeaders, false, api -> {
            Call<ResponseGeneric> call = api.requestCancelOperationsBulk(request);
            executeTask(manageBulkInput.getComponentTag(), call, task);
        });
    }

    /**
     * Cancel operation.
     *
     * @param cancelOperationInput the input data packaged as {@link CancelOperationInput}
     */
    public final void cancelOperation(CancelOperationInput cancelOperationInput) {

        BaseModelInterface<ResponseGeneric> task = new CancelOperationTaskCallback(this);

        // The operation id is sent with a reason. getOperationAuthorizeDetail uses the same
        // request type without one.
        final RequestWithOperationId request = new RequestWithOperationId(cancelOperationInput.getExtendedProperties(), cancelOperationInput.getOperationId(), cancelOperationInput.getReason());

        HashMap<String, String> extraHeaders = mergeExtraHeaders(null, cancelOperationInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(extraHeaders, false, api -> {
            Call<ResponseGeneric> call = api.requestCancelOperation(request);
            executeTask(cancelOperationInput.getComponentTag(), call, task);
        });
    }

    /**
     * Gets operation authorize detail.
     *
     * @param operationAuthorizeDetailsInput the input data packaged as {@link OperationAuthorizeDetailsInput}
     */
    public final void getOperationAuthorizeDetail(OperationAuthorizeDetailsInput operationAuthorizeDetailsInput) {


        BaseModelInterface<ResponseOperationAuthorizeDetail> task = new OperationAuthorizeDetailTaskCallback(this);

        // The two-argument form sends no reason.
        final RequestWithOperationId request = new RequestWithOperationId(operationAuthorizeDetailsInput.getExtendedProperties(), operationAuthorizeDetailsInput.getOperationId());

        HashMap<String, String> extraHeaders = mergeExtraHeaders(null, operationAuthorizeDetailsInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(extraHeaders, false, api -> {
            Call<ResponseOperationAuthorizeDetail> call = api.requestOperationAuthorizeDetail(request);
            executeTask(operationAuthorizeDetailsInput.getComponentTag(), call, task);
        });
    }

    /**
     * Get pending transaction types.
     *
     * @param customExtraHeaders the custom extra headers
     * @param simpleBaseInput    the simple base input
     */
    public final void getPendingTransactionTypes(HashMap<String, String> customExtraHeaders, BaseInput simpleBaseInput) {

        BaseModelInterface<ResponseTransactionTypes> task = new PendingTransactionTypesTaskCallback(this);

        // The body carries nothing but the extended properties.
        final RequestEmpty request = new RequestEmpty(simpleBaseInput.getExtendedProperties());

        // The caller's map is passed first and the input's headers second.
        HashMap<String, String> extraHeaders = mergeExtraHeaders(customExtraHeaders, simpleBaseInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(extraHeaders, false, api -> {
            Call<ResponseTransactionTypes> call = api.requestPendingTransactionTypes(request);
            executeTask(simpleBaseInput.getComponentTag(), call, task);
        });
    }

    /**
     * Execute authorization.
     *
     * @param customExtraHeaders the custom extra headers
     * @param operationInput     the operation input
     */
    public final void executeAuthorization(HashMap<String, String> customExtraHeaders, OperationInput operationInput) {
        BaseModelInterface<ResponseExecuteAuthorization> task = new ExecuteAuthorizationTaskCallback(this);

        // Same request shape as cancelOperation; only the endpoint and response type differ.
        final RequestWithOperationId request = new RequestWithOperationId(operationInput.getExtendedProperties(), operationInput.getOperationId(), operationInput.getReason());

        HashMap<String, String> extraHeaders = mergeExtraHeaders(customExtraHeaders, operationInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(extraHeaders, false, api -> {
            Call<ResponseExecuteAuthorization> call = api.requestExecuteAuthorization(request);
            executeTask(operationInput.getComponentTag(), call, task);
        });
    }

    /**
     * Approve operations bulk.
     *
     * @param customExtraHeaders the custom extra headers
     * @param manageBulkInput    the manage bulk input
     */
    public final void approveOperationsBulk(HashMap<String, String> customExtraHeaders, ManageBulkInput manageBulkInput) {

        BaseModelInterface<ResponseGeneric> task = new ApproveOperationsBulkTaskCallback(this);

        final RequestManageBulk request = new RequestManageBulk(manageBulkInput.getExtendedProperties(), manageBulkInput.getCollection(), manageBulkInput.getReason());

        // The caller's map is passed first and the input's headers second.
        HashMap<String, String> extraHeaders = mergeExtraHeaders(customExtraHeaders, manageBulkInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(extraHeaders, false, api -> {
            Call<ResponseGeneric> call = api.requestApproveOperationsBulk(request);
            executeTask(manageBulkInput.getComponentTag(), call, task);
        });
    }

    /**
     * Get pending operations count.
     *
     * @param getOperationsInput the input data packaged as {@link GetOperationsInput}
     */
    public final void getPendingOperationsCount(GetOperationsInput getOperationsInput) {

        // The count query uses the same filters as the list query, including page size and page
        // number.
        BaseModelInterface<ResponseGetOperationsCount> task = new PendingOperationsCountTaskCallback(this);

        // Must stay in step with the argument list in getPendingOperations, position for position.
        final RequestGetOperations request = new RequestGetOperations(getOperationsInput.getExtendedProperties(), getOperationsInput.getCustomerId(), getOperationsInput.getChannelIds(),
                getOperationsInput.getTransactionIds(), getOperationsInput.getAccountFilters(),
                getOperationsInput.getStatusIds(), getOperationsInput.getMinTransactionValue(), getOperationsInput.getMaxTransactionValue(),
                getOperationsInput.getExternalId(), getOperationsInput.getOwnOperation(), getOperationsInput.getExtendedPropertyId(),
                getOperationsInput.getExtendedPropertyValue(), getOperationsInput.getBeginDate(), getOperationsInput.getEndDate(),
                getOperationsInput.getAllAccountsSelect(), getOperationsInput.getBeginExecutionDate(), getOperationsInput.getEndExecutionDate(),
                getOperationsInput.getOperationCreatorIds(), getOperationsInput.getCurrencies(), getOperationsInput.getBeginExpirationDate(),
                getOperationsInput.getEndExpirationDate(), getOperationsInput.getBeneficiaryAccount(), getOperationsInput.getPageSize(), getOperationsInput.getPageNumber(),
                getOperationsInput.getOrderBy(), getOperationsInput.getOrderDescending());

        HashMap<String, String> extraHeaders = mergeExtraHeaders(null, getOperationsInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(extraHeaders, false, api -> {
            Call<ResponseGetOperationsCount> call = api.requestPendingOperationsCount(request);
            executeTask(getOperationsInput.getComponentTag(), call, task);
        });
    }

    /**
     * The interface Pending operations listener.
     */
    public interface PendingOperationsListener {
        /**
         * On get pending operations success.
         *
         * @param operationsResponse the operations response
         */
        void onGetPendingOperationsSuccess(Response<ResponseGetOperations> operationsResponse);

        /**
         * On get pending operations failed.
         *
         * @param errorMessage the error message
         * @param errorObj     the error obj
         */
        void onGetPendingOperationsFailed(String errorMessage, ErrorObj errorObj);

    }

    /**
     * The interface Execute authorization listener.
     */
    public interface ExecuteAuthorizationListener {
        /**
         * On execute authorization success.
         *
         * @param response the response
         */
        void onExecuteAuthorizationSuccess(Response<ResponseExecuteAuthorization> response);

        /**
         * On execute authorization failed.
         *
         * @param errorMessage the error message
         * @param errorObj     the error obj
         */
        void onExecuteAuthorizationFailed(String errorMessage, ErrorObj errorObj);

    }


    /**
     * The interface Operation authorize detail listener.
     */
    public interface OperationAuthorizeDetailListener {
        /**
         * On get operation authorize detail success.
         *
         * @param operationAuthorizeDetail the operation authorize detail
         */
        void onGetOperationAuthorizeDetailSuccess(Response<ResponseOperationAuthorizeDetail> operationAuthorizeDetail);

        /**
         * On get operation authorize detail failed.
         *
         * @param errorMessage the error message
         * @param errorObj     the error obj
         */
        void onGetOperationAuthorizeDetailFailed(String errorMessage, ErrorObj errorObj);

    }

    /**
     * The interface Approve operations bulk listener.
     */
    public interface ApproveOperationsBulkListener {
        /**
         * On approve operations bulk success.
         *
         * @param response the response
         */
        void onApproveOperationsBulkSuccess(Response<ResponseGeneric> response);

        /**
         * On approve operations bulk failed.
         *
         * @param errorMessage the error message
         * @param errorObj     the error obj
         */
        void onApproveOperationsBulkFailed(String errorMessage, ErrorObj errorObj);

    }

    /**
     * The interface Cancel operations bulk listener.
     */
    public interface CancelOperationsBulkListener {
        /**
         * On cancel operations bulk success.
         *
         * @param response the response
         */
        void onCancelOperationsBulkSuccess(Response<ResponseGeneric> response);

        /**
         * On cancel operations bulk failed.
         *
         * @param errorMessage the error message
         * @param errorObj     the error obj
         */
        void onCancelOperationsBulkFailed(String errorMessage, ErrorObj errorObj);

    }

    /**
     * The interface Pending count listener.
     */
    public interface PendingCountListener {
        /**
         * On get pending operations count success.
         *
         * @param response the response
         */
        void onGetPendingOperationsCountSuccess(Response<ResponseGetOperationsCount> response);

        /**
         * On get pending operations count failed.
         *
         * @param errorMessage the error message
         * @param errorObj     the error obj
         */
        void onGetPendingOperationsCountFailed(String errorMessage, ErrorObj errorObj);

    }

    /**
     * The interface Cancel operation listener.
     */
    public interface CancelOperationListener {
        /**
         * On cancel operation success.
         *
         * @param response the response
         */
        void onCancelOperationSuccess(Response<ResponseGeneric> response);

        /**
         * On cancel operation failed.
         *
         * @param errorMessage the error message
         * @param errorObj     the error obj
         */
        void onCancelOperationFailed(String errorMessage, ErrorObj errorObj);

    }

    /**
     * The interface Pending transaction types listener.
     */
    public interface PendingTransactionTypesListener {
        /**
         * On get pending transaction types success.
         *
         * @param response the response
         */
        void onGetPendingTransactionTypesSuccess(Response<ResponseTransactionTypes> response);

        /**
         * On get pending transaction types failed.
         *
         * @param errorMessage the error message
         * @param errorObj     the error obj
         */
        void onGetPendingTransactionTypesFailed(String errorMessage, ErrorObj errorObj);

    }

}
