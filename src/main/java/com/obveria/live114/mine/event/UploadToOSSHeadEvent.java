/*
 * Event carrying an int flag and the uploaded file name; both are set in the constructor and are
 * read-only afterwards.
 */
package com.obveria.live114.mine.event;

public class UploadToOSSHeadEvent {
    private int flag;
    /** 上传成功的文件名 */
    private String fileName;

    public UploadToOSSHeadEvent(int flag, String fileName) {
        this.flag = flag;
        this.fileName = fileName;
    }

    public int getFlag() {
        return flag;
    }

    public String getFileName() {
        return fileName;
    }
}
