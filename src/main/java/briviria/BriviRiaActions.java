package briviria;

import I7.q_2;

import J0.G_2;

import W7.j_2;

import app.analytics2.ProfileStrings;
import app.barcode.internal.ActionDispatcher;
import app.barcode.internal.IntentHelper;
import app.barcode.internal.NavigationHelper;
import app.dialog.DialogFragmentRef;
import app.download.DialogMessage;
import app.library.EmptyState;
import app.navigation2.DelegatingFunction;
import app.search.filter.SearchFilterLambda;
import app.support2.SettingsFlows;
import app.support2.StringCaseUtils;
import app.ui.binding2.ToolbarScreenBinding;
import app.view.util.Severity;
import app.view.util.ViewUtilsKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.Q_2;

import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.settings.interaction.briviria.BriviRiaFragment;
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow;
import com.bumptech.glide.i_2;

import java.io.Serializable;

import o9.z_2;

/**
 * One class serves several callbacks, chosen by actionId: 0 privacy link, 1 unregister button, 2
 * navigation with the unregister presenter, 3 error message, 4 header image, any other value
 * confirm action.
 */
public final class BriviRiaActions implements V7.b_2 {
    public final int actionId;
    public final BriviRiaFragment fragment;

    public BriviRiaActions(BriviRiaFragment briviRiaFragment, int i) {
        this.actionId = i;
        this.fragment = briviRiaFragment;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.actionId) {
            // Opens the privacy settings flow; if no flow is mapped to PRIVACY the click does
            // nothing.
            case 0: {
                View view = (View) obj;
                BriviRiaFragment fragment = this.fragment;
                j_2.f("this$0", fragment);
                j_2.f("it", view);
                ProfileStrings privacy = ProfileStrings.PRIVACY;
                SettingsNavigationFlow flow = SettingsFlows.flowFor(privacy);
                if (flow != null) {
                    String titleKey = privacy.getKey();
                    Presenter presenter = Presenter.UNREGISTER;
                    j_2.f("titleKey", titleKey);
                    j_2.f("presenter", presenter);
                    NavigationHelper.navigate(fragment, new SettingsFlowDirections(titleKey, flow, presenter, null, false));
                }
                return q_2.a;
            }
            case 1: {
                View view = (View) obj;
                BriviRiaFragment fragment = this.fragment;
                j_2.f("this$0", fragment);
                j_2.f("it", view);
                Context context = fragment.q();
                // A fragment no longer attached has no context, so the click is ignored instead of
                // showing a dialog.
                if (context != null) {
                    DialogMessage dialog = (DialogMessage) fragment.getViewModel().confirmationDialog$delegate.getValue();
                    BriviRiaViewModel viewModel = fragment.getViewModel();
                    ActionDispatcher.showConfirmationDialog(context, dialog,
                            new DelegatingFunction(1, viewModel, BriviRiaViewModel.class, "isValidBarcode",
                                    "isValidBarcode(Ljava/lang/String;)Z", 0, 2),
                            new BriviRiaActions(fragment, 5), new SearchFilterLambda(8));
                }
                return q_2.a;
            }
            case 2: {
                View view = (View) obj;
                BriviRiaFragment fragment = this.fragment;
                j_2.f("this$0", fragment);
                j_2.f("it", view);
                G_2 navController = IntentHelper.findNavController(fragment);
                Presenter presenter = Presenter.UNREGISTER;
                j_2.f("presenter", presenter);
                Bundle bundle = new Bundle();
                // A Bundle accepts only Parcelable or Serializable values, so the presenter is
                // stored as whichever it implements and anything else throws.
                if (Parcelable.class.isAssignableFrom(Presenter.class)) {
                    bundle.putParcelable("presenter", (Parcelable) (Object) presenter);
                } else {
                    if (!Serializable.class.isAssignableFrom(Presenter.class)) {
                        String message = Presenter.class.getName()
                                .concat(" must implement Parcelable or Serializable or must be an Enum.");
                        throw new UnsupportedOperationException(message);
                    }
                    bundle.putSerializable("presenter", presenter);
                }
                navController.j(2131362737, bundle, null);
                return q_2.a;
            }
            case 3: {
                String message = (String) obj;
                BriviRiaFragment fragment = this.fragment;
                j_2.f("this$0", fragment);
                // Blank messages are skipped so no empty snackbar is shown.
                if (StringCaseUtils.isNotBlank(message)) {
                    androidx.databinding.j_2 binding = fragment.binding;
                    // binding is null before the view is created or after it is destroyed;
                    // reaching here then throws.
                    if (binding == null) {
                        j_2.m("binding");
                        throw null;
                    }
                    View root = binding.B;
                    j_2.e("getRoot(...)", root);
                    j_2.c(message);
                    ViewUtilsKt.showMessage(root, message, Severity.CRITICAL, 28);
                }
                return q_2.a;
            }
            case 4: {
                String imageUrl = (String) obj;
                BriviRiaFragment fragment = this.fragment;
                j_2.f("this$0", fragment);
                // A blank URL is skipped so no image load starts with nothing to fetch.
                if (StringCaseUtils.isNotBlank(imageUrl)) {
                    i_2 requestManager = com.bumptech.glide.b_2.d(fragment.X());
                    Context context = requestManager.z;
                    com.bumptech.glide.b_2 glide = requestManager.y;
                    com.bumptech.glide.h_2 builder = new com.bumptech.glide.h_2(glide, requestManager, Drawable.class, context);
                    builder.d0 = imageUrl;
                    builder.f0 = true;
                    ToolbarScreenBinding binding = fragment.binding;
                    if (binding == null) {
                        j_2.m("binding");
                        throw null;
                    }
                    builder.y(binding.headerLayout.headerImage);
                }
                return q_2.a;
            }
            // Shows the empty state first, then starts the unregister request in the view model's
            // scope, so the request ends when the view model is cleared.
            default: {
                DialogFragmentRef dialog = (DialogFragmentRef) obj;
                BriviRiaFragment fragment = this.fragment;
                j_2.f("this$0", fragment);
                j_2.f("it", dialog);
                BriviRiaViewModel viewModel = fragment.getViewModel();
                viewModel.stateLiveData.j(EmptyState.INSTANCE);
                z_2.j(Q_2.h(viewModel), null, new UnregisterRequest(viewModel, null), 3);
                return q_2.a;
            }
        }
    }
}
