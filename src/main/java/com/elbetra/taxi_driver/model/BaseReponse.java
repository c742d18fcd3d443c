/*
 * Carries status, code and two message strings as public fields. getErrorCode and setErrorCode
 * read and write status, and getErrorMessage returns message rather than msg, which only getMsg
 * returns.
 */
package com.elbetra.taxi_driver.model;

public class BaseReponse {

    public BaseReponse(){

    }
    public int status;
    public String msg;
    public String message;
    public int code;
    public int getErrorCode() {
        return status;
    }
    public String getErrorMessage() {
        return message;
    }

    public void setErrorCode(int errorCode) {
        status = errorCode;
    }

    public void setErrorMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }


    public String getMsg() {
        return msg;
    }
}
