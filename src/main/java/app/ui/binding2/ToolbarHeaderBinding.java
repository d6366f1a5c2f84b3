package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a page with a header include, a checkable include and a toolbar title.
 */
public abstract class ToolbarHeaderBinding extends ViewDataBinding {
   public ToolbarHeaderBinding(Object _bindingComponent, View _root, ConfirmButtonBinding header, FrameLayout container, ActionBinding checkable, Toolbar toolbar, TextView titleView) {
      // Seven local observable slots are reserved; subclasses route each id through onFieldChange.
      super(7, _root, _bindingComponent);
      this.header = header;
      this.container = container;
      this.checkable = checkable;
      this.toolbar = toolbar;
      this.titleView = titleView;
        // Names the fragments read these views by.
        this.customActionContainer = header;
        this.confirmButtonContainer = header;
        this.customActionContainerInner = container;
        this.overlayContainer = container;
        this.loadingOverlay = checkable;
        this.searchBarText = titleView;
        this.headerView = titleView;
   }
   /**
    * header and checkable are child bindings that subclasses must forward lifecycle owner and
    * rebinds to.
    */
   public final ConfirmButtonBinding header;
   public final FrameLayout container;
   public final ActionBinding checkable;
   public final Toolbar toolbar;
   public final TextView titleView;

    // Views under the names the fragments read them by (set in the constructor).
    public ConfirmButtonBinding customActionContainer;
    public ConfirmButtonBinding confirmButtonContainer;
    public FrameLayout customActionContainerInner;
    public FrameLayout overlayContainer;
    public ActionBinding loadingOverlay;
    public TextView searchBarText;
    public TextView headerView;

    /** The screen's click ids (cancel, clear, confirm) as the IndexClickListeners report them. */
    public abstract void onIndexClick(int index);

    /** Hands an IndexClickListener's id to onIndexClick, for subclasses that take IndexCallback. */
    public void onIndexSelected(int index) {
        onIndexClick(index);
    }
}
