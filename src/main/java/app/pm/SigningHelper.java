/*
 * Static pass-throughs to the Android package-signing and version APIs, each forwarding its
 * arguments unchanged and returning the platform result. These platform methods exist only from
 * API level 28, so callers must check the device level before using them.
 */
package app.pm;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public abstract class SigningHelper {
    public static Signature[] apkContentsSigners(SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }

    public static long longVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static Signature[] signingCertificateHistory(SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }

    public static boolean hasMultipleSigners(SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    /**
     * type tells the platform how certificate is encoded, such as
     * PackageManager.CERT_INPUT_RAW_X509 or CERT_INPUT_SHA256.
     */
    public static boolean hasSigningCertificate(PackageManager packageManager, String packageName, byte[] certificate, int type) {
        return packageManager.hasSigningCertificate(packageName, certificate, type);
    }
}
