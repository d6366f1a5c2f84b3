/*
 * Creates a ToBibPage navigation target from arguments, presenter, navigation flow and title key,
 * with Kotlin null checks on every input except arguments.
 */
package app.barcode.internal;

import com.selsanex.helpers.Arguments;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.viewhelpers.NavigationFlow;

import app.search.ToBibPage;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationFactories {
    public static ToBibPage createTitledFlow(Arguments arguments, Presenter presenter, NavigationFlow navigationFlow, String titleKey) {
        Intrinsics.checkNotNullParameter(titleKey, "titleKey");
        // A null navigationFlow is reported under the parameter name link.
        Intrinsics.checkNotNullParameter(navigationFlow, "link");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        return new ToBibPage(arguments, presenter, navigationFlow, titleKey, true, false);
    }
}
