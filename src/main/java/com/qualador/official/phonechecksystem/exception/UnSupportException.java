/*
 * A checked exception, so every caller has to catch or declare it. The message is passed unchanged
 * to Exception.
 */
package com.qualador.official.phonechecksystem.exception;

/**
 * The server does not know this phone model, so it cannot be self-checked.
 */
public class UnSupportException extends Exception {

    public UnSupportException(String message) {
        super(message);
    }
}
