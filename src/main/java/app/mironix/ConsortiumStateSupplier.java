/*
 * Computes one of three consortium facts for a LibraryViewModel on each invoke, chosen by the mode
 * fixed at construction. Mode 0 yields whether the library is a consortium, mode 1 the selected
 * member subdomain, and any other mode whether that selected member is still listed in the stored
 * parent consortium. Each answer is read fresh from the view model's shared preference storage or
 * library information provider, so results follow the latest stored values.
 */
package app.mironix;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.core.LibraryInfoProvider;

import app.storage.SharedPreferenceStorage;

import com.selsanex.core.datamodels.Consortium;
import com.selsanex.core.datamodels.ConsortiumMember;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.ParentLibraryInformation;

public final class ConsortiumStateSupplier implements Function0 {
    public final LibraryViewModel owner;
    public final int mode;

    public ConsortiumStateSupplier(LibraryViewModel libraryViewModel, int mode) {
        this.mode = mode;
        this.owner = libraryViewModel;
    }

    @Override
    public final Object invoke() {
        // Mode 0 returns a Boolean that is never null; mode 1 returns a String that may be null;
        // all other modes return a Boolean.
        switch (mode) {
            case 0:
                LibraryViewModel libraryViewModel = this.owner;
                Intrinsics.checkNotNullParameter(libraryViewModel, "this$0");
                ParentLibraryInformation parentLibraryInformation = libraryViewModel.sharedPreferenceStorage.getParentConsortiumInformation();
                Boolean isConsortium;
                // Fall back to the library information when the parent consortium does not tell
                if (parentLibraryInformation == null || (isConsortium = parentLibraryInformation.isConsortium()) == null) {
                    // Reached when there is no stored parent consortium or it leaves the flag
                    // null; the value then comes from the provider's library information, and a
                    // missing library, consortium or flag all end as false.
                    final LibraryInfoProvider liProvider = (LibraryInfoProvider) libraryViewModel.libraryInformationProvider;
                    final LibraryInformation libraryInformation = liProvider.getLibraryInformation();
                    if (libraryInformation != null) {
                        final Consortium consortium = libraryInformation.getConsortium();
                        if (consortium != null) {
                            isConsortium = consortium.isConsortium();
                        } else {
                            isConsortium = null;
                        }
                    } else {
                        isConsortium = null;
                    }
                    if (isConsortium == null) {
                        isConsortium = false;
                    }
                }
                // A non-null flag stored with the parent consortium wins without consulting the
                // library information.
                return isConsortium;
            case 1:
                LibraryViewModel libraryViewModel1 = this.owner;
                Intrinsics.checkNotNullParameter(libraryViewModel1, "this$0");
                // Returned as stored, so the result is null when no member has been selected.
                String selectedMironixMember2 = libraryViewModel1.sharedPreferenceStorage.getSelectedMironixMember();
                return (selectedMironixMember2);
            default:
                LibraryViewModel libraryViewModel2 = this.owner;
                Intrinsics.checkNotNullParameter(libraryViewModel2, "this$0");
                final SharedPreferenceStorage sharedPreferenceStorage = libraryViewModel2.sharedPreferenceStorage;
                final String selectedMemberSubdomain = sharedPreferenceStorage.getSelectedMironixMember();
                // Stays false when no member is selected, so a null subdomain never reaches the
                // member search.
                boolean matchFound = false;
                if (selectedMemberSubdomain != null) {
                    final ParentLibraryInformation info = sharedPreferenceStorage.getParentConsortiumInformation();
                    List<ConsortiumMember> members = null;
                    if (info != null) {
                        final Consortium consortium = info.getConsortium();
                        if (consortium != null) {
                            // A missing parent record or consortium leaves members null, which
                            // also yields false.
                            members = consortium.getList();
                        }
                    }
                    // The selected member must still belong to the consortium
                    ConsortiumMember match = null;
                    if (members != null) {
                        for (ConsortiumMember member : members) {
                            // Comparison is null-safe and the loop stops at the first match; for
                            // selected "x" and members with subdomains "y" then "x", the second
                            // member matches and the result is true.
                            if (Intrinsics.areEqual(member.getSubdomain(), selectedMemberSubdomain)) {
                                match = member;
                                break;
                            }
                        }
                    }
                    matchFound = match != null;
                }
                return Boolean.valueOf(matchFound);
        }
    }
}
