/*
 * Holds an impl object, either passed in or a new BinderCompatImpl built around this instance,
 * plus default hooks: both info lookups return null and onCommand returns false.
 */
package app.compat;

import android.os.Bundle;

import app.binder.BinderCompatImpl;
import app.binder.BinderInfo;

public class BinderCompat {
    public final Object impl;
    public BinderCompat(Object impl){
        this.impl = impl;
    }

    public BinderCompat() {
        impl = new BinderCompatImpl(this);
    }

    public BinderInfo getParentInfo(int parentId) {
        return null;
    }

    public BinderInfo getChildInfo(int parentId) {
        return null;
    }

    public boolean onCommand(int what, int arg, Bundle bundle) {
        return false;
    }

}
