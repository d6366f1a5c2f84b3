/*
 * Computes one of four display values for FeedbackInputViewModel, picked by index: the question
 * text, the comment hint, the submit label or the brand color. The view model wraps each in a
 * Kotlin lazy, so each branch runs on first access and its result is reused afterwards. Each value
 * comes from the view model's localized strings, app information or library information as they
 * stand at that first access.
 */
package feedback;

import app.barcode.internal.LinkResolver;
import app.barcode.internal.LocalizedStrings;

import app.analytics2.FeedbackLabel;

import app.localization.LocalizedText;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import kotlin.collections.MapsKt;

import app.common.ContextHelper;
import app.core.LibraryInfoProvider;

import app.support2.StringFormatter;

import com.selsanex.core.datamodels.Branding;
import com.selsanex.core.datamodels.LibraryInformation;

import java.util.HashMap;

public final class FeedbackInputValueProvider implements Function0 {
    public final int index;
    public final FeedbackInputViewModel viewModel;

    public FeedbackInputValueProvider(FeedbackInputViewModel feedbackInputViewModel, int index) {
        this.index = index;
        this.viewModel = feedbackInputViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                FeedbackInputViewModel feedbackInputViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(feedbackInputViewModel, "this$0");
                String key = FeedbackLabel.QUESTION.getKey();
                Pair[] pairs = new Pair[1];
                // appInformation is declared as AppInformationProvider but read through
                // ContextHelper, so the object given to the view model must be a ContextHelper or
                // this throws ClassCastException.
                String appName = ((ContextHelper) feedbackInputViewModel.appInformation).appName;
                // The map supplies the appName placeholder that StringFormatter fills into the
                // QUESTION string.
                pairs[0] = new Pair("appName", appName);
                HashMap map = MapsKt.hashMapOf(pairs);
                return StringFormatter.format(feedbackInputViewModel.strings, key, map);
            case 1:
                FeedbackInputViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");

                // feedbackType is read only once, when hintText is first used, so a type set
                // afterwards no longer changes the hint. Any value other than
                // suggest_for_purchase, including null, gets the comment hint.
                boolean suggestForPurchase = Intrinsics.areEqual(viewModel.feedbackType, "suggest_for_purchase");
                LocalizedText strings = viewModel.strings;
                if (suggestForPurchase) {
                    return LocalizedStrings.getString(strings, FeedbackLabel.SUGGESTION_HINT);
                }
                return LocalizedStrings.getString(strings, FeedbackLabel.COMMENT_HINT);
            case 2:
                FeedbackInputViewModel feedbackInputViewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(feedbackInputViewModel2, "this$0");
                return LocalizedStrings.getString(feedbackInputViewModel2.strings, FeedbackLabel.SUBMIT_BUTTON);
            default:
                FeedbackInputViewModel viewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel2, "this$0");
                LibraryInformation information = ((LibraryInfoProvider) viewModel2.libraryInformation).getLibraryInformation();
                // A missing library information, branding or primary color each gives null, so
                // callers must handle an absent brand color.
                if (information != null) {
                    Branding branding = information.getBranding();
                    if (branding != null) {
                        String primaryBrandColor = branding.getPrimaryBrandColor();
                        if (primaryBrandColor != null) {
                            return LinkResolver.parseColor(primaryBrandColor);
                        }
                        return null;
                    }
                }
                return null;
        }
    }
}
