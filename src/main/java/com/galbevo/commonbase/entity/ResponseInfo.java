package com.galbevo.commonbase.entity;

import java.io.Serializable;

/**
 * Envelope of every API reply: code 0 means success, msg is the server message, data the payload.
 */
public class ResponseInfo<T> implements Serializable {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccessResult() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "ResponseInfo{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
