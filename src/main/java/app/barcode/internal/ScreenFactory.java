package app.barcode.internal;

import com.selsanex.helpers.Arguments;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.viewhelpers.NavigationFlow;

import java.lang.reflect.Method;

import app.reflect.TypeNames;
import app.types.TypeUtils;
import app.ui.actions.BibPageArgs;
import app.ui.actions.WebNavAction;
import app.util.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenFactory {
    /**
     * Parameter types are joined with no separator inside parentheses, and the return type's
     * descriptor follows the method name and list.
     */
    public static final String methodSignature(Method method) {
        String name = method.getName();
        Class[] parameterTypes = method.getParameterTypes();
        Intrinsics.e("getParameterTypes(...)", parameterTypes);
        String joinToString = CollectionUtils.joinToString(parameterTypes, "", "(", ")", TypeNames.SIGNATURE_FORMATTER, 24);
        Class returnType = method.getReturnType();
        Intrinsics.e("getReturnType(...)", returnType);
        return name + joinToString + TypeUtils.descriptorOf(returnType);
    }

    /**
     * The two trailing flags are always true and false here.
     */
    public static BibPageArgs createLinkScreen(Arguments arguments, Presenter presenter, NavigationFlow navigationFlow, String str) {
        Intrinsics.f("link", navigationFlow);
        Intrinsics.f("titleKey", str);
        Intrinsics.f("presenter", presenter);
        return new BibPageArgs(arguments, presenter, navigationFlow, str, true, false);
    }

    /**
     * When bit 8 of i is set, arguments becomes null whatever was passed. No other bit changes
     * anything, and the result is a WebNavAction, not a BibPageArgs.
     */
    public static WebNavAction createLinkScreenWithDefaults(int i, Arguments arguments, Presenter presenter, NavigationFlow navigationFlow, String str) {
        if ((i & 8) != 0) {
            arguments = null;
        }
        Intrinsics.f("link", navigationFlow);
        Intrinsics.f("titleKey", str);
        Intrinsics.f("presenter", presenter);
        return new WebNavAction(arguments, presenter, navigationFlow, str, true, false);
    }
}
