/*
 * Lazy supplier of screen text and settings drawn from AccountState, where caseId picks what
 * invoke returns. Most ids look up a localized string by key through the state's localizedText. Id
 * 1 returns the multiple-accounts flag as a Boolean, and id 2 returns the library's branding or
 * null. The value is computed on each call from the state's current data.
 */
package app.librarycard;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.localization.FeatureFlag;
import app.core.LibraryInfoProvider;
import app.analytics2.LibraryCardStringKey;
import app.analytics2.ProfileStrings;

import com.selsanex.core.datamodels.LibraryInformation;

public final class LibraryCardTextProvider implements Function0 {
    public final int caseId;
    public final AccountState viewModel;

    public LibraryCardTextProvider(AccountState accountState, int i) {
        this.caseId = i;
        this.viewModel = accountState;
    }

    @Override // Function0
    public final Object invoke() {
        String str;
        // Ids 0 to 8 have their own branch; any other id returns the add-card success text.
        switch (this.caseId) {
            case 0:
                AccountState accountState = this.viewModel;
                Intrinsics.checkNotNullParameter(accountState, "this$0");
                // Id 0 gives the remove-card success message.
                str = LibraryCardStringKey.REMOVE_CARD_SUCCESS_MESSAGE.getKey();
                return accountState.localizedText.getStringOrDebugKey(str);
            case 1:
                AccountState accountState2 = this.viewModel;
                Intrinsics.checkNotNullParameter(accountState2, "this$0");
                // The flag is returned boxed because invoke returns Object; callers must cast it
                // to Boolean.
                return Boolean.valueOf(accountState2.featureFlags.isEnabled(FeatureFlag.MULTIPLE_ACCOUNTS));
            case 2:
                AccountState accountState3 = this.viewModel;
                Intrinsics.checkNotNullParameter(accountState3, "this$0");
                // The branding is null when the provider has no library information.
                LibraryInformation information = ((LibraryInfoProvider) accountState3.libraryInfoProvider).getLibraryInformation();
                return information != null ? information.getBranding() : null;
            case 3:
                AccountState accountState4 = this.viewModel;
                Intrinsics.checkNotNullParameter(accountState4, "this$0");
                // Id 3 gives the forced card removal message.
                str = LibraryCardStringKey.LIBRARY_CARD_FORCED_REMOVE_CARD.getKey();
                return accountState4.localizedText.getStringOrDebugKey(str);
            case 4:
                AccountState accountState5 = this.viewModel;
                Intrinsics.checkNotNullParameter(accountState5, "this$0");
                // With multiple accounts enabled the plural card title is used, otherwise the
                // singular one; for example, the flag on gives CARD_TITLE_PLURAL.
                return accountState5.localizedText.getStringOrDebugKey(accountState5.featureFlags.isEnabled(FeatureFlag.MULTIPLE_ACCOUNTS) ? LibraryCardStringKey.CARD_TITLE_PLURAL.getKey() : LibraryCardStringKey.CARD_TITLE.getKey());
            case 5:
                AccountState accountState6 = this.viewModel;
                Intrinsics.checkNotNullParameter(accountState6, "this$0");
                // Id 5 gives the add-card label.
                str = LibraryCardStringKey.ADD_CARD.getKey();
                return accountState6.localizedText.getStringOrDebugKey(str);
            case 6:
                AccountState accountState7 = this.viewModel;
                Intrinsics.checkNotNullParameter(accountState7, "this$0");
                // The logout label comes from the profile string keys, not the library card keys.
                str = ProfileStrings.PROFILE_LOGOUT.getKey();
                return accountState7.localizedText.getStringOrDebugKey(str);
            case 7:
                AccountState accountState8 = this.viewModel;
                Intrinsics.checkNotNullParameter(accountState8, "this$0");
                // Id 7 gives the maximum-cards-added text.
                str = LibraryCardStringKey.MAX_CARD_ADDED.getKey();
                return accountState8.localizedText.getStringOrDebugKey(str);
            case 8:
                AccountState accountState9 = this.viewModel;
                Intrinsics.checkNotNullParameter(accountState9, "this$0");
                // Id 8 gives the card-activated text.
                str = LibraryCardStringKey.CARD_ACTIVATED_SUCCESSFULLY.getKey();
                return accountState9.localizedText.getStringOrDebugKey(str);
            default:
                AccountState accountState10 = this.viewModel;
                Intrinsics.checkNotNullParameter(accountState10, "this$0");
                str = LibraryCardStringKey.ADD_CARD_SUCCESS.getKey();
                return accountState10.localizedText.getStringOrDebugKey(str);
        }
    }
}
