/*
 * Keeps the customer's social banking subscription in two fields seeded from the session: the
 * receiving account and whether the name may be shared. Its single page asks for the current
 * accounts, which arrive through ProductsView and are passed to the result that page gave
 * getAccounts. Choosing an account in the dialog sends a subscription with that account. Replies
 * come through SocialBankingSubscriptionListener, and the deactivating flag, set just before each
 * request, decides the outcome. On deactivation, success clears the session data and leaves;
 * otherwise it stores the new subscription and fetches the accounts again.
 */
package com.obledor.android.ebankitdemo.Private.settings.socialBanking;

import android.app.AlertDialog;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.os.Bundle;

import com.obledor.android.core.features.constants.ContactTransactionIdConstants;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.objects.socialBanking.SocialBankingSubscriptionData;
import com.obledor.android.core.model.network.request.customerProducts.RequestCustomerProducts;
import com.obledor.android.core.model.network.request.socialBanking.RequestSocialBankingManageSubscription;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.BaseWorkflowControllerFragment;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import core.SocialBankingTransferModel;
import moxy.presenter.InjectPresenter;

/**
 * The social banking settings page: it holds the customer's subscription (the account that
 * receives the transfers and whether the name is shared), fetches the accounts and sends the
 * subscription's updates and its deactivation, for the update and deactivate page it shows.
 */
public class SocialBankingSettingsManagerFragment extends BaseWorkflowControllerFragment implements ProductsView,
        SocialBankingTransferModel.SocialBankingSubscriptionListener {

    /**
     * Tag sent with both the product request and the subscription requests.
     */
    private static final Integer COMPONENT_TAG = SocialBankingSettingsManagerFragment.class.hashCode();
    /**
     * The request's execution types: subscribe (or update) and deactivate.
     */
    private static final int EXECUTION_SUBSCRIBE = 1;
    private static final int EXECUTION_DEACTIVATE = 2;

    @InjectPresenter
    ProductsPresenter productsPresenter;

    /**
     * Seeded from the session in onCreate; both this and receiverAccount go into every
     * subscription request.
     */
    private boolean canShareName;
    private String receiverAccount;
    /**
     * Tells the shared success callback which request it answers; because it is set just before
     * each request, only one request may be in flight at a time.
     */
    private boolean deactivating;
    /**
     * Set by the page before an update and cleared after a successful subscription, so only
     * failures before that point reach the page.
     */
    private SocialBankingUpdateAndDeactivateFragment.UpdateShareNameFailedInterface updateShareNameFailedInterface;
    /**
     * Kept so that the product callbacks, and the fetch after a subscription, answer the page that
     * asked last.
     */
    private ResponseManagerResult<ResponseCustomerProducts> accountsResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without subscription data, both fields keep their defaults: false and null.
        SocialBankingSubscriptionData data = SessionInformation.getSingleton().getSocialBankingData();
        if (data != null) {
            canShareName = data.isAuthorizeSensibleData();
            receiverAccount = data.getAccount();
        }
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        return Collections.singletonList(SocialBankingUpdateAndDeactivateFragment.class);
    }

    public boolean canShareName() {
        return canShareName;
    }

    public boolean isCanShareName() {
        return canShareName;
    }

    public void setCanShareName(boolean canShareName) {
        this.canShareName = canShareName;
    }

    public String getReceiverAccount() {
        return receiverAccount;
    }

    public void setUpdateShareNameFailedInterface(SocialBankingUpdateAndDeactivateFragment.UpdateShareNameFailedInterface updateShareNameFailedInterface) {
        this.updateShareNameFailedInterface = updateShareNameFailedInterface;
    }

    /**
     * Gives the toolbar's navigation icon back its own action.
     */
    public void setDefaultBaseNavigationClickListener() {
        setCustomBaseNavigationIconClickListener(null);
    }

    /**
     * Fetches the customer's current accounts, one of which receives the transfers.
     */
    public void getAccounts(ResponseManagerResult<ResponseCustomerProducts> accountsResult) {
        this.accountsResult = accountsResult;
        // Only current accounts are requested.
        List<Integer> productTypes = Collections.singletonList(RequestCustomerProducts.CURRENT_ACCOUNT_TAG);
        // Besides the tag and the product types, the request names the subscription transaction it
        // serves.
        productsPresenter.getProducts(new ProductsInput(COMPONENT_TAG, null, productTypes, null, true,
                ContactTransactionIdConstants.SocialBankingManageSubscriptionContactID));
    }

    /**
     * Sends the subscription with the account that receives the transfers and the name sharing.
     */
    public void subscribeSocialBanking(String account) {
        // Reset here in case an earlier deactivation failed and left the flag set.
        deactivating = false;
        showLoading();
        // A new model for each request, with this fragment as its listener.
        new SocialBankingTransferModel(this).manageSubscription(COMPONENT_TAG,
                new RequestSocialBankingManageSubscription(null, EXECUTION_SUBSCRIBE, account, null, canShareName));
    }

    /**
     * Offers the accounts; the one chosen receives the transfers from then on.
     */
    public void callSelectAccountFragment(ResponseCustomerProducts availableAccounts) {
        List<CustomerProduct> accounts = availableAccounts.getResult().getListCustomerProducts();
        List<String> names = new ArrayList<>();
        for (CustomerProduct account : accounts) {
            // Each row reads as the name, a bar and the number; the dialog's index maps back to
            // the same position in accounts.
            names.add(account.getName() + " | " + account.getNumber());
        }
        new AlertDialog.Builder(getContext())
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    // The number becomes the receiving account before the request is sent, so the
                    // success callback stores it in the session.
                    receiverAccount = accounts.get(which).getNumber();
                    subscribeSocialBanking(receiverAccount);
                })
                .show();
    }

    /**
     * Asks whether to deactivate social banking; yes ends the subscription.
     */
    public void callDeclinePopup() {
        EbkAlertButtonObject yes = new EbkAlertButtonObject(getString(R.string.general_yes), () -> {
            // Set before the request so that the success callback ends the subscription instead of
            // storing it.
            deactivating = true;
            showLoading();
            new SocialBankingTransferModel(this).manageSubscription(COMPONENT_TAG,
                    new RequestSocialBankingManageSubscription(null, EXECUTION_DEACTIVATE, receiverAccount, null, canShareName));
        });
        // Cancel does nothing and leaves the subscription unchanged.
        EbkAlertButtonObject no = new EbkAlertButtonObject(getString(R.string.general_cancel), () -> { });
        showAlertWithTwoButtons(getString(R.string.socialBanking_screenTitle), getString(R.string.socialBanking_deactivateConfirm),
                yes, no, EbkAlertView.AlertType.OTHER.id(), true);
    }

    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts responseCustomerProducts) {
        // Forwarded to whichever caller used getAccounts last.
        accountsResult.onInterfaceResultSuccess(responseCustomerProducts);
    }

    @Override
    public void onGetProductsFailed(String message, ErrorObj error) {
        accountsResult.onInterfaceResultFailed(message, error);
    }

    @Override
    public void onSocialBankingSubscriptionSuccess() {
        hideLoading();
        if (deactivating) {
            // Clearing the data marks social banking as off for the rest of the session.
            SessionInformation.getSingleton().setSocialBankingData(null);
            showDialogTopSuccessMessage(getString(R.string.socialBanking_deactivated));
            navigateToRoot();
            return;
        }
        // Stores the account and the name choice that were just sent, read from the fields.
        SessionInformation.getSingleton().setSocialBankingData(new SocialBankingSubscriptionData(receiverAccount, canShareName));
        // The page must register again before its next update to hear about a failure.
        updateShareNameFailedInterface = null;
        // The page shows the account that now receives the transfers.
        getAccounts(accountsResult);
    }

    @Override
    public void onSocialBankingSubscriptionFailed(String message, ErrorObj error) {
        hideLoading();
        showDialogTopErrorMessage(message);
        if (updateShareNameFailedInterface != null) {
            updateShareNameFailedInterface.onSocialBankingUpdateFailed();
        }
    }
}
