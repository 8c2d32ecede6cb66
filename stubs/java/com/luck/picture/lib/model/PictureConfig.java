// Stand-in for PictureSelector 1.x (com.luck.picture.lib): opens the stand-in picker screen, keeps the caller's
// callback for it, takes a "photo" (a plain picture written to the cache folder) and shows a picture or a video.
package com.luck.picture.lib.model;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.luck.picture.lib.ui.PictureImageGridActivity;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureConfig {
    private static final PictureConfig INSTANCE = new PictureConfig();
    private FunctionOptions options = new FunctionOptions.Builder().create();
    private OnSelectResultCallback resultCallback;

    public interface OnSelectResultCallback {
        /** 多选的结果 */
        void onSelectSuccess(List<LocalMedia> resultList);

        /** 单选的结果 */
        void onSelectSuccess(LocalMedia media);
    }

    public static PictureConfig getInstance() {
        return INSTANCE;
    }

    public PictureConfig init(FunctionOptions options) {
        this.options = options;
        return this;
    }

    public void openPhoto(Activity activity, OnSelectResultCallback callback) {
        resultCallback = callback;
        Intent intent = new Intent(activity, PictureImageGridActivity.class);
        intent.putExtra("function_options", options);
        activity.startActivity(intent);
    }

    /** Takes a photo: the stand-in camera writes a plain picture and adds it to the media chosen before. */
    public void startOpenCamera(Activity activity) {
        File file = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".png");
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return;
        }
        List<LocalMedia> chosen = new ArrayList<>(options.getSelectMedia());
        chosen.add(new LocalMedia(file.getPath()));
        deliver(options, chosen);
    }

    /** Hands the chosen media to the callback of the last openPhoto: one in single mode, the list otherwise. */
    public void deliver(FunctionOptions options, List<LocalMedia> chosen) {
        if (resultCallback == null || chosen.isEmpty()) {
            return;
        }
        if (options.getSelectMode() == 1) {
            resultCallback.onSelectSuccess(chosen.get(chosen.size() - 1));
        } else {
            resultCallback.onSelectSuccess(chosen);
        }
    }

    /**
     * Shows only the picture at position, in a full-screen dialog that a tap closes, while
     * PictureSelector opens its own preview screen that pages through all of medias.
     */
    public void externalPicturePreview(Context context, int position, List<LocalMedia> medias) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(context);
        image.setImageBitmap(BitmapFactory.decodeFile(medias.get(position).getPath()));
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(image);
        dialog.show();
    }

    /**
     * Plays the video in a plain full-screen dialog that closes itself when playback ends, while
     * PictureSelector opens its own video player screen.
     */
    public void externalPictureVideo(Context context, String path) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final VideoView video = new VideoView(context);
        video.setVideoPath(path);
        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                video.stopPlayback();
            }
        });
        dialog.setContentView(video);
        dialog.show();
        video.start();
    }
}
