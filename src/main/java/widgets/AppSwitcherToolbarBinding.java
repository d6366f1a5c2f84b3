package widgets;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the app switcher's content (the layout included in app_switcher_activity): the
 * environment label, the library identifier input with its button, and the library list.
 */
public final class AppSwitcherToolbarBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TextView environmentView;
  public final EditText libraryInput;
  public final ImageButton libraryButton;
  public final RecyclerView recyclerView;
  /** The environment label under the name the click listener reads. */
  public final TextView environmentSelected;
  /** The library identifier input under the name the click listener reads. */
  public final EditText libraryIdentifier;

  public AppSwitcherToolbarBinding(LinearLayout rootView, TextView environmentView,
      EditText libraryInput, ImageButton libraryButton, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.environmentView = environmentView;
    this.libraryInput = libraryInput;
    this.libraryButton = libraryButton;
    this.recyclerView = recyclerView;
    this.environmentSelected = environmentView;
    this.libraryIdentifier = libraryInput;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
