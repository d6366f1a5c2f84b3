/*
 * Computes the values behind the onboarding view model's lazy fields, with one behaviour per kind
 * number: 0 library name, 1 branding, 2 success message, 3 dismiss icon, 4 consortium membership
 * flag, 5 consortium logo URL, and 6 or any larger kind the member's long name. Each call reads
 * the owner's sources as they are at that moment, and the Lazy wrapper keeps the first result.
 * Kinds 4 to 6 share one lookup: they take the temporary selected member subdomain, fall back to
 * the saved selection, and scan the parent consortium's member list for the first member whose
 * subdomain matches.
 */
package navigationargs;

import app.analytics2.UnregisterStrings;
import app.storage.SharedPreferenceStorage;
import app.support.ValueUtils;

import com.selsanex.core.datamodels.Consortium;
import com.selsanex.core.datamodels.ConsortiumMember;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.ParentLibraryInformation;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.core.LibraryInfoProvider;
import navigation.NavigationIcon;

public final class OnboardingSupplier implements Function0 {
    public final int kind;
    public final OnboardingViewModel owner;

    /**
     * The kind is not range-checked; any value outside 0 to 5 takes the default branch.
     */
    public OnboardingSupplier(OnboardingViewModel onboardingViewModel, int i) {
        this.kind = i;
        this.owner = onboardingViewModel;
    }

    // Each kind computes one of the view model's lazily initialized values.
    @Override
    public final Object invoke() {
        String longName;
        switch (this.kind) {
            case 0: {
                OnboardingViewModel viewModel = this.owner;
                // Throws if the supplier was built with a null owner; every branch repeats this
                // check.
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                return viewModel.stringsDataSource.getLibraryFullName();
            }
            case 1: {
                OnboardingViewModel viewModel = this.owner;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The stored provider is cast to LibraryInfoProvider, so a provider of another
                // type fails here; when no library information exists the result is null rather
                // than a branding.
                LibraryInformation information = ((LibraryInfoProvider) viewModel.libraryInformationProvider).getLibraryInformation();
                if (information != null) {
                    return information.getBranding();
                }
                return null;
            }
            case 2: {
                OnboardingViewModel viewModel = this.owner;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                return viewModel.stringsDataSource.getStringOrDebugKey(UnregisterStrings.SUCCESS_MESSAGE.getKey());
            }
            case 3: {
                OnboardingViewModel viewModel = this.owner;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Reading isFeatureEnabled also forces that lazy. BACK is returned only when the
                // feature is on and no member has been saved; a saved member or a disabled feature
                // gives NONE.
                if (!((Boolean) viewModel.isFeatureEnabled.getValue()).booleanValue() || viewModel.sharedPreferenceStorage.getSelectedMironixMember() != null) {
                    return NavigationIcon.NONE;
                }
                return NavigationIcon.BACK;
            }
            case 4: {
                OnboardingViewModel viewModel = this.owner;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                SharedPreferenceStorage sharedPreferenceStorage = viewModel.sharedPreferenceStorage;
                String subdomain = sharedPreferenceStorage.getTemporarySelectedMironixMember();
                // A temporary selection takes precedence over the saved one; for example, a
                // temporary "east" with a saved "west" searches for "east".
                if (subdomain == null) {
                    subdomain = sharedPreferenceStorage.getSelectedMironixMember();
                }
                // With no subdomain at all there is nothing to match, so the result is false and
                // the consortium is never read.
                if (subdomain == null) {
                    return Boolean.FALSE;
                }
                ConsortiumMember member = null;
                ParentLibraryInformation parentInformation = sharedPreferenceStorage.getParentConsortiumInformation();
                Consortium consortium;
                List<ConsortiumMember> list;
                // A missing parent record, consortium or member list skips the search and leaves
                // member null.
                if (!(parentInformation == null || (consortium = parentInformation.getConsortium()) == null || (list = consortium.getList()) == null)) {
                    Iterator<ConsortiumMember> it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            // Running off the end of the list resets member, because the variable
                            // would otherwise still hold the last entry that did not match;
                            // searching "east" in [west, north] ends with null, not north.
                            member = null;
                            break;
                        }
                        member = it.next();
                        // areEqual is null-safe, and the first match wins when several members
                        // share a subdomain.
                        if (Intrinsics.areEqual(member.getSubdomain(), subdomain)) {
                            break;
                        }
                    }
                }
                if (member != null) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 5: {
                OnboardingViewModel viewModel = this.owner;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                SharedPreferenceStorage sharedPreferenceStorage = viewModel.sharedPreferenceStorage;
                String subdomain = sharedPreferenceStorage.getTemporarySelectedMironixMember();
                // Unlike kind 4, there is no early return on a null subdomain, so the search runs
                // with null, and areEqual would then match a member whose own subdomain is null.
                if (subdomain == null) {
                    subdomain = sharedPreferenceStorage.getSelectedMironixMember();
                }
                ConsortiumMember member = null;
                ParentLibraryInformation parentInformation = sharedPreferenceStorage.getParentConsortiumInformation();
                Consortium consortium;
                List<ConsortiumMember> list;
                if (!(parentInformation == null || (consortium = parentInformation.getConsortium()) == null || (list = consortium.getList()) == null)) {
                    Iterator<ConsortiumMember> it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            member = null;
                            break;
                        }
                        member = it.next();
                        if (Intrinsics.areEqual(member.getSubdomain(), subdomain)) {
                            break;
                        }
                    }
                }
                // The logo is null when no member matched, and that null is passed to
                // buildImageUrl together with the CDN base URL.
                return ValueUtils.buildImageUrl(viewModel.cdnImageUrl.getBaseUrl(), member != null ? member.getOnboardingLogo() : null);
            }
            default: {
                OnboardingViewModel viewModel = this.owner;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                SharedPreferenceStorage sharedPreferenceStorage = viewModel.sharedPreferenceStorage;
                String subdomain = sharedPreferenceStorage.getTemporarySelectedMironixMember();
                if (subdomain == null) {
                    subdomain = sharedPreferenceStorage.getSelectedMironixMember();
                }
                ConsortiumMember member = null;
                ParentLibraryInformation parentInformation = sharedPreferenceStorage.getParentConsortiumInformation();
                Consortium consortium;
                List<ConsortiumMember> list;
                if (!(parentInformation == null || (consortium = parentInformation.getConsortium()) == null || (list = consortium.getList()) == null)) {
                    Iterator<ConsortiumMember> it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            member = null;
                            break;
                        }
                        // Here the match is assigned only on success, so member stays null until a
                        // subdomain matches.
                        ConsortiumMember next = it.next();
                        if (Intrinsics.areEqual(next.getSubdomain(), subdomain)) {
                            member = next;
                            break;
                        }
                    }
                }
                // Falls back to an empty string when no member matched or the matched member's
                // long name is null.
                return (member == null || (longName = member.getLongName()) == null) ? "" : longName;
            }
        }
    }
}
