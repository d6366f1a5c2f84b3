/*
 * Shows the name of a SectionHeader in a single text view inside a ConstraintLayout. setLabel
 * stores the header, sets bit 0x1 under the lock, notifies observers and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings copies and clears the flags under the same
 * lock. When either bit is set, it binds sectionName as both the view's text and its content
 * description.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.barcode.internal.BindingAdapters;
import app.shelves.SectionHeader;

public final class TextContentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final ConstraintLayout rootLayout;
  public final TextView messageView;
  public SectionHeader sectionHeader;
  
  public long dirtyFlags;

  static {
    DEFAULT_VALUE = 0;
  }
  
  public TextContentBinding(final Object object, final View view,
      final ConstraintLayout rootLayout, final TextView messageView) {
    super(0, view, object);
    this.rootLayout = rootLayout;
    this.messageView = messageView;
        // constraintLayout and textView are second names for rootLayout and messageView, set once
        // here.
        this.constraintLayout = this.rootLayout;
        this.textView = this.messageView;
  }
  
  @Override
  public final void executeBindings() {
    long l1;
    synchronized (this) {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    SectionHeader sectionHeader = this.sectionHeader;
    String str = null;
    // A null header leaves the name null, which is still passed to bindText and to the content
    // description.
    if ((l1 & 0x3) != 0L)
      if (sectionHeader != null)
        str = sectionHeader.sectionName;  
    if ((l1 & 0x3) != 0L) {
      if (SDK_INT >= 4)
        messageView.setContentDescription(str); 
      BindingAdapters.bindText((TextView) messageView, (String) str);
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
      // Assigns 2 rather than ORing; it still meets the 0x3 mask, so the next pass rebinds the
      // header.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(final int n, final int n2, final Object object) {
    // No fields are observed, so it never reports a change.
    return false;
  }

    public static TextContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shelves_section_header_layout, root, attachToRoot, null);
    }

    public ConstraintLayout constraintLayout;
    public TextView textView;

    /** Shows the given section header (bit 1 is the header). */
    public void setLabel(SectionHeader sectionHeader) {
        this.sectionHeader = sectionHeader;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }
}
