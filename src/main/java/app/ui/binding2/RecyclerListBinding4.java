package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a plain RecyclerView with no bound expressions, so f() only clears the dirty flags.
 */
public final class RecyclerListBinding4 extends ViewDataBinding {
    public static final int defaultFlags;
    public final RecyclerView recyclerView;

    public long dirtyFlags;

    static {
        defaultFlags = 0;
    }

    public RecyclerListBinding4(Object bindingComponent, View view, RecyclerView rv) {
        super(0, view, bindingComponent);

        this.recyclerView = rv;

    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it just lets j() report pending work once.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if ((this.dirtyFlags != 0L)) return true;
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int index, int id, Object objv) {
        return false;
    }
}
