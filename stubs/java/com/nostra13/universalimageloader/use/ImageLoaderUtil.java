// Stands in for ImageLoaderUtil, the O2O module's display options for universal-image-loader
// (not part of that library).
package com.nostra13.universalimageloader.use;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ImageLoaderUtil {

    /** Cached images on a grey ground while they load or when they fail. */
    public static DisplayImageOptions getPoints() {
        ColorDrawable ground = new ColorDrawable(Color.LTGRAY);
        return new DisplayImageOptions.Builder().showImageOnLoading(ground).showImageOnFail(ground)
                .showImageForEmptyUri(ground).cacheInMemory(true).cacheOnDisk(true).build();
    }

    /** Cached images with no ground. */
    public static DisplayImageOptions getNoBgPoints() {
        return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    }
}
