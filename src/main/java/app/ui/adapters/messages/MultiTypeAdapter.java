/*
 * Serves one of three kinds of list rows, shelves, ratings or system messages, with the kind set
 * by the constructor and stored in type. Every override switches on type, and type 2 is the
 * default branch. source holds the collaborator each constructor receives, and onCreateViewHolder
 * passes it into each new holder. The diff callbacks decide row identity by label or id and decide
 * content changes by equals. bindViewHolder fills the data binding, sets click actions and
 * accessibility text, then applies the bindings at once.
 */
package app.ui.adapters.messages;

import app.shelves.Shelf;
import app.shelves.ShelvesDialogCardListener;
import app.shelves.ShelvesViewModel;

import app.systemmessage.LibraryViewModel;
import app.systemmessage.SystemMessageHolder;

import app.ui.adapters.DataHolder2;

import app.ui.binding2.RatingBinding;
import app.ui.binding2.RatingBinding2;
import app.ui.binding2.SizedLabelBinding2;
import app.ui.binding2.SubtitleBinding;
import app.ui.binding2.SystemMessageBinding;

import app.view.util.ViewUtilsKt;

import app.ui.actions.ClickHandler;

import app.download.RatingCommentListener;

import app.download.RatingViewHolder;

import app.messages.SystemMessageListener;

import app.ui.listeners.ActionClickListener;

import app.ui.list.BaseListAdapter;
import app.ui.list.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.core.datamodels.RatingModel;
import com.selsanex.core.datamodels.SystemMessageData;

public final class MultiTypeAdapter extends BaseListAdapter {
    /**
     * A ShelvesViewModel, RatingCommentListener or LibraryViewModel, matching type.
     * onCreateViewHolder casts it back.
     */
    public final Object source;
    // 0: shelves, 1: ratings, 2: system messages
    public final int type;

    public MultiTypeAdapter(ShelvesViewModel shelvesViewModel, ShelvesDialogCardListener callback) {
        super(Shelf.class, callback);
        this.type = 0;
        this.source = shelvesViewModel;
    }

    public MultiTypeAdapter(LibraryViewModel libraryViewModel, SystemMessageListener callback) {
        super(SystemMessageData.class, callback);
        this.type = 2;
        this.source = libraryViewModel;
    }

    /**
     * Ratings pass no click listener to the base class. Their holder gets the rating listener
     * through source instead.
     */
    public MultiTypeAdapter(RatingCommentListener taggedWrapper) {
        super(RatingModel.class);
        this.type = 1;
        this.source = taggedWrapper;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // Content equality decides whether a row that keeps its identity is rebound.
                return ((Shelf) obj).equals((Shelf) obj2);
            case 1:
                return ((RatingModel) obj).equals((RatingModel) obj2);
            default:
                return ((SystemMessageData) obj).equals((SystemMessageData) obj2);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                Shelf shelf = (Shelf) obj;
                Shelf shelf2 = (Shelf) obj2;
                // Shelves are identified by label, so a shelf whose value changes from 3 to 4
                // under the same label counts as the same row with changed content.
                return Intrinsics.areEqual(shelf.label, shelf2.label);
            }
            case 1:
                return ((RatingModel) obj).getId() == ((RatingModel) obj2).getId();
            default: {
                SystemMessageData systemMessageData = (SystemMessageData) obj;
                SystemMessageData systemMessageData2 = (SystemMessageData) obj2;
                // areEqual is null-safe, so two messages that both have a null id count as the
                // same item.
                return Intrinsics.areEqual(systemMessageData.getId(), systemMessageData2.getId());
            }
        }
    }

    @Override
    public final void bindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder) {
        switch (this.type) {
            case 0: {
                Shelf shelf = (Shelf) obj;
                DataHolder2 dataHolder2 = (DataHolder2) viewHolder;
                ViewDataBinding viewDataBinding = dataHolder2.binding;
                ((SizedLabelBinding2) viewDataBinding).setShelf(shelf);
                // The content description joins label and value: label "Read" with value 12 reads
                // "Read, 12".
                String str = shelf.label + ", " + shelf.value;
                View view = viewDataBinding.getRoot();
                view.setContentDescription(str);
                ViewUtilsKt.setRoleDescription(view, dataHolder2.strings);
                // The click action gets the holder and the shelf, with selector 18 choosing the
                // handler's branch.
                ViewUtilsKt.setOnClickAction(view, new ClickHandler(dataHolder2, 18, shelf));
                // executePendingBindings applies the new values now instead of on the next frame,
                // so a recycled row does not show its old data.
                viewDataBinding.executePendingBindings();
                return;
            }
            case 1: {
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
                // The star count comes from the model's count, and step size 0.5 allows half
                // stars, so a rate of 3.5 shows three and a half.
                ratingBar.setNumStars(ratingModel.getCount());
                ratingBar.setStepSize(0.5f);
                ratingBar.setRating(ratingModel.getRate());
                // The bar is GONE when the count is 0. The icon uses INVISIBLE (4), so it keeps
                // its space when not selected.
                ratingBar.setVisibility(ratingModel.getCount() == 0 ? 8 : 0);
                ratingBinding2.ratingIcon.setVisibility(ratingModel.isSelected() ? 0 : 4);
                // Both branches set the padding because holders are recycled: without the reset to
                // 0, a row with stars could keep padding from an earlier row without stars.
                if (ratingModel.getCount() == 0) {
                    TextView textView = ratingBinding2.ratingText;
                    ViewUtilsKt.setStartPadding(textView, view2.getResources().getDimensionPixelOffset(2131165384));
                } else {
                    TextView textView2 = ratingBinding2.ratingText;
                    ViewUtilsKt.setStartPadding(textView2, 0);
                }
                // Here the model comes before the selector and the holder comes after, unlike the
                // shelf branch.
                ViewUtilsKt.setOnClickAction(view2, new ClickHandler(ratingModel, 27, ratingViewHolder));
                ratingBinding2.executePendingBindings();
                return;
            }
            default: {
                SystemMessageData systemMessageData = (SystemMessageData) obj;
                SystemMessageHolder systemMessageHolder = (SystemMessageHolder) viewHolder;
                SystemMessageBinding systemMessageBinding = systemMessageHolder.binding;
                systemMessageBinding.setSystemMessage(systemMessageData);
                // Each holder carries its own view model reference, which is set on the binding
                // again on every bind.
                systemMessageBinding.setViewModel(systemMessageHolder.viewModel);
                View view3 = systemMessageBinding.getRoot();
                ViewUtilsKt.setOnClickAction(view3, new ActionClickListener(systemMessageHolder, 3, systemMessageData));
                systemMessageBinding.executePendingBindings();
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Object obj = this.source;
        ItemClickListener itemClickListener = this.listener;
        int i = this.type;
        switch (i) {
            case 0: {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                SubtitleBinding subtitleBinding = SubtitleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new DataHolder2(subtitleBinding, (ShelvesViewModel) obj, itemClickListener);
            }
            case 1: {
                RatingBinding2 ratingBinding2 = RatingBinding2.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                // The rating holder receives the listener from source, not the base class
                // listener.
                return new RatingViewHolder(ratingBinding2, (RatingCommentListener) obj);
            }
            default: {
                SystemMessageBinding systemMessageBinding = SystemMessageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new SystemMessageHolder(systemMessageBinding, itemClickListener, (LibraryViewModel) obj);
            }
        }
    }

    /**
     * Returns one layout resource per type, following the same switch as the other methods.
     */
    @Override
    public final int getLayoutId() {
        switch (this.type) {
            case 0:
                return 2131558556;
            case 1:
                return 2131558456;
            default:
                return 2131558545;
        }
    }
}
