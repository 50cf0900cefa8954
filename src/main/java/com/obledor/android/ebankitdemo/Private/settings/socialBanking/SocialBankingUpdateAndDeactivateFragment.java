/*
 * Shows the social-banking settings page for a customer who is already subscribed: a share-name
 * toggle, the receiver account row and a deactivate button. The parent
 * SocialBankingSettingsManagerFragment holds the state and makes the calls. onCreate takes the
 * parent and requests the accounts, and the result callback picks the account to show and fills
 * the row. When the toggle changes, the new flag is stored in the parent, a rollback callback is
 * registered and the subscription is sent again. If the parent reports that the update failed, the
 * callback restores the previous value.
 */
package com.obledor.android.ebankitdemo.Private.settings.socialBanking;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.toggle.EbkToggle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;

import java.util.List;

public class SocialBankingUpdateAndDeactivateFragment extends BaseFragment {

    /**
     * Parent that owns the share flag, the receiver account and the network calls; it is taken
     * from getParentFragment in onCreate, so this fragment has to be hosted as that parent's
     * child.
     */
    private SocialBankingSettingsManagerFragment managerFragment;

    /**
     * The parent calls this when a share-name update fails, so this page can undo the toggle
     * change.
     */
    protected interface UpdateShareNameFailedInterface {
        void onSocialBankingUpdateFailed();
    }

    //UI Elements
    private RelativeLayout rootView;
    private EbkToggle canShare;
    private EbkButton deactivateButton;

    private UpdateShareNameFailedInterface updateShareNameFailedInterface;

    /**
     * The whole response is kept so that tapping the account row can hand the full list to the
     * account selection page.
     */
    private ResponseCustomerProducts availableAccounts;
    private CustomerProduct selectedAccount;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        managerFragment = (SocialBankingSettingsManagerFragment) getParentFragment();
        // The account request is sent before any view exists; the answer arrives in the callback
        // built by getAccountsManagerResult.
        getInitialData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (RelativeLayout) inflater.inflate(R.layout.fragment_social_banking_update_deactivate, container, false);
        canShare = rootView.findViewById(R.id.shareName_toggle_csb);
        // The initial state is set before setupActions attaches the listener, so showing the
        // stored value does not start a new subscribe call.
        canShare.setChecked(managerFragment.canShareName());
        deactivateButton = rootView.findViewById(R.id.deactivate_bt);
        // Rollback runs once per attempt because it first unregisters itself. It inverts the
        // stored flag and detaches the listener so that setChecked does not start another
        // subscribe, then reattaches it; e.g. the switch is turned on, the update fails, and the
        // flag and switch go back to off.
        updateShareNameFailedInterface = () -> {
            managerFragment.setUpdateShareNameFailedInterface(null);
            managerFragment.setCanShareName(!managerFragment.isCanShareName());
            canShare.setOnCheckedChangeListener(null);
            canShare.setChecked(managerFragment.isCanShareName());
            setupActionOnCanShare();
        };
        setupActions();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the parent's default navigation click handling each time this page becomes
        // visible.
        managerFragment.setDefaultBaseNavigationClickListener();
    }

    private void setupActions() {
        setupActionOnCanShare();
        deactivateButton.setOnClickListener(v -> {
            // The deactivation confirmation is left to the parent.
            managerFragment.callDeclinePopup();
        });
    }

    private void setupActionOnCanShare() {
        // The flag is stored and the rollback registered before the subscribe call, so a failure
        // reported by the parent can undo exactly this change.
        canShare.setOnCheckedChangeListener((buttonView, isChecked) -> {
            managerFragment.setCanShareName(isChecked);
            managerFragment.setUpdateShareNameFailedInterface(updateShareNameFailedInterface);
            managerFragment.subscribeSocialBanking(managerFragment.getReceiverAccount());
        });
    }

    private ResponseManagerResult<ResponseCustomerProducts> getAccountsManagerResult() {
        return new ResponseManagerResult<ResponseCustomerProducts>() {
            @Override
            public void onInterfaceResultSuccess(ResponseCustomerProducts result) {
                String receiverAccount = managerFragment.getReceiverAccount();
                availableAccounts = result;
                List<CustomerProduct> accounts = result.getResult().getListCustomerProducts();
                // Chooses the first account that is visible and whose number equals the receiver
                // account. For example, with receiver B and the list [A visible, B hidden], B is
                // skipped and A is picked by the fallback below.
                if (accounts != null && !accounts.isEmpty()) {
                    for (CustomerProduct accountNumber : accounts) {
                        if (accountNumber.getVisible() && accountNumber.getNumber().equals(receiverAccount)) {
                            selectedAccount = accountNumber;
                            break;
                        }
                    }
                    // The fallback takes the first list entry without checking whether it is
                    // visible.
                    selectedAccount = selectedAccount == null ? accounts.get(0) : selectedAccount;
                }
                // This is called even for an empty or null list; nothing is drawn while
                // selectedAccount is still null.
                setupSelectedAccount();
            }

            @Override
            public void onInterfaceResultFailed(String errorMessage, ErrorObj genericError) {
                // Loading is hidden before the dialog appears; Retry repeats the whole account
                // request through getInitialData, and Go back returns to the root page.
                SocialBankingUpdateAndDeactivateFragment.this.hideLoading();
                EbkAlertButtonClickInterface refreshPageCallback = () -> {
                    SocialBankingUpdateAndDeactivateFragment.this.getInitialData();
                };
                EbkAlertButtonClickInterface backToRoot = () -> {
                    SocialBankingUpdateAndDeactivateFragment.this.navigateToRoot();
                };

                SocialBankingUpdateAndDeactivateFragment.this.showAlertWithTwoButtons(null,
                        SocialBankingUpdateAndDeactivateFragment.this.getResources().getString(R.string.error_no_products_to_display),
                        new EbkAlertButtonObject(SocialBankingUpdateAndDeactivateFragment.this.getResources().getString(R.string.error_retry), refreshPageCallback)
                        , new EbkAlertButtonObject(SocialBankingUpdateAndDeactivateFragment.this.getResources().getString(R.string.errorHandling_goBack), backToRoot)
                        , EbkAlertView.AlertType.ERROR.id(), true);
            }
        };
    }

    private void setupSelectedAccount() {
        if (selectedAccount != null) {
            ((TextView) rootView.findViewById(R.id.product_name)).setText(selectedAccount.getName());
            ((TextView) rootView.findViewById(R.id.product_number)).setText(selectedAccount.getNumber());
            // The main-account icon uses INVISIBLE rather than GONE, so the row layout keeps its
            // space.
            rootView.findViewById(R.id.main_account_icon).setVisibility(selectedAccount.getDefault() ? View.VISIBLE : View.INVISIBLE);
            rootView.findViewById(R.id.select_receiver_account_rl).setOnClickListener(v -> managerFragment.callSelectAccountFragment(availableAccounts));
        }
    }

    private void getInitialData() {
        // Without a manager parent no request is made and the account row stays empty.
        if (managerFragment != null) {
            managerFragment.getAccounts(getAccountsManagerResult());
        }
    }
}
