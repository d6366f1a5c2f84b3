package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.localization.FeatureKey;
import app.ui.binding2.TabbedBinding;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.activities.mironix.LibraryMembersSelectionActivity;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;
import com.selsanex.ui.activities.onboarding.OnboardingFragment;
import com.selsanex.ui.fragments.consortiamembers.MembersFragment;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.onboarding.login.LoginFragment;
import config.RemoteConfigProvider;
import gateway.standin.GatewayState;
import gateway.standin.StandInGateway;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Consortium members: with consortium support on, the splash of a consortium library opens the member list; the
 * patron picks a member library and signs in there with that library's card; home's library name opens the list again.
 */
@RunWith(HostRunner.class)
public class MembersTest {

    private static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    /** The remote config outlives the test, so consortium support is turned off again for the tests after it. */
    @After
    public void turnOffConsortiumSupport() {
        RemoteConfigProvider.getRemoteConfig().putFetched(FeatureKey.MIRONIX_SUPPORT.getKey(), "false");
    }

    @Test
    public void pickedMemberLibraryTakesItsOwnCard() throws Exception {
        MembersFragment members = memberList();
        FragmentActivity selection = members.requireActivity();
        pick(members, "Lakeside Library");

        Intent next = shadowOf(selection).getNextStartedActivity();
        assertNotNull("nothing started after picking a member", next);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        next = signInAtLakeside(next);
        assertNotNull("nothing started after sign-in at the member library", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Home's library name opens the member list; picking a member goes back to home, which loads again (here the
     * same library, whose messages the gateway withdrew meanwhile: none is unread any more).
     */
    @Test
    public void switchingTheMemberFromHomeReloadsHome() throws Exception {
        MembersFragment members = memberList();
        pick(members, "Lakeside Library");
        Intent next = signInAtLakeside(shadowOf(members.requireActivity()).getNextStartedActivity());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        SignInTest.settle();
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.logoTextView.performClick();
        SignInTest.settle();
        List<GatewayState.Message> withdrawn = new ArrayList<>(gateway.state.messages);
        gateway.state.messages.clear();
        try {
            pick(SignInTest.shown(main, MembersFragment.class), "Lakeside Library");
            View messages = SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.libraryMessageImageButton;
            assertTrue(messages.getContentDescription().toString(), messages.getContentDescription().toString().endsWith("LabelZero????"));
        } finally {
            gateway.state.messages.addAll(withdrawn);
        }
    }

    /** Taps the member library of that name in the member list. */
    static void pick(MembersFragment members, String name) throws Exception {
        RecyclerView list = find(members.requireView(), RecyclerView.class);
        View member = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SignInTest.shownTexts(list.getChildAt(i)).contains(name)) member = list.getChildAt(i);
        }
        assertNotNull(name + " is not listed: " + SignInTest.shownTexts(list), member);
        member.performClick();
        SignInTest.settle();
    }

    /** Opens the onboarding that the intent starts and signs in with Lakeside's patron (the gateway takes this card only at Lakeside Library); returns what that started. */
    static Intent signInAtLakeside(Intent onboardingIntent) throws Exception {
        FragmentActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, onboardingIntent).setup().get();
        SignInTest.settle();
        TabbedBinding tabs = DataBindingUtil.getBinding(SignInTest.shown(onboarding, OnboardingFragment.class).requireView());
        tabs.loginButton.performClick();
        SignInTest.settle();
        LoginFragment login = SignInTest.shown(onboarding, LoginFragment.class);
        login.binding.usernameInput.setText("21002000000025");
        login.binding.passwordInput.setText("5678");
        login.binding.loginButton.performClick();
        SignInTest.settle();
        return shadowOf(onboarding).getNextStartedActivity();
    }

    /** A long member list offers a search box; typing narrows the list to the members whose name starts so. */
    @Test
    public void searchNarrowsALongMemberList() throws Exception {
        for (int i = 1; i <= 11; i++) {
            gateway.state.libraries.put("member" + i, new GatewayState.Library(2000 + i, "member" + i, "Member Library " + i, "Member " + i));
        }
        try {
            MembersFragment members = memberList();
            SearchView search = find(members.requireView(), SearchView.class);
            assertTrue("no search box for 13 members", search.isShown());
            search.setQuery("LAKE", false);
            SignInTest.settle();
            RecyclerView list = find(members.requireView(), RecyclerView.class);
            assertEquals(1, list.getChildCount());
            assertTrue(SignInTest.shownTexts(list).toString(), SignInTest.shownTexts(list).contains("Lakeside Library"));
        } finally {
            for (int i = 1; i <= 11; i++) gateway.state.libraries.remove("member" + i);
        }
    }

    /** With consortium support on, the launcher opens the member list: its fragment. */
    static MembersFragment memberList() throws Exception {
        RemoteConfigProvider.getRemoteConfig().putFetched(FeatureKey.MIRONIX_SUPPORT.getKey(), "true");
        Intent next = shadowOf(SignInTest.start()).getNextStartedActivity();
        assertEquals(LibraryMembersSelectionActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity selection = Robolectric.buildActivity(LibraryMembersSelectionActivity.class, next).setup().get();
        SignInTest.settle();
        for (Fragment f : selection.getSupportFragmentManager().getFragments()) {
            if (f instanceof MembersFragment) return (MembersFragment) f;
        }
        throw new AssertionError("the member list is not shown");
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
