/*
 * Reacts to the values MembersFragment observes, and kind picks the reaction in invoke. Kind 0
 * toggles the empty-state view, 1 hands a new member list to the adapter, 2 routes to another
 * activity, a parent screen or a web page, 3 starts logout, 4 shows an error message, and any
 * other kind switches between the error layout and the search list. Branches that touch the
 * fragment's binding, membersAdapter or logoutUtility throw an uninitialized-property error if
 * that field is unset, so these callbacks must only run after those fields are assigned.
 */
package account;

import app.ui.actions.screen.CallbackDispatcher;

import app.ui.binding2.SearchListBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import app.barcode.internal.IntentHelper;
import helpers.NavHelper;

import app.view.util.Severity;
import app.view.util.ViewUtilsKt;

import app.core.ErrorState;
import app.core.HomeListItem;
import app.core.LogoutUtility;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.E_2;

import app.text.UrlUtils;

import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;
import com.selsanex.ui.fragments.consortiamembers.MembersFragment;

import java.util.List;

public final class MembersFragmentActions implements Function1 {
   /**
    * Chooses the branch in invoke; any value other than 0 to 4 is handled as the error-state
    * update.
    */
   public final int kind;
   public final MembersFragment fragment;

   public MembersFragmentActions(MembersFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            Boolean visible = (Boolean) value;
            MembersFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            SearchListBinding binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedProperty("binding");
               throw null;
            }

            View root = binding.emptyStateBinding.B;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // 0 is View.VISIBLE and 8 is View.GONE, so false removes the empty state from the
            // layout.
            root.setVisibility(visible.booleanValue() ? 0 : 8);
            return Unit.INSTANCE;
         }
         case 1: {
            List members = (List) value;
            MembersFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            E_2 adapter = fragment.membersAdapter;
            if (adapter == null) {
               Intrinsics.throwUninitializedProperty("membersAdapter");
               throw null;
            }

            Intrinsics.checkNotNull(members);
            adapter.o((List) null);
            adapter.o(members);
            return Unit.INSTANCE;
         }
         case 2: {
            NavigationTarget target = (NavigationTarget) value;
            MembersFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(target, "navigationFlow");
            // A target other than the four listed cases throws NoWhenBranchMatchedException.
            switch (target) {
               case ONBOARDING: {
                  Activity activity = fragment.requireActivity();
                  activity.startActivity(new Intent(activity, OnboardingActivity.class));
                  break;
               }
               case MAIN: {
                  Activity activity = fragment.requireActivity();
                  activity.startActivity(new Intent(activity, MainActivity.class));
                  break;
               }
               case HOME: {
                  Bundle result = new Bundle();
                  // The flag goes to the parent fragment manager under the same request key, so a
                  // listener registered for memberLibrarySwitched learns that a member library was
                  // picked.
                  result.putBoolean("memberLibrarySwitched", true);
                  fragment.getParentFragmentManager().setFragmentResult("memberLibrarySwitched", result);
                  NavHelper.findNavController(fragment).m(2131361947, false);
                  break;
               }
               case WEBSITE: {
                  String url = fragment.getViewModel().websiteUrl;
                  // Without a website URL in the view model nothing is opened, and the branch
                  // still returns normally.
                  if (url != null) {
                     IntentHelper.openUrl(fragment.requireActivity(), url);
                  }
                  break;
               }
               default:
                  throw new NoWhenBranchMatchedException();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            boolean shouldLogout = (Boolean) value;
            MembersFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // A false value is ignored; only true starts logout.
            if (shouldLogout) {
               LogoutUtility logoutUtility = fragment.logoutUtility;
               if (logoutUtility == null) {
                  Intrinsics.throwUninitializedProperty("logoutUtility");
                  throw null;
               }

               logoutUtility.logout(fragment.requireContext(), new CallbackDispatcher(24, fragment));
            }

            return Unit.INSTANCE;
         }
         case 4: {
            String message = (String) value;
            MembersFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Null and blank messages are skipped; anything else is shown on the binding root with
            // CRITICAL severity.
            if (message != null && !UrlUtils.isBlank(message)) {
               androidx.databinding.j_2 binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedProperty("binding");
                  throw null;
               }

               View root = binding.B;
               Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
               ViewUtilsKt.showMessage(root, message, Severity.CRITICAL, 28);
            }

            return Unit.INSTANCE;
         }
         default: {
            HomeListItem state = (HomeListItem) value;
            MembersFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            SearchListBinding binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedProperty("binding");
               throw null;
            }

            View stateView = binding.resultsBinding.B;
            Intrinsics.checkNotNullExpressionValue(stateView, "getRoot(...)");
            // Only an ErrorState shows the results layout; every other state shows the search view
            // and recycler view instead, so exactly one of the two sides is visible.
            boolean isError = state instanceof ErrorState;
            int hidden = 8;
            stateView.setVisibility(isError ? 0 : 8);
            SearchListBinding searchBinding = fragment.binding;
            if (searchBinding == null) {
               Intrinsics.throwUninitializedProperty("binding");
               throw null;
            }

            View searchView = searchBinding.searchView;
            Intrinsics.checkNotNullExpressionValue(searchView, "searchView");
            boolean showList = !isError;
            searchView.setVisibility(showList ? 0 : 8);
            SearchListBinding listBinding = fragment.binding;
            if (listBinding == null) {
               Intrinsics.throwUninitializedProperty("binding");
               throw null;
            }

            View recyclerView = listBinding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            recyclerView.setVisibility(showList ? 0 : hidden);
            return Unit.INSTANCE;
         }
      }
   }
}
