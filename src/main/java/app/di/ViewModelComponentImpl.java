/*
 * Activity-level Hilt component that holds the app component and its activity-retained parent. It
 * builds the default view-model factory from a fixed set of 51 view model class names and a
 * ViewModelCBuilder tied to the same two parents. It also hands out fragment component builders
 * tied to the app component and to itself. Nothing is cached: every factory request rebuilds the
 * key map and the builder, and every fragmentComponentBuilder call returns a new builder.
 */
package app.di;

import java.util.Collections;
import java.util.Map;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class ViewModelComponentImpl
    implements
        frames.FramesInjector,
        stages.StagesInjector,
        entry.EntryInjector,
        navigationargs.ArgsInjector,
        shells.ShellsInjector,
        hosts.HostsInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        app.background.AppSwitcherActivity_GeneratedInjector,
        members.LibraryMembersComponent,
        nfc.ActivityComponent,
        navigationargs.OnboardingComponent,
        login.flow.RegistrationComponent,
        app.mironix.CustomInitialComponent,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {

  /**
   * self is the same object as this; fragmentComponentBuilder passes it so the fragment builder
   * links back to this component.
   */
  public final ViewModelComponentImpl self = this;
  public final DaggerAppComponent appComponent;
  /**
   * Activity-retained parent, forwarded to ViewModelCBuilder on each factory request.
   */
  public final ActivityComponentImpl activityComponent;

  public ViewModelComponentImpl(
      DaggerAppComponent appComponent,
      ActivityComponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  // Builds the factory from the view model class-name keys, each mapped to TRUE.
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    MapBuilder keySource = MapBuilder.newMapBuilder(50);
    // Only the keys matter here; TRUE merely marks membership. A class name missing from this set
    // is not routed through the Hilt view model path by the resulting factory.
    Boolean present = Boolean.TRUE;
    // These are the same 51 names, in the same order, as in ProviderHolder.getHiltViewModelMap. A
    // name added there needs a matching line here, or the two lists disagree.
    keySource.put("app.navargs.DetailViewModel", present);
    keySource.put("app.background.AppSwitcherViewModel", present);
    keySource.put("localization.StringsViewModel", present);
    keySource.put("barcodescanner.BarcodeScannerViewModel", present);
    keySource.put("app.base2.BaseViewModel", present);
    keySource.put("app.shelf.ShelfViewModel", present);
    keySource.put("app.borrowing.ListViewModel", present);
    keySource.put("app.librarycard.LibraryCardViewModel", present);
    keySource.put("app.checkout2.CheckoutErrorViewModel", present);
    keySource.put("checkout.CheckoutViewModel", present);
    keySource.put("app.checkout.BarcodeScannerViewModel", present);
    keySource.put("app.home2.HomeCustomizationViewModel", present);
    keySource.put("app.checkout.CheckoutViewModel", present);
    keySource.put("app.events.filter.EventsFilterViewModel", present);
    keySource.put("app.ui.LibraryViewModel", present);
    keySource.put("feedback.FeedbackInputViewModel", present);
    keySource.put("feedback2.FeedbackListViewModel", present);
    keySource.put("app.checkout.LibraryInfoViewModel", present);
    keySource.put("app.onboarding.LibraryCardViewModel", present);
    keySource.put("app.onboarding.ForgotPasswordViewModel", present);
    keySource.put("app.ui.actions.DashboardViewModel", present);
    keySource.put("app.librarycard.AccountState", present);
    keySource.put("app.ui.messages.LibraryMessageState", present);
    keySource.put("app.session.SessionViewModel", present);
    keySource.put("app.branch.BranchViewModel", present);
    keySource.put("app.locationfilter.LocationFilterViewModel", present);
    keySource.put("app.locations.LocationsViewModel", present);
    keySource.put("app.navigation.directions.LoginViewModel", present);
    keySource.put("nfc.LibraryViewModel", present);
    keySource.put("app.checkout.ManualEntryViewModel", present);
    keySource.put("account.StartupViewModel", present);
    keySource.put("app.shelves.ShelvesViewModel", present);
    keySource.put("app.navigation.webview.NoLibraryCardViewModel", present);
    keySource.put("navigationargs.OnboardingViewModel", present);
    keySource.put("app.locations2.LocationSelectionViewModel", present);
    keySource.put("solvonia.CheckoutViewModel", present);
    keySource.put("app.download.RatingCommentViewModel", present);
    keySource.put("app.download.ShelfRatingController", present);
    keySource.put("login.flow.LoginViewModel", present);
    keySource.put("app.selsanex.util.SavedSearchViewModel", present);
    keySource.put("app.search.filter.SearchFilterViewModel", present);
    keySource.put("app.search.SearchViewModel", present);
    keySource.put("app.settings.SettingsViewModel", present);
    keySource.put("app.navigation2.WebViewModel", present);
    keySource.put("app.base2.AnalyticsViewModel", present);
    keySource.put("app.mironix.LibraryViewModel", present);
    keySource.put("briviria.BriviRiaViewModel", present);
    keySource.put("app.userswitch.UserSwitchViewModel", present);
    keySource.put("app.webview.WebContentViewModel", present);
    keySource.put("app.navigation4.NavigationViewModel", present);
    keySource.put("app.systemmessage.LibraryViewModel", present);
    // build() yields the string-keyed map; LazyClassKeyMap.of on the next line wraps it so Class
    // lookups are matched against these names.
    Map map = keySource.build();
    Map keyMap = LazyClassKeyMap.of(map);
    // Both parents are read into locals and passed to a new ViewModelCBuilder, which the factory
    // receives as its component source.
    ActivityComponentImpl activity = this.activityComponent;
    DaggerAppComponent app = this.appComponent;
    ViewModelCBuilder componentSource = new ViewModelCBuilder(app, activity);
    // newInstance constructs a new InternalFactoryFactory from the key map and the builder on
    // every call.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keyMap, componentSource);
  }

  /**
   * Returns a new FragmentCBuilder on each call, bound to the app component and to this component
   * through self.
   */
  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentCBuilder(appComponent, self);
  }

}
