/*
 * Builds a menu page that lists scheduled-payment-related pages, showing only those the user has
 * general access to. Each entry gets an icon and a title, and tapping it opens that page with
 * goToPage(tag, null, null). The list is shown in a RecyclerView inside the fragment_more layout
 * through a PickerActionAdapter.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.pickerActionAdapters.PickerActionAdapter;
import com.obledor.android.ebankitdemo.components.pickerActionAdapters.PickerActionSetupInfo;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.objects.ToolbarPageConfigs;

import java.util.ArrayList;
import java.util.List;

public class CRAFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);

        RecyclerView options = (RecyclerView) view.findViewById(R.id.moreOptionsListView);
        options.setLayoutManager(new LinearLayoutManager(getActivity()));
        options.setAdapter(new PickerActionAdapter(getOptions()));

        return view;
    }

    private List<PickerActionSetupInfo> getOptions() {
        List<PickerActionSetupInfo> options = new ArrayList<>();

        // The array order is the display order. Tags without access are dropped, so the menu may
        // have fewer than three entries or none.
        ApplicationPageTag[] tags = new ApplicationPageTag[] {
                ApplicationPageTag.ADDON_CRA_PAYMENTS_LANDING_PAGE,
                ApplicationPageTag.ADDON_CRA_PAYMENTS_SCHEDULES_LIST,
                ApplicationPageTag.ADDON_CRA_DIRECT_DEPOSIT,
        };

        for (ApplicationPageTag tag : tags) {
            if (getApplicationPageManager().hasGeneralAccess(tag)) {
                // The toolbar configs are used only for the fallback title in the default branch.
                ToolbarPageConfigs configs = getApplicationPageManager().getApplicationPage(tag).getToolbarPageConfigs();
                int titleResId;
                // The bill-payment icon is the default. Only the schedules-list entry replaces it.
                int iconResId = R.drawable.ic_icon_bill_payment;
                switch (tag) {
                    case ADDON_CRA_PAYMENTS_LANDING_PAGE:
                        titleResId = R.string.cra_payments_title;
                        break;
                    case ADDON_CRA_PAYMENTS_SCHEDULES_LIST:
                        iconResId = R.drawable.icon_scheduled_payments;
                        titleResId = R.string.cra_payments_scheduled_title;
                        break;
                    case ADDON_CRA_DIRECT_DEPOSIT:
                        titleResId = R.string.cra_direct_deposite;
                        break;
                    default:
                        // None of the three tags in the array reaches this branch. A -1 title
                        // makes the entry use the toolbar title, and -1 is also passed as the
                        // icon.
                        titleResId = -1;
                        iconResId = -1;
                }
                String title = titleResId == -1 ? configs.getTitle() : getString(titleResId);
                options.add(new PickerActionSetupInfo(iconResId, title,
                        view -> {
                            goToPage(tag, null, null);
                }));
            }
        }


        return options;
    }
}
