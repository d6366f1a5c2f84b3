/*
 * Applies a checked flag and a label to a container FrameLayout: the checked value sets the
 * container's enabled state, and while checked is TRUE the label is announced for accessibility.
 * The setters mark bit 0x2 for checked and 0x1 for the label, then request a rebind; invalidateAll
 * marks 0x4.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.support2.ViewBindingAdapters;
import app.view.util.ViewUtilsKt;

final public class CheckableLabelBinding extends CheckableBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at zero because the constructor does not call invalidateAll, so nothing binds until a
    * setter or invalidateAll runs.
    */
   public long dirtyFlags;

   static {
      sViewsWithIds.put(2131362492, 1);
   }

   @Override
    public final void setChecked(Boolean Checked) {
   this.checked = Checked;
      synchronized (this) {
         this.dirtyFlags |= 0x2L;
      }
      this.notifyPropertyChanged(47);
      super.requestRebind();
   }
   @Override
    public final void setLabel(String Label) {
   this.label = Label;
      synchronized (this) {
         this.dirtyFlags |= 0x1L;
      }
      this.notifyPropertyChanged(54);
      super.requestRebind();
   }
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 0x4L;
      }
      requestRebind();
   }
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0) {
            return true;
         }
         return false;
      }
   }
   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }
   @Override
   public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String labelString = this.label;
    Boolean checkedBoolean = this.checked;
    long labelOrCheckedDirty = dirtyFlags & 0x7L;
    // safeUnbox turns a null checked value into false. For example, setLabel alone leaves 0x1, so
    // the 0x6 test fails and the enabled state is left as it was.
    boolean checkedBoolean0 = labelOrCheckedDirty != 0 && (dirtyFlags & 0x6L) != 0 ? safeUnbox(checkedBoolean) : false;

        if ((dirtyFlags & 0x6L) != 0) {
                ViewBindingAdapters.setEnabledState(this.container, checkedBoolean0);
        }
        if (labelOrCheckedDirty != 0) {
                // Changing the label while checked is TRUE announces it again; a null label, or a
                // checked value that is false or null, announces nothing.
                if (Boolean.TRUE.equals(checkedBoolean) && labelString != null) {
                    ViewUtilsKt.announceForAccessibility(this.container, labelString);
                }
        }
   }

   public CheckableLabelBinding(Object _bindingComponent, View _root, FrameLayout container) {
      super(_bindingComponent, _root, container);
        this.frameLayout = this.container;
   }

    public FrameLayout frameLayout;
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
}
