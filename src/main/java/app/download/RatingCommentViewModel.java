/*
 * Holds the rating comment dialog's state: lazily resolved labels, the LiveData the dialog
 * observes, and the dependencies used to build and post a shelf item request. Each label is
 * created on first read through RatingLabelProvider under its own index, and status values pass
 * through two mappings before observers see them. Many public fields are second names for the same
 * LiveData or Lazy object, so a write through one is seen through every alias. The LocalizedText
 * and DismissActionProvider methods check their arguments and then forward to the injected
 * providers unchanged.
 */
package app.download;

import app.localization.LocalizedText;
import app.api.BibManager;
import navigation.DismissActionProvider;
import navigation.NavigationIcon;
import app.core.LibraryInfo;
import app.search.filter.SearchFilterLambda;
import app.storage.SharedPreferenceStorage;
import app.ui.actions.CallbackRouter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class RatingCommentViewModel extends ViewModel implements DismissActionProvider, LocalizedText {
    public final Lazy addCommentLabel;
    public final BibManager bibManager;
    public final Lazy brandColor;
    public final Lazy closeLabel;
    public final MutableLiveData commentRequest;
    public final Lazy commentHint;
    /**
     * Upper bound on comment length, in characters.
     */
    public final int maxCommentLength = 4000;
    /**
     * Holds null until a press on the switch sets it, so a request built before any press carries
     * a null private value.
     */
    public final MutableLiveData privateFlag;
    public final MutableLiveData deleteState;
    public final Lazy<String> disclaimerText;
    public final MutableLiveData errorState;
    public final DismissActionProvider dismissActionDescriptionProvider;
    public final LiveData ratingSubmission;
    public final MutableLiveData mutableDeleteState;
    public final MutableLiveData mutableErrorState;
    public final MutableLiveData mutableStatus;
    public final MutableLiveData mutableSubmitState;
    public final LibraryInfo libraryInformationProvider;
    public final LocalizedText stringsDataSource;
    public final Lazy<String> privacyLinkText;
    public final Lazy privateMessage;
    public final SharedPreferenceStorage sharedPreferenceStorage;
    public final Lazy publicMessage;
    public final Lazy removedText;
    public final Lazy<String> saveCommentLabel;
    public final MutableLiveData submitState;
    public final MutableLiveData submitting;
    public final LiveData statusText;
    public final Lazy toggleText;
    public final Lazy<String> yoursLabel;
    /** The comment form binding's names: the sheet title, the input hint and whether submit is enabled. */
    public final Lazy titleText;
    public final Lazy hintText;
    public final LiveData submitEnabled;
    /**
     * The dialog's names: the comment text (the form's two-way bound comment), the shelf row the
     * rating sheet opens for and the row the sheet hands back (both the delete state, which the
     * dialog seeds with its argument), and the message shown when a rating is removed or a shelf
     * update names no private flag.
     */
    public final MutableLiveData<String> commentText;
    public final MutableLiveData selectedItem;
    public final MutableLiveData dashboardModelState;
    public final Lazy<String> ratingMessage;
    public final Lazy<String> message;


    public RatingCommentViewModel(SharedPreferenceStorage sharedPreferenceStorage, LocalizedText localizedText, LibraryInfo libraryInformationProvider, BibManager bibManager, DismissActionProvider dismissActionProvider) {
        Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
        Intrinsics.checkNotNullParameter(localizedText, "stringsDataSource");
        Intrinsics.checkNotNullParameter(libraryInformationProvider, "libraryInformationProvider");
        Intrinsics.checkNotNullParameter(bibManager, "bibManager");
        Intrinsics.checkNotNullParameter(dismissActionProvider, "dismissActionDescriptionProvider");
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        this.stringsDataSource = localizedText;
        this.libraryInformationProvider = libraryInformationProvider;
        this.bibManager = bibManager;
        this.dismissActionDescriptionProvider = dismissActionProvider;
        // Each label is a Lazy over RatingLabelProvider with its own index: index 0 resolves the
        // comment hint key and index 8 the close label. Each value is fetched once, on the first
        // getValue.
        this.commentHint = LazyKt.lazy(new RatingLabelProvider(this, 0));
        this.commentRequest = new MutableLiveData();
        this.privateFlag = new MutableLiveData();
        this.closeLabel = LazyKt.lazy(new RatingLabelProvider(this, 8));
        this.addCommentLabel = LazyKt.lazy(new RatingLabelProvider(this, 9));
        this.saveCommentLabel = LazyKt.lazy(new RatingLabelProvider(this, 10));
        this.removedText = LazyKt.lazy(new RatingLabelProvider(this, 11));
        // Re-derived every time commentRequest changes; submitEnabled below is this same LiveData.
        this.ratingSubmission = Transformations.map(this.commentRequest, new SearchFilterLambda(23));
        // Index 1 reads privacyLinkText when it is first evaluated, and that field is only
        // assigned on the next line. This works because neither value is read until the
        // constructor has finished.
        this.disclaimerText = LazyKt.lazy(new RatingLabelProvider(this, 1));
        this.privacyLinkText = LazyKt.lazy(new RatingLabelProvider(this, 2));
        this.toggleText = LazyKt.lazy(new RatingLabelProvider(this, 3));
        this.yoursLabel = LazyKt.lazy(new RatingLabelProvider(this, 4));
        this.privateMessage = LazyKt.lazy(new RatingLabelProvider(this, 5));
        this.publicMessage = LazyKt.lazy(new RatingLabelProvider(this, 6));
        this.mutableSubmitState = new MutableLiveData();
        this.submitState = this.mutableSubmitState;
        this.mutableErrorState = new MutableLiveData();
        this.errorState = this.mutableErrorState;
        // Starts as false rather than null, so observers see a defined value at once.
        this.submitting = new MutableLiveData(Boolean.FALSE);
        this.mutableStatus = new MutableLiveData();
        // Each status value is first mapped by a CallbackRouter bound to this view model and then
        // wrapped in a HashCombiner. ShelfRatingCallback index 4 shows the message of that
        // HashCombiner.
        this.statusText = Transformations.map(Transformations.map(this.mutableStatus, new CallbackRouter(24, this)), (Function1<String, HashCombiner>) HashCombiner::new);
        this.mutableDeleteState = new MutableLiveData();
        this.deleteState = this.mutableDeleteState;
        this.brandColor = LazyKt.lazy(new RatingLabelProvider(this, 7));
        // From here on only aliases are assigned: titleText is the add comment label, hintText the
        // comment hint, submitEnabled the mapped request, commentText the raw request LiveData,
        // selectedItem and dashboardModelState the delete state, and ratingMessage and message the
        // removed text.
        this.titleText = this.addCommentLabel;
        this.hintText = this.commentHint;
        this.submitEnabled = this.ratingSubmission;
        this.commentText = this.commentRequest;
        // These are the same object as deleteState, so seeding any of them with a row item makes
        // it the item the submit path reads.
        this.selectedItem = this.mutableDeleteState;
        this.dashboardModelState = this.mutableDeleteState;
        this.ratingMessage = this.removedText;
        this.message = this.removedText;
    }



    /**
     * Where the shelf item request's result goes: the error state, whose observer reports the
     * item's new private or public setting (the submit state's observer closes the dialog).
     */
    public final MutableLiveData getShelfItemState() {
        // Returns the same object as errorState, so values posted through this getter are what
        // errorState observers receive.
        return this.mutableErrorState;
    }

    @Override // app.localization.LocalizedText
    public final String getAppName() {
        return this.stringsDataSource.getAppName();
    }

    @Override // app.localization.LocalizedText
    public final String getStringOrDebugKey(String str) {
        // Each localization method rejects a null key before delegating, so a missing key fails
        // here rather than inside the provider.
        Intrinsics.checkNotNullParameter(str, "key");
        return this.stringsDataSource.getStringOrDebugKey(str);
    }

    @Override // app.localization.LocalizedText
    public final String getLocalizedString(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.stringsDataSource.getLocalizedString(str);
    }

    @Override // app.localization.LocalizedText
    public final String getPluralString(HashMap hashMap, int i) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getPluralString(hashMap, i);
    }

    @Override // app.localization.LocalizedText
    public final String getStringOrFallback(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "fallbackValue");
        return this.stringsDataSource.getStringOrFallback(str, str2);
    }

    @Override // app.localization.LocalizedText
    public final String getLoadingAccessibilityLabel() {
        return this.stringsDataSource.getLoadingAccessibilityLabel();
    }

    @Override // app.localization.LocalizedText
    public final String getLibraryFullName() {
        return this.stringsDataSource.getLibraryFullName();
    }

    @Override // app.dismiss.DismissActionProvider
    public final String getDismissActionDescription(NavigationIcon navigationIcon) {
        Intrinsics.checkNotNullParameter(navigationIcon, "dismissAction");
        // The icon is null-checked and then handed to the injected dismiss provider; this class
        // adds no text of its own.
        return this.dismissActionDescriptionProvider.getDismissActionDescription(navigationIcon);
    }

    @Override // app.localization.LocalizedText
    public final String getFractionString(HashMap hashMap, float f) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getFractionString(hashMap, f);
    }
}
