// Stand-in for the Tuya Smart SDK (com.tuya.*): the account service of the cloud stand-in.
package com.tuya.smart.home.sdk.cloud;

import com.tuya.smart.android.common.utils.ValidatorUtil;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.sdk.api.IResultCallback;

public class TuyaUser {

    public void loginWithEmail(String countryCode, String email, String passwd, ILoginCallback callback) {
        TuyaCloud.Account a;
        synchronized (TuyaCloud.class) {
            TuyaCloud.load();
            a = TuyaCloud.accounts.get(TuyaCloud.key(email));
            if (a == null || !a.password.equals(passwd) || !a.countryCode.equals(countryCode)) {
                TuyaCloud.log("login refused for " + email);
                TuyaCloud.post(() -> callback.onError("USER_PASSWD_WRONG", "Incorrect account or password"));
                return;
            }
            TuyaCloud.currentUser = a;
        }
        TuyaCloud.log("login " + email);
        User user = new User(a.uid, a.email, a.nickName);
        TuyaCloud.post(() -> callback.onSuccess(user));
    }

    /** Type 1 asks for a registration code; the code is the seed's verifyCode, "mailed" to the log. */
    public void sendVerifyCodeWithUserName(String userName, String region, String countryCode, int type,
                                           IResultCallback callback) {
        String code;
        synchronized (TuyaCloud.class) {
            TuyaCloud.load();
            // The region argument is not used by this stub.
            if (!ValidatorUtil.isEmail(userName)) {
                TuyaCloud.post(() -> callback.onError("ILLEGAL_EMAIL", "Invalid email"));
                return;
            }
            if (type == 1 && TuyaCloud.accounts.containsKey(TuyaCloud.key(userName))) {
                TuyaCloud.post(() -> callback.onError("USER_NAME_IS_EXISTS", "The account already exists"));
                return;
            }
            code = TuyaCloud.verifyCode;
            TuyaCloud.verifyCodes.put(TuyaCloud.key(userName), code);
        }
        TuyaCloud.log("verification code for " + userName + ": " + code);
        TuyaCloud.post(callback::onSuccess);
    }

    public void registerAccountWithEmail(String countryCode, String email, String passwd, String code,
                                         IRegisterCallback callback) {
        TuyaCloud.Account a;
        synchronized (TuyaCloud.class) {
            TuyaCloud.load();
            String k = TuyaCloud.key(email);
            if (TuyaCloud.accounts.containsKey(k)) {
                TuyaCloud.post(() -> callback.onError("USER_NAME_IS_EXISTS", "The account already exists"));
                return;
            }
            if (code == null || !code.equals(TuyaCloud.verifyCodes.get(k))) {
                TuyaCloud.post(() -> callback.onError("VERIFY_CODE_ERROR", "Wrong verification code"));
                return;
            }
            TuyaCloud.verifyCodes.remove(k);
            a = new TuyaCloud.Account();
            a.countryCode = countryCode;
            a.email = email;
            a.password = passwd;
            a.uid = TuyaCloud.newId("ay");
            a.nickName = email;
            TuyaCloud.accounts.put(k, a);
        }
        TuyaCloud.log("registered " + email);
        User user = new User(a.uid, a.email, a.nickName);
        TuyaCloud.post(() -> callback.onSuccess(user));
    }
}
