/*
 * Shows a menu of wire-transfer actions in the RecyclerView of the fragment_more layout.
 * onCreateView inflates the layout, attaches a vertical linear layout manager and fills a
 * PickerActionAdapter from getOptions. getOptions walks three fixed page tags in order and keeps
 * only those the page manager grants general access to. It picks an icon and title for each kept
 * tag and makes its row click open that page with goToPage. The menu can therefore hold anywhere
 * from zero to three rows.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class WiresFragment extends BaseFragment {

    public WiresFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = layoutInflater.inflate(R.layout.fragment_more, container, false);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        RecyclerView rv = (RecyclerView) root.findViewById(R.id.moreOptionsListView);

        rv.setLayoutManager(mLayoutManager);
        PickerActionAdapter adapter = new PickerActionAdapter(getOptions());
        rv.setAdapter(adapter);

        return root;
    }

    /**
     * Row order follows the tags array, minus any tag without access.
     */
    private List<PickerActionSetupInfo> getOptions() {
        List<PickerActionSetupInfo> options = new ArrayList<>();

        ApplicationPageTag[] tags = {
                ApplicationPageTag.ADDON_WIRE_TRANSFER_PAGE_TAG,
                ApplicationPageTag.ADDON_WIRE_TRANSFER_SCHEDULED_MAIN_PAGE_TAG,
                ApplicationPageTag.ADDON_TRACK_WIRE_PAGE_TAG
        };

        for (ApplicationPageTag tag : tags) {
            // getApplicationPage is only called for tags that passed this access check.
            if (getApplicationPageManager().hasGeneralAccess(tag)) {
                ToolbarPageConfigs configs =
                        getApplicationPageManager().getApplicationPage(tag).getToolbarPageConfigs();

                // The shared default icon; only the scheduled-list tag replaces it.
                int iconRes = R.drawable.ic_mm_to_my_accounts;
                int titleRes;

                switch (tag) {
                    case ADDON_WIRE_TRANSFER_PAGE_TAG:
                        titleRes = R.string.wire_transfer_page_title;
                        break;
                    case ADDON_WIRE_TRANSFER_SCHEDULED_MAIN_PAGE_TAG:
                        titleRes = R.string.wire_transfer_scheduled_list;
                        iconRes = R.drawable.ic_mm_to_same_bank;
                        break;
                    case ADDON_TRACK_WIRE_PAGE_TAG:
                        titleRes = R.string.wire_track_wire_title;
                        break;
                    // Each tag in the array has its own case, so this branch only runs for a tag
                    // added to the array without a case; the title then falls back to the page's
                    // toolbar title.
                    default:
                        titleRes = -1;
                        iconRes = -1;
                        break;
                }

                // A titleRes of -1 marks the fallback, e.g. an unmatched tag takes
                // configs.getTitle() instead of a string resource.
                String title = (titleRes == -1 ? configs.getTitle() : getString(titleRes));

                options.add(
                        new PickerActionSetupInfo(
                                iconRes, title, view -> {
                            // Each loop pass declares a new tag, so every row's lambda navigates
                            // to its own page.
                            goToPage(tag, null, null);
                        })
                );
            }
        }

        return options;
    }

}
