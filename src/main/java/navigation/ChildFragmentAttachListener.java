/*
 * Watches child fragment attachment so that children whose tags were registered in advance on the
 * owning FragmentSelection receive its lifecycle observer when they attach. The set of pending
 * tags is shared with that owner.
 */
package navigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import java.util.LinkedHashSet;

// Adds the lifecycle observer to an attached child fragment whose tag was still pending.
public final class ChildFragmentAttachListener implements FragmentOnAttachListener {
    public final FragmentSelection owner;

    public ChildFragmentAttachListener(FragmentSelection fragmentSelection) {
        this.owner = fragmentSelection;
    }

    @Override // FragmentOnAttachListener
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        FragmentSelection fragmentSelection = this.owner;
        Intrinsics.checkNotNullParameter(fragmentSelection, "this$0");
        Intrinsics.checkNotNullParameter(fragmentManager, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(fragment, "childFragment");
        // The tag is removed rather than only looked up, so each pending tag triggers one
        // registration; a second attach under the same tag gets no observer unless the tag is
        // added again.
        LinkedHashSet linkedHashSet = fragmentSelection.pendingTags;
        String str = fragment.mTag;
        TypeIntrinsics.asMutableCollection(linkedHashSet);
        if (linkedHashSet.remove(str)) {
            fragment.mLifecycleRegistry.addObserver(fragmentSelection.lifecycleObserver);
        }
    }
}
