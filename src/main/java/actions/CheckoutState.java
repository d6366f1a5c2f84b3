package actions;

import androidx.annotation.NonNull;

import app.availability.AvailabilityReason;
import app.availability.Failed;

import com.google.android.gms.tasks.OnFailureListener;
import com.selsanex.helpers.appupdate.GooglePlayAppUpdateCoordinator;

/**
 * The failure listener of the update check (kind 7): a failed lookup is reported to the
 * coordinator as a failure for an unknown reason.
 */
public final class CheckoutState implements OnFailureListener {
    public final int kind;
    public final Object target;

    public CheckoutState(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        ((GooglePlayAppUpdateCoordinator) target).handleUpdateState(new Failed(AvailabilityReason.UNKNOWN));
    }
}
