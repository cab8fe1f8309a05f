package com.adobe.acrobat.net;

import java.util.Base64;

/**
 * Stand-in for the viewer library's missing class AuthSource: the user name and password for a
 * protected URL, given as an HTTP Basic Authorization value (none without a user name).
 */
public class AuthSource {
    private String user;
    private String password;

    public AuthSource(String user, String password) {
        this.user = user;
        this.password = password;
    }

    public final String getAuthorization() {
        if (user == null)
            return null;
        String pair = user + ":" + (password == null ? "" : password);
        return "Basic " + Base64.getEncoder().encodeToString(pair.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
