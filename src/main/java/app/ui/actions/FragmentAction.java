/*
 * Invoke dispatches on caseIndex to four cases: 3, 7, 12 and 14. Each case casts target and
 * receiver to the types it expects, so a constructor call that passes the wrong pair fails with
 * ClassCastException. Case 3 returns an accessibility label string, case 7 returns a Boolean, and
 * cases 12 and 14 return Unit after changing a dialog view or refreshing the library card. Any
 * other index throws IllegalArgumentException.
 */
package app.ui.actions;

import app.analytics2.LibrarySelectLabel;
import app.analytics2.TabLabel;
import app.localization.FeatureFlag;
import app.localization.FeatureFlagProvider;
import app.localization.LocalizedText;
import app.support2.TextUtils2;

import kotlin.collections.ArraysKt;


import com.selsanex.core.datamodels.ParentLibraryInformation;
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;
import app.librarycard.DialogEvent;
import app.librarycard.RefreshMode;
import app.librarycard.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import navigationargs.OnboardingViewModel;

import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import app.analytics2.MaterialType2;
import app.barcode.internal.BibFormatIcons;
import app.ui.binding2.CommentFormBaseBinding;
import com.selsanex.core.datamodels.BibsData;
import com.selsanex.core.datamodels.ShelfRowItem;
import com.selsanex.ui.viewhelpers.RatingCommentDialogFragment;

// Shared body for several no-argument lambdas; caseIndex picks which one runs.
public final class FragmentAction implements Function0 {
    public final int caseIndex;
    public final Object receiver;
    public final Object target;

    /**
     * The first argument becomes target, the last becomes receiver. The screens' cases are in
     * app.ui.actions.screen.FragmentAction.
     */
    public FragmentAction(Object obj, int i, Object obj2) {
        this.caseIndex = i;
        this.target = obj;
        this.receiver = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only case 7 reads or sets this flag.
        boolean consortiumEnabled = false;
        // Case numbers must stay in step with the constructor calls that pass them.
        switch (this.caseIndex) {
            case 3:
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.target;
                Intrinsics.checkNotNullParameter(dashboardViewModel, "this$0");
                LocalizedText localizedText = (LocalizedText) this.receiver;
                Intrinsics.checkNotNullParameter(localizedText, "$stringsDataSource");
                // Stored parent library information, which may be null when nothing is stored.
                ParentLibraryInformation information = dashboardViewModel.sharedPreferenceStorage.getParentConsortiumInformation2();
                // Comparing with Boolean.TRUE makes both a null information object and a null
                // isConsortium count as not a consortium.
                if (information != null ? Intrinsics.areEqual(information.isConsortium(), Boolean.TRUE) : false) {
                    // filterNotNull drops a missing part before joining. For example, if
                    // getLibraryFullName returns null, only the select-another-library label is
                    // joined.
                    return TextUtils2.join(ArraysKt.filterNotNull(new String[]{localizedText.getLibraryFullName(), localizedText.getStringOrDebugKey(LibrarySelectLabel.SELECT_ANOTHER_LIBRARY_ACCESSIBILITY_LABEL.getKey())}));
                }
                // For a non-consortium library the second part is the home tab label instead.
                return TextUtils2.join(ArraysKt.filterNotNull(new String[]{localizedText.getLibraryFullName(), localizedText.getStringOrDebugKey(TabLabel.HOME.getKey())}));
            case 7:
                FeatureFlagProvider featureFlagProvider = (FeatureFlagProvider) this.target;
                Intrinsics.checkNotNullParameter(featureFlagProvider, "$featureFlagProvider");
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.receiver;
                Intrinsics.checkNotNullParameter(onboardingViewModel, "this$0");
                // With the flag off the result is false and storage is never read.
                if (featureFlagProvider.isEnabled(FeatureFlag.MIRONIX_SUPPORT)) {
                    ParentLibraryInformation information2 = onboardingViewModel.sharedPreferenceStorage.getParentConsortiumInformation2();
                    Boolean bool;
                    // Null information or a null isConsortium falls back to FALSE. The result is
                    // therefore true only when the flag is on and isConsortium is TRUE.
                    if (information2 == null || (bool = information2.isConsortium()) == null) {
                        bool = Boolean.FALSE;
                    }
                    if (bool.booleanValue()) {
                        consortiumEnabled = true;
                    }
                }
                return Boolean.valueOf(consortiumEnabled);
            // The library card screen's dialog confirmation (LibraryCardObserver's DialogEvent).
            case 14:
                LibraryCardFragment libraryCardFragment = (LibraryCardFragment) this.target;
                Intrinsics.checkNotNullParameter(libraryCardFragment, "this$0");
                // The receiver must be a DialogEvent. Its card is passed on with
                // RefreshMode.FORCED, so the view model is told to refresh rather than rely on
                // what it already holds.
                libraryCardFragment.getLibraryCardViewModel().updateLibraryCard(((DialogEvent) ((UiEvent) this.receiver)).libraryCard, RefreshMode.FORCED);
                return Unit.INSTANCE;
            // The rating comment dialog's cover fallback (ShelfRatingCallback case 6): the format
            // icon when the cover can't be loaded.
            case 12:
                RatingCommentDialogFragment ratingCommentDialogFragment = (RatingCommentDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(ratingCommentDialogFragment, "this$0");
                CommentFormBaseBinding commentFormBaseBinding = ratingCommentDialogFragment.binding;
                // An unset binding makes the call throw UninitializedPropertyAccessException
                // naming "binding". The throw after it is never reached.
                if (commentFormBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The icon is made visible before the data checks. It therefore stays shown even
                // when no new drawable is set below.
                commentFormBaseBinding.formatIcon.setVisibility(0);
                BibsData bibData = ((ShelfRowItem) this.receiver).getBibData();
                // Null bib data or a null format leaves the icon's current image unchanged.
                if (bibData != null) {
                    MaterialType2 materialType2 = bibData.getBibFormat();
                    if (!(materialType2 == null)) {
                        // The binding is read and checked again before it is used to set the
                        // image.
                        CommentFormBaseBinding commentFormBaseBinding2 = ratingCommentDialogFragment.binding;
                        if (commentFormBaseBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The drawable resource is chosen by BibFormatIcons.iconFor from the
                        // format and loaded with the fragment's context.
                        Drawable formatDrawable = AppCompatResources.getDrawable(ratingCommentDialogFragment.requireContext(), BibFormatIcons.iconFor(materialType2));
                        commentFormBaseBinding2.formatIcon.setImageDrawable(formatDrawable);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            default:
                // The message carries the index, for example "Unknown case 5".
                throw new IllegalArgumentException("Unknown case " + this.caseIndex);
        }
    }
}
