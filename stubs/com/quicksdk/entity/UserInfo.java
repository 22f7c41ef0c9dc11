// Stand-in of the Quick channel SDK (see README).
package com.quicksdk.entity;

/**
 * Holds a uid, token and user name, each fixed at construction.
 */
public class UserInfo {
    private final String uid, token, userName;

    public UserInfo(String uid, String token, String userName) {
        this.uid = uid;
        this.token = token;
        this.userName = userName;
    }

    public String getUID() { return uid; }
    public String getToken() { return token; }
    public String getUserName() { return userName; }
}
