/*
 * Reacts to the result of an image load for one of several target types, chosen by the kind number
 * passed at construction. onSuccess casts the result to Bitmap and does nothing more with it.
 * onError runs a callback, sets a fallback drawable, or hides an avatar and shows text in its
 * place, depending on kind.
 */
package app.core;

import app.image.ImageLoadCallback;
import app.ui.binding2.AuthorItemBinding;
import app.ui.binding2.LibraryCardBinding;
import app.librarycard.HiltLibraryCardSheetFragment;
import app.librarycard.LibraryCardSheetFragment;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.widget.ImageView;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * kind decides how onError casts target: 0 Function0, 1 ImageView, 2 AuthorItemBinding, 3
 * HiltLibraryCardSheetFragment, any other value LibraryCardSheetFragment. A target of the wrong
 * type throws ClassCastException.
 */
public final class ImageLoadTarget implements ImageLoadCallback {
    public final int kind;
    public final Object target;


    public ImageLoadTarget(final int i, final Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onSuccess(final Object obj) {
        switch (kind) {

            default:
                // A result that is not a Bitmap throws ClassCastException here; a null result
                // passes the cast.
                Bitmap bitmap = (Bitmap) obj;

        }

    }

    @Override
    public final void onError() {
        switch (kind) {
            // Replaces the image with a drawable resource loaded through the view's own context.
            case 1:
                ((ImageView) this.target).setImageDrawable(AppCompatResources.getDrawable(((ImageView) this.target).getContext(), 2131230904));
                break;
            // Hides the avatar and shows the name text in its place.
            case 2:
                ((AuthorItemBinding) this.target).avatar.setVisibility(8);
                ((AuthorItemBinding) this.target).nameText.setVisibility(0);
                break;
            case 3: {
                // The binding is read when the error arrives, so an error that comes before the
                // binding is set throws UninitializedPropertyAccessException instead of doing
                // nothing.
                LibraryCardBinding binding = ((HiltLibraryCardSheetFragment) this.target).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.avatar.setVisibility(8);
                binding.subtitleView.setVisibility(0);
                break;
            }
            // Does the same as kind 3 but for LibraryCardSheetFragment. It is also reached by any
            // kind below 0 or above 3.
            default: {
                LibraryCardBinding binding = ((LibraryCardSheetFragment) this.target).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.avatar.setVisibility(8);
                binding.subtitleView.setVisibility(0);
                break;
            }
            // case 0 is written after default, but a switch matches by value, so kind 0 still
            // comes here and never reaches the default branch.
            case 0:
                ((Function0) this.target).invoke();
                return;

        }

    }
}
