/*
 * Abstract data-binding base for a user card row. It holds the avatar, three text views and the
 * bound UserCardData, and inflates the card layout; a concrete subclass supplies setAuthor and the
 * view updates.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.settings.UserCardData;

public abstract class AuthorItemBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  public UserCardData author;

  public final CircleImageView avatar;
  public final TextView nameText;
  public final TextView actionText;
  public final TextView detailText;

  static {
    NO_FLAGS = 0;
  }

  public AuthorItemBinding(Object bindingComponent, View root, CircleImageView avatar, TextView nameText, TextView actionText, TextView detailText) {
    // Passes 0 local observable fields to the base, so the row observes no LiveData and rebinds
    // only after setAuthor or an invalidation.
    super(0, root, bindingComponent);
    this.avatar = avatar;
    this.nameText = nameText;
    this.actionText = actionText;
    this.detailText = detailText;
  }

  public abstract void setAuthor(UserCardData author);

    public static AuthorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_settings_user_card_layout, root, attachToRoot, null);
    }
}
