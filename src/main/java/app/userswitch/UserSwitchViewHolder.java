/*
 * Holds one library card row's binding together with the view model and selection listener the row
 * needs, and uses the binding's root as the row view.
 */
package app.userswitch;

import app.ui.binding2.LibraryCardItemBinding;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class UserSwitchViewHolder extends RecyclerView.ViewHolder {
    public final LibraryCardItemBinding binding;
    public final LibraryCardListener libraryCardClickListener;
    public final UserSwitchViewModel userSwitchViewModel;

    public UserSwitchViewHolder(LibraryCardItemBinding binding, UserSwitchViewModel userSwitchViewModel, LibraryCardListener libraryCardListener) {
        super(binding.getRoot());
        // Only the view model is null-checked, so the listener may be null, while a null binding
        // would already fail at getRoot.
        Intrinsics.checkNotNullParameter(userSwitchViewModel, "userSwitchViewModel");
        this.binding = binding;
        this.userSwitchViewModel = userSwitchViewModel;
        this.libraryCardClickListener = libraryCardListener;
    }
}
