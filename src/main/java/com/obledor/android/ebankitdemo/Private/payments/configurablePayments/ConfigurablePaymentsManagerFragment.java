/*
 * Runs the entity-payment transaction as a four-page workflow. ConfigurablePaymentsStep1Fragment
 * is the first page, and the shared step fragments follow it. Step 1 asks this fragment for
 * entities, then an entity's products, then a product's options. Each lookup stores its
 * ResponseManagerResult before calling ConfigurablePaymentsPresenter, so the matching view
 * callback can hand back the unwrapped list. Step 1 then stores a ConfigurablePaymentInput in the
 * workflow presenter through createAndSetConfigurablePaymentInput. Every execute, cart and
 * store-and-forward path later reads that input, adds its own fields and passes it to the
 * presenter, whose answer comes back through onConfigurablePaymentSuccess or
 * onConfigurablePaymentFailed.
 */
package com.obledor.android.ebankitdemo.Private.payments.configurablePayments;

import com.obledor.android.core.features.presenters.payments.configurablePayments.ConfigurablePaymentsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.payments.configurablePayments.ConfigurablePaymentsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.payments.PaymentEntitiesOptionsInput;
import com.obledor.android.core.model.input.payments.PaymentEntitiesProductsInput;
import com.obledor.android.core.model.input.payments.configurablePayments.ConfigurablePaymentInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.payments.Entity;
import com.obledor.android.core.model.network.objects.payments.PaymentEntityProduct;
import com.obledor.android.core.model.network.objects.payments.PaymentOption;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesProducts;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

/**
 * Drives the four-step payment to a service entity (the utility payment): step 1 picks the
 * entity, its product and payment option, the reference and the amount. The payment input lives
 * in the workflow presenter; the lookups and the payment go to ConfigurablePaymentsPresenter, and
 * their results to the callback each request stored.
 */
public class ConfigurablePaymentsManagerFragment extends BaseTransactionManagerFragment implements ProductChooserInterface, ConfigurablePaymentsView {

    /**
     * Every lookup and submit below goes through this presenter, so it must already be assigned by
     * Moxy when step 1 first asks for data.
     */
    @InjectPresenter
    ConfigurablePaymentsPresenter configurablePaymentsPresenter;

    /**
     * Target of onProductSelected; until setProductChooserInterface is called it is null and picks
     * are dropped.
     */
    private ProductChooserInterface productChooserInterface;

    /**
     * There is one stored callback per lookup kind, and each get method replaces it before
     * sending. If the same lookup is asked twice before the first answers, both answers go to the
     * second caller.
     */
    private ResponseManagerResult<List<Entity>> paymentEntitiesResult;
    private ResponseManagerResult<List<PaymentEntityProduct>> paymentEntitiesProductsResult;
    private ResponseManagerResult<List<PaymentOption>> paymentEntitiesOptionsResult;
    /**
     * Set by getConfigurablePaymentInput for every submit kind; onConfigurablePaymentSuccess and
     * onConfigurablePaymentFailed answer whatever is stored here when the response arrives.
     */
    private ResponseManagerResult<Object> executeTransactionResult;

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        // The list order is the page order: index 0 is the entity-payment step 1, followed by the
        // shared steps 2 to 4.
        List<Class<? extends BaseFragment>> fragments = new ArrayList<>();
        fragments.add(ConfigurablePaymentsStep1Fragment.class);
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
        // Taken from the presenter's constant, so this screen and the presenter name the same
        // transaction type.
        return ConfigurablePaymentsPresenter.TRANSACTION_ID;
    }

    @Override
    public String getTransactionTag() {
        return "configurablePayments";
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> contactDetailValues) {
        // Seeds the workflow with an input built only from contact details;
        // createAndSetConfigurablePaymentInput later stores a different input object in its place.
        getTransactionWorkflowPresenter().setTransactionInput(new ConfigurablePaymentInput(contactDetailValues));
    }

    /**
     * Shared first step of every submit path: it stores the callback and the cart flag that the
     * response handlers read, then returns the workflow's input with the component tag set. The
     * cast requires that the workflow currently holds a ConfigurablePaymentInput.
     */
    private ConfigurablePaymentInput getConfigurablePaymentInput(Integer componentTag, ResponseManagerResult result, boolean isCart) {
        executeTransactionResult = result;
        // This is a base-class field; it is true here only for addToCart and editCart.
        isAddOrEditCartTransaction = isCart;
        ConfigurablePaymentInput input = (ConfigurablePaymentInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        return input;
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        // Only the favourite id is added on this path; the credential fields of the input are not
        // touched.
        ConfigurablePaymentInput input = getConfigurablePaymentInput(componentTag, responseManagerResult, false);
        input.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        configurablePaymentsPresenter.makeConfigurablePaymentWithoutCredentials(input);
    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String tokenValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        // The credential type and the token are set exactly as received; this fragment does no
        // processing of the token.
        ConfigurablePaymentInput input = getConfigurablePaymentInput(componentTag, responseManagerResult, false);
        input.setCredentialType(credentialType);
        input.setTokenValue(tokenValue);
        input.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        configurablePaymentsPresenter.makeConfigurablePayment(input);
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        // Cart additions pass isCart as true and add no other fields to the input.
        configurablePaymentsPresenter.addToCart(getConfigurablePaymentInput(componentTag, responseManagerResult, true));
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        ConfigurablePaymentInput input = getConfigurablePaymentInput(componentTag, responseManagerResult, true);
        // The cart entry being edited is identified by the base class's getCartId.
        input.setEditCartId(getCartId());
        configurablePaymentsPresenter.editCart(input);
    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date dateToExecute, ResponseManagerResult responseManagerResult) {
        // Store-and-forward is not a cart action, so isCart is false; the workflow's operation id
        // and the chosen date are copied onto the input.
        ConfigurablePaymentInput input = getConfigurablePaymentInput(componentTag, responseManagerResult, false);
        input.setOperationId(transactionWorkflowObject.getOperationId());
        input.setStoreAndForwardDate(dateToExecute);
        configurablePaymentsPresenter.addToStoreAndForward(input);
    }

    /**
     * The SMS labels: the bill reference, the entity, the amount and the product.
     */
    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        ConfigurablePaymentInput input = (ConfigurablePaymentInput) getTransactionWorkflowPresenter().getTransactionInput();
        // The entity, amount and product are read with no null checks, so step 1 must have set all
        // three before this runs.
        return configurablePaymentsPresenter.getConfigurablePaymentsHashMap(input.getReference(), input.getEntity().getAbbreviation(),
                input.getAmount().getBaseValue(), String.valueOf(input.getProduct().getReference()));
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        // The whole input goes to the presenter, which builds the authentication map from it.
        return configurablePaymentsPresenter.buildHashMapForTransactionAuthentication((ConfigurablePaymentInput) getTransactionWorkflowPresenter().getTransactionInput());
    }

    public void setProductChooserInterface(ProductChooserInterface productChooserInterface) {
        this.productChooserInterface = productChooserInterface;
    }

    @Override
    public void onProductSelected(Object product) {
        // Step 1 registers itself as the chooser to hear picks; with no chooser registered, the
        // pick is ignored.
        if (productChooserInterface != null) {
            productChooserInterface.onProductSelected(product);
        }
    }

    public void getPaymentEntities(Integer componentTag, ResponseManagerResult<List<Entity>> result) {
        paymentEntitiesResult = result;
        // This lookup sends only the component tag, with no entity or product filter.
        configurablePaymentsPresenter.getPaymentEntities(new BaseInput(componentTag, null));
    }

    public void getPaymentEntitiesProducts(Integer componentTag, Integer entityCode, ResponseManagerResult<List<PaymentEntityProduct>> result) {
        paymentEntitiesProductsResult = result;
        // Products are requested for one entity code; the answer reaches
        // onGetPaymentEntitiesProductsSuccess.
        configurablePaymentsPresenter.getPaymentEntitiesProducts(new PaymentEntitiesProductsInput(componentTag, null, entityCode));
    }

    public void getPaymentEntitiesOptions(Integer componentTag, Integer entityCode, String productCode, ResponseManagerResult<List<PaymentOption>> result) {
        paymentEntitiesOptionsResult = result;
        // Options need both an entity code and a product code, so this lookup follows an entity
        // choice and a product choice.
        configurablePaymentsPresenter.getPaymentEntitiesOptions(new PaymentEntitiesOptionsInput(componentTag, null, entityCode, productCode));
    }

    /**
     * Builds the payment that step 1 confirmed and keeps it as the workflow's input.
     */
    public void createAndSetConfigurablePaymentInput(Integer componentTag, String operationType, String operationSubType, ScheduleInput scheduleInput,
                                                     String accountId, String accountNumber, String note, Date scheduleDate, String originAccountNumber,
                                                     Entity entity, PaymentOption amount, PaymentEntityProduct product, String customAmount,
                                                     String reference, String currency) {
        // The new input replaces whatever the workflow held, including the contact-details input
        // from setTransactionInput.
        ConfigurablePaymentInput input = new ConfigurablePaymentInput(null, null, operationType, operationSubType, scheduleInput, accountId,
                accountNumber, note, scheduleDate, originAccountNumber, entity, amount, product, customAmount, reference, currency);
        input.setComponentTag(componentTag);
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    @Override
    public void onGetPaymentEntitiesSuccess(ResponsePaymentEntities response) {
        if (paymentEntitiesResult != null) {
            // The response is unwrapped to its entity list. A null response or a null result is
            // passed on as a null list, so the callback must accept null.
            paymentEntitiesResult.onInterfaceResultSuccess(response != null && response.getResult() != null ? response.getResult().getEntities() : null);
        }
    }

    @Override
    public void onGetPaymentEntitiesFailed(String message, ErrorObj error) {
        if (paymentEntitiesResult != null) {
            // Failures go to the same stored callback, with the message and the error unchanged.
            paymentEntitiesResult.onInterfaceResultFailed(message, error);
        }
    }

    @Override
    public void onGetPaymentEntitiesProductsSuccess(ResponsePaymentEntitiesProducts response) {
        if (paymentEntitiesProductsResult != null) {
            // Same unwrapping as for entities: a null response or result gives a null product
            // list.
            paymentEntitiesProductsResult.onInterfaceResultSuccess(response != null && response.getResult() != null ? response.getResult().getPaymentEntityProducts() : null);
        }
    }

    @Override
    public void onGetPaymentEntitiesProductsFailed(String message, ErrorObj error) {
        if (paymentEntitiesProductsResult != null) {
            paymentEntitiesProductsResult.onInterfaceResultFailed(message, error);
        }
    }

    @Override
    public void onGetPaymentEntitiesOptionsSuccess(ResponsePaymentEntitiesOptions response) {
        if (paymentEntitiesOptionsResult != null) {
            // A null response or result gives a null option list.
            paymentEntitiesOptionsResult.onInterfaceResultSuccess(response != null && response.getResult() != null ? response.getResult().getPaymentOptions() : null);
        }
    }

    @Override
    public void onGetPaymentEntitiesOptionsFailed(String message, ErrorObj error) {
        if (paymentEntitiesOptionsResult != null) {
            paymentEntitiesOptionsResult.onInterfaceResultFailed(message, error);
        }
    }

    @Override
    public void onConfigurablePaymentSuccess(BaseTransactionOutput output) {
        // The output is stored in the workflow before the callback runs, so code reacting to the
        // callback already finds it there.
        setTransactionOutput(output);
        if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultSuccess(output);
        }
    }

    @Override
    public void onConfigurablePaymentFailed(String message, ErrorObj error) {
        // Nothing is stored on failure, so any earlier transaction output stays as it was.
        if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(message, error);
        }
    }
}
