/*
 * Each test starts a fresh gateway, turns the rating shelf flag on in the remote config, signs in
 * and finds views on home by id with findById. The tests then drive either the rating and comment
 * dialog or the rating sheet opened by a card's star button. In the sheet, the row to pick is
 * found by scanning the adapter's data for the RatingModel with the wanted rate, scrolling to it
 * so its view holder exists, and clicking it. Results are checked in the gateway's recorded
 * ratings, comments and shelf items for patron 501 and title S1001C8. rateFromShelf and
 * ratingOf501 let one test rate the same title several times and read the stored value back. The
 * flag is set in every test and is not turned off here.
 */
package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.download.RatingSheetFragment;
import com.selsanex.core.datamodels.RatingModel;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.viewhelpers.RatingCommentDialogFragment;
import config.RemoteConfigProvider;
import app.localization.FeatureKey;
import gateway.standin.GatewayState;
import gateway.standin.StandInGateway;
import java.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Rating and comment: with the remote flag on, a card of the home screen's rating shelf opens the rating and comment dialog;
 * the patron's rating (through the dialog's rating sheet) and comment reach the gateway. The shelf offers titles completed
 * within the last 30 days.
 */
@RunWith(HostRunner.class)
public class RatingCommentTest {
    private static StandInGateway gateway;

    /** A fresh gateway for each test: a rated title leaves the rating shelf. */
    @Before
    public void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void aPatronRatesAndCommentsATitleFromTheRatingShelf() throws Exception {
        // The flag is set before signIn, so it is already in place when home loads.
        RemoteConfigProvider.getRemoteConfig().putFetched(FeatureKey.RATE_SHELVES.getKey(), "true");
        MainActivity main = SignInTest.signIn();
        // The rating bar sits inside the shelf card. The loop below climbs to the card, the
        // nearest ancestor with a click listener.
        View card = findById(SignInTest.shown(main, HomeFragment.class).requireView(), R.id.viewRatingBar);
        assertNotNull("no rating shelf on home", card);
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();
        SignInTest.settle();

        RatingCommentDialogFragment dialog = SignInTest.shown(main, RatingCommentDialogFragment.class);
        // The header's start label opens the rating sheet, which the dialog keeps in its adapter
        // field.
        dialog.binding.headerLayout.getStartLabel().performClick();
        SignInTest.settle();
        RatingSheetFragment sheet = dialog.adapter;
        assertNotNull("the rating sheet did not open", sheet);
        // The sheet names the title being rated, here the shelf's title followed by the author
        // label.
        assertEquals("Clockwork Orchard ????bibAuthorAccessibilityLabel????", sheet.binding.textView.getText().toString());
        RecyclerView ratings = sheet.binding.recyclerView;
        int fourStars = 0;
        while (((RatingModel) sheet.ratingAdapter.getData().get(fourStars)).getRate() != 4.0f) fourStars++;
        // A view holder exists only for a bound row, so the list is scrolled to the row before it
        // is looked up.
        ratings.scrollToPosition(fourStars);
        SignInTest.settle();
        ratings.findViewHolderForAdapterPosition(fourStars).itemView.performClick();
        SignInTest.settle();

        // The comment is sent only by the save button, after the rating has already been picked in
        // the sheet.
        dialog.binding.commentInput.setText("Could not put it down.");
        SignInTest.settle();
        dialog.binding.saveButton.performClick();
        SignInTest.settle();

        boolean rated = false, commented = false;
        // The gateway holds the rate on a 0–100 scale: 4 stars are stored as 80 (4 × 20). The |=
        // loop checks every record for a match.
        for (GatewayState.Rating r : gateway.state.ratings) rated |= r.userId == 501 && r.metadataId.equals("S1001C8") && r.rating == 80;
        for (GatewayState.Comment c : gateway.state.comments) commented |= c.userId == 501 && c.metadataId.equals("S1001C8") && c.text.equals("Could not put it down.");
        assertTrue("the rating did not reach the gateway", rated);
        assertTrue("the comment did not reach the gateway", commented);
        // Saving closes the dialog, so the fragment is no longer added.
        assertFalse("the dialog is still shown after saving", dialog.isAdded());
    }

    /** A title completed more than 30 days ago is no longer offered: with no other, home shows no rating shelf. */
    @Test
    public void aTitleCompletedOver30DaysAgoIsNotOffered() throws Exception {
        RemoteConfigProvider.getRemoteConfig().putFetched(FeatureKey.RATE_SHELVES.getKey(), "true");
        // Moving the completion date 31 days back puts the title outside the 30-day window.
        for (GatewayState.ShelfItem item : gateway.state.shelfItems) if (item.metadataId.equals("S1001C8")) item.added = LocalDate.now().minusDays(31);
        HomeFragment home = SignInTest.shown(SignInTest.signIn(), HomeFragment.class);
        // Waiting for a known home text first makes the null check below mean "no shelf", not
        // "home not loaded yet".
        assertTrue("home did not load", SignInTest.shownTexts(home.requireView()).contains("Toddler Storytime"));
        assertNull("the old title is offered for rating", findById(home.requireView(), R.id.viewRatingBar));
    }

    @Test
    public void thePrivateSwitchMakesTheShelfItemPrivate() throws Exception {
        RemoteConfigProvider.getRemoteConfig().putFetched(FeatureKey.RATE_SHELVES.getKey(), "true");
        MainActivity main = SignInTest.signIn();
        View card = findById(SignInTest.shown(main, HomeFragment.class).requireView(), R.id.viewRatingBar);
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();
        SignInTest.settle();

        RatingCommentDialogFragment dialog = SignInTest.shown(main, RatingCommentDialogFragment.class);
        // Only a press of the switch counts, not a change from code.
        dialog.binding.privateSwitch.setPressed(true);
        // The click toggles the switch. The gateway is expected to mark the shelf item private for
        // this patron and title.
        dialog.binding.privateSwitch.performClick();
        SignInTest.settle();
        boolean hidden = false;
        for (GatewayState.ShelfItem s : gateway.state.shelfItems) hidden |= s.userId == 501 && s.metadataId.equals("S1001C8") && s.privateItem;
        assertTrue("the shelf item did not become private at the gateway", hidden);
    }

    @Test
    public void theStarButtonOfARatingShelfCardRatesTheTitle() throws Exception {
        RemoteConfigProvider.getRemoteConfig().putFetched(FeatureKey.RATE_SHELVES.getKey(), "true");
        MainActivity main = SignInTest.signIn();
        HomeFragment home = SignInTest.shown(main, HomeFragment.class);
        // The card's star button opens the rating sheet directly as a child fragment of home,
        // without the dialog.
        View star = findById(home.requireView(), R.id.ratingStarView);
        assertNotNull("no rating shelf on home", star);
        star.performClick();
        SignInTest.settle();

        RatingSheetFragment sheet = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (f instanceof RatingSheetFragment) sheet = (RatingSheetFragment) f;
        assertNotNull("the rating sheet did not open", sheet);
        assertEquals("Clockwork Orchard ????bibAuthorAccessibilityLabel????", sheet.binding.textView.getText().toString());
        RecyclerView ratings = sheet.binding.recyclerView;
        int threeStars = 0;
        while (((RatingModel) sheet.ratingAdapter.getData().get(threeStars)).getRate() != 3.0f) threeStars++;
        ratings.scrollToPosition(threeStars);
        SignInTest.settle();
        ratings.findViewHolderForAdapterPosition(threeStars).itemView.performClick();
        SignInTest.settle();

        boolean rated = false;
        // 3 stars are stored as 60 (3 × 20).
        for (GatewayState.Rating r : gateway.state.ratings) rated |= r.userId == 501 && r.metadataId.equals("S1001C8") && r.rating == 60;
        assertTrue("the rating did not reach the gateway", rated);
    }

    @Test
    public void aRatedTitleOfTheRatingShelfIsChangedAndThenRemoved() throws Exception {
        RemoteConfigProvider.getRemoteConfig().putFetched(FeatureKey.RATE_SHELVES.getKey(), "true");
        MainActivity main = SignInTest.signIn();
        HomeFragment home = SignInTest.shown(main, HomeFragment.class);
        rateFromShelf(home, 3.0f);
        // ratingOf501 returns the first matching record, so the next asserts pass only if a change
        // replaces the rating instead of adding a second record.
        assertEquals("the first rating did not reach the gateway", 60, ratingOf501("S1001C8"));

        rateFromShelf(home, 5.0f);
        assertEquals("the changed rating did not reach the gateway", 100, ratingOf501("S1001C8"));
        // The shelf card's rating bar shows the new rate, here 5 stars for the stored 100.
        assertEquals("the shelf does not show the changed rating", 5.0f,
                ((RatingBar) findById(home.requireView(), R.id.viewRatingBar)).getRating(), 0f);

        // Picking the row with rate 0 removes the rating: the gateway then holds none (-1), and
        // the bar shows 0.
        rateFromShelf(home, 0.0f);
        assertEquals("the rating was not removed at the gateway", -1, ratingOf501("S1001C8"));
        assertEquals("the shelf still shows the removed rating", 0.0f,
                ((RatingBar) findById(home.requireView(), R.id.viewRatingBar)).getRating(), 0f);
        // The sheet closes after a pick, so no rating sheet is left among home's child fragments.
        for (Fragment f : home.getChildFragmentManager().getFragments()) assertFalse("the rating sheet stayed open", f instanceof RatingSheetFragment);
    }

    /** Opens the rating sheet by the rating shelf card's star button and picks the row of the given rate. */
    private static void rateFromShelf(HomeFragment home, float rate) throws Exception {
        // The sheet is reopened by the star button on every call, since each pick closes it.
        View star = findById(home.requireView(), R.id.ratingStarView);
        assertNotNull("no rating shelf on home", star);
        star.performClick();
        SignInTest.settle();
        RatingSheetFragment sheet = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (f instanceof RatingSheetFragment) sheet = (RatingSheetFragment) f;
        assertNotNull("the rating sheet did not open", sheet);
        int row = 0;
        while (((RatingModel) sheet.ratingAdapter.getData().get(row)).getRate() != rate) row++;
        sheet.binding.recyclerView.scrollToPosition(row);
        SignInTest.settle();
        sheet.binding.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        SignInTest.settle();
    }

    /** The rating patron 501 holds on the title at the gateway, -1 when there is none. */
    private static int ratingOf501(String metadataId) {
        // Returns the first rating patron 501 holds on the title. -1 is returned when there is
        // none, and no stored rating is expected to have that value.
        for (GatewayState.Rating r : gateway.state.ratings) if (r.userId == 501 && r.metadataId.equals(metadataId)) return r.rating;
        return -1;
    }

    private static View findById(View view, int id) {
        // Depth-first search: the view itself is checked first, then each child in order, and the
        // first match is returned. It returns null when nothing matches, which the old-title test
        // relies on.
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findById(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
