/*
 * Checked error for API calls that either wraps a cause, or carries an HTTP status and response
 * body, with 0 and an empty string when no status was given.
 */
package com.melvodor.lobi.libnakamap.parser;

@SuppressWarnings("serial")
public final class ApiException extends Exception {
    private int code = 0;
    private String detail = "";

    public ApiException() {
        super();
    }

    public ApiException(Throwable throwable) {
        super(throwable);
    }

    public ApiException(int statusCode, String body) {
        super();
        code = statusCode;
        detail = body;
    }

    public final int getCode() {
        return code;
    }

    public final String getDetail() {
        return detail;
    }
}
