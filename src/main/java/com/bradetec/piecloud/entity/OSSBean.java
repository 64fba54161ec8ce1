package com.bradetec.piecloud.entity;

/** The getOssByAreaId reply: the upload storage of the user's area, where uploaded files live under url + "/" + key. */
public class OSSBean {
    private String statu;
    private int errCode;
    private String msg;
    private Content content;

    public String getStatu() { return statu; }
    public int getErrCode() { return errCode; }
    public String getMsg() { return msg; }
    public Content getContent() { return content; }

    public static class Content {
        private String url;
        private String bucketName;

        public String getUrl() { return url; }
        public String getBucketName() { return bucketName; }
    }
}
