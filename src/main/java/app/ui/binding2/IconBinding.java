package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.j_2;

/**
 * A binding with no variables; f() only clears the dirty bits.
 */
public final class IconBinding extends j_2 {

    public static final int NO_BIND_ID = 0;

    public long dirtyFlags;
    public final ImageView imageView;

    public IconBinding(Object parentComponent, View view, ImageView imageView) {
        super(0, view, parentComponent);

        this.imageView = imageView;
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void m() {
        synchronized(this) {
                // Marks the binding dirty so that j() returns true until f() runs.
                dirtyFlags = 0x1L;
        }
        w();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
