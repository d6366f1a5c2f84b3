/*
 * Two request contexts, NEW_WINDOW and MAIN_FRAME, with a static entries list.
 */
package app.providers;

import app.support2.StringCaseUtils;

public enum RequestContext {
    NEW_WINDOW,
    MAIN_FRAME;

    private static final kotlin.enums.EnumEntries entries = StringCaseUtils.enumEntries(values());
}
