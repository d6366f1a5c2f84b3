package app.download;

import app.localization.LocalizedText;
import app.api.BibManager;
import app.dismiss.DismissActionProvider;
import app.dismiss.NavigationIcon;
import app.library.LibraryInfo;
import app.search.filter.SearchFilterLambda;
import app.storage.SharedPreferenceStorage;
import app.ui.actions.CallbackRouter;

import androidx.lifecycle.C_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.X_2;

import java.util.HashMap;

/**
 * View model for the rating and comment dialog; it also forwards LocalizedText and
 * DismissActionProvider calls to the injected providers.
 */
public final class RatingCommentViewModel extends X_2 implements DismissActionProvider, LocalizedText {
    public final I7.m_2 addCommentLabel;
    public final BibManager bibManager;
    public final I7.m_2 brandColor;
    public final I7.m_2 closeLabel;
    public final D_2 commentRequest;
    public final I7.m_2 commentHint;
    /**
     * Upper bound on comment length, in characters.
     */
    public final int maxCommentLength = 4000;
    public final D_2 privateFlag;
    public final D_2 deleteState;
    public final I7.m_2 disclaimerText;
    public final D_2 errorState;
    public final DismissActionProvider dismissActionDescriptionProvider;
    public final C_2 ratingSubmission;
    public final D_2 mutableDeleteState;
    public final D_2 mutableErrorState;
    public final D_2 mutableStatus;
    public final D_2 mutableSubmitState;
    public final LibraryInfo libraryInformationProvider;
    public final LocalizedText stringsDataSource;
    public final I7.m_2 privacyLinkText;
    public final I7.m_2 privateMessage;
    public final SharedPreferenceStorage sharedPreferenceStorage;
    public final I7.m_2 publicMessage;
    public final I7.m_2 removedText;
    public final I7.m_2 saveCommentLabel;
    public final D_2 submitState;
    public final D_2 submitting;
    public final C_2 statusText;
    public final I7.m_2 toggleText;
    public final I7.m_2 yoursLabel;


    public RatingCommentViewModel(SharedPreferenceStorage sharedPreferenceStorage, LocalizedText localizedText, LibraryInfo libraryInformationProvider, BibManager bibManager, DismissActionProvider dismissActionProvider) {
        W7.Intrinsics.f("sharedPreferenceStorage", sharedPreferenceStorage);
        W7.Intrinsics.f("stringsDataSource", localizedText);
        W7.Intrinsics.f("libraryInformationProvider", libraryInformationProvider);
        W7.Intrinsics.f("bibManager", bibManager);
        W7.Intrinsics.f("dismissActionDescriptionProvider", dismissActionProvider);
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        this.stringsDataSource = localizedText;
        this.libraryInformationProvider = libraryInformationProvider;
        this.bibManager = bibManager;
        this.dismissActionDescriptionProvider = dismissActionProvider;
        // The indexes passed to RatingLabelProvider must match its switch cases; a wrong index
        // silently yields a different label.
        this.commentHint = new I7.m_2(new RatingLabelProvider(this, 0));
        this.commentRequest = new D_2();
        // privateFlag starts empty and is set only by user presses on the switch, so a request may
        // carry null.
        this.privateFlag = new D_2();
        this.closeLabel = new I7.m_2(new RatingLabelProvider(this, 8));
        this.addCommentLabel = new I7.m_2(new RatingLabelProvider(this, 9));
        this.saveCommentLabel = new I7.m_2(new RatingLabelProvider(this, 10));
        this.removedText = new I7.m_2(new RatingLabelProvider(this, 11));
        this.ratingSubmission = Q_2.j(this.commentRequest, new SearchFilterLambda(23));
        this.disclaimerText = new I7.m_2(new RatingLabelProvider(this, 1));
        this.privacyLinkText = new I7.m_2(new RatingLabelProvider(this, 2));
        this.toggleText = new I7.m_2(new RatingLabelProvider(this, 3));
        this.yoursLabel = new I7.m_2(new RatingLabelProvider(this, 4));
        this.privateMessage = new I7.m_2(new RatingLabelProvider(this, 5));
        this.publicMessage = new I7.m_2(new RatingLabelProvider(this, 6));
        this.mutableSubmitState = new D_2();
        // The public fields are the same objects as the mutable ones; they are exposed under
        // separate names.
        this.submitState = this.mutableSubmitState;
        this.mutableErrorState = new D_2();
        this.errorState = this.mutableErrorState;
        // submitting starts at FALSE so observers see a value straight away.
        this.submitting = new D_2(Boolean.FALSE);
        this.mutableStatus = new D_2();
        // statusText is derived from mutableStatus, so errors posted there, such as the
        // unknown-load error, reach the view through it.
        this.statusText = Q_2.j(this.mutableStatus, new CallbackRouter(24, this));
        this.mutableDeleteState = new D_2();
        this.deleteState = this.mutableDeleteState;
        this.brandColor = new I7.m_2(new RatingLabelProvider(this, 7));
    }



    @Override // app.localization.LocalizedText
    public final String getAppName() {
        return this.stringsDataSource.getAppName();
    }

    @Override // app.localization.LocalizedText
    public final String getStringOrDebugKey(String str) {
        W7.Intrinsics.f("key", str);
        return this.stringsDataSource.getStringOrDebugKey(str);
    }

    @Override // app.localization.LocalizedText
    public final String getLocalizedString(String str) {
        W7.Intrinsics.f("key", str);
        return this.stringsDataSource.getLocalizedString(str);
    }

    @Override // app.localization.LocalizedText
    public final String getPluralString(HashMap hashMap, int i) {
        W7.Intrinsics.f("hashMap", hashMap);
        return this.stringsDataSource.getPluralString(hashMap, i);
    }

    @Override // app.localization.LocalizedText
    public final String getStringOrFallback(String str, String str2) {
        W7.Intrinsics.f("key", str);
        W7.Intrinsics.f("fallbackValue", str2);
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
    public final String getDismissDescription(NavigationIcon navigationIcon) {
        W7.Intrinsics.f("dismissAction", navigationIcon);
        return this.dismissActionDescriptionProvider.getDismissDescription(navigationIcon);
    }

    @Override // app.localization.LocalizedText
    public final String getFractionString(HashMap hashMap, float f) {
        W7.Intrinsics.f("hashMap", hashMap);
        return this.stringsDataSource.getFractionString(hashMap, f);
    }
}
