package listeners;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.download.RatingCommentViewModel;
import app.ui.binding2.CommentFormBindingImpl;
import app.ui.binding2.EditFieldBinding;
import app.ui.binding2.EditFormBinding;
import app.ui.binding2.EditFormScrollBinding;
import app.ui.binding2.FeedbackFormBindingImpl;
import feedback.FeedbackInputViewModel;
import app.locationfilter.LocationFilterFragment;
import app.locationfilter.OpenNowFilter;
import app.locationfilter.TypeFilter;
import app.ui.binding.CheckableItem;
import app.ui.list.ItemClickListener;
import app.barcode.internal.EventsFilterCategoryMapper;
import app.events.filter.FilterHeader;
import app.ui.binding.BadgeItem;
import com.selsanex.core.datamodels.EventsFilterCategory;
import com.selsanex.ui.fragments.mainfragments.home.filters.EventsFilterFragment;

/**
 * The text listeners of the form bindings, told apart by kind: 17 and 21 write the typed text back
 * into the view model, 18, 19 and 20 mark the field's text as changed so the binding re-evaluates.
 * Kind 4 is the events filter's group headers: a tapped header is handed to the filter screen as
 * its category's toggle. Kind 13 is the location filter's option rows: a tapped option is handed to the filter screen
 * (the "open now" row as the open-now filter, any other as the filter of its facility type).
 */
public final class ClearListener implements InverseBindingListener, ItemClickListener {
    public final int kind;
    public final Object binding;

    public ClearListener(int kind, Object binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onItemClick(Object item) {
        if (this.kind == 4) {
            // A header whose key names no category is ignored.
            EventsFilterCategory category = EventsFilterCategoryMapper.fromKey(((BadgeItem) item).categoryKey);
            if (category != null && this.binding != null) {
                ((EventsFilterFragment) this.binding).onFilterClicked(new FilterHeader(category));
            }
            return;
        }
        LocationFilterFragment fragment = (LocationFilterFragment) this.binding;
        String id = ((CheckableItem) item).id;
        fragment.handleFilterAction("ITEM_OPEN_NOW".equals(id) ? OpenNowFilter.INSTANCE : new TypeFilter(id));
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 17: {
                FeedbackFormBindingImpl feedbackBinding = (FeedbackFormBindingImpl) this.binding;
                String text = String.valueOf(feedbackBinding.searchInput.getText());
                FeedbackInputViewModel viewModel = feedbackBinding.viewModel;
                if (viewModel != null) {
                    MutableLiveData inputText = viewModel.inputText;
                    if (inputText != null) {
                        inputText.setValue(text);
                    }
                }
                return;
            }
            case 18: {
                EditFormBinding formBinding = (EditFormBinding) this.binding;
                synchronized (formBinding) {
                    formBinding.mDirtyFlags |= 4L;
                }
                formBinding.requestRebind();
                return;
            }
            case 19: {
                EditFormScrollBinding formBinding = (EditFormScrollBinding) this.binding;
                synchronized (formBinding) {
                    formBinding.mDirtyFlags |= 4L;
                }
                formBinding.requestRebind();
                return;
            }
            case 20: {
                EditFieldBinding fieldBinding = (EditFieldBinding) this.binding;
                synchronized (fieldBinding) {
                    fieldBinding.dirtyFlags |= 2L;
                }
                fieldBinding.requestRebind();
                return;
            }
            default: {
                CommentFormBindingImpl commentBinding = (CommentFormBindingImpl) this.binding;
                String text = String.valueOf(commentBinding.commentInput.getText());
                RatingCommentViewModel viewModel = commentBinding.viewModel;
                if (viewModel != null) {
                    MutableLiveData commentRequest = viewModel.commentRequest;
                    if (commentRequest != null) {
                        commentRequest.setValue(text);
                    }
                }
            }
        }
    }
}
