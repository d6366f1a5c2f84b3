/*
 * Copies a compound button's checked state into the view model's privateFlag, which the submit
 * path later puts into the shelf item request.
 */
package app.download;

import android.widget.CompoundButton;

import com.selsanex.ui.viewhelpers.RatingCommentDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RatingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RatingCommentDialogFragment fragment;

    public RatingCheckedListener(RatingCommentDialogFragment ratingCommentDialogFragment) {
        this.fragment = ratingCommentDialogFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        RatingCommentDialogFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A change reaches the flag only while the button is pressed, so checks set from code
        // without a press leave the user's choice untouched.
        if (compoundButton.isPressed()) {
            this$0.getViewModel().privateFlag.setValue(Boolean.valueOf(z));
        }
    }
}
