/*
 * Shows the e-Transfer menu, a favourites widget above a list of e-Transfer pages, and gates most
 * of them on whether the user has an active profile. Corporate-group users get the menu at once
 * and count as having a profile. Everyone else first triggers a profile request, and the presenter
 * answers through onGetProfileSuccess or onGetProfileFailed. Both callbacks build the list with
 * initMenus. On a tap, pageMustHaveActiveProfile and the shared hasProfile flag decide whether the
 * user goes to the chosen page or to the profile page first.
 */
package com.obledor.android.ebankitdemo.Private.moveMoney;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersProfileStatusPresenter;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.pickerActionAdapters.PickerActionAdapter;
import com.obledor.android.ebankitdemo.components.pickerActionAdapters.PickerActionSetupInfo;
import com.obledor.android.ebankitdemo.components.shortcutWidgets.FavouritesWidgetFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.objects.ToolbarPageConfigs;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class ETransferFragment extends BaseFragment implements EtransfersProfileStatusView {

    private View baseView;
    /**
     * Holds the loading overlay. It is assigned in onCreateView before the profile request starts,
     * so showLoading and hideLoading find it set.
     */
    SuperRelativeLayout superRelativeLayout;

    @InjectPresenter
    EtransfersProfileStatusPresenter etransfersManageContactsListPresenter;

    /**
     * Stays false until a profile response says otherwise, or until the user is found to be in a
     * corporate group. Tap handlers read it when the row is tapped, not when it is built.
     */
    private boolean hasProfile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_move_money_e_transfer, container, false);

        FavouritesWidgetFragment favouritesWidgetFragment = new FavouritesWidgetFragment();

        // Replaces, rather than adds, any fragment already in favouritesArea, so recreating the
        // view does not stack widgets.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.favouritesArea,
                        favouritesWidgetFragment).commit();

        // baseView must be set before either branch below, because initMenus looks up the list
        // through it.
        baseView = fragmentView;

        superRelativeLayout = fragmentView.findViewById(R.id.etransfers_super_rl_container);

        // Corporate-group users skip the profile request. The menu is built right away and
        // hasProfile is set true, so no tap is redirected.
        if (CorporateGroupsPresenter.isCorporateGroupUser()) {
            initMenus();
            hideLoading();
            hasProfile = true;
        } else {
            // The class hash code is passed as the request's identifier. An empty input object is
            // sent.
            etransfersManageContactsListPresenter.getINTERACProfile(ETransferFragment.class.hashCode(), new EBMKInteracETransfersGetProfileInput());
        }

        return fragmentView;
    }

    @Override
    public void showLoading() {
        superRelativeLayout.showLoadingView();
    }

    @Override
    public void hideLoading() {
        superRelativeLayout.hideLoadingView();
    }

    private List<PickerActionSetupInfo> getTransfers() {
        List<PickerActionSetupInfo> options = new ArrayList<>();

        // The display order of the menu. Tags without general access are dropped.
        for (ApplicationPageTag tag : new ApplicationPageTag[]{
                ApplicationPageTag.ADDON_E_TRANSFERS_INTERACT_PROFILE_TAG,
                ApplicationPageTag.ADDON_E_TRANSFERS_MANAGE_CONTACTS_LIST_TAG,
                ApplicationPageTag.ADDON_AUTODEPOSITS_MAIN_TAG,
                ApplicationPageTag.ADDON_E_TRANSFER_SEND_MONEY_TAG,
                ApplicationPageTag.ADDON_E_TRANSFERS_REQUEST_MONEY_TAG,
                ApplicationPageTag.ADDON_E_TRANSFERS_SCHEDULE_TRANSACTION_MAIN_TAG,
                ApplicationPageTag.ADDON_E_TRANSFERS_PENDING_TRANSACTIONS_TAG,
                ApplicationPageTag.ADDON_E_TRANSFERS_TRANSACTION_HISTORY_MAIN_TAG
        }) {
            if (getApplicationPageManager().hasGeneralAccess(tag)) {
                ToolbarPageConfigs toolbarPageConfigs = getApplicationPageManager().getApplicationPage(tag).getToolbarPageConfigs();

                // Every tag listed above sets both values. The -1 fallbacks are reached only by a
                // tag added to the array without a matching case.
                int icon = -1;
                int titleRes = -1;

                switch (tag) {
                    case ADDON_E_TRANSFERS_INTERACT_PROFILE_TAG:
                        icon = R.drawable.ic_more_my_profile;
                        titleRes = R.string.etransfer_page_title;
                        break;
                    case ADDON_E_TRANSFERS_MANAGE_CONTACTS_LIST_TAG:
                        icon = R.drawable.ic_manage_contact;
                        titleRes = R.string.etransfer_manage_contact_page_title;
                        break;
                    case ADDON_AUTODEPOSITS_MAIN_TAG:
                        icon = R.drawable.tr_term_deposit_apply;
                        titleRes = R.string.autodeposits_menu_title;
                        break;
                    case ADDON_E_TRANSFER_SEND_MONEY_TAG:
                        icon = R.drawable.ic_send_money_icon;
                        titleRes = R.string.etransfer_send_money_page_title;
                        break;
                    case ADDON_E_TRANSFERS_REQUEST_MONEY_TAG:
                        icon = R.drawable.icon_request_money;
                        titleRes = R.string.etransfer_request_money_title;
                        break;
                    case ADDON_E_TRANSFERS_SCHEDULE_TRANSACTION_MAIN_TAG:
                        icon = R.drawable.schedule_transaction;
                        titleRes = R.string.etransfer_scheduledTransactions_title;
                        break;
                    case ADDON_E_TRANSFERS_PENDING_TRANSACTIONS_TAG:
                        icon = R.drawable.ic_acti_pending_processes;
                        titleRes = R.string.pending_transactions_list_pending_transactions_tittle;
                        break;
                    case ADDON_E_TRANSFERS_TRANSACTION_HISTORY_MAIN_TAG:
                        icon = R.drawable.e_transfers_history;
                        titleRes = R.string.etransfer_history;
                        break;
                }

                // With titleRes still -1, the title comes from the page's toolbar configuration.
                // Otherwise it comes from the string resource.
                options.add(new PickerActionSetupInfo(icon,
                        titleRes == -1 ? toolbarPageConfigs.getTitle() : getString(titleRes),
                        v -> {
                            // Example: a non-corporate user whose profile request failed taps Send
                            // Money. hasProfile is false and the page requires a profile, so
                            // goToPage receives the profile tag, with Send Money and
                            // ApplicationPageTag.class as the extra arguments.
                            if (!hasProfile && pageMustHaveActiveProfile(tag)) {
                                // Without an active profile the user is sent to the profile page first
                                goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_INTERACT_PROFILE_TAG, tag, ApplicationPageTag.class);
                            } else {
                                goToPage(tag, null, null);
                            }
                        }));
            }
        }

        return options;
    }

    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile response) {
        // A missing profile item leaves hasProfile as it was, which is false for non-corporate
        // users.
        if (response.getResult().getProfileItem() != null)
            hasProfile = response.getResult().getProfileItem().getHasProfile();
        initMenus();
    }

    @Override
    public void onGetProfileFailed(String errorMessage, ErrorObj error) {
        // The menu is still built after a failure. hasProfile stays false, so every gated page
        // redirects to the profile page.
        initMenus();
    }

    /**
     * The profile page itself falls to the default and never redirects. The two receive-transfer
     * tags are listed here but do not appear in the menu array.
     */
    private boolean pageMustHaveActiveProfile(ApplicationPageTag tag) {
        switch (tag) {
            case ADDON_E_TRANSFERS_MANAGE_CONTACTS_LIST_TAG:
            case ADDON_AUTODEPOSITS_MAIN_TAG:
            case ADDON_E_TRANSFER_SEND_MONEY_TAG:
            case ADDON_E_TRANSFERS_REQUEST_MONEY_TAG:
            case ADDON_E_TRANSFERS_SCHEDULE_TRANSACTION_MAIN_TAG:
            case ADDON_E_TRANSFERS_PENDING_TRANSACTIONS_TAG:
            case ADDON_E_TRANSFERS_TRANSACTION_HISTORY_MAIN_TAG:
            case ADDON_E_TRANSFERS_RECEIVE_INCOMING_TRANSFER_TAG:
            case ADDON_E_TRANSFERS_RECEIVE_TRANSFER_TAG:
                // Corporate-group users are never gated.
                return !CorporateGroupsPresenter.isCorporateGroupUser();
        }

        return false;
    }

    /**
     * Each call makes a new layout manager and adapter, so calling it again rebuilds the list from
     * the current access rights.
     */
    private void initMenus() {
        RecyclerView transfersRV = baseView.findViewById(R.id.transfersListView);
        transfersRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        transfersRV.setAdapter(new PickerActionAdapter(getTransfers()));
    }
}
