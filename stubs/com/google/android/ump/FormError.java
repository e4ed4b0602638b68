package com.google.android.ump;

/* Stand-in for Google UMP consent (user-messaging-platform is not served): the info update succeeds at once, ads may be requested, no form is required. */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
