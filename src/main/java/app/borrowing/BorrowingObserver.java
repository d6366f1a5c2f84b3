/*
 * Reacts to values pushed to a BorrowingFragment, and the kind fixed at construction picks the
 * update. Kind 0 hands new list data to the fragment's list adapter, records a finished trace and
 * fades the toolbar title. Kinds 1 to 4 restyle the toolbar's title, avatar and menu item. Kind 5
 * refreshes the screen after a true value, and kind 6 shows a UI event. Any other kind shows a
 * snackbar for a card removal result. Each branch casts the value to its own type, so each
 * observer must only receive values matching its kind. Every branch returns Unit.INSTANCE.
 */
package app.borrowing;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import app.ui.binding2.ListScreenBinding;

import app.barcode.internal.DescriptorChecks;
import app.barcode.internal.IntentHelper;
import app.barcode.internal.SnackbarUtils;
import app.barcode.internal.ToolbarTitleUtils;

import app.support2.ViewBindingAdapters;

import app.ui.actions.screen.FragmentAction;

import app.librarycard.CardRemovalType;
import app.librarycard.DialogEvent;
import app.librarycard.SnackbarEvent;
import app.librarycard.UiEvent;

import app.analytics.TraceAction;

import app.core.EmptyState;

import app.view.util.Severity;

import app.base2.AnalyticsViewModel;

import app.ui2.ManualCheckoutBinder;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.E_2;

import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A class that represents an observer for {@link BorrowingFragment}.
 */
public final class BorrowingObserver implements Function1 {
  public final BorrowingFragment fragment;
  /**
   * Every value outside 0 to 6 takes the default branch in invoke.
   */
  public final int kind;

  public BorrowingObserver(
      final BorrowingFragment fragment,
      final int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object value) {
    switch (kind) {
      case 0:
        {
          // Kind 0: the items reach the adapter before the trace is recorded as FINISH.
          final BorrowingListDataModel listData = (BorrowingListDataModel) value;
          final E_2 fragmentEndAnimation = fragment.listAdapter;
          fragmentEndAnimation.o(listData.items);
          fragment.getViewModel().recordTrace(TraceAction.FINISH);
          final ListScreenBinding binding = fragment.binding;
          final Toolbar toolbar = binding.toolbar;
          ToolbarTitleUtils.fadeOutTitle(toolbar);
          return Unit.INSTANCE;
        }
      case 1:
        {
          // Kind 1: the string is applied to the title as a background tint. Nothing happens when
          // the toolbar has no title view.
          final String modelOrNull = (String) value;
          final ListScreenBinding mapLayout = fragment.binding;
          final Toolbar toolbar = mapLayout.toolbar;
          final TextView title = BorrowingFragment.findTitleView(toolbar);
          if (title != null) ViewBindingAdapters.setBackgroundTint(title, modelOrNull);
          return Unit.INSTANCE;
        }
      case 2:
        {
          // Kind 2 hides the title and shows the avatar, filling it with the image the string
          // refers to.
          final String view = (String) value;
          final ListScreenBinding toolbarManager = fragment.binding;
          final Toolbar toolbar = toolbarManager.toolbar;
          final TextView title = BorrowingFragment.findTitleView(toolbar);
          if (title != null) {
            title.setVisibility(View.GONE);
          }
          final CircleImageView avatarView = BorrowingFragment.findAvatarView(toolbar);
          if (avatarView != null) {
            avatarView.setVisibility(View.VISIBLE);
            // Glide loads the string as a Bitmap into the avatar. Nothing is loaded when the
            // toolbar has no avatar view.
            final RequestBuilder candidate =
                Glide
                    .with(avatarView.getContext())
                    .asBitmap();
            candidate.load(view);
            candidate.into(avatarView);
          }
          return Unit.INSTANCE;
        }
      case 3:
        {
          // Kind 3 reverses kind 2: the avatar is hidden and the title is shown with the given
          // text. The title's content description and the menu item's title come from the view
          // model's title, not from the value.
          final String nullPromotion = (String) value;
          final ListScreenBinding binding =
              fragment.binding;
          final Toolbar toolbar = binding.toolbar;
          final CircleImageView avatarView = BorrowingFragment.findAvatarView(toolbar);
          if (avatarView != null) {
            avatarView.setVisibility(View.GONE);
          }
          final TextView titleView = BorrowingFragment.findTitleView(toolbar);
          if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(nullPromotion);
            titleView.setContentDescription(fragment.getViewModel().getTitle());
          }
          // Unlike the title and avatar lookups, the menu item is used without a null check, so
          // findMenuItem must find it.
          final MenuItem logoutMenuItem =
              BorrowingFragment.findMenuItem(toolbar);
          DescriptorChecks.setDescriptionOrTitle(logoutMenuItem, fragment.getViewModel().getTitle());
          logoutMenuItem.setTitle(fragment.getViewModel().getTitle());
          return Unit.INSTANCE;
        }
      case 4:
        {
          // Kind 4 uses one string as the accessible description of the avatar, the title and the
          // menu item, and also as the menu item's title.
          final String x = (String) value;
          final ListScreenBinding binding =
              fragment.binding;
          final Toolbar toolbar = binding.toolbar;
          final CircleImageView avatarView = BorrowingFragment.findAvatarView(toolbar);
          if (avatarView != null) {
            avatarView.setContentDescription(x);
          }
          final TextView title = BorrowingFragment.findTitleView(toolbar);
          if (title != null) {
            title.setContentDescription(x);
          }
          final MenuItem menuItem =
              BorrowingFragment.findMenuItem(toolbar);
          menuItem.setTitle(x);
          DescriptorChecks.setDescriptionOrTitle(menuItem, x);
          return Unit.INSTANCE;
        }
      case 5:
        {
          final Boolean result = (Boolean) value;
          // Kind 5 acts only on true; false returns without touching the screen.
          if (result.booleanValue()) {
            final ListScreenBinding binding =
                fragment.binding;
            final View root = binding.getRoot();
            // A success snackbar shows the list view model's message. Then emptyStateLive is given
            // EmptyState.INSTANCE, the account, cards and list are refreshed, and the analytics
            // view model's signedInTextLive is set to the same true value.
            final ManualCheckoutBinder snackbar = SnackbarUtils.makeSnackbar(root);
            SnackbarUtils.setMessageWithSeverity(
                snackbar, fragment.getListViewModel().getMessage(), Severity.SUCCESS);
            snackbar.show();
            fragment.getViewModel().emptyStateLive.j(EmptyState.INSTANCE);
            fragment.getViewModel().refreshAccount();
            fragment.getViewModel().refreshCards();
            fragment.getListViewModel().refresh();
            ((AnalyticsViewModel) fragment.analyticsViewModel.getValue()).signedInTextLive.setValue(result);
            fragment.O();
          }
          return Unit.INSTANCE;
        }
      case 6:
        {
          final UiEvent variable = (UiEvent) value;
          // Only DialogEvent and SnackbarEvent are handled; any other UiEvent throws
          // NoWhenBranchMatchedException.
          if (variable instanceof DialogEvent) {
            // A DialogEvent is shown through IntentHelper with its message and a FragmentAction
            // built from the fragment and the event.
            IntentHelper.observe(
                fragment.requireContext(),
                ((DialogEvent) variable).message,
                new FragmentAction(fragment, 15, variable));
          } else if (variable instanceof SnackbarEvent) {
            // A SnackbarEvent is shown with CRITICAL severity, using its message's text.
            final ListScreenBinding binding =
                fragment.binding;
            final View root = binding.getRoot();
            final ManualCheckoutBinder snackbar = SnackbarUtils.makeSnackbar(root);
            SnackbarUtils.setMessageWithSeverity(
                snackbar, ((SnackbarEvent) variable).message.text, Severity.CRITICAL);
            snackbar.show();
          } else {
            throw new NoWhenBranchMatchedException();
          }
          return Unit.INSTANCE;
        }
      default:
        {
          // The default branch expects a Pair of a Boolean and a removal type. A false first
          // element shows nothing. A true one shows the manual message when the second element is
          // CardRemovalType.MANUAL, and the automatic message for any other second value,
          // including null.
          final Pair success = (Pair) value;
          if ((Boolean) success.getFirst()) {
            final ListScreenBinding binding =
                fragment.binding;
            final View root = binding.getRoot();
            final ManualCheckoutBinder snackbar = SnackbarUtils.makeSnackbar(root);
            SnackbarUtils.setMessageWithSeverity(
                snackbar,
                (success.getSecond() == CardRemovalType.MANUAL)
                    ? fragment.getListViewModel().getManualMessage()
                    : fragment.getListViewModel().getAutoMessage(),
                Severity.SUCCESS);
            snackbar.show();
          }
          return Unit.INSTANCE;
        }
    }
  }
}
