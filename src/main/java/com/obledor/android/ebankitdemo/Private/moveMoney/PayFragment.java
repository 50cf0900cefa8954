/*
 * Builds the Pay screen of the money-movement area: a vertical list of payment-related entries,
 * with a favourites widget placed in favouritesArea. getPayments walks a fixed list of page tags
 * and keeps only those the application page manager grants general access to. For each kept tag it
 * picks an icon and a title, and attaches a click handler that opens that tag's page. onCreateView
 * hands the finished list to a PickerActionAdapter on the RecyclerView.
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

public class PayFragment extends BaseFragment {
    public PayFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.addons_fragment_move_money_pay, container, false);

        // payments
        RecyclerView payeesRecyclerView = view.findViewById(R.id.payeesListView_rl);
        // A RecyclerView shows no rows until it has a layout manager; this one stacks the entries
        // vertically.
        payeesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list is built once, when the view is created, so a change in page access only shows
        // after the view is created again.
        payeesRecyclerView.setAdapter(new PickerActionAdapter(getPayments()));

        // favourites
        FavouritesWidgetFragment frag = new FavouritesWidgetFragment();
        // The child fragment manager ties the widget to this fragment's lifecycle. Using replace
        // means a recreated view puts one fresh widget in favouritesArea instead of adding a
        // second one.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.favouritesArea, frag)
                .commit();

        return view;
    }

    private List<PickerActionSetupInfo> getPayments() {

        List<PickerActionSetupInfo> paymentsList = new ArrayList<>();
        // This order is the display order. Tags without general access are skipped, so the result
        // can be shorter than this list, or empty.
        List<ApplicationPageTag> paymentsTagList = new ArrayList<ApplicationPageTag>(Arrays.asList(
                ApplicationPageTag.ADDON_MANAGE_BILL_PAYMENTS,
                ApplicationPageTag.ADDON_MANAGE_PAYEES_MENU,
                ApplicationPageTag.ADDON_SCHEDULED_PAYMENTS_PAGE_TAG,
                ApplicationPageTag.ADDON_CRA_GOVERNMENT_PAGE_TAG,
                ApplicationPageTag.ADDON_ACCOUNTS_ENROLLMENTS_PAGE_TAG,
                ApplicationPageTag.ADDON_STOP_CHEQUES_LIST_TAG
        ));

        for (ApplicationPageTag dataTag : paymentsTagList) {
            if (getApplicationPageManager().hasGeneralAccess(dataTag)) {
                // The toolbar config is only read when titleId is still -1 after the switch.
                ToolbarPageConfigs mToolbarPageConfigs = getApplicationPageManager().getApplicationPage(dataTag).getToolbarPageConfigs();
                // A titleId of -1 means "use the page's toolbar title". The bill-payment icon
                // stays for cases that set only a title, such as bill payments and CRA government.
                int titleId = -1;
                int resource = R.drawable.ic_icon_bill_payment;

                switch (dataTag) {
                    case ADDON_MANAGE_BILL_PAYMENTS:
                        titleId = R.string.bill_payments_manage;
                        break;
                    case ADDON_MANAGE_PAYEES_MENU:
                        resource = R.drawable.payees_manage;
                        titleId = R.string.payees_manage_payees;
                        break;
                    case ADDON_SCHEDULED_PAYMENTS_PAGE_TAG:
                        resource = R.drawable.icon_scheduled_payments;
                        titleId = R.string.scheduled_payments_list_page_title;
                        break;
                    case ADDON_CRA_GOVERNMENT_PAGE_TAG:
                        titleId = R.string.cra_government_title;
                        break;
                    case ADDON_ACCOUNTS_ENROLLMENTS_PAGE_TAG:
                        // The title is left at -1, so this entry shows its page's toolbar title
                        // beside the cheque reconciliation icon.
                        titleId = -1;
                        resource = R.drawable.cheque_reconciliation_ic;
                        break;
                    case ADDON_STOP_CHEQUES_LIST_TAG:
                        titleId = R.string.stop_cheque_list_page_title;
                        resource = R.drawable.ic_more_aft_cheque;
                        break;
                    default:
                        titleId = -1;
                        resource = -1;
                        break;
                }
                // For example, ADDON_MANAGE_PAYEES_MENU shows R.string.payees_manage_payees, while
                // ADDON_ACCOUNTS_ENROLLMENTS_PAGE_TAG falls back to
                // mToolbarPageConfigs.getTitle().
                String menuTitle = (titleId != -1 ? getString(titleId) : mToolbarPageConfigs.getTitle());
                // The lambda captures this loop's dataTag, so each row opens its own page; the two
                // extra goToPage arguments are passed as null.
                View.OnClickListener onMenuItemClickListener = v -> goToPage(dataTag, null, null);
                paymentsList.add(new PickerActionSetupInfo(resource, menuTitle, onMenuItemClickListener));
            }
        }

        return paymentsList;
    }

}
