/*
 * Fills one checked-out item row from a CheckedOutDisplayItem. setItem stores the item, sets bit
 * 0x1 in dirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears the flags under the same lock and reads every string from the item. It sets each text
 * view, shows a view only when its string has text, and loads the cover image. invalidateAll sets
 * bit 0x2, which also passes the 0x3 test, so a full refresh runs the same path even with no item.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.CheckedOutDisplayItem;

import app.barcode.internal.BindingAdapters;
import app.support2.BindingVisibilityAdapters;
import app.support2.StringCaseUtils;
import app.support2.ViewBindingAdapters;

public final class CheckedOutItemBinding extends IncludedContentBinding {
  public static final int DEFAULT_VALUE;
  /** The row layout this binding inflates (item_checked_out). */
  public static final int layoutId = com.selsanex.R.layout.item_checked_out;
  public final LinearLayout containerLayout;
  public final ImageView coverImage;
  public final TextView dateView;
  public final TextView dueDateView;
  public final TextView formatView;
  public final TextView statusView;
  public final TextView subtitleView;
  public final TextView titleView;
  public final TextView volumeView;
  public CheckedOutDisplayItem item;
  
  /**
   * Bit 0x1 marks a new item and bit 0x2 a full invalidation; every read and write of this field
   * happens inside synchronized (this).
   */
  public long dirtyFlags;

  static {
    DEFAULT_VALUE = 0;
  }
  
  public CheckedOutItemBinding(final Object object, final View view, final TextView titleView,
      final ImageView coverImage, final TextView dateView, final TextView dueDateView,
      final LinearLayout containerLayout, final TextView subtitleView, final TextView formatView,
      final TextView volumeView, final TextView statusView) {
    super(0, view, object);
    this.titleView = titleView;
    this.coverImage = coverImage;
    this.dateView = dateView;
    this.dueDateView = dueDateView;
    this.containerLayout = containerLayout;
    this.subtitleView = subtitleView;
    this.formatView = formatView;
    this.volumeView = volumeView;
    this.statusView = statusView;
        // These fields are second names for the same views, paired in constructor order: imageView
        // is coverImage, linearLayout is containerLayout, textView is titleView, textView2
        // dateView, and so on up to textView7, which is statusView.
        this.imageView = this.coverImage;
        this.linearLayout = this.containerLayout;
        this.textView = this.titleView;
        this.textView2 = this.dateView;
        this.textView3 = this.dueDateView;
        this.textView4 = this.subtitleView;
        this.textView5 = this.formatView;
        this.textView6 = this.volumeView;
        this.textView7 = this.statusView;
  }
  
  public final void setItem(final CheckedOutDisplayItem item) {
    this.item = item;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    } 
    // Observers of property id 53 are told of the change before the rebind is queued.
    notifyPropertyChanged(53);
    requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long l1;
    // Copying and clearing the flags under the lock means a setItem arriving during binding sets
    // fresh bits and causes another pass, rather than being wiped by this one.
    synchronized (this) {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    CheckedOutDisplayItem checkedOutDisplayItem = this.item;
    String str2 = null;
    boolean bool3 = false;
    String str3 = null;
    boolean bool2 = false;
    String str4 = null;
    String str5 = null;
    String str6 = null;
    boolean bool4 = false;
    String str7 = null;
    String str8 = null;
    String str9 = null;
    String str10 = null;
    boolean bool1 = false;
    boolean bool = false;
    boolean bool5 = false;
    if ((l1 & 0x3) != 0L) {
      // With a null item every string stays null and is passed on as null to the text and
      // visibility calls below.
      if (checkedOutDisplayItem != null) {
        str9 = checkedOutDisplayItem.getImageUrl();
        str10 = checkedOutDisplayItem.getContentDescription();
        str2 = checkedOutDisplayItem.getVolume();
        str3 = checkedOutDisplayItem.getTitle();
        str4 = checkedOutDisplayItem.getAuthor();
        str5 = checkedOutDisplayItem.getSubtitle();
        str6 = checkedOutDisplayItem.getDueDate();
        str7 = checkedOutDisplayItem.getFormat();
        str8 = checkedOutDisplayItem.getMultiScriptTitle();
      } 
      // Each visibility flag comes from StringCaseUtils.hasText on its string; for example, an
      // empty volume hides statusView.
      bool2 = StringCaseUtils.hasText(str2);
      bool = StringCaseUtils.hasText(str3);
      bool4 = StringCaseUtils.hasText(str4);
      bool1 = StringCaseUtils.hasText(str5);
      bool3 = StringCaseUtils.hasText(str6);
      bool5 = StringCaseUtils.hasText(str8);
    } 
    if ((l1 & 0x3) != 0L) {
      if (SDK_INT >= 4) {
        titleView.setContentDescription(str4);
        dateView.setContentDescription(str6);
        dueDateView.setContentDescription(str8);
        containerLayout.setContentDescription(str10);
        subtitleView.setContentDescription(str5);
        formatView.setContentDescription(str3);
        volumeView.setContentDescription(str7);
      } 
      // For each view the text is set before its visibility, so a view that becomes visible
      // already holds this pass's text.
      BindingAdapters.bindText((TextView) titleView, (String) str4);
      ViewBindingAdapters.setVisible((View) titleView, bool4);
      BindingVisibilityAdapters.loadImage(coverImage, str9, str7);
      BindingAdapters.bindText((TextView) dateView, str6);
      ViewBindingAdapters.setVisible((View) dateView, bool3);
      BindingAdapters.bindText((TextView) dueDateView, str8);
      ViewBindingAdapters.setVisible((View) dueDateView, bool5);
      BindingAdapters.bindText((TextView) subtitleView, str5);
      ViewBindingAdapters.setVisible((View) subtitleView, bool1);
      BindingAdapters.bindText((TextView) formatView, str3);
      ViewBindingAdapters.setVisible((View) formatView, bool);
      BindingAdapters.bindText((TextView) volumeView, str7);
      BindingAdapters.bindText(statusView, str2);
      ViewBindingAdapters.setVisible((View) statusView, bool2);
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // True from a setItem or invalidateAll until the next executeBindings clears the flags.
      return (this.dirtyFlags != 0L);
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; both meet the 0x3 mask, so
      // the next pass still binds the whole row.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(final int n, final int n2, final Object object) {
    // No fields are observed, so no change is ever reported and only setItem or invalidateAll
    // trigger a rebind.
    return false;
  }

    public ImageView imageView;
    public LinearLayout linearLayout;
    public TextView textView;
    public TextView textView2;
    public TextView textView3;
    public TextView textView4;
    public TextView textView5;
    public TextView textView6;
    public TextView textView7;
}
