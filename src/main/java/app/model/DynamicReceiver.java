/*
 * CameraKeyValues subclass that forwards its context and class unchanged.
 */
package app.model;

import android.content.Context;

public final class DynamicReceiver extends CameraKeyValues {
    public DynamicReceiver(Context root, Class clz) {
        super(root, clz);
    }
}
