/*
 * Reports whether the current user is unlocked, via the context's UserManager system service.
 */
package app.locale;

import android.content.Context;
import android.os.UserManager;

public abstract class UserManagerHelper {
    public static boolean isUserUnlocked2(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
