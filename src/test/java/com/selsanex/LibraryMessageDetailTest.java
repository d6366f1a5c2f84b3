package com.selsanex;

import static org.junit.Assert.assertTrue;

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

/** Library message detail: a message picked from the home screen's messages list opens with its text. */
@RunWith(HostRunner.class)
public class LibraryMessageDetailTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    @Test
    public void pickedMessageShowsItsText() throws Exception {
        MainActivity main = SignInTest.signIn();
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.libraryMessageImageButton.performClick();
        SignInTest.settle();
        LibraryMessageScreenBinding screen = DataBindingUtil.getBinding(SignInTest.shown(main, LibraryMessageListFragment.class).requireView());
        RecyclerView list = screen.list;
        String row = SignInTest.shownTexts(list.getChildAt(0)).toString();
        list.getChildAt(0).performClick();
        SignInTest.settle();
        String texts = SignInTest.shownTexts(SignInTest.shown(main, LibraryMessageDetailFragment.class).requireView()).toString();
        String expected = row.contains("e-books") ? "New e-books have been added to the digital collection."
                : "The Central Library parking lot is being resurfaced this week; please use street parking.";
        assertTrue(row + " -> " + texts, texts.contains(expected));
    }
}
