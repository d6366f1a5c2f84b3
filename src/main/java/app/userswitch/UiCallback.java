package app.userswitch;

import app.barcode.internal.MessageReadChecker;
import app.camera.TimestampFormatter;
import app.dialog.DialogFragmentRef;
import app.home.HomeViewModel;
import app.layouts.IncludedLayouts;
import app.librarycard.ConfirmButtonBinding;
import app.librarycard.LibraryCardPagerFragment;
import app.maps.SortComparator;
import app.search.sheet.SavedSearchesAdapter;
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

/**
 * One callback type for several screens; kind picks the branch and target is the object that
 * branch casts and updates.
 */
public final class UiCallback implements V7.b_2 {
    public final int kind;
    public final Object target;

    public UiCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.kind) {
            case 0:
                List cards = (List) obj;
                UserSwitchSheet sheet = (UserSwitchSheet) this.target;
                W7.j_2.f("this$0", sheet);
                W7.j_2.c(cards);
                // Cards are sorted before being handed to the adapter; the adapter gets a copy of
                // the sorted list, not the caller's list.
                List sortedCards = J7.l_2.T((Iterable) cards, new SortComparator(21));
                SavedSearchesAdapter savedSearchesAdapter = sheet.userSwitchAdapter;
                // A missing adapter throws instead of silently dropping the update.
                if (savedSearchesAdapter == null) {
                    W7.j_2.m("userSwitchAdapter");
                    throw null;
                }
                savedSearchesAdapter.setItems(J7.l_2.X((Iterable) sortedCards));
                savedSearchesAdapter.d();
                return I7.q_2.a;
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                ImageView imageView = (ImageView) this.target;
                W7.j_2.f("$this_apply", imageView);
                W7.j_2.f("it", bitmap);
                imageView.setImageBitmap(bitmap);
                return I7.q_2.a;
            case 2:
                DialogFragmentRef dialog = (DialogFragmentRef) obj;
                LibraryCardPagerFragment pagerFragment = (LibraryCardPagerFragment) this.target;
                W7.j_2.f("this$0", pagerFragment);
                W7.j_2.f("it", dialog);
                pagerFragment.getCardsViewModel().selectCard(pagerFragment.getCardViewModel().getLibraryCardId(), ConfirmButtonBinding.MANUAL);
                return I7.q_2.a;
            case 3:
                ArrayList messageList = (ArrayList) obj;
                LibraryMessageListFragment fragment = (LibraryMessageListFragment) this.target;
                W7.j_2.f("this$0", fragment);
                SharedPreferenceStorage sharedPreferenceStorage = fragment.sharedPreferenceStorage;
                if (sharedPreferenceStorage == null) {
                    W7.j_2.m("sharedPreferenceStorage");
                    throw null;
                }
                List readMessagesData = sharedPreferenceStorage.getReadMessages();
                // With nothing stored, an empty list is used, so every message counts as unread.
                fragment.readMessages = readMessagesData == null ? J7.t_2.y : readMessagesData;
                W7.j_2.c(messageList);
                Iterator iterator = messageList.iterator();
                while (iterator.hasNext()) {
                    SystemMessageData systemMessageData = (SystemMessageData) iterator.next();
                    List readMessages = fragment.readMessages;
                    if (readMessages == null) {
                        W7.j_2.m("readMessages");
                        throw null;
                    }
                    boolean isMessageRead = MessageReadChecker.isMessageRead(systemMessageData, readMessages);
                    systemMessageData.setMessageRead(isMessageRead);
                    // The timestamp text is set first because the content description below reads
                    // it back.
                    systemMessageData.setTimeStampText(TimestampFormatter.format(fragment.getListViewModel().dateFormat, systemMessageData));
                    LibraryViewModel listViewModel = fragment.getListViewModel();
                    String timeStampText = systemMessageData.getTimeStampText();
                    String messageText = "";
                    // Null timestamp or message text becomes an empty string so the description
                    // builder never sees null.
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
                    W7.j_2.m("libraryMessageListAdapter");
                    throw null;
                }
                // The adapter is given the same list whose items were just updated in place.
                libraryMessageListAdapter.q(messageList);
                return I7.q_2.a;
            case 4:
                HomeListItem messageState = (HomeListItem) obj;
                LibraryViewModel libraryViewModel = (LibraryViewModel) this.target;
                W7.j_2.f("this$0", libraryViewModel);
                // Only success states are published; loading or error states leave the last
                // published value unchanged.
                if (messageState instanceof SuccessState) {
                    libraryViewModel.messageResult.j(((SuccessState) messageState).data);
                }
                return I7.q_2.a;
            case 5:
                String text = (String) obj;
                IncludedLayouts includedLayouts = (IncludedLayouts) this.target;
                W7.j_2.f("this$0", includedLayouts);
                W7.j_2.f("it", text);
                return includedLayouts.handle(text);
            // Any kind other than 0 to 5 is treated as the home list branch.
            default:
                HomeListItem listState = (HomeListItem) obj;
                HomeViewModel homeViewModel = (HomeViewModel) this.target;
                W7.j_2.f("this$0", homeViewModel);
                if (listState instanceof SuccessState) {
                    homeViewModel.listResult.j(((SuccessState) listState).data);
                }
                return I7.q_2.a;
        }
    }
}
