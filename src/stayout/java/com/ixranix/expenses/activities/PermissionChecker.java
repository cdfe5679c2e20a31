/*
 * Checks a runtime permission for the running process and then its app op, if the permission maps
 * to one, returning the codes described on checkAppPermission.
 */
package com.ixranix.expenses.activities;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Process;

import appops.AppOpsCompat;
import appops.AppOpsHelper;

import java.util.Objects;

public abstract class PermissionChecker {

    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied.
    public static int checkAppPermission(Context context, String permission) {
        int pid = Process.myPid();
        int uid = Process.myUid();
        String packageName = context.getPackageName();
        int permissionCheckStatus = context.checkPermission(permission, pid, uid);
        // -1 is PackageManager.PERMISSION_DENIED; a permission with no app op is settled by this
        // check alone.
        if (permissionCheckStatus == -1) {
            return -1;
        }
        String opName = AppOpsHelper.permissionToOp(permission);
        if (opName == null) {
            return 0;
        }
        // Without a package name, the first package registered for the uid is used; if the uid has
        // none, the permission counts as denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        // uid came from Process.myUid, so only a package name that differs from the context's own
        // takes the proxy-op path.
        if (Process.myUid() != uid || !Objects.equals(context.getPackageName(), packageName)) {
            return AppOpsHelper.noteProxyOp(AppOpsHelper.getSystemService(context, AppOpsManager.class), opName, packageName) != 0 ? -2 : 0;
        }
        AppOpsManager appOpsManager = AppOpsCompat.getAppOpsManager(context);
        int mode = AppOpsCompat.checkOp(appOpsManager, opName, Binder.getCallingUid(), packageName);
        // Mode 0 is AppOpsManager.MODE_ALLOWED; when the calling uid passes, the op is checked
        // again for this process's uid and op package name.
        if (mode == 0) {
            mode = AppOpsCompat.checkOp(appOpsManager, opName, uid, AppOpsCompat.getOpPackageName(context));
        }
        return mode != 0 ? -2 : 0;
    }
}
