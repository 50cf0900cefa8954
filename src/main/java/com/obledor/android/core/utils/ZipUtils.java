/*
 * Writes a zip archive at the target path, either from one file, named by its file name, or from a
 * folder walked recursively, with entry names relative to that folder. The output stream is opened
 * once and closed by try-with-resources, which writes the end of the archive. Each file is
 * streamed into its own entry.
 */
package com.obledor.android.core.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs a file or a folder (with its subfolders) into one zip file.
 */
public class ZipUtils {

    /**
     * False when the source is missing or the zip can't be written.
     */
    public static boolean zipFileAtPath(String sourcePath, String toLocation) {
        File source = new File(sourcePath);
        if (!source.exists()) {
            return false;
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(toLocation))) {
            if (source.isDirectory()) {
                // The extra 1 drops the separator after the folder's path: for "/data/logs", the
                // file "/data/logs/a/b.txt" becomes the entry "a/b.txt".
                addFolder(out, source, source.getPath().length() + 1);
            } else {
                addFile(out, source, source.getName());
            }
            return true;
        } catch (IOException e) {
            LogUtils.e("ZipUtils", e.getMessage());
            // The output file may remain, incomplete, when writing failed after it was opened.
            return false;
        }
    }

    private static void addFolder(ZipOutputStream out, File folder, int basePathLength) throws IOException {
        File[] files = folder.listFiles();
        // listFiles gives null for a folder that cannot be read. That folder is skipped and the
        // rest is still zipped. Empty folders get no entry.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addFolder(out, file, basePathLength);
            } else {
                addFile(out, file, file.getPath().substring(basePathLength));
            }
        }
    }

    private static void addFile(ZipOutputStream out, File file, String entryName) throws IOException {
        // The input is opened before the entry starts, so an unreadable file fails before a half
        // entry is written. That failure still ends the whole zip.
        try (InputStream in = new FileInputStream(file)) {
            out.putNextEntry(new ZipEntry(entryName));
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.closeEntry();
        }
    }
}
