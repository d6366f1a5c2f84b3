// Stand-in for the fancyshowcaseview library (me.toptas.fancyshowcase), which no registry serves:
// told about a layout that was inflated into a showcase, so its views can be filled in.
package me.toptas.fancyshowcase.listener;

import android.view.View;

public interface OnViewInflateListener {
    /** Called with the root of the layout just inflated into the showcase. */
    void onViewInflated(View view);
}
