/*
 * Stand-in for Facebook SDK 3's FacebookOperationCanceledException: the user cancelled a dialog.
 */
package com.facebook;

public class FacebookOperationCanceledException extends FacebookException {

    public FacebookOperationCanceledException(String message) {
        super(message);
    }
}
