package util;

import java.util.List;

import app.support2.TextUtils2;

/** Joins the parts of an accessibility text (TextUtils2.join), under the name the bib carousel calls. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(List parts) {
        return TextUtils2.join(parts);
    }
}
