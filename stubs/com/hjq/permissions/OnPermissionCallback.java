// Stand-in for com.hjq.permissions.OnPermissionCallback (XXPermissions): the result of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * Called when at least one permission is granted; all is true when every requested
     * permission is.
     */
    void onGranted(List<String> permissions, boolean all);
}
