/*
 * Holds two home-screen actions in one no-argument function, chosen by caseIndex. Case 0 swaps the
 * toolbar logo for a title that shows the library name from the home view model, then shows the
 * tooltips anchored on that title. Case 1 also runs for any unknown index: it logs a performance
 * START and navigates the section holder's host to events with the HOME presenter. Both cases cast
 * receiver to HomeFragment. The two constructors fill receiver and target in different orders, so
 * each caller must pass the fragment in the matching position.
 */
package app.ui.actions.home;

import app.analytics.TraceAction;
import app.analytics2.MaterialType2;
import app.barcode.internal.ActionDispatcher;
import app.barcode.internal.BibFormatIcons;
import app.consortium.ConsortiumDialogHolder;
import app.librarycard.DialogEvent;
import app.librarycard.RefreshMode;
import app.librarycard.UiEvent;
import app.ui.binding2.CommentFormBaseBinding;
import app.ui.binding2.ConsortiumMemberBaseBinding;
import app.ui.binding2.ContentDescriptionBinding;
import app.ui.binding2.ToolbarBinding2;
import app.ui.actions.EventsFilterArgs;
import app.ui.actions.HomeSectionHolder;
import app.ui.items.ItemBinding;


import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selsanex.core.datamodels.BibsData;
import com.selsanex.core.datamodels.ShelfRowItem;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.content.res.AppCompatResources;

// Shared body for several no-argument lambdas; caseIndex picks which one runs.
public final class FragmentAction implements Function0 {
    /**
     * 0 selects the toolbar title; every other value, including unknown ones, selects the events
     * navigation.
     */
    public final int caseIndex;
    public final Object receiver;
    public final Object target;

    /**
     * Stores the fragment in receiver and the other object in target.
     */
    public FragmentAction(HomeFragment fragment, Object obj, int i) {
        this.caseIndex = i;
        this.receiver = fragment;
        this.target = obj;
    }

    /**
     * The argument order differs from the other constructor: the first argument becomes target and
     * the last becomes receiver. Both branches cast receiver to HomeFragment, so the last argument
     * must be that fragment.
     */
    public FragmentAction(Object obj, int i, Object obj2) {
        this.caseIndex = i;
        this.target = obj;
        this.receiver = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Bitmap bitmap = null;
        switch (this.caseIndex) {
            case 0:
                ToolbarBinding2 toolbarBinding2 = (ToolbarBinding2) this.target;
                // Each Intrinsics.checkNotNullParameter call throws if the captured value is null, naming the captured
                // variable.
                Intrinsics.checkNotNullParameter(toolbarBinding2, "$actionBar");
                HomeFragment homeFragment = (HomeFragment) this.receiver;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the title takes the logo's
                // place in the layout.
                toolbarBinding2.logo.setVisibility(8);
                TextView textView = toolbarBinding2.title;
                textView.setVisibility(0);
                // The name is read once from the view model's current value when this action runs.
                textView.setText((String) homeFragment.getHomeViewModel().libraryName.getValue());
                // The title text view is passed as the anchor for the mironix tooltips once it
                // is visible.
                HomeFragment.showMironixTooltips(homeFragment, null, textView);
                return Unit.INSTANCE;
            default:
            case 1:
                HomeFragment homeFragment2 = (HomeFragment) this.receiver;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                HomeSectionHolder homeSectionHolder = (HomeSectionHolder) this.target;
                Intrinsics.checkNotNullParameter(homeSectionHolder, "this$1");
                // The START trace is recorded before the navigation call is made.
                homeFragment2.getHomeViewModel().logPerformance(TraceAction.START);
                Presenter homePresenter = Presenter.HOME;
                Intrinsics.checkNotNullParameter(homePresenter, "presenter");
                // The checked presenter is wrapped in EventsFilterArgs, which is passed as the
                // navigation target.
                EventsFilterArgs eventsDirections = new EventsFilterArgs(homePresenter);
                // Navigation runs from the section holder's host, not from receiver, so that host
                // must be a HomeFragment or the cast throws.
                ActionDispatcher.navigate((HomeFragment) homeSectionHolder.host, eventsDirections);
                return Unit.INSTANCE;
        }
    }
}
