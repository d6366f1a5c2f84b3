/*
 * Builds MainActivity through Robolectric and checks generated binding classes. The activity's
 * binding must expose the same navigation view found by id, and an inflated header row must expose
 * its views and show a bound label. A search row with nothing set must bind to empty text.
 * executePendingBindings runs before each read because data binding applies bound values later,
 * not when a variable is set.
 */
package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import app.borrowing.LabelData;
import app.borrowing.MarginSize;
import app.borrowing.PaddingSize;
import app.borrowing.SizeAttributes;
import app.ui.binding2.BibItemBinding;
import app.ui.binding2.BottomNavBinding;
import app.ui.binding2.SizedLabelBinding;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The generated mapper hands each layout its binding class, with its views, and bound values show. */
@RunWith(HostRunner.class)
public class DataBindingTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    @Test
    public void mainLayoutAndItemLayoutBindTheirViewsAndValues() {
        // The main activity's onCreate calls DataBindingUtil.setContentView on its layout.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavBinding main = activity.binding;
        // assertSame, not just non-null: the binding must hold the very view in the activity's
        // hierarchy.
        assertSame(activity.findViewById(R.id.navView), main.getNavView());

        SizedLabelBinding row = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_borrowing_header,
                new FrameLayout(activity), false);
        assertNotNull(row.container);
        assertNotNull(row.titleView);
        assertNotNull(row.subtitleView);
        // The first MarginSize and PaddingSize constants are used; only the title and subtitle
        // texts are checked afterwards.
        row.setLabel(new LabelData("checked-out", "Checked out", "2 items",
                new SizeAttributes(MarginSize.values()[0], PaddingSize.values()[0]), null));
        row.executePendingBindings();
        assertEquals("Checked out", row.titleView.getText().toString());
        assertEquals("2 items", row.subtitleView.getText().toString());
    }

    /** A search row bound before its availability format is set clears its views instead of throwing. */
    @Test
    public void aSearchRowWithoutAFormatBindsEmpty() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BibItemBinding row = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_search_availability,
                new FrameLayout(activity), false);
        // No variable is set before binding, so the title must come out as empty text rather than
        // throwing.
        row.executePendingBindings();
        assertEquals("", row.titleView.getText().toString());
    }
}
