package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.actions.HomeSectionHolder;
import com.selsanex.core.datamodels.StaffListData;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.shared.webview.DialogWebViewFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Staff lists: a list of home's staff lists section opens the list's page under the list's name; a row bound again
 * shows no photo of the list it showed before.
 */
@RunWith(HostRunner.class)
public class StaffListTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    @Test
    public void aStaffListOpensItsPage() throws Exception {
        MainActivity main = SignInTest.signIn();
        View list = LocationDetailTest.findText(SignInTest.shown(main, HomeFragment.class).requireView(), "Cozy Winter Reads");
        while (!list.hasOnClickListeners()) list = (View) list.getParent();
        list.performClick();
        SignInTest.settle();
        assertEquals("https://hpl.library.test/list/21?locale=en-US", EventsTest.shownPage(main));
        DialogWebViewFragment page = SignInTest.shown(main, DialogWebViewFragment.class);
        assertTrue(SignInTest.shownTexts(page.requireView()).toString(), SignInTest.shownTexts(page.requireView()).contains("Cozy Winter Reads"));
    }

    /** A row that showed a list's photo, bound again to a list without an image URL, shows no photo. */
    @Test
    public void aReboundStaffRowShowsNoEarlierPhoto() throws Exception {
        MainActivity main = SignInTest.signIn();
        View row = LocationDetailTest.findText(SignInTest.shown(main, HomeFragment.class).requireView(), "Cozy Winter Reads");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        HomeSectionHolder holder = (HomeSectionHolder) ((RecyclerView) row.getParent()).getChildViewHolder(row);
        ImageView photo = row.findViewById(R.id.bookImage);
        assertNotNull(photo.getDrawable());
        holder.bind(new StaffListData(22L, null, "Stories for Young Explorers", null, "staff_picks", "public", null));
        assertNull(photo.getDrawable());
    }
}
