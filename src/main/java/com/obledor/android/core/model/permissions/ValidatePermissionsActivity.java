/*
 * An invisible helper activity that requests the still-missing permissions passed in its intent
 * and turns the system's answer into a single ValidatePermissions listener callback before it
 * finishes. It also records in the "PermissionRequested" preferences which permissions have been
 * asked for, which lets isPermanentlyDenied tell a never-asked permission from one refused with no
 * further prompts. It depends on ValidatePermissions having set the static listener before it is
 * started.
 */
package com.obledor.android.core.model.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import com.obledor.android.core.CoreApplicationClass;

import java.util.ArrayList;

public class ValidatePermissionsActivity extends Activity {

    public String[] allPermissions;
    public ArrayList mandatoryPermissions;

    /**
     * There is no other way in Android than checking the "shouldShowRequestPermissionRationale" function
     * and if it returns false it means the user selected the "Deny and dont ask again" option.
     * But, if a certain permission was never requested, this function will return false, so to solve this
     * we must first know if this permission was already requested or not.
     */
    public static boolean isPermanentlyDenied(String permission) {

        SharedPreferences sharedPrefs = CoreApplicationClass.getInstance().getContext().getSharedPreferences("PermissionRequested", Context.MODE_PRIVATE);
        // The flag is written only in onRequestPermissionsResult, so a permission never answered
        // through this activity is never reported as permanently denied.
        boolean existsInStatusStored = sharedPrefs.getBoolean(permission, false);
        boolean shouldOpenPermanentlyDenied = true;
        // When the application context is not an Activity, the rationale check is skipped and the
        // stored flag alone decides.
        if (CoreApplicationClass.getInstance().getContext() instanceof Activity) {
            shouldOpenPermanentlyDenied = !((Activity) CoreApplicationClass.getInstance().getContext()).shouldShowRequestPermissionRationale(permission);
        }
        return (existsInStatusStored && shouldOpenPermanentlyDenied);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window receives no touch events, so taps pass through it while the system permission
        // dialog is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // These keys must match the ones written by createPermissionsIntent.
                mandatoryPermissions = bundle.getStringArrayList("mandatoryPermissionsArg");
                allPermissions = bundle.getStringArray("allPermissionsArg");
            }
        }
        //All permissions requested, check what permissions are already denied and request that ones
        ArrayList<String> denied = new ArrayList<>();
        ArrayList<String> mandatoryDenied = new ArrayList<>();
        ArrayList<String> optionalNoPermanentlyDenied = new ArrayList<>();
        // Missing mandatory names go first in the request and missing optional names are appended
        // after them; an optional name is asked for again every time, because it is never checked
        // for a permanent refusal.
        for (String s : allPermissions) {
            if (!ValidatePermissions.permissionsAreAllowed(s)) {
                if (mandatoryPermissions.contains(s)) {
                    if (isPermanentlyDenied(s)) {
                        mandatoryDenied.add(s);
                    }
                    denied.add(s);
                } else {
                    optionalNoPermanentlyDenied.add(s);
                }
            }
        }
        if (mandatoryDenied.size() != 0) {
            ValidatePermissions.listener.userInvalidateMandatoryPermission(getMandatoryMessage(mandatoryDenied), mandatoryDenied);
            finish();
        }
        denied.addAll(optionalNoPermanentlyDenied);
        if (denied.size() > 0) {
            // Request code 0 is the only code that onRequestPermissionsResult accepts.
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), 0);
        } else {
            ValidatePermissions.listener.onPermissionsValid();
            finish();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        ArrayList<String> processedPermissions = new ArrayList<>();
        if (ValidatePermissions.listener != null) {
            // Results are ignored when no listener is set or the code differs. An empty
            // grantResults, as when the request is interrupted, produces no callback, and the
            // activity still finishes.
            if (requestCode == 0) {
                if (grantResults.length > 0) {
                    boolean allPermissionsValid = true;
                    ArrayList<String> mandatoryDenied = new ArrayList<>();
                    ArrayList<String> userInvalidate = new ArrayList<>();

                    for (int i = 0; i < grantResults.length; i++) {

                        // The request can carry the same name twice, for example [A, A, B] from
                        // the builder; only the first result for each name is used.
                        if (!processedPermissions.contains(permissions[i])) {

                            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                                // Only mandatory refusals count, so refused optional permissions
                                // still lead to onPermissionsValid.
                                if (mandatoryPermissions.contains(permissions[i])) {

                                    if (ValidatePermissionsActivity.isPermanentlyDenied(permissions[i])) {
                                        userInvalidate.add(permissions[i]);
                                    }
                                    mandatoryDenied.add(permissions[i]);
                                    allPermissionsValid = false;
                                }
                            }
                            processedPermissions.add(permissions[i]);

                            //Store that this permission was already requested
                            SharedPreferences sharedPrefs = CoreApplicationClass.getInstance().getContext().getSharedPreferences("PermissionRequested", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPrefs.edit();
                            editor.putBoolean(permissions[i], true);
                            editor.apply();
                        }
                    }


                    if (allPermissionsValid) {
                        ValidatePermissions.listener.onPermissionsValid();
                    } else {
                        // Permanently refused mandatory permissions take precedence and are the
                        // only ones listed in that callback; otherwise every refused mandatory
                        // permission is reported.
                        if (userInvalidate.size() != 0) {
                            ValidatePermissions.listener.userInvalidateMandatoryPermission(getMandatoryMessage(userInvalidate), userInvalidate);
                        } else {
                            ValidatePermissions.listener.onMandatoryPermissionDenied(getMandatoryMessage(mandatoryDenied), mandatoryDenied);
                        }

                    }
                }
            }
        }
        // Finishes in every case, including the cases where nothing was reported.
        finish();

    }

    public static Intent createPermissionsIntent(ArrayList<String> mandatoryPermissions, String[] allPermissions) {
        Intent i = new Intent(CoreApplicationClass.getInstance().getContext(), ValidatePermissionsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("mandatoryPermissionsArg", mandatoryPermissions);
        bundle.putStringArray("allPermissionsArg", allPermissions);
        i.putExtras(bundle);
        // This flag is required to start an activity from a context that is not an Activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }

    /**
     * Uses the third dot-separated part of each name: ["android.permission.CAMERA"] gives
     * "Permissions: CAMERA  are mandatory". A name with fewer than three parts throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getMandatoryMessage(ArrayList<String> permission) {
        String message = "Permissions:";
        for (String s : permission) {
            message += String.format(" %s ", s.split("\\.")[2]);
        }
        return message += " are mandatory";
    }

}
