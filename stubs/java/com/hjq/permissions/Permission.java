// Stand-in for library com.hjq.permissions (XXPermissions), written from this app's callers.
package com.hjq.permissions;

import android.Manifest;

/** Permission names the app asks for through XXPermissions. */
public final class Permission {
    public static final String READ_CONTACTS = Manifest.permission.READ_CONTACTS;
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private Permission() {
    }
}
