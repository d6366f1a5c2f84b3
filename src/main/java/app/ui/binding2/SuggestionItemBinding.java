/*
 * Holds the one text view of a search suggestion row, with public fields for the suggestion and
 * the action handler, which start as null. The constructor stores only the view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.Suggestion;

import app.search.SearchActionHandler;

public abstract class SuggestionItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public SearchActionHandler actionHandler;
  
  public final TextView labelView;
  
  public Suggestion suggestion;

  static {
    DEFAULT_VALUE = 0;
  }

  /** The inflate-time value the adapter reads, the same as DEFAULT_VALUE. */
  public static final int INIT = DEFAULT_VALUE;
  
  public SuggestionItemBinding(final Object object, final View view, final TextView labelView) {
    super(0, view, object);
    this.labelView = labelView;
  }
}
