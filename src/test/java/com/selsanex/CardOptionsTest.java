package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import androidx.fragment.app.Fragment;
import app.librarycard.LibraryCardPagerFragment;
import app.librarycard.LibraryCardSheetFragment;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.onboarding.login.LoginFragment;
import gateway.standin.StandInGateway;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * Card options: with a second card added on the card screen, the page of the card not signed in with opens its
 * options sheet from its menu button. The sheet's remove option, once its confirmation is accepted, removes that
 * card, so the card screen, opened again, shows only the other card; its use option signs in with that card, which
 * the card screen, opened again, shows as the signed-in one, and home loads again for it.
 */
@RunWith(HostRunner.class)
public class CardOptionsTest {

    private static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void removeOptionRemovesTheCard() throws Exception {
        MainActivity main = mainWithTwoCards();
        LibraryCardFragment cards = openCards(main);
        LibraryCardPagerFragment page = otherCardsPage(cards);
        String removed = page.libraryCard.barcode;
        LibraryCardSheetFragment sheet = optionsSheet(page);
        String label = sheet.binding.removeCardButton.getText().toString();
        assertTrue("the remove option is not labelled so: " + label, label.contains("libraryCardRemove"));
        sheet.binding.removeCardButton.performClick();
        SignInTest.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the removal is not asked to be confirmed", dialog instanceof MaterialDialog && dialog.isShowing());
        DialogActionExtKt.getActionButton((MaterialDialog) dialog, WhichButton.POSITIVE).performClick();
        SignInTest.settle();

        assertEquals(1, cards.binding.viewPager.getAdapter().getItemCount());
        cards.dismiss();
        SignInTest.settle();
        cards = openCards(main);
        assertEquals(1, cards.binding.viewPager.getAdapter().getItemCount());
        List<String> left = new ArrayList<>();
        for (LibraryCardPagerFragment p : pages(cards)) left.add(p.libraryCard.barcode);
        assertTrue("the removed card " + removed + " is still stored: " + left, !left.isEmpty() && !left.contains(removed));
    }

    @Test
    public void useOptionSignsInWithTheCard() throws Exception {
        MainActivity main = mainWithTwoCards();
        LibraryCardFragment cards = openCards(main);
        String chosen = otherCardsPage(cards).libraryCard.barcode;
        LibraryCardSheetFragment sheet = optionsSheet(otherCardsPage(cards));
        String label = sheet.binding.useCardButton.getText().toString();
        assertTrue("the use option is not labelled so: " + label, label.contains("libraryCardInactiveToggleTitle"));
        // The gateway's ready hold is picked up meanwhile: home, loaded again for the switched account, counts none.
        gateway.state.holds.removeIf(h -> h.status.equals("READY_FOR_PICKUP"));
        sheet.binding.useCardButton.performClick();
        SignInTest.settle();

        assertTrue("the card screen closed after the switch", cards.isAdded() && !cards.isRemoving());
        assertEquals("[????homeAccountReadyLabel????, 0]", SignInTest.shownTexts(SignInTest.shown(main, HomeFragment.class).binding.readyLayout).toString());
        cards.dismiss();
        SignInTest.settle();
        cards = openCards(main);
        List<String> signedIn = new ArrayList<>();
        for (LibraryCardPagerFragment p : pages(cards)) {
            if (p.libraryCard.isDefault()) signedIn.add(p.libraryCard.barcode);
        }
        assertEquals("the chosen card is not the signed-in one", List.of(chosen), signedIn);
    }

    /** On the login screen that the card screen's add button opened, signs in with the stand-in's second card. */
    static void submitSecondCard(MainActivity main) throws Exception {
        LoginFragment login = SignInTest.shown(main, LoginFragment.class);
        login.binding.usernameInput.setText("21001000000033");
        login.binding.passwordInput.setText("4321");
        login.binding.loginButton.performClick();
        SignInTest.settle();
    }

    /** Signs in, adds the stand-in's second card on the card screen, closes that screen and returns the main screen. */
    private static MainActivity mainWithTwoCards() throws Exception {
        MainActivity main = SignInTest.signIn();
        openCards(main).binding.tabButton.performClick();
        SignInTest.settle();
        submitSecondCard(main);
        SignInTest.shown(main, LibraryCardFragment.class).dismiss();
        SignInTest.settle();
        return main;
    }

    private static LibraryCardFragment openCards(MainActivity main) throws Exception {
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.libraryCardImageButton.performClick();
        SignInTest.settle();
        return SignInTest.shown(main, LibraryCardFragment.class);
    }

    private static List<LibraryCardPagerFragment> pages(LibraryCardFragment cards) {
        List<LibraryCardPagerFragment> pages = new ArrayList<>();
        for (Fragment f : cards.getChildFragmentManager().getFragments()) {
            if (f instanceof LibraryCardPagerFragment) pages.add((LibraryCardPagerFragment) f);
        }
        return pages;
    }

    /** The shown page of the card that is not signed in with. */
    private static LibraryCardPagerFragment otherCardsPage(LibraryCardFragment cards) {
        assertEquals(2, cards.binding.viewPager.getAdapter().getItemCount());
        for (LibraryCardPagerFragment p : pages(cards)) {
            if (!p.libraryCard.isDefault() && p.getView() != null && p.getView().isShown()) return p;
        }
        throw new AssertionError("no shown page of a card other than the signed-in one");
    }

    /** The options sheet that the page's menu button opens. */
    private static LibraryCardSheetFragment optionsSheet(LibraryCardPagerFragment page) throws Exception {
        page.binding.contentBinding.menuButton.performClick();
        SignInTest.settle();
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof LibraryCardSheetFragment && f.isVisible()) return (LibraryCardSheetFragment) f;
        }
        throw new AssertionError("the card options sheet is not shown");
    }
}
