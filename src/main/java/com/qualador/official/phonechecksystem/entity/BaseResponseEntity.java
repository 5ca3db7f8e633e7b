/*
 * Read-only holder of one service answer: only getters exist. Code, message and payload stay at 0
 * or null unless something fills the private fields directly, as JSON parsing does.
 */
package com.qualador.official.phonechecksystem.entity;

/**
 * Envelope of every self-check service answer: a numeric code (200 is success), the server's
 * message and the data.
 */
public class BaseResponseEntity<T> {

    private int code;
    private String resultMessage;
    private T data;

    public int getCode() {
        return code;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public T getData() {
        return data;
    }
}
