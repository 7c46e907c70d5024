/*
 * Stand-in for Facebook SDK 3's Response; its callers read nothing of it.
 */
package com.facebook;

public class Response {
}
