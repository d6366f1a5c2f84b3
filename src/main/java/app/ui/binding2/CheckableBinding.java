/*
 * Abstract binding that adds public checked and label fields to ActionBinding and leaves
 * setChecked for subclasses.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableBinding extends ActionBinding {

    public Boolean checked;
    public String label;

    public CheckableBinding(final int n, final View view, final Object o) {
        super(n, view, o);
    }

    public abstract void setChecked(final Boolean p0);
}
