package loans

import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment

/**
 * Injector of the borrowing fragment, implemented by the fragment component; the fragment casts its
 * component to it.
 */
interface BorrowingFragment_GeneratedInjector {
    fun injectFragment(fragment: BorrowingFragment)
}
