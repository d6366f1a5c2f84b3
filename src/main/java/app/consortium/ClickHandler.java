package app.consortium;

import app.ui.list.ItemClickListener;

import com.selsanex.core.datamodels.ConsortiumMember;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The member-row part of app.ui.actions.ClickHandler (its default branch, the consortium dialog
 * click, copied unchanged), so the member list does not need the screens that the other branches
 * cast to.
 */
public final class ClickHandler implements Function1 {
    public final int bibsviewmodel;
    public final Object switchaccount;
    public final Object bibplayback;

    /**
     * Here the first argument becomes the primary value and the last the secondary one, the
     * reverse of the argument order in the fragment constructor of app.ui.actions.ClickHandler.
     */
    public ClickHandler(Object value, int i, Object other) {
        bibsviewmodel = i;
        bibplayback = value;
        switchaccount = other;
    }

    @Override
    public final Object invoke(Object item) {
        Unit unit = Unit.INSTANCE;
        Object primary = bibplayback;
        Object secondary = switchaccount;
                ConsortiumDialogHolder holder = (ConsortiumDialogHolder) primary;
                ConsortiumMember model = (ConsortiumMember) secondary;
                ItemClickListener itemClickListener = holder.listener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
                return unit;
    }
}
