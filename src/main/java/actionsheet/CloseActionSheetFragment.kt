package actionsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet for the action sheet's close step. Its view models are scoped to the parent fragment
 * (CallbackDispatcher hands requireParentFragment() to the view-model lookup).
 */
class CloseActionSheetFragment : BottomSheetDialogFragment()
