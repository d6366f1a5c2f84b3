/*
 * Fills the fragment_app_version layout's toolbar and text views from a StringsViewModel. With bit
 * 0x1 or 0x2 set, executeBindings reads the current value of five LiveData fields, sets four text
 * views and the toolbar title, and gives the toolbar a BACK navigation icon along with the model.
 * With bit 0x2, which invalidateAll sets, it also resets the toolbar.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.selsanex.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.barcode.internal.BindingAdapters;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;
import localization.StringsViewModel;
import navigation.NavigationIcon;

public final class TitleToolbarWithBackBinding extends TitleToolbarBinding {
  public static final SparseIntArray idToViewMap;
  
  public long dirtyFlags;
  
  @Override
  public final void executeBindings() {
    long l1;
    synchronized (this) {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    StringsViewModel stringsViewModel = this.viewModel;
    String str1 = null;
    String str2 = null;
    String str3 = null;
    String str4 = null;
    String str5 = null;
    // Values are read once with getValue and not observed, so a later LiveData change shows only
    // after another rebind; a null model leaves all five strings null.
    if ((l1 & 0x3) != 0L && stringsViewModel != null) {
      str1 = (String)stringsViewModel.titleText.getValue();
      str2 = (String)stringsViewModel.footerText.getValue();
      str3 = (String)stringsViewModel.subtitleText.getValue();
      str4 = (String)stringsViewModel.buttonText.getValue();
      str5 = (String)stringsViewModel.helpText.getValue();
    } 
    if ((l1 & 0x3) != 0L) {
      BindingAdapters.bindText(titleView, str5);
      BindingAdapters.bindText(subtitleView, str3);
      ViewBindingAdapters.bindText(detailView, str2);
      toolbar.setTitle(str1);
      // The model is passed along with the BACK icon even when it is null; the two trailing
      // arguments are null.
      ToolbarBindingAdapters.bindNavigation(toolbar, NavigationIcon.BACK, stringsViewModel, null, null);
      BindingAdapters.bindText(actionView, str4);
    } 
    // Only invalidateAll sets bit 0x2 here, so the toolbar reset runs on a full refresh.
    if ((l1 & 0x2) != 0L)
      ViewBindingAdapters.resetToolbar(toolbar); 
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
      // Assigns 2, replacing any pending bit; 2 also meets the 0x3 mask, so every view rebinds.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(final int n, final int n2, final Object object) {
    return false;
  }
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    // Maps two view ids to slots 6 and 7; viewsWithIds refers to this same map.
    idToViewMap = sparseIntArray;
    sparseIntArray.put(2131362014, 6);
    sparseIntArray.put(2131362659, 7);
  }
  
  public TitleToolbarWithBackBinding(final Object object, final View view, final TextView textView1,
      final TextView textView2, final TextView textView3, final Toolbar toolbar,
      final TextView textView4) {
    super(object, view, textView1, textView2, textView3, toolbar, textView4);
        // textView to textView4 are second names for the four text views, in constructor order.
        this.textView = this.titleView;
        this.textView2 = this.subtitleView;
        this.textView3 = this.detailView;
        this.textView4 = this.actionView;
  }

    public static TitleToolbarWithBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_version, root, attachToRoot, null);
    }

    public TextView textView;
    public TextView textView2;
    public TextView textView3;
    public TextView textView4;
    public static final SparseIntArray viewsWithIds = idToViewMap;
}
