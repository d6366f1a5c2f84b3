/*
 * One click handler serves three screens and picks its behaviour by kind. Kind 0 leaves the
 * message detail screen, kind 1 presses back on the message list's activity, and any other value
 * opens an account-switch sheet from the borrowing screen. The owner must be the fragment type
 * that its kind expects, or the cast throws ClassCastException.
 */
package app.ui.messages;

import app.barcode.internal.ActionDispatcher;
import app.barcode.internal.IntentHelper;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailFragment;
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment;
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment;

import app.camera.TaggedWrapper;

import app.userswitch.HiltUserSwitchSheet;
import app.userswitch.UserSwitchSheet;

import app.borrowing.BorrowingCallbacks;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment owner;

    public FragmentClickListener(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LibraryMessageDetailFragment fragment = (LibraryMessageDetailFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ActionDispatcher.navigateBack(fragment);
                return;
            case 1:
                LibraryMessageListFragment fragment2 = (LibraryMessageListFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // getActivity returns null once the fragment is detached, and the back press is
                // then skipped.
                ComponentActivity activity = fragment2.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            default:
                BorrowingFragment fragment3 = (BorrowingFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // Signed-in users get the Hilt sheet, wired to BorrowingCallbacks and kept in
                // dialogManager. Otherwise a plain sheet wrapped with this fragment is kept in
                // pendingCallback.
                if (IntentHelper.isSignedIn(fragment3.requireContext())) {
                    HiltUserSwitchSheet sheet = new HiltUserSwitchSheet();
                    sheet.viewModelFactory = new BorrowingCallbacks(fragment3);
                    fragment3.dialogManager = sheet;
                    // The sheet is shown on the child fragment manager with no tag, so it is tied
                    // to the borrowing fragment rather than the activity.
                    sheet.show(fragment3.getChildFragmentManager(), null);
                } else {
                    UserSwitchSheet sheet2 = new UserSwitchSheet();
                    sheet2.viewModelFactory = new TaggedWrapper(sheet2, 16, fragment3);
                    fragment3.pendingCallback = sheet2;
                    sheet2.show(fragment3.getChildFragmentManager(), null);
                }
        }
    }
}
