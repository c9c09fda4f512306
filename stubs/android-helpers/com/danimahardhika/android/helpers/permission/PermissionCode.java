// Stand-in for the unserved android-helpers library (com.danimahardhika.android.helpers): request
// codes of the permission requests PermissionHelper makes.
package com.danimahardhika.android.helpers.permission;

public class PermissionCode {

    public static final int STORAGE = 1;
}
