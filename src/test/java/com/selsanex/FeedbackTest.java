package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment;
import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessFragment;
import com.selsanex.ui.fragments.feedback.list.FeedbackListFragment;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.settings.SettingsFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Feedback: from settings, a feedback category's form sends the patron's words and feeling to the gateway. */
@RunWith(HostRunner.class)
public class FeedbackTest {

    private static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void feedbackFormIsSent() throws Exception {
        MainActivity main = SignInTest.signIn();
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.settingsImageButton.performClick();
        SignInTest.settle();
        RecyclerView rows = SignInTest.shown(main, SettingsFragment.class).requireView().findViewById(R.id.recyclerView);
        // getChildAt counts only attached rows, so position 5 has to be on screen without
        // scrolling.
        rows.getChildAt(5).performClick();
        SignInTest.settle();
        RecyclerView categories = SignInTest.shown(main, FeedbackListFragment.class).requireView().findViewById(R.id.recyclerView);
        categories.getChildAt(2).performClick();
        SignInTest.settle();
        FeedbackInputFragment input = SignInTest.shown(main, FeedbackInputFragment.class);
        find(input.requireView(), EditText.class, null).setText("Please stock more audiobooks.");
        View feeling = find(input.requireView(), TextView.class, "????feedbackFeelingPositive????");
        while (!feeling.hasOnClickListeners()) feeling = (View) feeling.getParent();
        feeling.performClick();
        SignInTest.settle();
        input.binding.actionButton.performClick();
        SignInTest.settle();
        assertEquals(1, gateway.state.feedback.size());
        assertTrue(gateway.state.feedback.toString(), gateway.state.feedback.toString().contains("Please stock more audiobooks."));
        // Taps the first MaterialButton on the success screen; the next line then requires the
        // input form to be showing again.
        find(SignInTest.shown(main, FeedbackInputSuccessFragment.class).requireView(), MaterialButton.class, null).performClick();
        SignInTest.settle();
        SignInTest.shown(main, FeedbackInputFragment.class);
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        // With text null any view of the type matches; with text given, the view is cast to
        // TextView, so a type that is not a TextView subclass throws ClassCastException on a
        // match.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
