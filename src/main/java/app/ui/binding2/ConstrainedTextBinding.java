/*
 * Binds a settings section header to a SettingsHeaderItem. setLabel stores the item and marks bit
 * 1, invalidateAll marks bit 2, and executeBindings copies the label, content description and top
 * padding onto the header when either bit is set. Whether a label is present drives the visibility
 * of both the label and the divider. The description decides whether accessibility can reach the
 * container. The padding value is a dimension resource id that becomes the container's top margin.
 * The constructor maps the three views and ends with invalidateAll, so a first pass always runs.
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
import app.settings.SettingsHeaderItem;
import app.support2.StringCaseUtils;
import app.support2.ViewBindingAdapters;
import app.view.util.ViewUtilsKt;

public final class ConstrainedTextBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS;
   public SettingsHeaderItem mTextData;
   public final TextView textView;
   public long mDirtyFlags;
   public final ConstraintLayout container;
   public final View divider;

   static {
      DEFAULT_FLAGS = 0;
   }

   public ConstrainedTextBinding(View root) {
      this(root, ViewDataBinding.mapBindings(root, 3, null, null));
   }

   private ConstrainedTextBinding(View root, Object[] bindings) {
      super(0, root, null);
      this.textView = (TextView) bindings[1];
      // invalidateAll below replaces this, leaving only bit 2.
      this.mDirtyFlags = -1L;
      this.textView.setTag(null);
      this.container = (ConstraintLayout) bindings[0];
      this.container.setTag(null);
      this.divider = (View) bindings[2];
      this.divider.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /** Binds the header to its item (bit 1). */
   public final void setLabel(SettingsHeaderItem textData) {
      this.mTextData = textData;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      SettingsHeaderItem textData = this.mTextData;
      // Mask 3 covers bit 1 from setLabel and bit 2 from invalidateAll.
      long changed = dirtyFlags & 3L;
      int topPadding;
      String label;
      String contentDescription;
      boolean hasLabel;
      if (changed != 0L) {
         if (textData != null) {
            contentDescription = textData.contentDescription;
            // This is a dimension resource id, not pixels; it is resolved against the container's
            // resources further down.
            topPadding = textData.topPadding;
            label = textData.label;
         } else {
            contentDescription = null;
            topPadding = 0;
            label = null;
         }
         // Computed once so that the text view and the divider share one visibility.
         hasLabel = StringCaseUtils.hasText(label);
      } else {
         label = null;
         contentDescription = null;
         topPadding = 0;
         hasLabel = false;
      }
      if (changed != 0L) {
         BindingAdapters.setText(this.textView, label);
         // Example: a label of "Account" for which hasText reports true shows both the text and
         // the divider; when hasText reports false, both are hidden.
         ViewBindingAdapters.setVisible(this.textView, hasLabel);
         // Only expose the container to accessibility when it has a description
         this.container.setImportantForAccessibility(StringCaseUtils.hasText(contentDescription) ? 1 : 2);
         ConstraintLayout layout = this.container;
         // Converts the item's dimension resource to pixels and applies it as the container's top
         // margin.
         ViewUtilsKt.setTopMargin(layout, layout.getResources().getDimensionPixelSize(topPadding));
         ViewBindingAdapters.setVisible(this.divider, hasLabel);
         // The content description is written only on API level 4 or later.
         if (ViewDataBinding.SDK_INT >= 4) {
            this.container.setContentDescription(contentDescription);
         }
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, int propertyId, Object source) {
      // No observable fields are registered, so this never requests a rebind.
      return false;
   }

    public static ConstrainedTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_settings_header_layout, root, attachToRoot, null);
    }
}
