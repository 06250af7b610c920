// Stand-in for the User Messaging Platform (consent), which no registry serves: no consent form is
// required here, so an update succeeds and ads may be requested.
package com.google.android.ump;

public class FormError {
    String message;

    public String getMessage() {
        return message;
    }
}
