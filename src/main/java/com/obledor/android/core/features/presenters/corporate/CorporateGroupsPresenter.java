/*
 * Loads corporate custom groups and the accounts of one group, and passes the results to a
 * CorporateGroupsView. Each public request method validates its input and stores request-specific
 * state in fields. It shows loading unless tasks are already pending for the tag, then runs a
 * CorporateGroupsRequest with this presenter as the callback. The callbacks hide loading once no
 * tasks remain for the stored tag. For accounts, the success callback applies the visibility,
 * status, currency and access filters in that order before building the output. The filter fields
 * are set by the latest accounts request and read in its success callback, so overlapping requests
 * share them.
 */
package com.obledor.android.core.features.presenters.corporate;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.corporate.CorporateGroupsView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.corporate.CorporateGroupAccountsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.LoginAccount;
import com.obledor.android.core.model.network.objects.login.LoginAccountFilter;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.request.customerProducts.RequestCustomerProducts;
import com.obledor.android.core.model.network.response.corporate.ResponseCorporateCustomGroups;
import com.obledor.android.core.model.network.response.corporate.ResponseCorporateGroupAccounts;
import com.obledor.android.core.model.output.corporate.CorporateCustomGroupsOutput;
import com.obledor.android.core.model.output.corporate.CorporateGroupAccountsOutput;
import com.google.android.gms.common.util.CollectionUtils;

import core.CorporateGroupsRequest;
import core.ResourcesHelper;

import java.util.ArrayList;

import retrofit2.Response;

public class CorporateGroupsPresenter<T extends CorporateGroupsView> extends BasePresenter<T> implements CorporateGroupsRequest.CustomGroupsCallback, CorporateGroupsRequest.GroupAccountsCallback {
    /**
     * Tag of the latest request; callbacks check pending tasks against it, so overlapping requests
     * all test the last stored tag.
     */
    private int componentTag;
    /**
     * Allowed product status values; null or empty disables status filtering.
     */
    private ArrayList<Integer> productStatus;
    /**
     * Only true enables the visibility filter; null and false keep every account.
     */
    private Boolean isProductVisible;
    /**
     * Operation id used by the access check, where 0 matches any operation. It keeps its previous
     * value when a later input has no transaction id.
     */
    private int transactionId = 0;
    /**
     * Allowed currency codes; null or empty disables currency filtering.
     */
    private ArrayList<String> currencies;

    private void invalidPresenterInputErrorOnGetCorporateCustomGroups() {
        // Invalid input is reported as error code "5" with the invalid-input text, while the view
        // receives the generic server error message as its core code.
        ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onGetCorporateCustomGroupsFailed(ResourcesHelper.getResources().getString(R.string.error_generic_server_error_message), error);
    }

    private void invalidPresenterInputErrorOnGetCorporateGroupAccounts() {
        ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onGetCorporateGroupAccountsFailed(ResourcesHelper.getResources().getString(R.string.error_generic_server_error_message), error);
    }

    /**
     * Removes current accounts the user cannot access and always keeps other account types. It
     * walks backwards so a removal does not shift the next element to be checked, and it changes
     * the list passed in, which the caller has already copied. Example: [A current without access,
     * B savings] becomes [B].
     */
    private ArrayList<CustomerProduct> filterAccessAccounts(ArrayList<CustomerProduct> listAccounts) {
        if (CollectionUtils.isEmpty(listAccounts)) {
            return listAccounts;
        }

        for (int i = listAccounts.size() - 1; i >= 0; i--) {
            CustomerProduct account = listAccounts.get(i);
            if (!hasAccessToAccount(account.getNumber(), transactionId) && account.getType().intValue() == RequestCustomerProducts.CURRENT_ACCOUNT_TAG) {
                listAccounts.remove(account);

            }
        }
        return listAccounts;
    }

    /**
     * Builds a new list with only accounts whose currency is non-null and listed. Example: with
     * currencies ["USD"], accounts in USD, EUR and with no currency leave only the USD one.
     */
    private ArrayList<CustomerProduct> filterCurrencies(ArrayList<CustomerProduct> listAccounts) {
        if (CollectionUtils.isEmpty(currencies)) {
            return listAccounts;
        }

        ArrayList<CustomerProduct> returnAccounts = new ArrayList<>();
        for (CustomerProduct account : listAccounts) {
            if (account.getCurrency() != null && currencies.contains(account.getCurrency())) {
                returnAccounts.add(account);
            }
        }
        return returnAccounts;
    }

    /**
     * Works like the currency filter: an account with a null status is dropped whenever a status
     * list is given.
     */
    private ArrayList<CustomerProduct> filterStatus(ArrayList<CustomerProduct> listAccounts) {
        if (CollectionUtils.isEmpty(productStatus)) {
            return listAccounts;
        }

        ArrayList<CustomerProduct> returnAccounts = new ArrayList<>();
        for (CustomerProduct account : listAccounts) {
            if (account.getStatus() != null && productStatus.contains(account.getStatus())) {
                returnAccounts.add(account);
            }
        }
        return returnAccounts;
    }

    /**
     * Keeps only accounts flagged visible, and only when visibility filtering was requested.
     */
    private ArrayList<CustomerProduct> filterVisibility(ArrayList<CustomerProduct> listAccounts) {
        if (isProductVisible == null || !isProductVisible) {
            return listAccounts;
        }

        if (CollectionUtils.isEmpty(listAccounts)) {
            return listAccounts;
        }

        ArrayList<CustomerProduct> returnAccounts = new ArrayList<>();
        for (CustomerProduct account : listAccounts) {
            if (account.getVisible()) {
                returnAccounts.add(account);
            }
        }
        return returnAccounts;
    }

    /**
     * With no login accounts the answer is false. For each login entry with this number: an
     * excluded entry gives false, and no filters or an empty filter list gives true. A filter for
     * the operation that can execute gives true; with id 0, any executable filter gives true. A
     * matching entry with no executable filter denies access instead of falling through. An
     * account not in the list is allowed only if new accounts are allowed. Example: id 7 with
     * filters {op 3, can}, {op 7, cannot} gives false.
     */
    private boolean hasAccessToAccount(String accountNumber, int transctionId) {
        if (SessionInformation.getSingleton().getLoginAccounts() == null) {
            return false;
        }

        if (SessionInformation.getSingleton().getLoginAccounts().getAccounts() != null) {
            boolean isAccountFound = false;

            // The loop runs over a copy of the session's account list, not over the list itself.
            ArrayList<LoginAccount> loginAccounts = new ArrayList<>(SessionInformation.getSingleton().getLoginAccounts().getAccounts());

            for (LoginAccount item : loginAccounts) {
                if (accountNumber.equals(item.getAccountNumber())) {
                    if (!item.getIncluded()) {
                        return false;
                    }

                    if (item.getAccountFilters() == null) {
                        return true;
                    }

                    if (item.getAccountFilters().getLoginAccountFilterList() == null) {
                        return true;
                    }

                    if (item.getAccountFilters().getLoginAccountFilterList().size() == 0) {
                        return true;
                    }

                    for (LoginAccountFilter filter : item.getAccountFilters().getLoginAccountFilterList()) {
                        if (transctionId == 0 || filter.getOperationId().intValue() == transctionId) {
                            if (filter.getCanExecute()) {
                                return true;
                            }

                        }
                    }
                    // Recording the match makes the method return false below instead of reaching
                    // the allow-new-accounts rule.
                    isAccountFound = true;
                }


            }

            if (isAccountFound) {
                return false;
            }
        }

        // Reached only for accounts absent from the login list, or when that list is null.
        if (SessionInformation.getSingleton().getLoginAccounts().getAllowNewAccounts()) {
            return true;
        }

        return false;
    }

    /**
     * <p>
     * This method is used to automatically verify if the logged user is a corporate group user. It will access
     * SessionInformation.getSingleton().getUserProfileSelected.getSourceId. If the sourceId is the one of
     * CustomerSource.VIRTUAL_ENTITY, it means that the user is a corporate group user.
     *
     * @return true if user is corporate group user and false otherwise
     */
    public static boolean isCorporateGroupUser() {
        // A null source id counts as not a corporate group user.
        return (SessionInformation.getSingleton().getUserProfileSelected().getSourceId() != null && SessionInformation.getSingleton().getUserProfileSelected().getSourceId().intValue() == UserProfile.CustomerSource.VIRTUAL_ENTITY.getSourceId());
    }

    public void getCorporateCustomGroups(BaseInput input) {
        if (input == null) {
            invalidPresenterInputErrorOnGetCorporateCustomGroups();
            return;
        }

        componentTag = input.getComponentTag();


        // The cast selects the constructor for the custom groups callback, because this class
        // implements both callback interfaces.
        CorporateGroupsRequest corporateGroupsRequest = new CorporateGroupsRequest((CorporateGroupsRequest.CustomGroupsCallback) this);

        // Loading is shown only when no task for this tag is pending; the callbacks hide it under
        // the same condition.
        if (!BaseModel.existPendingTasks(input.getComponentTag()))
            getViewState().showLoading();
        corporateGroupsRequest.execute(input);
    }


    public void getCorporateGroupAccountsByIdGroup(CorporateGroupAccountsInput input) {
        if (input == null) {
            invalidPresenterInputErrorOnGetCorporateGroupAccounts();
            return;
        }

        // A group id is required; without it no request is sent and the view receives the
        // invalid-input error.
        if (input.getIdGroup() == null) {
            invalidPresenterInputErrorOnGetCorporateGroupAccounts();
            return;
        }

        componentTag = input.getComponentTag();
        productStatus = input.getProductStatus();
        isProductVisible = input.getProductVisible();
        // transactionId is overwritten only when the input carries one.
        if (input.getTransactionId() != null)
            transactionId = input.getTransactionId();

        currencies = input.getCurrencies();

        CorporateGroupsRequest corporateGroupsRequest = new CorporateGroupsRequest((CorporateGroupsRequest.GroupAccountsCallback) this);

        if (!BaseModel.existPendingTasks(input.getComponentTag()))
            getViewState().showLoading();
        corporateGroupsRequest.execute(input);
    }

    @Override
    public void onGetCorporateCustomGroupsFailed(String coreCode, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetCorporateCustomGroupsFailed(coreCode, error);
    }

    @Override
    public void onGetCorporateCustomGroupsSuccess(Response<ResponseCorporateCustomGroups> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        CorporateCustomGroupsOutput corporateCustomGroupsOutput = null;
        // When the body or result is missing, the view receives null through the success callback,
        // not through the failure callback.
        if (response.body() != null && response.body().getResult() != null) {
            corporateCustomGroupsOutput = new CorporateCustomGroupsOutput(response.body().getError(), response.body().getStatus(), response.body().getResult().getExtendedProperties(), response.body().getHeaders(), response.body().getResult().getCorporateCustomGroupList(), response.body().getResult().getTotalRows());
        }

        getViewState().onGetCorporateCustomGroupsSuccess(corporateCustomGroupsOutput);
    }

    @Override
    public void onGetCorporateGroupAccountsFailed(String coreCode, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetCorporateGroupAccountsFailed(coreCode, error);
    }

    @Override
    public void onGetCorporateGroupAccountsSuccess(Response<ResponseCorporateGroupAccounts> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        CorporateGroupAccountsOutput corporateGroupAccountsOutput = null;
        if (response.body() != null && response.body().getResult() != null) {

            // Each filter result is copied into a new list, so the in-place removals of the access
            // filter never touch the response's own list. Example: five accounts, one hidden and
            // one with a disallowed status, reach the access filter as three.
            ArrayList<CustomerProduct> listAccounts = response.body().getResult().getLstAccounts();

            if (listAccounts != null) {
                listAccounts = new ArrayList<>(filterVisibility(listAccounts));
                listAccounts = new ArrayList<>(filterStatus(listAccounts));
                listAccounts = new ArrayList<>(filterCurrencies(listAccounts));
                listAccounts = new ArrayList<>(filterAccessAccounts(listAccounts));
            }

            // A null account list is passed to the output unfiltered.
            corporateGroupAccountsOutput = new CorporateGroupAccountsOutput(response.body().getError(), response.body().getStatus(), response.body().getResult().getExtendedProperties(), response.body().getHeaders(), listAccounts, response.body().getResult().getIdGroup(), response.body().getResult().getName(), response.body().getResult().getOrder());
        }

        getViewState().onGetCorporateGroupAccountsSuccess(corporateGroupAccountsOutput);

    }

}
