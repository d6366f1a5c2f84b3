/*
 * DiffUtil callback for BibsData rows. Two items are the same entry when their ids are equal, with
 * two null ids counting as equal through Intrinsics.areEqual. They are unchanged when the whole
 * objects are equal.
 */
package bibs.list;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import com.selsanex.core.datamodels.BibsData;

public final class BibsDiffCallback extends DiffUtil.ItemCallback {
    public static final BibsDiffCallback INSTANCE = new BibsDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((BibsData) oldItem).equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        BibsData oldBib = (BibsData) oldItem;
        BibsData newBib = (BibsData) newItem;
        return Intrinsics.areEqual(oldBib.getId(), newBib.getId());
    }
}
