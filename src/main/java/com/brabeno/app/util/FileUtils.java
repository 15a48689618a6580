/*
 * File helpers for the download folder. isFileExist and delFile take names relative to SDPATH,
 * while getFileLength and openFile take full paths.
 */
package com.brabeno.app.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * 下载文件的存取
 */
public class FileUtils {

    /** 下载目录（以 / 结尾） */
    public static String SDPATH = Environment.getExternalStorageDirectory() + "/download/";

    public static boolean isFileExist(String fileName) {
        return new File(SDPATH + fileName).exists();
    }

    public static long getFileLength(String path) {
        File f = new File(path);
        // A missing file reports 0, the same as an empty one.
        return f.exists() ? f.length() : 0;
    }

    public static void delFile(String fileName) {
        File f = new File(SDPATH + fileName);
        // Only regular files are deleted; directories are left alone, and the result of delete is
        // ignored.
        if (f.isFile()) {
            f.delete();
        }
    }

    /** 打开文件的 Intent（按扩展名取 MIME 类型） */
    public static Intent openFile(String path) {
        File file = new File(path);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot + 1).toLowerCase() : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the intent be started from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), type == null ? "*/*" : type);
        return intent;
    }
}
