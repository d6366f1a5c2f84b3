/*
 * Maps a filter selection to a Boolean: true whenever the captured state was a success, otherwise
 * true only with no error cause and a non-null selection; for example, (false, false) with a null
 * selection gives false.
 */
package app.locations;

import com.selsanex.core.datamodels.LocationFilterSelectionInput;

import kotlin.jvm.functions.Function1;

public final class FilterSelectionPredicate implements Function1 {
    public final boolean isSuccess;
    public final boolean hasErrorCause;

    public FilterSelectionPredicate(boolean z, boolean z2) {
        this.isSuccess = z;
        this.hasErrorCause = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        LocationFilterSelectionInput locationFilterSelectionInput = (LocationFilterSelectionInput) obj;
        return Boolean.valueOf(this.isSuccess || (!this.hasErrorCause && locationFilterSelectionInput != null));
    }
}
