package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.R;

/**
 * Binding of custom_empty_section_layout: the title, subtitle and action text of an empty section.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {
  public static final int BINDING_ID = R.layout.custom_empty_section_layout;
  public final TextView emptyMessageAction;
  public final TextView emptyMessageSubtitle;
  public final TextView emptyMessageTitle;
  public final LinearLayout emptySectionLayout;
  /** The action text; the events section shows it as its clear-filters button. */
  public final TextView clearFiltersButton;
  public final View root;

  protected EmptyStateBinding(final Object object, final View view, final int localFieldCount,
      final TextView emptyMessageAction, final TextView emptyMessageSubtitle,
      final TextView emptyMessageTitle, final LinearLayout emptySectionLayout) {
    super(localFieldCount, view, object);
    this.emptyMessageAction = emptyMessageAction;
    this.emptyMessageSubtitle = emptyMessageSubtitle;
    this.emptyMessageTitle = emptyMessageTitle;
    this.emptySectionLayout = emptySectionLayout;
    this.clearFiltersButton = emptyMessageAction;
    this.root = view;
  }
}
