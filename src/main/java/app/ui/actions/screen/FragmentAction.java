/*
 * Runs one of several UI follow-up actions chosen by caseIndex, with receiver and target holding
 * whatever objects that case casts them to. Cases 1 and 2 act on the home screen: case 1 starts a
 * performance trace and navigates to events with a HOME presenter, and case 2 turns a drawable
 * resource into a bitmap and sets it on an item icon. Most other cases take a dialog event and
 * push its library card into a fragment's view model with a forced refresh. Cases 6, 12 and 13
 * update labels and icons in a bound view. Every branch returns Unit.INSTANCE.
 */
package app.ui.actions.screen;

import app.analytics.TraceAction;
import app.analytics2.MaterialType2;
import app.barcode.internal.ActionDispatcher;
import app.barcode.internal.BibFormatIcons;
import app.checkout.CheckedOutFragment;
import app.consortium.ConsortiumDialogHolder;
import app.librarycard.DialogEvent;
import app.librarycard.RefreshMode;
import app.librarycard.UiEvent;
import app.ui.binding2.CommentFormBaseBinding;
import app.ui.binding2.ConsortiumMemberBaseBinding;
import app.ui.binding2.ContentDescriptionBinding;
import app.ui.binding2.ToolbarBinding2;
import app.ui.actions.EventsFilterArgs;
import app.ui.actions.HomeSectionHolder;
import app.ui.items.ItemBinding;


import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selsanex.core.datamodels.BibsData;
import com.selsanex.core.datamodels.ShelfRowItem;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment;
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment;
import com.selsanex.ui.fragments.shared.webview.DialogWebViewFragment;
import com.selsanex.ui.fragments.shared.webview.WebViewFragment;
import com.selsanex.ui.viewhelpers.RatingCommentDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import navigationargs.LogoFragment;
import androidx.appcompat.content.res.AppCompatResources;

// Shared body for several no-argument lambdas; caseIndex picks which one runs.
public final class FragmentAction implements Function0 {
    /**
     * Selects the branch in invoke; it is fixed at construction, so one instance always runs the
     * same case.
     */
    public final int caseIndex;
    /**
     * Holds the HomeFragment in cases 1 and 2, a UiEvent in the library card cases, a String in
     * cases 6 and 13, and a ShelfRowItem in case 12.
     */
    public final Object receiver;
    /**
     * Holds the object each case acts on: a row holder or item binding in cases 1 and 2, otherwise
     * the fragment or holder whose views or view model are updated.
     */
    public final Object target;

    /**
     * Cases 1 and 2 are the ones that read receiver as a HomeFragment, so this constructor matches
     * them.
     */
    public FragmentAction(HomeFragment fragment, Object obj, int i) {
        this.caseIndex = i;
        this.receiver = fragment;
        this.target = obj;
    }

    /**
     * Argument order differs from the HomeFragment constructor: the first argument becomes target,
     * the last becomes receiver.
     */
    public FragmentAction(Object obj, int i, Object obj2) {
        this.caseIndex = i;
        this.target = obj;
        this.receiver = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only case 2 assigns or reads this, so it starts null on every call.
        Bitmap bitmap = null;
        // Case numbers must stay in step with the constructor calls that pass them; any number
        // above 14 runs the BorrowingFragment branch.
        switch (this.caseIndex) {
            // A home row tap reaches here; both casts must match, or a ClassCastException is
            // thrown before any trace starts.
            case 1:
                HomeFragment homeFragment2 = (HomeFragment) this.receiver;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                HomeSectionHolder homeSectionHolder = (HomeSectionHolder) this.target;
                Intrinsics.checkNotNullParameter(homeSectionHolder, "this$1");
                // The trace starts before navigation so the events screen load is measured from
                // the tap.
                homeFragment2.getHomeViewModel().logPerformance(TraceAction.START);
                Presenter homePresenter = Presenter.HOME;
                Intrinsics.checkNotNullParameter(homePresenter, "presenter");
                EventsFilterArgs eventsDirections = new EventsFilterArgs(homePresenter);
                // Navigation goes through the holder's own fragment, not the receiver captured
                // here.
                ActionDispatcher.navigate((HomeFragment) homeSectionHolder.host, eventsDirections);
                return Unit.INSTANCE;
            // Builds a bitmap from a drawable resource so the item icon can be set through
            // setImageBitmap.
            case 2:
                Fragment fragment = (HomeFragment) this.receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ItemBinding itemBinding = (ItemBinding) this.target;
                Intrinsics.checkNotNullParameter(itemBinding, "$this_apply");
                // A null drawable leaves bitmap null, so the icon is not changed.
                Drawable drawable = AppCompatResources.getDrawable(fragment.requireContext(), 2131230905);
                if (drawable != null) {
                    // Intrinsic sizes are read once and serve both as the reuse check and as the
                    // size of any new bitmap.
                    int intrinsicWidth = drawable.getIntrinsicWidth();
                    int intrinsicHeight = drawable.getIntrinsicHeight();
                    // A BitmapDrawable with no bitmap is skipped, leaving the icon unchanged.
                    if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() != null) {
                        if (drawable instanceof BitmapDrawable) {
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                            if (bitmapDrawable.getBitmap() == null) {
                                throw new IllegalArgumentException("bitmap is null");
                            }
                            // The backing bitmap is reused when it already matches the intrinsic
                            // size; otherwise a filtered scaled copy is made, e.g. 48x48 to 24x24.
                            bitmap = intrinsicWidth == bitmapDrawable.getBitmap().getWidth() && intrinsicHeight == bitmapDrawable.getBitmap().getHeight() ? bitmapDrawable.getBitmap() : Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth, intrinsicHeight, true);
                        } else {
                            // Render the drawable at its intrinsic size, then restore its bounds.
                            Rect bounds = drawable.getBounds();
                            int left = bounds.left;
                            int top = bounds.top;
                            int right = bounds.right;
                            int bottom = bounds.bottom;
                            // Throws for a drawable with no intrinsic size, since intrinsic width
                            // or height is then -1.
                            Bitmap createBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
                            // Drawing needs bounds equal to the bitmap size; otherwise the
                            // drawable would render at its old bounds and could be cropped or
                            // offset.
                            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                            drawable.draw(new Canvas(createBitmap));
                            // Bounds are put back so other users of the same drawable still draw
                            // at their own size.
                            drawable.setBounds(left, top, right, bottom);
                            bitmap = createBitmap;
                        }
                    }
                }
                if (bitmap != null) {
                    ((ImageView) itemBinding.iconView).setImageBitmap(bitmap);
                }
                return Unit.INSTANCE;
            // The receiver must be a DialogEvent, and its libraryCard is what gets passed on; a
            // UiEvent of another class fails the cast.
            case 4:
                MyShelvesFragment myShelvesFragment = (MyShelvesFragment) this.target;
                Intrinsics.checkNotNullParameter(myShelvesFragment, "this$0");
                // The dialog's library card replaces the current one with a forced refresh; cases
                // 5, 8 to 11, 14 and the default do the same on other view models.
                myShelvesFragment.getStateViewModel().updateLibraryCard(((DialogEvent) ((UiEvent) this.receiver)).libraryCard, RefreshMode.FORCED);
                return Unit.INSTANCE;
            case 5:
                Presenter presenter = SettingsWebViewFragment.presenter;
                SettingsWebViewFragment settingsWebViewFragment = (SettingsWebViewFragment) this.target;
                Intrinsics.checkNotNullParameter(settingsWebViewFragment, "this$0");
                settingsWebViewFragment.getAccountViewModel().updateLibraryCard(((DialogEvent) ((UiEvent) this.receiver)).libraryCard, RefreshMode.FORCED);
                return Unit.INSTANCE;
            case 6:
                // The member name replaces the logo: the label is made visible (0) and given the
                // name, and the icon is set to gone (8).
                LogoFragment logoFragment = (LogoFragment) this.target;
                Intrinsics.checkNotNullParameter(logoFragment, "this$0");
                String memberName = (String) this.receiver;
                Intrinsics.checkNotNullParameter(memberName, "$selectedMemberName");
                ContentDescriptionBinding contentDescriptionBinding = logoFragment.binding;
                // Intrinsics.throwUninitializedPropertyAccessException throws, so the throw null is never reached; it reports a binding
                // read before it was set.
                if (contentDescriptionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = contentDescriptionBinding.label;
                textView2.setVisibility(0);
                textView2.setText(memberName);
                contentDescriptionBinding.icon.setVisibility(8);
                return Unit.INSTANCE;
            case 8:
                CheckoutFragment checkoutFragment = (CheckoutFragment) this.target;
                Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
                checkoutFragment.getCheckoutViewModel().updateLibraryCard(((DialogEvent) ((UiEvent) this.receiver)).libraryCard, RefreshMode.FORCED);
                return Unit.INSTANCE;
            case 9:
                CheckedOutFragment checkedOutFragment = (CheckedOutFragment) this.target;
                Intrinsics.checkNotNullParameter(checkedOutFragment, "this$0");
                checkedOutFragment.getTasksViewModel().updateLibraryCard(((DialogEvent) ((UiEvent) this.receiver)).libraryCard, RefreshMode.FORCED);
                return Unit.INSTANCE;
            case 10:
                DialogWebViewFragment dialogWebViewFragment = (DialogWebViewFragment) this.target;
                Intrinsics.checkNotNullParameter(dialogWebViewFragment, "this$0");
                dialogWebViewFragment.getNavigationViewModel().updateLibraryCard(((DialogEvent) ((UiEvent) this.receiver)).libraryCard, RefreshMode.FORCED);
                return Unit.INSTANCE;
            case 11:
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
                webViewFragment.getSharedViewModel().updateLibraryCard(((DialogEvent) ((UiEvent) this.receiver)).libraryCard, RefreshMode.FORCED);
                return Unit.INSTANCE;
            // The receiver must be a ShelfRowItem, and its bib data decides which format icon the
            // comment form shows.
            case 12:
                RatingCommentDialogFragment ratingCommentDialogFragment = (RatingCommentDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(ratingCommentDialogFragment, "this$0");
                CommentFormBaseBinding commentFormBaseBinding = ratingCommentDialogFragment.binding;
                if (commentFormBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The format icon is shown even when no format drawable is set below, so it may
                // keep its previous image.
                commentFormBaseBinding.formatIcon.setVisibility(0);
                // Missing bib data or a missing format skips the icon update and returns early.
                BibsData bibData = ((ShelfRowItem) this.receiver).getBibData();
                if (bibData != null) {
                    MaterialType2 materialType2 = bibData.getBibFormat();
                    if (!(materialType2 == null)) {
                        // The binding is checked again here because it is read from the fragment
                        // field a second time.
                        CommentFormBaseBinding commentFormBaseBinding2 = ratingCommentDialogFragment.binding;
                        if (commentFormBaseBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The format picks the resource id through BibFormatIcons.iconFor, and the
                        // drawable loaded for it replaces the icon image.
                        Drawable formatDrawable = AppCompatResources.getDrawable(ratingCommentDialogFragment.requireContext(), BibFormatIcons.iconFor(materialType2));
                        commentFormBaseBinding2.formatIcon.setImageDrawable(formatDrawable);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 13:
                // Swaps the member logo for the fallback view and shows the given name in its
                // place.
                ConsortiumDialogHolder consortiumDialogHolder = (ConsortiumDialogHolder) this.target;
                Intrinsics.checkNotNullParameter(consortiumDialogHolder, "this$0");
                String fallbackText = (String) this.receiver;
                Intrinsics.checkNotNullParameter(fallbackText, "$fallbackText");
                // This binding is used without a null check, unlike the bindings in cases 6 and
                // 12.
                ConsortiumMemberBaseBinding consortiumMemberBaseBinding = consortiumDialogHolder.binding;
                // Hiding the icon and showing the fallback view together keeps only one of the two
                // visible.
                consortiumMemberBaseBinding.iconView.setVisibility(8);
                consortiumMemberBaseBinding.fallbackView.setVisibility(0);
                consortiumMemberBaseBinding.nameView.setText(fallbackText);
                return Unit.INSTANCE;
            case 14:
                LibraryCardFragment libraryCardFragment = (LibraryCardFragment) this.target;
                Intrinsics.checkNotNullParameter(libraryCardFragment, "this$0");
                libraryCardFragment.getLibraryCardViewModel().updateLibraryCard(((DialogEvent) ((UiEvent) this.receiver)).libraryCard, RefreshMode.FORCED);
                return Unit.INSTANCE;
            // Indexes 0, 3 and 7, negative values and any value above 14 all reach this branch, so
            // target must then be a BorrowingFragment.
            default:
                BorrowingFragment borrowingFragment = (BorrowingFragment) this.target;
                Intrinsics.checkNotNullParameter(borrowingFragment, "this$0");
                borrowingFragment.getListViewModel().updateLibraryCard(((DialogEvent) ((UiEvent) this.receiver)).libraryCard, RefreshMode.FORCED);
                return Unit.INSTANCE;
        }
    }
}
