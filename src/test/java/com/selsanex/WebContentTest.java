package com.selsanex;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.webcontent.WebContentFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Web content: the home screen's blog posts section opens the library's posts list, newest first. */
@RunWith(HostRunner.class)
public class WebContentTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    @Test
    public void blogPostsViewAllListsTheLibrarysPosts() throws Exception {
        MainActivity main = SignInTest.signIn();
        View home = SignInTest.shown(main, HomeFragment.class).requireView();
        View title = findText(home, "????blogs????");
        View viewAll = ((ViewGroup) title.getParent()).findViewById(R.id.titleButton);
        assertTrue("the blog posts section has no view all button", viewAll.isShown());
        viewAll.performClick();
        SignInTest.settle();
        View list = SignInTest.shown(main, WebContentFragment.class).requireView();
        String texts = SignInTest.shownTexts(list).toString();
        System.out.println("WEBLIST " + texts);
        assertTrue(texts, texts.contains("Staff Picks for Spring"));
        assertTrue(texts, texts.contains("How to Use the Makerspace"));
        assertTrue(texts, texts.contains("A quick guide to the Eastside makerspace."));
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
