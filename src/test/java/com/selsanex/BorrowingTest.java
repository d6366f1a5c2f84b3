package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding2.ActionBarBinding;
import app.ui.binding2.ResultsBinding;
import app.userswitch.HiltUserSwitchSheet;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.shared.webview.DialogWebViewFragment;
import com.selsanex.ui.fragments.shared.webview.WebViewFragment;
import gateway.standin.StandInGateway;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The borrowing tab lists the signed-in patron's borrowing rows from the gateway; a row opens the patron's
 * matching account page, and the toolbar's account toggle switches to another saved card's rows, says so and
 * has home load again for that card. Home's account
 * tiles (overdue, due soon, ready, fees) show their counts under their labels and open the same pages. Each page's
 * toolbar shows its own account item only. A load that failed is tried again from the error's refresh button.
 */
@RunWith(HostRunner.class)
public class BorrowingTest {

    private static StandInGateway gateway;

    /** A fresh gateway for each test: the account toggle's test takes the ready hold away. */
    @Before
    public void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void borrowingTabShowsThePatronsRows() throws Exception {
        MainActivity main = SignInTest.signIn();
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        navigation.setSelectedItemId(R.id.nav_borrow_frags);
        SignInTest.settle();
        List<RecyclerView> lists = new ArrayList<>();
        collect(main.getWindow().getDecorView(), lists);
        int rows = 0;
        for (RecyclerView list : lists) rows += list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        assertTrue("no borrowing rows shown", rows > 0);
    }

    @Test
    public void rowsOpenThePatronsAccountPages() throws Exception {
        MainActivity main = SignInTest.signIn();
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        navigation.setSelectedItemId(R.id.nav_borrow_frags);
        SignInTest.settle();
        // A header row: the patron's holds.
        assertEquals("https://hpl.library.test/holds?locale=en-US", openRow(main, "borrowingHeaderHold"));
        main.getOnBackPressedDispatcher().onBackPressed();
        SignInTest.settle();
        // A status row: the patron's overdue items.
        assertEquals("https://hpl.library.test/checkedout?status=overdue&locale=en-US", openRow(main, "borrowingCheckedOutStatusOverdue"));
    }

    @Test
    public void accountToggleSwitchesToTheOtherCardsRows() throws Exception {
        MainActivity main = SignInTest.signIn();
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.libraryCardImageButton.performClick();
        SignInTest.settle();
        SignInTest.shown(main, LibraryCardFragment.class).binding.tabButton.performClick();
        SignInTest.settle();
        CardOptionsTest.submitSecondCard(main);
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        navigation.setSelectedItemId(R.id.nav_borrow_frags);
        SignInTest.settle();
        BorrowingFragment borrowing = SignInTest.shown(main, BorrowingFragment.class);
        String before = SignInTest.shownTexts(borrowing.requireView()).toString();
        assertFalse("the added card's patron owes no fees: " + before, before.contains("$2.50"));
        View toggle = borrowing.binding.toolbar.getMenu().findItem(R.id.rbs_account_toggle).getActionView();
        assertTrue("the account toggle is not shown", toggle != null && toggle.isShown());
        toggle.performClick();
        SignInTest.settle();
        HiltUserSwitchSheet sheet = null;
        for (Fragment f : borrowing.getChildFragmentManager().getFragments()) if (f instanceof HiltUserSwitchSheet) sheet = (HiltUserSwitchSheet) f;
        assertNotNull("the account sheet is not shown", sheet);
        // The gateway's ready hold is picked up meanwhile: home, loaded again for the switched account, counts none.
        gateway.state.holds.removeIf(h -> h.status.equals("READY_FOR_PICKUP"));
        RecyclerView cards = sheet.binding.recyclerView;
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (SignInTest.shownTexts(cards.getChildAt(i)).contains("Avery Lin")) cards.getChildAt(i).performClick();
        }
        String shown = SignInTest.shownOn(main.getWindow().getDecorView(), "????libraryCardSwitchSuccessful????");
        assertTrue(shown, shown.contains("????libraryCardSwitchSuccessful????"));
        SignInTest.settle();
        String after = SignInTest.shownTexts(SignInTest.shown(main, BorrowingFragment.class).requireView()).toString();
        assertTrue("the first patron's fees are not shown: " + after, after.contains("$2.50"));
        navigation.setSelectedItemId(R.id.libraryConfirmFragment);
        SignInTest.settle();
        ResultsBinding home = (ResultsBinding) SignInTest.shown(main, HomeFragment.class).binding;
        assertEquals("[????homeAccountReadyLabel????, 0]", SignInTest.shownTexts(home.readyLayout).toString());
    }

    @Test
    public void homeAccountTilesShowTheirCountsAndOpenTheirPages() throws Exception {
        MainActivity main = SignInTest.signIn();
        ResultsBinding home = (ResultsBinding) SignInTest.shown(main, HomeFragment.class).binding;
        // The stand-in's patron: one overdue, one coming due, one hold ready, $2.50 in fines.
        assertEquals("[????homeAccountOverdueLabel????, 1]", openTile(main, home.overdueLayout, "https://hpl.library.test/checkedout?status=overdue&locale=en-US"));
        assertEquals("[????homeAccountDueSoonLabel????, 1]", openTile(main, home.dueSoonLayout, "https://hpl.library.test/checkedout?status=coming_due&locale=en-US"));
        assertEquals("[????homeAccountReadyLabel????, 1]", openTile(main, home.readyLayout, "https://hpl.library.test/holds?status=ready_for_pickup&locale=en-US"));
        assertEquals("[????homeAccountFeesOwedLabel????, $2.50]", openTile(main, home.feeOwedLayout, "https://hpl.library.test/fines?locale=en-US"));
    }

    /** The tile's texts, after checking that tapping it opens the page (then closed again). */
    private static String openTile(MainActivity main, View tile, String page) throws Exception {
        String texts = SignInTest.shownTexts(tile).toString();
        tile.performClick();
        SignInTest.settle();
        DialogWebViewFragment web = SignInTest.shown(main, DialogWebViewFragment.class);
        assertEquals(texts, page, shadowOf(web.getBinding().getWebView()).getLastLoadedUrl());
        assertEquals("[menu_avatar]", shownItems(web.getBinding().toolbar));
        web.dismiss();
        SignInTest.settle();
        return texts;
    }

    /** Taps the borrowing row that shows the text and returns the URL of the web page it opens. */
    private static String openRow(MainActivity main, String text) throws Exception {
        List<RecyclerView> lists = new ArrayList<>();
        collect(SignInTest.shown(main, BorrowingFragment.class).requireView(), lists);
        View row = null;
        for (int i = 0; i < lists.get(0).getChildCount(); i++) {
            View child = lists.get(0).getChildAt(i);
            if (row == null && SignInTest.shownTexts(child).toString().contains(text)) row = child;
        }
        assertTrue("no row shows " + text + ": " + SignInTest.shownTexts(lists.get(0)), row != null);
        row.performClick();
        SignInTest.settle();
        ActionBarBinding page = DataBindingUtil.getBinding(SignInTest.shown(main, WebViewFragment.class).requireView());
        assertEquals("[menu_account]", shownItems(page.toolbar));
        return shadowOf(page.mWebView).getLastLoadedUrl();
    }

    /** The resource names of the toolbar's shown menu items: each web page shows its own account item only. */
    private static String shownItems(Toolbar toolbar) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < toolbar.getMenu().size(); i++) {
            MenuItem item = toolbar.getMenu().getItem(i);
            if (item.isVisible()) names.add(toolbar.getResources().getResourceEntryName(item.getItemId()));
        }
        return names.toString();
    }

    private static void collect(View view, List<RecyclerView> lists) {
        if (!view.isShown()) return;
        if (view instanceof RecyclerView) lists.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), lists);
        }
    }

    /** A load that failed (the gateway out of reach) shows the no-connection error, whose refresh button loads the rows. */
    @Test
    public void aFailedLoadIsRetriedFromTheError() throws Exception {
        MainActivity main = SignInTest.signIn();
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        SignInTest.unreachable(gateway, () -> navigation.setSelectedItemId(R.id.nav_borrow_frags));
        View tab = SignInTest.shown(main, BorrowingFragment.class).requireView();
        SignInTest.refreshAfterNoConnection(tab);
        String texts = SignInTest.shownTexts(tab).toString();
        assertTrue(texts, texts.contains("????borrowingHeaderCheckedOut????"));
    }
}
