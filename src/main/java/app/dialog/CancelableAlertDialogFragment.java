/*
 * Wraps an AlertDialog in a DialogFragment so the host can supply its own Dialog, or fall back to
 * a plain AlertDialog, and receive cancel events through a listener field. The host sets the
 * public fields before the framework calls onCreateDialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public final class CancelableAlertDialogFragment extends DialogFragment {
    public AlertDialog alertDialog;
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancel events are forwarded only when a listener has been assigned; otherwise they are
        // dropped.
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        // With no supplied dialog, setShowsDialog(false) is called and the cached AlertDialog is
        // returned, built empty from the activity on first use. Preconditions.checkNotNull throws
        // if the fragment has no activity.
        if (dialog == null) {
            setShowsDialog(false);
            if (this.alertDialog == null) {
                Activity activity = getActivity();
                Preconditions.checkNotNull(activity);
                this.alertDialog = new AlertDialog.Builder(activity).create();
            }
            return this.alertDialog;
        }
        return dialog;
    }

    public CancelableAlertDialogFragment() {
    }

    public CancelableAlertDialogFragment(int i) {
    }
}
