/*
 * Loads the customer's products through ProductsModel and narrows the result before handing it to
 * the view. getProducts copies the filter criteria from the input into fields, shows loading, and
 * starts the load. The model then calls back onGetProductsSuccess or onGetProductsFailed. On
 * success the list is filtered by status, then by currency, then by visibility. Last, current
 * accounts that the session user may not use for the stored transaction id are removed.
 * hasAccessToAccount is static and reads only the session's login accounts, so it can also be
 * called without a presenter.
 */
package com.obledor.android.core.features.presenters.products;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.LoginAccount;
import com.obledor.android.core.model.network.objects.login.LoginAccountFilter;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.request.customerProducts.RequestCustomerProducts;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.core.utils.collections.IPredicate;

import core.ProductsModel;
import core.ResourcesHelper;

import java.util.ArrayList;
import java.util.Collection;

import retrofit2.Response;

public class ProductsPresenter<T extends ProductsView> extends BasePresenter<T> implements ProductsModel.ProductsModelCallback {
    private static final String TAG = "ProductsPresenter";
    private Integer componentTag;
    private Boolean isProductVisible;
    private ArrayList<Integer> productStatus;
    private ArrayList<String> currencies;
    /**
     * Keeps its last value when a later input carries no transaction id; 0 means any transaction
     * when passed to hasAccessToAccount.
     */
    private int transactionId = 0;


    /**
     * Gets the customer products and filters them by the criteria of the input.
     *
     * @param input the filter criteria and component tag
     */
    public void getProducts(final ProductsInput input) {
        // A null input is reported to the view as a failure with code "5", and loading is never
        // shown for it.
        if (input == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetProductsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = input.getComponentTag();
        isProductVisible = input.getProductVisible();
        productStatus = input.getProductStatus();
        // When the input has no transaction id, the value from an earlier call stays in effect
        // rather than being reset to 0.
        if (input.getTransactionId() != null)
            this.transactionId = input.getTransactionId();
        currencies = input.getCurrencies();
        ProductsModel model = new ProductsModel(ProductsPresenter.this);

        // Loading is shown only when no other task is pending for this component tag, so a second
        // load for the same tag does not show it again.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        model.loadProducts(true, input);
    }

    /**
     * Cleans all cached Customer Products
     */
    public void cleanCacheProducts() {
        NetworkService.cleanResponseFromCache("private/customer/getCustomerProducts");
    }


    @Override
    public void onGetProductsFailed(String message, ErrorObj errorObj) {
        // Loading is hidden only once no task is pending for the tag, so an earlier overlapping
        // request keeps it visible.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetProductsFailed(message, errorObj);
    }

    @Override
    public void onGetProductsSuccess(Response<ResponseCustomerProducts> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // If the body is null the view receives null instead of a filtered response.
        ResponseCustomerProducts responseCustomerProducts = null;
        if (response.body() != null) {
            responseCustomerProducts = response.body();
            // Each filter returns its input list unchanged when its criterion is null or empty,
            // and otherwise a new list. This lets the three filters run in a chain with only some
            // criteria set.
            ArrayList<CustomerProduct> listCustomerProducts = filterByStatus(response.body().getResult().getListCustomerProducts());

            listCustomerProducts = filterByCurrencies(listCustomerProducts);

            ArrayList<CustomerProduct> customerProductArrayList = filterByVisibility(listCustomerProducts);

            responseCustomerProducts.getResult().setListCustomerProducts(customerProductArrayList);

            // Runs after the other filters, so the access check is only done on products that
            // survived status, currency and visibility.
            responseCustomerProducts = filterAccounts(responseCustomerProducts);
        }
        getViewState().onGetProductsSuccess(responseCustomerProducts);
    }


    private ResponseCustomerProducts filterAccounts(ResponseCustomerProducts responseCustomerProducts) {
        ArrayList<CustomerProduct> customerProducts = responseCustomerProducts.getResult().getListCustomerProducts();

        // Walks backwards so that removing an element does not shift the indexes still to be
        // visited.
        for (int i = customerProducts.size() - 1; i >= 0; i--) {
            CustomerProduct customerProduct = customerProducts.get(i);
            // drops current accounts that the user has no access to
            if (!ProductsPresenter.hasAccessToAccount(customerProduct.getNumber(), transactionId))
                if (customerProduct.getType() == RequestCustomerProducts.CURRENT_ACCOUNT_TAG)
                    customerProducts.remove(customerProduct);
        }
        responseCustomerProducts.getResult().setListCustomerProducts(new ArrayList<CustomerProduct>(customerProducts));
        return responseCustomerProducts;
    }

    /**
     * Keeps products whose currency is in the requested list, for example currencies [EUR] on
     * products in EUR and USD leaves only the EUR ones.
     */
    private ArrayList<CustomerProduct> filterByCurrencies(ArrayList<CustomerProduct> listCustomerProducts) {
        if (currencies != null && !currencies.isEmpty()) {
            Collection<CustomerProduct> collectionCustomerProduct = CollectionUtils.filter(listCustomerProducts, new IPredicate<CustomerProduct>() {
                @Override
                public boolean apply(CustomerProduct o) {
                    return currencies.contains(o.getCurrency());
                }
            });
            return new ArrayList<>(collectionCustomerProduct);
        }
        return listCustomerProducts;
    }

    /**
     * Keeps products whose status value is contained in productStatus; with no statuses requested
     * every product passes.
     */
    private ArrayList<CustomerProduct> filterByStatus(ArrayList<CustomerProduct> listCustomerProducts) {
        if (productStatus != null && !productStatus.isEmpty()) {
            Collection<CustomerProduct> collectionCustomerProduct = CollectionUtils.filter(listCustomerProducts, new IPredicate<CustomerProduct>() {
                @Override
                public boolean apply(CustomerProduct o) {
                    return productStatus.contains(o.getStatus());
                }
            });
            return new ArrayList<>(collectionCustomerProduct);
        }

        return listCustomerProducts;
    }

    private ArrayList<CustomerProduct> filterByVisibility(ArrayList<CustomerProduct> listCustomerProducts) {
        // When true, only products whose own visible flag is true are kept; when false, hidden
        // products are returned as well.
        if (isProductVisible) {
            Collection<CustomerProduct> collectionCustomerProduct = CollectionUtils.filter(listCustomerProducts, new IPredicate<CustomerProduct>() {
                @Override
                public boolean apply(CustomerProduct o) {
                    return o.getVisible();
                }
            });
            return new ArrayList<>(collectionCustomerProduct);
        }
        return listCustomerProducts;
    }

    /**
     * Checks whether the logged in user may use the given account for the given transaction (0 for any).
     */
    public static boolean hasAccessToAccount(String accountId, int transactionId) {
        ArrayList<LoginAccount> productsList;
        // With no login accounts in the session every account is denied. When the account list
        // itself is null, the session's allow-new-accounts flag decides for every account.
        if (SessionInformation.getSingleton().getLoginAccounts() == null) {
            return false;
        } else if (SessionInformation.getSingleton().getLoginAccounts().getAccounts() != null) {
            productsList = new ArrayList<>(SessionInformation.getSingleton().getLoginAccounts().getAccounts());
        } else {
            return SessionInformation.getSingleton().getLoginAccounts().getAllowNewAccounts();
        }

        boolean isInList = false;

        for (LoginAccount account : productsList) {
            // The first matching listed account decides the result if it is excluded, or if it has
            // no filters or an empty filter list. Otherwise the loop goes on, so a later entry
            // with the same number can still grant access.
            if (accountId.equals(account.getAccountNumber())) {
                isInList = true;

                if (!account.getIncluded())
                    return false;
                if (account.getAccountFilters() == null)
                    return true;
                if (account.getAccountFilters().getLoginAccountFilterList() == null)
                    return true;
                if (account.getAccountFilters().getLoginAccountFilterList().size() == 0)
                    return true;
                for (LoginAccountFilter loginAccountFilter : account.getAccountFilters().getLoginAccountFilterList()) {
                    // With a non-zero transaction id, only filters for that operation count. For
                    // example, id 12 with filters {op 7, can execute} and {op 12, cannot execute}
                    // skips the first and rejects the second.
                    if (transactionId != 0 && loginAccountFilter.getOperationId() != transactionId)
                        continue;

                    if (loginAccountFilter.getCanExecute())
                        return true;
                }
            }
        }
        // An account that is listed but granted by no filter is denied. An account that is not
        // listed falls back to the allow-new-accounts flag.
        if (isInList) {
            return false;
        } else {
            return SessionInformation.getSingleton().getLoginAccounts().getAllowNewAccounts();
        }
    }

}
