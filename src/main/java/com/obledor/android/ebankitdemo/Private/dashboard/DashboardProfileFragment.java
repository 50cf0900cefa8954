/*
 * Shows the customer's name and picture, both read from the SessionInformation singleton when the
 * view is made. refreshCustomerProfilePicture can be called again later to show a picture set
 * since then.
 */
package com.obledor.android.ebankitdemo.Private.dashboard;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The header of the side menu: the customer's picture and name.
 */
public class DashboardProfileFragment extends BaseFragment {

    /**
     * Null until onCreateView runs, which the refresh method checks for.
     */
    private CircleImageView pictureIv;

    public static DashboardProfileFragment newInstance() {
        return new DashboardProfileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_profile, container, false);
        pictureIv = view.findViewById(R.id.dashboard_profile_picture_iv);
        ((TextView) view.findViewById(R.id.dashboard_profile_name_tv)).setText(SessionInformation.getSingleton().getCustomerName());
        refreshCustomerProfilePicture();
        return view;
    }

    /**
     * Shows the picture the customer chose, or the default one.
     */
    public void refreshCustomerProfilePicture() {
        // A call before the view exists does nothing; onCreateView calls this method itself, so
        // the current picture still shows once the view is built.
        if (pictureIv == null) {
            return;
        }
        Bitmap picture = SessionInformation.getSingleton().getProfilePicture();
        if (picture != null) {
            pictureIv.setImageBitmap(picture);
        } else {
            // With no picture in the session the default drawable is shown, which also replaces
            // any picture shown earlier.
            pictureIv.setImageResource(R.drawable.ic_user_photo_60);
        }
    }
}
