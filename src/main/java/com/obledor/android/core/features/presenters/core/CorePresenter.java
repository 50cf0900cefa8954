/*
 * Runs the core startup sequence. initCore stores the component tag, clears the network cache and
 * starts a permission check. Only when permissions pass does the listener make sure a device id
 * exists, optionally send logs, and request culture settings. The culture settings callback runs
 * each integrity check enabled in the session and then reports initCoreSuccess to the view. A
 * permission denial is reported to the view with an error coded "13" that carries the core code.
 * componentTag is set in initCore before the permission check starts and is read later by the
 * success path.
 */
package com.obledor.android.core.features.presenters.core;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.core.CoreView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;
import com.obledor.android.core.model.permissions.ValidatePermissions;
import com.obledor.android.core.utils.AppSignatureUtils;
import com.obledor.android.core.utils.CheckPackageInstaller;
import com.obledor.android.core.utils.DebuggableUtils;
import com.obledor.android.core.utils.DeviceIdentificationUtils;
import com.obledor.android.core.utils.EmulatorDetection;

import core.CultureSettingsModel;
import core.EmptyBaseModel;
import core.LogsModel;

import java.util.List;

import retrofit2.Response;

public class CorePresenter<T extends CoreView> extends BasePresenter<T> {

    /**
     * Tag of the component that started initialisation; it is null until initCore runs and is
     * copied into the input of every request built after permissions pass.
     */
    private Integer componentTag;

    private void validatePermissions() {
        ValidatePermissions.ValidatePermissionsListener listener = new ValidatePermissions.ValidatePermissionsListener() {
            @Override
            public void onPermissionsValid() {
                new EmptyBaseModel();

                // A device id is generated only when none is stored, so an id that already exists
                // is kept across startups.
                if (ConfigData.getDeviceId() == null) {
                    ConfigData.setDeviceId(DeviceIdentificationUtils.generateUniqueDeviceId());
                }

                // One BaseInput carrying only the component tag is shared by the log upload and
                // the culture settings request.
                BaseInput input = new BaseInput(componentTag, null, null);

                // The log upload runs only when the session flag asks for it, and its callbacks do
                // nothing, so its outcome never changes the startup flow.
                if (SessionInformation.getSingleton().isSendLogsToMonitoring()) {
                    LogsModel logsModel = new LogsModel(new LogsModel.SendLogsCallback() {
                        @Override
                        public void onSendLogMultipleRequestsFailed(String errorMessage, ErrorObj error) {

                        }

                        @Override
                        public void onSendLogMultipleRequestsSuccess(Response<ResponseGenericConfirmation> response) {

                        }
                    });

                    logsModel.sendLogsToMonitoring(input);
                }
                // Each check runs only when its session flag is set, and each result reaches the
                // view before initCoreSuccess, so the view has every enabled check state by the
                // time success is signalled.
                CultureSettingsModel cultureSettingsModel = new CultureSettingsModel(cultureSettings -> {
                    if (SessionInformation.getSingleton().isShouldCheckDebuggable()) {
                        getViewState().debuggableState(DebuggableUtils.checkDebuggable());
                    }

                    if (SessionInformation.getSingleton().isShouldCheckEmulatorDetection()) {
                        EmulatorDetection emulatorDetection = new EmulatorDetection();
                        getViewState().emulatorDetectionState(emulatorDetection.isEmulator());
                    }

                    if (SessionInformation.getSingleton().isShouldCheckPackageInstaller()) {
                        CheckPackageInstaller checkPackageInstaller = new CheckPackageInstaller();
                        getViewState().appPackageInstallerState(checkPackageInstaller.verifyInstaller());
                    }

                    if (SessionInformation.getSingleton().isShouldCheckAppSignature()) {
                        getViewState().appSignatureState(AppSignatureUtils.checkAppSignature());
                    }

                    getViewState().initCoreSuccess();
                });

                cultureSettingsModel.getCultureSettings(input);
            }

            @Override
            public void onMandatoryPermissionDenied(String coreCode, List<String> mandatoryPermissionDenied) {
                // Both denial paths build the same ErrorObj with code "13" and the core code as
                // its message; they differ only in which view callback receives the denied
                // permission list.
                ErrorObj error = new ErrorObj("13", null, coreCode, null, false);
                getViewState().onMandatoryPermissionsFailed(coreCode, error, mandatoryPermissionDenied);
            }

            @Override
            public void userInvalidateMandatoryPermission(String coreCode, List<String> userInvalidateMandatoryPermission) {
                ErrorObj error = new ErrorObj("13", null, coreCode, null, false);
                getViewState().userInvalidateMandatoryPermission(coreCode, error, userInvalidateMandatoryPermission);
            }
        };

        // The listener is attached before checkPermissions in the chain, so every outcome of the
        // check reaches the callbacks above.
        getValidatePermissions()
                .setListener(listener)
                .checkPermissions();
    }


    public void initCore(Integer componentTag, List<ExtendedPropertie> extendedPropertiesList) {
        this.componentTag = componentTag;
        // The cache is cleared before the permission check, so every request in this startup run
        // starts after the clear.
        NetworkService.cleanCache();

        validatePermissions();

    }

}
