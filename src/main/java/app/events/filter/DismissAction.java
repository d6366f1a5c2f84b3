/*
 * A no-argument callback whose branch is chosen by kind. Kind 0 acts only when the view model's
 * result is Loaded: it looks up the list position of the fragment's pending scrollTarget, passes
 * that position and the list view to ViewUtilsKt.postDelayedAt, then clears scrollTarget. Any
 * other kind sets the view model's mutableResult to Loaded. FilterStateListener creates kind 1 as
 * the dismiss callback of its error dialog.
 */
package app.events.filter;

import app.ui.binding2.EventsFilterBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import app.barcode.internal.SearchArgsFactory;
import app.view.util.ViewUtilsKt;

import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.core.datamodels.EventsFilterCategory;
import com.selsanex.ui.fragments.mainfragments.home.filters.EventsFilterFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class DismissAction implements Function0 {
    /**
     * Chooses the branch in invoke: 0 runs the scroll handling, and every other value runs the
     * reset to Loaded.
     */
    public final int kind;
    /**
     * The fragment whose view model, adapter, binding and scrollTarget the call reads and writes.
     */
    public final EventsFilterFragment fragment;

    public DismissAction(EventsFilterFragment eventsFilterFragment, int i) {
        this.kind = i;
        this.fragment = eventsFilterFragment;
    }

    @Override
    public final Object invoke() {
        int intValue;
        Unit unit = Unit.INSTANCE;
        EventsFilterFragment eventsFilterFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(eventsFilterFragment, "this$0");
                // While the result is anything other than Loaded, nothing happens and scrollTarget
                // is kept, so a later call can still act on it.
                if (eventsFilterFragment.getViewModel().result.getValue() instanceof Loaded) {
                    if (eventsFilterFragment.scrollTarget != null) {
                        EventsFilterAdapter eventsFilterAdapter = eventsFilterFragment.eventsFilterAdapter;
                        String str = null;
                        if (eventsFilterAdapter != null) {
                            SearchArgsFactory searchArgsFactory = eventsFilterFragment.scrollTarget;
                            // The lookup key is the category key for a header and the id for an
                            // item. Any other SearchArgsFactory subtype throws
                            // NoWhenBranchMatchedException.
                            if (searchArgsFactory instanceof FilterHeader) {
                                Lazy lazyValue2 = EventsFilterAdapter.inner$delegate;
                                EventsFilterCategory eventsFilterCategory = ((FilterHeader) searchArgsFactory).category;
                                Intrinsics.checkNotNullParameter(eventsFilterCategory, "category");
                                str = eventsFilterCategory.getKey();
                            } else if (searchArgsFactory instanceof FilterItem) {
                                str = ((FilterItem) searchArgsFactory).id;
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                            // A key that is not in the map gives null, and the scroll is skipped
                            // without error. For example, if itemPositions maps the target's key
                            // to 5, then position 5 and the RecyclerView go to postDelayedAt.
                            Integer num = (Integer) eventsFilterAdapter.itemPositions.get(str);
                            if (num != null) {
                                intValue = num.intValue();
                                EventsFilterBinding eventsFilterBinding = eventsFilterFragment.binding;
                                if (eventsFilterBinding != null) {
                                    RecyclerView recyclerView = eventsFilterBinding.recyclerView;
                                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                                    ViewUtilsKt.postDelayedAt(intValue, recyclerView);
                                } else {
                                    // binding and eventsFilterAdapter are read as late-initialized
                                    // properties. A null value throws
                                    // UninitializedPropertyAccessException instead of quietly
                                    // skipping the scroll.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("eventsFilterAdapter");
                            throw null;
                        }
                    }
                    // scrollTarget is cleared after every attempt in the Loaded branch, whether or
                    // not a position was found, so the same target is not handled twice.
                    eventsFilterFragment.scrollTarget = null;
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter(eventsFilterFragment, "this$0");
                // As the error dialog's dismiss callback, this moves the result out of the error
                // state when the dialog closes.
                eventsFilterFragment.getViewModel().mutableResult.setValue(Loaded.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
