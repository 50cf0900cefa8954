/*
 * Reads UTF-8 text from files in the app's assets folder, returning either just the first line or
 * the whole file.
 */
package com.obledor.obledor;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Helpers to read text from the assets folder
 */

public class Utils {

    /**
     * Returns null for an empty file, because readLine returns null at the end of the stream. A
     * missing path makes open throw IOException to the caller.
     */
    public static String readFirstLineFromAssetsFile(String filePath, Context context) throws IOException {
        AssetManager assetManager = context.getAssets();
        InputStream is = assetManager.open(filePath);
        BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        String line = br.readLine();
        br.close();
        return line;
    }

    public static String getContentFromAssets(String filepath, Context context) throws IOException {
        // Lines are joined without separators, so "a\nb" comes back as "ab". An empty file gives
        // the empty string, and a read error partway through returns whatever was read before it.
        String str = "";
        InputStream is = context.getAssets().open(filepath);
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String line = null;
            while ((line = br.readLine()) != null) {
                str += line;
            }
        } catch (IOException exception) {
            // on a read error the content read so far is returned
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException exception) {
                }
            }
        }
        return str;
    }
}
