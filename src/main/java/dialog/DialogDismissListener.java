/*
 * Dialog dismiss hook that reports the dismissal, passing the referenced fragment and its
 * reference holder to ArgumentChecks.notifyDismissed.
 */
package dialog;

import android.content.DialogInterface;

import app.barcode.internal.ArgumentChecks;

import dialoghost.DialogFragmentRef;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DialogFragmentRef fragmentRef;

    public DialogDismissListener(DialogFragmentRef dialogFragmentRef) {
        this.fragmentRef = dialogFragmentRef;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogFragmentRef dialogFragmentRef = this.fragmentRef;
        ArgumentChecks.notifyDismissed(dialogFragmentRef.fragment, dialogFragmentRef);
    }
}
