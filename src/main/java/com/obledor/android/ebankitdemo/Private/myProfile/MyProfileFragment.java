/*
 * Builds the profile screen from the session data held by SessionInformation: the photo, the
 * customer name, the last-access date, a change-profile button, a list of profile settings entries
 * and a logout button. The change-profile button is shown only when the session holds more than
 * one user profile. The settings list is filtered by the page manager's general-access check, so
 * pages the user can't reach are left out. The list entries and the change-profile button navigate
 * through goToPage, and logout is passed to the host activity's dialog.
 */
package com.obledor.android.ebankitdemo.Private.myProfile;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.PrivateActivityWithNavigation;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.pickerActionAdapters.PickerActionAdapter;
import com.obledor.android.ebankitdemo.components.pickerActionAdapters.PickerActionSetupInfo;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.objects.ApplicationPage;
import com.obledor.android.ebankitdemo.utils.BitmapUtils;
import androidx.recyclerview.widget.LinearLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyProfileFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_profile, container, false);

        // The selected profile must already be set when this view is created, because its
        // last-access date is read below without a null check.
        UserProfile userProfileSelected = SessionInformation.getSingleton().getUserProfileSelected();

        CircleImageView profilePictureIv = v.findViewById(R.id.userProfilePictureIv);
        Bitmap bmp = SessionInformation.getSingleton().getProfilePicture();
        // If the session has no photo, or its photo matches the default list image, a placeholder
        // is shown instead.
        loadUserPhoto(profilePictureIv, bmp);

        TextView userNameTv = v.findViewById(R.id.userNameTv);
        userNameTv.setText(SessionInformation.getSingleton().getCustomerName());

        TextView lastAccessTv = v.findViewById(R.id.lastAccessTv);
        lastAccessTv.setText(String.format("%s: %s", getString(R.string.main_menu_last_access),
                GlobalizationDateUtils.convertServerDateToDisplay(userProfileSelected.getLastAccessDate())));

        View profileContainerLl = v.findViewById(R.id.profile_container_ll);
        // Joins the name and the last-access line with a line separator so the container is
        // announced as one unit with the same text as the two TextViews, e.g. "name" then "Last
        // access: date".
        profileContainerLl.setContentDescription(SessionInformation.getSingleton().getCustomerName() + System.lineSeparator() +
                String.format("%s: %s", getString(R.string.main_menu_last_access),
                        GlobalizationDateUtils.convertServerDateToDisplay(userProfileSelected.getLastAccessDate())));

        // Switching only makes sense with two or more profiles; with one or none the button is set
        // to GONE, so it takes no space in the layout.
        if (SessionInformation.getSingleton().getUserProfiles().size() > 1) {
            v.findViewById(R.id.changeProfileButton).setVisibility(View.VISIBLE);
            v.findViewById(R.id.changeProfileButton).setOnClickListener(v1 -> {
                goToPage(ApplicationPageTag.CHANGE_PROFILE_PAGE_TAG, null, null);
            });
        } else {
            v.findViewById(R.id.changeProfileButton).setVisibility(View.GONE);
        }

        RecyclerView myProfileRv = v.findViewById(R.id.profileOptionsListView);
        myProfileRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The options are computed once here, so they reflect page access as it stood when the
        // view was created.
        myProfileRv.setAdapter(new PickerActionAdapter(getMyProfileOptions()));

        v.findViewById(R.id.logoutButton).setOnClickListener(v1 -> {
            // With any other host activity the logout tap does nothing.
            if (getActivity() instanceof PrivateActivityWithNavigation) {
                ((PrivateActivityWithNavigation) getActivity()).showLogoutDialog();
            }
        });

        return v;
    }

    /**
     * A stored photo that is null, or pixel-identical (sameAs) to the ic_user_photo_list_60
     * bitmap, is replaced by ic_user_photo_60. The comparison bitmap is decoded again on each call
     * from the top activity, while the fallback is decoded from the application context.
     */
    private void loadUserPhoto(CircleImageView view, Bitmap bitmapForView) {
        Bitmap defaultUserPhoto = BitmapUtils.getBitmapFromDrawable(MobileApplicationClass.getInstance().getTopActivity(), R.drawable.ic_user_photo_list_60);
        if (bitmapForView != null && !defaultUserPhoto.sameAs(bitmapForView)) {
            view.setImageBitmap(bitmapForView);
        } else {
            view.setImageBitmap(BitmapUtils.getBitmapFromDrawable(MobileApplicationClass.getInstance().getContext(),
                    R.drawable.ic_user_photo_60));
        }
    }

    /**
     * The order of the array sets the display order. Tags that fail hasGeneralAccess are skipped,
     * so the list can be empty, for example when none of the six pages is accessible. Each entry's
     * label comes from getMenuLabelName for its page.
     */
    private List<PickerActionSetupInfo> getMyProfileOptions() {
        List<PickerActionSetupInfo> options = new ArrayList<>();
        ApplicationPageTag[] pagesArray = new ApplicationPageTag[]{ApplicationPageTag.SECURITY_PAGE_TAG,
                ApplicationPageTag.WIDGETS_PRE_LOGIN_PAGE_TAG,
                ApplicationPageTag.CHANGE_PROFILE_PICTURE_PAGE_TAG,
                ApplicationPageTag.CUSTOMISE_ACCOUNTS_PAGE_TAG,
                ApplicationPageTag.CUSTOMISE_FAVOURITES_PAGE_TAG,
                ApplicationPageTag.WATCH_SETTINGS_PAGE_TAG};

        PickerActionSetupInfo pickerActionSetupInfo;

        for (ApplicationPageTag pageTag : pagesArray) {
            if (getApplicationPageManager().hasGeneralAccess(pageTag)) {

                ApplicationPage page = getApplicationPageManager().getApplicationPage(pageTag);
                // The value -1 would remain only for a tag that has no case below; every tag in
                // the array has a case.
                int iconResId = -1;
                switch (pageTag) {
                    case SECURITY_PAGE_TAG:
                        iconResId = R.drawable.ic_my_profile_security;
                        break;
                    case WIDGETS_PRE_LOGIN_PAGE_TAG:
                        iconResId = R.drawable.ic_my_profile_widgets_settings;
                        break;
                    case CHANGE_PROFILE_PICTURE_PAGE_TAG:
                        iconResId = R.drawable.ic_my_profile_customise_pictures;
                        break;
                    case CUSTOMISE_ACCOUNTS_PAGE_TAG:
                        iconResId = R.drawable.ic_my_profile_customise_accounts;
                        break;
                    case CUSTOMISE_FAVOURITES_PAGE_TAG:
                        iconResId = R.drawable.ic_my_profile_customise_favourites;
                        break;
                    case WATCH_SETTINGS_PAGE_TAG:
                        iconResId = R.drawable.ic_pref_watch;
                        break;
                }

                // The click lambda ignores its pageId argument. It captures pageTag, which is a
                // new variable on each pass of the enhanced for, so each entry opens its own page.
                pickerActionSetupInfo = new PickerActionSetupInfo(
                        iconResId,
                        getApplicationPageManager().getMenuLabelName(page),
                        pageId -> goToPage(pageTag, null, null)

                );
                options.add(pickerActionSetupInfo);
            }
        }
        return options;
    }
}
