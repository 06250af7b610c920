// Stand-in for the User Messaging Platform (consent), which no registry serves: no consent form is
// required here, so an update succeeds and ads may be requested.
package com.google.android.ump;

public class FormError {
    final int errorCode;
    final String message;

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
