/*
 * Packs several unrelated one-argument callbacks into a single Function1. The constructor fixes a
 * numeric kind and a captured target. invoke switches on that kind and casts both the input and
 * the target to the types that branch expects. It then either returns a computed value or performs
 * a side effect and returns Unit. The two static factories build storage updaters whose input must
 * be a SharedPreferenceStorage. A kind with no branch, or an input or target of the wrong type,
 * fails only when invoke runs, never at construction.
 */
package app.ui.actions;



import kotlin.collections.MapsKt;

import app.analytics2.HomeStringKey;
import app.analytics2.LocationStrings;
import app.analytics2.LocalizableError;
import app.availability.AvailabilityReason;
import app.availability.Failed;
import app.availability.SimpleState;
import app.barcode.internal.ErrorDescriptionResolver;
import app.barcode.internal.ViewUtils;
import app.branch.BranchViewModel;
import app.branch.ItemRepository;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.reflect.KProperty;
import app.common.ActionHandler;
import app.download.RatingCommentViewModel;
import kotlin.jvm.functions.Function1;
import app.localization.LocalizedText;
import app.nearby.NearestBranchFinder;
import app.storage.SharedPreferenceStorage;
import app.support2.StringFormatter;

import feedback.FeedbackInputViewModel;



import android.app.Dialog;
import android.location.Location;
import android.view.View;


import com.selsanex.core.datamodels.AccountStatus;
import com.selsanex.core.datamodels.BibsData;
import app.ui.adapters.SitesHolder;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.core.helpers.qahelpers.Environment;
import com.selsanex.helpers.appupdate.GooglePlayAppUpdateCoordinator;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}; {@code target} is the captured receiver.
 */
public final class CallbackRouter implements Function1 {

    /**
     * Selects the branch in apply; each value expects its own input and target types. The home
     * list's kinds (0-2) are in app.ui.actions.home.CallbackRouter, the screens' kinds in
     * app.ui.actions.screen.CallbackRouter.
     */
    public final int kind;
    /**
     * Receiver captured for the chosen branch; its required type depends on kind, and every branch
     * rejects a null target with a not-null check before using it.
     */
    public final Object target;

    /**
     * Nothing is validated here: any kind is accepted, and an unsupported one only throws later,
     * when invoke runs.
     */
    public CallbackRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 15: stores the given environment as the selected one. */
    public static CallbackRouter environmentValueUpdate(Environment environment) {
        return new CallbackRouter(15, environment);
    }

    /** Kind 14: stores the given value as the selected library identifier. */
    public static CallbackRouter createEnvironmentValue(String libraryName) {
        return new CallbackRouter(14, libraryName);
    }

    /**
     * Kinds 3, 5, 24 and 27 return the value they compute; every other supported kind returns Unit
     * after its side effect.
     */
    @Override
    public final Object invoke(Object input) {
        int initialIndex = 0;
        String fallbackDetails = "";
        Boolean consortiumValue = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 3: {
                AccountStatus status = (AccountStatus) input;
                HomeStringKey labelKey = (HomeStringKey) target;
                Intrinsics.checkNotNullParameter(labelKey, "$labelKey");
                String text = "-";
                // A null status leaves the placeholder "-", and so does any label key the inner
                // switch does not handle.
                if (status != null) {
                    switch (labelKey) {
                        case OVERDUE_LABEL:
                            text = String.valueOf(status.getOverdue());
                            break;
                        case DUE_SOON_LABEL:
                            text = String.valueOf(status.getDueSoon());
                            break;
                        case READY_LABEL:
                            text = String.valueOf(status.getReady());
                            break;
                        case FEE_OWED_LABEL:
                            double feeOwed = status.getFeeOwed();
                            // Always formatted as US currency regardless of the device locale; for
                            // example, a fee of 12.5 becomes "$12.50".
                            text = NumberFormat.getCurrencyInstance(Locale.US).format(feeOwed);
                            Intrinsics.checkNotNullExpressionValue(text, "format(...)");
                            break;
                    }
                }
                return text;
            }
            case 5: {
                // Builds a one-entry map for the formatter; for example, a list of three locations
                // gives {count=3}, which is substituted into the text stored under the
                // location-count key.
                Pair[] pairs = new Pair[1];
                List list = (List) input;
                LocalizedText stringsSource = (LocalizedText) target;
                Intrinsics.checkNotNullParameter(stringsSource, "$stringsDataSource");
                String countKey = LocationStrings.LOCATION_COUNT.getKey();
                String count = String.valueOf(list.size());
                pairs[0] = new Pair("count", count);
                return StringFormatter.format(stringsSource, countKey, MapsKt.hashMapOf(pairs));
            }
            case 6: {
                Location location = (Location) input;
                BranchViewModel viewModel = (BranchViewModel) target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // With a fix in hand, removeUpdates is called before searching; a null fix skips
                // both the stop and the search.
                if (location != null) {
                    ((ActionHandler) viewModel.savePlace.getValue()).removeUpdates();
                    LocationData currentLocation = viewModel.getCurrentLocation();
                    if (currentLocation != null) {
                        List locations = ViewUtils.singletonOf(currentLocation);
                        java.util.Locale locale = viewModel.localeSource.getLocale();
                        // The view model's locale is preferred and the device default is the
                        // fallback, so the finder never receives a null locale.
                        if (locale == null) {
                            locale = java.util.Locale.getDefault();
                        }
                        Intrinsics.checkNotNull(locale);
                        NearestBranchFinder.find(locations, location, locale, viewModel);
                    }
                }
                ((ItemRepository) viewModel).sections.setValue(location);
                return unit;
            }
            case 8: {
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) input;
                GooglePlayAppUpdateCoordinator coordinator = (GooglePlayAppUpdateCoordinator) target;
                Intrinsics.checkNotNullParameter(coordinator, "this$0");
                // A null AppUpdateInfo throws here instead of reaching the availability checks.
                Intrinsics.checkNotNull(appUpdateInfo);
                int updateAvailability = appUpdateInfo.updateAvailability();
                // The codes follow Play Core's UpdateAvailability values. 0 (unknown) reports a
                // Failed state with an undetermined reason, and 1 (not available) reports
                // UNAVAILABLE. 2 (available) is decided below. 3 (a developer-triggered update in
                // progress) is resumed through startUpdate. Any other code does nothing.
                if (updateAvailability != 0) {
                    SimpleState simpleState = SimpleState.UNAVAILABLE;
                    switch (updateAvailability) {
                        case 2:
                            // An available update starts only when immediate updates are allowed
                            // and its priority is at least 5; for example, priority 4 reports
                            // UNAVAILABLE instead of prompting.
                            if (!appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)) || appUpdateInfo.updatePriority() < 5) {
                                coordinator.handleUpdateState(simpleState);
                            } else {
                                coordinator.startUpdate(appUpdateInfo);
                            }
                            break;
                        case 3:
                            coordinator.startUpdate(appUpdateInfo);
                            break;
                        case 1:
                            coordinator.handleUpdateState(simpleState);
                            break;
                    }
                } else {
                    AvailabilityReason reason = AvailabilityReason.AVAILABILITY_STATUS_UNDETERMINED;
                    coordinator.handleUpdateState(new Failed(reason));
                }
                return unit;
            }
            case 10: {
                View view = (View) input;
                Dialog dialog = (Dialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The tapped view is only checked for null, so any click on it dismisses the
                // captured dialog.
                Intrinsics.checkNotNullParameter(view, "it");
                dialog.dismiss();
                return unit;
            }
            // The shelves' carousel rows: a tapped bib goes to the row's click function.
            case 11: {
                BibsData data = (BibsData) input;
                SitesHolder holder = (SitesHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(data, "it");
                Function1 theme = holder.theme;
                // When the holder has no click function set, the tap is silently ignored.
                if (theme != null) {
                    theme.invoke(data);
                }
                return unit;
            }
            case 14: {
                SharedPreferenceStorage storage = (SharedPreferenceStorage) input;
                String libraryName = (String) target;
                Intrinsics.checkNotNullParameter(libraryName, "$libraryName");
                Intrinsics.checkNotNullParameter(storage, "it");
                KProperty property = SharedPreferenceStorage.delegatedProperties[12];
                // The input must be the storage instance; the captured name is written exactly as
                // given, with no check beyond non-null.
                storage.setSelectedLibraryIdentifier(libraryName);
                return unit;
            }
            case 15: {
                SharedPreferenceStorage storage = (SharedPreferenceStorage) input;
                Environment environment = (Environment) target;
                Intrinsics.checkNotNullParameter(environment, "$environment");
                Intrinsics.checkNotNullParameter(storage, "it");
                KProperty property = SharedPreferenceStorage.delegatedProperties[16];
                // Same pattern as kind 14, but the captured environment is stored as the selected
                // one.
                storage.setSelectedEnvironment(environment);
                return unit;
            }
            case 24: {
                LocalizableError error = (LocalizableError) input;
                RatingCommentViewModel viewModel = (RatingCommentViewModel) target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // A null error throws here; otherwise it is turned into text using this view
                // model's strings source.
                Intrinsics.checkNotNull(error);
                return ErrorDescriptionResolver.resolve(error, viewModel.stringsDataSource);
            }
            case 27: {
                LocalizableError error = (LocalizableError) input;
                FeedbackInputViewModel viewModel = (FeedbackInputViewModel) target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Same resolution as kind 24, but with the feedback view model's strings.
                Intrinsics.checkNotNull(error);
                return ErrorDescriptionResolver.resolve(error, viewModel.strings);
            }
            default:
                // Any kind not matched above, including kinds that only other routers handle,
                // throws here.
                throw new IllegalArgumentException("CallbackRouter kind " + kind);
        }
    }
}
