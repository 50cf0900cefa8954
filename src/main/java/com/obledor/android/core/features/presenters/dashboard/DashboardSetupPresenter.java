/*
 * Prepares the dashboard by requesting the customer's products and their pending product processes
 * side by side, then reports both outcomes to the view together. Each side is tracked by a State
 * value. Every callback sets its side's state and then calls resolveState. resolveState calls
 * buildWidgets once both sides hold EMPTY_RESULT or NON_EMPTY_RESULT, and it re-requests any side
 * left in SERVICE_FAILED. getDashboardState stores the inputs and the component tag, starts both
 * requests, and then has ConfigData load its date, currency and number patterns. The two models
 * are created once per presenter and reused by every call.
 */
package com.obledor.android.core.features.presenters.dashboard;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.dashboard.DashboardSetupView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.productSubscription.ProductPendingProcessesInput;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.customerProducts.RequestCustomerProducts;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductPendingProcess;
import com.obledor.android.core.model.output.productSubscription.ProductPendingProcessesListOutput;

import core.ProductPendingProcessModel;
import core.ProductsModel;

import retrofit2.Response;

public class DashboardSetupPresenter<T extends DashboardSetupView> extends BasePresenter<T> implements ProductsModel.ProductsModelCallback, ProductPendingProcessModel.ProductPendingProcessModelCallback {

    /**
     * Both models are built at field initialisation with this presenter as their callback, so each
     * getDashboardState call reuses the same instances.
     */
    private ProductsModel productsModel = new ProductsModel(this);
    private ProductPendingProcessModel productPendingProcessModel = new ProductPendingProcessModel(this);

    private ProductPendingProcessesInput productPendingProcessesInput;
    private ProductsInput productsInput;
    /**
     * Both start as REQUESTING from the constructor, and getProducts and getPendingProcesses reset
     * them to REQUESTING before each request.
     */
    private State processesState, productsState;
    /**
     * Written only when a pending-process reply holds a non-empty list, and never cleared.
     * buildWidgets sends it to the view only while processesState is NON_EMPTY_RESULT.
     */
    private ProductPendingProcessesListOutput pendingProcesses;
    private Integer componentTag;

    public DashboardSetupPresenter() {
        this.productsState = this.processesState = State.REQUESTING;
    }

    /**
     * Returns early unless both sides have settled. For example, products NON_EMPTY_RESULT with
     * processes EMPTY_RESULT gives onDashboardSetupSuccess(true, false, new empty list output).
     */
    private void buildWidgets() {

        if (!(State.EMPTY_RESULT.equals(this.productsState) || State.NON_EMPTY_RESULT.equals(this.productsState))) {
            return;
        }

        if (!(State.EMPTY_RESULT.equals(this.processesState) || State.NON_EMPTY_RESULT.equals(this.processesState))) {
            return;
        }

        boolean hasProduct = State.NON_EMPTY_RESULT.equals(this.productsState);
        boolean hasPendingProcess = State.NON_EMPTY_RESULT.equals(this.processesState);

        if (!BaseModel.existPendingTasks(componentTag) && !BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // When there is no pending process, the view gets a new empty output, so a list kept from
        // an earlier request is never passed on.
        getViewState().onDashboardSetupSuccess(hasProduct, hasPendingProcess,
                hasPendingProcess ? this.pendingProcesses : new ProductPendingProcessesListOutput());

    }

    /**
     * Needs productPendingProcessesInput. It is only called after a getDashboardState overload has
     * stored a non-null value.
     */
    private void getPendingProcesses() {

        this.processesState = State.REQUESTING;
        this.productPendingProcessModel.requestPendingProcesses(this.productPendingProcessesInput, this.productPendingProcessesInput.getCustomExtraHeaders());
    }

    private void getProducts() {

        this.productsState = State.REQUESTING;
        // With no caller-supplied ProductsInput, a default one is built for the current
        // componentTag that requests RequestCustomerProducts.ALL_TYPES_OF_PRODUCTS.
        ProductsInput productsInput = this.productsInput == null
                ? new ProductsInput(componentTag, null,
                RequestCustomerProducts.ALL_TYPES_OF_PRODUCTS, null, true, null)
                : this.productsInput;
        this.productsModel.requestProducts(false, productsInput);
    }

    /**
     * A products side in REQUESTING waits for its callback. A settled products side builds the
     * widgets once the processes side has settled too. SERVICE_FAILED on either side re-requests
     * that side. The processes side can only trigger that retry.
     */
    private void resolveState() {

        switch (this.productsState) {

            case REQUESTING:

                break;
            case EMPTY_RESULT:
            case NON_EMPTY_RESULT:

                if (State.EMPTY_RESULT == this.processesState
                        || State.NON_EMPTY_RESULT == this.processesState) {
                    buildWidgets();
                }
                break;
            case SERVICE_FAILED:

                getProducts();
                break;
        }

        if (State.SERVICE_FAILED == this.processesState) {

            getPendingProcesses();
        }
    }

    /**
     * Either overload starts both requests before resolving. While both models are still waiting
     * on their replies, resolveState finds two REQUESTING states and changes nothing, so the
     * result arrives through the callbacks.
     */
    public void getDashboardState(ProductPendingProcessesInput productPendingProcessesInput) {
        if (productPendingProcessesInput == null) {
            getViewState().onDashboardSetupFailed();
            return;
        }

        this.productPendingProcessesInput = productPendingProcessesInput;
        // Clears any ProductsInput left by the two-argument overload, so getProducts falls back to
        // its default input.
        this.productsInput = null;
        this.componentTag = productPendingProcessesInput.getComponentTag();
        getProducts();
        getPendingProcesses();
        resolveState();

        ConfigData.getDatePatterns().loadPatterns();
        ConfigData.getCurrencyPatterns().loadPatterns();
        ConfigData.getNumberPatterns().loadPatterns();
    }

    public void getDashboardState(ProductPendingProcessesInput productPendingProcessesInput,
                                  ProductsInput productsInput) {

        // Both inputs are required. If either is null, the view gets a failure and no request is
        // sent.
        if (productPendingProcessesInput == null || productsInput == null) {
            getViewState().onDashboardSetupFailed();
            return;
        }

        this.productPendingProcessesInput = productPendingProcessesInput;
        this.productsInput = productsInput;
        this.componentTag = productPendingProcessesInput.getComponentTag();
        getProducts();
        getPendingProcesses();
        resolveState();

        ConfigData.getDatePatterns().loadPatterns();
        ConfigData.getCurrencyPatterns().loadPatterns();
        ConfigData.getNumberPatterns().loadPatterns();
    }

    @Override
    public void onGetProductsFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // This marks products as failed without calling resolveState. The products request is only
        // retried when a later pending-process callback runs resolveState.
        this.productsState = State.SERVICE_FAILED;
        getViewState().onDashboardSetupFailed();
    }

    @Override
    public void onGetProductsSuccess(Response<ResponseCustomerProducts> response) {

        // A reply without a body or result counts as SERVICE_FAILED, just like
        // onGetProductsFailed, but the loading indicator is not hidden here.
        if (response.body() != null && response.body().getResult() != null) {

            ResponseCustomerProducts.ResponseCustomerProductsResult ResponseProductsResult = response.body().getResult();
            // The session flag follows the list: it is true only when at least one product came
            // back.
            SessionInformation.getSingleton().setUserHasProducts(!ResponseProductsResult.getListCustomerProducts().isEmpty());

            this.productsState = ResponseProductsResult.getListCustomerProducts().isEmpty()
                    ? State.EMPTY_RESULT : State.NON_EMPTY_RESULT;

            resolveState();

        } else {

            this.productsState = State.SERVICE_FAILED;
            getViewState().onDashboardSetupFailed();
        }
    }

    @Override
    public void onProductPendingProcessFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A failed pending-process request counts as EMPTY_RESULT and is never retried, so the
        // dashboard can still be built from the products alone.
        this.processesState = State.EMPTY_RESULT;
        resolveState();
    }

    @Override
    public void onProductPendingProcessSuccess(ResponseProductPendingProcess objectModel) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null result means SERVICE_FAILED. A null or empty list means EMPTY_RESULT. Any other
        // list means NON_EMPTY_RESULT and is wrapped for the view.
        if (objectModel.getPendingProcessesResult() != null) {

            if (objectModel.getPendingProcessesResult().getProductPendingProcessList() == null ||
                    objectModel.getPendingProcessesResult().getProductPendingProcessList().isEmpty()) {
                this.processesState = State.EMPTY_RESULT;
            } else {
                this.processesState = State.NON_EMPTY_RESULT;
                this.pendingProcesses = new ProductPendingProcessesListOutput(objectModel);
            }

            resolveState();
        } else {

            // This sets SERVICE_FAILED without calling resolveState. A later products callback
            // that runs resolveState re-requests the pending processes.
            this.processesState = State.SERVICE_FAILED;
            getViewState().onDashboardSetupFailed();
        }
    }

    /**
     * REQUESTING means a reply is awaited. EMPTY_RESULT and NON_EMPTY_RESULT mean the side has
     * settled. SERVICE_FAILED makes resolveState send that side's request again.
     */
    public enum State {
        REQUESTING, EMPTY_RESULT, NON_EMPTY_RESULT, SERVICE_FAILED
    }
}
