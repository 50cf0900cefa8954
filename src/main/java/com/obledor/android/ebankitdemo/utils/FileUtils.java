/*
 * Writes an in-memory byte array to a file in internal storage on a background AsyncTask while
 * showing a progress notification, and separately reads JSON text from assets. The background step
 * builds the notification, starts a CountDownTimer that reposts it every 500 ms, and copies the
 * bytes, reporting progress through publishProgress. onProgressUpdate only changes the builder, so
 * the progress becomes visible only when the timer reposts the notification. onPostExecute sets a
 * success or error title, calls the callback, posts one last time and cancels the timer. Tapping
 * the notification opens the written file through a FileProvider URI with a viewer chosen by the
 * file type.
 */
package com.obledor.android.ebankitdemo.utils;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.R;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.security.SecureRandom;

public class FileUtils {

    static private final String TAG = "com.obledor.android.ebankitdemo.utils.FileUtils";

    static private final String CHANNEL = "channel";

    /**
     * Called once, on the main thread, from onPostExecute, and only when the callback passed in is
     * non-null.
     */
    public interface DownloadResultInterface {
        void onSuccess();

        void onFailed();
    }

    /**
     * The bytes in base64Content are written to disk exactly as given; no decoding happens here,
     * so they must already be the file's final content.
     */
    public static class FileInfo {

        byte[] base64Content;
        String filename;
        ConstantsClass.FileType fileType;

        public FileInfo(String filename, ConstantsClass.FileType fileType, byte[] base64Content) {
            this.base64Content = base64Content;
            this.filename = filename;
            this.fileType = fileType;
        }
    }

    private enum Result {
        OK, NOK
    }

    @SuppressLint("StaticFieldLeak")
    public static void downloadFile(DownloadResultInterface result, FileInfo info) {
        new AsyncTask<FileInfo, Integer, Result>() {

            NotificationManager notificationManager;
            NotificationCompat.Builder notificationBuilder;
            // A random id for each download gives every download its own notification and its own
            // channel, named "channel_<id>". The id can be negative.
            int notificationId = new SecureRandom().nextInt();

            CountDownTimer cdt;

            @Override
            protected void onPreExecute() {
                // Runs for 6,000,000 ms (100 minutes) with 500 ms ticks. It is created here on the
                // main thread so its callbacks run there. It is started only in doInBackground,
                // after notificationManager and notificationBuilder exist, because every tick uses
                // both of them.
                cdt = new CountDownTimer(6000000, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        notificationManager.notify(notificationId, notificationBuilder.build());
                    }

                    @Override
                    public void onFinish() {
                        notificationManager.notify(notificationId, notificationBuilder.build());
                    }
                };
            }

            @Override
            protected Result doInBackground(FileInfo... objects) {
                try {
                    // A new channel is created for each download on API 26 and above. setChannelId
                    // below replaces the TAG channel id given to the builder's constructor.
                    String channel = String.format("%s_%d", CHANNEL, notificationId);
                    Context context = MobileApplicationClass.getInstance().getContext();
                    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        CharSequence channelName = TAG;
                        int importance = NotificationManager.IMPORTANCE_DEFAULT;
                        NotificationChannel notificationChannel = new NotificationChannel(channel, channelName, importance);
                        notificationManager.createNotificationChannel(notificationChannel);
                    }

                    // FileOutputStream replaces any existing file of the same name under the
                    // internal storage path.
                    final File file = new File(String.format("%s/%s", com.obledor.android.core.utils.FileUtils.getInternalStoragePath(), objects[0].filename));

                    Intent notifyIntent = new Intent();
                    notifyIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    notifyIntent.setAction(Intent.ACTION_VIEW);
                    // The authority is the package name plus ".provider", and it must match a
                    // FileProvider declared for the app. Otherwise getUriForFile throws, the outer
                    // catch returns NOK, and the timer is never started.
                    notifyIntent.setDataAndType(FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file), objects[0].fileType.getReaderType());

                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notifyIntent, 0);

                    notificationBuilder = new NotificationCompat.Builder(context, TAG);
                    notificationBuilder.setContentTitle("")
                            .setContentText(objects[0].filename)
                            .setSmallIcon(R.drawable.ic_statusbar_notification)
                            .setChannelId(channel)
                            .setContentIntent(pendingIntent);
                    // Reports 5 and then 20 before copying begins, so the copy itself spans 20 to
                    // 100.
                    publishProgress(5);

                    notificationManager.notify(notificationId, notificationBuilder.build());
                    cdt.start();

                    publishProgress(20);

                    InputStream inputStream = new ByteArrayInputStream(objects[0].base64Content);
                    // An empty array makes the first read return -1, so the loop never divides by
                    // this zero size and an empty file is written.
                    long maxSize = objects[0].base64Content.length;
                    OutputStream output = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[1024];
                        int len;
                        long downloaded = 0;
                        while ((len = inputStream.read(buffer)) > 0) {
                            downloaded += len;
                            // Progress is computed in long arithmetic. With 3000 bytes, the first
                            // 1024-byte chunk gives 20 + 81920/3000 = 47, the second gives 20 + 54
                            // = 74, and the last gives 100.
                            publishProgress((int) (20 + ((80 * downloaded) / maxSize)));
                            output.write(buffer, 0, len);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return Result.NOK;
                    } finally {
                        try {
                            output.close();
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                } catch (Exception e) {
                    return Result.NOK;
                }

                return Result.OK;
            }

            @Override
            protected void onProgressUpdate(Integer... progress) {
                // Runs on the main thread and only changes the builder; the timer's next tick or
                // the final onFinish call makes the change visible.
                notificationBuilder.setContentInfo(progress[0] + "%").setProgress(100, progress[0], false);
            }

            @Override
            protected void onPostExecute(Result result2) {
                // With a null callback, the title is not changed and no callback is made, but the
                // notification is still posted a final time below.
                if (result != null) {
                    String title;
                    // result2 is never null, because doInBackground returns only OK or NOK.
                    if (result2.equals(Result.OK)) {
                        title = MobileApplicationClass.getInstance().getContext().getString(R.string.general_success);
                        result.onSuccess();
                    } else {
                        title = MobileApplicationClass.getInstance().getContext().getString(R.string.error_generic_title);
                        result.onFailed();
                    }
                    if (notificationBuilder != null) {
                        notificationBuilder.setContentTitle(title).setProgress(0, 0, false);
                    }
                }
                // notificationBuilder is assigned after notificationManager, so a non-null builder
                // means onFinish can safely post the notification. If setup failed earlier,
                // nothing is posted.
                if (notificationBuilder != null) {
                    cdt.onFinish();
                }
                // Stops further ticks so the final title and progress state are not overwritten.
                cdt.cancel();
            }
        }.execute(info);
    }

    /**
     * Reads assets/<filename>.json and joins its lines without separators, which keeps JSON valid
     * because raw newlines can only appear between tokens. It returns null when the asset cannot
     * be opened or read.
     */
    public static String getJsonAnimation(String filename) {
        try {
            InputStreamReader is = new InputStreamReader(MobileApplicationClass.getInstance().getAssets().open(String.format("%s.json", filename)));
            StringBuilder buf = new StringBuilder();
            BufferedReader in = new BufferedReader(is);
            String str;
            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
            return buf.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
