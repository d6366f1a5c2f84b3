/*
 * Abstract binding base for a scrolling screen with a list and a message text, plus a settable
 * SearchViewModel slot named listState. It reserves no observable local fields.
 */
package app.ui.binding2;

import app.search.SearchViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollableListBinding extends androidx.databinding.ViewDataBinding {

  public SearchViewModel listState;
  public final RecyclerView recyclerView;
  public final TextView messageText;
  public final NestedScrollView scrollView;
  public final TextView headerText;

  public ScrollableListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, TextView messageText, NestedScrollView scrollView) {
    super(0, _root, _bindingComponent);
    this.recyclerView = recyclerView;
    this.messageText = messageText;
    this.scrollView = scrollView;
    // headerText refers to the same TextView as messageText.
    this.headerText = messageText;
  }
}
