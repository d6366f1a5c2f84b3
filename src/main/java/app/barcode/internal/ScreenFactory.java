/*
 * Builds a JVM-style signature string for a reflected method and creates the two link-screen
 * argument types with a title key. Both factories check link, titleKey and presenter for null but
 * accept null arguments, and both pass the same fixed true and false flags.
 */
package app.barcode.internal;

import com.selsanex.helpers.Arguments;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.viewhelpers.NavigationFlow;

import java.lang.reflect.Method;

import app.reflect.TypeNames;
import app.types.TypeUtils;
import app.ui.actions.BibPageArgs;
import app.ui.actions.WebNavAction;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenFactory {
    /**
     * Joins the parameter types formatted by TypeNames.SIGNATURE_FORMATTER with no separator
     * inside parentheses, then adds the return type's descriptor. The limit of -1 means no
     * truncation, so the "..." marker never appears.
     */
    public static final String methodSignature(Method method) {
        String name = method.getName();
        Class[] parameterTypes = method.getParameterTypes();
        Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
        String joinToString = CollectionsKt.joinToString(parameterTypes, "", "(", ")", -1, "...", TypeNames.SIGNATURE_FORMATTER);
        Class returnType = method.getReturnType();
        Intrinsics.checkNotNullExpressionValue(returnType, "getReturnType(...)");
        return name + joinToString + TypeUtils.descriptorOf(returnType);
    }

    public static BibPageArgs createLinkScreen(Arguments arguments, Presenter presenter, NavigationFlow navigationFlow, String str) {
        Intrinsics.checkNotNullParameter(navigationFlow, "link");
        Intrinsics.checkNotNullParameter(str, "titleKey");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        return new BibPageArgs(arguments, presenter, navigationFlow, str, true, false);
    }

    /**
     * When the 8 bit of i is set, arguments is replaced by null whatever was passed; i = 8 or 12
     * drops it, while i = 0 or 4 keeps it. Other bits of i are ignored.
     */
    public static WebNavAction createLinkScreenWithDefaults(int i, Arguments arguments, Presenter presenter, NavigationFlow navigationFlow, String str) {
        if ((i & 8) != 0) {
            arguments = null;
        }
        Intrinsics.checkNotNullParameter(navigationFlow, "link");
        Intrinsics.checkNotNullParameter(str, "titleKey");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        return new WebNavAction(arguments, presenter, navigationFlow, str, true, false);
    }
}
