/*
 * Checks the screen reached from the "view all" button of home's blog posts section, using a local
 * gateway whose posts list the tests can grow. blogPosts signs in and finds the section title with
 * findText. It taps the view-all button next to the title and returns the view of the web content
 * screen, whose data binding gives the placeholder and paging controls. The paging test adds ten
 * posts and removes them again in a finally block, so the other test sees only the gateway's own
 * posts.
 */
package com.selsanex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import app.ui.binding2.TabbedPagerBinding2;
import app.ui.binding2.TagChipsBinding;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.webcontent.WebContentFragment;
import gateway.standin.GatewayState;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Web content: the home screen's blog posts section opens the library's posts list, newest first, a page at a time,
 * its loading placeholder gone once the page has loaded.
 */
@RunWith(HostRunner.class)
public class WebContentTest {

    /**
     * Kept so the paging test can add and remove posts in the shared gateway state.
     */
    private static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void blogPostsViewAllListsTheLibrarysPosts() throws Exception {
        View list = blogPosts();
        String texts = SignInTest.shownTexts(list).toString();
        assertTrue(texts, texts.contains("Staff Picks for Spring"));
        assertTrue(texts, texts.contains("How to Use the Makerspace"));
        assertTrue(texts, texts.contains("A quick guide to the Eastside makerspace."));
        // The returned view is the root of a TabbedPagerBinding2, so getBinding recovers that
        // binding from it.
        TabbedPagerBinding2 page = DataBindingUtil.getBinding(list);
        // isShown turns false once the placeholder header is hidden after the page loads.
        assertFalse("the loading placeholder stays over the page", page.headerLayout.getRoot().isShown());
    }

    /** Twelve posts fill more than a page: the next page holds the oldest, the first-page button goes back. */
    @Test
    public void blogPostsPageForwardAndBack() throws Exception {
        // Ids from 100 to 109 mark the added posts, so the finally block removes exactly these.
        for (int i = 0; i < 10; i++) {
            gateway.state.posts.add(new GatewayState.Post(100 + i, "post", "Library Note " + i, "Note " + i, "news", 20 + i, false));
        }
        try {
            View list = blogPosts();
            assertTrue(SignInTest.shownTexts(list).toString(), SignInTest.shownTexts(list).contains("Staff Picks for Spring"));
            // The binding's paging controls give the next-page and first-page buttons.
            TagChipsBinding pages = ((TabbedPagerBinding2) DataBindingUtil.getBinding(list)).getPaginationControls();
            pages.moveToNextPageButton.performClick();
            SignInTest.settle();
            String second = SignInTest.shownTexts(list).toString();
            // The second page must hold "Library Note 9" and no longer hold "Staff Picks for
            // Spring".
            assertTrue(second, second.contains("Library Note 9") && !second.contains("Staff Picks for Spring"));
            pages.backToFirstPageButton.performClick();
            SignInTest.settle();
            assertTrue(SignInTest.shownTexts(list).toString(), SignInTest.shownTexts(list).contains("Staff Picks for Spring"));
        } finally {
            // The cleanup runs even when an assertion fails, so extra posts do not leak into the
            // other test through the static gateway.
            gateway.state.posts.removeIf(p -> p.id >= 100);
        }
    }

    /** Signs in and opens home's blog posts "view all": the web content screen's view. */
    private static View blogPosts() throws Exception {
        MainActivity main = SignInTest.signIn();
        View home = SignInTest.shown(main, HomeFragment.class).requireView();
        View title = findText(home, "????blogs????");
        // The view-all button is looked up in the title's parent, which limits the search to this
        // section's header rather than any titleButton on home.
        View viewAll = ((ViewGroup) title.getParent()).findViewById(R.id.titleButton);
        assertTrue("the blog posts section has no view all button", viewAll.isShown());
        viewAll.performClick();
        SignInTest.settle();
        return SignInTest.shown(main, WebContentFragment.class).requireView();
    }

    /**
     * Walks the tree depth first and returns the first TextView whose whole text equals the given
     * text, or null; unlike printTexts in StartApp, hidden views are searched too.
     */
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
