/*
 * One list adapter that serves two lists, chosen by kind: 0 for saved searches and 1 for library
 * cards. The constructor fixes kind together with a matching strings source and listener. Every
 * method switches on kind and treats any value other than 0 as the card case. onCreateViewHolder
 * inflates the row and builds a holder from the stored source and listener. bindViewHolder then
 * fills that holder and wires click actions that report back through those listeners.
 */
package app.selsanex.util;

import app.ui.list.BaseListAdapter;

import app.userswitch.LibraryCardListener;
import app.userswitch.UserSwitchViewHolder;
import app.userswitch.UserSwitchViewModel;
import app.tooltip.ViewAction;

import app.view.util.ViewUtilsKt;

import app.support2.StringFormatter;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import app.localization.LocalizedText;

import app.ui.binding2.LibraryCardAvatarBinding;
import app.ui.binding2.LibraryCardItemBinding;
import app.ui.binding2.SavedSearchBinding;
import app.ui.binding2.SavedSearchItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.R;
import com.selsanex.core.datamodels.SavedSearch;
import com.selsanex.database.entities.LibraryCard;

import com.bumptech.glide.Glide;

import app.analytics2.BibLabel;
import app.analytics2.ProfileStrings;
import app.analytics2.SearchStrings;

import java.util.Objects;

public final class SavedSearchAdapterDelegate extends BaseListAdapter {

    /**
     * Held as LocalizedText and cast back to SavedSearchViewModel or UserSwitchViewModel, by kind,
     * when holders are made.
     */
    public final LocalizedText source;

    /**
     * Stored as Object because its type depends on kind: a Dispatcher for saved searches and a
     * LibraryCardListener for cards.
     */
    public final Object provider;

    /**
     * Set to 0 or 1 only by the constructors. The casts in every method rely on it matching the
     * source and provider types, and a mismatch throws ClassCastException.
     */
    public final int kind;

    public SavedSearchAdapterDelegate(SavedSearchViewModel viewModel, Dispatcher listener) {
        super(SavedSearch.class, null);
        this.kind = 0;
        this.source = viewModel;
        this.provider = listener;
    }

    /** A row click runs the saved search through onRunSearch. */
    public SavedSearchAdapterDelegate(SavedSearchViewModel viewModel, kotlin.jvm.functions.Function1<? super SavedSearch, kotlin.Unit> onRunSearch) {
        // The function is wrapped in a Dispatcher, and the holders then use that Dispatcher as
        // their SavedSearchActionListener.
        this(viewModel, new Dispatcher(12, onRunSearch));
    }

    public SavedSearchAdapterDelegate(UserSwitchViewModel userSwitchViewModel,
                                      LibraryCardListener listener) {
        super(LibraryCard.class);
        this.kind = 1;
        this.source = userSwitchViewModel;
        this.provider = listener;
    }

    @Override
    public final boolean areItemsTheSame(Object paramObject1, Object paramObject2) {
        // Saved searches count as the same row when their names are equal, and Objects.equals lets
        // two null names match; cards are compared with equals.
        switch (this.kind) {
            case 0:
                SavedSearch search1 = (SavedSearch) paramObject1;
                SavedSearch search2 = (SavedSearch) paramObject2;
                return Objects.equals(search1.getName(), search2.getName());
            default:
                return ((LibraryCard) paramObject1).equals(((LibraryCard) paramObject2));
        }
    }

    @Override
    public final boolean areContentsTheSame(Object paramObject1, Object paramObject2) {
        // A saved search row counts as unchanged only when the objects are equal. A card row
        // counts as unchanged whenever the ids match, so a card with the same id is not rebound.
        switch (this.kind) {
            case 0:
                return ((SavedSearch) paramObject1).equals((SavedSearch) paramObject2);
            default:
                return ((LibraryCard) paramObject1).id == ((LibraryCard) paramObject2).id;
        }
    }

    @Override
    public final void bindViewHolder(Object param, RecyclerView.ViewHolder viewHolder) {

        String description;
        switch (this.kind) {
            case 0: {
                SavedSearch item = (SavedSearch) param;
                SavedSearchViewHolder holder = (SavedSearchViewHolder) viewHolder;
                SavedSearchBinding binding = holder.binding;
                SavedSearchItemBinding itemBinding = (SavedSearchItemBinding) binding;
                itemBinding.setSavedSearch(item);
                // The row description is the localized SEARCH_NAME text, with its searchName
                // placeholder filled from the item's name.
                description = StringFormatter.format(holder.strings, SearchStrings.SEARCH_NAME.getKey(),
                        MapsKt.hashMapOf(new Pair("searchName", item.getName())));
                itemBinding.setDescription(description);
                View deleteButton = binding.deleteButton;
                // The delete button opens the actions for this search, because listener kind 0
                // sends OPEN_ACTIONS. The whole row runs the search, because kind 1 sends
                // RUN_SEARCH.
                ViewUtilsKt.setOnClickAction(deleteButton, new SavedSearchClickListener(holder, item, 0));
                // The button is announced with the localized item-actions label.
                String string = holder.strings.getStringOrDebugKey(BibLabel.ITEM_ACTIONS.getKey());
                deleteButton.setContentDescription(string);
                View root = binding.getRoot();
                ViewUtilsKt.setOnClickAction(root, new SavedSearchClickListener(holder, item, 1));
                // Applies the bound values now instead of on the next frame, so a recycled row
                // does not show the previous item's data.
                binding.executePendingBindings();
                return;
            }

            default: {
                LibraryCard libraryCard = (LibraryCard) param;
                UserSwitchViewHolder viewHolder2 = (UserSwitchViewHolder) viewHolder;

                LibraryCardItemBinding cardBinding = viewHolder2.binding;
                LibraryCardAvatarBinding cardBindingImpl = (LibraryCardAvatarBinding) cardBinding;

                cardBindingImpl.setLibraryCard(libraryCard);
                cardBindingImpl.setViewModel(viewHolder2.userSwitchViewModel);
                View viewCard = cardBinding.getRoot();
                // The default card is disabled. Its content description uses the signed-in text,
                // and other cards use the use-account text, with the name placeholder set to
                // fullName in both.
                viewCard.setEnabled(
                        !libraryCard.isDefault
                );
                viewCard.setContentDescription(
                        libraryCard.isDefault
                                ? StringFormatter.format(
                                        viewHolder2.userSwitchViewModel,
                                        ProfileStrings.SIGNED_IN_ACCESSIBILITY_TEXT.getKey(),
                                        MapsKt.hashMapOf(
                                                new Pair("name", libraryCard.fullName)
                                        )
                                ) : StringFormatter.format(
                                viewHolder2.userSwitchViewModel,
                                ProfileStrings.USE_ACCOUNT_ACCESSIBILITY_TEXT.getKey(),
                                MapsKt.hashMapOf(
                                        new Pair("name", libraryCard.fullName)
                                )
                        )
                );
                // Taps are handled by a ViewAction built from the holder and this card.
                ViewUtilsKt.setOnClickAction(
                        viewCard,
                        new ViewAction(viewHolder2
                                        , 1
                                        , libraryCard
                        )
                );
                // Glide loads the avatar from avatarUrl into avatarView, using the card view's
                // context.
                Glide
                        .with(viewCard.getContext())
                        .load(libraryCard.avatarUrl)
                        .into(
                                cardBinding.avatarView
                        );

                cardBinding.executePendingBindings();

                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Object listener = this.provider;
        LocalizedText stringsDataSource = this.source;
        switch (this.kind) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int svbId = R.layout.vb_saved_search;
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                SavedSearchBinding binding = (SavedSearchBinding) DataBindingUtil.inflate(inflater, svbId, parent, false, null);
                return new SavedSearchViewHolder(binding, (Dispatcher) listener, (SavedSearchViewModel) stringsDataSource);
            }

            default: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int vbId = R.layout.vb_library_card_item;
                LibraryCardItemBinding binding1 = (LibraryCardItemBinding) DataBindingUtil.inflate(
                        inflater
                        , vbId
                        , parent
                        , false
                        , null
                );

                return new UserSwitchViewHolder(
                        binding1
                        , (UserSwitchViewModel) stringsDataSource
                        , (LibraryCardListener) listener
                );
            }
        }
    }

    @Override
    public final int getLayoutId() {
        // Must name the same layout that onCreateViewHolder inflates for that kind.
        switch (this.kind) {
            case 0:
                return R.layout.vb_saved_search;
            default:
                return R.layout.vb_library_card_item;
        }
    }
}
