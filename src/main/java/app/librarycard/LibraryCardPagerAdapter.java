package app.librarycard;

import android.os.Bundle;

import androidx.fragment.app.X_2;
import androidx.lifecycle.w_2;
import androidx.viewpager2.adapter.d_2;

import checks.NullChecks;

import com.selsanex.database.entities.LibraryCard;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over libraryCards. Both lists must be assigned before the pager queries it.
 */
public final class LibraryCardPagerAdapter extends d_2 {
    public ArrayList itemIds;
    public List libraryCards;

    public LibraryCardPagerAdapter(X_2 fragmentManager, w_2 lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final int a() {
        return libraryCards.size();
    }

    @Override
    public final long b(int i) {
        // Item ids are card hash codes, so equal cards share an id.
        return ((LibraryCard) libraryCards.get(i)).hashCode();
    }

    @Override
    public final boolean n(long j) {
        // itemIds must hold the same hash-based ids, or existing pages are treated as gone.
        return itemIds.contains(j);
    }

    @Override
    public final androidx.fragment.app.A_2 o(int i) {
        LibraryCard libraryCard = (LibraryCard) libraryCards.get(i);
        int size = libraryCards.size();
        NullChecks.requireParameter("libraryCard", libraryCard);
        LibraryCardPagerFragment libraryCardPagerFragment = new LibraryCardPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("libraryCard", libraryCard);
        // The index is 1-based for display; the first page gets 1 of size.
        bundle.putInt("currentIndex", i + 1);
        bundle.putInt("totalCards", size);
        libraryCardPagerFragment.c0(bundle);
        return libraryCardPagerFragment;
    }
}
