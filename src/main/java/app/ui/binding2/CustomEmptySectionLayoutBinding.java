/*
 * Implements the empty-section binding for a layout with no bound variables, so a dirty flag is
 * its only state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, all under the same lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The generated implementation of {@link EmptyStateBinding}; the layout binds no variables.
 */
public final class CustomEmptySectionLayoutBinding extends EmptyStateBinding {
  public static final SparseIntArray viewsWithIds = null;
  public final LinearLayout linearLayout;
  public long dirtyFlags;

  public CustomEmptySectionLayoutBinding(final Object object, final View view,
      final TextView emptyMessageAction, final TextView emptyMessageSubtitle,
      final TextView emptyMessageTitle, final LinearLayout emptySectionLayout) {
    super(object, view, 0, emptyMessageAction, emptyMessageSubtitle, emptyMessageTitle,
        emptySectionLayout);
    // Holds the same view as the base's emptySectionLayout.
    this.linearLayout = emptySectionLayout;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // With nothing to bind, executing only marks the binding clean.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int n, final int n2, final Object object) {
    // Zero observed fields were passed to the base, so no change ever triggers a rebind.
    return false;
  }
}
