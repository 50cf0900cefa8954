/*
 * Builds its view in code, with no layout file: a vertical column holding a message and a button
 * that opens the system's details screen for this app. The page args, read from BaseFragment's
 * pageArgs, choose the toolbar title and the message; when no message is given, a general one is
 * formatted around the permission name. The nested args class is the immutable holder that those
 * args must be.
 */
package com.obledor.android.ebankitdemo.utils.permissions;

import android.content.Intent;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;

/**
 * The page (ENABLE_PERMISSION_ON_DEVICE_PAGE_TAG) that tells the user that a feature needs a
 * permission the device refuses, and opens the app's settings, where it is given.
 */
public class EnablePermissionOnDeviceSettingsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // pageArgs must be an EnablePermissionOnDeviceSettingsFragmentPageArgs and must not be
        // null, or this cast or the reads below throw.
        EnablePermissionOnDeviceSettingsFragmentPageArgs args = (EnablePermissionOnDeviceSettingsFragmentPageArgs) pageArgs;
        // The title is overridden only when one was given and the fragment has an application
        // page; otherwise the toolbar keeps its own title.
        if (args.getTitle() != null && getApplicationPage() != null) {
            getApplicationPage().getToolbarPageConfigs().setCustomTitle(args.getTitle());
        }
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16dp converted to pixels and truncated: at density 2.75 this is 44.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView messageTv = new TextView(inflater.getContext());
        messageTv.setText(args.getMessage() != null ? args.getMessage() : getString(R.string.permission_disabled_message, args.getPermission()));
        layout.addView(messageTv);
        EbkButton settingsButton = new EbkButton(inflater.getContext());
        settingsButton.setText(R.string.main_menu_settings);
        // The "package" URI names this app, so the settings screen shows this app's details, where
        // the permission can be granted.
        settingsButton.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireContext().getPackageName(), null))));
        layout.addView(settingsButton);
        return layout;
    }

    /**
     * The permission refused, the title of the page that needs it, and a message (null for the
     * general one).
     */
    public static class EnablePermissionOnDeviceSettingsFragmentPageArgs {

        private final String permission;
        private final String title;
        private final String message;

        public EnablePermissionOnDeviceSettingsFragmentPageArgs(String permission, String title, String message) {
            this.permission = permission;
            this.title = title;
            this.message = message;
        }

        public String getPermission() {
            return permission;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }
    }
}
