package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.payments.PaymentEntitiesInput;
import com.obledor.android.core.model.input.payments.PaymentEntitiesOptionsInput;
import com.obledor.android.core.model.input.payments.PaymentEntitiesProductsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.payments.RequestPaymentEntities;
import com.obledor.android.core.model.network.request.payments.RequestPaymentEntitiesOptions;
import com.obledor.android.core.model.network.request.payments.RequestPaymentEntitiesProducts;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesProducts;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads payment entities, their options and their products. Each request has its own listener and
 * handler, and the several constructors let a caller supply only the listeners it needs.
 */
public final class PaymentEntitiesModel extends BaseModel {

    /**
     * These fields are not final. A listener not passed to the constructor in use stays null, so
     * pair each model with the requests whose listener it was given.
     */
    public PaymentEntitiesListener entitiesListener;

    public PaymentEntitiesOptionsListener optionsListener;

    public PaymentEntitiesModel.PaymentEntitiesProductsListener productsListener;


    public PaymentEntitiesModel(PaymentEntitiesListener entitiesListener, PaymentEntitiesOptionsListener optionsListener) {
        this.entitiesListener = entitiesListener;
        this.optionsListener = optionsListener;
    }


    public PaymentEntitiesModel(PaymentEntitiesListener entitiesListener) {
        this.entitiesListener = entitiesListener;
    }

    public PaymentEntitiesModel(PaymentEntitiesListener entitiesListener, PaymentEntitiesOptionsListener optionsListener, PaymentEntitiesProductsListener productsListener) {
        this.entitiesListener = entitiesListener;
        this.optionsListener = optionsListener;
        this.productsListener = productsListener;
    }

    /**
     * This is an options-only model: the entities and products listeners stay null.
     */
    public PaymentEntitiesModel(PaymentEntitiesOptionsListener optionsListener) {
        this.optionsListener = optionsListener;
    }

    public PaymentEntitiesModel(PaymentEntitiesModel.PaymentEntitiesProductsListener productsListener) {
        this.productsListener = productsListener;
    }


    /**
     * Each get method stores a new handler here before sending. The request lambda reads the field
     * when it runs, not when it is created. If the same method is called again before that lambda
     * runs, the first request uses the newer handler.
     */
    public PaymentEntitiesTaskHandler entitiesModel;
    public PaymentEntitiesOptionsTaskHandler optionsModel;
    public PaymentEntitiesProductsCallback productsModel;

    /**
     * This method is responsible with creating a request and add it to the queue to be sent
     * to the server.
     *
     * @param input input parameters value
     */
    public final void getPaymentEntities(PaymentEntitiesInput input) {
        entitiesModel = new PaymentEntitiesTaskHandler(this);
        RequestPaymentEntities requestPaymentEntities =
                new RequestPaymentEntities(input.getExtendedProperties(), input.getPaymentType());
        HashMap<String, String> extraHeaders = mergeExtraHeaders(null, input.getCustomExtraHeaders());
        // All three requests here pass true for the flag that ContentModel.getContentGroup names
        // isCanceledOnTimeout, unlike most other models.
        NetworkService.getInstance().createWithCallback(extraHeaders, true, endpoints -> {
            Call<ResponsePaymentEntities> callEndpoint =
                    endpoints.getPaymentEntities(requestPaymentEntities);
            executeTask(input.getComponentTag(), callEndpoint, entitiesModel);
        });
    }

    /**
     * This method is responsible with creating a request and add it to the queue to be sent
     * to the server.
     *
     * @param input input parameters value
     */
    public final void getPaymentEntitiesOptions(Integer paymentType, PaymentEntitiesOptionsInput input) {
        // The payment type is a separate argument; the input supplies only the entity and the
        // product code.
        optionsModel = new PaymentEntitiesOptionsTaskHandler(this);
        RequestPaymentEntitiesOptions requestPaymentEntitiesOptions =
                new RequestPaymentEntitiesOptions(input.getExtendedProperties(), paymentType, input.getEntity(), input.getProductCode());
        HashMap<String, String> extraHeaders = mergeExtraHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(extraHeaders, true, endpoints -> {
            Call<ResponsePaymentEntitiesOptions> callEndpoint =
                    endpoints.getPaymentEntitiesOptions(requestPaymentEntitiesOptions);
            executeTask(input.getComponentTag(), callEndpoint, optionsModel);
        });
    }

    /**
     * This method is responsible with creating a request and add it to the queue to be sent
     * to the server.
     *
     * @param input input parameters value
     */
    public final void getPaymentEntitiesProducts(Integer paymentType, PaymentEntitiesProductsInput input) {
        // The products request carries only the payment type and the entity, with no product code.
        productsModel = new PaymentEntitiesProductsCallback(this);
        RequestPaymentEntitiesProducts requestPaymentEntitiesProducts =
                new RequestPaymentEntitiesProducts(input.getExtendedProperties(), paymentType, input.getEntity());
        HashMap<String, String> extraHeaders = mergeExtraHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(extraHeaders, true, endpoints -> {
            Call<ResponsePaymentEntitiesProducts> callEndpoint =
                    endpoints.getPaymentEntitiesProducts(requestPaymentEntitiesProducts);
            executeTask(input.getComponentTag(), callEndpoint, productsModel);
        });
    }

    /**
     * Interface used to notify listeners regarding callbacks status.
     */
    public interface PaymentEntitiesListener {
        /**
         * Execute this callback when get payment entities request fails due to network
         * issues or backend errors.
         *
         * @param tag  component tag received to identify the view that needs to be notified
         * @param error error object with the error that occurred, containing a code and message
         *              that explains the problem
         */
        void onGetPaymentEntitiesFailed(String tag, ErrorObj error);

        /**
         * Execute this callback when the request for getting payment entities is completed
         * successfully.
         *
         * @param response the response of type {@link ResponsePaymentEntities} that contains
         *                 the result of the operation and the payment entities that needs to be
         *                 used by view.
         */

        void onGetPaymentEntitiesSuccess(Response<ResponsePaymentEntities> response);
    }

    /**
     * This listener is set only by the constructors that take a products listener.
     */
    public interface PaymentEntitiesProductsListener {
        /**
         * Execute this callback when get payment entities products request fails due to network
         * issues or backend errors.
         *
         * @param tag  component tag received to identify the view that needs to be notified
         * @param error error object with the error that occurred, containing a code and message
         *              that explains the problem
         */
        void onGetPaymentEntitiesProductsFailed(String tag, ErrorObj error);

        /**
         * Execute this callback when the request for getting payment entities products is completed
         * successfully.
         *
         * @param response the response of type {@link ResponsePaymentEntitiesProducts} that contains
         *                 the result of the operation and the payment entities products that needs to be
         *                 used by view.
         */
        void onGetPaymentEntitiesProductsSuccess(Response<ResponsePaymentEntitiesProducts> response);
    }

    /**
     * This listener is set only by the constructors that take an options listener.
     */
    public interface PaymentEntitiesOptionsListener {
        /**
         * Execute this callback when get payment entities options request fails due to network
         * issues or backend errors.
         *
         * @param tag  component tag received to identify the view that needs to be notified
         * @param error error object with the error that occurred, containing a code and message
         *              that explains the problem
         */
        void onGetPaymentEntitiesOptionsFailed(String tag, ErrorObj error);

        /**
         * @param response the response of type {@link ResponsePaymentEntitiesOptions} that contains
         *                 the result of the operation and the payment entities options that needs to be
         *                 used by view.
         */
        void onGetPaymentEntitiesOptionsSuccess(Response<ResponsePaymentEntitiesOptions> response);
    }
}
