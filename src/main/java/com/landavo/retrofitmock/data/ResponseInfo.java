/*
 * Model of one mock response that Gson fills from JSON by field name. Getters expose the request
 * side and toString rebuilds a JSON body from code, message, resultMessage and data.
 */
package com.landavo.retrofitmock.data;

import com.google.gson.JsonObject;

import java.util.Map;

public class ResponseInfo {


    private String path;
    private String url;
    private String message;
    private Map<String, String> headers;
    private int code;
    /**
     * Kept as a raw JsonObject so a body of any shape passes through without being mapped to a
     * class.
     */
    private JsonObject data;
    private String resultMessage;


    public int getCode() {
        return code;
    }


    public String getPath() {
        return path;
    }


    public String getMessage() {
        return message;
    }


    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Leaves out path, url and headers, so the output is only the response body. A null message,
     * resultMessage or data becomes JSON null.
     */
    @Override
    public String toString() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("code", code);
        jsonObject.addProperty("message", message);
        jsonObject.addProperty("resultMessage", resultMessage);
        jsonObject.add("data", data);
        return jsonObject.toString();
    }
}
