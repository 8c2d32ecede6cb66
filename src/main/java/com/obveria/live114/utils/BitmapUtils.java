/*
 * Draws the centered square of a bitmap as an antialiased circle on a new ARGB_8888 bitmap.
 */
package com.obveria.live114.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Bitmap 工具类
 */
public class BitmapUtils {

    /**
     * 把图片裁成圆形（取中间的正方形部分）
     */
    public static Bitmap makeRoundCorner(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Moves the source center onto the output center; e.g. 200x100 gives size 100, an x shift
        // of -50, and a circle at (100,50) with radius 50 covering source x 50 to 150.
        canvas.translate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        canvas.drawCircle(bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, size / 2f, paint);
        // The source bitmap is not changed; the output corners stay transparent.
        return output;
    }
}
