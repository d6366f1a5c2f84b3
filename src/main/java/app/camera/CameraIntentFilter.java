/*
 * Adds no members of its own; it is FilterBase under its own type name.
 */
package app.camera;

import filters.FilterBase;

public final class CameraIntentFilter extends FilterBase {
}
