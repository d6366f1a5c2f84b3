package keys;

import app.analytics2.BibLabel;

/** The bib rows' accessibility labels (BibLabel) under the name the bib carousel reads them by. */
public final class AccessibilityKey {
    public static final BibLabel BIB_AUTHOR_ACCESSIBILITY_KEY = BibLabel.BIB_AUTHOR_ACCESSIBILITY_KEY;
    public static final BibLabel PUBLICATION_DATE_ACCESSIBILITY_KEY = BibLabel.PUBLICATION_DATE_ACCESSIBILITY_KEY;

    private AccessibilityKey() {
    }
}
