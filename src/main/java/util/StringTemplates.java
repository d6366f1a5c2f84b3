package util;

import java.util.Map;

import app.localization.LocalizedText;
import app.support2.StringFormatter;

/** The localized string with its placeholders filled in (StringFormatter), under the name the bib carousel calls. */
public final class StringTemplates {
    private StringTemplates() {
    }

    public static String format(LocalizedText strings, String key, Map values) {
        return StringFormatter.format(strings, key, values);
    }
}
