/*
 * A Function1 whose `kind` selects one of seven behaviours, each reading `owner` and `payload` as
 * a different pair of types. Most kinds handle a click on a View: kind 0 hides a tooltip showcase
 * and runs the tooltip's action, and the others pass their model to a view holder's listener. Kind
 * 4 instead maps a settings key to a URL string, or to null. It lazily loads the global settings,
 * looks up the entry and target, and fills a library-name placeholder with an environment-specific
 * suffix.
 */
package app.tooltip;

import android.view.View;

import app.support4.LazyViewModel;

import app.storage.SharedPreferenceStorage;

import app.core.LibraryUrlFilter;

import app.localization.AssetSettingsProvider;
import app.localization.EnvironmentMapping;
import app.localization.GlobalSettingsProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.support.ValueUtils;

import app.barcode.internal.MessageUtils;

import kotlin.collections.MapsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import app.userswitch.LibraryCardListener;
import app.userswitch.UserSwitchViewHolder;

import app.feedbacklist.FeedbackViewHolder;

import feedback2.FeedbackItem;

import app.systemmessage.SystemMessageViewHolder;

import app.ui.list.ItemClickListener;

import app.labels.LabelViewHolder;
import app.labels.LabelTextViewHolder;

import app.borrowing.LabelData;
import app.borrowing.LabelTextData;

import com.selsanex.core.datamodels.GlobalSettings;
import com.selsanex.core.datamodels.GlobalTarget;
import com.selsanex.core.datamodels.SettingsData;
import com.selsanex.core.datamodels.SystemMessageData;
import com.selsanex.core.helpers.qahelpers.Environment;
import com.selsanex.database.entities.LibraryCard;

import java.util.HashMap;

import me.toptas.fancyshowcase.FancyShowCaseView;

public final class ViewAction implements Function1 {
    /**
     * 0 to 5 are matched explicitly, and any other value falls through to the label-text click
     * handler.
     */
    public final int kind;
    /**
     * The object that handles the call, such as a TooltipItem, a view holder or a LazyViewModel;
     * its runtime type must match `kind`, or the cast throws ClassCastException.
     */
    public final Object owner;
    /**
     * The data the call delivers, such as a TooltipViews, a LibraryCard, a model or a target key;
     * like `owner`, it is cast by `kind`.
     */
    public final Object payload;

    public ViewAction(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // Function1
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                View view = (View) p;
                TooltipItem tooltipItem = (TooltipItem) this.owner;
                Intrinsics.checkNotNullParameter(tooltipItem, "$tooltip");
                TooltipViews tooltipViews = (TooltipViews) this.payload;
                Intrinsics.checkNotNullParameter(tooltipViews, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                Function0 action = tooltipItem.action;
                // Hide the showcase, then run the tooltip's action if it has one
                if (action != null) {
                    FancyShowCaseView showCaseView = tooltipViews.showCaseView;
                    if (showCaseView != null) {
                        showCaseView.hide();
                    }
                    // Runs only after the showcase has been asked to hide, so the action starts
                    // with the tooltip dismissing.
                    action.invoke();
                } else {
                    FancyShowCaseView showCaseView = tooltipViews.showCaseView;
                    if (showCaseView != null) {
                        showCaseView.hide();
                    }
                }
                break;
            case 1:
                View view2 = (View) p;
                UserSwitchViewHolder userSwitchViewHolder = (UserSwitchViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(userSwitchViewHolder, "this$0");
                LibraryCard libraryCard = (LibraryCard) this.payload;
                Intrinsics.checkNotNullParameter(libraryCard, "$libraryCard");
                Intrinsics.checkNotNullParameter(view2, "it");
                // With no listener set, the tap is dropped and Unit is still returned.
                LibraryCardListener libraryCardListener = userSwitchViewHolder.libraryCardClickListener;
                if (libraryCardListener != null) {
                    libraryCardListener.onCardSelected(libraryCard);
                }
                break;
            case 2:
                View view3 = (View) p;
                FeedbackViewHolder feedbackViewHolder = (FeedbackViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(feedbackViewHolder, "this$0");
                FeedbackItem feedbackItem = (FeedbackItem) this.payload;
                Intrinsics.checkNotNullParameter(feedbackItem, "$model");
                Intrinsics.checkNotNullParameter(view3, "it");
                ItemClickListener itemClickListener = feedbackViewHolder.itemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(feedbackItem);
                }
                break;
            case 3:
                View view4 = (View) p;
                SystemMessageViewHolder systemMessageViewHolder = (SystemMessageViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(systemMessageViewHolder, "this$0");
                SystemMessageData systemMessageData = (SystemMessageData) this.payload;
                Intrinsics.checkNotNullParameter(systemMessageData, "$model");
                Intrinsics.checkNotNullParameter(view4, "it");
                ItemClickListener itemClickListener2 = systemMessageViewHolder.itemClickListener;
                if (itemClickListener2 != null) {
                    itemClickListener2.onItemClick(systemMessageData);
                }
                break;
            case 4:
                // Here the argument is the settings key, not a View, and it may be null.
                String str = (String) p;
                LazyViewModel lazyViewModel = (LazyViewModel) this.owner;
                Intrinsics.checkNotNullParameter(lazyViewModel, "this$0");
                String key = (String) this.payload;
                Intrinsics.checkNotNullParameter(key, "$key");
                String result = null;
                // A null key skips every lookup and returns null.
                if (str != null) {
                    AssetSettingsProvider settingsProvider = (AssetSettingsProvider) (GlobalSettingsProvider) lazyViewModel.owner;
                    // Settings are loaded on first use and cached on the provider for later calls.
                    if (settingsProvider.settings == null) {
                        settingsProvider.loadSettings();
                    }
                    GlobalSettings settings = settingsProvider.settings;
                    HashMap<String, SettingsData> globalSettings;
                    SettingsData settingsData;
                    HashMap<String, GlobalTarget> targets;
                    // Missing settings, a missing global-settings map or no entry for the key all
                    // leave `targets` null, so the result is null.
                    if (settings != null && (globalSettings = settings.getGlobalSettings()) != null
                            && (settingsData = globalSettings.get(str)) != null) {
                        targets = settingsData.getTargets();
                    } else {
                        targets = null;
                    }
                    SharedPreferenceStorage storage = (SharedPreferenceStorage) lazyViewModel.source;
                    Environment selectedEnvironment = storage.getSelectedEnvironment();
                    Environment environment = Environment.QA;
                    String displayName = ((LibraryUrlFilter) lazyViewModel.extra).getDisplayName();
                    if (selectedEnvironment == environment) {
                        // In QA, "-qa" is added to the name before any environment suffix below.
                        displayName = displayName.concat("-qa");
                    }
                    if (targets != null) {
                        GlobalTarget globalTarget = targets.get(key);
                        if (globalTarget != null) {
                            String url = globalTarget.getUrl();
                            // The library name placeholder gets an environment-specific suffix
                            Environment currentEnvironment = storage.getSelectedEnvironment();
                            // A null environment gives -1 and so the plain name; index 1 adds
                            // ".demo", 2 or 3 add ".stage", and any other index adds nothing. For
                            // example, "city" with index 1 becomes "city.demo".
                            int environmentIndex = currentEnvironment == null ? -1 : EnvironmentMapping.$EnumSwitchMapping$0[currentEnvironment.ordinal()];
                            HashMap mapOf = environmentIndex != 1 ? (environmentIndex == 2 || environmentIndex == 3) ? MapsKt.hashMapOf(new Pair("(libraryName)", ValueUtils.concat(displayName, ".stage"))) : MapsKt.hashMapOf(new Pair("(libraryName)", displayName)) : MapsKt.hashMapOf(new Pair("(libraryName)", ValueUtils.concat(displayName, ".demo")));
                            // The (libraryName) placeholder in the target's URL is filled from
                            // this one-entry map.
                            result = MessageUtils.replaceAllParams(url, mapOf);
                        }
                    }
                }
                // Returns the URL, or null when any lookup step found nothing; unlike the click
                // kinds, it does not return Unit.
                return result;
            case 5:
                View view5 = (View) p;
                LabelViewHolder labelViewHolder = (LabelViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(labelViewHolder, "this$0");
                LabelData labelData = (LabelData) this.payload;
                Intrinsics.checkNotNullParameter(labelData, "$model");
                Intrinsics.checkNotNullParameter(view5, "it");
                ItemClickListener itemClickListener3 = labelViewHolder.itemClickListener;
                if (itemClickListener3 != null) {
                    itemClickListener3.onItemClick(labelData);
                }
                break;
            default:
                View view6 = (View) p;
                LabelTextViewHolder labelTextViewHolder = (LabelTextViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(labelTextViewHolder, "this$0");
                LabelTextData labelTextData = (LabelTextData) this.payload;
                Intrinsics.checkNotNullParameter(labelTextData, "$model");
                Intrinsics.checkNotNullParameter(view6, "it");
                ItemClickListener itemClickListener4 = labelTextViewHolder.itemClickListener;
                if (itemClickListener4 != null) {
                    itemClickListener4.onItemClick(labelTextData);
                }
                break;
        }
        // Every click kind returns Unit, whether or not a listener or action ran.
        return Unit.INSTANCE;
    }
}
