/*
 * Supplies values on demand for the library-selection screen of StartupViewModel, and kind chooses
 * which value invoke returns. Kinds 0 and 1 return localized labels, 2 the stored selected
 * library, 3 the consortium member list and 4 whether switching is allowed; any other kind returns
 * a navigation icon. Each branch reads the view model's preferences, strings or library info when
 * invoked, so repeated calls reflect the current stored state.
 */
package account;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.core.LibraryInfoProvider;

import com.selsanex.core.datamodels.Consortium;
import com.selsanex.core.datamodels.ConsortiumMember;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.ParentLibraryInformation;

import java.util.List;

import app.analytics2.ProfileStrings;
import app.analytics2.LibrarySelectLabel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.localization.LocalizedText;

import app.maps.SortComparator;

import navigation.NavigationIcon;

public final class LibrarySwitchState implements Function0 {
   /**
    * Chooses the branch in invoke; any value outside 0 to 4 falls through to the navigation-icon
    * branch.
    */
   public final int kind;
   public final StartupViewModel viewModel;

   public LibrarySwitchState(StartupViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
      case 0: {
         StartupViewModel viewModel = this.viewModel;
         Intrinsics.checkNotNullParameter(viewModel, "this$0");
         String selected = viewModel.preferences.getSelectedLibrary();
         LocalizedText strings = viewModel.strings;
         // A null selection means no library has been chosen yet, so the title asks the user to
         // select one; otherwise it offers a switch.
         return selected == null
               ? strings.getStringOrDebugKey(LibrarySelectLabel.SELECT_LIBRARY.getKey())
               : strings.getStringOrDebugKey(ProfileStrings.SWITCH_LIBRARY.getKey());
      }
      case 1: {
         StartupViewModel viewModel = this.viewModel;
         Intrinsics.checkNotNullParameter(viewModel, "this$0");
         String key = LibrarySelectLabel.SEARCH_LIBRARY.getKey();
         return viewModel.strings.getStringOrDebugKey(key);
      }
      case 2: {
         StartupViewModel viewModel = this.viewModel;
         Intrinsics.checkNotNullParameter(viewModel, "this$0");
         return viewModel.preferences.getSelectedLibrary();
      }
      case 3: {
         StartupViewModel viewModel = this.viewModel;
         Intrinsics.checkNotNullParameter(viewModel, "this$0");
         // The parent library's consortium takes precedence, and its member list is returned as
         // is, unsorted.
         ParentLibraryInformation parentInfo = viewModel.preferences.getParentLibraryInformation();
         List members;
         if (parentInfo != null) {
            Consortium consortium = parentInfo.getConsortium();
            if (consortium != null) {
               members = consortium.getList();
               if (members != null) {
                  return members;
               }
            }
         }

         // The current library's consortium is used only when the parent yields no list, and its
         // members are sorted with SortComparator before returning.
         LibraryInformation libraryInfo = ((LibraryInfoProvider) viewModel.libraryInfo).getLibraryInformation();
         if (libraryInfo != null) {
            Consortium consortium = libraryInfo.getConsortium();
            if (consortium != null) {
               List<ConsortiumMember> libraryMembers = consortium.getList();
               if (libraryMembers != null) {
                  return CollectionsKt.sortedWith((Iterable) libraryMembers, new SortComparator(18));
               }
            }
         }

         // With neither source available the result is an empty list, never null.
         members = EmptyList.INSTANCE;
         return members;
      }
      case 4: {
         StartupViewModel viewModel = this.viewModel;
         Intrinsics.checkNotNullParameter(viewModel, "this$0");
         ParentLibraryInformation parentInfo = viewModel.preferences.getParentLibraryInformation();
         Consortium consortium;
         Boolean canSwitch;
         boolean result;
         // Falls back to the library's own consortium when the parent has no answer
         if (parentInfo == null || (consortium = parentInfo.getConsortium()) == null
               || (canSwitch = consortium.getCanSwitch()) == null) {
            LibraryInformation libraryInfo = ((LibraryInfoProvider) viewModel.libraryInfo).getLibraryInformation();
            Consortium libraryConsortium;
            if (libraryInfo != null && (libraryConsortium = libraryInfo.getConsortium()) != null) {
               canSwitch = libraryConsortium.getCanSwitch();
            } else {
               canSwitch = null;
            }

            // A flag missing from both consortia counts as false; for example, a parent without a
            // consortium plus a library consortium whose canSwitch is null gives false.
            if (canSwitch == null) {
               result = false;
            } else {
               result = canSwitch;
            }
         } else {
            result = canSwitch;
         }

         return result;
      }
      default: {
         StartupViewModel viewModel = this.viewModel;
         Intrinsics.checkNotNullParameter(viewModel, "this$0");
         // A stored selection gets the back icon; with none, no icon is shown.
         if (viewModel.preferences.getSelectedLibrary() != null) {
            return NavigationIcon.BACK;
         } else {
            return NavigationIcon.NONE;
         }
      }
      }
   }
}
