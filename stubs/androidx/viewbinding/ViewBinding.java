// Stand-in for androidx.viewbinding.ViewBinding of the view binding library
// (androidx.databinding:viewbinding), which has no served version here: a binding hands out the
// root view of the layout it binds.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
