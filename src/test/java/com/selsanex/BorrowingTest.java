package com.selsanex;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import gateway.standin.StandInGateway;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The borrowing tab lists the signed-in patron's borrowing rows from the gateway. */
@RunWith(HostRunner.class)
public class BorrowingTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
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

    private static void collect(View view, List<RecyclerView> lists) {
        if (!view.isShown()) return;
        if (view instanceof RecyclerView) lists.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), lists);
        }
    }
}
