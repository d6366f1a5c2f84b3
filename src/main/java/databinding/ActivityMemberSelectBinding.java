/*
 * View binding for a layout whose root FrameLayout is itself the member fragment container, so
 * inflate checks the inflated root and passes that one view as both fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.selsanex.R;

/**
 * View binding of activity_member_select: a single FrameLayout (member_frag_container) that holds
 * the consortium members fragment.
 */
public final class ActivityMemberSelectBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final FrameLayout memberFragContainer;

  private ActivityMemberSelectBinding(FrameLayout rootView, FrameLayout memberFragContainer) {
    this.rootView = rootView;
    this.memberFragContainer = memberFragContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityMemberSelectBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller sets the root as its content view.
    View root = inflater.inflate(R.layout.activity_member_select, null, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    FrameLayout rootView = (FrameLayout) root;
    // Root and container are the same view, so either field can host the fragment.
    return new ActivityMemberSelectBinding(rootView, rootView);
  }
}
