package libraryselector

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet for the library selector. Its view models are scoped to the parent fragment
 * (CallbackDispatcher hands requireParentFragment() to the view-model lookup).
 */
class LibrarySelectorSheetFragment : BottomSheetDialogFragment()
