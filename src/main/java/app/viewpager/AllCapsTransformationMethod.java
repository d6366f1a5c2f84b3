/*
 * Single-line transformation that upper-cases the displayed text using the locale field; a null
 * result from the parent passes through unchanged.
 */
package app.viewpager;

import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod extends SingleLineTransformationMethod {
    public Locale locale;

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        CharSequence transformation = super.getTransformation(source, view);
        if (transformation == null) {
            return null;
        }
        // Locale must be set first, because toUpperCase throws on a null locale; the String result
        // drops any spans.
        String upperAll = transformation.toString().toUpperCase(this.locale);
        return upperAll;
    }
}
