/*
 * Turns camera bitmaps and picked-image Uris into JPEG files in a temp folder at the root of
 * external storage, then hands back file-scheme Uris for them. Both public methods go through
 * getTempDir, which creates the folder on demand. They report an IO failure by printing the stack
 * trace and returning null.
 */
package com.obveria.live114.mine.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照、相册图片的保存：统一存成 SD 卡 temp 目录下的文件，返回 file:// 的 Uri
 */
public class CameraImageControlUtils {

    private static File getTempDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), "temp");
        // If the folder still does not exist, opening the output file later throws IOException,
        // which both callers turn into null.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 把 Bitmap 存成 temp/name.jpg，失败返回 null
     */
    public static Uri saveBitmap(Bitmap bitmap, String name) {
        // A fixed name means a later save with the same name overwrites the earlier file.
        File file = new File(getTempDir(), name + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // Quality 100 is the highest JPEG setting. The finally block closes the stream
                // even if compress or flush throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
            return Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * content:// 等 Uri 复制成 temp 目录下的文件，file:// 的原样返回；失败返回 null
     */
    public static Uri convertUri(Uri uri, Context context) {
        if ("file".equals(uri.getScheme())) {
            return uri;
        }
        // Naming by timestamp keeps successive copies from replacing each other, unless two copies
        // start in the same millisecond.
        File file = new File(getTempDir(), System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.close();
            return Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
