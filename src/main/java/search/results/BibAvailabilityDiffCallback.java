/*
 * DiffUtil item callback for availability formats, shared as one singleton: items match by id, and
 * contents match by full equals.
 */
package search.results;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import com.selsanex.core.datamodels.BibAvailabilityFormat;

public final class BibAvailabilityDiffCallback extends DiffUtil.ItemCallback<BibAvailabilityFormat> {
    public static final BibAvailabilityDiffCallback INSTANCE = new BibAvailabilityDiffCallback();

    @Override // DiffUtil.ItemCallback
    public final boolean areContentsTheSame(BibAvailabilityFormat bibAvailabilityFormat, BibAvailabilityFormat bibAvailabilityFormat2) {
        // DiffUtil asks this only for pairs that have already matched by id.
        return bibAvailabilityFormat.equals(bibAvailabilityFormat2);
    }

    @Override // DiffUtil.ItemCallback
    public final boolean areItemsTheSame(BibAvailabilityFormat bibAvailabilityFormat, BibAvailabilityFormat bibAvailabilityFormat2) {
        // Intrinsics.areEqual is null-safe, so two formats that both lack an id count as the same
        // item.
        return Intrinsics.areEqual(bibAvailabilityFormat.getId(), bibAvailabilityFormat2.getId());
    }
}
