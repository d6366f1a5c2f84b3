package app.ui.callbacks;

import app.download.RatingCommentListener;
import app.ui.actions.HomeSectionHolder;
import app.ui.actions.screen.DeferredRatingAction;

import com.selsanex.core.datamodels.RatingModel;
import com.selsanex.core.datamodels.ShelfRowItem;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;

import kotlin.Pair;

/**
 * The rating sheet's listener for a home rating-shelf row (the row's rate button, ClickHandler
 * kind 5). A submitted rating moves the rating shelf to the top with the new rate and then
 * reports the result on the row (DeferredRatingAction kind 0); a dismissed sheet marks the row
 * as the one the next section list redraws (HomeFragment.currentState).
 */
public final class ShelfRowCallback implements RatingCommentListener {
    public final ShelfRowItem data;
    public final HomeFragment fragment;
    public final HomeSectionHolder holder;
    public final int kind;

    public ShelfRowCallback(ShelfRowItem data, HomeFragment fragment, HomeSectionHolder holder, int kind) {
        this.data = data;
        this.fragment = fragment;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onRatingSubmitted(RatingModel rate) {
        Long id = data.getShelfItem().getId();
        // Items without an id are not rated.
        if (id != null) {
            fragment.getHomeViewModel().moveRatingShelfToTop(new Pair(id, rate.getRate()),
                    new DeferredRatingAction(holder, rate, fragment, data, 0), null);
        }
    }

    @Override
    public void onRatingEditRequested(ShelfRowItem shelfRowItem) {
        if (shelfRowItem != null) {
            fragment.currentState = holder.getBindingAdapterPosition();
        }
    }
}
