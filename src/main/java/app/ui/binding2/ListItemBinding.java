/*
 * Inflates the event card and looks up its seven required child views by id. Each lookup runs only
 * after the one before it succeeded. When all are found, the views go into the inherited slots,
 * which the event-named getters read back. The first missing view throws a NullPointerException
 * that names that view's resource id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.selsanex.R;

import app.databinding.CardImageBinding;
import app.views.Views;

/**
 * View binding of the home card rows: the event card (dashboard_event_card, from {@link #inflate})
 * and the rating-shelf row (dashboard_rating_item, filled field by field by
 * MultiTypeSectionAdapter). The slots are listed on {@link ShelfRowBinding}. HomeSectionHolder
 * (as cardbindings.EventCardBinding) reads them under the event card's ids through the getters.
 */
public final class ListItemBinding extends CardImageBinding implements ViewBinding {

    /** Inflates dashboard_event_card into parent's layout params, not attached. */
    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dashboard_event_card, parent, false);
        // id is reassigned before each lookup, so at the throw it holds the id that failed. For
        // example, if eventMonthTextView is missing, the message names eventMonthTextView.
        int id = R.id.contentLayout;
        View contentLayout = Views.findChildViewById(view, id);
        if (contentLayout != null) {
            id = R.id.eventDayTextView;
            View day = Views.findChildViewById(view, id);
            if (day != null) {
                id = R.id.eventMonthTextView;
                View month = Views.findChildViewById(view, id);
                if (month != null) {
                    id = R.id.eventTitleTextView;
                    View title = Views.findChildViewById(view, id);
                    if (title != null) {
                        id = R.id.eventSubTitleTextView;
                        View subTitle = Views.findChildViewById(view, id);
                        if (subTitle != null) {
                            id = R.id.eventFullDateTextView;
                            View fullDate = Views.findChildViewById(view, id);
                            if (fullDate != null) {
                                id = R.id.eventStatusView;
                                View status = Views.findChildViewById(view, id);
                                if (status != null) {
                                    // The binding is created only after all seven views were
                                    // found, so a half-filled binding is never returned.
                                    ListItemBinding binding = new ListItemBinding();
                                    binding.root = view;
                                    // On this card the root doubles as the click target, so root
                                    // and button are the same view.
                                    binding.button = view;
                                    binding.container = contentLayout;
                                    binding.ratingButtonView = day;
                                    binding.arrowView = month;
                                    binding.ratingBar = title;
                                    binding.imageView = subTitle;
                                    binding.titleView = fullDate;
                                    binding.starBinding = status;
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. The later lookups are then not tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public View getContentLayout() {
        return container;
    }

    /**
     * For the event card this is the root view itself.
     */
    public View getEventButton() {
        return button;
    }

    public View getEventDayTextView() {
        return ratingButtonView;
    }

    public View getEventMonthTextView() {
        return arrowView;
    }

    public View getEventTitleTextView() {
        return ratingBar;
    }

    public View getEventSubTitleTextView() {
        return imageView;
    }

    public View getEventFullDateTextView() {
        return titleView;
    }

    /**
     * The return type is Object because the slot is shared with the rating row, where it holds a
     * binding rather than a view.
     */
    public Object getEventStatusView() {
        return starBinding;
    }
}
