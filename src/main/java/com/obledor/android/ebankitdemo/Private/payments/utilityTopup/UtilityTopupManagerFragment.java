/*
 * Runs the mobile top-up as a four-page workflow, with UtilityTopupStep1Fragment as the first
 * page. Step 1 asks this fragment for entities of one service type and then for an entity's
 * options. Each lookup stores its callback before calling its own presenter, so the matching view
 * callback can return the unwrapped list. Every submit path builds a header map, and
 * sendUtilityTopup reads the workflow's UtilityTopupInput and merges those headers with the
 * input's extra headers. It then calls the server directly through utilityTopupModel rather than
 * through a presenter. The answer sets the transaction output and reaches the callback stored by
 * the latest submit.
 */
package com.obledor.android.ebankitdemo.Private.payments.utilityTopup;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.payments.PaymentsEntitiesOptionsPresenter;
import com.obledor.android.core.features.presenters.payments.PaymentsEntitiesPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.payments.PaymentsEntitiesOptionsView;
import com.obledor.android.core.features.views.payments.PaymentsEntitiesView;
import com.obledor.android.core.model.input.payments.PaymentEntitiesInput;
import com.obledor.android.core.model.input.payments.PaymentEntitiesOptionsInput;
import com.obledor.android.core.model.input.payments.utilityTopup.UtilityTopupInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.payments.Entity;
import com.obledor.android.core.model.network.objects.payments.PaymentOption;
import com.obledor.android.core.model.network.request.payments.RequestUtilityTopup;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;
import com.obledor.android.core.model.network.response.payments.ResponseUtilityTopup;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.customNetwork.MobileApiInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Drives the four-step mobile top-up: step 1 picks the entity (the operator), the top-up option
 * and the amount. The top-up input lives in the workflow presenter; the entity and option lookups
 * go to their presenters, and the top-up itself to the server's utility top-up.
 */
public class UtilityTopupManagerFragment extends BaseTransactionManagerFragment implements ProductChooserInterface, PaymentsEntitiesView, PaymentsEntitiesOptionsView {

    /**
     * The favourite and transaction type of the mobile top-up.
     */
    private static final int TRANSACTION_ID = 168;
    /**
     * The service type whose entities take top-ups.
     */
    private static final int SERVICE_TYPE = 2;

    /**
     * Both presenters are written directly by UtilityTopupManagerFragment$$PresentersBinder, so
     * these fields cannot be private.
     */
    @InjectPresenter
    PaymentsEntitiesPresenter paymentsEntitiesPresenter;
    @InjectPresenter
    PaymentsEntitiesOptionsPresenter paymentsEntitiesOptionsPresenter;

    /**
     * Runs the top-up call; one instance serves every submit from this fragment.
     */
    private final BaseModel utilityTopupModel = new BaseModel();
    private ProductChooserInterface productChooserInterface;
    /**
     * Each callback is replaced by the request that uses it, so only the latest caller of each
     * kind hears the answer.
     */
    private ResponseManagerResult<List<Entity>> paymentEntitiesResult;
    private ResponseManagerResult<List<PaymentOption>> paymentEntitiesOptionsResult;
    private ResponseManagerResult<Object> executeTransactionResult;

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> fragments = new ArrayList<>();
        // Index 0 is the top-up step 1, followed by the shared steps 2 to 4.
        fragments.add(UtilityTopupStep1Fragment.class);
        fragments.add(BaseTransactionStep2Fragment.class);
        fragments.add(BaseTransactionStep3Fragment.class);
        fragments.add(BaseTransactionStep4Fragment.class);
        return fragments;
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        return null;
    }

    @Override
    public int getTransactionId() {
        return TRANSACTION_ID;
    }

    @Override
    public String getTransactionTag() {
        return "utilityTopup";
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> contactDetailValues) {
        setUtilityTopupInput(new UtilityTopupInput(contactDetailValues));
    }

    public void setUtilityTopupInput(UtilityTopupInput utilityTopupInput) {
        // sendUtilityTopup and both hash-map methods cast the stored input back to
        // UtilityTopupInput.
        getTransactionWorkflowPresenter().setTransactionInput(utilityTopupInput);
    }

    public void setProductChooserInterface(ProductChooserInterface productChooserInterface) {
        this.productChooserInterface = productChooserInterface;
    }

    @Override
    public void onProductSelected(Object product) {
        // Picks go to the registered chooser; with none registered, the pick is dropped.
        if (productChooserInterface != null) {
            productChooserInterface.onProductSelected(product);
        }
    }

    public void getPaymentEntities(Integer componentTag, ResponseManagerResult<List<Entity>> result) {
        paymentEntitiesResult = result;
        // The entity request always carries SERVICE_TYPE; its answer reaches
        // onGetPaymentEntitiesSuccess.
        paymentsEntitiesPresenter.getPaymentEntities(new PaymentEntitiesInput(componentTag, null, SERVICE_TYPE));
    }

    public void getPaymentEntitiesOptions(Integer componentTag, Integer entityCode, String productCode, ResponseManagerResult<List<PaymentOption>> result) {
        paymentEntitiesOptionsResult = result;
        // Options need the chosen entity code and a product code; the answer reaches
        // onGetPaymentEntitiesOptionsSuccess.
        paymentsEntitiesOptionsPresenter.getPaymentEntitiesOptions(new PaymentEntitiesOptionsInput(componentTag, null, entityCode, productCode));
    }

    //region transaction

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        // Sends only the favourite header, if there is one, and no credential headers.
        sendUtilityTopup(componentTag, favouriteHeaders(transactionWorkflowObject), responseManagerResult, false);
    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String tokenValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        HashMap<String, String> headers = favouriteHeaders(transactionWorkflowObject);
        headers.put("OBLEDOR-ACCESSCODETYPE", credentialType);
        // The credential type goes as given; the token is passed through
        // FetchSecretTask.encryptPasswordInteractionID and trimmed before it is sent.
        headers.put("ITSAPP-TOKEN", FetchSecretTask.encryptPasswordInteractionID(tokenValue).trim());
        sendUtilityTopup(componentTag, headers, responseManagerResult, false);
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        HashMap<String, String> headers = new HashMap<>();
        // Cart additions carry only the cart header; no favourite id is sent on this path.
        headers.put("ITSAPP-CART", "2");
        sendUtilityTopup(componentTag, headers, responseManagerResult, true);
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", "2");
        // Editing also sends the cart entry's id from the base class's getCartId.
        headers.put("ITSAPP-CARTID", getCartId());
        sendUtilityTopup(componentTag, headers, responseManagerResult, true);
    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date dateToExecute, ResponseManagerResult responseManagerResult) {
        HashMap<String, String> headers = new HashMap<>();
        // Marks the request as store-and-forward and sends the workflow's operation id.
        headers.put("ITSAPP-SF", "true");
        headers.put("ITSAPP-OPERID", transactionWorkflowObject.getOperationId());
        // With no date, the date header is left out; otherwise the date goes through a Joda
        // DateTime into the server's date-time text.
        if (dateToExecute != null) {
            headers.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(dateToExecute.getTime())));
        }
        sendUtilityTopup(componentTag, headers, responseManagerResult, false);
    }

    private HashMap<String, String> favouriteHeaders(TransactionWorkflowObject transactionWorkflowObject) {
        HashMap<String, String> headers = new HashMap<>();
        // A null or empty favourite id adds no header, so the returned map may be empty.
        if (transactionWorkflowObject.getFavoriteId() != null && !transactionWorkflowObject.getFavoriteId().isEmpty()) {
            headers.put("ITSAPP-FAVID", transactionWorkflowObject.getFavoriteId());
        }
        return headers;
    }

    /**
     * Sends the workflow's top-up with the given headers; its output or failure goes to result.
     */
    private void sendUtilityTopup(Integer componentTag, HashMap<String, String> headers, ResponseManagerResult<Object> result, boolean isCart) {
        // Both fields are set before the call because the callbacks below read them; isCart is
        // true only for cart adds and edits.
        executeTransactionResult = result;
        isAddOrEditCartTransaction = isCart;
        UtilityTopupInput input = (UtilityTopupInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        // hideLoading runs in both callbacks below.
        showLoading();
        // BaseModel.mergeHeaders combines this send's headers with the input's own extra headers,
        // and createCustomService is called on every send with the merged result.
        Call<ResponseUtilityTopup> call = NetworkService.getInstance().createCustomService(BaseModel.mergeHeaders(headers, input.getCustomExtraHeaders()),
                false, MobileApiInterface.class, null).utilityTopup(new RequestUtilityTopup(input));
        utilityTopupModel.executeTask(componentTag, call, new BaseModel.BaseModelInterface<ResponseUtilityTopup>() {
            @Override
            public void onTaskSuccess(Call<ResponseUtilityTopup> call, Response<ResponseUtilityTopup> response) {
                hideLoading();
                // The output is built from the response body and stored before the callback runs.
                BaseTransactionOutput output = new BaseTransactionOutput(response.body());
                setTransactionOutput(output);
                if (executeTransactionResult != null) {
                    executeTransactionResult.onInterfaceResultSuccess(output);
                }
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                hideLoading();
                // On failure no output is stored.
                if (executeTransactionResult != null) {
                    executeTransactionResult.onInterfaceResultFailed(message, error);
                }
            }
        }, ResponseUtilityTopup.class);
    }

    /**
     * The SMS labels: the entity, the amount and the account.
     */
    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        UtilityTopupInput input = (UtilityTopupInput) getTransactionWorkflowPresenter().getTransactionInput();
        HashMap<String, String> parameters = new HashMap<>();
        // A missing entity gives a null entity label instead of failing.
        parameters.put("entity", input.getEntity() != null ? input.getEntity().getName() : null);
        // The amount label is the input's custom amount.
        parameters.put("amount", input.getCustomAmount());
        parameters.put("accountNumber", input.getAccountNumber());
        return parameters;
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        // Starts from the SMS map and adds the account currency, so both maps share the entity,
        // amount and account entries.
        HashMap<String, String> parameters = getHashMapForSmsToken();
        parameters.put("currency", ((UtilityTopupInput) getTransactionWorkflowPresenter().getTransactionInput()).getAccountCurrency());
        return parameters;
    }

    //endregion

    @Override
    public void onGetPaymentEntitiesSuccess(ResponsePaymentEntities response) {
        if (paymentEntitiesResult != null) {
            // A null response or a null result reaches the callback as a null list.
            paymentEntitiesResult.onInterfaceResultSuccess(response != null && response.getResult() != null ? response.getResult().getEntities() : null);
        }
    }

    @Override
    public void onGetPaymentEntitiesFailed(String message, ErrorObj error) {
        if (paymentEntitiesResult != null) {
            paymentEntitiesResult.onInterfaceResultFailed(message, error);
        }
    }

    @Override
    public void onGetPaymentEntitiesOptionsSuccess(ResponsePaymentEntitiesOptions response) {
        if (paymentEntitiesOptionsResult != null) {
            // Same null unwrapping as the entity lookup.
            paymentEntitiesOptionsResult.onInterfaceResultSuccess(response != null && response.getResult() != null ? response.getResult().getPaymentOptions() : null);
        }
    }

    @Override
    public void onGetPaymentEntitiesOptionsFailed(String message, ErrorObj error) {
        if (paymentEntitiesOptionsResult != null) {
            paymentEntitiesOptionsResult.onInterfaceResultFailed(message, error);
        }
    }
}
