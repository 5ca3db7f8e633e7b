/*
 * Abstract Runnable that only adds public code, message and status fields.
 */
package com.qualador.official.phonechecksystem.business.test.runnable;

public abstract class ResultRunnable implements Runnable{

    public int code;
    public String message;
    public int status;

}
