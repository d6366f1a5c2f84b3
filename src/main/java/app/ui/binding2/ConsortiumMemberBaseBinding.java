/*
 * Holds the views of one consortium member row and gives them to other code under a second set of
 * role names. The constructor stores each view once, then points memberLayout at the member button
 * and logoImage at the icon. It points both fallbackView and logoPlaceholder at the name text
 * view. inflate builds the binding from the item_consortium_member layout, and subclasses fill the
 * member field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.ConsortiumMember;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;

public abstract class ConsortiumMemberBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final TextView descriptionView;
  public final LinearLayout containerLayout;
  public final ImageView iconView;
  public final LinearLayoutButton memberButton;
  public final TextView nameView;
  public ConsortiumMember member;
  // Role names used by the member rows (ConsortiumAdapter and the app.consortium callbacks).
  public final View memberLayout;
  public final View fallbackView;
  public final ImageView logoImage;
  public final View logoPlaceholder;

  static {
    DEFAULT_VALUE = 0;
  }
  
  public ConsortiumMemberBaseBinding(final Object object, final View view,
      final LinearLayoutButton memberButton, final TextView nameView,
      final LinearLayout containerLayout, final ImageView iconView,
      final TextView descriptionView) {
    super(0, view, object);
    this.memberButton = memberButton;
    this.nameView = nameView;
    this.containerLayout = containerLayout;
    this.iconView = iconView;
    this.descriptionView = descriptionView;
    this.memberLayout = memberButton;
    this.fallbackView = nameView;
    this.logoImage = iconView;
    // logoPlaceholder and fallbackView are the same TextView, so hiding or changing it through
    // either name affects both.
    this.logoPlaceholder = nameView;
  }

    public static ConsortiumMemberBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_consortium_member, root, attachToRoot, null);
    }
}
