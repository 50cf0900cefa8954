/*
 * Static helpers on plain path strings for the app's private files and cache folders. createFile
 * and writeOnExistingFile share one write method that differs only in its append flag.
 * createTempFile builds on createFile, and deleteFolder walks through getListOfFilesFromFolder.
 * Text is written and read as UTF-8 on both sides.
 */
package com.obledor.android.core.utils;

import android.util.Base64;

import com.obledor.android.core.CoreApplicationClass;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Files in the app's internal storage: the logs, downloaded documents and images. Failures are
 * logged and reported as null or false, never thrown.
 */
public class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * Other helpers here take full paths, so callers join file names onto this folder themselves.
     */
    public static String getInternalStoragePath() {
        return CoreApplicationClass.getInstance().getContext().getFilesDir().getPath();
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /**
     * Creates the folder and any missing parent folders.
     */
    public static void createFolder(String path) {
        // mkdirs returns false both on failure and when the folder already exists, and that result
        // is dropped, so fileExists is the way to confirm the folder.
        new File(path).mkdirs();
    }

    /**
     * Null when the path is no folder.
     */
    public static List<File> getListOfFilesFromFolder(String path) {
        // listFiles gives null for a missing path, a plain file or an I/O error; an empty folder
        // gives an empty list, and the order of entries is unspecified.
        File[] files = new File(path).listFiles();
        return files == null ? null : new ArrayList<>(Arrays.asList(files));
    }

    /**
     * Writes the text as the whole content of the file, replacing any content it had.
     */
    public static boolean createFile(String path, String content) {
        return write(path, content, false);
    }

    public static boolean writeOnExistingFile(String path, String content) {
        return write(path, content, true);
    }

    private static boolean write(String path, String content, boolean append) {
        // With append false an existing file is truncated first, with true the text goes at its
        // end; either way a missing file is created, but a missing parent folder makes the open
        // fail with an IOException.
        try (FileOutputStream output = new FileOutputStream(path, append)) {
            // Encoded as UTF-8, matching the decoding readFile uses, so text read back is the same
            // as the text written.
            output.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            LogUtils.e(TAG, e.getMessage(), e);
            return false;
        }
    }

    public static String readFile(String path) {
        try {
            // The whole file is loaded into memory at once; java.nio.file needs Android API level
            // 26 or higher.
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtils.e(TAG, e.getMessage(), e);
            return null;
        }
    }

    public static boolean deleteFile(String path) {
        // File.delete returns false for a folder that still has entries; deleteFolder handles
        // those.
        return new File(path).delete();
    }

    /**
     * Deletes the folder with everything in it.
     */
    public static void deleteFolder(String path) {
        // Children are removed before the folder itself, because File.delete refuses a folder that
        // is not empty; subfolders are emptied depth first through recursion.
        List<File> files = getListOfFilesFromFolder(path);
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteFolder(file.getPath());
                } else {
                    // Each result is ignored, so a file that cannot be removed leaves its folder
                    // in place without any sign of it.
                    file.delete();
                }
            }
        }
        // Also reached when the path is a plain file, since listing it gives null, so that file is
        // deleted too.
        new File(path).delete();
    }

    /**
     * Writes the text to a file in the given folder of the app's cache, and returns its path, or
     * null when it could not be written.
     */
    public static String createTempFile(String folderName, String fileName, String content) {
        // The system may clear the cache folder when storage runs low, so these paths suit
        // short-lived files only.
        File folder = new File(CoreApplicationClass.getInstance().getCacheDir(), folderName);
        folder.mkdirs();
        // fileName is joined as given, so a name with separators points into subfolders mkdirs did
        // not create, and the write then fails with null.
        String path = new File(folder, fileName).getPath();
        return createFile(path, content) ? path : null;
    }

    /**
     * The file's bytes in Base64 on one line, or null when it can't be read.
     */
    public static String getBase64FromPath(String path) {
        try {
            // NO_WRAP leaves out the line breaks that Base64.DEFAULT inserts every 76 characters,
            // so the text fits on one line.
            return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            LogUtils.e(TAG, e.getMessage(), e);
            return null;
        }
    }
}
