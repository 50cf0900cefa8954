/*
 * Declares the callbacks through which a screen learns core startup results: initialisation
 * success, four yes/no checks (debuggable, emulator, installer, signature) and
 * mandatory-permission failures with the permissions involved.
 */
package com.obledor.android.core.features.views.core;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.List;

public interface CoreView extends BaseView {
    void initCoreSuccess();

    void debuggableState(boolean debuggable);

    void emulatorDetectionState(boolean emulator);

    void appPackageInstallerState(boolean validInstaller);

    void appSignatureState(boolean validSignature);

    void onMandatoryPermissionsFailed(String message, ErrorObj error, List<String> permissions);

    void userInvalidateMandatoryPermission(String message, ErrorObj error, List<String> permissions);
}
