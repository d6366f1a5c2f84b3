/*
 * Holds a toolbar and four text views, stored once in final fields by the constructor, plus a
 * public StringsViewModel field that TitleToolbarWithBackBinding reads when it binds. The
 * constructor takes the views in title, subtitle, detail, toolbar, action order.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import localization.StringsViewModel;

public abstract class TitleToolbarBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final TextView actionView;
  public final TextView detailView;
  public final TextView subtitleView;
  public final Toolbar toolbar;
  public final TextView titleView;
  public StringsViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public TitleToolbarBinding(final Object object, final View view, final TextView titleView,
      final TextView subtitleView, final TextView detailView, final Toolbar toolbar,
      final TextView actionView) {
    super(0, view, object);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.toolbar = toolbar;
    this.actionView = actionView;
  }
}
