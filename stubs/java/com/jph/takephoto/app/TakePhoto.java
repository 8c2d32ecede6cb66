// Stand-in for TakePhoto (com.jph.takephoto): a picker that returns the files it was given.
// A capture writes a photo into the file the caller names; a gallery pick returns the local files named
// by the system property "live114.pick" (comma-separated), or cancels when none is set.
package com.jph.takephoto.app;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class TakePhoto {
    private final TakePhotoFragment listener;
    private CompressConfig compressConfig;

    TakePhoto(TakePhotoFragment listener) {
        this.listener = listener;
    }

    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        compressConfig = config;
    }

    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        File file = new File(outPutUri.getPath());
        Bitmap photo = Bitmap.createBitmap(Math.max(options.getAspectX(), 1), Math.max(options.getAspectY(), 1), Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            listener.takeFail(new TResult(null), e.getMessage());
            return;
        }
        deliver(file.getPath());
    }

    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        String pick = System.getProperty("live114.pick", "").trim();
        if (pick.isEmpty()) {
            listener.takeCancel();
            return;
        }
        String path = pick.split(",")[0].trim();
        if (!new File(path).isFile()) {
            listener.takeFail(new TResult(null), "file not found: " + path);
            return;
        }
        deliver(path);
    }

    private void deliver(String path) {
        listener.takeSuccess(new TResult(new TImage(compressConfig != null ? path : null)));
    }
}
