/*
 * Fills a status banner row from a LabelTextData: icon, title, label and count. setLabelText
 * raises bit 0x1 and invalidateAll raises 0x2. A pass with either bit set loads the icon drawable
 * from the row's resource id, writes the three texts and hides the title when it has no text.
 */
package app.ui.binding2;

import com.selsanex.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.barcode.internal.BindingAdapters;
import app.borrowing.LabelTextData;
import app.support2.StringCaseUtils;

public final class StatusBannerBinding extends ImageTextBinding {

   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Only the font view is mapped by id, at slot 5.
      viewIds.put(R.id.font, 5);
   }

   public StatusBannerBinding(Object bindingComponent, View root, ImageView icon, TextView titleView, TextView labelView, TextView countView) {
      // textView, textView2 and textView3 alias the title, subtitle and count views. icon and
      // labelView alias the base's icon image and subtitle, so the label text goes to the subtitle
      // view.
      super(bindingComponent, root, icon, titleView, labelView, countView);
        this.textView = this.titleView;
        this.textView2 = this.subtitleView;
        this.textView3 = this.countView;
        this.icon = this.iconImg;
        this.labelView = this.subtitleView;
   }

   /** The row's data, as the borrowing list's binder hands it in; bit 0x1 marks it changed. */
   @Override
   public final void setLabelText(LabelTextData labelText) {
      this.labelData = labelText;
      synchronized (StatusBannerBinding.this) {
         dirtyFlags |= 0x1L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (StatusBannerBinding.this) {
         dirtyFlags = 0x2L;
      }
      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (StatusBannerBinding.this) {
         return !(dirtyFlags == 0);
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (StatusBannerBinding.this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      LabelTextData labelData = StatusBannerBinding.this.labelData;
      int visible = 0;
      String title = null;
      Drawable statusDrawable = null;
      String label;
      String count;

      if ((dirtyFlags & 0x3L) != 0) {
         int iconRes;
         // With a null row all texts are null and the resource id falls back to 0.
         if (labelData != null) {
            title = labelData.title;
            label = labelData.label;
            count = labelData.count;
            iconRes = labelData.iconRes;
         } else {
            iconRes = 0;
            label = null;
            count = null;
         }
         // The drawable is resolved through the root view's context at bind time.
         statusDrawable = mRoot.getContext().getDrawable(iconRes);
      } else {
         title = null;
         label = null;
         count = null;
      }

      if ((dirtyFlags & 0x3L) != 0) {
         icon.setImageDrawable(statusDrawable);
         BindingAdapters.setText(this.titleView, title);
         View view = this.titleView;
         String statusTitle = labelData.title;
         // 8 is View.GONE and 0 is View.VISIBLE. The title is visible only when it is non-null and
         // hasText accepts it; for example, a null title gives GONE.
         view.setVisibility(!(statusTitle != null ? StringCaseUtils.hasText(statusTitle) : false) ? 8 : visible);
         BindingAdapters.setText(this.labelView, label);
         BindingAdapters.setText(this.countView, count);
      }
   }

    public LabelTextData labelData;
    public final ImageView icon;
    public final TextView labelView;
    public TextView textView;
    public TextView textView2;
    public TextView textView3;
    public static final SparseIntArray viewsWithIds = viewIds;
}
