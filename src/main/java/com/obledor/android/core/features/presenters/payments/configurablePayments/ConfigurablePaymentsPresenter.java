/*
 * Runs a configurable payment screen from one presenter. Three lookup methods load payment
 * entities, their options and their products, and five submit methods send a
 * ConfigurablePaymentInput through ConfigurablePaymentModel, each with a different set of headers.
 * Every request method sends a null input straight to the view as a failure. Otherwise it stores
 * the input's component tag, shows loading when BaseModel has no pending task for that tag, and
 * starts the model call. The model answers through the listener overrides below, which hide
 * loading under the same check and forward the body or error to the view state.
 */
package com.obledor.android.core.features.presenters.payments.configurablePayments;

import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.ContactTransactionIdConstants;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.payments.configurablePayments.ConfigurablePaymentsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.payments.PaymentEntitiesInput;
import com.obledor.android.core.model.input.payments.PaymentEntitiesOptionsInput;
import com.obledor.android.core.model.input.payments.PaymentEntitiesProductsInput;
import com.obledor.android.core.model.input.payments.configurablePayments.ConfigurablePaymentInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponseConfigurablePayments;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesProducts;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import core.ConfigurablePaymentModel;
import core.MapUtils;
import core.PaymentEntitiesModel;
import core.ResourcesHelper;

import java.util.HashMap;

import org.joda.time.DateTime;

import retrofit2.Response;

/**
 * Implements four listener interfaces, so a single instance can be handed to both models as every
 * callback target.
 */
public class ConfigurablePaymentsPresenter<T extends ConfigurablePaymentsView> extends BasePresenter<T> implements
        PaymentEntitiesModel.PaymentEntitiesListener,
        PaymentEntitiesModel.PaymentEntitiesOptionsListener,
        PaymentEntitiesModel.PaymentEntitiesProductsListener,
        ConfigurablePaymentModel.ConfigurablePaymentListener {

    private static final String TAG = ConfigurablePaymentsPresenter.class.getSimpleName();

    public static final int TRANSACTION_ID = ContactTransactionIdConstants.UtilityCustomPaymentContactID;
    /**
     * Passed as the last argument of the PaymentEntitiesInput that getPaymentEntities builds.
     * Callers never choose it.
     */
    public static final int PAYMENT_ID = 4;

    /**
     * Replaced by a new model on every lookup call, so it only ever refers to the latest request.
     */
    private PaymentEntitiesModel paymentsModel;
    private ConfigurablePaymentModel configurablePaymentsExecutionModel;
    /**
     * Shared by all eight request methods and all callbacks. A lookup and a payment running
     * together check whichever tag was written last.
     */
    private Integer componentTag;

    public void addToCart(ConfigurablePaymentInput input) {

        if(input == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onConfigurablePaymentFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = input.getComponentTag();
        configurablePaymentsExecutionModel = new ConfigurablePaymentModel(this);
        if(!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // The cart header value is the same one editCart sends. MapUtils returns a mutable
        // HashMap, which the other submit methods extend with put.
        HashMap<String, String> headers = MapUtils.createSingleEntryMap("ITSAPP-CART", "2");
        configurablePaymentsExecutionModel.sendConfigurablePayment(headers, input);
    }

    /**
     * Sends the payment with store-and-forward headers, and optionally a date, instead of cart or
     * credential headers.
     */
    public void addToStoreAndForward(ConfigurablePaymentInput input) {

        if(input == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onConfigurablePaymentFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = input.getComponentTag();
        configurablePaymentsExecutionModel = new ConfigurablePaymentModel(this);
        if(!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = MapUtils.createSingleEntryMap("ITSAPP-SF", "true");
        // Added even when the operation id is null. HashMap accepts null values, and the map is
        // passed on unchanged.
        headers.put("ITSAPP-OPERID", input.getOperationId());
        // The date header is omitted when no date is set. Otherwise the input date's epoch
        // milliseconds become a Joda DateTime, which GlobalizationDateUtils formats as the server
        // date string.
        if (input.getStoreAndForwardDate() != null)
            headers.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(input.getStoreAndForwardDate().getTime())));
        configurablePaymentsExecutionModel.sendConfigurablePayment(headers, input);
    }

    /**
     * Same as addToCart, plus a header that carries the id of the cart entry being edited.
     */
    public void editCart(ConfigurablePaymentInput input) {

        if(input == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onConfigurablePaymentFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = input.getComponentTag();
        configurablePaymentsExecutionModel = new ConfigurablePaymentModel(this);
        if(!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = MapUtils.createSingleEntryMap("ITSAPP-CART", "2");
        headers.put("ITSAPP-CARTID", input.getEditCartId());
        configurablePaymentsExecutionModel.sendConfigurablePayment(headers, input);
    }

    /**
     * Accepts any BaseInput and builds the PaymentEntitiesInput itself from the component tag, the
     * extended properties and PAYMENT_ID.
     */
    public void getPaymentEntities(BaseInput input) {
        if(input == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetPaymentEntitiesFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = input.getComponentTag();
        // The same instance is passed three times, once for each of the entity, options and
        // products listeners.
        paymentsModel = new PaymentEntitiesModel(this, this, this);
        if(!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        PaymentEntitiesInput paymentEntitiesInput = new PaymentEntitiesInput(componentTag, input.getExtendedProperties(), PAYMENT_ID);
        paymentsModel.getPaymentEntities(paymentEntitiesInput);
    }

    public void getPaymentEntitiesOptions(PaymentEntitiesOptionsInput input){
        if (input == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetPaymentEntitiesOptionsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = input.getComponentTag();
        paymentsModel = new PaymentEntitiesModel(this, this, this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // The fixed first argument matches the one PaymentsEntitiesOptionsPresenter passes.
        paymentsModel.getPaymentEntitiesOptions(Integer.valueOf(81), input);
    }

    public void getPaymentEntitiesProducts(PaymentEntitiesProductsInput input){
        // A null input here is reported through onGetPaymentEntitiesFailed.
        if (input == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetPaymentEntitiesFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = input.getComponentTag();
        paymentsModel = new PaymentEntitiesModel(this, this, this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        paymentsModel.getPaymentEntitiesProducts(Integer.valueOf(81), input);
    }

    /**
     * The submit path that needs credentials. It sends the credential type, the processed token
     * and, when present, the favourite id.
     */
    public void makeConfigurablePayment(ConfigurablePaymentInput input) {

        if(input == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onConfigurablePaymentFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = input.getComponentTag();
        configurablePaymentsExecutionModel = new ConfigurablePaymentModel(this);
        if(!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // add required headers

        HashMap<String, String> headers = new HashMap<>();
        headers.put("OBLEDOR-ACCESSCODETYPE", input.getCredentialType());

        // The raw token value is run through FetchSecretTask.encryptPasswordInteractionID and
        // trimmed. That call must not return null, or trim throws before the request is sent.
        headers.put("ITSAPP-TOKEN", FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim());

        // The favourite header is sent only when the id is non-null and non-empty. An empty string
        // is treated like a missing id.
        if(input.getFavoriteId() != null && !input.getFavoriteId().isEmpty())
            headers.put("ITSAPP-FAVID", input.getFavoriteId());

        configurablePaymentsExecutionModel.sendConfigurablePayment(headers, input);
    }

    /**
     * Like makeConfigurablePayment but without credential or token headers. With no favourite id,
     * the model receives an empty header map.
     */
    public void makeConfigurablePaymentWithoutCredentials(ConfigurablePaymentInput input){
        if(input == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onConfigurablePaymentFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = input.getComponentTag();
        configurablePaymentsExecutionModel = new ConfigurablePaymentModel(this);
        if(!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // add required headers

        HashMap<String, String> headers = new HashMap<>();

        if(input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            headers.put("ITSAPP-FAVID", input.getFavoriteId());
        }

        configurablePaymentsExecutionModel.sendConfigurablePayment(headers, input);


    }

    /**
     * Builds the authentication parameters from the input and does not touch the view or any
     * model. The input, its entity, amount, product and product reference must be non-null, or a
     * NullPointerException is thrown. Account number, reference and currency may be null.
     */
    public HashMap<String, String> buildHashMapForTransactionAuthentication(ConfigurablePaymentInput input) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("accountNumber", input.getAccountNumber());
        parameters.put("entity", input.getEntity().getAbbreviation());
        parameters.put("amount", input.getAmount().getBaseValue());
        parameters.put("product", input.getProduct().getReference().toString());
        parameters.put("reference", input.getReference());
        parameters.put("currency", input.getCurrency());
        return parameters;
    }

    /**
     * Each of the three cache cleaners removes one lookup endpoint's cached response, so a later
     * lookup goes back to the network.
     */
    public void cleanCachePaymentEntities() {
        NetworkService.cleanResponseFromCache("private/payments/paymentEntities");
    }

    public void cleanCachePaymentEntitiesOptions() {
        NetworkService.cleanResponseFromCache("private/payments/paymentEntitiesOptions");
    }

    public void cleanCachePaymentEntitiesProducts() {
        NetworkService.cleanResponseFromCache("private/payments/paymentEntitiesProducts");
    }

    /**
     * Maps the four arguments under fixed numeric-string keys. Null arguments are stored as null
     * values, and the map is new on every call.
     */
    public HashMap<String, String> getConfigurablePaymentsHashMap(String BillRef, String entityReference, String amount, String productReference) {

        HashMap<String, String> properties = new HashMap<>();

        properties.put("12", BillRef);
        properties.put("7", entityReference);
        properties.put("9", amount);
        properties.put("10", productReference);

        return properties;
    }

    @Override
    public void onConfigurablePaymentFailed(String errorMsg, ErrorObj error) {
        // Failures from all five submit methods arrive here, because they all share
        // configurablePaymentsExecutionModel and its single listener.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onConfigurablePaymentFailed(errorMsg, error);
    }

    @Override
    public void onConfigurablePaymentSuccess(Response<ResponseConfigurablePayments> response) {

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // A null response gives the view null. Otherwise the body is wrapped in a
        // BaseTransactionOutput before it is handed over.
        if (response != null) {
            getViewState().onConfigurablePaymentSuccess(new BaseTransactionOutput(response.body()));
        } else {
            getViewState().onConfigurablePaymentSuccess(null);
        }
    }

    @Override
    public void onGetPaymentEntitiesFailed(String errorMsg, ErrorObj error) {
        // Entity lookups started by getPaymentEntities report here, and so does the null-input
        // case of getPaymentEntitiesProducts.
        if(!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesFailed(errorMsg, error);
    }

    @Override
    public void onGetPaymentEntitiesOptionsFailed(String errorMsg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesOptionsFailed(errorMsg, error);
    }

    @Override
    public void onGetPaymentEntitiesOptionsSuccess(Response<ResponsePaymentEntitiesOptions> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Unlike onConfigurablePaymentSuccess, the body is forwarded as it comes, without being
        // wrapped.
        getViewState().onGetPaymentEntitiesOptionsSuccess(response.body());
    }

    @Override
    public void onGetPaymentEntitiesProductsFailed(String errorMsg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesProductsFailed(errorMsg, error);
    }

    @Override
    public void onGetPaymentEntitiesProductsSuccess(Response<ResponsePaymentEntitiesProducts> response) {
        // The same pending-task rule as every other callback: hiding loading depends on the shared
        // tag, not on which request finished.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesProductsSuccess(response.body());

    }

    @Override
    public void onGetPaymentEntitiesSuccess(Response<ResponsePaymentEntities> response) {
        if(!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // The entities body goes straight to the view. PAYMENT_ID was already applied when the
        // request was built.
        getViewState().onGetPaymentEntitiesSuccess(response.body());
    }
}
