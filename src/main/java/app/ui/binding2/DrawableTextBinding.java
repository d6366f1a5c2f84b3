/*
 * Shows a DrawableTextModel as a single label with its text and a left-side drawable. setViewModel
 * stores the model and sets bit 0x1, and invalidateAll replaces the flags with 0x2.
 * executeBindings clears the flags under the lock and rebinds whenever either bit is set.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.barcode.internal.BindingAdapters;
import app.ui.binding.DrawableTextModel;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final TextView labelView;
  public DrawableTextModel viewModel;

  public long dirtyFlags;

  static {
    DEFAULT_VALUE = 0;
  }

  public DrawableTextBinding(final Object object, final View view, final TextView labelView) {
    super(0, view, object);
    this.labelView = labelView;
        this.textView = this.labelView;
  }

  @Override
  public final void executeBindings() {
    long l1;
    synchronized (this) {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    DrawableTextModel drawableTextModel = this.viewModel;
    int i1 = 0;
    String str1 = null;
    // A null model keeps resource id 0, which leaves the left drawable slot empty, and passes null
    // text to bindText and the content description.
    if ((l1 & 0x3) != 0L
        && drawableTextModel != null) {
      i1 = drawableTextModel.drawableRes;
      str1 = drawableTextModel.labelText;
    }

    if ((l1 & 0x3) != 0L) {
      if (SDK_INT >= 4)
        labelView.setContentDescription(str1);
      Intrinsics.checkNotNullParameter(labelView, "<this>");
      // Only the left slot gets the resource; top, right and bottom get 0 and stay empty, and the
      // drawable is sized to its intrinsic bounds.
      labelView.setCompoundDrawablesWithIntrinsicBounds(i1, 0, 0, 0);
      BindingAdapters.bindText(labelView, str1);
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
      // Assigns 0x2 instead of ORing; it still meets the 0x3 mask, so the next pass rebinds the
      // label.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int n, final int n2, final Object object) {
    return false;
  }

    /** Binds the row to its model (bit 0x1). */
    public final void setViewModel(DrawableTextModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      requestRebind();
    }

    public static DrawableTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_subsection_header, root, attachToRoot, null);
    }

    public TextView textView;
}
