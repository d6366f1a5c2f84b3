/*
 * Packs several one-argument UI callbacks into one Function1, where kind picks the branch and
 * fixes the runtime types of both target and argument. A mismatched pair fails with
 * ClassCastException at the cast. Branches refresh the user-switch list with sorted cards, show a
 * bitmap, select a card after a dialog, mark and describe system messages before listing them,
 * forward successful loads to view-model LiveData, or pass text to IncludedLayouts. Every branch
 * except kind 5 returns Unit.
 */
package app.userswitch;

import app.barcode.internal.MessageReadChecker;
import app.camera.TimestampFormatter;
import app.dialog.DialogFragmentRef;
import app.home.HomeViewModel;
import app.layouts.IncludedLayouts;
import app.librarycard.ConfirmButtonBinding;
import app.librarycard.LibraryCardPagerFragment;
import app.maps.SortComparator;
import app.search.sheet.userswitch.SavedSearchesAdapter;
import app.state.HomeListItem;
import app.state.SuccessState;
import app.storage.SharedPreferenceStorage;
import app.systemmessage.LibraryMessageListAdapter;
import app.systemmessage.LibraryViewModel;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.selsanex.core.datamodels.SystemMessageData;
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class UiCallback implements Function1 {
    public final int kind;
    public final Object target;

    public UiCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds outside 0 to 5, negatives included, all take the default HomeViewModel branch.
        switch (this.kind) {
            case 0:
                List cards = (List) obj;
                UserSwitchSheet sheet = (UserSwitchSheet) this.target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                Intrinsics.checkNotNull(cards);
                // sortedWith returns a new list, so the caller's list keeps its order, and toList
                // copies the sorted list again before it reaches the adapter.
                List sortedCards = CollectionsKt.sortedWith((Iterable) cards, new SortComparator(21));
                SavedSearchesAdapter savedSearchesAdapter = sheet.userSwitchAdapter;
                // The adapter is set later by the sheet, so reaching this branch before it is
                // assigned throws instead of returning.
                if (savedSearchesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userSwitchAdapter");
                    throw null;
                }
                savedSearchesAdapter.setItems(CollectionsKt.toList((Iterable) sortedCards));
                // d is called only after the sorted items are set.
                savedSearchesAdapter.d();
                return Unit.INSTANCE;
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                ImageView imageView = (ImageView) this.target;
                Intrinsics.checkNotNullParameter(imageView, "$this_apply");
                // A null bitmap makes this check throw before the image view is touched.
                Intrinsics.checkNotNullParameter(bitmap, "it");
                imageView.setImageBitmap(bitmap);
                return Unit.INSTANCE;
            case 2:
                DialogFragmentRef dialog = (DialogFragmentRef) obj;
                LibraryCardPagerFragment pagerFragment = (LibraryCardPagerFragment) this.target;
                Intrinsics.checkNotNullParameter(pagerFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "it");
                // The dialog argument is only null-checked, and the selection uses the pager
                // fragment's own card id with the MANUAL binding value.
                pagerFragment.getCardsViewModel().selectCard(pagerFragment.getCardViewModel().getLibraryCardId(), ConfirmButtonBinding.MANUAL);
                return Unit.INSTANCE;
            case 3:
                ArrayList messageList = (ArrayList) obj;
                LibraryMessageListFragment fragment = (LibraryMessageListFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SharedPreferenceStorage sharedPreferenceStorage = fragment.sharedPreferenceStorage;
                if (sharedPreferenceStorage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferenceStorage");
                    throw null;
                }
                List readMessagesData = sharedPreferenceStorage.getReadMessages();
                // The read messages are reloaded from storage on every call, and a null result is
                // replaced by EmptyList so the checker below always receives a list.
                fragment.readMessages = readMessagesData == null ? EmptyList.INSTANCE : readMessagesData;
                Intrinsics.checkNotNull(messageList);
                Iterator iterator = messageList.iterator();
                // Each message is updated in place in a fixed order: read flag, then timestamp
                // text, then a content description built from both, so the description reflects
                // the read state just set.
                while (iterator.hasNext()) {
                    SystemMessageData systemMessageData = (SystemMessageData) iterator.next();
                    List readMessages = fragment.readMessages;
                    if (readMessages == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("readMessages");
                        throw null;
                    }
                    boolean isMessageRead = MessageReadChecker.isMessageRead(systemMessageData, readMessages);
                    systemMessageData.setMessageRead(isMessageRead);
                    systemMessageData.setTimeStampText(TimestampFormatter.format(fragment.getListViewModel().dateFormat, systemMessageData));
                    LibraryViewModel listViewModel = fragment.getListViewModel();
                    String timeStampText = systemMessageData.getTimeStampText();
                    String messageText = "";
                    // A missing timestamp or message text becomes an empty string before the
                    // content description is built.
                    if (timeStampText == null) {
                        timeStampText = "";
                    }
                    String message = systemMessageData.getMessage();
                    if (message != null) {
                        messageText = message;
                    }
                    systemMessageData.setContentDescription(listViewModel.buildContentDescription(timeStampText, messageText, isMessageRead));
                }
                LibraryMessageListAdapter libraryMessageListAdapter = fragment.libraryMessageListAdapter;
                if (libraryMessageListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("libraryMessageListAdapter");
                    throw null;
                }
                // The adapter receives the same list object whose messages were just updated.
                libraryMessageListAdapter.q(messageList);
                return Unit.INSTANCE;
            case 4:
                HomeListItem messageState = (HomeListItem) obj;
                LibraryViewModel libraryViewModel = (LibraryViewModel) this.target;
                Intrinsics.checkNotNullParameter(libraryViewModel, "this$0");
                // Only SuccessState values reach messageResult, and any other HomeListItem is
                // ignored.
                if (messageState instanceof SuccessState) {
                    libraryViewModel.messageResult.j(((SuccessState) messageState).data);
                }
                return Unit.INSTANCE;
            case 5:
                String text = (String) obj;
                IncludedLayouts includedLayouts = (IncludedLayouts) this.target;
                Intrinsics.checkNotNullParameter(includedLayouts, "this$0");
                Intrinsics.checkNotNullParameter(text, "it");
                // Unlike the other branches, this one returns whatever handle produces instead of
                // Unit.
                return includedLayouts.handle(text);
            default:
                HomeListItem listState = (HomeListItem) obj;
                HomeViewModel homeViewModel = (HomeViewModel) this.target;
                Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
                // Same pattern as kind 4, but the data goes to the home model's listResult.
                if (listState instanceof SuccessState) {
                    homeViewModel.listResult.j(((SuccessState) listState).data);
                }
                return Unit.INSTANCE;
        }
    }
}
