/*
 * Keeps app log entries in files inside an internal-storage folder and sends them to a monitoring
 * service. writeCrashLog and writeDailyLog choose a file name, either the package name plus
 * "crashLog" or plus today's date, and pass the entry to appendLogEntry, which timestamps it, may
 * encrypt it and appends it. writeDailyLog first deletes dated files that the date comparison
 * marks. sendLogsToMonitoring reads back every file whose name contains the package name, decrypts
 * it when enabled, splits it on the "|#|" terminator and posts all entries in one batch. Each
 * instance holds one of two callbacks, depending on the constructor used.
 */
package core;

import android.os.Build;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.logger.LoggerPresenter;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CustomLogin;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.logger.LogRequestIn;
import com.obledor.android.core.model.network.objects.logger.LoggerContext;
import com.obledor.android.core.model.network.request.logger.RequestCrashReport;
import com.obledor.android.core.model.network.request.logger.RequestLogMultipleRequests;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;
import com.obledor.android.core.model.network.response.logger.ResponseLogger;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.core.utils.DeviceIdentificationUtils;
import com.obledor.android.core.utils.FileUtils;
import com.obledor.android.core.utils.NetworkUtils;
import com.obledor.android.core.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.joda.time.format.DateTimeFormat;

import retrofit2.Call;
import retrofit2.Response;

public final class LogsModel extends BaseModel {
    public final static ArrayList cachedLogs = new ArrayList<String>();

    /**
     * Each constructor sets only one of these two fields; the other stays null, so an instance can
     * report through only one kind of callback.
     */
    public CrashReportCallback crashReportCallback;
    public SendLogsCallback sendLogsCallback;

    /**
     * Used by both writers and by the scan in sendLogsToMonitoring, so every log file must be
     * placed here to be sent.
     */
    public static String getLogsFolderPath() {
        String basePath = FileUtils.getInternalStoragePath();
        String fileName = "ebkLogs";
        return basePath + File.separator + fileName;
    }

    public LogsModel(SendLogsCallback sendLogsCallback) {
        this.sendLogsCallback = sendLogsCallback;
    }

    public LogsModel(CrashReportCallback crashReportCallback) {
        this.crashReportCallback = crashReportCallback;
    }

    public interface SendLogsCallback {

        void onSendLogMultipleRequestsSuccess(Response<ResponseGenericConfirmation> response);


        void onSendLogMultipleRequestsFailed(String tag, ErrorObj error);
    }

    public interface CrashReportCallback {

        void onSendCrashReportSuccess(ResponseLogger response);

        void onSendCrashReportFailed(String error);


    }

    /**
     * Every crash entry goes to one undated file, so crash entries build up across days in that
     * single file.
     */
    public static void writeCrashLog(String entry, LoggerPresenter.LoggerType loggerType) {
        String fileName;
        String filePath;

        // Returns before touching the file system when the session turns file logging off.
        if (!SessionInformation.getSingleton().isWriteLogsToFile()) {
            return;
        }
        FileUtils.createFolder(getLogsFolderPath());
        // The space between the package name and the suffix matters, because writeDailyLog splits
        // file names on spaces to find a date.
        fileName = String.format("%s %s%s", CoreApplicationClass.getInstance().getPackageName(), "crashLog", ".srl");
        filePath = String.format("%s%s%s", getLogsFolderPath(), File.separator, fileName);

        appendLogEntry(filePath, entry, loggerType);
    }

    public static void writeDailyLog(String entry, LoggerPresenter.LoggerType loggerType) {
        String fileName;
        String filePath;

        if (!SessionInformation.getSingleton().isWriteLogsToFile()) {
            return;
        }

        //delete logs with more than 7 days
        List<File> logFiles = FileUtils.getListOfFilesFromFolder(getLogsFolderPath());
        //log date compare will be with seven days less than today
        Calendar cal = Calendar.getInstance();
        // The cutoff is the calendar day seven days before now, printed in the same yyyy-MM-dd
        // pattern used in file names, so both sides are compared as text under one pattern.
        cal.add(Calendar.DAY_OF_MONTH, -7);
        Date fileDateToCompare = cal.getTime();
        String toReplaceDateFormat = DateTimeFormat.forPattern("yyyy-MM-dd").print(fileDateToCompare.getTime());

        if (logFiles != null && !logFiles.isEmpty()) {
            for (File logFile : logFiles) {
                // Only the second space-separated part is read: for "<package> yyyy-MM-dd.srl"
                // that part is "yyyy-MM-dd.srl", and cutting at its last dot leaves the date text.
                String splitedDate[] = logFile.getName().split(" ");
                String fileDate = null;
                if (splitedDate.length > 1) {
                    String fileDateWithExtension = splitedDate[1];
                    int extensionStart = fileDateWithExtension.lastIndexOf(".");
                    fileDate = fileDateWithExtension.substring(0, extensionStart);
                }
                if (fileDate != null) {
                    // A null comparison result is treated the same as false, so the file is kept.
                    Boolean compare = GlobalizationDateUtils.compareDatesWithSpecificPattern(toReplaceDateFormat, fileDate, "yyyy-MM-dd");
                    if (compare != null && compare.booleanValue()) {
                        FileUtils.deleteFile(logFile.getPath());
                    }
                }
            }
        }

        // The folder is created only after the cleanup scan, whose null-or-empty check lets the
        // scan pass when nothing is listed.
        FileUtils.createFolder(getLogsFolderPath());
        String todayDate = DateTimeFormat.forPattern("yyyy-MM-dd").print(Calendar.getInstance().getTime().getTime());
        // One file per calendar day, named with the same date pattern the cleanup parses, so later
        // runs can read the date back.
        fileName = String.format("%s %s%s", CoreApplicationClass.getInstance().getPackageName(), todayDate, ".srl");
        filePath = String.format("%s%s%s", getLogsFolderPath(), File.separator, fileName);

        appendLogEntry(filePath, entry, loggerType);
    }

    /**
     * Writes each record as "timestamp|type description|entry|#|"; sendLogsToMonitoring relies on
     * the "|#|" terminator to split records apart again.
     */
    public static void appendLogEntry(String filePath, String entry, LoggerPresenter.LoggerType loggerType) {
        String logMessageTimeStamp = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").print(Calendar.getInstance().getTime().getTime());
        String fileToCreate = String.format("%s|%s|%s%s", logMessageTimeStamp, loggerType.getLoggerTypeDesc(), entry, "|#|");
        // Encryption happens before the write, so the line separator added below stays plain text
        // between encrypted records, which lets the lines be decrypted one at a time.
        if (ConfigData.isEncryptLogsContentEnabled()) {
            fileToCreate = FetchSecretTask.encryptBody(fileToCreate);
        }
        if (FileUtils.fileExists(filePath)) {

            // The separator goes before the record, and only when the file already exists, so a
            // new file never starts with a blank line.
            FileUtils.writeOnExistingFile(filePath, System.lineSeparator() + fileToCreate);
        } else {
            FileUtils.createFile(filePath, fileToCreate);
        }
    }

    /**
     * Each line of an encrypted log file was encrypted on its own, so each is decrypted on its own
     * and the lines are joined again. A line that fails to decrypt is left out, and null is
     * returned when no line decrypts.
     */
    public static String decryptLogsContent(String logsContent) {
        StringBuilder decryptedContent = new StringBuilder();
        // The pattern accepts both \n and \r\n endings; a null argument gives no lines and so a
        // null result.
        for (String encryptedLine : logsContent != null ? logsContent.split("\\r?\\n") : new String[0]) {
            String decryptedLine = FetchSecretTask.decryptBody(encryptedLine);
            if (decryptedLine != null) {
                // A separator is added only between lines that are kept, so skipped lines leave no
                // blank gaps.
                decryptedContent.append(decryptedContent.length() > 0 ? System.lineSeparator() : "").append(decryptedLine);
            }
        }
        return decryptedContent.length() > 0 ? decryptedContent.toString() : null;
    }

    /**
     * Lies beside the logs folder rather than inside it, so the folder scan does not pick up the
     * zip.
     */
    public static String getLogsZipPath() {
        String basePath = FileUtils.getInternalStoragePath();
        String fileName = "ebkLogs.zip";
        return basePath + File.separator + fileName;
    }

    /**
     * Builds only device and app context; the report's second argument is null and the header map
     * is empty.
     */
    public static RequestCrashReport buildCrashReport() {
        final HashMap<String, String> headersMap = new HashMap<String, String>() {
        };

        String networkInfo;
        // Any state other than a Wi-Fi connection, including no connection at all, is reported as
        // mobile data.
        if (NetworkUtils.isWifiConnected(CoreApplicationClass.getInstance().getContext())) {
            networkInfo = "WIFI";
        } else {
            networkInfo = "MOBILE DATA";
        }
        // A missing custom login is sent as an empty string, never as null.
        String customLogin = CustomLogin.getValue() != null ? CustomLogin.getValue() : "";
        LoggerContext context = new LoggerContext("Google", String.valueOf(Build.VERSION.SDK_INT),
                customLogin,
                StringUtils.getAppVersion(), StringUtils.getAppVersionCode(), networkInfo,
                ConfigData.getDeviceId(), DeviceIdentificationUtils.getDeviceName(), NetworkUtils.getCurrentIp(),
                headersMap);
        return new RequestCrashReport(context, null);
    }

    /**
     * Reports only through sendLogsCallback, so the instance must come from the SendLogsCallback
     * constructor.
     */
    public final void sendLogsToMonitoring(final BaseInput baseInput) {
        // Both early exits report failure at once, with the generic localized server-error text as
        // the tag, and make no network call.
        if (!SessionInformation.getSingleton().isSendLogsToMonitoring()) {
            ErrorObj errorObj = new ErrorObj("24", null, "Flag sendLogsToMonitoring disabled", null, false);
            sendLogsCallback.onSendLogMultipleRequestsFailed(CoreApplicationClass.getInstance().getContext().getString(R.string.error_generic_server_error_message), errorObj);
            return;
        }
        List<File> logFiles = FileUtils.getListOfFilesFromFolder(getLogsFolderPath());
        if (logFiles == null || logFiles.isEmpty()) {
            ErrorObj errorObj = new ErrorObj("23", null, "No Logs on log folder", null, false);
            sendLogsCallback.onSendLogMultipleRequestsFailed(CoreApplicationClass.getInstance().getContext().getString(R.string.error_generic_server_error_message), errorObj);
            return;
        }

        BaseModelInterface<ResponseGenericConfirmation> sendLogMultipleRequestsListener = new SendLogsListener(this);
        ArrayList<LogRequestIn> requestIns = new ArrayList<>();

        for (File logFile : FileUtils.getListOfFilesFromFolder(getLogsFolderPath())) {
            // Matching on the package name takes in both the crash file and the daily files.
            if (logFile.getName().contains(CoreApplicationClass.getInstance().getPackageName())) {
                String logsContent = FileUtils.readFile(logFile.getPath());
                if (ConfigData.isEncryptLogsContentEnabled()) {
                    // If no line of a file decrypts, the result is null and the whole file is
                    // skipped.
                    logsContent = decryptLogsContent(logsContent);
                }
                if (logsContent != null) {
                    // Each record ends in the terminator, so split leaves no trailing empty piece;
                    // for "a|#|\nb|#|" the pieces are "a" and "\nb", and trim removes that leading
                    // line break.
                    String[] entries = logsContent.split("\\|#\\|");
                    // Declared outside the entry loop, so an entry with fewer than three "|"
                    // fields keeps the previous entry's type, or an empty type if it comes first.
                    String type = "";
                    for (String entry : entries) {
                        String[] entrySplited = entry.split("\\|");
                        if (entrySplited.length > 2) {
                            type = entrySplited[2];
                            // CRASH entries are sent with the ERROR type.
                            if (type.equals(LoggerPresenter.LoggerType.CRASH.toString())) {
                                type = LoggerPresenter.LoggerType.ERROR.toString();
                            }
                        }
                        String requestMessage = entry.trim();
                        requestIns.add(new LogRequestIn(type, requestMessage, null));
                    }
                }
            }
        }

        // Entries from every matching file go out in one request; only the input's extra headers
        // are sent, with no base map.
        final RequestLogMultipleRequests request = new RequestLogMultipleRequests(baseInput.getExtendedProperties(), requestIns);
        HashMap<String, String> map = BaseModel.mergeHeaders(null, baseInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(map, false, networkService -> {
            Call<ResponseGenericConfirmation> call = networkService.sendLogs(request);
            executeTask(baseInput.getComponentTag(), call, sendLogMultipleRequestsListener);
        });
    }
}
