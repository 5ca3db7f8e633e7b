/*
 * Unchecked exception that keeps the server's error code; a null message becomes an empty string,
 * so getMessage never returns null.
 */
package qualador.aihuishouapp.recycle.exception;

/**
 * A failed server answer: carries the server's code and the message the user is shown.
 */
public class ApiException extends RuntimeException {
    private final String code;

    public ApiException(String code, String message) {
        super(message == null ? "" : message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
