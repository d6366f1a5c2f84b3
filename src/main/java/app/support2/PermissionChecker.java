/*
 * Checks whether the running process holds a permission in two stages: Context.checkPermission for
 * the grant, then the app op that the permission maps to. Returns 0 when both allow it, and -1
 * when the grant is missing or no package can be found for the uid. Returns -2 when the app op
 * mode is anything other than allowed.
 */
package app.support2;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import androidx.annotation.NonNull;

import java.util.Objects;

public abstract class PermissionChecker {


    public static int checkPermission(@NonNull final Context context, @NonNull final String s) {
        final int myPid = Process.myPid();
        final int myUid = Process.myUid();
        String packageName = context.getPackageName();
        final int checkPermission = context.checkPermission(s, myPid, myUid);
        if (checkPermission == -1) {
            return -1;
        }
        final String permissionToOp = AppOpsManager.permissionToOp(s);
        if (permissionToOp == null) {
            // A permission with no app op needs only the grant check.
            return 0;
        }
        if (packageName == null) {
            // Without a package name, the uid's first package is used; finding no package counts
            // as denied.
            final String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int mode;
        if (Process.myUid() == myUid && Objects.equals(context.getPackageName(), packageName)) {
            if (Build.VERSION.SDK_INT >= 29) {
                final AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                final int noteOp = ((AppOpsManager) appOpsManager).checkOpNoThrow(permissionToOp, Binder.getCallingUid(), packageName);
                // On API 29 and later, the op is first checked for the Binder calling uid. Only
                // when that check allows it is the op checked again for this uid with
                // getOpPackageName.
                if ((mode = noteOp) == 0) {
                    mode = ((AppOpsManager) appOpsManager).checkOpNoThrow(permissionToOp, myUid, context.getOpPackageName());
                }
            }
            else {
                mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
            }
        }
        else {
            mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
        }
        // 0 is AppOpsManager.MODE_ALLOWED; ignored, errored and default modes all give -2.
        if (mode != 0) {
            return -2;
        }
        return 0;
    }

}
