package com.ixlenix.rhxxt.model.http.response;

/**
 * 服务器统一返回格式：code 为 200 时 data 有效，否则 message 为错误说明
 */
public class MyHttpResponse<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
