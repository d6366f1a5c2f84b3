/*
 * Abstract base for library-card row bindings. It holds the avatar, three text views and the two
 * bound variables, LibraryCard and UserSwitchViewModel, that subclasses read in executeBindings.
 * It passes 0 local observables, so no LiveData slots exist.
 */
package app.ui.binding2;

import app.userswitch.UserSwitchViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.database.entities.LibraryCard;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LibraryCardItemBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public LibraryCard libraryCard;
    public UserSwitchViewModel viewModel;
    public final CircleImageView avatarView;
    public final TextView nameView;
    public final TextView colorView;
    public final TextView statusView;

    public LibraryCardItemBinding(Object bindingComponent, View view, CircleImageView avatarView, TextView nameView, TextView colorView, TextView statusView) {
        super(0, view, bindingComponent);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.colorView = colorView;
        this.statusView = statusView;
    }
}
