/*
 * ViewPager2 adapter that shows one LibraryCardPagerFragment per card in libraryCards, using each
 * card's hash code as its stable item id.
 */
package app.librarycard;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.selsanex.database.entities.LibraryCard;

import java.util.ArrayList;
import java.util.List;

public final class LibraryCardPagerAdapter extends FragmentStateAdapter {
    /**
     * Both lists are left unset by the constructor and must be assigned before the pager queries
     * the adapter.
     */
    public ArrayList itemIds;
    public List libraryCards;

    public LibraryCardPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final int getItemCount() {
        return libraryCards.size();
    }

    @Override
    public final long getItemId(int i) {
        return ((LibraryCard) libraryCards.get(i)).hashCode();
    }

    @Override
    public final boolean containsItem(long j) {
        // j is boxed to a Long, so itemIds must hold Long hash codes for a match.
        return itemIds.contains(j);
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int i) {
        LibraryCard libraryCard = (LibraryCard) libraryCards.get(i);
        int size = libraryCards.size();
        Intrinsics.checkNotNullParameter(libraryCard, "libraryCard");
        LibraryCardPagerFragment libraryCardPagerFragment = new LibraryCardPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("libraryCard", libraryCard);
        // The page index is 1-based: position 0 of 3 cards sends currentIndex 1 and totalCards 3.
        bundle.putInt("currentIndex", i + 1);
        bundle.putInt("totalCards", size);
        libraryCardPagerFragment.setArguments(bundle);
        return libraryCardPagerFragment;
    }
}
