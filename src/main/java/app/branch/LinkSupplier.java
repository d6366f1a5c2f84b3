/*
 * Lazily produces one of three values for an ItemRepository, chosen by the kind given at
 * construction: one of two label strings, or an ActionHandler.
 */
package app.branch;

import app.ui.actions.CallbackRouter;
import app.common.ActionHandler;
import kotlin.jvm.functions.Function0;
import app.analytics2.BranchLabel;
import kotlin.jvm.internal.Intrinsics;

public final class LinkSupplier implements Function0 {
    public final int kind;
    public final ItemRepository repository;

    public LinkSupplier(ItemRepository itemRepository, int kind) {
        this.kind = kind;
        this.repository = itemRepository;
    }

    @Override // Function0
    public final Object invoke() {
        // Kind 0 yields the custom-details text and kind 1 the plan-visit text. Any other kind,
        // not only 2, builds a new ActionHandler on each call.
        switch (this.kind) {
            case 0: {
                ItemRepository repository = this.repository;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                return repository.stringsSource.getStringOrDebugKey(BranchLabel.BRANCH_CUSTOM_DETAILS.getKey());
            }
            case 1: {
                ItemRepository repository = this.repository;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                return repository.stringsSource.getStringOrDebugKey(BranchLabel.BRANCH_PLAN_VISIT.getKey());
            }
            default: {
                ItemRepository repository = this.repository;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                // The handler gets the repository's context and a CallbackRouter tagged 6 that
                // holds the repository.
                return new ActionHandler(repository.context, new CallbackRouter(6, repository));
            }
        }
    }
}
