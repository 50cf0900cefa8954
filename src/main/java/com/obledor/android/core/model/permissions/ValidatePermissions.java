/*
 * Runs a one-shot runtime-permission check. A Builder collects mandatory and optional permission
 * names, and building it immediately tests each one: it reports success, reports a permanently
 * refused mandatory permission, or launches ValidatePermissionsActivity to ask the user. The
 * listener is kept in a static field so that the activity, which is started by intent and holds no
 * reference to this object, can deliver the outcome; each new check replaces it. Checks run only
 * when the application's current context is an Activity; otherwise success is reported at once.
 */
package com.obledor.android.core.model.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;

import com.obledor.android.core.CoreApplicationClass;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ValidatePermissions {


    private ArrayList<String> mandatoryPermissions;
    protected static ValidatePermissionsListener listener;

    public static class Builder {

        private List<String> mandatoryPermissions;
        private ValidatePermissionsListener listener;
        /**
         * Weak so the builder does not keep the activity alive; it stays null when the context was
         * not an Activity, which makes the constructor skip every check.
         */
        private WeakReference<Activity> context;
        private String[] allPermissions;

        /**
         * The given names start as both mandatory and requested; with a non-Activity context the
         * mandatory list stays empty and allPermissions stays null.
         */
        public Builder(String... permissions) {
            mandatoryPermissions = new ArrayList<>();
            Context context = CoreApplicationClass.getInstance().getContext();
            if (context instanceof Activity) {
                this.context = new WeakReference<>((Activity) context);
                mandatoryPermissions = new ArrayList<String>(Arrays.asList(permissions));
                allPermissions = permissions;
            }

        }

        /**
         * Duplicates are dropped from the mandatory list but not from allPermissions: new
         * Builder("A").addMandatoryPermissions("A", "B") gives mandatory [A, B] and all [A, A, B],
         * and the activity ignores repeated results.
         */
        public Builder addMandatoryPermissions(String... permissions) {
            List<String> listPermissions = Arrays.asList(permissions);
            for (String s : permissions) {
                if (!this.mandatoryPermissions.contains(s)) {
                    mandatoryPermissions.add(s);
                }
            }

            List<String> aux = new ArrayList<>();
            aux.addAll(Arrays.asList(allPermissions));
            aux.addAll(listPermissions);
            allPermissions = aux.toArray(new String[0]);
            return this;
        }

        /**
         * The check runs inside the constructor, so listener callbacks or the activity launch
         * happen before this returns.
         */
        public ValidatePermissions checkPermissions() {
            return new ValidatePermissions(this);
        }

        public Builder setListener(ValidatePermissionsListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Replaces allPermissions with these names followed by the current mandatory list, so
         * optional names from an earlier call are lost and mandatory names added later are
         * appended after them.
         */
        public Builder setOptionalPermissions(String... optionalPermissions) {

            List<String> aux = new ArrayList<>();
            aux.addAll(Arrays.asList(optionalPermissions));
            aux.addAll(mandatoryPermissions);
            allPermissions = aux.toArray(new String[0]);
            return this;
        }

        /**
         * Reads grant state only: no prompt and no listener call.
         */
        public boolean validateMandatoryPermissions() {

            return permissionsAreAllowed(mandatoryPermissions.toArray(new String[0]));
        }

    }


    private ValidatePermissions(Builder builder) {
        mandatoryPermissions = new ArrayList<>();
        mandatoryPermissions.addAll(builder.mandatoryPermissions);
        listener = builder.listener;
        if (builder.context != null) {

            boolean allPermissionsValid = true;
            ArrayList<String> denied = new ArrayList<>();
            ArrayList<String> mandatoryDenied = new ArrayList<>();
            for (String s : builder.allPermissions) {
                if (!permissionsAreAllowed(s)) {
                    denied.add(s);
                    // Every ungranted name goes into denied, but only a mandatory one that
                    // ValidatePermissionsActivity reports as permanently denied blocks the prompt.
                    if ((mandatoryPermissions.contains(s)) && (ValidatePermissionsActivity.isPermanentlyDenied(s))) {
                        mandatoryDenied.add(s);
                    }
                    allPermissionsValid = false;
                }
            }
            if (!allPermissionsValid) {
                Intent intent = ValidatePermissionsActivity.createPermissionsIntent(mandatoryPermissions, builder.allPermissions);
                // A permanently refused mandatory permission goes straight to the listener, with
                // every missing name, because the system would not show a prompt for it; otherwise
                // the activity asks for all missing names.
                if (mandatoryDenied.size() > 0) {
                    listener.userInvalidateMandatoryPermission(ValidatePermissionsActivity.getMandatoryMessage(denied), denied);
                } else {
                    builder.context.get().startActivity(intent);
                }

            } else {
                if (listener != null) {
                    listener.onPermissionsValid();
                }
            }
        } else if (listener != null) {
            listener.onPermissionsValid();
        }
    }


    public interface ValidatePermissionsListener {

        /**
         * Called when every requested permission is already granted, or after the prompt when no
         * mandatory permission was refused; refused optional permissions still end here.
         */
        void onPermissionsValid();

        /**
         * This is called back when the user denied a mandatory permission (or all) so a reason
         * why this permission is mandatory should be shown
         */
        void onMandatoryPermissionDenied(String message, List<String> deniedPermissions);

        /**
         * This is called back when the user denied a mandatory permission (or all) and chose not to be asked again,
         * so a reason why this permission is mandatory should be shown
         */
        void userInvalidateMandatoryPermission(String message, List<String> deniedPermissions);
    }

    public static boolean notificationsAllowed() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(CoreApplicationClass.getInstance().getContext());
        return notificationManagerCompat.areNotificationsEnabled();
    }

    /**
     * Returns false at the first denied name; null and empty entries are skipped, so an empty or
     * all-null argument list returns true.
     */
    public static boolean permissionsAreAllowed(final String... permissions) {
        for (String permission : permissions) {
            if ((permission != null) && (!permission.isEmpty())) {
                if (CoreApplicationClass.getInstance().getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                    return false;
                }
            }
        }

        return true;
    }


}
