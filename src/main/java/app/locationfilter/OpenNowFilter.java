/*
 * Shared filter action for the open-now option, matched by equals when scrolling.
 */
package app.locationfilter;

import app.barcode.internal.FilterAction;

public final class OpenNowFilter extends FilterAction {

    public static final OpenNowFilter INSTANCE = new OpenNowFilter();

}
