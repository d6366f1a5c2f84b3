/*
 * Fragment-level Hilt component: it declares many injector and entry-point interfaces and holds
 * the app component and the ViewModelComponentImpl it was built with. It answers the default
 * view-model factory request by delegating to that parent, so fragments served here see the same
 * view model key set as the parent component. The parent builds a fresh factory on every call, and
 * nothing is cached at this level. The two inject methods shown have empty bodies, so calling them
 * leaves the passed fragment or sheet as it was.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewModelCImpl
    implements
        navigationargs.ArgsFragmentInjector,
        navigationargs.ArgsPageInjector,
        app.checkout.CheckoutFragmentInjector,
        app.checkout.CheckoutPageInjector,
        app.checkout.CheckoutSheetInjector,
        app.checkout.CheckoutEntryPoint,
        app.checkout.CheckoutEvents,
        app.checkout2.CheckoutStepInjector,
        app.checkout2.CheckoutPanelInjector,
        app.checkout2.CheckoutDialogInjector,
        solvonia.SolvoNiaInjector,
        pages.PagesInjector,
        listings.ListingsInjector,
        feedback.FeedbackInjector,
        app.ui.UiFragmentInjector,
        details.DetailsInjector,
        app.librarycard.LibraryCardInjector,
        app.librarycard.LibraryCardPageInjector,
        app.librarycard.LibraryCardSheetInjector,
        app.librarycard.LibraryCardDialogInjector,
        panels.PanelsInjector,
        sheets.SheetsInjector,
        overview.OverviewInjector,
        app.ui.actions.HomeComponent,
        loans.BorrowingFragment_GeneratedInjector,
        banners.BannersInjector,
        app.locations.LocationsInjector,
        forms.FormsInjector,
        tiles.TilesInjector,
        tiles.TilesPageInjector,
        slots.SlotsInjector,
        app.search.SearchComponent,
        boards.BoardsInjector,
        app.search.filter.SearchFilterInjector,
        savedsearch.SavedSearchListInjector,
        app.selsanex.util.SavedSearchComponent,
        sections.SectionsInjector,
        app.onboarding.ScreenRoute,
        routing.RoutingInjector,
        lists.ListsInjector,
        tabs.TabsInjector,
        app.settings.SettingsInjector,
        summary.SummaryInjector,
        browse.BrowseInjector,
        rows.RowsInjector,
        grids.GridsInjector,
        grids.GridsPageInjector,
        cards.CardsInjector,
        launch.LaunchInjector,
        app.navigation4.DialogWebViewComponent,
        webdialog.WebDialogInjector,
        docks.DocksInjector,
        fragmenthost.FragmentHostComponent,
        strips.StripsInjector,
        strips.StripsPageInjector,
        menus.MenusInjector,
        userswitch.UserSwitchInjector,
        app.userswitch.UserSwitchComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent,
        webcontent.FragmentComponent,
        app.search.filter.FilterComponent,
        app.navigation2.SettingsComponent,
        app.shelf.AvailabilityBottomSheetFragmentInjector,
        app.checkout.CheckedOutFragmentInjector,
        checkouterror.CheckoutErrorFragmentComponent,
        checkouterror.RFIDCheckoutErrorFragmentComponent,
        app.librarycard.LibraryCardFragmentInjector,
        app.userswitch.HiltUserSwitchSheet_GeneratedInjector,
        app.locationfilter.LocationFilterFragment_GeneratedInjector,
        app.download.FragmentInjector,
        app.download.ScanItemState,
        GeneratedComponent {
    // App-level component passed down unchanged from whoever builds this component.
    public final DaggerAppComponent appComponent;

    // Parent component; every factory request from this component is answered by it.
    public final ViewModelComponentImpl viewModelComponent;

    public ViewModelCImpl(
        DaggerAppComponent appComponent,
        ViewModelComponentImpl viewModelComponent) {
      this.appComponent = appComponent;

      this.viewModelComponent = viewModelComponent;

    }

    // Fulfils DefaultViewModelFactories.FragmentEntryPoint. Because this class keeps no factory of
    // its own, two calls return two separately built factories.
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return viewModelComponent.getHiltInternalFactoryFactory();
    }

    // Empty body: the call returns without reading or setting anything on userSwitchSheet.
    @Override
    public final void injectUserSwitchSheet(app.userswitch.HiltUserSwitchSheet userSwitchSheet) {
    }

    // Empty body as well: the borrowing fragment passed in is returned to the caller unchanged.
    @Override
    public final void injectFragment(com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment fragment) {
    }
}
