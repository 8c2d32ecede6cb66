// Stand-in for PictureSelector 1.x (com.luck.picture.lib): the picker's options. The stand-in picker uses the type,
// the selection mode and count, the grid's column count and the media chosen before; crop, compress, camera, preview
// and look settings are taken and not applied.
package com.luck.picture.lib.model;

import com.yalantis.ucrop.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FunctionOptions implements Serializable {
    /** 1 图片, 2 视频 */
    private int type = 1;
    /** 1 单选, 2 多选 */
    private int selectMode = 2;
    private int maxSelectNum = 9;
    private int imageSpanCount = 4;
    private ArrayList<LocalMedia> selectMedia = new ArrayList<>();

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSelectMode() {
        return selectMode;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    public int getMaxSelectNum() {
        return maxSelectNum;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public int getImageSpanCount() {
        return imageSpanCount;
    }

    public List<LocalMedia> getSelectMedia() {
        return selectMedia;
    }

    public static class Builder {
        private final FunctionOptions options = new FunctionOptions();

        public Builder setType(int type) {
            options.type = type;
            return this;
        }

        public Builder setSelectMode(int selectMode) {
            options.selectMode = selectMode;
            return this;
        }

        public Builder setMaxSelectNum(int maxSelectNum) {
            options.maxSelectNum = maxSelectNum;
            return this;
        }

        public Builder setImageSpanCount(int imageSpanCount) {
            options.imageSpanCount = imageSpanCount;
            return this;
        }

        public Builder setSelectMedia(List<LocalMedia> selectMedia) {
            options.selectMedia = new ArrayList<>(selectMedia);
            return this;
        }

        public Builder setCropMode(int value) {
            return this;
        }

        public Builder setCompress(boolean value) {
            return this;
        }

        public Builder setEnablePixelCompress(boolean value) {
            return this;
        }

        public Builder setEnableQualityCompress(boolean value) {
            return this;
        }

        /**
         * The minimum is dropped in this stub, and the stub picker's finish button needs only one
         * chosen item, while PictureSelector checks the minimum when the user finishes.
         */
        public Builder setMinSelectNum(int value) {
            return this;
        }

        public Builder setShowCamera(boolean value) {
            return this;
        }

        public Builder setEnablePreview(boolean value) {
            return this;
        }

        public Builder setEnableCrop(boolean value) {
            return this;
        }

        public Builder setCircularCut(boolean value) {
            return this;
        }

        public Builder setPreviewVideo(boolean value) {
            return this;
        }

        public Builder setCheckedBoxDrawable(int value) {
            return this;
        }

        public Builder setRecordVideoDefinition(int value) {
            return this;
        }

        public Builder setRecordVideoSecond(int value) {
            return this;
        }

        public Builder setCustomQQ_theme(int value) {
            return this;
        }

        public Builder setGif(boolean value) {
            return this;
        }

        public Builder setCropW(int value) {
            return this;
        }

        public Builder setCropH(int value) {
            return this;
        }

        public Builder setMaxB(int value) {
            return this;
        }

        public Builder setPreviewColor(int value) {
            return this;
        }

        public Builder setCompleteColor(int value) {
            return this;
        }

        public Builder setPreviewBottomBgColor(int value) {
            return this;
        }

        public Builder setPreviewTopBgColor(int value) {
            return this;
        }

        public Builder setBottomBgColor(int value) {
            return this;
        }

        public Builder setGrade(int value) {
            return this;
        }

        public Builder setCheckNumMode(boolean value) {
            return this;
        }

        public Builder setCompressQuality(int value) {
            return this;
        }

        public Builder setVideoS(int value) {
            return this;
        }

        public Builder setCompressFlag(int value) {
            return this;
        }

        public Builder setCompressW(int value) {
            return this;
        }

        public Builder setCompressH(int value) {
            return this;
        }

        public Builder setThemeStyle(int value) {
            return this;
        }

        public Builder setNumComplete(boolean value) {
            return this;
        }

        public Builder setClickVideo(boolean value) {
            return this;
        }

        public Builder setFreeStyleCrop(boolean value) {
            return this;
        }

        public FunctionOptions create() {
            return options;
        }
    }
}
