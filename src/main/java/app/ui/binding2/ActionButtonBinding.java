/*
 * Binds a settings row holding one material button to a LogoutItem. setButtonData stores the item
 * and marks bit 1, and invalidateAll marks bit 2. executeBindings clears the flags under the lock,
 * then copies the item's text and content description onto the button whenever either bit is set.
 * The constructor maps the two views of the inflated layout, aliases the button as logoutButton
 * and ends with invalidateAll. So the first pass runs even before any item arrives, and it binds
 * null text and a null description.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.barcode.internal.BindingAdapters;
import app.settings.LogoutItem;

public final class ActionButtonBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS;
   /**
    * Read only in executeBindings; a null item binds null text and a null content description.
    */
   public LogoutItem mButtonData;
   public final MaterialButton singleButton;
   public long mDirtyFlags;

   static {
      DEFAULT_FLAGS = 0;
   }

   public ActionButtonBinding(View root) {
      this(root, ViewDataBinding.mapBindings(root, 2, null, null));
   }

   private ActionButtonBinding(View root, Object[] bindings) {
      super(0, root, null);
      this.singleButton = (MaterialButton) bindings[1];
      // invalidateAll at the end of the constructor overwrites this, which leaves only bit 2 set.
      this.mDirtyFlags = -1L;
      this.singleButton.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.logoutButton = this.singleButton;
      this.setRootTag(root);
      this.invalidateAll();
   }

   /** The button under the name the settings list reads. */
   public final MaterialButton logoutButton;

   /** Binds the button to its item (bit 1). */
   public final void setButtonData(LogoutItem buttonData) {
      this.mButtonData = buttonData;
      // The lock is on this because executeBindings reads and clears the flags under the same
      // lock, so a flag set during a pass survives for the next pass.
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
      LogoutItem buttonData = this.mButtonData;
      // Mask 3 covers the item bit 1 and the full-invalidate bit 2. For example, after
      // construction the flags are 2, and 2 & 3 = 2, so the button is bound.
      long changed = dirtyFlags & 3L;
      String contentDescription;
      String text;
      if (changed != 0L && buttonData != null) {
         contentDescription = buttonData.contentDescription;
         text = buttonData.text;
      } else {
         contentDescription = null;
         text = null;
      }
      if (changed != 0L) {
         // The content description is only written on API level 4 or later.
         if (ViewDataBinding.SDK_INT >= 4) {
            this.singleButton.setContentDescription(contentDescription);
         }
         BindingAdapters.setText(this.singleButton, text);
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
      // No observable fields are registered, so a field change never asks for a rebind.
      return false;
   }

    /**
     * Inflates item_settings_logout_button; the data-binding inflater creates the binding
     * generated for that layout.
     */
    public static ActionButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_settings_logout_button, root, attachToRoot, null);
    }
}
