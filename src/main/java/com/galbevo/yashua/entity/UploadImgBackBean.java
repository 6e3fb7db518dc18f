package com.galbevo.yashua.entity;

/**
 * Image upload reply: the stored location, plus what OCR read (name and idCardNumber from an ID
 * card front, number from a bank card); the OCR fields stay null when nothing was read.
 */
public class UploadImgBackBean {

    private String uploadLocation;
    private String name;
    private String idCardNumber;
    private String number;

    public String getUploadLocation() {
        return uploadLocation;
    }

    public String getName() {
        return name;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getNumber() {
        return number;
    }
}
