// Stand-in for the fancyshowcaseview library (me.toptas.fancyshowcase), which no registry serves:
// the ids of the title views that FancyShowCaseView.show() builds. The library's own resources are
// not here, so the ids are made at run time rather than read from a resource table.
package me.toptas.fancyshowcase;

import android.view.View;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        /** The title text view of a showcase. */
        public static final int fscv_title = View.generateViewId();
        /** The layout that holds the title text view. */
        public static final int fcsv_title_container = View.generateViewId();
    }
}
