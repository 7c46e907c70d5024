/*
 * Stand-in for Facebook SDK 3's session states: the ones that the stand-in Session reaches.
 */
package com.facebook;

public enum SessionState {
    OPENED,
    CLOSED_LOGIN_FAILED
}
