// Stand-in for library com.hjq.permissions (XXPermissions), written from this app's callers.
package com.hjq.permissions;

import java.util.List;

/** Outcome of XXPermissions.request. */
public interface OnPermissionCallback {
    /** permissions: those granted; all: every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those refused; never: at least one was refused for good (no prompt will show again). */
    void onDenied(List<String> permissions, boolean never);
}
