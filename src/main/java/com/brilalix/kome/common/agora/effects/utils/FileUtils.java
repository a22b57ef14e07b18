package com.brilalix.kome.common.agora.effects.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Model files: an asset "type/name" is used from the app's files, where it is copied first.
 */
public class FileUtils {
    public static String getFilePath(Context context, String assetPath) {
        return new File(context.getFilesDir(), assetPath).getAbsolutePath();
    }

    /** Copies the asset "type/name" into the app's files unless it is there; false when it fails. */
    public static boolean copyFileIfNeed(Context context, String name, String type) {
        File target = new File(getFilePath(context, type + File.separator + name));
        if (target.exists()) {
            return true;
        }
        target.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(type + File.separator + name);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            target.delete();
            return false;
        }
    }
}
