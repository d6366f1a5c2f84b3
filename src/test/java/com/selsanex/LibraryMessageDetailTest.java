package com.selsanex;

import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding2.LibraryMessageScreenBinding;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailFragment;
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Library message detail: a message picked from the home screen's messages list opens with its text; home's
 * messages button counts the unread messages (two, then one once a message was read, also after it is read again).
 */
@RunWith(HostRunner.class)
public class LibraryMessageDetailTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    @Test
    public void pickedMessageShowsItsText() throws Exception {
        MainActivity main = SignInTest.signIn();
        View messages = SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.libraryMessageImageButton;
        // Before anything is read, only the ending of the description is compared.
        assertTrue(messages.getContentDescription().toString(), messages.getContentDescription().toString().endsWith("LabelMany????"));
        messages.performClick();
        SignInTest.settle();
        LibraryMessageListFragment listScreen = SignInTest.shown(main, LibraryMessageListFragment.class);
        LibraryMessageScreenBinding screen = DataBindingUtil.getBinding(listScreen.requireView());
        RecyclerView list = screen.list;
        // The first row's texts are captured before the click because the test does not fix the
        // list's order; the expected detail text is chosen below from this row.
        String row = SignInTest.shownTexts(list.getChildAt(0)).toString();
        list.getChildAt(0).performClick();
        SignInTest.settle();
        LibraryMessageDetailFragment detail = SignInTest.shown(main, LibraryMessageDetailFragment.class);
        String texts = SignInTest.shownTexts(detail.requireView()).toString();
        // If the first row mentions e-books, the detail must show the e-books sentence; otherwise
        // it must show the parking-lot notice.
        String expected = row.contains("e-books") ? "New e-books have been added to the digital collection."
                : "The Central Library parking lot is being resurfaced this week; please use street parking.";
        assertTrue(row + " -> " + texts, texts.contains(expected));

        // Back on home, one of the two messages is still unread.
        detail.dismiss();
        SignInTest.settle();
        // The detail is dismissed before the list, and each step settles, so the home button's
        // description is current when it is checked.
        listScreen.dismiss();
        SignInTest.settle();
        assertTrue(messages.getContentDescription().toString(), messages.getContentDescription().toString().endsWith("LabelOne????"));

        // The same message read again (its read time renewed) leaves the other one unread.
        messages.performClick();
        SignInTest.settle();
        listScreen = SignInTest.shown(main, LibraryMessageListFragment.class);
        list = ((LibraryMessageScreenBinding) DataBindingUtil.getBinding(listScreen.requireView())).list;
        // The list is read again after reopening, so the message is found by its expected text
        // rather than by position, and every shown row that matches is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SignInTest.shownTexts(list.getChildAt(i)).contains(expected)) list.getChildAt(i).performClick();
        }
        SignInTest.settle();
        SignInTest.shown(main, LibraryMessageDetailFragment.class).dismiss();
        SignInTest.settle();
        listScreen.dismiss();
        SignInTest.settle();
        // The count still ends on the single-message label, so the second read of the same message
        // does not lower it again.
        assertTrue(messages.getContentDescription().toString(), messages.getContentDescription().toString().endsWith("LabelOne????"));
    }
}
