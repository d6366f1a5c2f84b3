/*
 * Abstract data-binding base for a screen made of a list, an action button and a toolbar, with a
 * public FeedbackInputViewModel slot. Subclasses implement the binding logic, and the static
 * inflate builds an instance from the feedback input layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.selsanex.R;

import feedback.FeedbackInputViewModel;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding extends androidx.databinding.ViewDataBinding {

  public static final int NO_FLAGS;
  public FeedbackInputViewModel viewModel;
  public final RecyclerView recyclerView;
  public final MaterialButton actionButton;
  public final Toolbar toolbar;

  static {
    NO_FLAGS = 0;
  }

  public ButtonListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, MaterialButton actionButton, Toolbar toolbar) {
    // The 4 is the number of observable local-field slots the base class reserves, in which
    // subclasses can register LiveData or observables.
    super(4, _root, _bindingComponent);
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
  }

    /** Inflates the feedback input screen (fragment_feedback_input, FeedbackFormBindingImpl). */
    public static ButtonListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback_input, root, attachToRoot, null);
    }

    /** The overlay shown while the feedback is sent (the included progress_bar_holder). */
    public final View getProgressBarHolder() {
        // The lookup runs under the root on every call and is not cached, so it returns null if
        // the layout has no view with that id.
        return getRoot().findViewById(R.id.progressBarHolder);
    }
}
