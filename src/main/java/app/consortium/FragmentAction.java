/*
 * Swaps a consortium member row to its text fallback when run: it hides the holder binding's icon
 * view, shows the fallback view and writes the fallback text into the name view, then returns
 * Unit.
 */
package app.consortium;

import app.ui.binding2.ConsortiumMemberBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The member-row part of app.ui.actions.screen.FragmentAction (case 13, copied unchanged), so the
 * member list does not need the screens that the other cases cast to.
 */
public final class FragmentAction implements Function0 {
    public final int caseIndex;
    public final Object receiver;
    public final Object target;

    public FragmentAction(Object obj, int i, Object obj2) {
        this.target = obj;
        this.caseIndex = i;
        this.receiver = obj2;
    }

    @Override
    public final Object invoke() {
                // Both captured values are cast and null-checked before any view changes, so a
                // wrong or missing holder or text fails without leaving the row half switched.
                ConsortiumDialogHolder consortiumDialogHolder = (ConsortiumDialogHolder) this.target;
                Intrinsics.checkNotNullParameter(consortiumDialogHolder, "this$0");
                String fallbackText = (String) this.receiver;
                Intrinsics.checkNotNullParameter(fallbackText, "$fallbackText");
                ConsortiumMemberBaseBinding consortiumMemberBaseBinding = consortiumDialogHolder.binding;
                consortiumMemberBaseBinding.iconView.setVisibility(8);
                consortiumMemberBaseBinding.fallbackView.setVisibility(0);
                consortiumMemberBaseBinding.nameView.setText(fallbackText);
                return Unit.INSTANCE;
    }
}
