/*
 * Builds a menu screen listing notification categories plus general settings, one row per page the
 * user may open. onCreateView sets up a vertical RecyclerView and gives it a PickerActionAdapter
 * fed by getNotifications. getNotifications walks a fixed list of page tags and asks the
 * application page manager whether each one is allowed. For each allowed tag it pairs the page's
 * menu label with an icon and a click action that navigates to that page.
 */
package com.obledor.android.ebankitdemo.Private.alerts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class NotificationsFragment extends BaseFragment {


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_notifications, container, false);

        RecyclerView notificationsRV = rootView.findViewById(R.id.notificationsListView);
        // LinearLayoutManager defaults to a vertical list; getActivity() supplies the context.
        notificationsRV.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The row list is computed once when the view is created, so a change in page access shows
        // only when the view is built again.
        PickerActionAdapter notificationsAdapter = new PickerActionAdapter(getNotifications());
        notificationsRV.setAdapter(notificationsAdapter);

        return rootView;
    }

    private List<PickerActionSetupInfo> getNotifications() {
        List<PickerActionSetupInfo> notifications = new ArrayList<>();

        // The array order is the row order. Tags without general access are dropped, so if only
        // security and general settings are allowed, the list has two rows in that order.
        ApplicationPageTag[] notificationPages = new ApplicationPageTag[]{ApplicationPageTag.NOTIFICATIONS_ACCOUNT_PAGE_TAG,
                ApplicationPageTag.NOTIFICATIONS_SECURITY_PAGE_TAG,
                ApplicationPageTag.NOTIFICATIONS_BUSINESS_PAGE_TAG,
                ApplicationPageTag.NOTIFICATIONS_TRANSACTIONAL_PAGE_TAG,
                ApplicationPageTag.NOTIFICATIONS_OTHERS_PAGE_TAG,
                ApplicationPageTag.GENERAL_SETTINGS_PAGE_TAG
        };

        for (ApplicationPageTag notificationPage : notificationPages) {
            if (getApplicationPageManager().hasGeneralAccess(notificationPage)) {
                ApplicationPage page = getApplicationPageManager().getApplicationPage(notificationPage);

                int icon;
                // Every tag in the array has a case, so the -1 default is reached only if a tag is
                // added to the array without a matching case.
                switch (notificationPage) {
                    case NOTIFICATIONS_ACCOUNT_PAGE_TAG:
                        icon = R.drawable.ic_noti_accounts;
                        break;
                    case NOTIFICATIONS_BUSINESS_PAGE_TAG:
                        icon = R.drawable.ic_noti_business;
                        break;
                    case NOTIFICATIONS_SECURITY_PAGE_TAG:
                        icon = R.drawable.ic_noti_security;
                        break;
                    case NOTIFICATIONS_TRANSACTIONAL_PAGE_TAG:
                        icon = R.drawable.ic_noti_transactional;
                        break;
                    case NOTIFICATIONS_OTHERS_PAGE_TAG:
                        icon = R.drawable.ic_noti_others;
                        break;
                    case GENERAL_SETTINGS_PAGE_TAG:
                        icon = R.drawable.ic_my_profile_general_settings;
                        break;
                    default:
                        icon = -1;
                }

                // The enhanced-for variable is a fresh effectively-final value on each pass, so
                // each row's lambda navigates to its own page; the two extra goToPage arguments
                // are passed as null.
                notifications.add(new PickerActionSetupInfo(icon, getApplicationPageManager().getMenuLabelName(page), view -> {
                    goToPage(notificationPage, null, null);
                }));
            }
        }

        return notifications;
    }

}
