/*
 * Routes one single-argument callback to the code for its kind, casting the input and the captured
 * target to what that kind expects. Each case returns Unit except kind 17, which returns a
 * Boolean. The locals declared before the switch give per-call defaults: a zero position for kind
 * 13's loop, an empty details string for kinds 22 and 23, and a null consortium flag for kind 18.
 * Any kind without a case, known or not, goes to the user-switch list branch.
 */
package app.ui.actions.screen;


import app.ui.binding2.ConsortiumMemberBaseBinding;
import app.ui.binding2.ContentDescriptionBinding;

import kotlin.collections.CollectionsKt;

import app.barcode.CameraPreviewBinder;
import app.barcode.internal.NavigationHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.checkout2.CheckoutErrorFragment2;
import app.checkout2.CheckoutErrorFragmentArgs;
import app.checkout2.SolvoNiaErrorFragmentArgs;
import app.core.ConfirmEvent;
import app.core.HomeListItem;
import app.core.LibraryInfoProvider;
import app.core.SuccessState;
import app.consortium.ConsortiumDialogHolder;
import kotlin.jvm.functions.Function1;
import app.gps.GpsListener;
import app.localization.FeatureFlag;
import app.locations2.LocationSelectionViewModel;
import app.login.LoginStatus;
import app.maps.SortComparator;
import app.onboarding.ForgotPasswordSuccessFragmentArgs;
import app.permissions.PermissionResult;
import app.search.sheet.userswitch.SavedSearchesAdapter;
import app.settings.LogoutItem;
import app.settings.NavigationRowItem;
import app.settings.SettingsHeaderItem;
import app.settings.SettingsRowData;
import app.settings.SettingsRowType;
import app.settings.SettingsSectionData;
import app.settings.UserCardData;
import app.settings.UserCardItem;
import app.ui.adapters.SitesHolder;
import app.userswitch.UserSwitchSheet;


import navigationargs.LogoFragment;

import nfc.LibraryViewModel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.ListAdapter;

import com.selsanex.core.datamodels.BibsData;
import com.selsanex.core.datamodels.BranchData;
import com.selsanex.core.datamodels.Consortium;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.Outcome;
import com.selsanex.core.datamodels.ParentLibraryInformation;
import com.selsanex.helpers.Presenter;
import com.selsanex.network.apicalls.login.NavigationTransition;
import com.selsanex.ui.activities.mironix.LibraryMembersSelectionActivity;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;
import com.selsanex.ui.activities.registration.RegistrationActivity;
import com.selsanex.ui.fragments.checkout.error.CheckoutErrorFragment;
import com.selsanex.ui.fragments.checkout.error.SolvoNiaErrorFragment;
import com.selsanex.ui.fragments.consortiamembers.NavigateFrom;
import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessFragment;
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordSuccessFragment;
import com.selsanex.ui.fragments.settings.SettingsFragment;
import com.selsanex.ui.fragments.settings.interaction.aboutthisapp.AboutAppFragment;


import java.util.ArrayList;
import java.util.List;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}; {@code target} is the captured receiver.
 */
public final class CallbackRouter implements Function1 {

    /**
     * Selects the case in invoke. Values with no case go to the default branch, which casts target
     * to UserSwitchSheet.
     */
    public final int kind;
    public final Object target;

    public CallbackRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        // The running section position for kind 13, starting at 0 on every call.
        int initialIndex = 0;
        // Kinds 22 and 23 send this when no other error details are found, so the dialog gets an
        // empty string rather than null.
        String fallbackDetails = "";
        // Kind 18's consortium flag from library information. It stays null when that information
        // or its consortium is missing.
        Boolean consortiumValue = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 7: {
                PermissionResult result = (PermissionResult) input;
                GpsListener gpsListener = (GpsListener) target;
                Intrinsics.checkNotNullParameter(gpsListener, "$gpsListener");
                // A null launcher means nothing is requested. Otherwise fine and coarse location
                // are asked for together in one launch.
                ActivityResultLauncher launcher = (ActivityResultLauncher) gpsListener.permissionLauncher;
                if (launcher != null) {
                    launcher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                }
                return unit;
            }
            case 11: {
                BibsData data = (BibsData) input;
                SitesHolder holder = (SitesHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(data, "it");
                // Forwards the bib to the holder's theme callback; when that callback is null, the
                // bib is dropped.
                Function1 theme = holder.theme;
                if (theme != null) {
                    theme.invoke(data);
                }
                return unit;
            }
            case 12: {
                View view = (View) input;
                ForgotPasswordSuccessFragment fragment = (ForgotPasswordSuccessFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                ForgotPasswordSuccessFragmentArgs args = (ForgotPasswordSuccessFragmentArgs) fragment.navArgs.getValue();
                NavigationTransition transition = NavigationTransition.FROM_LIBRARY_CARD;
                // Coming from the library card flow pops back to one fixed destination, and any
                // other transition pops to another. The false argument keeps that destination on
                // the stack.
                if (args.transition == transition) {
                    NavigationHelper.findNavController(fragment).popBackStack(2131362272, false);
                } else {
                    NavigationHelper.findNavController(fragment).popBackStack(2131362316, false);
                }
                return unit;
            }
            case 13: {
                List list = (List) input;
                SettingsFragment fragment = (SettingsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ListAdapter adapter = fragment.settingsAdapter;
                if (adapter == null) {
                    // Reading the adapter before it is set throws an
                    // UninitializedPropertyAccessException naming settingsAdapter.
                    Intrinsics.throwUninitializedPropertyAccessException("settingsAdapter");
                    throw null;
                }
                // A null list throws here, before any rows are built.
                Intrinsics.checkNotNull(list);
                ArrayList rows = new ArrayList<>();
                for (Object item : list) {
                    int next = initialIndex + 1;
                    // next is computed first. A negative position can only come from int overflow,
                    // and throwIndexOverflow then throws.
                    if (initialIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    SettingsSectionData section = (SettingsSectionData) item;
                    SettingsRowType rowType = section.viewType;
                    // Branches on the enum's ordinal. Ordinal 2 adds a user card, ordinal 1 adds a
                    // logout row, and any other ordinal adds a header followed by one navigation
                    // row per entry.
                    int ordinal = rowType.ordinal();
                    List rowList = section.rowList;
                    switch (ordinal) {
                        case 2: {
                            // Only the first row of a card section is read. A null libraryCard
                            // adds nothing, and an empty rowList makes first throw
                            // NoSuchElementException.
                            UserCardData userCard = ((SettingsRowData) CollectionsKt.first(rowList)).libraryCard;
                            if (userCard != null) {
                                rows.add(new UserCardItem(userCard));
                                break;
                            }
                            break;
                        }
                        case 1: {
                            String headerName = section.headerName;
                            // The header name fills both arguments of the logout row, and the
                            // section's rows are not read.
                            rows.add(new LogoutItem(headerName, headerName));
                            break;
                        }
                        default: {
                            String headerName = section.headerName;
                            // Sections after the second one get the smaller top padding.
                            int topPadding = initialIndex > 1 ? 2131165457 : 2131166013;
                            // The position counts every section, including card and logout ones.
                            // With sections [card, logout, general], the general header sits at
                            // position 2 and takes 2131165457.
                            rows.add(new SettingsHeaderItem(headerName, topPadding, headerName));
                            for (SettingsRowData row : (List<SettingsRowData>) rowList) {
                                String title;
                                rows.add(new NavigationRowItem(title = row.rowTitle, title, row.navigationType));
                            }
                            break;
                        }
                    }
                    // The position advances after the switch, so every section moves it by one,
                    // whatever its type.
                    initialIndex = next;
                }
                // The built rows are submitted as the adapter's new list in one call; empty input
                // submits an empty list.
                adapter.submitList(rows);
                return unit;
            }
            case 16: {
                List list = (List) input;
                AboutAppFragment fragment = (AboutAppFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ListAdapter adapter = fragment.settingsAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsAdapter");
                    throw null;
                }
                Intrinsics.checkNotNull(list);
                ArrayList rows = new ArrayList<>();
                // About-app data is a flat list: each entry becomes one navigation row, in input
                // order, with no headers, cards or logout.
                for (SettingsRowData row : (List<SettingsRowData>) list) {
                    String title;
                    rows.add(new NavigationRowItem(title = row.rowTitle, title, row.navigationType));
                }
                adapter.submitList(rows);
                return unit;
            }
            case 17: {
                List list = (List) input;
                LocationSelectionViewModel viewModel = (LocationSelectionViewModel) target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                boolean result = false;
                // Returns true only when the input has fewer than 3 entries and fewer entries than
                // the library has branches. For example, 2 entries with 5 branches give true, 2
                // with 2 give false, and missing library information counts as 0 branches.
                if (list.size() < 3) {
                    int size = list.size();
                    LibraryInformation information = ((LibraryInfoProvider) viewModel.libraryInformationProvider).getLibraryInformation();
                    List<BranchData> branchList;
                    int branchCount = 0;
                    if (information != null && (branchList = information.getBranchList()) != null) {
                        branchCount = branchList.size();
                    }
                    if (size < branchCount) {
                        return true;
                    }
                }
                return result;
            }
            case 18: {
                LoginStatus status = (LoginStatus) input;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // While the user is logged in or has a card added, nothing happens. Any other
                // status routes to another screen and finishes the activity.
                if (status != LoginStatus.LOGGED_IN && status != LoginStatus.CARD_ADDED) {
                    LibraryViewModel libraryViewModel = activity.getLocaleViewModel();
                    boolean isMironixSupported = false;
                    // Mironix support needs the feature flag and a consortium library. The flag is
                    // read first from the stored parent library information, then from the current
                    // library's consortium, and defaults to false.
                    if (libraryViewModel.featureFlags.isEnabled(FeatureFlag.MIRONIX_SUPPORT)) {
                        ParentLibraryInformation information = libraryViewModel.sharedPreferenceStorage.getParentLibraryInformation();
                        Boolean consortium;
                        boolean booleanValue;
                        if (information != null && (consortium = information.isConsortium()) != null) {
                            booleanValue = consortium;
                        } else {
                            LibraryInformation libraryInformation = ((LibraryInfoProvider) libraryViewModel.libraryInformationProvider).getLibraryInformation();
                            if (libraryInformation != null) {
                                Consortium consortiumDetails = libraryInformation.getConsortium();
                                if (consortiumDetails != null) {
                                    consortiumValue = consortiumDetails.isConsortium();
                                }
                            }
                            booleanValue = consortiumValue != null ? consortiumValue.booleanValue() : false;
                        }
                        if (booleanValue) {
                            isMironixSupported = true;
                        }
                    }
                    if (isMironixSupported) {
                        // A stored temporary member sends the user straight to onboarding.
                        // Otherwise the temporary consortium state is cleared and the member
                        // selection screen opens.
                        boolean hasTemporaryConsortiumMember = activity.getLocaleViewModel().sharedPreferenceStorage.getTemporarySelectedMironixMember() != null;
                        if (hasTemporaryConsortiumMember) {
                            activity.startActivity(new Intent(activity, OnboardingActivity.class));
                        } else {
                            activity.getLocaleViewModel().sharedPreferenceStorage.clearTemporaryConsortiumAction.run();
                            Bundle bundle = new Bundle();
                            Presenter presenter = Presenter.ONBOARDING;
                            bundle.putSerializable("presenter", presenter);
                            NavigateFrom from = NavigateFrom.ONBOARDING;
                            bundle.putSerializable("navigatedFrom", from);
                            Intent intent = new Intent(activity, LibraryMembersSelectionActivity.class);
                            intent.putExtras(bundle);
                            // presenter and navigatedFrom go in both through the bundle and as
                            // direct extras under the same keys with the same values.
                            intent.putExtra("navigatedFrom", from);
                            intent.putExtra("presenter", presenter);
                            activity.startActivity(intent);
                        }
                    } else {
                        activity.startActivity(new Intent(activity, OnboardingActivity.class));
                    }
                    // Every path inside this block starts an activity, then ends here, so
                    // MainActivity closes after routing away.
                    activity.finish();
                }
                return unit;
            }
            case 19: {
                Bitmap bitmap = (Bitmap) input;
                LogoFragment logoFragment = (LogoFragment) target;
                Intrinsics.checkNotNullParameter(logoFragment, "this$0");
                Intrinsics.checkNotNullParameter(bitmap, "it");
                ContentDescriptionBinding binding = logoFragment.binding;
                if (binding == null) {
                    // The binding must be set before a bitmap arrives, or this throws naming
                    // binding.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The text label is hidden and the icon shows the loaded bitmap in its place.
                binding.label.setVisibility(8);
                ImageView icon = binding.icon;
                icon.setVisibility(0);
                icon.setImageBitmap(bitmap);
                return unit;
            }
            case 20: {
                Unit result = (Unit) input;
                int initialPage = RegistrationActivity.INITIAL_INDEX;
                Activity activity = (RegistrationActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, so going back does not return to registration.
                activity.finishAffinity();
                return unit;
            }
            case 21: {
                HomeListItem item = (HomeListItem) input;
                app.mironix.LibraryViewModel viewModel = (app.mironix.LibraryViewModel) target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Only SuccessState items post a ConfirmEvent carrying their value; other items
                // are ignored.
                if (item instanceof SuccessState) {
                    viewModel.navigationEvents.setValue(new ConfirmEvent(((SuccessState) item).value));
                }
                return unit;
            }
            case 22: {
                View view = (View) input;
                CheckoutErrorFragment fragment = (CheckoutErrorFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                String details = (String) fragment.getViewModel().errorDetails.getValue();
                // Details come from the view model first, then from the navigation arguments. If
                // both are null, the empty default is sent.
                if (details != null || (details = ((CheckoutErrorFragmentArgs) fragment.navArgs.getValue()).errorDetails) != null) {
                    fallbackDetails = details;
                }
                Presenter presenter = Presenter.CHECKOUT_ERROR;
                Intrinsics.checkNotNullParameter(presenter, "presenter");
                CheckoutErrorFragment2 errorFragment = new CheckoutErrorFragment2();
                Bundle bundle = new Bundle();
                bundle.putString("errorDetails", fallbackDetails);
                bundle.putSerializable("presenter", presenter);
                errorFragment.setArguments(bundle);
                // The error dialog gets its details and presenter through its arguments and is
                // shown with no tag on this fragment's child fragment manager.
                errorFragment.show(fragment.getChildFragmentManager(), null);
                return unit;
            }
            case 23: {
                View view = (View) input;
                SolvoNiaErrorFragment fragment = (SolvoNiaErrorFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                String argDetails = ((SolvoNiaErrorFragmentArgs) fragment.navArgs.getValue()).errorDetails;
                // Unlike kind 22, only the navigation arguments are read here; missing details
                // fall back to the empty string.
                String details = argDetails != null ? argDetails : fallbackDetails;
                Presenter presenter = Presenter.RFID_CHECKOUT_ERROR;
                Intrinsics.checkNotNullParameter(presenter, "presenter");
                CheckoutErrorFragment2 errorFragment = new CheckoutErrorFragment2();
                Bundle bundle = new Bundle();
                bundle.putString("errorDetails", details);
                bundle.putSerializable("presenter", presenter);
                errorFragment.setArguments(bundle);
                errorFragment.show(fragment.getChildFragmentManager(), null);
                return unit;
            }
            case 25: {
                Outcome outcome = (Outcome) input;
                CameraPreviewBinder binder = (CameraPreviewBinder) target;
                Intrinsics.checkNotNullParameter(binder, "this$0");
                Intrinsics.checkNotNullParameter(outcome, "outcome");
                // The capture outcome is passed unchanged to the binder's onImageCaptured
                // callback.
                binder.onImageCaptured.invoke(outcome);
                return unit;
            }
            case 26: {
                Bitmap bitmap = (Bitmap) input;
                ConsortiumDialogHolder holder = (ConsortiumDialogHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(bitmap, "it");
                ConsortiumMemberBaseBinding binding = holder.binding;
                // Shows the loaded logo and hides its placeholder.
                binding.logoImage.setImageBitmap(bitmap);
                binding.logoImage.setVisibility(0);
                binding.logoPlaceholder.setVisibility(8);
                return unit;
            }
            case 28: {
                View view = (View) input;
                FeedbackInputSuccessFragment fragment = (FeedbackInputSuccessFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                // Pops back to a fixed destination and keeps it on the stack.
                NavigationHelper.findNavController(fragment).popBackStack(2131362592, false);
                return unit;
            }
            default: {
                List list = (List) input;
                UserSwitchSheet sheet = (UserSwitchSheet) target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                Intrinsics.checkNotNull(list);
                // sortedWith returns a new sorted list and leaves the input in its original order.
                List sorted = CollectionsKt.sortedWith((Iterable) list, new SortComparator(20));
                SavedSearchesAdapter adapter = sheet.userSwitchAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userSwitchAdapter");
                    throw null;
                }
                // A mutable copy of the sorted list is submitted. notifyDataSetChanged then
                // rebinds every visible row as well.
                adapter.submitList(CollectionsKt.toMutableList((Iterable) sorted));
                adapter.notifyDataSetChanged();
                return unit;
            }
        }
    }
}
