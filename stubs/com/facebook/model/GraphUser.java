/*
 * Stand-in for Facebook SDK 3's GraphUser: a Facebook user with an id.
 */
package com.facebook.model;

public class GraphUser {

    private final String id;

    public GraphUser(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
