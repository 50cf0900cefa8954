/*
 * Builds log archives, sends them, and writes log entries. The static helpers write the crash
 * report as JSON to context.txt, zip the logs folder, check for a crash log or any logs, and pass
 * log writes on to LogsModel. sendCrashReport builds the archive, first decrypting log files into
 * a cache folder when log encryption is enabled. It then Base64-encodes the archive into a
 * RequestCrashReport and posts it through a CustomConnectionPOSTCall. sendLogMultipleRequests
 * hands its input to LogsModel, and both flows report back through the callback methods, which
 * share componentTag with the request methods.
 */
package com.obledor.android.core.features.presenters.logger;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.logger.LoggerView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.generic.CustomEndpointInput;
import com.obledor.android.core.model.network.CustomConnectionPOSTCall;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.logger.RequestCrashReport;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;
import com.obledor.android.core.model.network.response.logger.ResponseLogger;
import com.obledor.android.core.utils.FileUtils;
import com.obledor.android.core.utils.ZipUtils;
import com.google.gson.Gson;

import core.CrashReportConnectionListener;
import core.LogsModel;
import core.ResourcesHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class LoggerPresenter<T extends LoggerView> extends BasePresenter<T> implements LogsModel.CrashReportCallback, LogsModel.SendLogsCallback {

    private static final String TAG = "LoggerPresenter";

    /**
     * Sent to the view as the crash report result when the input is rejected, through the same
     * String channel that carries the server's success value.
     */
    public static final String FALSE = "false";

    private Integer componentTag;

    /**
     * Writes the crash report JSON into context.txt inside the logs folder so the archive includes
     * it. Any old zip is deleted before the folder is zipped. Returns the zip path, or null when
     * ZipUtils reports failure.
     */
    public static String generateLogFolderZipAndGetPath() {
        ArrayList<String> cachedLogs = LogsModel.cachedLogs;

        Gson gson = new Gson();
        String jsonContext = gson.toJson(LogsModel.buildCrashReport());

        FileUtils.createFolder(LogsModel.getLogsFolderPath());
        String contextPath = String.format("%s%s%s", LogsModel.getLogsFolderPath(), File.separator, "context.txt");
        FileUtils.createFile(contextPath, jsonContext);
        // Deleting first means that when zipping fails, no older archive is left at the path that
        // could be mistaken for a new one.
        if (FileUtils.fileExists(LogsModel.getLogsZipPath())) {
            FileUtils.deleteFile(LogsModel.getLogsZipPath());
        }
        if (ZipUtils.zipFileAtPath(LogsModel.getLogsFolderPath(), LogsModel.getLogsZipPath())) {
            return LogsModel.getLogsZipPath();
        } else {
            return null;
        }
    }

    public static boolean hasCrashLog() {
        ArrayList<String> cachedLogs = LogsModel.cachedLogs;
        // The name is the package name, a space, then "crashLog.srl". For package com.example.app
        // this gives "<logs folder>/com.example.app crashLog.srl".
        String crashLogPath = String.format("%s%s%s", LogsModel.getLogsFolderPath(), File.separator, String.format("%s %s%s", CoreApplicationClass.getInstance().getPackageName(), "crashLog", ".srl"));
        return FileUtils.fileExists(crashLogPath);
    }

    public static boolean hasLogs() {
        List<File> files = FileUtils.getListOfFilesFromFolder(LogsModel.getLogsFolderPath());
        // A null list from FileUtils counts as no logs, the same as an empty folder.
        return files == null ? false : !files.isEmpty();
    }

    public void sendCrashReport(CustomEndpointInput endpointInput) {
        if (endpointInput == null) {
            invalidPresenterInputErrorOnSendCrashReport();
            return;
        }
        // A missing service URL is rejected the same way as a null input: FALSE goes to the view
        // and the loader is never shown.
        if (endpointInput.getServiceURL() == null) {
            invalidPresenterInputErrorOnSendCrashReport();
            return;
        }

        componentTag = endpointInput.getComponentTag();
        // The cast makes the model treat this presenter as its crash-report callback. The
        // presenter also implements SendLogsCallback.
        LogsModel logsModel = new LogsModel((LogsModel.CrashReportCallback) this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            (getViewState()).showLoading();
        }
        // The POST result goes to this listener, which wraps logsModel, and logsModel's callback
        // is this presenter.
        CrashReportConnectionListener connectionListener = new CrashReportConnectionListener(logsModel);


        // When encryption is on, context.txt is written in plain text. Log files are decrypted
        // into temporary copies whose paths are collected in LogsModel.cachedLogs, and those
        // copies are what get zipped.
        if (ConfigData.isEncryptLogsContentEnabled()) {
            Gson gson = new Gson();
            String jsonContext = gson.toJson(LogsModel.buildCrashReport());

            FileUtils.createFolder(LogsModel.getLogsFolderPath());
            String contextPath = String.format("%s%s%s", LogsModel.getLogsFolderPath(), File.separator, "context.txt");
            FileUtils.createFile(contextPath, jsonContext);


            // Log files are stored encrypted: decrypted copies are written to the cache folder and zipped from there
            if (FileUtils.fileExists(LogsModel.getLogsFolderPath())) {
                List<File> files = FileUtils.getListOfFilesFromFolder(LogsModel.getLogsFolderPath());
                for (File file : files) {

                    // Only files whose names contain the package name, such as the crash log, are
                    // decrypted and copied; context.txt and any other files are not.
                    if (file.getName().contains(CoreApplicationClass.getInstance().getPackageName())) {
                        String decryptTxt = LogsModel.decryptLogsContent(FileUtils.readFile(file.getPath()));
                        // A file is skipped when its decryption returns null or when no temp file
                        // path comes back.
                        if (decryptTxt != null) {
                            String filePath = FileUtils.createTempFile("ebkLogs", file.getName(), decryptTxt);
                            if (filePath != null) {
                                LogsModel.cachedLogs.add(filePath);
                            }
                        }
                    }
                }
            }
            // When nothing was decrypted, the zip step is skipped, so whatever archive already
            // sits at the zip path is the one encoded below.
            if (!LogsModel.cachedLogs.isEmpty()) {
                if (FileUtils.fileExists(LogsModel.getLogsZipPath())) {
                    FileUtils.deleteFile(LogsModel.getLogsZipPath());
                }
                // The cache directory joined with "ebkLogs", the same name given to
                // FileUtils.createTempFile above.
                String zipPath = String.format("%s/%s", CoreApplicationClass.getInstance().getCacheDir(), "ebkLogs");
                ZipUtils.zipFileAtPath(zipPath, LogsModel.getLogsZipPath());
            }

        } else {
            // Same steps as generateLogFolderZipAndGetPath, except that whether the zip succeeded
            // is not checked here.
            Gson gson = new Gson();
            String jsonContext = gson.toJson(LogsModel.buildCrashReport());

            FileUtils.createFolder(LogsModel.getLogsFolderPath());
            String contextPath = String.format("%s%s%s", LogsModel.getLogsFolderPath(), File.separator, "context.txt");
            FileUtils.createFile(contextPath, jsonContext);
            if (FileUtils.fileExists(LogsModel.getLogsZipPath())) {
                FileUtils.deleteFile(LogsModel.getLogsZipPath());
            }
            ZipUtils.zipFileAtPath(LogsModel.getLogsFolderPath(), LogsModel.getLogsZipPath());
        }

        String url = endpointInput.getServiceURL();
        // When no archive exists the request is still sent, with an empty data blob.
        String base64FromPath = "";
        if (FileUtils.fileExists(LogsModel.getLogsZipPath())) {
            base64FromPath = FileUtils.getBase64FromPath(LogsModel.getLogsZipPath());
        }
        // A new crash report object is built for the request body, separate from the one written
        // to context.txt.
        RequestCrashReport requestCrashReport = LogsModel.buildCrashReport();
        requestCrashReport.setDataBlob(base64FromPath);
        Gson gson = new Gson();
        String jsonRequest = gson.toJson(requestCrashReport);
        CustomConnectionPOSTCall connection = new CustomConnectionPOSTCall(url, jsonRequest, connectionListener);
        // Nothing is returned here; the outcome arrives through connectionListener.
        connection.execute();
    }

    public void sendLogMultipleRequests(BaseInput logMultipleRequestsInput) {
        if (logMultipleRequestsInput == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            (getViewState()).onSendLogMultipleRequestsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        // Shared with the crash report flow, so starting one flow replaces the tag the other
        // flow's callbacks will check.
        componentTag = logMultipleRequestsInput.getComponentTag();
        LogsModel logsModel = new LogsModel((LogsModel.SendLogsCallback) this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            (getViewState()).showLoading();
        }
        logsModel.sendLogsToMonitoring(logMultipleRequestsInput);
    }

    private void invalidPresenterInputErrorOnSendCrashReport() {
        (getViewState()).onSendCrashReportResult(FALSE);
    }

    public static void writeCrashLog(String message, LoggerType loggerType) {
        LogsModel.writeCrashLog(message, loggerType);
    }

    public static void writeDailyLog(String message, LoggerType loggerType) {
        LogsModel.writeDailyLog(message, loggerType);
    }

    @Override
    public void onSendCrashReportFailed(String result) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            (getViewState()).hideLoading();
        }
        (getViewState()).onSendCrashReportResult(result);
    }

    /**
     * The server's success value goes to the same view method that receives failure results and
     * FALSE.
     */
    @Override
    public void onSendCrashReportSuccess(ResponseLogger responseLogger) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            (getViewState()).hideLoading();
        }
        (getViewState()).onSendCrashReportResult(responseLogger.getSuccess());
    }

    @Override
    public void onSendLogMultipleRequestsFailed(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            (getViewState()).hideLoading();
        }
        (getViewState()).onSendLogMultipleRequestsFailed(error, errorObj);
    }

    @Override
    public void onSendLogMultipleRequestsSuccess(Response<ResponseGenericConfirmation> responseGenericConfirmationResponse) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            (getViewState()).hideLoading();
        }
        // Only the body is checked for null here; the Response itself is used without a null
        // check.
        if (responseGenericConfirmationResponse.body() != null) {
            (getViewState()).onSendLogMultipleRequestsSuccess(responseGenericConfirmationResponse.body());
        } else {
            (getViewState()).onSendLogMultipleRequestsSuccess(null);
        }
    }


    /**
     * Each constant carries a "level|NAME" description. CRASH and ERROR both use level E, for
     * example "E|CRASH".
     */
    public enum LoggerType {
        CRASH("E|CRASH"), DEBUG("D|DEBUG"), ERROR("E|ERROR"),
        INFO("I|INFO"), WARNING("W|WARNING"), VERBOSE("V|VERBOSE");

        private String loggerTypeDesc;

        LoggerType(String loggerTypeDesc) {
            this.loggerTypeDesc = loggerTypeDesc;
        }

        public String getLoggerTypeDesc() {
            return loggerTypeDesc;
        }
    }
}
