/*
 * Annotation with no members that is kept at run time, so reflection can read it.
 */
package app.viewpager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
