/*
 * Abstract base that passes its three constructor arguments unchanged to ViewDataBinding and adds
 * no members.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLayoutBinding extends ViewDataBinding {

    public AbstractLayoutBinding(final int n, final View view, final Object o) {
        super(n, view, o);
    }
}
