/*
 * Helpers for deleting file trees, extracting a lowercase extension from a path or URL, and
 * choosing a storage directory for the app folder.
 */
package app.binding2;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class FileUtils {
    public static String APP_DIR_NAME = "IPTvLauncher";

    /**
     * Deletes children depth-first and ignores their results; the return value is only whether the
     * root itself was deleted, false if it never existed or a child remained.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if(fileOrDirectory.exists()) {
            File[] allContents = fileOrDirectory.listFiles();
            // listFiles() yields null for plain files
            if (allContents != null) {
                for (int i =0; i < allContents.length; i++) {
                    if (allContents[i].isDirectory()) {
                        deleteRecursive(allContents[i]);
                    } else {
                        allContents[i].delete();
                    }
                }
            }
        }

        return fileOrDirectory.delete();
    }

    public static String getFileExtension(String str) {
        String ext = null;
        if (str.indexOf("?") > -1) {
            str = str.substring(0, str.indexOf("?"));
        }
        if (str.lastIndexOf(".") == -1) {
            return null;
        } else {
            ext = str.substring(str.lastIndexOf(".") + 1);

            if (ext.indexOf("%") > -1) {
                ext = ext.substring(0, ext.indexOf("%"));
            }

            if (ext.indexOf("/") > -1) {
                ext = ext.substring(0, ext.indexOf("/"));
            }

            return ext.toLowerCase();
        }
    }

    /**
     * Creates the folder under the storage root if it is absent; if mkdir fails, the root itself
     * is returned.
     */
    public static String getAppDirectory(Context context) {
        String storageRoot = getStorageRoot(context);
        String appDir = storageRoot + "/" + APP_DIR_NAME;
        File f = new File(appDir);

        if (!f.exists()) {
            Boolean success = f.mkdir();

            if (success) {
                return appDir;
            } else {
                return storageRoot;
            }
        }
        return appDir;
    }

    public static String getStorageRoot(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        return context.getApplicationContext().getFilesDir().getAbsolutePath();
    }
}
