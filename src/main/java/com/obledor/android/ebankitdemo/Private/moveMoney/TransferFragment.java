/*
 * Builds the Transfer screen of the money-movement area: a vertical list of transfer-related
 * entries, with a favourites widget placed in favouritesArea. getTransfers walks a fixed, ordered
 * list of page tags and drops any tag without general access in the application page manager. Each
 * remaining tag is matched to an icon and a title string, with a fallback to the page's toolbar
 * title, and is given a click handler that calls goToPage for that tag. The resulting list is read
 * once by a PickerActionAdapter when the view is created.
 */
package com.obledor.android.ebankitdemo.Private.moveMoney;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.pickerActionAdapters.PickerActionAdapter;
import com.obledor.android.ebankitdemo.components.pickerActionAdapters.PickerActionSetupInfo;
import com.obledor.android.ebankitdemo.components.shortcutWidgets.FavouritesWidgetFragment;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.objects.ToolbarPageConfigs;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TransferFragment extends BaseFragment {
    public TransferFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_move_money_transfer, container, false);

        // transfers
        RecyclerView transfersRecyclerView = view.findViewById(R.id.transfersListView);
        // The RecyclerView needs a layout manager to show anything; a LinearLayoutManager gives
        // one row per entry, top to bottom.
        transfersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives a snapshot of the list. Access is checked only here, so later
        // changes appear only after the view is recreated.
        transfersRecyclerView.setAdapter(new PickerActionAdapter(getTransfers()));

        // favourites
        FavouritesWidgetFragment frag = new FavouritesWidgetFragment();
        // The widget lives in this fragment's child fragment manager. replace keeps exactly one
        // widget in favouritesArea when the view is created again.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.favouritesArea, frag)
                .commit();

        return view;
    }

    private List<PickerActionSetupInfo> getTransfers() {

        List<PickerActionSetupInfo> transfersList = new ArrayList<>();
        // The entries appear in this order, minus any tag the access check rejects. If no tag
        // passes, the adapter gets an empty list.
        List<ApplicationPageTag> transfersTagList = new ArrayList<ApplicationPageTag>(Arrays.asList(
                ApplicationPageTag.ADDON_TRANSFERS_MY_ACCOUNT_PAGE_TAG,
                ApplicationPageTag.ADDON_TRANSFERS_SAME_BANK_PAGE_TAG,
                ApplicationPageTag.TRANSFERS_SOCIAL_BANKING_PAGE_TAG,
                ApplicationPageTag.ADDON_SCHEDULED_TRANSFERS_PAGE_TAG,
                ApplicationPageTag.ADDON_STOP_AFT_LIST_TAG,
                ApplicationPageTag.UPLOAD_CHEQUE_IMAGE_PAGE_TAG,
                ApplicationPageTag.ADDON_ACCOUNT_SWEEPS_LIST_TAG,
                ApplicationPageTag.ADDON_WIRE_TRANSFER_MENU_TAG
        ));

        for (ApplicationPageTag dataTag : transfersTagList) {
            if (getApplicationPageManager().hasGeneralAccess(dataTag)) {
                // mToolbarPageConfigs is used only when the switch leaves titleId at -1, which
                // happens in the default branch.
                ToolbarPageConfigs mToolbarPageConfigs = getApplicationPageManager().getApplicationPage(dataTag).getToolbarPageConfigs();
                // These start as the "my accounts" title and icon. A case that replaces only one
                // of them keeps the other.
                int titleId = R.string.moveMoney_transferMyAccounts;
                int resource = R.drawable.ic_mm_to_my_accounts;

                switch (dataTag) {
                    case ADDON_TRANSFERS_MY_ACCOUNT_PAGE_TAG:
                    case TRANSFERS_MY_ACCOUNT_PAGE_TAG:
                        //default titleId and resource
                        break;
                    case TRANSFERS_SAME_BANK_PAGE_TAG:
                        resource = R.drawable.ic_mm_to_same_bank;
                        titleId = R.string.moveMoney_transferSameBank;
                        break;
                    case TRANSFERS_SOCIAL_BANKING_PAGE_TAG:
                        resource = R.drawable.ic_mm_to_my_contacts;
                        titleId = R.string.moveMoney_transferMyContacts;
                        break;
                    case ADDON_SCHEDULED_TRANSFERS_PAGE_TAG:
                        resource = R.drawable.ic_acti_pending_processes;
                        titleId = R.string.scheduled_transfers_list_page_title;
                        break;
                    case ADDON_STOP_AFT_LIST_TAG:
                        resource = R.drawable.ic_more_aft_cheque;
                        titleId = R.string.AFT_list_page_title;
                        break;
                    case UPLOAD_CHEQUE_IMAGE_PAGE_TAG:
                        resource = R.drawable.ic_remote_dep_capture;
                        titleId = R.string.upload_cheque_image_rdc;
                        break;
                    case ADDON_ACCOUNT_SWEEPS_LIST_TAG:
                        resource = R.drawable.account_sweeps_icon;
                        titleId = R.string.account_sweeps_manage;
                        break;
                    case ADDON_TRANSFERS_SAME_BANK_PAGE_TAG:
                        resource = R.drawable.other_accounts_ic;
                        titleId = R.string.funds_transfer_same_bank_accounts_page_menu;
                        break;
                    case ADDON_WIRE_TRANSFER_MENU_TAG:
                        // Only the title is replaced here, so the wire transfer entry keeps the
                        // "my accounts" icon set before the switch.
                        titleId = R.string.wire_page_title;
                        break;
                    default:
                        // Both values are set to -1. The title then comes from the page's toolbar
                        // config, and the icon value is passed to PickerActionSetupInfo unchanged.
                        titleId = -1;
                        resource = -1;
                        break;
                }
                // For example, ADDON_STOP_AFT_LIST_TAG shows R.string.AFT_list_page_title, and
                // ADDON_TRANSFERS_MY_ACCOUNT_PAGE_TAG keeps R.string.moveMoney_transferMyAccounts
                // from the defaults.
                String menuTitle = (titleId != -1 ? getString(titleId) : mToolbarPageConfigs.getTitle());
                // Each listener captures its own dataTag, so tapping a row opens that row's page,
                // with null for the two remaining goToPage arguments.
                View.OnClickListener onMenuItemClickListener = v -> goToPage(dataTag, null, null);
                transfersList.add(new PickerActionSetupInfo(resource, menuTitle, onMenuItemClickListener));
            }
        }

        return transfersList;
    }

}
