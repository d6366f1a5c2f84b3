/*
 * Bundles the unregister screen's one-argument callbacks into one Function1, and the index given
 * at construction picks what invoke does. Indices 0 to 2 take the clicked View: 0 and 2 navigate,
 * and 1 opens the confirmation dialog. Indices 3 and 4 take a String and either show it as a
 * critical message or load it into the header image. Any other index takes the dialog reference
 * and starts the unregister request. An instance holds only the fragment and the index, so the
 * binding and view model are read when it runs; case 1 creates an index-5 instance as the dialog's
 * confirm action, which links the dialog to the request.
 */
package briviria;

import app.settings.ToSettingsWebviewAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.navigation.NavController;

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

import androidx.lifecycle.ViewModelKt;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.settings.interaction.briviria.BriviRiaFragment;
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.Serializable;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Every branch that returns gives Unit.INSTANCE, so callers use it only for its side effects.
 */
public final class BriviRiaActions implements Function1 {
    /**
     * Chooses the switch branch in invoke: every value other than 0 to 4 falls to the default
     * unregister branch, for example the 5 built in case 1.
     */
    public final int actionId;
    public final BriviRiaFragment fragment;

    public BriviRiaActions(BriviRiaFragment briviRiaFragment, int i) {
        this.actionId = i;
        this.fragment = briviRiaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0: {
                View view = (View) obj;
                BriviRiaFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                ProfileStrings privacy = ProfileStrings.PRIVACY;
                // flowFor may return null for the privacy key, and then the click is ignored and
                // nothing is navigated to.
                SettingsNavigationFlow flow = SettingsFlows.flowFor(privacy);
                if (flow != null) {
                    String titleKey = privacy.getKey();
                    Presenter presenter = Presenter.UNREGISTER;
                    Intrinsics.checkNotNullParameter(titleKey, "titleKey");
                    Intrinsics.checkNotNullParameter(presenter, "presenter");
                    // The privacy key string becomes the web view's title key and is passed with
                    // the flow and the UNREGISTER presenter.
                    NavigationHelper.navigate(fragment, new ToSettingsWebviewAction(titleKey, flow, presenter, null, false));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                View view = (View) obj;
                BriviRiaFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                // A fragment that is not attached has no context, so the dialog is only shown
                // while it is attached.
                Context context = fragment.getContext();
                if (context != null) {
                    // The dialog text is the view model's lazy DialogMessage, which
                    // BriviRiaDialogProvider index 0 builds on its first read.
                    DialogMessage dialog = (DialogMessage) fragment.getViewModel().confirmationDialog$delegate.getValue();
                    BriviRiaViewModel viewModel = fragment.getViewModel();
                    // The dialog gets a validator bound to the view model's isValidBarcode method,
                    // an index-5 BriviRiaActions as the callback that launches the unregister
                    // request, and a SearchFilterLambda(8) as the remaining callback.
                    ActionDispatcher.showConfirmationDialog(context, dialog,
                            new DelegatingFunction(1, viewModel, BriviRiaViewModel.class, "isValidBarcode",
                                    "isValidBarcode(Ljava/lang/String;)Z", 0, 2),
                            new BriviRiaActions(fragment, 5), new SearchFilterLambda(8));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                View view = (View) obj;
                BriviRiaFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                NavController navController = IntentHelper.findNavController(fragment);
                Presenter presenter = Presenter.UNREGISTER;
                Intrinsics.checkNotNullParameter(presenter, "presenter");
                Bundle bundle = new Bundle();
                // Presenter goes into the bundle as a Parcelable if its class implements that
                // interface, and otherwise as a Serializable; the test is on the class, so the
                // same branch is taken on every call.
                if (Parcelable.class.isAssignableFrom(Presenter.class)) {
                    bundle.putParcelable("presenter", (Parcelable) (Object) presenter);
                } else {
                    if (!Serializable.class.isAssignableFrom(Presenter.class)) {
                        String message = Presenter.class.getName()
                                .concat(" must implement Parcelable or Serializable or must be an Enum.");
                        // A Presenter class with neither interface cannot be put into a Bundle, so
                        // navigation stops here with an exception.
                        throw new UnsupportedOperationException(message);
                    }
                    bundle.putSerializable("presenter", presenter);
                }
                // Navigates to the destination with this resource id, passing the presenter under
                // the key "presenter" and no navigation options.
                navController.navigate(2131362737, bundle, null);
                return Unit.INSTANCE;
            }
            case 3: {
                String message = (String) obj;
                BriviRiaFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only a non-blank message reaches the screen, so a blank error value shows
                // nothing.
                if (StringCaseUtils.isNotBlank(message)) {
                    androidx.databinding.j_2 binding = fragment.binding;
                    // The binding must be set before this runs; otherwise an
                    // uninitialized-property exception is thrown in place of the message.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root = binding.B;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    Intrinsics.checkNotNull(message);
                    // The message appears on the binding's root view with CRITICAL severity.
                    ViewUtilsKt.showMessage(root, message, Severity.CRITICAL, 28);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String imageUrl = (String) obj;
                BriviRiaFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only a non-blank URL is loaded; otherwise the header image keeps whatever it
                // already shows.
                if (StringCaseUtils.isNotBlank(imageUrl)) {
                    // requireContext throws if the fragment is not attached, so this branch relies
                    // on being called while the fragment is attached.
                    RequestManager requestManager = Glide.with(fragment.requireContext());
                    RequestBuilder builder = requestManager.asDrawable();
                    builder.load(imageUrl);
                    ToolbarScreenBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The Glide request starts once it is aimed at the header image view inside
                    // the binding's header layout.
                    builder.into(binding.headerLayout.headerImage);
                }
                return Unit.INSTANCE;
            }
            default: {
                DialogFragmentRef dialog = (DialogFragmentRef) obj;
                BriviRiaFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "it");
                BriviRiaViewModel viewModel = fragment.getViewModel();
                // The view model's state is set to EmptyState before the request is launched.
                viewModel.stateLiveData.setValue(EmptyState.INSTANCE);
                // UnregisterRequest runs in the view model's scope, so it keeps running after this
                // fragment's view is gone and is cancelled only when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnregisterRequest(viewModel, null));
                return Unit.INSTANCE;
            }
        }
    }
}
