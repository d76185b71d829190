/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): the beauty engine's file helper.
 * It copies the app's assets into the app's files folder, where the beauty engine reads them, and
 * names paths in that folder.
 */
package com.netease.lava.beauty;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {

    private static final String TAG = "FileUtils";

    private FileUtils() {}

    // The name's path in the files folder; a trailing "/" is kept.
    public static String getFilePath(Context context, String name) {
        return context.getFilesDir().getAbsolutePath() + File.separator + name;
    }

    // The face model the beauty engine reads from getFilePath(context, "model.dat"); an app that
    // ships no model leaves it missing.
    public static void copyModelFiles(Context context) {
        try {
            copyAsset(context, "model.dat", new File(getFilePath(context, "model.dat")), false);
        } catch (IOException e) {
            Log.w(TAG, "copyModelFiles: " + e);
        }
    }

    // Copies an asset folder (or file) with everything below it; existing files are written over
    // only when overwrite is set.
    public static void copyAllFiles(Context context, String assetPath, boolean overwrite) {
        try {
            copyAsset(context, assetPath, new File(getFilePath(context, assetPath)), overwrite);
        } catch (IOException e) {
            Log.w(TAG, "copyAllFiles " + assetPath + ": " + e);
        }
    }

    // Copies an asset folder afresh and gives the folder it was copied to.
    public static String copyAssetDirFilesRetDir(Context context, String assetDir) {
        copyAllFiles(context, assetDir, true);
        return getFilePath(context, assetDir);
    }

    private static void copyAsset(Context context, String assetPath, File target, boolean overwrite)
            throws IOException {
        String[] children = context.getAssets().list(assetPath);
        if (children != null && children.length > 0) {
            if (!target.isDirectory() && !target.mkdirs()) {
                throw new IOException("Can not make " + target);
            }
            for (String child : children) {
                copyAsset(context, assetPath + "/" + child, new File(target, child), overwrite);
            }
            return;
        }
        if (target.exists() && !overwrite) {
            return;
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Can not make " + parent);
        }
        try (InputStream in = context.getAssets().open(assetPath);
                OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
