/*
 * Builds the "More" screen as a vertical list of shortcuts, one for each page the user may open,
 * and sends a tap on a row to that page. onCreateView inflates the layout and gives the list an
 * adapter filled by getOptions(). getOptions() keeps only the pages the application page manager
 * grants access to, picks a fixed icon for each, and gets the label from that same manager. The
 * rows keep the order of the tag array.
 */
package com.obledor.android.ebankitdemo.Private.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.pickerActionAdapters.PickerActionAdapter;
import com.obledor.android.ebankitdemo.components.pickerActionAdapters.PickerActionSetupInfo;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.objects.ApplicationPage;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View fragmentView = inflater.inflate(R.layout.fragment_more, container, false);

        List<String> menusWithTabs = new ArrayList<>();
        menusWithTabs.add(ApplicationPageTag.LOYALTY_CARDS_PAGE_TAG.value());

        // The layout manager must be set, or the RecyclerView shows no rows.
        RecyclerView optionsRv = fragmentView.findViewById(R.id.moreOptionsListView);
        optionsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        optionsRv.setAdapter(new PickerActionAdapter(getOptions()));

        return fragmentView;
    }

    private List<PickerActionSetupInfo> getOptions() {
        List<PickerActionSetupInfo> options = new ArrayList<>();

        // The order of this array is the order of the rows on screen. Tags without general access
        // are skipped, so the list may come up short or even empty.
        for (ApplicationPageTag tag : new ApplicationPageTag[]{ApplicationPageTag.MY_PROFILE_PAGE_TAG, ApplicationPageTag.SECURE_MESSAGES_PAGE_TAG, ApplicationPageTag.NOTIFICATIONS_PAGE_TAG, ApplicationPageTag.LOYALTY_CARDS_PAGE_TAG, ApplicationPageTag.ADDON_ESTATEMENTS_PREFERENCES, ApplicationPageTag.SOCIAL_BANKING_SETTINGS_TAG, ApplicationPageTag.ADDON_UPDATE_ADDRESS_MENU}) {
            if (getApplicationPageManager().hasGeneralAccess(tag)) {
                ApplicationPage applicationPage = getApplicationPageManager().getApplicationPage(tag);

                // -1 stays only if a tag in the array has no case below. Each of the seven listed
                // tags sets its own icon.
                int icon = -1;
                boolean badge = false;

                switch (tag) {
                    case MY_PROFILE_PAGE_TAG:
                        icon = R.drawable.ic_more_my_profile;
                        break;
                    case SECURE_MESSAGES_PAGE_TAG:
                        icon = R.drawable.ic_more_secure_messages;
                        break;
                    case NOTIFICATIONS_PAGE_TAG:
                        icon = R.drawable.ic_more_notifications;
                        break;
                    // Only the loyalty cards row turns on the badge flag. Every other row keeps
                    // false.
                    case LOYALTY_CARDS_PAGE_TAG:
                        icon = R.drawable.ic_more_loyalty_cards;
                        badge = true;
                        break;
                    case ADDON_ESTATEMENTS_PREFERENCES:
                        icon = R.drawable.estatement_preferences_icon;
                        break;
                    case SOCIAL_BANKING_SETTINGS_TAG:
                        icon = R.drawable.ic_mm_to_my_contacts;
                        break;
                    case ADDON_UPDATE_ADDRESS_MENU:
                        icon = R.drawable.ic_more_update_address;
                        break;
                }

                // The lambda captures the loop's tag, so each row opens its own page. The last two
                // goToPage arguments are null, so no follow-up page is passed.
                options.add(new PickerActionSetupInfo(icon, getApplicationPageManager().getMenuLabelName(applicationPage), badge, v -> goToPage(tag, null, null)));
            }
        }

        return options;
    }

}
