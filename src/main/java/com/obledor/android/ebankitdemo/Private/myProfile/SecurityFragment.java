/*
 * Shows the security settings as a vertical list with entries for the omnichannel code, the
 * password, biometric authentication, devices and OTP. Each entry appears only if the page manager
 * grants general access to its page. Titles come from each page's toolbar configuration, icons
 * come from a fixed mapping, and a tap opens the page through goToPage.
 */
package com.obledor.android.ebankitdemo.Private.myProfile;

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
import com.obledor.android.ebankitdemo.objects.ToolbarPageConfigs;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SecurityFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_security, container, false);
        RecyclerView securityOptionsRv = v.findViewById(R.id.securityOptionsListView);
        securityOptionsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The options are built once, when the view is created, so access changes made later show
        // up only after the view is recreated.
        securityOptionsRv.setAdapter(new PickerActionAdapter(getOptions()));
        return v;
    }

    /**
     * Keeps the array order and drops tags without general access, so the result may be empty.
     * Every listed tag has an icon case, so the -1 default is not used for them.
     */
    private List<PickerActionSetupInfo> getOptions() {
        List<PickerActionSetupInfo> options = new ArrayList<>();
        ApplicationPageTag[] pagesArray = new ApplicationPageTag[]{ApplicationPageTag.CHANGE_OMNICHANNEL_CODE_PAGE_TAG,
                ApplicationPageTag.CHANGE_PASSWORD_PAGE_TAG,
                ApplicationPageTag.MANAGE_BIOMETRIC_AUTHENTICATION_PAGE_TAG,
                ApplicationPageTag.MANAGE_DEVICES_PAGE_TAG,
                ApplicationPageTag.OTP_PAGE_TAG};

        PickerActionSetupInfo pickerActionSetupInfo;

        for (ApplicationPageTag pageTag : pagesArray) {
            if (getApplicationPageManager().hasGeneralAccess(pageTag)) {
                // Unlike the profile menu, the label is the page's toolbar title rather than its
                // menu label name.
                ToolbarPageConfigs page = getApplicationPageManager().getApplicationPage(pageTag).getToolbarPageConfigs();
                int iconResId = -1;
                switch (pageTag) {
                    case CHANGE_OMNICHANNEL_CODE_PAGE_TAG:
                        iconResId = R.drawable.ic_security_change_username;
                        break;
                    case CHANGE_PASSWORD_PAGE_TAG:
                        iconResId = R.drawable.ic_security_change_password;
                        break;
                    case MANAGE_BIOMETRIC_AUTHENTICATION_PAGE_TAG:
                        iconResId = R.drawable.ic_security_biometric_auth;
                        break;
                    case MANAGE_DEVICES_PAGE_TAG:
                        iconResId = R.drawable.ic_security_manage_devices;
                        break;
                    case OTP_PAGE_TAG:
                        iconResId = R.drawable.ic_security_otp;
                        break;
                }

                // Each entry's lambda ignores pageId and navigates to the pageTag captured on that
                // loop iteration.
                pickerActionSetupInfo = new PickerActionSetupInfo(
                        iconResId,
                        page.getTitle(),
                        pageId -> goToPage(pageTag, null, null)

                );
                options.add(pickerActionSetupInfo);
            }
        }
        return options;
    }
}
