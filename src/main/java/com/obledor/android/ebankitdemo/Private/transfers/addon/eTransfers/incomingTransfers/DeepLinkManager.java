/*
 * Hands a session over to the private area as soon as the fragment is created. onCreate marks the
 * app as logged in and builds an intent for PrivateActivityWithNavigation. When the host is a
 * LoginActivity, any pending deep-link object and internal page tag are copied into that intent.
 * The intent is then started and the host finished, so just adding the fragment triggers the
 * switch.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.incomingTransfers;

import android.content.Intent;
import android.os.Bundle;

import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.PrivateActivityWithNavigation;
import com.obledor.android.ebankitdemo.Public.login.LoginActivity;
import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.utils.DeepLinkObj;
import com.obledor.android.ebankitdemo.utils.DeepLinkUtils;

public class DeepLinkManager extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startPrivateActivity();

    }

    public static DeepLinkManager newInstance() {
        return new DeepLinkManager();
    }

    private void startPrivateActivity() {
        // The logged-in flag is set before the private activity is started.
        MobileApplicationClass.getInstance().setIsLoggedIn(true);
        Intent intent = new Intent(getActivity(), PrivateActivityWithNavigation.class);

        // Forward any pending deep link / internal link target from the login screen
        if (getActivity() instanceof LoginActivity) {
            ApplicationPageTag internalLinkPage = ((LoginActivity) getActivity()).getInternalLinkPage();
            DeepLinkObj deepLinkObj = ((LoginActivity) getActivity()).getDeepLinkObj();
            // Each extra is added only when it is non-null; a host that is not a LoginActivity
            // starts the private activity with no link extras and leaves the change-profile flag
            // unchanged.
            if (deepLinkObj != null) {
                intent.putExtra("deep_link_data_obj", deepLinkObj);
            }
            if (internalLinkPage != null) {
                // The page travels as its value() form under BaseActivity.INTERNAL_LINK_TAG, not
                // as the enum itself.
                intent.putExtra(BaseActivity.INTERNAL_LINK_TAG, internalLinkPage.value());
            }
            DeepLinkUtils.setIsChangeProfileSelected(true);
        }

        startActivity(intent);
        // Finishing the host takes it off the back stack, so Back does not return to it.
        getActivity().finish();
    }
}
