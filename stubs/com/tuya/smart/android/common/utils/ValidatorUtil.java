// Stand-in for the Tuya Smart SDK (com.tuya.*): input checks.
package com.tuya.smart.android.common.utils;

import java.util.regex.Pattern;

public class ValidatorUtil {
    private static final Pattern EMAIL =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }
}
