package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.localization.FeatureKey;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.activities.mironix.LibraryMembersSelectionActivity;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;
import com.selsanex.ui.fragments.consortiamembers.MembersFragment;
import config.RemoteConfigProvider;
import gateway.standin.StandInGateway;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A member library removed from the consortium: the patron picked a member library at the start and signed in there; once the
 * consortium drops that member, the next start shows the removed error, whose select-another-library button returns
 * the patron to the member list.
 */
@RunWith(HostRunner.class)
public class MemberRemovedTest {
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
        gateway.state.libraries.get("lakeside").consortiumMember = true;
    }

    @Test
    public void removedMemberSendsThePatronBackToTheMemberList() throws Exception {
        MembersFragment members = MembersTest.memberList();
        FragmentActivity selection = members.requireActivity();
        MembersTest.pick(members, "Lakeside Library");
        Intent next = shadowOf(selection).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        // Lakeside's patron signs in, which keeps Lakeside as the chosen member library.
        next = MembersTest.signInAtLakeside(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        gateway.state.libraries.get("lakeside").consortiumMember = false;
        Activity splash = SignInTest.start();
        List<String> texts = SignInTest.shownTexts(splash.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("????selectAnotherLibraryMessage????"));
        View another = LibraryErrorsTest.find(splash.getWindow().getDecorView(), "????selectAnotherLibrary????");
        assertNotNull("no select-another-library button: " + texts, another);
        another.performClick();
        SignInTest.settle();
        next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the member list did not open", next);
        assertEquals(LibraryMembersSelectionActivity.class.getName(), next.getComponent().getClassName());
    }
}
