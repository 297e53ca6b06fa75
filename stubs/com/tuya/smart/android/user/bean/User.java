// Stand-in for the Tuya Smart SDK (com.tuya.*): the signed-in account handed to login/register callbacks.
package com.tuya.smart.android.user.bean;

public class User {
    private final String uid;
    private final String email;
    private final String nickName;

    public User(String uid, String email, String nickName) {
        this.uid = uid;
        this.email = email;
        this.nickName = nickName;
    }

    @Override
    public String toString() {
        return "User{uid=" + uid + ", email=" + email + ", nickName=" + nickName + "}";
    }
}
