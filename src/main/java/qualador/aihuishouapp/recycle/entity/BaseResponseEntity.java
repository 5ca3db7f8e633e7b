/*
 * Holds the code and message that every response shares; isSuccessful compares the code as a
 * string.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;

/**
 * Shared part of every response body: the result code and the server message.
 */
public class BaseResponseEntity implements Serializable {
    private String code;
    private String resultMessage;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The message is stored in resultMessage but is exposed as getMessage and setMessage.
     */
    public String getMessage() {
        return resultMessage;
    }

    public void setMessage(String message) {
        this.resultMessage = message;
    }

    /**
     * Both "0" and "200" count as success; a null code does not.
     */
    public boolean isSuccessful() {
        // Calling equals on the constant keeps a null code from throwing.
        return "0".equals(code) || "200".equals(code);
    }
}
