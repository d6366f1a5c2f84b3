// Stand-in for androidx.viewbinding.ViewBindings of the view binding library
// (androidx.databinding:viewbinding), which has no served version here. It holds only the member
// the app calls: findChildViewById.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Looks for the id among the direct children of rootView first and then one level deeper in
     * each child, so that a view of an included layout is found but a nested layout's deep views
     * are not searched. Returns null when rootView is not a ViewGroup or no view has the id.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
