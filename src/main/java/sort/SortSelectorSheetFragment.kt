package sort

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet for the sort order selector. Its view models are scoped to the parent fragment
 * (CallbackDispatcher hands requireParentFragment() to the view-model lookup).
 */
class SortSelectorSheetFragment : BottomSheetDialogFragment()
