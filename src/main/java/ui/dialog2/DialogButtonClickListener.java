/*
 * One click handler with two modes, fixed by which constructor is used. In mode 0 it gets the
 * dialog that owns an action button layout, runs the callbacks registered for the pressed button
 * with that dialog, and closes the dialog when auto-dismiss is set. In mode 1 it forwards the
 * click to a wrapped listener and then reports action 1 to a binder. The constructor decides what
 * target and payload hold, and onClick casts them to match.
 */
package ui.dialog2;

import app.barcode.internal.ArgumentChecks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.afollestad.materialdialogs.internal.list.DialogAdapter;

import dialogcore.DialogButton;
import dialogcore.DialogFragmentRef;

import app.ui2.ManualCheckoutBinder;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements View.OnClickListener {
    // 0: dialog action button; 1: delegates to another listener, then notifies the binder
    public final int kind;
    public final Object target;
    /**
     * Holds the button in mode 0 and the binder in mode 1; target holds the other object.
     */
    public final Object payload;

    public DialogButtonClickListener(DialogActionButtonLayout dialogAction, DialogButton which) {
        this.kind = 0;
        this.target = dialogAction;
        this.payload = which;
    }

    public DialogButtonClickListener(ManualCheckoutBinder binder, View.OnClickListener sam) {
        this.kind = 1;
        this.payload = binder;
        this.target = sam;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                DialogFragmentRef dialog = ((DialogActionButtonLayout) this.target).getDialog();
                DialogButton which = (DialogButton) this.payload;
                // Throws with a named message if the button is null, before the switch reads it.
                Intrinsics.checkNotNull(which, "which");
                switch(which) {
                    case POSITIVE:
                        ArgumentChecks.invokeAll(dialog.positiveCallbacks, dialog);
                        RecyclerView recyclerView = dialog.layout.getContentLayout().getRecyclerView();
                        if (recyclerView != null) {
                            // A single- or multi-choice list hands its chosen items to its selection callback.
                            RecyclerView.Adapter<?> adapter =
                                    recyclerView.getAdapter();
                            if (adapter instanceof DialogAdapter) {
                                ((DialogAdapter<?, ?>) adapter).positiveButtonClicked();
                            }
                        }
                        break;
                    case NEGATIVE:
                        ArgumentChecks.invokeAll(dialog.negativeCallbacks, dialog);
                        break;
                    case NEUTRAL:
                        ArgumentChecks.invokeAll(dialog.neutralCallbacks, dialog);
                        break;
                    default:
                        break;
                }

                // Dismissal comes after the switch, so every callback runs before the dialog
                // closes.
                if (dialog.autoDismiss) {
                    dialog.dismiss();
                }
                break;
            default:
                ((View.OnClickListener)this.target).onClick(view);
                ((ManualCheckoutBinder)this.payload).onAction(1);
        }

    }
}
