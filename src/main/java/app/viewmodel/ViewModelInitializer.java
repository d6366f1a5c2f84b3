/*
 * Pairs a view-model class with a Function1 initializer. Callers supply only the class, and the
 * function always comes from P_2.z.
 */
package app.viewmodel;

import androidx.lifecycle.P_2;
import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer {
    public final Class viewModelClass;
    public final Function1 initializer;

    // The initializer is always the shared default one.
    public ViewModelInitializer(Class viewModelClass) {
        P_2 defaultFactory = P_2.z;
        this.viewModelClass = viewModelClass;
        this.initializer = defaultFactory;
    }
}
