/*
 * Adapts one kind of list row per instance, chosen by the int viewType fixed in the constructor.
 * That single value drives five parallel switches: the two diff checks, the view-holder factory,
 * the binder and the layout id. So a type must name the same item class, binding class, holder
 * class and layout in every switch. Rows are first built by onCreateViewHolder and then filled by
 * bindViewHolder, which can run many times on one recycled holder. Click listeners are reattached
 * on every bind and close over the current item, so a recycled row never reports the row it showed
 * before.
 */
package app.ui.binding;

import com.selsanex.R;
import app.branch.ClosureItems;
import app.branch.ContactItems;
import app.branch.Header;
import app.branch.HoursItems;
import app.branch.NoteItems;
import app.branch.OtherInformationItems;
import app.branch.PlanVisitItems;
import app.branch.TodayHoursItems;
import app.ui.binding2.BranchStatusBinding;
import app.ui.binding2.DetailsBinding;
import app.ui.binding2.LocationItemBinding2;
import app.ui.binding2.StyledTextBinding;
import app.ui.binding2.TextPairBinding;
import app.ui.binding2.TextPairBinding2;
import app.ui.binding2.TitleBinding;
import app.ui.binding2.TitleSubtitleBinding;
import ui.holders.BannerViewHolder;
import ui.holders.CarouselViewHolder;
import ui.holders.DualBindingViewHolder;
import ui.holders.EmptyStateViewHolder;
import ui.holders.FooterViewHolder;
import ui.holders.SectionViewHolder;
import ui.holders.ShelfDualViewHolder;
import ui.holders.ShelfViewHolder;
import app.ui.binding2.CheckableRowBinding;
import app.ui.binding2.ButtonTextBaseBinding;
import app.ui.binding2.LabelValueBinding;
import feedback2.FeedbackItem;
import feedback2.FeedbackSectionHeader;
import feedback2.holders.ButtonTextHolder;
import feedback2.holders.LabelValueHolder;
import app.ui.binding2.DrawableTextBinding;
import app.ui.binding2.IconLabelItemBinding;
import app.ui.binding2.ImageBinding;
import app.ui.binding2.TitleTextBinding;
import app.ui.binding2.TextContentBinding;
import app.ui.adapters.BindingHolder;
import app.shelves.SectionHeader;
import kotlin.jvm.functions.Function1;

import app.bibs.BibsItemModel;
import app.ui.binding2.SwitchItemBinding;
import app.bibs.BibsViewHolder;
import app.bibs.BibsListModel;
import app.bibs.BibsListHolder;

import android.widget.ImageButton;
import app.ui.binding2.ImageTextBinding;
import app.ui.binding2.ItemSavedSearchHeaderLayoutBinding;
import app.ui.binding2.SavedSearchButtonBinding;
import app.ui.binding2.TwoTextBinding;

import app.view.util.ViewUtilsKt;

import app.ui.actions.ClickHandler;
import app.ui.actions.DispatchClickListener;

import app.search.sheet.HeaderItem;
import app.search.sheet.SearchItem;
import app.search.sheet.HeaderViewHolder;
import app.search.sheet.ItemViewHolder;

import app.settings.LogoutItem;
import app.settings.NavigationRowItem;
import app.settings.SettingsHeaderItem;
import app.settings.UserCardData;
import app.settings.UserCardItem;
import app.settings.holders.ConsortiumHolder;
import app.settings.holders.ConsortiumItemHolder;
import app.settings.holders.ConsortiumMemberHolder;
import app.settings.holders.ConstrainedTextHolder;
import app.ui.binding2.ImageTextItemBinding;
import app.webview.WebContentCard;
import app.holds.HoldsHolder;
import app.ui.binding2.ActionButtonBinding;
import app.ui.binding2.AuthorItemBinding;
import app.ui.binding2.ButtonLabelBinding;
import app.ui.binding2.ConstrainedTextBinding;
import app.support2.StringCaseUtils;
import app.core.ImageLoadTarget;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.list.BaseListAdapter;
import app.ui.list.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.borrowing.LabelData;
import app.borrowing.LabelTextData;

import app.labels.holders.TwoTextHolder;
import app.labels.holders.ImageTextHolder;

import app.ui.clicks.ItemClickAction;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

/* Binds one of several list item types; viewType selects the item, binding and layout. */
public final class ItemTypeBinder extends BaseListAdapter {
    /**
     * Chooses the branch taken in every switch below, so one value must mean the same item class,
     * binding, holder and layout in all of them. Values 0 to 25 other than 22 have their own case; any other
     * value falls to the default branch, which expects LabelTextData items and an ImageTextHolder.
     */
    public final int viewType;

    /** View type 16 (the shelves' section headers): a header's text, which identifies its row. */
    public Function1 title;

    /**
     * Builds the static row used with DefaultBinding. For view type 1, both diff checks always
     * return true and binding does nothing.
     */
    public ItemTypeBinder() {
        super(DefaultBinding.class);
        this.viewType = 1;
    }

    /**
     * Builds the CheckableItem rows, view type 0. The listener goes to the base adapter, and
     * onCreateViewHolder hands it to each LocationsAdapterHolder.
     */
    public ItemTypeBinder(ItemClickListener itemClickListener) {
        super(CheckableItem.class, itemClickListener);
        this.viewType = 0;
    }

    /**
     * A static row of the given class (the shelves' divider): view type 1, as in the no-argument
     * form.
     */
    public ItemTypeBinder(Class cls) {
        // The class goes to the base adapter unchanged; only the view type depends on it. For
        // example, ItemTypeBinder(FeedbackSectionHeader.class) gives type 23, which binds through
        // bindTitleItem. Any other class gives type 1.
        super(cls);
        // The feedback list's section headers (FeedbackSectionHeader) are view type 23.
        this.viewType = cls == FeedbackSectionHeader.class ? 23 : 1;
    }

    /** The feedback list's rows (view type 24), whose clicks go to the listener. */
    public ItemTypeBinder(Class cls, ItemClickListener itemClickListener) {
        // The listener is kept by the base adapter. onCreateViewHolder passes it to each
        // ButtonTextHolder, where the ItemClickAction set in bindViewHolder can reach it.
        super(cls, itemClickListener);
        this.viewType = 24;
    }

    /** The shelves' section headers (view type 16); title gives a header's text. */
    public ItemTypeBinder(Class cls, Function1<SectionHeader, String> title) {
        // No listener is given, so this.listener stays whatever the one-argument base constructor
        // leaves. The BindingHolder built for type 16 takes no listener anyway.
        super(cls);
        this.viewType = 16;
        // Only this constructor sets title. areContentsTheSame calls it for type 16, so a type-16
        // adapter built any other way has a null title there.
        this.title = title;
    }

    /**
     * Sets the type directly, with no listener. Types whose holders take this.listener then
     * receive the base adapter's value from the one-argument form. Any number outside the switch
     * cases, such as 22, binds through the default branch.
     */
    public ItemTypeBinder(int i, Class cls) {
        super(cls);
        this.viewType = i;
    }

    /**
     * The general form, with both a listener and an explicit type. For example, (LabelData.class,
     * listener, 25) builds TwoTextHolder rows whose clicks go to that listener.
     */
    public ItemTypeBinder(Class cls, ItemClickListener itemClickListener, int i) {
        super(cls, itemClickListener);
        this.viewType = i;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Returns true when a row may keep its drawn content. Every case casts both arguments
        // blindly, so an item of the wrong class for this viewType throws ClassCastException
        // instead of returning false.
        Object obj3 = obj;
        switch (this.viewType) {
            // The location detail rows (BranchSectionsAdapter): kinds 4 to 11.
            case 4:
                // Kinds 4 to 11 compare whole items with the item class's own equals. The result
                // therefore follows every field that equals covers.
                return ((ClosureItems) obj3).equals(obj2);
            case 5:
                return ((ContactItems) obj3).equals(obj2);
            case 6:
                return ((HoursItems) obj3).equals(obj2);
            case 7:
                return ((PlanVisitItems) obj3).equals(obj2);
            case 8:
                return ((NoteItems) obj3).equals(obj2);
            case 9:
                return ((OtherInformationItems) obj3).equals(obj2);
            case 10:
                return ((Header) obj3).equals(obj2);
            case 11:
                return ((TodayHoursItems) obj3).equals(obj2);
            // The events filter's option switches (FilterToggledModel rows, ModelViewHolder).
            case 3:
                return ((FilterToggledModel) obj3).equals(obj2);
            case 0:
                // Intrinsics.areEqual is null-safe: two null ids count as equal, and a null id
                // never matches a non-null one. For these types, only the id decides whether the
                // contents are the same.
                return Intrinsics.areEqual((Object) ((CheckableItem) obj3).id, (Object) ((CheckableItem) obj2).id);
            case 1:
                // The static row has no data, so it is never redrawn because of a diff.
                return true;
            case 2:
                return Intrinsics.areEqual((Object) ((DrawableTextModel) obj3).id, (Object) ((DrawableTextModel) obj2).id);
            case 12:
                return Intrinsics.areEqual((Object) ((BibsItemModel) obj3).id, (Object) ((BibsItemModel) obj2).id);
            case 13:
                return Intrinsics.areEqual((Object) ((BibsListModel) obj3).id, (Object) ((BibsListModel) obj2).id);
            case 14:
                return ((HeaderItem) obj3).equals(obj2);
            case 15:
                return ((SearchItem) obj3).equals(obj2);
            case 16:
                // Both headers go through the same title function, and only the returned strings
                // are compared. Two SectionHeaders that both map to "Popular" count as unchanged
                // even if their other fields differ.
                return Intrinsics.areEqual(this.title.invoke(obj3), this.title.invoke(obj2));
            case 17:
                // The settings header, navigation and logout rows compare only their title fields.
                // A change in any other field of these items is not redrawn through this check.
                return Intrinsics.areEqual((Object) ((SettingsHeaderItem) obj3).title, (Object) ((SettingsHeaderItem) obj2).title);
            case 18:
                return Intrinsics.areEqual((Object) ((NavigationRowItem) obj3).title, (Object) ((NavigationRowItem) obj2).title);
            case 19:
                return Intrinsics.areEqual((Object) ((LogoutItem) obj3).title, (Object) ((LogoutItem) obj2).title);
            case 20:
                // Compares the UserCardData objects with their own equals through the null-safe
                // areEqual, not the UserCardItem wrappers.
                return Intrinsics.areEqual((Object) ((UserCardItem) obj3).userCard, (Object) ((UserCardItem) obj2).userCard);
            case 21:
                return Intrinsics.areEqual((Object) ((WebContentCard) obj3).id, (Object) ((WebContentCard) obj2).id);
            case 23:
                return Intrinsics.areEqual((Object) ((FeedbackSectionHeader) obj3).title, (Object) ((FeedbackSectionHeader) obj2).title);
            case 24:
                // Feedback rows go through the getId() accessor, where most other types read an id
                // field directly.
                return Intrinsics.areEqual((Object) ((FeedbackItem) obj3).getId(), (Object) ((FeedbackItem) obj2).getId());
            case 25:
                return Intrinsics.areEqual((Object) ((LabelData) obj3).id, (Object) ((LabelData) obj2).id);
            // Every view type without its own case lands here.
            default:
                // Any type without a case, including 22 and every value above 25, is treated as
                // LabelTextData and compared by id.
                return Intrinsics.areEqual((Object) ((LabelTextData) obj3).id, (Object) ((LabelTextData) obj2).id);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Decides whether two items are the same row, used before areContentsTheSame. For most
        // kinds 4 to 11 one key field is compared; for most other types the whole item's equals is
        // used.
        Object obj3 = obj;
        switch (this.viewType) {
            case 4:
                // Closure, contact, other-information and today-hours rows are matched by name.
                // Two rows of one kind that share a name are treated as one row.
                return Intrinsics.areEqual((Object) ((ClosureItems) obj3).name, (Object) ((ClosureItems) obj2).name);
            case 5:
                return Intrinsics.areEqual((Object) ((ContactItems) obj3).name, (Object) ((ContactItems) obj2).name);
            // Hours rows are matched by their day.
            case 6:
                return Intrinsics.areEqual((Object) ((HoursItems) obj3).name, (Object) ((HoursItems) obj2).name);
            case 7:
                // Plan-visit rows are matched by title and headers by title. Note rows, at the
                // next case, are matched by the note text itself.
                return Intrinsics.areEqual((Object) ((PlanVisitItems) obj3).title, (Object) ((PlanVisitItems) obj2).title);
            case 8:
                return Intrinsics.areEqual((Object) ((NoteItems) obj3).note, (Object) ((NoteItems) obj2).note);
            case 9:
                return Intrinsics.areEqual((Object) ((OtherInformationItems) obj3).name, (Object) ((OtherInformationItems) obj2).name);
            case 10:
                return Intrinsics.areEqual((Object) ((Header) obj3).title, (Object) ((Header) obj2).title);
            case 11:
                return Intrinsics.areEqual((Object) ((TodayHoursItems) obj3).name, (Object) ((TodayHoursItems) obj2).name);
            case 3:
                // Filter switches are matched by id, so a toggled switch keeps its row and only
                // its contents are compared.
                return Intrinsics.areEqual((Object) ((FilterToggledModel) obj3).id, (Object) ((FilterToggledModel) obj2).id);
            case 0:
                // Here the full equals decides identity. Any changed field makes the diff treat
                // the item as a different row, not as the same row with new contents.
                return ((CheckableItem) obj3).equals(obj2);
            case 1:
                // The single static row always matches itself.
                return true;
            case 2:
                return ((DrawableTextModel) obj3).equals(obj2);
            case 12:
                return ((BibsItemModel) obj3).equals(obj2);
            case 13:
                return ((BibsListModel) obj3).equals(obj2);
            case 14:
                return Intrinsics.areEqual((Object) ((HeaderItem) obj3).title, (Object) ((HeaderItem) obj2).title);
            case 15:
                // Saved searches are matched by the name of their savedSearch, so each SearchItem
                // needs a non-null savedSearch. Two searches with the same name count as one row.
                return Intrinsics.areEqual((Object) ((SearchItem) obj3).savedSearch.getName(), (Object) ((SearchItem) obj2).savedSearch.getName());
            case 17:
                return ((SettingsHeaderItem) obj3).equals(obj2);
            case 18:
                return ((NavigationRowItem) obj3).equals(obj2);
            case 19:
                return ((LogoutItem) obj3).equals(obj2);
            case 20:
                return ((UserCardItem) obj3).equals(obj2);
            case 16:
                // Section headers use full equals here, while areContentsTheSame compares only the
                // titles mapped by the title function.
                return ((SectionHeader) obj3).equals(obj2);
            case 21:
                return ((WebContentCard) obj3).equals(obj2);
            case 23:
                return ((FeedbackSectionHeader) obj3).equals(obj2);
            case 24:
                return ((FeedbackItem) obj3).equals(obj2);
            case 25:
                return ((LabelData) obj3).equals(obj2);
            default:
                // Every type without a case lands here and expects LabelTextData.
                return ((LabelTextData) obj3).equals(obj2);
        }
    }

    @Override
    public final void bindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder) {
        // Fills a holder that onCreateViewHolder built for the same viewType; each case casts the
        // holder to that class. With data binding, invalidateAll marks every expression dirty and
        // executePendingBindings applies them now rather than on the next frame. That is needed
        // because a recycled holder must show the new item before it is drawn.
        Object obj2 = obj;
        RecyclerView.ViewHolder viewHolder2 = viewHolder;
        switch (this.viewType) {
            // The location detail rows: each binding takes its row and is bound in full; the
            // contact and link rows hand a click to the holder's listener.
            case 4: {
                BranchStatusBinding binding = ((SectionViewHolder) viewHolder2).binding;
                binding.branchStatusData = (ClosureItems) obj2;
                // Without invalidateAll, assigning the field directly would not tell the binding
                // that anything changed. executePendingBindings would then leave the old row's
                // text in place.
                binding.invalidateAll();
                binding.executePendingBindings();
                return;
            }
            case 5: {
                DualBindingViewHolder holder = (DualBindingViewHolder) viewHolder2;
                ContactItems contactItems = (ContactItems) obj2;
                holder.binding.contactItems = contactItems;
                holder.binding.invalidateAll();
                // The lambda reads holder.extra when the click happens, not at bind time. A holder
                // built with a null listener ignores clicks, and the click always reports the item
                // bound last.
                holder.binding.getRoot().setOnClickListener(view -> {
                    if (holder.extra != null) {
                        holder.extra.onItemClick(contactItems);
                    }
                });
                holder.binding.executePendingBindings();
                return;
            }
            case 6: {
                TitleSubtitleBinding binding = ((BannerViewHolder) viewHolder2).binding;
                binding.titleInfo = (HoursItems) obj2;
                binding.invalidateAll();
                binding.executePendingBindings();
                return;
            }
            case 7: {
                DetailsBinding binding = ((FooterViewHolder) viewHolder2).binding;
                PlanVisitItems planVisitItems = (PlanVisitItems) obj2;
                binding.mViewModel = planVisitItems;
                binding.invalidateAll();
                // The name row opens the visit plan when the adapter was given a listener for it.
                ItemClickListener planVisitListener = this.listener;
                // A null listener clears any listener left on the recycled view by an earlier
                // bind, so a row built without one never fires a stale click.
                binding.getRoot().setOnClickListener(planVisitListener == null ? null : view -> planVisitListener.onItemClick(planVisitItems));
                binding.executePendingBindings();
                return;
            }
            case 8: {
                TextPairBinding2 binding = ((ShelfViewHolder) viewHolder2).binding;
                binding.textPair = (NoteItems) obj2;
                binding.invalidateAll();
                binding.executePendingBindings();
                return;
            }
            case 9: {
                ShelfDualViewHolder holder = (ShelfDualViewHolder) viewHolder2;
                OtherInformationItems otherInformationItems = (OtherInformationItems) obj2;
                holder.binding.mViewModel = otherInformationItems;
                holder.binding.invalidateAll();
                holder.binding.getRoot().setOnClickListener(view -> {
                    if (holder.extra != null) {
                        holder.extra.onItemClick(otherInformationItems);
                    }
                });
                holder.binding.executePendingBindings();
                return;
            }
            case 10: {
                TitleBinding binding = ((CarouselViewHolder) viewHolder2).binding;
                binding.labelHolder = (Header) obj2;
                binding.invalidateAll();
                binding.executePendingBindings();
                return;
            }
            case 11: {
                LocationItemBinding2 binding = ((EmptyStateViewHolder) viewHolder2).binding;
                // Uses the generated setter instead of a direct field write and invalidateAll,
                // then applies the change at once.
                binding.setTitleInfo((TodayHoursItems) obj2);
                binding.executePendingBindings();
                return;
            }
            case 3: {
                FilterToggledModel toggledModel = (FilterToggledModel) obj2;
                ModelViewHolder modelViewHolder = (ModelViewHolder) viewHolder2;
                SwitchItemBinding switchItemBinding = modelViewHolder.binding;
                // The new ModelCheckedListener replaces the one from the previous bind. A toggle
                // on a recycled row therefore reaches the current model and holder.
                switchItemBinding.setItem(toggledModel);
                switchItemBinding.toggle.setOnCheckedChangeListener(new ModelCheckedListener(toggledModel, modelViewHolder));
                switchItemBinding.executePendingBindings();
                return;
            }
            case 0:
                LocationsAdapterHolder locationsAdapterHolder = (LocationsAdapterHolder) viewHolder2;
                CheckableRowBinding checkableRowBinding = locationsAdapterHolder.binding;
                CheckableItem checkableItem = (CheckableItem) obj2;
                checkableRowBinding.setItem(checkableItem);
                // ClickHandler gets the holder, a fixed int selector and the item. The holder
                // carries the listener set in onCreateViewHolder, so the click reaches the
                // listener with this item.
                ViewUtilsKt.setOnClickAction(checkableRowBinding.getRoot(), new ClickHandler(locationsAdapterHolder, 7, checkableItem));
                checkableRowBinding.executePendingBindings();
                return;
            case 1:
                return;
            case 2:
                DrawableTextBinding drawableTextBinding = ((DrawableTextHolder) viewHolder2).binding;
                drawableTextBinding.setViewModel((DrawableTextModel) obj2);
                drawableTextBinding.executePendingBindings();
                return;
            case 12:
                BibsViewHolder bibsViewHolder = (BibsViewHolder) viewHolder2;
                IconLabelItemBinding iconLabelItemBinding = bibsViewHolder.binding;
                BibsItemModel bibsItemModel = (BibsItemModel) obj2;
                iconLabelItemBinding.setItem(bibsItemModel);
                ImageButton removeButton = iconLabelItemBinding.removeButton;
                // Only the remove button is clickable here, not the whole row; the root gets no
                // click action in this case.
                ViewUtilsKt.setOnClickAction(removeButton, new ClickHandler(bibsViewHolder, 13, bibsItemModel));
                iconLabelItemBinding.executePendingBindings();
                return;
            case 13:
                BibsListHolder bibsListHolder = (BibsListHolder) viewHolder2;
                TitleTextBinding titleTextBinding = bibsListHolder.binding;
                BibsListModel bibsListModel = (BibsListModel) obj2;
                titleTextBinding.setItem(bibsListModel);
                // The whole row is the click target, tied to the list model bound now.
                ViewUtilsKt.setOnClickAction(titleTextBinding.getRoot(), new ClickHandler(bibsListHolder, 14, bibsListModel));
                titleTextBinding.executePendingBindings();
                return;
            case 14:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder2;
                ItemSavedSearchHeaderLayoutBinding itemSavedSearchHeaderLayoutBinding = headerViewHolder.binding;
                HeaderItem headerItem = (HeaderItem) obj2;
                itemSavedSearchHeaderLayoutBinding.setLabel(headerItem);
                MaterialButton viewAllButton = itemSavedSearchHeaderLayoutBinding.viewAllButton;
                // In the saved-search header, the click goes on the view-all button and carries
                // the header item.
                ViewUtilsKt.setOnClickAction(viewAllButton, new ClickHandler(headerViewHolder, 15, headerItem));
                itemSavedSearchHeaderLayoutBinding.executePendingBindings();
                return;
            case 15:
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder2;
                SavedSearchButtonBinding savedSearchButtonBinding = itemViewHolder.binding;
                SearchItem searchItem = (SearchItem) obj2;
                savedSearchButtonBinding.setSearchItem(searchItem);
                // This is the only case that uses setOnClickListener with a DispatchClickListener;
                // the other rows go through ViewUtilsKt.setOnClickAction.
                savedSearchButtonBinding.getRoot().setOnClickListener(new DispatchClickListener(itemViewHolder, 3, searchItem));
                savedSearchButtonBinding.executePendingBindings();
                return;
            case 17:
                // Types 17 to 19, 16, 21, 23 and 25 are bound in the private helpers below. Each
                // helper repeats the casts that this type's holder needs.
                bindMessageItem(obj2, viewHolder);
                return;
            case 18:
                bindPhotoItem(obj2, viewHolder);
                return;
            case 19:
                bindLogoutItem(obj2, viewHolder);
                return;
            case 20:
                UserCardItem userCardItem = (UserCardItem) obj2;
                ConsortiumMemberHolder consortiumMemberHolder = (ConsortiumMemberHolder) viewHolder2;
                AuthorItemBinding authorItemBinding = consortiumMemberHolder.binding;
                UserCardData userCardData = userCardItem.userCard;
                authorItemBinding.setAuthor(userCardData);
                // Branches on whether StringCaseUtils.hasText accepts the avatar URL. When it
                // does, Glide loads the drawable into the circle view, and ImageLoadTarget listens
                // for the result together with the binding.
                boolean hasAvatar = StringCaseUtils.hasText(userCardData.avatarUrl);
                CircleImageView avatar = authorItemBinding.avatar;
                View root = authorItemBinding.getRoot();
                if (hasAvatar) {
                    RequestBuilder<Drawable> load = Glide.with(root.getContext()).asDrawable().load(userCardData.avatarUrl);
                    load.listener(new ImageLoadTarget(2, authorItemBinding));
                    load.into(avatar);
                } else {
                    // View.GONE removes the avatar from the layout and View.VISIBLE shows the name
                    // text instead. Neither visibility is set back in the Glide branch.
                    avatar.setVisibility(8);
                    authorItemBinding.nameText.setVisibility(0);
                }
                // The click on the whole card carries the UserCardItem, not the inner UserCardData
                // that the binding shows.
                ViewUtilsKt.setOnClickAction(root, new ClickHandler(consortiumMemberHolder, 24, userCardItem));
                authorItemBinding.executePendingBindings();
                return;
            case 16:
                bindSummaryItem(obj2, viewHolder);
                return;
            case 21:
                bindTimelineItem(obj2, viewHolder);
                return;
            case 23:
                bindTitleItem(obj2, viewHolder);
                return;
            case 24:
                FeedbackItem feedbackItem = (FeedbackItem) obj2;
                ButtonTextHolder buttonTextHolder = (ButtonTextHolder) viewHolder2;
                ButtonTextBaseBinding buttonTextBaseBinding = buttonTextHolder.binding;
                // The caption is set directly on the view and not through a binding variable,
                // which is why this case ends without executePendingBindings.
                buttonTextBaseBinding.captionView.setText(feedbackItem.getTitle());
                String title = feedbackItem.getTitle();
                View actionButton = buttonTextBaseBinding.actionButton;
                // The button has the same title as its content description, so accessibility
                // services read the feedback title for it.
                actionButton.setContentDescription(title);
                ViewUtilsKt.setOnClickAction(actionButton, new ItemClickAction(buttonTextHolder, 2, feedbackItem));
                return;
            case 25:
                bindCheckableItem(obj2, viewHolder);
                return;
            // Reached for every view type without its own case. The binding field is cast to
            // ImageTextBinding, matching the default branch of createViewHolder.
            default:
                LabelTextData labelTextData = (LabelTextData) obj2;
                ImageTextHolder imageTextHolder = (ImageTextHolder) viewHolder2;
                // The holder's binding field is cast to ImageTextBinding, the class that the
                // default branch of onCreateViewHolder inflates.
                ImageTextBinding imageTextBinding = (ImageTextBinding) imageTextHolder.binding;
                imageTextBinding.setLabelText(labelTextData);
                // The whole row is clickable, and the click carries the LabelTextData bound now.
                ViewUtilsKt.setOnClickAction(imageTextBinding.getRoot(), new ItemClickAction(imageTextHolder, 6, labelTextData));
                imageTextBinding.executePendingBindings();
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Each case inflates its binding against the parent with attachToParent false.
        // RecyclerView attaches the view itself, while the parent still provides layout params.
        switch (this.viewType) {
            case 4:
                return new SectionViewHolder(BranchStatusBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 5:
                // Holders that take this.listener keep it for clicks. The holder types built
                // without it (cases 4, 6, 7, 8, 10, 11, 2, 17, 16, 23 and 1) cannot pass a click
                // through a holder field.
                return new DualBindingViewHolder(TextPairBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this.listener);
            case 6:
                return new BannerViewHolder(TitleSubtitleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 7:
                return new FooterViewHolder(DetailsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 8:
                return new ShelfViewHolder(TextPairBinding2.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 9:
                return new ShelfDualViewHolder(StyledTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this.listener);
            case 10:
                return new CarouselViewHolder(TitleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 11:
                return new EmptyStateViewHolder(LocationItemBinding2.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 3:
                return new ModelViewHolder(SwitchItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this.listener);
            case 0:
                CheckableRowBinding inflate = CheckableRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new LocationsAdapterHolder(inflate, this.listener);
            case 1:
                ImageBinding inflate2 = ImageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                // The static row keeps only the root view; its binding object is not stored, which
                // fits a bind that does nothing.
                return new AccountViewModel(inflate2.getRoot());
            case 2:
                DrawableTextBinding inflate3 = DrawableTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new DrawableTextHolder(inflate3);
            case 12:
                IconLabelItemBinding inflate13 = IconLabelItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new BibsViewHolder(inflate13, this.listener);
            case 13:
                TitleTextBinding inflate14 = TitleTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new BibsListHolder(inflate14, this.listener);
            case 14:
                ItemSavedSearchHeaderLayoutBinding inflate15 = ItemSavedSearchHeaderLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new HeaderViewHolder(inflate15, this.listener);
            case 15:
                SavedSearchButtonBinding inflate16 = SavedSearchButtonBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new ItemViewHolder(inflate16, this.listener);
            case 17:
                ConstrainedTextBinding inflate18 = ConstrainedTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new ConstrainedTextHolder(inflate18);
            case 18:
                ButtonLabelBinding inflate19 = ButtonLabelBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new ConsortiumHolder(inflate19, this.listener);
            case 19:
                ActionButtonBinding inflate20 = ActionButtonBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new ConsortiumItemHolder(inflate20, this.listener);
            case 20:
                AuthorItemBinding inflate21 = AuthorItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new ConsortiumMemberHolder(inflate21, this.listener);
            case 16:
                TextContentBinding inflate17 = TextContentBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                // Section headers get the shared BindingHolder, with no listener, because
                // bindSummaryItem attaches no click.
                return new BindingHolder(inflate17);
            case 21:
                ImageTextItemBinding inflate22 = ImageTextItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new HoldsHolder(inflate22, this.listener);
            case 23:
                LabelValueBinding inflate24 = LabelValueBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new LabelValueHolder(inflate24);
            case 24:
                ButtonTextBaseBinding inflate25 = ButtonTextBaseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new ButtonTextHolder(inflate25, this.listener);
            case 25:
                TwoTextBinding inflate26 = TwoTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new TwoTextHolder(inflate26, this.listener);
            default:
                ImageTextBinding inflate27 = ImageTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                // Matches the default branches of the binder and of both diff checks:
                // LabelTextData rows drawn with ImageTextBinding.
                return new ImageTextHolder(inflate27, this.listener);
        }
    }

    @Override
    public final int getLayoutId() {
        // Gives the layout resource for this adapter's type. Its case order matches the other
        // switches, so a new type needs a case in each of them to stay consistent.
        switch (this.viewType) {
            case 4:
                return R.layout.item_location_closures;
            case 5:
                return R.layout.item_location_contact;
            case 6:
                return R.layout.item_location_hours;
            case 7:
                return R.layout.item_location_plan_visit_header;
            case 8:
                return R.layout.item_location_note;
            case 9:
                return R.layout.item_location_other_layout;
            case 10:
                return R.layout.item_location_detail_heading;
            case 11:
                return R.layout.item_location_today_hours;
            case 3:
                return R.layout.item_filter_switch;
            case 0:
                // For these types the literal ints are returned unchanged; they are chosen only by
                // the same viewType values used in the other switches.
                return 2131558540;
            case 1:
                return 2131558570;
            case 2:
                return 2131558578;
            case 12:
                return 2131558539;
            case 13:
                return 2131558541;
            case 14:
                return 2131558562;
            case 15:
                return 2131558564;
            case 17:
                return 2131558573;
            case 18:
                return 2131558575;
            case 19:
                return 2131558574;
            case 20:
                return 2131558576;
            case 16:
                return 2131558577;
            case 21:
                return 2131558584;
            case 23:
                return 2131558538;
            case 24:
                return 2131558546;
            case 25:
                return 2131558532;
            default:
                // The same default value is used for every type without a case.
                return 2131558533;
        }
    }

    /**
     * View type 17: sets the SettingsHeaderItem as the label and applies it at once. No click is
     * attached, matching the ConstrainedTextHolder that is built without a listener.
     */
    private final void bindMessageItem(Object obj, RecyclerView.ViewHolder viewHolder) {
        ConstrainedTextHolder constrainedTextHolder = (ConstrainedTextHolder) viewHolder;
        ConstrainedTextBinding constrainedTextBinding = constrainedTextHolder.binding;
        constrainedTextBinding.setLabel((SettingsHeaderItem) obj);
        constrainedTextBinding.executePendingBindings();
    }

    /**
     * View type 18: binds a NavigationRowItem and makes the whole row clickable. The ClickHandler
     * carries the holder and the current row item.
     */
    private final void bindPhotoItem(Object obj, RecyclerView.ViewHolder viewHolder) {
        ConsortiumHolder consortiumHolder = (ConsortiumHolder) viewHolder;
        // The binding field is cast to ButtonLabelBinding, the class that onCreateViewHolder
        // inflates for type 18.
        ButtonLabelBinding buttonLabelBinding = (ButtonLabelBinding) consortiumHolder.binding;
        NavigationRowItem navigationRowItem = (NavigationRowItem) obj;
        buttonLabelBinding.setNavigationRow(navigationRowItem);
        ViewUtilsKt.setOnClickAction(buttonLabelBinding.getRoot(), new ClickHandler(consortiumHolder, 22, navigationRowItem));
        buttonLabelBinding.executePendingBindings();
    }

    /**
     * View type 19: binds a LogoutItem. Only the logout button gets the click action, not the row
     * around it.
     */
    private final void bindLogoutItem(Object obj, RecyclerView.ViewHolder viewHolder) {
        ConsortiumItemHolder consortiumItemHolder = (ConsortiumItemHolder) viewHolder;
        ActionButtonBinding actionButtonBinding = consortiumItemHolder.binding;
        LogoutItem logoutItem = (LogoutItem) obj;
        actionButtonBinding.setButtonData(logoutItem);
        MaterialButton materialButton = actionButtonBinding.logoutButton;
        ViewUtilsKt.setOnClickAction(materialButton, new ClickHandler(consortiumItemHolder, 23, logoutItem));
        actionButtonBinding.executePendingBindings();
    }

    /**
     * View type 16: sets the SectionHeader on the binding with no click. The header's identity for
     * diffing comes from the title function, not from this method.
     */
    private final void bindSummaryItem(Object obj, RecyclerView.ViewHolder viewHolder) {
        BindingHolder bindingHolder = (BindingHolder) viewHolder;
        TextContentBinding textContentBinding = bindingHolder.binding;
        textContentBinding.setLabel((SectionHeader) obj);
        textContentBinding.executePendingBindings();
    }

    /**
     * View type 21: binds a WebContentCard. The whole card gets the click action, which carries
     * the card.
     */
    private final void bindTimelineItem(Object obj, RecyclerView.ViewHolder viewHolder) {
        HoldsHolder holdsHolder = (HoldsHolder) viewHolder;
        // Casts the binding field to ImageTextItemBinding, the class that case 21 of
        // onCreateViewHolder inflates.
        ImageTextItemBinding imageTextItemBinding = (ImageTextItemBinding) holdsHolder.binding;
        WebContentCard webContentCard = (WebContentCard) obj;
        imageTextItemBinding.setCard(webContentCard);
        ViewUtilsKt.setOnClickAction(imageTextItemBinding.getRoot(), new ClickHandler(holdsHolder, 25, webContentCard));
        imageTextItemBinding.executePendingBindings();
    }

    /** View type 23: a feedback section header. */
    private final void bindTitleItem(Object obj, RecyclerView.ViewHolder viewHolder) {
        // The LabelValueHolder was built without a listener, so this header gets no click action.
        LabelValueHolder labelValueHolder = (LabelValueHolder) viewHolder;
        LabelValueBinding labelValueBinding = labelValueHolder.binding;
        labelValueBinding.setLabel((FeedbackSectionHeader) obj);
        labelValueBinding.executePendingBindings();
    }

    /**
     * View type 25: binds LabelData into the two-text row and makes the row clickable with the
     * current LabelData. The name does not match what is bound here, since no checkable state is
     * touched.
     */
    private final void bindCheckableItem(Object obj, RecyclerView.ViewHolder viewHolder) {
        LabelData labelData = (LabelData) obj;
        TwoTextHolder twoTextHolder = (TwoTextHolder) viewHolder;
        // The binding field is cast to TwoTextBinding, the class that case 25 of
        // onCreateViewHolder inflates.
        TwoTextBinding twoTextBinding = (TwoTextBinding) twoTextHolder.binding;
        twoTextBinding.setLabel(labelData);
        ViewUtilsKt.setOnClickAction(twoTextBinding.getRoot(), new ItemClickAction(twoTextHolder, 5, labelData));
        twoTextBinding.executePendingBindings();
    }
}
