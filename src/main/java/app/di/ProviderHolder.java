/*
 * Hilt view-model component that pairs each view model class name with a SwitchingProvider and
 * returns that pairing as the view model map. The constructor builds one SwitchingProvider for
 * every index from 0 through 50, all bound to the same app component. getHiltViewModelMap reads
 * those fields, so it only works on a fully constructed instance. The map stores class-name
 * strings as keys and is wrapped so callers can look it up by Class. The assisted view model map
 * is always empty.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import androidx.lifecycle.ViewModel;
import java.util.Collections;
import java.util.Map;

/**
 * Holds the switching providers for indices 0 to 49.
 */
public final class ProviderHolder implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent,
    ViewModelComponent {

  /**
   * Field n holds the provider created with index n, and getHiltViewModelMap uses it as the value
   * for the n-th class name it puts. So index 0 pairs with app.navargs.DetailViewModel and index
   * 50 pairs with app.systemmessage.LibraryViewModel.
   */
  public final SwitchingProvider providerIndex0;
  public final SwitchingProvider providerIndex1;
  public final SwitchingProvider providerIndex2;
  public final SwitchingProvider providerIndex3;
  public final SwitchingProvider providerIndex4;
  public final SwitchingProvider providerIndex5;
  public final SwitchingProvider providerIndex6;
  public final SwitchingProvider providerIndex7;
  public final SwitchingProvider providerIndex8;
  public final SwitchingProvider providerIndex9;
  public final SwitchingProvider providerIndex10;
  public final SwitchingProvider providerIndex11;
  public final SwitchingProvider providerIndex12;
  public final SwitchingProvider providerIndex13;
  public final SwitchingProvider providerIndex14;
  public final SwitchingProvider providerIndex15;
  public final SwitchingProvider providerIndex16;
  public final SwitchingProvider providerIndex17;
  public final SwitchingProvider providerIndex18;
  public final SwitchingProvider providerIndex19;
  public final SwitchingProvider providerIndex20;
  public final SwitchingProvider providerIndex21;
  public final SwitchingProvider providerIndex22;
  public final SwitchingProvider providerIndex23;
  public final SwitchingProvider providerIndex24;
  public final SwitchingProvider providerIndex25;
  public final SwitchingProvider providerIndex26;
  public final SwitchingProvider providerIndex27;
  public final SwitchingProvider providerIndex28;
  public final SwitchingProvider providerIndex29;
  public final SwitchingProvider providerIndex30;
  public final SwitchingProvider providerIndex31;
  public final SwitchingProvider providerIndex32;
  public final SwitchingProvider providerIndex33;
  public final SwitchingProvider providerIndex34;
  public final SwitchingProvider providerIndex35;
  public final SwitchingProvider providerIndex36;
  public final SwitchingProvider providerIndex37;
  public final SwitchingProvider providerIndex38;
  public final SwitchingProvider providerIndex39;
  public final SwitchingProvider providerIndex40;
  public final SwitchingProvider providerIndex41;
  public final SwitchingProvider providerIndex42;
  public final SwitchingProvider providerIndex43;
  public final SwitchingProvider providerIndex44;
  public final SwitchingProvider providerIndex45;
  public final SwitchingProvider providerIndex46;
  public final SwitchingProvider providerIndex47;
  public final SwitchingProvider providerIndex48;
  public final SwitchingProvider providerIndex49;
  public final SwitchingProvider providerIndex50;

  /**
   * Every provider receives the same appComponent and differs only in its index. The trailing
   * constructor argument is the same 1 for all of them.
   */
  public ProviderHolder(DaggerAppComponent appComponent, ActivityComponentImpl activityComponent) {
    this.providerIndex0 = new SwitchingProvider(appComponent, 0, 1);
    this.providerIndex1 = new SwitchingProvider(appComponent, 1, 1);
    this.providerIndex2 = new SwitchingProvider(appComponent, 2, 1);
    this.providerIndex3 = new SwitchingProvider(appComponent, 3, 1);
    this.providerIndex4 = new SwitchingProvider(appComponent, 4, 1);
    this.providerIndex5 = new SwitchingProvider(appComponent, 5, 1);
    this.providerIndex6 = new SwitchingProvider(appComponent, 6, 1);
    this.providerIndex7 = new SwitchingProvider(appComponent, 7, 1);
    this.providerIndex8 = new SwitchingProvider(appComponent, 8, 1);
    this.providerIndex9 = new SwitchingProvider(appComponent, 9, 1);
    this.providerIndex10 = new SwitchingProvider(appComponent, 10, 1);
    this.providerIndex11 = new SwitchingProvider(appComponent, 11, 1);
    this.providerIndex12 = new SwitchingProvider(appComponent, 12, 1);
    this.providerIndex13 = new SwitchingProvider(appComponent, 13, 1);
    this.providerIndex14 = new SwitchingProvider(appComponent, 14, 1);
    this.providerIndex15 = new SwitchingProvider(appComponent, 15, 1);
    this.providerIndex16 = new SwitchingProvider(appComponent, 16, 1);
    this.providerIndex17 = new SwitchingProvider(appComponent, 17, 1);
    this.providerIndex18 = new SwitchingProvider(appComponent, 18, 1);
    this.providerIndex19 = new SwitchingProvider(appComponent, 19, 1);
    this.providerIndex20 = new SwitchingProvider(appComponent, 20, 1);
    this.providerIndex21 = new SwitchingProvider(appComponent, 21, 1);
    this.providerIndex22 = new SwitchingProvider(appComponent, 22, 1);
    this.providerIndex23 = new SwitchingProvider(appComponent, 23, 1);
    this.providerIndex24 = new SwitchingProvider(appComponent, 24, 1);
    this.providerIndex25 = new SwitchingProvider(appComponent, 25, 1);
    this.providerIndex26 = new SwitchingProvider(appComponent, 26, 1);
    this.providerIndex27 = new SwitchingProvider(appComponent, 27, 1);
    this.providerIndex28 = new SwitchingProvider(appComponent, 28, 1);
    this.providerIndex29 = new SwitchingProvider(appComponent, 29, 1);
    this.providerIndex30 = new SwitchingProvider(appComponent, 30, 1);
    this.providerIndex31 = new SwitchingProvider(appComponent, 31, 1);
    this.providerIndex32 = new SwitchingProvider(appComponent, 32, 1);
    this.providerIndex33 = new SwitchingProvider(appComponent, 33, 1);
    this.providerIndex34 = new SwitchingProvider(appComponent, 34, 1);
    this.providerIndex35 = new SwitchingProvider(appComponent, 35, 1);
    this.providerIndex36 = new SwitchingProvider(appComponent, 36, 1);
    this.providerIndex37 = new SwitchingProvider(appComponent, 37, 1);
    this.providerIndex38 = new SwitchingProvider(appComponent, 38, 1);
    this.providerIndex39 = new SwitchingProvider(appComponent, 39, 1);
    this.providerIndex40 = new SwitchingProvider(appComponent, 40, 1);
    this.providerIndex41 = new SwitchingProvider(appComponent, 41, 1);
    this.providerIndex42 = new SwitchingProvider(appComponent, 42, 1);
    this.providerIndex43 = new SwitchingProvider(appComponent, 43, 1);
    this.providerIndex44 = new SwitchingProvider(appComponent, 44, 1);
    this.providerIndex45 = new SwitchingProvider(appComponent, 45, 1);
    this.providerIndex46 = new SwitchingProvider(appComponent, 46, 1);
    this.providerIndex47 = new SwitchingProvider(appComponent, 47, 1);
    this.providerIndex48 = new SwitchingProvider(appComponent, 48, 1);
    this.providerIndex49 = new SwitchingProvider(appComponent, 49, 1);
    this.providerIndex50 = new SwitchingProvider(appComponent, 50, 1);

  }

  /**
   * Maps each view model class name to the provider whose index builds it; the keys match the ones
   * the activity component lists in getHiltInternalFactoryFactory().
   */
  @Override
  public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    MapBuilder builder = MapBuilder.newMapBuilder(50);
    // Keys are fully qualified class names, and the puts follow provider index order, so the n-th
    // put uses providerIndexn. Inserting a name in the middle means renumbering or carefully
    // matching field and position.
    builder.put("app.navargs.DetailViewModel", providerIndex0);
    builder.put("app.background.AppSwitcherViewModel", providerIndex1);
    builder.put("localization.StringsViewModel", providerIndex2);
    // barcodescanner.BarcodeScannerViewModel and app.checkout.BarcodeScannerViewModel (index 10)
    // share a simple name. The full package path keeps them as two keys with two providers.
    builder.put("barcodescanner.BarcodeScannerViewModel", providerIndex3);
    builder.put("app.base2.BaseViewModel", providerIndex4);
    builder.put("app.shelf.ShelfViewModel", providerIndex5);
    builder.put("app.borrowing.ListViewModel", providerIndex6);
    // app.librarycard.LibraryCardViewModel and app.onboarding.LibraryCardViewModel (index 18) are
    // distinct keys because only the qualified name is compared.
    builder.put("app.librarycard.LibraryCardViewModel", providerIndex7);
    builder.put("app.checkout2.CheckoutErrorViewModel", providerIndex8);
    // checkout.CheckoutViewModel, app.checkout.CheckoutViewModel (index 12) and
    // solvonia.CheckoutViewModel (index 35) are three separate keys for the same reason.
    builder.put("checkout.CheckoutViewModel", providerIndex9);
    builder.put("app.checkout.BarcodeScannerViewModel", providerIndex10);
    builder.put("app.home2.HomeCustomizationViewModel", providerIndex11);
    builder.put("app.checkout.CheckoutViewModel", providerIndex12);
    builder.put("app.events.filter.EventsFilterViewModel", providerIndex13);
    // Four entries end in LibraryViewModel: app.ui here, nfc at 28, app.mironix at 45 and
    // app.systemmessage at 50. Moving or renaming one of these classes requires updating its
    // string exactly, since a stale name no longer matches the class at lookup.
    builder.put("app.ui.LibraryViewModel", providerIndex14);
    builder.put("feedback.FeedbackInputViewModel", providerIndex15);
    builder.put("feedback2.FeedbackListViewModel", providerIndex16);
    builder.put("app.checkout.LibraryInfoViewModel", providerIndex17);
    builder.put("app.onboarding.LibraryCardViewModel", providerIndex18);
    builder.put("app.onboarding.ForgotPasswordViewModel", providerIndex19);
    builder.put("app.ui.actions.DashboardViewModel", providerIndex20);
    // AccountState is keyed like every other entry; the builder checks neither the name's suffix
    // nor the type behind it.
    builder.put("app.librarycard.AccountState", providerIndex21);
    builder.put("app.ui.messages.LibraryMessageState", providerIndex22);
    builder.put("app.session.SessionViewModel", providerIndex23);
    builder.put("app.branch.BranchViewModel", providerIndex24);
    builder.put("app.locationfilter.LocationFilterViewModel", providerIndex25);
    builder.put("app.locations.LocationsViewModel", providerIndex26);
    // app.navigation.directions.LoginViewModel and login.flow.LoginViewModel (index 38) are
    // separate keys with separate providers.
    builder.put("app.navigation.directions.LoginViewModel", providerIndex27);
    builder.put("nfc.LibraryViewModel", providerIndex28);
    builder.put("app.checkout.ManualEntryViewModel", providerIndex29);
    builder.put("account.StartupViewModel", providerIndex30);
    builder.put("app.shelves.ShelvesViewModel", providerIndex31);
    builder.put("app.navigation.webview.NoLibraryCardViewModel", providerIndex32);
    builder.put("navigationargs.OnboardingViewModel", providerIndex33);
    builder.put("app.locations2.LocationSelectionViewModel", providerIndex34);
    builder.put("solvonia.CheckoutViewModel", providerIndex35);
    builder.put("app.download.RatingCommentViewModel", providerIndex36);
    // ShelfRatingController is keyed the same way as the ViewModel-named entries and gets its own
    // provider at index 37.
    builder.put("app.download.ShelfRatingController", providerIndex37);
    builder.put("login.flow.LoginViewModel", providerIndex38);
    builder.put("app.selsanex.util.SavedSearchViewModel", providerIndex39);
    builder.put("app.search.filter.SearchFilterViewModel", providerIndex40);
    builder.put("app.search.SearchViewModel", providerIndex41);
    builder.put("app.settings.SettingsViewModel", providerIndex42);
    builder.put("app.navigation2.WebViewModel", providerIndex43);
    builder.put("app.base2.AnalyticsViewModel", providerIndex44);
    builder.put("app.mironix.LibraryViewModel", providerIndex45);
    builder.put("briviria.BriviRiaViewModel", providerIndex46);
    builder.put("app.userswitch.UserSwitchViewModel", providerIndex47);
    builder.put("app.webview.WebContentViewModel", providerIndex48);
    builder.put("app.navigation4.NavigationViewModel", providerIndex49);
    // Last entry, index 50. A name string repeated in any put would leave only one provider for
    // that name in the built map.
    builder.put("app.systemmessage.LibraryViewModel", providerIndex50);
    // LazyClassKeyMap.of wraps the string-keyed map so callers can look entries up by Class,
    // matched by class name, without every listed class being loaded when the map is built.
    return LazyClassKeyMap.of(builder.build());
  }

  @Override
  public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Collections.emptyMap returns an immutable empty map, so this component supplies no assisted
    // factory for any view model.
    return Collections.emptyMap();
  }

}
