/*
 * Shows RatingModel items in a RecyclerView: onCreateViewHolder inflates a rating row into a
 * RatingViewHolder with the stored comment listener, and bindViewHolder sets the model on the
 * binding, sizes and fills the rating bar, and attaches a click action. Items match by id and are
 * redrawn when equals differs.
 */
package app.ui.adapters;

import app.ui.binding2.RatingBinding;
import app.ui.binding2.RatingBinding2;

import app.view.util.ViewUtilsKt;

import app.ui.actions.ClickHandler;

import app.download.RatingCommentListener;

import app.download.RatingViewHolder;

import app.ui.list.BaseListAdapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.core.datamodels.RatingModel;

/**
 * The ratings mode of the adapter (the shelves and system-messages modes are in app.ui.adapters.screen).
 */
public final class MultiTypeAdapter extends BaseListAdapter {
    /**
     * Holds the rating listener; the rating holder cast relies on this.
     */
    public final Object source;
    // 1: ratings
    public final int type;

    /**
     * Sets ratings mode and passes only the item class to the base adapter, so no base click
     * listener is given here.
     */
    public MultiTypeAdapter(RatingCommentListener taggedWrapper) {
        super(RatingModel.class);
        this.type = 1;
        this.source = taggedWrapper;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((RatingModel) obj).equals((RatingModel) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Rating ids are compared as primitives with ==.
        return ((RatingModel) obj).getId() == ((RatingModel) obj2).getId();
    }

    @Override
    public final void bindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder) {
        RatingModel ratingModel = (RatingModel) obj;
        RatingViewHolder ratingViewHolder = (RatingViewHolder) viewHolder;
        RatingBinding2 ratingBinding2 = ratingViewHolder.binding;
        ((RatingBinding) ratingBinding2).setRating(ratingModel);
        View view2 = ratingBinding2.getRoot();
        RatingBar ratingBar = ratingBinding2.ratingBar;
        Drawable currentDrawable = ratingBar.getCurrentDrawable();
        if (currentDrawable != null) {
            currentDrawable.setTint(2131099717);
        }
        // The bar shows count stars filled to rate in half-star steps, so a count of 5 and a rate
        // of 3.5 give five stars with three and a half filled.
        ratingBar.setNumStars(ratingModel.getCount());
        ratingBar.setStepSize(0.5f);
        ratingBar.setRating(ratingModel.getRate());
        // A count of zero hides the bar with 8 (View.GONE) and frees its space; the icon instead
        // uses 4 (View.INVISIBLE), so unselected rows keep its space.
        ratingBar.setVisibility(ratingModel.getCount() == 0 ? 8 : 0);
        ratingBinding2.ratingIcon.setVisibility(ratingModel.isSelected() ? 0 : 4);
        // With no bar, the text gets a start padding from a dimension resource; the else branch
        // resets it to zero so a recycled row keeps no stale padding.
        if (ratingModel.getCount() == 0) {
            TextView textView = ratingBinding2.ratingText;
            ViewUtilsKt.setStartPadding(textView, view2.getResources().getDimensionPixelOffset(2131165384));
        } else {
            TextView textView2 = ratingBinding2.ratingText;
            ViewUtilsKt.setStartPadding(textView2, 0);
        }
        // The click action is built from this model and the holder.
        ViewUtilsKt.setOnClickAction(view2, new ClickHandler(ratingModel, 27, ratingViewHolder));
        ratingBinding2.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Object obj = this.source;
        // The ratings holder gets the listener held in source, not the base class's listener.
        RatingBinding2 ratingBinding2 = RatingBinding2.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new RatingViewHolder(ratingBinding2, (RatingCommentListener) obj);
    }

    @Override
    public final int getLayoutId() {
        // The one layout resource used for rating rows.
        return 2131558456;
    }
}
