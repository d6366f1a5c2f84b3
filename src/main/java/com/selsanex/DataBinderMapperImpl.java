/*
 * Turns a layout resource id plus its inflated root view into the matching data binding object. A
 * static SparseIntArray translates each R.layout id into a small index from 1 to 139, and
 * getDataBinder turns that index into a group number that selects one of three switch methods.
 * Each case compares the root view's tag with the variant string it expects, then either passes
 * the view to a one-argument constructor or maps the view tree with ViewDataBinding.mapBindings,
 * builds the binding from the array slots, links included bindings, clears tags, stores the
 * binding on the root and marks every expression dirty. A tag that matches no string in its case
 * throws IllegalArgumentException, and an unknown layout id yields null.
 */
package com.selsanex;

import widgets.AppSwitcherToolbarBinding;

import app.ui.binding2.AccountCardBinding;
import app.ui.binding2.ActionButtonBinding;
import app.ui.binding2.ActionButtonsBinding;
import app.ui.binding2.AuthorItemBinding;
import app.ui.binding2.AuthorViewBinding;
import app.ui.binding2.UserCardScreenBinding;
import app.ui.binding2.AvailabilityStatusBinding;
import app.ui.binding2.BackToolbarRecyclerBinding;
import app.ui.binding2.BibSummaryBinding;
import app.ui.binding2.BranchStatusBinding;
import app.ui.binding2.BrandedButtonsBinding;
import app.ui.binding2.BrandedButtonsBinding2;
import app.ui.binding2.BrandingHeaderBinding;
import app.ui.binding2.ButtonListBinding;
import app.ui.binding2.SearchResultActionsBinding;
import app.ui.binding2.ButtonListBindingImpl;
import app.ui.binding2.ButtonTextBinding;
import app.ui.binding2.ButtonTextBindingImpl;
import app.ui.binding2.ButtonTextsBindingImpl;
import app.ui.binding2.CameraBinding;
import app.ui.binding2.CheckableBinding2;
import app.ui.binding2.CheckableLabelBinding;
import app.ui.binding2.CheckableRowBinding;
import app.ui.binding2.CheckedOutDetailBinding;
import app.ui.binding2.CheckedOutItemBinding;
import app.ui.binding2.CheckoutBinding;
import app.ui.binding2.CloseToolbarRecyclerBinding;
import app.ui.binding2.CommentFormBindingImpl;
import app.ui.binding2.ConfirmListBinding;
import app.ui.binding2.ConsortiumMemberDetailBinding;
import app.ui.binding2.ConstrainedTextBinding;
import app.ui.binding2.ConstraintToolbarBinding2;
import app.ui.binding2.ContentDescriptionBinding;
import app.ui.binding2.CounterBinding;
import app.ui.binding2.CustomEmptySectionLayoutBinding;
import app.ui.binding2.CustomScreenBinding;
import app.ui.binding2.DescriptionBinding;
import app.ui.binding2.DetailPageBinding;
import app.ui.binding2.DetailToolbarBinding;
import app.ui.binding2.DetailsBinding;
import app.ui.binding2.DrawableTextBinding;
import app.ui.binding2.EditFieldBinding;
import app.ui.binding2.EditFormBinding;
import app.ui.binding2.EditFormScrollBinding;
import app.ui.binding2.FeedbackFormBindingImpl;
import app.ui.binding2.FilterBarBinding;
import app.ui.binding2.FragmentHostBinding;
import app.ui.binding2.FragmentSettingsWebviewBinding;
import app.ui.binding2.FrameButtonBinding;
import app.ui.binding2.HeaderBindingImpl;
import app.ui.binding2.HomeCustomizationItemBinding;
import app.ui.binding2.HostBottomNavBinding;
import app.ui.binding2.IconBinding;
import app.ui.binding2.IconLabelItemBinding;
import app.ui.binding2.ImageBinding;
import app.ui.binding2.ImageItemBinding;
import app.ui.binding2.ItemCountBinding;
import app.ui.binding2.ItemSavedSearchHeaderLayoutBinding;
import app.ui.binding2.ItemSummaryBinding;
import app.ui.binding2.LabelValueBinding;
import app.ui.binding2.LibraryCardAvatarBinding;
import app.ui.binding2.LibraryCardBarcodeBinding;
import app.ui.binding2.LibraryCardBinding2;
import app.ui.binding2.LibraryCardBinding4;
import app.ui.binding2.LibraryCardBinding3;
import app.ui.binding2.LibraryCardDetailBinding;
import app.ui.binding2.LibraryCardFragmentBinding;
import app.ui.binding2.LibraryMessageScreenBinding;
import app.ui.binding2.LibraryMessageToolbarBinding;
import app.ui.binding2.ListBinding;
import app.ui.binding2.ListContainerBinding;
import app.ui.binding2.ListToolbarBinding2;
import app.ui.binding2.ListViewBinding;
import app.ui.binding2.LoadingBinding;
import app.ui.binding2.LoadingListBinding;
import app.ui.binding2.LocationDetailBinding2;
import app.ui.binding2.LocationDetailFragmentBinding;
import app.ui.binding2.LocationItemBinding;
import app.ui.binding2.LocationItemBindingImpl;
import app.ui.binding2.LocationsBinding;
import app.ui.binding2.LocationsSwipeBinding;
import app.ui.binding2.LoginTabsBinding;
import app.ui.binding2.MainCoordinatorBinding;
import app.ui.binding2.MainTabsBinding;
import app.ui.binding2.MyShelvesBinding;
import app.ui.binding2.PaginatedListBinding;
import app.ui.binding2.PaginationScreenBinding;
import app.ui.binding2.PlaceholderBinding;
import app.ui.binding2.PreferredLocationsBinding;
import app.ui.binding2.ProgressOverlayBinding;
import app.ui.binding2.ProgressOverlayBindingImpl;
import app.ui.binding2.RadioOptionBinding2;
import app.ui.binding2.RatingBinding;
import app.ui.binding2.RecyclerListBinding2;
import app.ui.binding2.RecyclerListBinding3;
import app.ui.binding2.RecyclerListBinding4;
import app.ui.binding2.ChipsFlexboxBinding;
import app.ui.binding2.ButtonTextBinding2;
import app.ui.binding2.ResultsListBinding;
import app.ui.binding2.ResultsToolbarBinding;
import app.ui.binding2.SavedSearchButtonBinding;
import app.ui.binding2.SavedSearchItemBinding;
import app.ui.binding2.SavedSearchRowBinding;
import app.ui.binding2.ScannerBinding;
import app.ui.binding2.ScreenLayoutBinding;
import app.ui.binding2.SearchBarBinding;
import app.ui.binding2.SearchBibItemBinding;
import app.ui.binding2.SearchFormBindingImpl;
import app.ui.binding2.SearchFragmentBinding;
import app.ui.binding2.SearchResultBinding2;
import app.ui.binding2.SearchResultItemBinding;
import app.ui.binding2.SearchResultsBinding;
import app.ui.binding2.SearchScreenBinding;
import app.ui.binding2.SectionItemBinding;
import app.ui.binding2.ShimmerBinding;
import app.ui.binding2.ShimmerBinding2;
import app.ui.binding2.ShimmerGridBinding;
import app.ui.binding2.ShimmerListBinding;
import app.ui.binding2.ShimmerListBinding2;
import app.ui.binding2.ShimmerLoadingBinding;
import app.ui.binding2.ShimmerLoadingBinding2;
import app.ui.binding2.ShimmerLoadingBinding3;
import app.ui.binding2.SizedLabelBinding;
import app.ui.binding2.SizedLabelBinding2;
import app.ui.binding2.StatusBannerBinding;
import app.ui.binding2.StyledTextBinding;
import app.ui.binding2.SuggestionItemBinding2;
import app.ui.binding2.SwitchItemBinding;
import app.ui.binding2.SystemMessageBinding;
import app.ui.binding2.TagChipsBinding;
import app.ui.binding2.TextButtonBinding;
import app.ui.binding2.TextContentBinding;
import app.ui.binding2.TextPairBinding;
import app.ui.binding2.TextPairBinding2;
import app.ui.binding2.TitleBinding;
import app.ui.binding2.TitleSubtitleBinding;
import app.ui.binding2.TitleTextBinding;
import app.ui.binding2.TitleTextBinding2;
import app.ui.binding2.TitleToolbarWithBackBinding;
import app.ui.binding2.TitledToolbarBinding;
import app.ui.binding2.ToolbarBinding;
import app.ui.binding2.ToolbarBinding4;
import app.ui.binding2.ToolbarListBinding3;
import app.ui.binding2.ToolbarTabsBinding;
import app.ui.binding2.ToolbarTitleBinding;
import app.ui.binding2.ViewPagerBinding;
import app.ui.binding2.WebPageBinding;
import app.ui.binding2.WebPageBinding2;
import listeners.ClearListener;
import actions.ActionFactory;
import app.binding.DataBindingIds;
import androidx.viewbinding.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.selsanex.ui.viewhelpers.FrameLayoutButton;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout ids to their generated data binding classes.
 */

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as unknown. The numbering has no gaps, so (index - 1) / 50 picks the switch method: 1
   * to 50 go to bindFirstLayoutGroup, 51 to 100 to bindSecondLayoutGroup, and 101 to 139 to
   * bindThirdLayoutGroup. Renumbering a constant without moving its case into the matching method
   * would make that case unreachable.
   */
  private static final int LAYOUT_ACTIVITYAPPSWITCHER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYONBOARDING = 3;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_BIBACTIONITEMLAYOUT = 6;

  private static final int LAYOUT_BROWSECATEGORIESLIST = 7;

  private static final int LAYOUT_CHECKOUTPROGRESSBAR = 8;

  /**
   * Indexes 9, 23, 41 and 47 belong to layouts that also have a layout-land variant; their cases
   * accept either tag string and build a different binding class for each one.
   */
  private static final int LAYOUT_CONTENTLIBRARYCARD = 9;

  private static final int LAYOUT_CUSTOMEMPTYSECTIONLAYOUT = 10;

  private static final int LAYOUT_CUSTOMLOCATIONTOOLBARLAYOUT = 11;

  private static final int LAYOUT_CUSTOMPROGRESSLAYOUT = 12;

  private static final int LAYOUT_CUSTOMRATELISTROW = 13;

  private static final int LAYOUT_CUSTOMSCREENCONFIRMBUTTONCONTAINER = 14;

  private static final int LAYOUT_CUSTOMSEARCHGENERALLAYOUT = 15;

  private static final int LAYOUT_CUSTOMSEARCHLOADINGLAYOUT = 16;

  private static final int LAYOUT_EVENTSLOCATIONSECTIONLAYOUT = 17;

  private static final int LAYOUT_FRAGMENTABOUTTHISAPP = 18;

  private static final int LAYOUT_FRAGMENTADDCARD = 19;

  private static final int LAYOUT_FRAGMENTAPPVERSION = 20;

  private static final int LAYOUT_FRAGMENTBARCODESCANNER = 21;

  private static final int LAYOUT_FRAGMENTBORROWING = 22;

  private static final int LAYOUT_FRAGMENTCARD = 23;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 24;

  private static final int LAYOUT_FRAGMENTCHECKOUTERROR = 25;

  private static final int LAYOUT_FRAGMENTCHECKOUTERRORDETAIL = 26;

  private static final int LAYOUT_FRAGMENTCHECKOUTHELP = 27;

  private static final int LAYOUT_FRAGMENTCHECKOUTRFID = 28;

  private static final int LAYOUT_FRAGMENTCHECKOUTSUCCESS = 29;

  private static final int LAYOUT_FRAGMENTCUSTOMIZEHOMESCREEN = 30;

  private static final int LAYOUT_FRAGMENTDECODERFIDTAG = 31;

  private static final int LAYOUT_FRAGMENTDISPLAYCHECKEDOUTITEMS = 32;

  private static final int LAYOUT_FRAGMENTFEEDBACKINPUT = 33;

  private static final int LAYOUT_FRAGMENTFEEDBACKINPUTSUCCESS = 34;

  private static final int LAYOUT_FRAGMENTFEEDBACKLIST = 35;

  private static final int LAYOUT_FRAGMENTFILTER = 36;

  private static final int LAYOUT_FRAGMENTFINISHCHECKOUT = 37;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 38;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS = 39;

  private static final int LAYOUT_FRAGMENTHOME = 40;

  private static final int LAYOUT_FRAGMENTLIBRARYCARD = 41;

  private static final int LAYOUT_FRAGMENTLIBRARYMESSAGEDETAIL = 42;

  private static final int LAYOUT_FRAGMENTLIBRARYMESSAGELIST = 43;

  private static final int LAYOUT_FRAGMENTLOCATION = 44;

  private static final int LAYOUT_FRAGMENTLOCATIONDETAIL = 45;

  private static final int LAYOUT_FRAGMENTLOCATIONS = 46;

  private static final int LAYOUT_FRAGMENTLOGIN = 47;

  private static final int LAYOUT_FRAGMENTMANUALCHECKOUT = 48;

  private static final int LAYOUT_FRAGMENTMEMBERS = 49;

  /**
   * Index 50 is the last one routed to bindFirstLayoutGroup, since (50 - 1) / 50 is 0 in integer
   * division.
   */
  private static final int LAYOUT_FRAGMENTMYSHELVES = 50;

  /**
   * Index 51 opens the second group: (51 - 1) / 50 = 1, so its case has to live in
   * bindSecondLayoutGroup.
   */
  private static final int LAYOUT_FRAGMENTNOLIBRARYCARD = 51;

  private static final int LAYOUT_FRAGMENTONBOARDING = 52;

  private static final int LAYOUT_FRAGMENTONBOARDINGLOGO = 53;

  private static final int LAYOUT_FRAGMENTONBOARDINGTEXT = 54;

  private static final int LAYOUT_FRAGMENTPREFERREDLOCATIONACTION = 55;

  private static final int LAYOUT_FRAGMENTPREFERREDLOCATIONS = 56;

  private static final int LAYOUT_FRAGMENTRFIDCHECKOUTERROR = 57;

  private static final int LAYOUT_FRAGMENTSAVEDSEARCHVIEWALL = 58;

  private static final int LAYOUT_FRAGMENTSCANTAGBOTTOMSHEET = 59;

  private static final int LAYOUT_FRAGMENTSEARCH = 60;

  private static final int LAYOUT_FRAGMENTSETTINGS = 61;

  private static final int LAYOUT_FRAGMENTSETTINGSWEBVIEW = 62;

  private static final int LAYOUT_FRAGMENTUNREGISTERACCOUNT = 63;

  private static final int LAYOUT_FRAGMENTWEBCARD = 64;

  private static final int LAYOUT_FRAGMENTWEBCONTENT = 65;

  private static final int LAYOUT_FRAGMENTWEBCONTENTFILTER = 66;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 67;

  private static final int LAYOUT_HOMEACTIONBAR = 68;

  private static final int LAYOUT_ITEMBIBLAYOUT = 69;

  private static final int LAYOUT_ITEMBORROWINGHEADER = 70;

  private static final int LAYOUT_ITEMBORROWINGSTATUS = 71;

  private static final int LAYOUT_ITEMCAROUSELLAYOUT = 72;

  private static final int LAYOUT_ITEMCHECKEDOUT = 73;

  private static final int LAYOUT_ITEMCONSORTIUMMEMBER = 74;

  private static final int LAYOUT_ITEMEXPANDABLESECTIONHEADER = 75;

  private static final int LAYOUT_ITEMFEEDBACKHEADER = 76;

  private static final int LAYOUT_ITEMFILTERCAPSULE = 77;

  private static final int LAYOUT_ITEMFILTERCHECKBOX = 78;

  private static final int LAYOUT_ITEMFILTERLINK = 79;

  private static final int LAYOUT_ITEMFILTERSWITCH = 80;

  private static final int LAYOUT_ITEMHOMESCREENCUSTOMIZATIONLAYOUT = 81;

  private static final int LAYOUT_ITEMLIBRARYMESSAGE = 82;

  private static final int LAYOUT_ITEMLINKROW = 83;

  private static final int LAYOUT_ITEMLOCATIONCARD = 84;

  private static final int LAYOUT_ITEMLOCATIONCLOSURES = 85;

  private static final int LAYOUT_ITEMLOCATIONCONTACT = 86;

  private static final int LAYOUT_ITEMLOCATIONDETAILHEADING = 87;

  private static final int LAYOUT_ITEMLOCATIONHOURS = 88;

  private static final int LAYOUT_ITEMLOCATIONNOTE = 89;

  private static final int LAYOUT_ITEMLOCATIONOTHERLAYOUT = 90;

  private static final int LAYOUT_ITEMLOCATIONPLANVISITHEADER = 91;

  private static final int LAYOUT_ITEMLOCATIONTODAYHOURS = 92;

  private static final int LAYOUT_ITEMMYSHELVESLAYOUT = 93;

  private static final int LAYOUT_ITEMOPTIONROW = 94;

  private static final int LAYOUT_ITEMPAGINATION = 95;

  private static final int LAYOUT_ITEMRESULTLAYOUT = 96;

  private static final int LAYOUT_ITEMSAVEDSEARCHACTIONLAYOUT = 97;

  private static final int LAYOUT_ITEMSAVEDSEARCHHEADERLAYOUT = 98;

  private static final int LAYOUT_ITEMSAVEDSEARCHITEMACTIONLAYOUT = 99;

  /**
   * Index 100 still gives (100 - 1) / 50 = 1, so it is the last case in bindSecondLayoutGroup.
   */
  private static final int LAYOUT_ITEMSAVEDSEARCHLAYOUT = 100;

  /**
   * Index 101 starts the third group because (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMSAVEDSEARCHSHEET = 101;

  private static final int LAYOUT_ITEMSEARCHAVAILABILITY = 102;

  private static final int LAYOUT_ITEMSEARCHCARD = 103;

  private static final int LAYOUT_ITEMSEARCHCATEGORIESLAYOUT = 104;

  private static final int LAYOUT_ITEMSEARCHHEADER = 105;

  private static final int LAYOUT_ITEMSECTIONDIVIDER = 106;

  private static final int LAYOUT_ITEMSECTIONDIVIDERMARGINS = 107;

  private static final int LAYOUT_ITEMSECTIONHEADER = 108;

  private static final int LAYOUT_ITEMSETTINGSHEADERLAYOUT = 109;

  private static final int LAYOUT_ITEMSETTINGSLOGOUTBUTTON = 110;

  private static final int LAYOUT_ITEMSETTINGSROWLAYOUT = 111;

  private static final int LAYOUT_ITEMSETTINGSUSERCARDLAYOUT = 112;

  private static final int LAYOUT_ITEMSHELVESSECTIONHEADERLAYOUT = 113;

  private static final int LAYOUT_ITEMSUBSECTIONHEADER = 114;

  private static final int LAYOUT_ITEMSUGGESTIONROW = 115;

  private static final int LAYOUT_ITEMSWITCHACCOUNTSLAYOUT = 116;

  private static final int LAYOUT_ITEMSWITCHSEARCHTYPELAYOUT = 117;

  private static final int LAYOUT_ITEMSWITCHUSERLAYOUT = 118;

  private static final int LAYOUT_ITEMWEBCONTENT = 119;

  private static final int LAYOUT_LOADINGBORROWING = 120;

  private static final int LAYOUT_LOADINGHOMELAYOUT = 121;

  private static final int LAYOUT_LOADINGLIBRARYMESSAGELAYOUT = 122;

  private static final int LAYOUT_LOADINGLOCATIONLAYOUT = 123;

  private static final int LAYOUT_LOADINGMYSHELVESSHIMMERINGLAYOUT = 124;

  private static final int LAYOUT_LOADINGPREFERREDLOCATIONLAYOUT = 125;

  private static final int LAYOUT_LOADINGPROGRESSOVERLAY = 126;

  private static final int LAYOUT_LOADINGWEBCONTENT = 127;

  private static final int LAYOUT_LOCATIONDETAILCUSTOMURLLINKLAYOUT = 128;

  private static final int LAYOUT_LOCATIONDETAILMAINCONTENTLAYOUT = 129;

  private static final int LAYOUT_LOCATIONDISABLEDLAYOUT = 130;

  private static final int LAYOUT_LOCATIONSMAINCONTENTLAYOUT = 131;

  private static final int LAYOUT_RATECOMMENTSHEETLAYOUT = 132;

  private static final int LAYOUT_RATESHEETLAYOUT = 133;

  private static final int LAYOUT_RESULTFILTERLAYOUT = 134;

  private static final int LAYOUT_SEARCHMAINCONTENTLAYOUT = 135;

  private static final int LAYOUT_SEARCHPAGINATIONCONTROLS = 136;

  private static final int LAYOUT_SEARCHSUGGESTIONSCONTENTLAYOUT = 137;

  private static final int LAYOUT_SHAREDEMPTYERRORLAYOUT = 138;

  /**
   * 139 is the highest index and gives (139 - 1) / 50 = 2. No index in the table yields a group
   * above 2, so the default branch in getDataBinder is not reached through this table as filled by
   * the static block.
   */
  private static final int LAYOUT_SWITCHUSERLAYOUT = 139;

  /**
   * Keys are R.layout resource ids and values are the index constants above. The constructor
   * argument is only an initial capacity: the static block puts one entry per index plus eight
   * aliases, and SparseIntArray grows as needed. The field is public, static and mutable, so a put
   * made from elsewhere would change how every later getDataBinder call dispatches.
   */
  public static final SparseIntArray viewIdToLayoutIndex = new SparseIntArray(139);

  static {
    // Runs once when the class is loaded, so the table is full before any getDataBinder call can
    // read it. Each key here is a distinct layout id, so no entry overwrites another and the order
    // of the puts has no effect.
    viewIdToLayoutIndex.put(R.layout.activity_appswitcher, LAYOUT_ACTIVITYAPPSWITCHER);
    viewIdToLayoutIndex.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    viewIdToLayoutIndex.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    viewIdToLayoutIndex.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    viewIdToLayoutIndex.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    viewIdToLayoutIndex.put(R.layout.bib_action_item_layout, LAYOUT_BIBACTIONITEMLAYOUT);
    viewIdToLayoutIndex.put(R.layout.browse_categories_list, LAYOUT_BROWSECATEGORIESLIST);
    viewIdToLayoutIndex.put(R.layout.checkout_progress_bar, LAYOUT_CHECKOUTPROGRESSBAR);
    viewIdToLayoutIndex.put(R.layout.content_library_card, LAYOUT_CONTENTLIBRARYCARD);
    viewIdToLayoutIndex.put(R.layout.custom_empty_section_layout, LAYOUT_CUSTOMEMPTYSECTIONLAYOUT);
    viewIdToLayoutIndex.put(
        R.layout.custom_location_toolbar_layout, LAYOUT_CUSTOMLOCATIONTOOLBARLAYOUT);
    viewIdToLayoutIndex.put(R.layout.custom_progress_layout, LAYOUT_CUSTOMPROGRESSLAYOUT);
    viewIdToLayoutIndex.put(R.layout.custom_rate_list_row, LAYOUT_CUSTOMRATELISTROW);
    viewIdToLayoutIndex.put(
        R.layout.custom_screen_confirm_button_container, LAYOUT_CUSTOMSCREENCONFIRMBUTTONCONTAINER);
    viewIdToLayoutIndex.put(R.layout.custom_search_general_layout, LAYOUT_CUSTOMSEARCHGENERALLAYOUT);
    viewIdToLayoutIndex.put(R.layout.custom_search_loading_layout, LAYOUT_CUSTOMSEARCHLOADINGLAYOUT);
    viewIdToLayoutIndex.put(
        R.layout.events_location_section_layout, LAYOUT_EVENTSLOCATIONSECTIONLAYOUT);
    viewIdToLayoutIndex.put(R.layout.fragment_about_this_app, LAYOUT_FRAGMENTABOUTTHISAPP);
    viewIdToLayoutIndex.put(R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
    viewIdToLayoutIndex.put(R.layout.fragment_app_version, LAYOUT_FRAGMENTAPPVERSION);
    viewIdToLayoutIndex.put(R.layout.fragment_barcode_scanner, LAYOUT_FRAGMENTBARCODESCANNER);
    viewIdToLayoutIndex.put(R.layout.fragment_borrowing, LAYOUT_FRAGMENTBORROWING);
    viewIdToLayoutIndex.put(R.layout.fragment_card, LAYOUT_FRAGMENTCARD);
    viewIdToLayoutIndex.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    viewIdToLayoutIndex.put(R.layout.fragment_checkout_error, LAYOUT_FRAGMENTCHECKOUTERROR);
    viewIdToLayoutIndex.put(
        R.layout.fragment_checkout_error_detail, LAYOUT_FRAGMENTCHECKOUTERRORDETAIL);
    viewIdToLayoutIndex.put(R.layout.fragment_checkout_help, LAYOUT_FRAGMENTCHECKOUTHELP);
    viewIdToLayoutIndex.put(R.layout.fragment_checkout_rfid, LAYOUT_FRAGMENTCHECKOUTRFID);
    viewIdToLayoutIndex.put(R.layout.fragment_checkout_success, LAYOUT_FRAGMENTCHECKOUTSUCCESS);
    viewIdToLayoutIndex.put(
        R.layout.fragment_customize_home_screen, LAYOUT_FRAGMENTCUSTOMIZEHOMESCREEN);
    viewIdToLayoutIndex.put(R.layout.fragment_decode_r_f_i_d_tag, LAYOUT_FRAGMENTDECODERFIDTAG);
    viewIdToLayoutIndex.put(
        R.layout.fragment_display_checked_out_items, LAYOUT_FRAGMENTDISPLAYCHECKEDOUTITEMS);
    viewIdToLayoutIndex.put(R.layout.fragment_feedback_input, LAYOUT_FRAGMENTFEEDBACKINPUT);
    viewIdToLayoutIndex.put(
        R.layout.fragment_feedback_input_success, LAYOUT_FRAGMENTFEEDBACKINPUTSUCCESS);
    viewIdToLayoutIndex.put(R.layout.fragment_feedback_list, LAYOUT_FRAGMENTFEEDBACKLIST);
    viewIdToLayoutIndex.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    viewIdToLayoutIndex.put(R.layout.fragment_finish_checkout, LAYOUT_FRAGMENTFINISHCHECKOUT);
    viewIdToLayoutIndex.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    viewIdToLayoutIndex.put(
        R.layout.fragment_forgot_password_success, LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS);
    viewIdToLayoutIndex.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    viewIdToLayoutIndex.put(R.layout.fragment_library_card, LAYOUT_FRAGMENTLIBRARYCARD);
    viewIdToLayoutIndex.put(
        R.layout.fragment_library_message_detail, LAYOUT_FRAGMENTLIBRARYMESSAGEDETAIL);
    viewIdToLayoutIndex.put(
        R.layout.fragment_library_message_list, LAYOUT_FRAGMENTLIBRARYMESSAGELIST);
    viewIdToLayoutIndex.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    viewIdToLayoutIndex.put(R.layout.fragment_location_detail, LAYOUT_FRAGMENTLOCATIONDETAIL);
    viewIdToLayoutIndex.put(R.layout.fragment_locations, LAYOUT_FRAGMENTLOCATIONS);
    viewIdToLayoutIndex.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    viewIdToLayoutIndex.put(R.layout.fragment_manual_checkout, LAYOUT_FRAGMENTMANUALCHECKOUT);
    viewIdToLayoutIndex.put(R.layout.fragment_members, LAYOUT_FRAGMENTMEMBERS);
    viewIdToLayoutIndex.put(R.layout.fragment_my_shelves, LAYOUT_FRAGMENTMYSHELVES);
    viewIdToLayoutIndex.put(R.layout.fragment_no_library_card, LAYOUT_FRAGMENTNOLIBRARYCARD);
    viewIdToLayoutIndex.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    viewIdToLayoutIndex.put(R.layout.fragment_onboarding_logo, LAYOUT_FRAGMENTONBOARDINGLOGO);
    viewIdToLayoutIndex.put(R.layout.fragment_onboarding_text, LAYOUT_FRAGMENTONBOARDINGTEXT);
    viewIdToLayoutIndex.put(
        R.layout.fragment_preferred_location_action, LAYOUT_FRAGMENTPREFERREDLOCATIONACTION);
    viewIdToLayoutIndex.put(
        R.layout.fragment_preferred_locations, LAYOUT_FRAGMENTPREFERREDLOCATIONS);
    viewIdToLayoutIndex.put(
        R.layout.fragment_rfid_checkout_error, LAYOUT_FRAGMENTRFIDCHECKOUTERROR);
    viewIdToLayoutIndex.put(
        R.layout.fragment_saved_search_view_all, LAYOUT_FRAGMENTSAVEDSEARCHVIEWALL);
    viewIdToLayoutIndex.put(
        R.layout.fragment_scan_tag_bottom_sheet, LAYOUT_FRAGMENTSCANTAGBOTTOMSHEET);
    viewIdToLayoutIndex.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    viewIdToLayoutIndex.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    viewIdToLayoutIndex.put(R.layout.fragment_settings_webview, LAYOUT_FRAGMENTSETTINGSWEBVIEW);
    viewIdToLayoutIndex.put(
        R.layout.fragment_unregister_account, LAYOUT_FRAGMENTUNREGISTERACCOUNT);
    viewIdToLayoutIndex.put(R.layout.fragment_web_card, LAYOUT_FRAGMENTWEBCARD);
    viewIdToLayoutIndex.put(R.layout.fragment_web_content, LAYOUT_FRAGMENTWEBCONTENT);
    viewIdToLayoutIndex.put(
        R.layout.fragment_web_content_filter, LAYOUT_FRAGMENTWEBCONTENTFILTER);
    viewIdToLayoutIndex.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    viewIdToLayoutIndex.put(R.layout.home_action_bar, LAYOUT_HOMEACTIONBAR);
    viewIdToLayoutIndex.put(R.layout.item_bib_layout, LAYOUT_ITEMBIBLAYOUT);
    viewIdToLayoutIndex.put(R.layout.item_borrowing_header, LAYOUT_ITEMBORROWINGHEADER);
    viewIdToLayoutIndex.put(R.layout.item_borrowing_status, LAYOUT_ITEMBORROWINGSTATUS);
    viewIdToLayoutIndex.put(R.layout.item_carousel_layout, LAYOUT_ITEMCAROUSELLAYOUT);
    viewIdToLayoutIndex.put(R.layout.item_checked_out, LAYOUT_ITEMCHECKEDOUT);
    viewIdToLayoutIndex.put(R.layout.item_consortium_member, LAYOUT_ITEMCONSORTIUMMEMBER);
    viewIdToLayoutIndex.put(
        R.layout.item_expandable_section_header, LAYOUT_ITEMEXPANDABLESECTIONHEADER);
    viewIdToLayoutIndex.put(R.layout.item_feedback_header, LAYOUT_ITEMFEEDBACKHEADER);
    viewIdToLayoutIndex.put(R.layout.item_filter_capsule, LAYOUT_ITEMFILTERCAPSULE);
    viewIdToLayoutIndex.put(R.layout.item_filter_checkbox, LAYOUT_ITEMFILTERCHECKBOX);
    viewIdToLayoutIndex.put(R.layout.item_filter_link, LAYOUT_ITEMFILTERLINK);
    viewIdToLayoutIndex.put(R.layout.item_filter_switch, LAYOUT_ITEMFILTERSWITCH);
    viewIdToLayoutIndex.put(
        R.layout.item_home_screen_customization_layout, LAYOUT_ITEMHOMESCREENCUSTOMIZATIONLAYOUT);
    viewIdToLayoutIndex.put(R.layout.item_library_message, LAYOUT_ITEMLIBRARYMESSAGE);
    viewIdToLayoutIndex.put(R.layout.item_link_row, LAYOUT_ITEMLINKROW);
    viewIdToLayoutIndex.put(R.layout.item_location_card, LAYOUT_ITEMLOCATIONCARD);
    viewIdToLayoutIndex.put(R.layout.item_location_closures, LAYOUT_ITEMLOCATIONCLOSURES);
    viewIdToLayoutIndex.put(R.layout.item_location_contact, LAYOUT_ITEMLOCATIONCONTACT);
    viewIdToLayoutIndex.put(
        R.layout.item_location_detail_heading, LAYOUT_ITEMLOCATIONDETAILHEADING);
    viewIdToLayoutIndex.put(R.layout.item_location_hours, LAYOUT_ITEMLOCATIONHOURS);
    viewIdToLayoutIndex.put(R.layout.item_location_note, LAYOUT_ITEMLOCATIONNOTE);
    viewIdToLayoutIndex.put(R.layout.item_location_other_layout, LAYOUT_ITEMLOCATIONOTHERLAYOUT);
    viewIdToLayoutIndex.put(
        R.layout.item_location_plan_visit_header, LAYOUT_ITEMLOCATIONPLANVISITHEADER);
    viewIdToLayoutIndex.put(R.layout.item_location_today_hours, LAYOUT_ITEMLOCATIONTODAYHOURS);
    viewIdToLayoutIndex.put(R.layout.item_my_shelves_layout, LAYOUT_ITEMMYSHELVESLAYOUT);
    viewIdToLayoutIndex.put(R.layout.item_option_row, LAYOUT_ITEMOPTIONROW);
    viewIdToLayoutIndex.put(R.layout.item_pagination, LAYOUT_ITEMPAGINATION);
    viewIdToLayoutIndex.put(R.layout.item_result_layout, LAYOUT_ITEMRESULTLAYOUT);
    viewIdToLayoutIndex.put(
        R.layout.item_saved_search_action_layout, LAYOUT_ITEMSAVEDSEARCHACTIONLAYOUT);
    viewIdToLayoutIndex.put(
        R.layout.item_saved_search_header_layout, LAYOUT_ITEMSAVEDSEARCHHEADERLAYOUT);
    viewIdToLayoutIndex.put(
        R.layout.item_saved_search_item_action_layout, LAYOUT_ITEMSAVEDSEARCHITEMACTIONLAYOUT);
    viewIdToLayoutIndex.put(R.layout.item_saved_search_layout, LAYOUT_ITEMSAVEDSEARCHLAYOUT);
    viewIdToLayoutIndex.put(R.layout.item_saved_search_sheet, LAYOUT_ITEMSAVEDSEARCHSHEET);
    viewIdToLayoutIndex.put(R.layout.item_search_availability, LAYOUT_ITEMSEARCHAVAILABILITY);
    viewIdToLayoutIndex.put(R.layout.item_search_card, LAYOUT_ITEMSEARCHCARD);
    viewIdToLayoutIndex.put(
        R.layout.item_search_categories_layout, LAYOUT_ITEMSEARCHCATEGORIESLAYOUT);
    viewIdToLayoutIndex.put(R.layout.item_search_header, LAYOUT_ITEMSEARCHHEADER);
    viewIdToLayoutIndex.put(R.layout.item_section_divider, LAYOUT_ITEMSECTIONDIVIDER);
    viewIdToLayoutIndex.put(
        R.layout.item_section_divider_margins, LAYOUT_ITEMSECTIONDIVIDERMARGINS);
    viewIdToLayoutIndex.put(R.layout.item_section_header, LAYOUT_ITEMSECTIONHEADER);
    viewIdToLayoutIndex.put(
        R.layout.item_settings_header_layout, LAYOUT_ITEMSETTINGSHEADERLAYOUT);
    viewIdToLayoutIndex.put(
        R.layout.item_settings_logout_button, LAYOUT_ITEMSETTINGSLOGOUTBUTTON);
    viewIdToLayoutIndex.put(R.layout.item_settings_row_layout, LAYOUT_ITEMSETTINGSROWLAYOUT);
    viewIdToLayoutIndex.put(
        R.layout.item_settings_user_card_layout, LAYOUT_ITEMSETTINGSUSERCARDLAYOUT);
    viewIdToLayoutIndex.put(
        R.layout.item_shelves_section_header_layout, LAYOUT_ITEMSHELVESSECTIONHEADERLAYOUT);
    viewIdToLayoutIndex.put(R.layout.item_subsection_header, LAYOUT_ITEMSUBSECTIONHEADER);
    viewIdToLayoutIndex.put(R.layout.item_suggestion_row, LAYOUT_ITEMSUGGESTIONROW);
    viewIdToLayoutIndex.put(
        R.layout.item_switch_accounts_layout, LAYOUT_ITEMSWITCHACCOUNTSLAYOUT);
    viewIdToLayoutIndex.put(
        R.layout.item_switch_search_type_layout, LAYOUT_ITEMSWITCHSEARCHTYPELAYOUT);
    viewIdToLayoutIndex.put(R.layout.item_switch_user_layout, LAYOUT_ITEMSWITCHUSERLAYOUT);
    viewIdToLayoutIndex.put(R.layout.item_web_content, LAYOUT_ITEMWEBCONTENT);
    viewIdToLayoutIndex.put(R.layout.loading_borrowing, LAYOUT_LOADINGBORROWING);
    viewIdToLayoutIndex.put(R.layout.loading_home_layout, LAYOUT_LOADINGHOMELAYOUT);
    viewIdToLayoutIndex.put(
        R.layout.loading_library_message_layout, LAYOUT_LOADINGLIBRARYMESSAGELAYOUT);
    viewIdToLayoutIndex.put(R.layout.loading_location_layout, LAYOUT_LOADINGLOCATIONLAYOUT);
    viewIdToLayoutIndex.put(
        R.layout.loading_my_shelves_shimmering_layout, LAYOUT_LOADINGMYSHELVESSHIMMERINGLAYOUT);
    viewIdToLayoutIndex.put(
        R.layout.loading_preferred_location_layout, LAYOUT_LOADINGPREFERREDLOCATIONLAYOUT);
    viewIdToLayoutIndex.put(R.layout.loading_progress_overlay, LAYOUT_LOADINGPROGRESSOVERLAY);
    viewIdToLayoutIndex.put(R.layout.loading_web_content, LAYOUT_LOADINGWEBCONTENT);
    viewIdToLayoutIndex.put(
        R.layout.location_detail_custom_url_link_layout, LAYOUT_LOCATIONDETAILCUSTOMURLLINKLAYOUT);
    viewIdToLayoutIndex.put(
        R.layout.location_detail_main_content_layout, LAYOUT_LOCATIONDETAILMAINCONTENTLAYOUT);
    viewIdToLayoutIndex.put(R.layout.location_disabled_layout, LAYOUT_LOCATIONDISABLEDLAYOUT);
    viewIdToLayoutIndex.put(
        R.layout.locations_main_content_layout, LAYOUT_LOCATIONSMAINCONTENTLAYOUT);
    viewIdToLayoutIndex.put(R.layout.rate_comment_sheet_layout, LAYOUT_RATECOMMENTSHEETLAYOUT);
    viewIdToLayoutIndex.put(R.layout.rate_sheet_layout, LAYOUT_RATESHEETLAYOUT);
    viewIdToLayoutIndex.put(R.layout.result_filter_layout, LAYOUT_RESULTFILTERLAYOUT);
    viewIdToLayoutIndex.put(
        R.layout.search_main_content_layout, LAYOUT_SEARCHMAINCONTENTLAYOUT);
    viewIdToLayoutIndex.put(
        R.layout.search_pagination_controls, LAYOUT_SEARCHPAGINATIONCONTROLS);
    viewIdToLayoutIndex.put(
        R.layout.search_suggestions_content_layout, LAYOUT_SEARCHSUGGESTIONSCONTENTLAYOUT);
    viewIdToLayoutIndex.put(
        R.layout.shared_empty_error_layout, LAYOUT_SHAREDEMPTYERRORLAYOUT);
    viewIdToLayoutIndex.put(R.layout.switch_user_layout, LAYOUT_SWITCHUSERLAYOUT);
    // These eight layouts reuse an index already assigned above, so they go through the same case
    // as the first layout. That case still compares the root tag with the first layout's tag
    // string: a root whose tag is not that exact string ends in IllegalArgumentException rather
    // than a binding.
    viewIdToLayoutIndex.put(R.layout.app_switcher_activity, LAYOUT_ACTIVITYAPPSWITCHER);
    // bottom_nav resolves to index 2, the activity_main case, which binds only when the root tag
    // reads layout/activity_main_0 and then builds HostBottomNavBinding.
    viewIdToLayoutIndex.put(R.layout.bottom_nav, LAYOUT_ACTIVITYMAIN);
    viewIdToLayoutIndex.put(R.layout.onboarding_activity_content, LAYOUT_ACTIVITYONBOARDING);
    // progress_overlay shares index 5 with activity_splash, so a matching root is mapped into six
    // slots with ProgressOverlayBindingImpl's tables and expects an included layout in slot 2.
    viewIdToLayoutIndex.put(R.layout.progress_overlay, LAYOUT_ACTIVITYSPLASH);
    // content_description and label land on indexes 53 and 54, both in bindSecondLayoutGroup; the
    // first goes to a one-argument constructor and the second to a four-slot mapping.
    viewIdToLayoutIndex.put(R.layout.content_description, LAYOUT_FRAGMENTONBOARDINGLOGO);
    viewIdToLayoutIndex.put(R.layout.label, LAYOUT_FRAGMENTONBOARDINGTEXT);
    // vb_saved_search resolves to 97 and vb_library_card_item to 118; both of those cases pass the
    // view straight to a one-argument constructor after the tag check.
    viewIdToLayoutIndex.put(R.layout.vb_saved_search, LAYOUT_ITEMSAVEDSEARCHACTIONLAYOUT);
    viewIdToLayoutIndex.put(R.layout.vb_library_card_item, LAYOUT_ITEMSWITCHUSERLAYOUT);
  }

  /**
   * Builds the binding for indexes 1 through 50. The caller has already rejected a null tag; here
   * the tag is compared with String.equals on a literal, so a tag that is not an equal String
   * never matches and ends in IllegalArgumentException. The mapped cases follow one order: map the
   * tree, cast slots, construct, set flags, link includes, clear tags, store the binding on the
   * root, then invalidate.
   */
  public static ViewDataBinding bindFirstLayoutGroup(int layoutId, View view,
      Object tag) {
    // The switch has no default branch, so an index outside 1 to 50 falls through to the final
    // return of null instead of throwing.
    switch(layoutId)
    {
      // Index 1 maps three slots: 0 is the CoordinatorLayout root, 1 is the root of an included
      // toolbar layout and 2 is the Toolbar. The include is not bound as a child ViewDataBinding;
      // it is wrapped in an AppSwitcherToolbarBinding built by hand from four child lookups below.
      case LAYOUT_ACTIVITYAPPSWITCHER: {
        if ("layout/activity_appswitcher_0".equals(tag)) {
          Object viewIds = MainCoordinatorBinding.viewsWithIds;
          // The includes argument is null because the toolbar include is bound manually. The array
          // length 3 must exceed the highest slot read, 2, or the read of bindings[2] would throw
          // ArrayIndexOutOfBoundsException.
          Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, MainCoordinatorBinding.viewsWithIds);
          Object includedView = bindings[1];
          AppSwitcherToolbarBinding includedBinding;
          // The labeled block lets the success path break out past both the throw and the null
          // assignment. Falling out of the nested ifs means one lookup returned null, and control
          // then reaches the message and throw with missingId still set.
          bindInclude: {
            if (includedView != null) {
              View includedRoot = (View) includedView;
              // Each lookup records its id so a missing child can be reported by name.
              int missingId = 2131362132;
              // Each findChildViewById call runs only after the previous one returned non-null,
              // and missingId is set just before it, so when the chain stops missingId holds the
              // id of the first child that was not found. The literal ids must equal the ids given
              // to those children inside the included layout.
              TextView textView = (TextView) ViewBindings.findChildViewById(includedRoot, 2131362132);
              if (textView != null) {
                missingId = 2131362275;
                EditText editText = (EditText) ViewBindings.findChildViewById(includedRoot, 2131362275);
                if (editText != null) {
                  missingId = 2131362276;
                  ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(includedRoot, 2131362276);
                  if (imageButton != null) {
                    missingId = 2131362282;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(includedRoot, 2131362282);
                    if (recyclerView != null) {
                      // The included root is cast to LinearLayout; if that layout's root were
                      // another type the cast would throw ClassCastException before the binding is
                      // built.
                      LinearLayout linearLayout = (LinearLayout) includedRoot;
                      // Reached only when all four lookups succeeded, so the toolbar binding never
                      // receives a null child view.
                      includedBinding = new AppSwitcherToolbarBinding(linearLayout, textView, editText, imageButton, recyclerView);
                      break bindInclude;
                    }
                  }
                }
              }
              // getResourceName turns the numeric id into its resource name for the message, so a
              // failure reports which child is absent instead of a bare number.
              String message = "Missing required view with ID: "
                  .concat(includedRoot.getResources().getResourceName(missingId));
              // A missing child inside a present include is reported as NullPointerException, not
              // IllegalArgumentException, so callers catching only the tag error will not catch
              // this one.
              throw new NullPointerException(message);
            }
            // Reached only when slot 1 is null, that is, when mapBindings found no include root;
            // the outer binding is then built with a null toolbar binding instead of failing.
            includedBinding = null;
          }
          // Slot 0 holds the root here; a change of the layout's root type would make this cast
          // throw ClassCastException.
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
          Toolbar toolbar = (Toolbar) bindings[2];
          MainCoordinatorBinding binding = new MainCoordinatorBinding(null, view, includedBinding, coordinatorLayout, toolbar);
          // Setting the flags to -1L turns on all 64 bits, so every binding expression counts as
          // changed and the first rebind evaluates all of them.
          binding.dirtyFlags = -1L;
          // Clears the tag the mapped view carried, now that mapBindings has used it to place the
          // view in its slot. Only views the binding keeps get cleared here.
          binding.coordinatorLayout.setTag(null);
          // Stores the binding on the root view so it can later be fetched from that view; this
          // must come after construction so the stored object is complete.
          binding.setRootTag(view);
          // Invalidation comes last, after flags, links and tags are set, so the rebind it
          // requests sees a fully wired binding.
          binding.invalidateAll();
          return binding;
        }
        // The message includes the received tag, so a wrong variant or a stray tag value shows up
        // directly in the exception text.
        throw new IllegalArgumentException("The tag for activity_appswitcher is invalid. Received: " + tag);
      }
      // Index 2 hands the view straight to a one-argument constructor; none of the mapping, flag,
      // tag or invalidation steps used by the mapped cases run in this method.
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new HostBottomNavBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new FragmentHostBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      // activity_registration builds WebPageBinding2 from the view alone, while fragment_web_view
      // at index 67 builds WebPageBinding from a six-slot mapping.
      case LAYOUT_ACTIVITYREGISTRATION: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new WebPageBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      // Index 5 maps six slots using both ProgressOverlayBindingImpl tables. Slot 2 is produced
      // from the includes table, so it holds an ActionButtonsBinding object rather than a view,
      // and the cast reflects that.
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          Object includes = ProgressOverlayBindingImpl.includedLayouts;
          Object[] bindings = ViewDataBinding.mapBindings(view, 6, ProgressOverlayBindingImpl.includedLayouts,
              ProgressOverlayBindingImpl.viewsWithIds);
          ActionButtonsBinding emptyErrorBinding = (ActionButtonsBinding) bindings[2];
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
          Guideline guideline = (Guideline) bindings[5];
          TextView textView = (TextView) bindings[4];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ProgressBar progressBar = (ProgressBar) bindings[1];
          // The constructor takes the included binding from slot 2, the root from slot 0 and the
          // ProgressBar from slot 1.
          ProgressOverlayBindingImpl binding = new ProgressOverlayBindingImpl(null, view, emptyErrorBinding, rootLayout, progressBar);
          binding.dirtyFlags = -1L;
          // Links the included binding back to the one that contains it. The null check covers an
          // include slot that mapBindings left empty, since the constructor stores whatever slot 2
          // held.
          ViewDataBinding emptyError = binding.emptyErrorLayout;
          if (emptyError != null) {
            emptyError.mContainingBinding = binding;
          }
          binding.rootLayout.setTag(null);
          binding.progressBar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // bib_action_item_layout uses the one-argument SearchResultActionsBinding constructor; the
      // tag check is all this method does for it.
      case LAYOUT_BIBACTIONITEMLAYOUT: {
        if ("layout/bib_action_item_layout_0".equals(tag)) {
          return new SearchResultActionsBinding(view);
        }
        throw new IllegalArgumentException("The tag for bib_action_item_layout is invalid. Received: " + tag);
      }
      // Index 7 maps three slots: root NestedScrollView in 0, TextView in 1 and RecyclerView in 2.
      // Tags are cleared on the text view and the root; the RecyclerView is passed to the binding
      // without a tag reset here.
      case LAYOUT_BROWSECATEGORIESLIST: {
        if ("layout/browse_categories_list_0".equals(tag)) {
          Object viewIds = RecyclerListBinding3.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, RecyclerListBinding3.viewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[2];
          TextView textView = (TextView) bindings[1];
          NestedScrollView scrollView = (NestedScrollView) bindings[0];
          RecyclerListBinding3 binding = new RecyclerListBinding3(null, view, recyclerView, textView, scrollView);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          binding.scrollView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for browse_categories_list is invalid. Received: " + tag);
      }
      // checkout_progress_bar is built by LoadingBinding's one-argument constructor after the tag
      // matches.
      case LAYOUT_CHECKOUTPROGRESSBAR: {
        if ("layout/checkout_progress_bar_0".equals(tag)) {
          return new LoadingBinding(view);
        }
        throw new IllegalArgumentException("The tag for checkout_progress_bar is invalid. Received: " + tag);
      }
      // content_library_card has two variants. The tag decides the class: layout-land gives
      // LibraryCardBinding4, the default folder gives LibraryCardBarcodeBinding.
      case LAYOUT_CONTENTLIBRARYCARD: {
        // Tags are compared for exact equality, so at most one literal can match; testing the
        // landscape tag first changes no outcome.
        if ("layout-land/content_library_card_0".equals(tag)) {
          return new LibraryCardBinding4(view);
        }
        if ("layout/content_library_card_0".equals(tag)) {
          return new LibraryCardBarcodeBinding(view);
        }
        throw new IllegalArgumentException("The tag for content_library_card is invalid. Received: " + tag);
      }
      // Index 10 maps four slots. The three TextViews sit in slots 3, 2 and 1 and reach the
      // constructor in that reversed order, with the LinearLayout root from slot 0 last.
      case LAYOUT_CUSTOMEMPTYSECTIONLAYOUT: {
        if ("layout/custom_empty_section_layout_0".equals(tag)) {
          Object viewIds = CustomEmptySectionLayoutBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, CustomEmptySectionLayoutBinding.viewsWithIds);
          TextView textView = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          TextView textView3 = (TextView) bindings[1];
          LinearLayout linearLayout = (LinearLayout) bindings[0];
          CustomEmptySectionLayoutBinding binding = new CustomEmptySectionLayoutBinding(null, view, textView, textView2,
              textView3, linearLayout);
          binding.dirtyFlags = -1L;
          binding.linearLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for custom_empty_section_layout is invalid. Received: " + tag);
      }
      // custom_location_toolbar_layout goes to ResultsToolbarBinding's one-argument constructor
      // after the tag check.
      case LAYOUT_CUSTOMLOCATIONTOOLBARLAYOUT: {
        if ("layout/custom_location_toolbar_layout_0".equals(tag)) {
          return new ResultsToolbarBinding(view);
        }
        throw new IllegalArgumentException("The tag for custom_location_toolbar_layout is invalid. Received: " + tag);
      }
      // Index 12 maps two slots, a ProgressBar in 1 and the FrameLayout root in 0.
      // CheckableLabelBinding's constructor takes only the root, so only its tag is reset here.
      case LAYOUT_CUSTOMPROGRESSLAYOUT: {
        if ("layout/custom_progress_layout_0".equals(tag)) {
          Object viewIds = CheckableLabelBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, CheckableLabelBinding.viewsWithIds);
          ProgressBar progressBar = (ProgressBar) bindings[1];
          FrameLayout frameLayout = (FrameLayout) bindings[0];
          CheckableLabelBinding binding = new CheckableLabelBinding(null, view, frameLayout);
          binding.dirtyFlags = -1L;
          binding.frameLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for custom_progress_layout is invalid. Received: " + tag);
      }
      // custom_rate_list_row is handled by RatingBinding's one-argument constructor.
      case LAYOUT_CUSTOMRATELISTROW: {
        if ("layout/custom_rate_list_row_0".equals(tag)) {
          return new RatingBinding(view);
        }
        throw new IllegalArgumentException("The tag for custom_rate_list_row is invalid. Received: " + tag);
      }
      // custom_screen_confirm_button_container is handled by SectionItemBinding's one-argument
      // constructor.
      case LAYOUT_CUSTOMSCREENCONFIRMBUTTONCONTAINER: {
        if ("layout/custom_screen_confirm_button_container_0".equals(tag)) {
          return new SectionItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for custom_screen_confirm_button_container is invalid. Received: " + tag);
      }
      // Index 15 maps eight slots. The constructor takes slots 3, 6, 4, 7, 5, 2 and 1 in that
      // order; the ConstraintLayout root in slot 0 is the one mapped view it does not receive.
      case LAYOUT_CUSTOMSEARCHGENERALLAYOUT: {
        if ("layout/custom_search_general_layout_0".equals(tag)) {
          Object viewIds = SearchBarBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, SearchBarBinding.viewsWithIds);
          ImageButton imageButton = (ImageButton) bindings[3];
          View dividerView = (View) bindings[6];
          RelativeLayout relativeLayout = (RelativeLayout) bindings[4];
          View dividerView2 = (View) bindings[7];
          SearchView searchView = (SearchView) bindings[5];
          MaterialButton button = (MaterialButton) bindings[2];
          TextView textView = (TextView) bindings[1];
          SearchBarBinding binding = new SearchBarBinding(null, view, imageButton, dividerView, relativeLayout, dividerView2,
              searchView, button, textView);
          binding.dirtyFlags = -1L;
          binding.imageButton.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.button.setTag(null);
          binding.textView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for custom_search_general_layout is invalid. Received: " + tag);
      }
      // custom_search_loading_layout is built by ShimmerLoadingBinding's one-argument constructor.
      case LAYOUT_CUSTOMSEARCHLOADINGLAYOUT: {
        if ("layout/custom_search_loading_layout_0".equals(tag)) {
          return new ShimmerLoadingBinding(view);
        }
        throw new IllegalArgumentException("The tag for custom_search_loading_layout is invalid. Received: " + tag);
      }
      // Index 17 maps three slots: LinearLayout root in 0, RecyclerView in 1 and TextView in 2,
      // passed to the constructor in slot order.
      case LAYOUT_EVENTSLOCATIONSECTIONLAYOUT: {
        if ("layout/events_location_section_layout_0".equals(tag)) {
          Object viewIds = ListContainerBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ListContainerBinding.viewsWithIds);
          LinearLayout linearLayout = (LinearLayout) bindings[0];
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          TextView textView = (TextView) bindings[2];
          ListContainerBinding binding = new ListContainerBinding(null, view, linearLayout, recyclerView, textView);
          // ListContainerBinding names its flag field mDirtyFlags rather than dirtyFlags; either
          // way -1L sets every bit so the first rebind evaluates all expressions.
          binding.mDirtyFlags = -1L;
          binding.linearLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for events_location_section_layout is invalid. Received: " + tag);
      }
      // Index 18 maps five slots; the constructor takes the RecyclerView from slot 4 and the
      // Toolbar from slot 1, and the CoordinatorLayout root in slot 0 is reset through the array.
      case LAYOUT_FRAGMENTABOUTTHISAPP: {
        if ("layout/fragment_about_this_app_0".equals(tag)) {
          Object viewIds = DetailToolbarBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, DetailToolbarBinding.viewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
          FrameLayout frameLayout = (FrameLayout) bindings[3];
          RecyclerView recyclerView = (RecyclerView) bindings[4];
          Toolbar toolbar = (Toolbar) bindings[1];
          DetailToolbarBinding binding = new DetailToolbarBinding(null, view, recyclerView, toolbar);
          binding.dirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_about_this_app is invalid. Received: " + tag);
      }
      // Index 19 maps sixteen slots, the largest array in this group after fragment_login. The
      // constructor takes the ConstraintLayout root from slot 0 and the Toolbar from slot 1, and
      // only those two tags are reset.
      case LAYOUT_FRAGMENTADDCARD: {
        if ("layout/fragment_add_card_0".equals(tag)) {
          Object viewIds = ScreenLayoutBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 16, null, ScreenLayoutBinding.viewsWithIds);
          Guideline guideline = (Guideline) bindings[11];
          LinearLayout linearLayout = (LinearLayout) bindings[2];
          Guideline guideline2 = (Guideline) bindings[13];
          MaterialButton button = (MaterialButton) bindings[7];
          Guideline guideline3 = (Guideline) bindings[15];
          Guideline guideline4 = (Guideline) bindings[14];
          MaterialButton button2 = (MaterialButton) bindings[8];
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          MaterialButton button3 = (MaterialButton) bindings[9];
          TextInputEditText editText = (TextInputEditText) bindings[6];
          TextInputLayout textInputLayout = (TextInputLayout) bindings[5];
          Guideline guideline5 = (Guideline) bindings[12];
          Toolbar toolbar = (Toolbar) bindings[1];
          Guideline guideline6 = (Guideline) bindings[10];
          TextInputEditText editText2 = (TextInputEditText) bindings[4];
          TextInputLayout textInputLayout2 = (TextInputLayout) bindings[3];
          ScreenLayoutBinding binding = new ScreenLayoutBinding(null, view, constraintLayout, toolbar);
          binding.dirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
      }
      // Index 20 maps eight slots. Four TextViews come from slots 2, 3, 5 and 4 and the Toolbar
      // from slot 1; the root in slot 0 is cleared through the array because the binding does not
      // hold it.
      case LAYOUT_FRAGMENTAPPVERSION: {
        if ("layout/fragment_app_version_0".equals(tag)) {
          Object viewIds = TitleToolbarWithBackBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, TitleToolbarWithBackBinding.viewsWithIds);
          TextView textView = (TextView) bindings[2];
          LinearLayout linearLayout = (LinearLayout) bindings[6];
          TextView textView2 = (TextView) bindings[3];
          TextView textView3 = (TextView) bindings[5];
          MaterialButton button = (MaterialButton) bindings[7];
          Toolbar toolbar = (Toolbar) bindings[1];
          TextView textView4 = (TextView) bindings[4];
          TitleToolbarWithBackBinding binding = new TitleToolbarWithBackBinding(null, view, textView, textView2, textView3,
              toolbar, textView4);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          binding.textView2.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textView3.setTag(null);
          binding.toolbar.setTag(null);
          binding.textView4.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_app_version is invalid. Received: " + tag);
      }
      // Index 21 maps six slots around a camera PreviewView in slot 4. The constructor takes the
      // TextView from slot 2, the PreviewView and the Toolbar from slot 1.
      case LAYOUT_FRAGMENTBARCODESCANNER: {
        if ("layout/fragment_barcode_scanner_0".equals(tag)) {
          Object viewIds = CameraBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, CameraBinding.viewsWithIds);
          View overlayView = (View) bindings[5];
          TextView textView = (TextView) bindings[2];
          PreviewView previewView = (PreviewView) bindings[4];
          Toolbar toolbar = (Toolbar) bindings[1];
          View overlayView2 = (View) bindings[3];
          CameraBinding binding = new CameraBinding(null, view, textView, previewView, toolbar);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_barcode_scanner is invalid. Received: " + tag);
      }
      // Index 22 maps eight slots with two includes: an empty-error layout in slot 5 and a shimmer
      // loading layout in slot 4, both produced as binding objects from the includes table.
      case LAYOUT_FRAGMENTBORROWING: {
        if ("layout/fragment_borrowing_0".equals(tag)) {
          Object includes = LoadingListBinding.includedLayouts;
          Object[] bindings = ViewDataBinding.mapBindings(view, 8, LoadingListBinding.includedLayouts, LoadingListBinding.viewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[6];
          FrameLayout frameLayout = (FrameLayout) bindings[7];
          ActionButtonsBinding emptyErrorBinding = (ActionButtonsBinding) bindings[5];
          ShimmerLoadingBinding2 loadingBinding = (ShimmerLoadingBinding2) bindings[4];
          RecyclerView recyclerView = (RecyclerView) bindings[2];
          Toolbar toolbar = (Toolbar) bindings[1];
          LoadingListBinding binding = new LoadingListBinding(null, view, emptyErrorBinding, loadingBinding, recyclerView,
              toolbar);
          binding.dirtyFlags = -1L;
          // Both included bindings are linked to this one; each check is separate so a missing
          // include leaves the other link intact.
          ViewDataBinding emptyError = binding.emptyErrorLayout;
          if (emptyError != null) {
            emptyError.mContainingBinding = binding;
          }
          ViewDataBinding loading = binding.loadingLayout;
          if (loading != null) {
            loading.mContainingBinding = binding;
          }
          ((CoordinatorLayout) bindings[0]).setTag(null);
          ((FrameLayout) bindings[3]).setTag(null);
          binding.recyclerView.setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_borrowing is invalid. Received: " + tag);
      }
      // fragment_card has two variants built from the same three-slot shape: ConstraintLayout root
      // in 0, NestedScrollView in 1 and an included card layout in 2. The default folder yields
      // LibraryCardFragmentBinding.
      case LAYOUT_FRAGMENTCARD: {
        if ("layout/fragment_card_0".equals(tag)) {
          Object includes = LibraryCardFragmentBinding.includedLayouts;
          // Only an includes table is passed; the ids table argument is null for this layout, so
          // every slot comes from binding tags and includes.
          Object[] bindings = ViewDataBinding.mapBindings(view, 3, LibraryCardFragmentBinding.includedLayouts, null);
          LibraryCardBinding3 cardBinding = (LibraryCardBinding3) bindings[2];
          NestedScrollView scrollView = (NestedScrollView) bindings[1];
          LibraryCardFragmentBinding binding = new LibraryCardFragmentBinding(null, view, cardBinding, scrollView);
          binding.mDirtyFlags = -1L;
          // cardContent is the binding built from slot 2; linking it lets the containing binding
          // be found from the card layout's binding.
          ViewDataBinding card = binding.cardContent;
          if (card != null) {
            card.mContainingBinding = binding;
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.scrollView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // The landscape variant reads the same slots but constructs LibraryCardDetailBinding, so
        // code holding the result has to handle either class for this layout.
        if ("layout-land/fragment_card_0".equals(tag)) {
          Object includes = LibraryCardDetailBinding.includedLayouts;
          Object[] bindings = ViewDataBinding.mapBindings(view, 3, LibraryCardDetailBinding.includedLayouts, null);
          LibraryCardBinding3 cardBinding = (LibraryCardBinding3) bindings[2];
          NestedScrollView scrollView = (NestedScrollView) bindings[1];
          LibraryCardDetailBinding binding = new LibraryCardDetailBinding(null, view, cardBinding, scrollView);
          binding.mDirtyFlags = -1L;
          ViewDataBinding card = binding.cardContent;
          if (card != null) {
            card.mContainingBinding = binding;
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.scrollView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
      }
      // fragment_checkout is built by ScannerBinding's one-argument constructor.
      case LAYOUT_FRAGMENTCHECKOUT: {
        if ("layout/fragment_checkout_0".equals(tag)) {
          return new ScannerBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
      }
      // Index 25 maps ten slots. The constructor takes TextViews from slots 5, 2 and 4, the
      // Toolbar from 1 and a LinearLayoutButton from 6; only the slot 2 text view, the root and
      // the toolbar have their tags reset.
      case LAYOUT_FRAGMENTCHECKOUTERROR: {
        if ("layout/fragment_checkout_error_0".equals(tag)) {
          Object viewIds = TitledToolbarBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 10, null, TitledToolbarBinding.viewsWithIds);
          TextView textView = (TextView) bindings[5];
          Guideline guideline = (Guideline) bindings[9];
          TextView textView2 = (TextView) bindings[2];
          ImageView imageView = (ImageView) bindings[3];
          TextView textView3 = (TextView) bindings[4];
          Guideline guideline2 = (Guideline) bindings[8];
          ImageView imageView2 = (ImageView) bindings[7];
          Toolbar toolbar = (Toolbar) bindings[1];
          LinearLayoutButton layoutButton = (LinearLayoutButton) bindings[6];
          TitledToolbarBinding binding = new TitledToolbarBinding(null, view, textView, textView2, textView3, toolbar,
              layoutButton);
          binding.dirtyFlags = -1L;
          binding.textView2.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_error is invalid. Received: " + tag);
      }
      // Index 26 maps five slots; ToolbarTitleBinding receives the TextView from slot 2 and the
      // Toolbar from slot 1, and the root is reset through the array.
      case LAYOUT_FRAGMENTCHECKOUTERRORDETAIL: {
        if ("layout/fragment_checkout_error_detail_0".equals(tag)) {
          Object viewIds = ToolbarTitleBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ToolbarTitleBinding.viewsWithIds);
          Guideline guideline = (Guideline) bindings[4];
          TextView textView = (TextView) bindings[2];
          Guideline guideline2 = (Guideline) bindings[3];
          Toolbar toolbar = (Toolbar) bindings[1];
          ToolbarTitleBinding binding = new ToolbarTitleBinding(null, view, textView, toolbar);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_error_detail is invalid. Received: " + tag);
      }
      // fragment_checkout_help is built by ConstraintToolbarBinding2's one-argument constructor.
      case LAYOUT_FRAGMENTCHECKOUTHELP: {
        if ("layout/fragment_checkout_help_0".equals(tag)) {
          return new ConstraintToolbarBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_help is invalid. Received: " + tag);
      }
      // fragment_checkout_rfid is built by CheckedOutDetailBinding's one-argument constructor.
      case LAYOUT_FRAGMENTCHECKOUTRFID: {
        if ("layout/fragment_checkout_rfid_0".equals(tag)) {
          return new CheckedOutDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_rfid is invalid. Received: " + tag);
      }
      // Index 29 maps three slots; the binding takes only the TextView in slot 1, and the root in
      // slot 0 is reset through the array.
      case LAYOUT_FRAGMENTCHECKOUTSUCCESS: {
        if ("layout/fragment_checkout_success_0".equals(tag)) {
          Object viewIds = TitleTextBinding2.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, TitleTextBinding2.viewsWithIds);
          ImageView imageView = (ImageView) bindings[2];
          TextView textView = (TextView) bindings[1];
          TitleTextBinding2 binding = new TitleTextBinding2(null, view, textView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_success is invalid. Received: " + tag);
      }
      // fragment_customize_home_screen goes to ConfirmListBinding's one-argument constructor.
      case LAYOUT_FRAGMENTCUSTOMIZEHOMESCREEN: {
        if ("layout/fragment_customize_home_screen_0".equals(tag)) {
          return new ConfirmListBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_customize_home_screen is invalid. Received: " + tag);
      }
      // Index 31 maps eleven slots. Constructor order differs from slot order: edit text 4, button
      // 9, text 8, buttons 5, 6 and 7, then the Toolbar in 1. Only the LinearLayout root and the
      // toolbar get their tags reset here.
      case LAYOUT_FRAGMENTDECODERFIDTAG: {
        if ("layout/fragment_decode_r_f_i_d_tag_0".equals(tag)) {
          Object viewIds = SearchFormBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 11, null, SearchFormBindingImpl.viewsWithIds);
          TextInputEditText editText = (TextInputEditText) bindings[4];
          TextInputLayout textInputLayout = (TextInputLayout) bindings[3];
          Guideline guideline = (Guideline) bindings[10];
          TextView textView = (TextView) bindings[2];
          MaterialButton button = (MaterialButton) bindings[9];
          TextView textView2 = (TextView) bindings[8];
          MaterialButton button2 = (MaterialButton) bindings[5];
          MaterialButton button3 = (MaterialButton) bindings[6];
          MaterialButton button4 = (MaterialButton) bindings[7];
          Toolbar toolbar = (Toolbar) bindings[1];
          SearchFormBindingImpl binding = new SearchFormBindingImpl(null, view, editText, button, textView2, button2,
              button3, button4, toolbar);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_decode_r_f_i_d_tag is invalid. Received: " + tag);
      }
      // Index 32 maps six slots; ToolbarListBinding3 takes the TextView in 2, the RecyclerView in
      // 3 and the Toolbar in 1.
      case LAYOUT_FRAGMENTDISPLAYCHECKEDOUTITEMS: {
        if ("layout/fragment_display_checked_out_items_0".equals(tag)) {
          Object viewIds = ToolbarListBinding3.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, ToolbarListBinding3.viewsWithIds);
          Guideline guideline = (Guideline) bindings[5];
          TextView textView = (TextView) bindings[2];
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          Guideline guideline2 = (Guideline) bindings[4];
          Toolbar toolbar = (Toolbar) bindings[1];
          ToolbarListBinding3 binding = new ToolbarListBinding3(null, view, textView, recyclerView, toolbar);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_display_checked_out_items is invalid. Received: " + tag);
      }
      // fragment_feedback_input is built by FeedbackFormBindingImpl's one-argument constructor.
      case LAYOUT_FRAGMENTFEEDBACKINPUT: {
        if ("layout/fragment_feedback_input_0".equals(tag)) {
          return new FeedbackFormBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_input is invalid. Received: " + tag);
      }
      // Index 34 maps six slots; the binding takes the MaterialButton in 3 and TextViews in 2 and
      // 1, all of which are reset along with the root.
      case LAYOUT_FRAGMENTFEEDBACKINPUTSUCCESS: {
        if ("layout/fragment_feedback_input_success_0".equals(tag)) {
          Object viewIds = ButtonTextsBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, ButtonTextsBindingImpl.viewsWithIds);
          MaterialButton button = (MaterialButton) bindings[3];
          Guideline guideline = (Guideline) bindings[5];
          Guideline guideline2 = (Guideline) bindings[4];
          TextView textView = (TextView) bindings[2];
          TextView textView2 = (TextView) bindings[1];
          ButtonTextsBindingImpl binding = new ButtonTextsBindingImpl(null, view, button, textView, textView2);
          binding.dirtyFlags = -1L;
          binding.button.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textView.setTag(null);
          binding.textView2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_input_success is invalid. Received: " + tag);
      }
      // Index 35 has the same five-slot shape as fragment_about_this_app: AppBarLayout in 2,
      // FrameLayout in 3, RecyclerView in 4, Toolbar in 1, but builds CloseToolbarRecyclerBinding.
      case LAYOUT_FRAGMENTFEEDBACKLIST: {
        if ("layout/fragment_feedback_list_0".equals(tag)) {
          Object viewIds = CloseToolbarRecyclerBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, CloseToolbarRecyclerBinding.viewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
          FrameLayout frameLayout = (FrameLayout) bindings[3];
          RecyclerView recyclerView = (RecyclerView) bindings[4];
          Toolbar toolbar = (Toolbar) bindings[1];
          CloseToolbarRecyclerBinding binding = new CloseToolbarRecyclerBinding(null, view, recyclerView, toolbar);
          binding.dirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_list is invalid. Received: " + tag);
      }
      // fragment_filter goes to CustomScreenBinding's one-argument constructor.
      case LAYOUT_FRAGMENTFILTER: {
        if ("layout/fragment_filter_0".equals(tag)) {
          return new CustomScreenBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
      }
      // fragment_finish_checkout goes to BrandedButtonsBinding2's one-argument constructor.
      case LAYOUT_FRAGMENTFINISHCHECKOUT: {
        if ("layout/fragment_finish_checkout_0".equals(tag)) {
          return new BrandedButtonsBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish_checkout is invalid. Received: " + tag);
      }
      // fragment_forgot_password goes to SearchScreenBinding's one-argument constructor.
      case LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new SearchScreenBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      // fragment_forgot_password_success goes to BrandingHeaderBinding's one-argument constructor.
      case LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS: {
        if ("layout/fragment_forgot_password_success_0".equals(tag)) {
          return new BrandingHeaderBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_success is invalid. Received: " + tag);
      }
      // fragment_home goes to ListViewBinding's one-argument constructor.
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new ListViewBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Index 41 tests the landscape tag first. That variant maps five slots: Toolbar 1, TabLayout
      // 2, RelativeLayout 3, ViewPager2 4, with the ConstraintLayout root in 0.
      case LAYOUT_FRAGMENTLIBRARYCARD: {
        if ("layout-land/fragment_library_card_0".equals(tag)) {
          Object viewIds = ToolbarTabsBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ToolbarTabsBinding.viewsWithIds);
          RelativeLayout relativeLayout = (RelativeLayout) bindings[3];
          TabLayout tabLayout = (TabLayout) bindings[2];
          Toolbar toolbar = (Toolbar) bindings[1];
          ViewPager2 viewPager = (ViewPager2) bindings[4];
          // Three constructor parameters receive null here; the landscape tree supplies only the
          // relative layout, tab layout, toolbar and view pager.
          ToolbarTabsBinding binding = new ToolbarTabsBinding(null, view, null, null, relativeLayout, null, tabLayout,
              toolbar, viewPager);
          binding.mDirtyFlags = -1L;
          binding.relativeLayout.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.tabLayout.setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // The default-folder variant of fragment_library_card goes to MainTabsBinding's
        // one-argument constructor instead of the mapped path.
        if ("layout/fragment_library_card_0".equals(tag)) {
          return new MainTabsBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_library_card is invalid. Received: " + tag);
      }
      // Index 42 maps five slots; the LinearLayout root in slot 0 is itself a constructor
      // argument, so its tag is reset through the binding field.
      case LAYOUT_FRAGMENTLIBRARYMESSAGEDETAIL: {
        if ("layout/fragment_library_message_detail_0".equals(tag)) {
          Object viewIds = LibraryMessageToolbarBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, LibraryMessageToolbarBinding.viewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
          TextView textView = (TextView) bindings[3];
          Toolbar toolbar = (Toolbar) bindings[1];
          LinearLayout linearLayout = (LinearLayout) bindings[0];
          TextView textView2 = (TextView) bindings[2];
          LibraryMessageToolbarBinding binding = new LibraryMessageToolbarBinding(null, view, textView, toolbar,
              linearLayout, textView2);
          binding.mDirtyFlags = -1L;
          binding.textView.setTag(null);
          binding.toolbar.setTag(null);
          binding.linearLayout.setTag(null);
          binding.textView2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_library_message_detail is invalid. Received: " + tag);
      }
      // Index 43 maps six slots with two includes: an empty-error layout in slot 4 and a shimmer
      // grid in slot 3, linked separately after construction.
      case LAYOUT_FRAGMENTLIBRARYMESSAGELIST: {
        if ("layout/fragment_library_message_list_0".equals(tag)) {
          Object includes = LibraryMessageScreenBinding.includedLayouts;
          Object[] bindings = ViewDataBinding.mapBindings(view, 6, LibraryMessageScreenBinding.includedLayouts,
              LibraryMessageScreenBinding.viewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
          ActionButtonsBinding emptyErrorBinding = (ActionButtonsBinding) bindings[4];
          RecyclerView recyclerView = (RecyclerView) bindings[2];
          Toolbar toolbar = (Toolbar) bindings[1];
          ShimmerGridBinding loadingBinding = (ShimmerGridBinding) bindings[3];
          LinearLayout linearLayout = (LinearLayout) bindings[0];
          LibraryMessageScreenBinding binding = new LibraryMessageScreenBinding(null, view, emptyErrorBinding, recyclerView,
              toolbar, loadingBinding, linearLayout);
          binding.mDirtyFlags = -1L;
          ViewDataBinding emptyError = binding.emptyErrorLayout;
          if (emptyError != null) {
            emptyError.mContainingBinding = binding;
          }
          binding.recyclerView.setTag(null);
          binding.toolbar.setTag(null);
          ViewDataBinding loading = binding.loadingLayout;
          if (loading != null) {
            loading.mContainingBinding = binding;
          }
          binding.linearLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_library_message_list is invalid. Received: " + tag);
      }
      // Index 44 maps four slots; slot 1 is an included disabled-state layout, slot 2 a
      // SwipeRefreshLayout and slot 3 the RecyclerView.
      case LAYOUT_FRAGMENTLOCATION: {
        if ("layout/fragment_location_0".equals(tag)) {
          Object includes = LocationsSwipeBinding.includedLayouts;
          Object[] bindings = ViewDataBinding.mapBindings(view, 4, LocationsSwipeBinding.includedLayouts,
              LocationsSwipeBinding.viewsWithIds);
          AvailabilityStatusBinding disabledBinding = (AvailabilityStatusBinding) bindings[1];
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
          LocationsSwipeBinding binding = new LocationsSwipeBinding(null, view, disabledBinding, recyclerView,
              swipeRefreshLayout);
          binding.dirtyFlags = -1L;
          // Links the disabled-state include to this binding; skipped if mapBindings found no
          // include.
          ViewDataBinding disabled = binding.locationDisabledLayout;
          if (disabled != null) {
            disabled.mContainingBinding = binding;
          }
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
      }
      // Index 45 maps eight slots with three includes in slots 4, 5 and 6: main content, custom
      // URL link and progress. Each becomes a child binding that is linked below.
      case LAYOUT_FRAGMENTLOCATIONDETAIL: {
        if ("layout/fragment_location_detail_0".equals(tag)) {
          Object includes = LocationDetailFragmentBinding.includedLayouts;
          Object[] bindings = ViewDataBinding.mapBindings(view, 8, LocationDetailFragmentBinding.includedLayouts,
              LocationDetailFragmentBinding.viewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
          ImageView imageView = (ImageView) bindings[2];
          CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[7];
          ListBinding mainContentBinding = (ListBinding) bindings[4];
          LocationDetailBinding2 customUrlBinding = (LocationDetailBinding2) bindings[5];
          CheckableBinding2 progressBinding = (CheckableBinding2) bindings[6];
          Toolbar toolbar = (Toolbar) bindings[3];
          LocationDetailFragmentBinding binding = new LocationDetailFragmentBinding(null, view, appBarLayout, imageView,
              collapsingToolbarLayout, mainContentBinding, customUrlBinding, progressBinding, toolbar);
          binding.dirtyFlags = -1L;
          binding.appBarLayout.setTag(null);
          binding.imageView.setTag(null);
          // The three link steps are independent, so one absent include leaves the others linked.
          ViewDataBinding mainContent = binding.mainContentLayout;
          if (mainContent != null) {
            mainContent.mContainingBinding = binding;
          }
          ViewDataBinding customUrl = binding.customUrlLayout;
          if (customUrl != null) {
            customUrl.mContainingBinding = binding;
          }
          ViewDataBinding progress = binding.progressLayout;
          if (progress != null) {
            progress.mContainingBinding = binding;
          }
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_location_detail is invalid. Received: " + tag);
      }
      // fragment_locations goes to LocationsBinding's one-argument constructor.
      case LAYOUT_FRAGMENTLOCATIONS: {
        if ("layout/fragment_locations_0".equals(tag)) {
          return new LocationsBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_locations is invalid. Received: " + tag);
      }
      // Index 47, default folder, maps seventeen slots, the largest array in this file. Slot 0 is
      // typed as a plain View and passed as container, so the root can be any view type.
      case LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          Object viewIds = EditFormBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 17, null, EditFormBinding.viewsWithIds);
          ImageButton imageButton = (ImageButton) bindings[4];
          Guideline guideline = (Guideline) bindings[12];
          LinearLayout linearLayout = (LinearLayout) bindings[10];
          Guideline guideline2 = (Guideline) bindings[14];
          MaterialButton button = (MaterialButton) bindings[7];
          Guideline guideline3 = (Guideline) bindings[16];
          Guideline guideline4 = (Guideline) bindings[15];
          MaterialButton button2 = (MaterialButton) bindings[8];
          View container = (View) bindings[0];
          MaterialButton button3 = (MaterialButton) bindings[9];
          TextInputEditText editText = (TextInputEditText) bindings[6];
          TextInputLayout textInputLayout = (TextInputLayout) bindings[5];
          Guideline guideline5 = (Guideline) bindings[13];
          Toolbar toolbar = (Toolbar) bindings[1];
          Guideline guideline6 = (Guideline) bindings[11];
          TextInputEditText editText2 = (TextInputEditText) bindings[3];
          TextInputLayout textInputLayout2 = (TextInputLayout) bindings[2];
          EditFormBinding binding = new EditFormBinding(null, view, imageButton, button, button2, container, button3,
              editText, textInputLayout, toolbar, editText2, textInputLayout2);
          // Both listener objects are built with this binding before the flags are set and before
          // invalidation, so they exist when the first rebind runs.
          binding.mActionListenerClear = new ClearListener(18, binding);
          binding.mActionListener = new ActionFactory(15, binding);
          // Every view the binding holds is reset below, ten fields in all, before the binding is
          // stored on the root.
          binding.mDirtyFlags = -1L;
          binding.imageButton.setTag(null);
          binding.button.setTag(null);
          binding.button2.setTag(null);
          binding.container.setTag(null);
          binding.button3.setTag(null);
          binding.editText.setTag(null);
          binding.textInputLayout.setTag(null);
          binding.toolbar.setTag(null);
          binding.editText2.setTag(null);
          binding.textInputLayout2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // The landscape variant of fragment_login skips mapping and goes to
        // EditFormScrollBinding's one-argument constructor.
        if ("layout-land/fragment_login_0".equals(tag)) {
          return new EditFormScrollBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // fragment_manual_checkout goes to CheckoutBinding's one-argument constructor.
      case LAYOUT_FRAGMENTMANUALCHECKOUT: {
        if ("layout/fragment_manual_checkout_0".equals(tag)) {
          return new CheckoutBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_manual_checkout is invalid. Received: " + tag);
      }
      // Index 49 maps seven slots with includes in 4 (empty error) and 3 (progress). The
      // SearchView in 2 and Toolbar in 1 are the only mapped views whose tags are reset besides
      // the root.
      case LAYOUT_FRAGMENTMEMBERS: {
        if ("layout/fragment_members_0".equals(tag)) {
          Object includes = SearchResultsBinding.includedLayouts;
          Object[] bindings = ViewDataBinding.mapBindings(view, 7, SearchResultsBinding.includedLayouts,
              SearchResultsBinding.viewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
          ActionButtonsBinding emptyErrorBinding = (ActionButtonsBinding) bindings[4];
          CheckableBinding2 progressBinding = (CheckableBinding2) bindings[3];
          RecyclerView recyclerView = (RecyclerView) bindings[6];
          SearchView searchView = (SearchView) bindings[2];
          Toolbar toolbar = (Toolbar) bindings[1];
          SearchResultsBinding binding = new SearchResultsBinding(null, view, emptyErrorBinding, progressBinding,
              recyclerView, searchView, toolbar);
          binding.mDirtyFlags = -1L;
          ViewDataBinding emptyError = binding.emptyErrorLayout;
          if (emptyError != null) {
            emptyError.mContainingBinding = binding;
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBinding progress = binding.progressLayout;
          if (progress != null) {
            progress.mContainingBinding = binding;
          }
          binding.searchView.setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_members is invalid. Received: " + tag);
      }
      // fragment_my_shelves goes to MyShelvesBinding's one-argument constructor.
      case LAYOUT_FRAGMENTMYSHELVES: {
        if ("layout/fragment_my_shelves_0".equals(tag)) {
          return new MyShelvesBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_shelves is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case in this switch; getDataBinder never routes such an
    // index here, but a direct call with one gets null.
    return null;
  }

  /**
   * Builds the binding for indexes 51 through 100, in the same way as bindFirstLayoutGroup. Like
   * that method it is public and static, so it can be called without an instance.
   */
  public static ViewDataBinding bindSecondLayoutGroup(int layoutId, View view,
      Object tag) {
    switch(layoutId)
    {
      // fragment_no_library_card goes to ToolbarBinding4's one-argument constructor.
      case LAYOUT_FRAGMENTNOLIBRARYCARD: {
        if ("layout/fragment_no_library_card_0".equals(tag)) {
          return new ToolbarBinding4(view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_library_card is invalid. Received: " + tag);
      }
      // Index 52 maps eight slots. The RelativeLayout root sits in 0 and the buttons in 1 and 2;
      // the Toolbar is in slot 3, not 1 as in most layouts here.
      case LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          Object viewIds = LoginTabsBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, LoginTabsBinding.viewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[7];
          MaterialButton button = (MaterialButton) bindings[1];
          MaterialButton button2 = (MaterialButton) bindings[2];
          TabLayout tabLayout = (TabLayout) bindings[6];
          Toolbar toolbar = (Toolbar) bindings[3];
          ViewPager2 viewPager = (ViewPager2) bindings[5];
          LinearLayout linearLayout = (LinearLayout) bindings[4];
          LoginTabsBinding binding = new LoginTabsBinding(null, view, button, button2, tabLayout, toolbar, viewPager);
          binding.dirtyFlags = -1L;
          binding.button.setTag(null);
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.button2.setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      // fragment_onboarding_logo goes to ContentDescriptionBinding's one-argument constructor.
      case LAYOUT_FRAGMENTONBOARDINGLOGO: {
        if ("layout/fragment_onboarding_logo_0".equals(tag)) {
          return new ContentDescriptionBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_logo is invalid. Received: " + tag);
      }
      // Index 54 maps four slots; the constructor takes the LinearLayout in 1, ImageView in 2 and
      // AppCompatTextView in 3, while the root LinearLayout in 0 is reset through the array.
      case LAYOUT_FRAGMENTONBOARDINGTEXT: {
        if ("layout/fragment_onboarding_text_0".equals(tag)) {
          Object viewIds = ItemSummaryBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ItemSummaryBinding.viewsWithIds);
          LinearLayout linearLayout = (LinearLayout) bindings[1];
          ImageView imageView = (ImageView) bindings[2];
          AppCompatTextView textView = (AppCompatTextView) bindings[3];
          ItemSummaryBinding binding = new ItemSummaryBinding(null, view, linearLayout, imageView, textView);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_text is invalid. Received: " + tag);
      }
      // Index 55 maps six slots with one include, the progress layout in slot 3. The FrameLayout
      // in 2 and the Toolbar in 1 are passed as views.
      case LAYOUT_FRAGMENTPREFERREDLOCATIONACTION: {
        if ("layout/fragment_preferred_location_action_0".equals(tag)) {
          Object includes = ListToolbarBinding2.includedLayouts;
          Object[] bindings = ViewDataBinding.mapBindings(view, 6, ListToolbarBinding2.includedLayouts,
              ListToolbarBinding2.viewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
          FrameLayout frameLayout = (FrameLayout) bindings[2];
          CheckableBinding2 progressBinding = (CheckableBinding2) bindings[3];
          RecyclerView recyclerView = (RecyclerView) bindings[5];
          Toolbar toolbar = (Toolbar) bindings[1];
          ListToolbarBinding2 binding = new ListToolbarBinding2(null, view, frameLayout, progressBinding, recyclerView,
              toolbar);
          binding.dirtyFlags = -1L;
          binding.frameLayout.setTag(null);
          ViewDataBinding progress = binding.progressLayout;
          if (progress != null) {
            progress.mContainingBinding = binding;
          }
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_preferred_location_action is invalid. Received: " + tag);
      }
      // fragment_preferred_locations goes to PreferredLocationsBinding's one-argument constructor.
      case LAYOUT_FRAGMENTPREFERREDLOCATIONS: {
        if ("layout/fragment_preferred_locations_0".equals(tag)) {
          return new PreferredLocationsBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_preferred_locations is invalid. Received: " + tag);
      }
      // Index 57 reads the same ten slots with the same types as fragment_checkout_error at index
      // 25, but constructs HeaderBindingImpl.
      case LAYOUT_FRAGMENTRFIDCHECKOUTERROR: {
        if ("layout/fragment_rfid_checkout_error_0".equals(tag)) {
          Object viewIds = HeaderBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 10, null, HeaderBindingImpl.viewsWithIds);
          TextView textView = (TextView) bindings[5];
          Guideline guideline = (Guideline) bindings[9];
          TextView textView2 = (TextView) bindings[2];
          ImageView imageView = (ImageView) bindings[3];
          TextView textView3 = (TextView) bindings[4];
          Guideline guideline2 = (Guideline) bindings[8];
          ImageView imageView2 = (ImageView) bindings[7];
          Toolbar toolbar = (Toolbar) bindings[1];
          LinearLayoutButton layoutButton = (LinearLayoutButton) bindings[6];
          HeaderBindingImpl binding = new HeaderBindingImpl(null, view, textView, textView2, textView3, toolbar,
              layoutButton);
          binding.dirtyFlags = -1L;
          binding.textView2.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_rfid_checkout_error is invalid. Received: " + tag);
      }
      // Index 58 maps six slots; slot 3 is an included pagination layout of type TagChipsBinding,
      // the same class that index 95 builds on its own.
      case LAYOUT_FRAGMENTSAVEDSEARCHVIEWALL: {
        if ("layout/fragment_saved_search_view_all_0".equals(tag)) {
          Object includes = PaginatedListBinding.includedLayouts;
          Object[] bindings = ViewDataBinding.mapBindings(view, 6, PaginatedListBinding.includedLayouts,
              PaginatedListBinding.viewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
          TagChipsBinding paginationBinding = (TagChipsBinding) bindings[3];
          RecyclerView recyclerView = (RecyclerView) bindings[5];
          Toolbar toolbar = (Toolbar) bindings[1];
          PaginatedListBinding binding = new PaginatedListBinding(null, view, paginationBinding, recyclerView, toolbar);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          ((LinearLayout) bindings[2]).setTag(null);
          ViewDataBinding pagination = binding.paginationLayout;
          if (pagination != null) {
            pagination.mContainingBinding = binding;
          }
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_saved_search_view_all is invalid. Received: " + tag);
      }
      // Index 59 maps a single slot with no tables, so the array holds just the FrameLayout root.
      case LAYOUT_FRAGMENTSCANTAGBOTTOMSHEET: {
        if ("layout/fragment_scan_tag_bottom_sheet_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(view, 1, null, null);
          // The first argument is 0 here where other constructors in this file receive null.
          PlaceholderBinding binding = new PlaceholderBinding(0, view, null);
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_scan_tag_bottom_sheet is invalid. Received: " + tag);
      }
      // fragment_search goes to SearchFragmentBinding's one-argument constructor.
      case LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new SearchFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // Index 61 has the same five-slot shape as index 18 and index 35 but builds
      // BackToolbarRecyclerBinding.
      case LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          Object viewIds = BackToolbarRecyclerBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, BackToolbarRecyclerBinding.viewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
          FrameLayout frameLayout = (FrameLayout) bindings[3];
          RecyclerView recyclerView = (RecyclerView) bindings[4];
          Toolbar toolbar = (Toolbar) bindings[1];
          BackToolbarRecyclerBinding binding = new BackToolbarRecyclerBinding(null, view, recyclerView, toolbar);
          binding.dirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // Index 62 maps six slots: LinearLayout root 0, Toolbar 1, RelativeLayout 2, WebView 3,
      // progress include 4, AppBarLayout 5. The same slot shape appears at index 67.
      case LAYOUT_FRAGMENTSETTINGSWEBVIEW: {
        if ("layout/fragment_settings_webview_0".equals(tag)) {
          Object includes = FragmentSettingsWebviewBinding.includedLayouts;
          Object[] bindings = ViewDataBinding.mapBindings(view, 6, FragmentSettingsWebviewBinding.includedLayouts,
              FragmentSettingsWebviewBinding.viewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
          CheckableBinding2 progressBinding = (CheckableBinding2) bindings[4];
          WebView webView = (WebView) bindings[3];
          Toolbar toolbar = (Toolbar) bindings[1];
          FragmentSettingsWebviewBinding binding = new FragmentSettingsWebviewBinding(null, view, progressBinding, webView,
              toolbar);
          binding.dirtyFlags = -1L;
          // The progress include is linked before the tags are reset; the order between these two
          // steps does not depend on each other.
          ViewDataBinding progress = binding.progressLayout;
          if (progress != null) {
            progress.mContainingBinding = binding;
          }
          ((LinearLayout) bindings[0]).setTag(null);
          ((RelativeLayout) bindings[2]).setTag(null);
          binding.webView.setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_settings_webview is invalid. Received: " + tag);
      }
      // Index 63 maps ten slots with the included user card layout in slot 7. The
      // CoordinatorLayout root in 0 and the ConstraintLayout in 2 are reset through the array
      // because the binding holds neither.
      case LAYOUT_FRAGMENTUNREGISTERACCOUNT: {
        if ("layout/fragment_unregister_account_0".equals(tag)) {
          Object includes = UserCardScreenBinding.includedLayouts;
          Object[] bindings = ViewDataBinding.mapBindings(view, 10, UserCardScreenBinding.includedLayouts,
              UserCardScreenBinding.viewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[8];
          ScrollView scrollView = (ScrollView) bindings[9];
          TextView textView = (TextView) bindings[4];
          MaterialButton button = (MaterialButton) bindings[6];
          Toolbar toolbar = (Toolbar) bindings[1];
          MaterialButton button2 = (MaterialButton) bindings[5];
          TextView textView2 = (TextView) bindings[3];
          AuthorItemBinding userCardBinding = (AuthorItemBinding) bindings[7];
          UserCardScreenBinding binding = new UserCardScreenBinding(null, view, textView, button, toolbar, button2,
              textView2, userCardBinding);
          binding.dirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          ((ConstraintLayout) bindings[2]).setTag(null);
          binding.textView.setTag(null);
          binding.button.setTag(null);
          binding.toolbar.setTag(null);
          binding.button2.setTag(null);
          binding.textView2.setTag(null);
          // The user card include is linked after all tags are reset, the reverse of the order
          // used at index 62; either order leaves the same state.
          ViewDataBinding userCard = binding.userCardLayout;
          if (userCard != null) {
            userCard.mContainingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_unregister_account is invalid. Received: " + tag);
      }
      // Index 64 has a one-slot tree whose root is the RecyclerView itself, so slot 0 is read
      // directly from the returned array.
      case LAYOUT_FRAGMENTWEBCARD: {
        if ("layout/fragment_web_card_0".equals(tag)) {
          RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
          RecyclerListBinding4 binding = new RecyclerListBinding4(null, view, recyclerView);
          binding.dirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_web_card is invalid. Received: " + tag);
      }
      // Index 65 maps ten slots with three includes: loading in 5, pagination in 4 and result in
      // 3. Slot 2 is a LinearLayout that the binding does not hold.
      case LAYOUT_FRAGMENTWEBCONTENT: {
        if ("layout/fragment_web_content_0".equals(tag)) {
          Object includes = DetailPageBinding.includedLayouts;
          Object[] bindings = ViewDataBinding.mapBindings(view, 10, DetailPageBinding.includedLayouts, DetailPageBinding.viewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[6];
          NestedScrollView scrollView = (NestedScrollView) bindings[7];
          ShimmerBinding2 loadingBinding = (ShimmerBinding2) bindings[5];
          TagChipsBinding paginationBinding = (TagChipsBinding) bindings[4];
          ButtonTextBinding2 resultBinding = (ButtonTextBinding2) bindings[3];
          TabLayout tabLayout = (TabLayout) bindings[8];
          Toolbar toolbar = (Toolbar) bindings[1];
          ViewPager2 viewPager = (ViewPager2) bindings[9];
          DetailPageBinding binding = new DetailPageBinding(null, view, scrollView, loadingBinding, paginationBinding,
              resultBinding, tabLayout, toolbar, viewPager);
          binding.dirtyFlags = -1L;
          ViewDataBinding loading = binding.loadingLayout;
          if (loading != null) {
            loading.mContainingBinding = binding;
          }
          ((CoordinatorLayout) bindings[0]).setTag(null);
          ((LinearLayout) bindings[2]).setTag(null);
          ViewDataBinding pagination = binding.paginationLayout;
          if (pagination != null) {
            pagination.mContainingBinding = binding;
          }
          ViewDataBinding result = binding.resultLayout;
          if (result != null) {
            result.mContainingBinding = binding;
          }
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_web_content is invalid. Received: " + tag);
      }
      // fragment_web_content_filter goes to ToolbarBinding's one-argument constructor.
      case LAYOUT_FRAGMENTWEBCONTENTFILTER: {
        if ("layout/fragment_web_content_filter_0".equals(tag)) {
          return new ToolbarBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_content_filter is invalid. Received: " + tag);
      }
      // Index 67 reads the same six-slot shape as index 62 but constructs WebPageBinding.
      case LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          Object includes = WebPageBinding.includedLayouts;
          Object[] bindings = ViewDataBinding.mapBindings(view, 6, WebPageBinding.includedLayouts, WebPageBinding.viewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
          CheckableBinding2 progressBinding = (CheckableBinding2) bindings[4];
          WebView webView = (WebView) bindings[3];
          Toolbar toolbar = (Toolbar) bindings[1];
          WebPageBinding binding = new WebPageBinding(null, view, progressBinding, webView, toolbar);
          binding.mDirtyFlags = -1L;
          ViewDataBinding progress = binding.progressLayout;
          if (progress != null) {
            progress.mContainingBinding = binding;
          }
          ((LinearLayout) bindings[0]).setTag(null);
          ((RelativeLayout) bindings[2]).setTag(null);
          binding.webView.setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      // Index 68 maps nine slots; the ConstraintLayout in slot 0 is both the root and a
      // constructor argument. A second ConstraintLayout in 8 is read but not passed to the
      // binding.
      case LAYOUT_HOMEACTIONBAR: {
        if ("layout/home_action_bar_0".equals(tag)) {
          Object viewIds = AccountCardBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 9, null, AccountCardBinding.viewsWithIds);
          ImageButton imageButton = (ImageButton) bindings[4];
          ImageButton imageButton2 = (ImageButton) bindings[5];
          ImageButton imageButton3 = (ImageButton) bindings[3];
          ImageView imageView = (ImageView) bindings[1];
          TextView textView = (TextView) bindings[2];
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          TextView textView2 = (TextView) bindings[7];
          ImageButton imageButton4 = (ImageButton) bindings[6];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[8];
          AccountCardBinding binding = new AccountCardBinding(null, view, imageButton, imageButton2, imageButton3,
              imageView, textView, constraintLayout, textView2, imageButton4);
          binding.dirtyFlags = -1L;
          binding.imageButton.setTag(null);
          binding.imageButton2.setTag(null);
          binding.imageButton3.setTag(null);
          binding.imageView.setTag(null);
          binding.textView.setTag(null);
          binding.constraintLayout.setTag(null);
          binding.textView2.setTag(null);
          binding.imageButton4.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for home_action_bar is invalid. Received: " + tag);
      }
      // Index 69 maps six slots with a LinearLayoutButton as the root; only the root, the
      // RelativeLayout in 1 and the TextView in 2 have their tags reset.
      case LAYOUT_ITEMBIBLAYOUT: {
        if ("layout/item_bib_layout_0".equals(tag)) {
          Object viewIds = BibSummaryBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, BibSummaryBinding.viewsWithIds);
          LinearLayoutButton layoutButton = (LinearLayoutButton) bindings[0];
          ImageView imageView = (ImageView) bindings[5];
          RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
          ImageView imageView2 = (ImageView) bindings[3];
          TextView textView = (TextView) bindings[4];
          TextView textView2 = (TextView) bindings[2];
          BibSummaryBinding binding = new BibSummaryBinding(null, view, layoutButton, imageView, relativeLayout,
              imageView2, textView, textView2);
          binding.mDirtyFlags = -1L;
          binding.layoutButton.setTag(null);
          binding.relativeLayout.setTag(null);
          binding.textView2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_bib_layout is invalid. Received: " + tag);
      }
      // item_borrowing_header goes to SizedLabelBinding's one-argument constructor.
      case LAYOUT_ITEMBORROWINGHEADER: {
        if ("layout/item_borrowing_header_0".equals(tag)) {
          return new SizedLabelBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_borrowing_header is invalid. Received: " + tag);
      }
      // Index 71 maps six slots; the ImageView in slot 5 is not given to the binding, so its tag
      // is reset through the local variable.
      case LAYOUT_ITEMBORROWINGSTATUS: {
        if ("layout/item_borrowing_status_0".equals(tag)) {
          Object viewIds = StatusBannerBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, StatusBannerBinding.viewsWithIds);
          ImageView imageView = (ImageView) bindings[5];
          ImageView imageView2 = (ImageView) bindings[1];
          TextView textView = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          TextView textView3 = (TextView) bindings[4];
          StatusBannerBinding binding = new StatusBannerBinding(null, view, imageView2, textView, textView2, textView3);
          binding.dirtyFlags = -1L;
          imageView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textView.setTag(null);
          binding.textView2.setTag(null);
          binding.textView3.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_borrowing_status is invalid. Received: " + tag);
      }
      // Index 72 maps two slots; the binding takes the RecyclerView in 1 and the root in 0 is
      // reset through the array.
      case LAYOUT_ITEMCAROUSELLAYOUT: {
        if ("layout/item_carousel_layout_0".equals(tag)) {
          Object viewIds = RecyclerListBinding2.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, RecyclerListBinding2.viewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          RecyclerListBinding2 binding = new RecyclerListBinding2(null, view, recyclerView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_carousel_layout is invalid. Received: " + tag);
      }
      // Index 73 maps nine slots with no tables at all. All nine views, including the LinearLayout
      // root in 0, are constructor arguments and all have their tags reset.
      case LAYOUT_ITEMCHECKEDOUT: {
        if ("layout/item_checked_out_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(view, 9, null, null);
          TextView textView = (TextView) bindings[5];
          ImageView imageView = (ImageView) bindings[1];
          TextView textView2 = (TextView) bindings[8];
          TextView textView3 = (TextView) bindings[2];
          LinearLayout linearLayout = (LinearLayout) bindings[0];
          TextView textView4 = (TextView) bindings[4];
          TextView textView5 = (TextView) bindings[3];
          TextView textView6 = (TextView) bindings[6];
          TextView textView7 = (TextView) bindings[7];
          CheckedOutItemBinding binding = new CheckedOutItemBinding(null, view, textView, imageView, textView2, textView3,
              linearLayout, textView4, textView5, textView6, textView7);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          binding.imageView.setTag(null);
          binding.textView2.setTag(null);
          binding.textView3.setTag(null);
          binding.linearLayout.setTag(null);
          binding.textView4.setTag(null);
          binding.textView5.setTag(null);
          binding.textView6.setTag(null);
          binding.textView7.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_checked_out is invalid. Received: " + tag);
      }
      // Index 74 maps six slots under a MaterialCardView root in 0. Only the root and the TextView
      // from slot 1 get tag resets here.
      case LAYOUT_ITEMCONSORTIUMMEMBER: {
        if ("layout/item_consortium_member_0".equals(tag)) {
          Object viewIds = ConsortiumMemberDetailBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, ConsortiumMemberDetailBinding.viewsWithIds);
          LinearLayoutButton layoutButton = (LinearLayoutButton) bindings[2];
          TextView textView = (TextView) bindings[4];
          LinearLayout linearLayout = (LinearLayout) bindings[3];
          ImageView imageView = (ImageView) bindings[5];
          TextView textView2 = (TextView) bindings[1];
          ConsortiumMemberDetailBinding binding = new ConsortiumMemberDetailBinding(null, view, layoutButton, textView,
              linearLayout, imageView, textView2);
          binding.dirtyFlags = -1L;
          ((MaterialCardView) bindings[0]).setTag(null);
          binding.textView2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_consortium_member is invalid. Received: " + tag);
      }
      // item_expandable_section_header goes to CounterBinding's one-argument constructor.
      case LAYOUT_ITEMEXPANDABLESECTIONHEADER: {
        if ("layout/item_expandable_section_header_0".equals(tag)) {
          return new CounterBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_expandable_section_header is invalid. Received: " + tag);
      }
      // item_feedback_header goes to LabelValueBinding's one-argument constructor.
      case LAYOUT_ITEMFEEDBACKHEADER: {
        if ("layout/item_feedback_header_0".equals(tag)) {
          return new LabelValueBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_header is invalid. Received: " + tag);
      }
      // item_filter_capsule goes to IconLabelItemBinding's one-argument constructor.
      case LAYOUT_ITEMFILTERCAPSULE: {
        if ("layout/item_filter_capsule_0".equals(tag)) {
          return new IconLabelItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_filter_capsule is invalid. Received: " + tag);
      }
      // item_filter_checkbox goes to CheckableRowBinding's one-argument constructor.
      case LAYOUT_ITEMFILTERCHECKBOX: {
        if ("layout/item_filter_checkbox_0".equals(tag)) {
          return new CheckableRowBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_filter_checkbox is invalid. Received: " + tag);
      }
      // item_filter_link goes to TitleTextBinding's one-argument constructor.
      case LAYOUT_ITEMFILTERLINK: {
        if ("layout/item_filter_link_0".equals(tag)) {
          return new TitleTextBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_filter_link is invalid. Received: " + tag);
      }
      // item_filter_switch goes to SwitchItemBinding's one-argument constructor.
      case LAYOUT_ITEMFILTERSWITCH: {
        if ("layout/item_filter_switch_0".equals(tag)) {
          return new SwitchItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_filter_switch is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMESCREENCUSTOMIZATIONLAYOUT: {
        if ("layout/item_home_screen_customization_layout_0".equals(tag)) {
          return new HomeCustomizationItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_home_screen_customization_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLIBRARYMESSAGE: {
        if ("layout/item_library_message_0".equals(tag)) {
          return new SystemMessageBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_library_message is invalid. Received: " + tag);
      }
      // Index 83 maps three slots with a FrameLayoutButton root in 0; the binding takes the root
      // and the TextView in 1.
      case LAYOUT_ITEMLINKROW: {
        if ("layout/item_link_row_0".equals(tag)) {
          Object viewIds = ButtonTextBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ButtonTextBinding.viewsWithIds);
          ImageView imageView = (ImageView) bindings[2];
          FrameLayoutButton layoutButton = (FrameLayoutButton) bindings[0];
          TextView textView = (TextView) bindings[1];
          ButtonTextBinding binding = new ButtonTextBinding(null, view, layoutButton, textView);
          binding.dirtyFlags = -1L;
          binding.layoutButton.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_link_row is invalid. Received: " + tag);
      }
      // Index 84 maps eight slots with no tables, under a LinearLayoutButton root. All eight views
      // are constructor arguments and each has its tag reset.
      case LAYOUT_ITEMLOCATIONCARD: {
        if ("layout/item_location_card_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, null);
          TextView textView = (TextView) bindings[5];
          ImageView imageView = (ImageView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          TextView textView3 = (TextView) bindings[6];
          LinearLayoutButton layoutButton = (LinearLayoutButton) bindings[0];
          LinearLayout linearLayout = (LinearLayout) bindings[4];
          ImageView imageView2 = (ImageView) bindings[3];
          TextView textView4 = (TextView) bindings[7];
          LocationItemBinding binding = new LocationItemBinding(null, view, textView, imageView, textView2, textView3,
              layoutButton, linearLayout, imageView2, textView4);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          binding.imageView.setTag(null);
          binding.textView2.setTag(null);
          binding.textView3.setTag(null);
          binding.layoutButton.setTag(null);
          binding.linearLayout.setTag(null);
          binding.imageView2.setTag(null);
          binding.textView4.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_location_card is invalid. Received: " + tag);
      }
      // item_location_closures goes to BranchStatusBinding's one-argument constructor.
      case LAYOUT_ITEMLOCATIONCLOSURES: {
        if ("layout/item_location_closures_0".equals(tag)) {
          return new BranchStatusBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_location_closures is invalid. Received: " + tag);
      }
      // item_location_contact goes to TextPairBinding's one-argument constructor.
      case LAYOUT_ITEMLOCATIONCONTACT: {
        if ("layout/item_location_contact_0".equals(tag)) {
          return new TextPairBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_location_contact is invalid. Received: " + tag);
      }
      // item_location_detail_heading goes to TitleBinding's one-argument constructor.
      case LAYOUT_ITEMLOCATIONDETAILHEADING: {
        if ("layout/item_location_detail_heading_0".equals(tag)) {
          return new TitleBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_location_detail_heading is invalid. Received: " + tag);
      }
      // Index 88 maps three slots, LinearLayout root in 0 with TextViews in 1 and 2; index 89
      // reads the same shape into TextPairBinding2.
      case LAYOUT_ITEMLOCATIONHOURS: {
        if ("layout/item_location_hours_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, null);
          TextView textView = (TextView) bindings[1];
          LinearLayout linearLayout = (LinearLayout) bindings[0];
          TextView textView2 = (TextView) bindings[2];
          TitleSubtitleBinding binding = new TitleSubtitleBinding(null, view, textView, linearLayout, textView2);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          binding.linearLayout.setTag(null);
          binding.textView2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_location_hours is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLOCATIONNOTE: {
        if ("layout/item_location_note_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, null);
          TextView textView = (TextView) bindings[1];
          LinearLayout linearLayout = (LinearLayout) bindings[0];
          TextView textView2 = (TextView) bindings[2];
          TextPairBinding2 binding = new TextPairBinding2(null, view, textView, linearLayout, textView2);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          binding.linearLayout.setTag(null);
          binding.textView2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_location_note is invalid. Received: " + tag);
      }
      // item_location_other_layout goes to StyledTextBinding's one-argument constructor.
      case LAYOUT_ITEMLOCATIONOTHERLAYOUT: {
        if ("layout/item_location_other_layout_0".equals(tag)) {
          return new StyledTextBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_location_other_layout is invalid. Received: " + tag);
      }
      // Index 91 maps six slots with no tables; all six views, including the LinearLayout root,
      // are constructor arguments with tags reset.
      case LAYOUT_ITEMLOCATIONPLANVISITHEADER: {
        if ("layout/item_location_plan_visit_header_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, null);
          TextView textView = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          TextView textView3 = (TextView) bindings[4];
          LinearLayout linearLayout = (LinearLayout) bindings[0];
          TextView textView4 = (TextView) bindings[1];
          TextView textView5 = (TextView) bindings[5];
          DetailsBinding binding = new DetailsBinding(null, view, textView, textView2, textView3, linearLayout, textView4,
              textView5);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          binding.textView2.setTag(null);
          binding.textView3.setTag(null);
          binding.linearLayout.setTag(null);
          binding.textView4.setTag(null);
          binding.textView5.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_location_plan_visit_header is invalid. Received: " + tag);
      }
      // Index 92 maps seven slots. The LinearLayout in slot 6 is not passed to the constructor,
      // while the LinearLayout in 3 is.
      case LAYOUT_ITEMLOCATIONTODAYHOURS: {
        if ("layout/item_location_today_hours_0".equals(tag)) {
          Object viewIds = LocationItemBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, LocationItemBindingImpl.viewsWithIds);
          TextView textView = (TextView) bindings[1];
          LinearLayout linearLayout = (LinearLayout) bindings[6];
          TextView textView2 = (TextView) bindings[5];
          TextView textView3 = (TextView) bindings[4];
          LinearLayout linearLayout2 = (LinearLayout) bindings[3];
          TextView textView4 = (TextView) bindings[2];
          LocationItemBindingImpl binding = new LocationItemBindingImpl(null, view, textView, textView2, textView3,
              linearLayout2, textView4);
          binding.mDirtyFlags = -1L;
          binding.textView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textView2.setTag(null);
          binding.textView3.setTag(null);
          // The slot 6 LinearLayout is reset through its local variable because the binding holds
          // no reference to it.
          linearLayout.setTag(null);
          binding.textView4.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_location_today_hours is invalid. Received: " + tag);
      }
      // item_my_shelves_layout goes to SizedLabelBinding2's one-argument constructor.
      case LAYOUT_ITEMMYSHELVESLAYOUT: {
        if ("layout/item_my_shelves_layout_0".equals(tag)) {
          return new SizedLabelBinding2(view);
        }
        throw new IllegalArgumentException("The tag for item_my_shelves_layout is invalid. Received: " + tag);
      }
      // Index 94 maps three slots: RadioButton 2, TextView 1 and the root in 0, which is reset
      // through the array.
      case LAYOUT_ITEMOPTIONROW: {
        if ("layout/item_option_row_0".equals(tag)) {
          Object viewIds = RadioOptionBinding2.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, RadioOptionBinding2.viewsWithIds);
          RadioButton radioButton = (RadioButton) bindings[2];
          TextView textView = (TextView) bindings[1];
          RadioOptionBinding2 binding = new RadioOptionBinding2(null, view, radioButton, textView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_option_row is invalid. Received: " + tag);
      }
      // Index 95 maps five slots with no tables: three ImageButtons in 1, 2 and 4, a TextView in 3
      // and a FlexboxLayout root. Index 136 reads the same shape into FilterBarBinding.
      case LAYOUT_ITEMPAGINATION: {
        if ("layout/item_pagination_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, null);
          ImageButton imageButton = (ImageButton) bindings[1];
          ImageButton imageButton2 = (ImageButton) bindings[2];
          ImageButton imageButton3 = (ImageButton) bindings[4];
          TextView textView = (TextView) bindings[3];
          FlexboxLayout flexboxLayout = (FlexboxLayout) bindings[0];
          TagChipsBinding binding = new TagChipsBinding(null, view, imageButton, imageButton2, imageButton3, textView,
              flexboxLayout);
          binding.dirtyFlags = -1L;
          binding.imageButton.setTag(null);
          binding.imageButton2.setTag(null);
          binding.imageButton3.setTag(null);
          binding.textView.setTag(null);
          binding.flexboxLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_pagination is invalid. Received: " + tag);
      }
      // Index 96 maps four slots; the binding takes the MaterialButton in 3 and the TextView in 1,
      // and the FlexboxLayout in 2 is read but not passed.
      case LAYOUT_ITEMRESULTLAYOUT: {
        if ("layout/item_result_layout_0".equals(tag)) {
          Object viewIds = ButtonTextBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ButtonTextBindingImpl.viewsWithIds);
          MaterialButton button = (MaterialButton) bindings[3];
          TextView textView = (TextView) bindings[1];
          FlexboxLayout flexboxLayout = (FlexboxLayout) bindings[2];
          ButtonTextBindingImpl binding = new ButtonTextBindingImpl(null, view, button, textView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_result_layout is invalid. Received: " + tag);
      }
      // item_saved_search_action_layout goes to SavedSearchItemBinding's one-argument constructor;
      // vb_saved_search reaches this case too.
      case LAYOUT_ITEMSAVEDSEARCHACTIONLAYOUT: {
        if ("layout/item_saved_search_action_layout_0".equals(tag)) {
          return new SavedSearchItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_saved_search_action_layout is invalid. Received: " + tag);
      }
      // item_saved_search_header_layout goes to ItemSavedSearchHeaderLayoutBinding's one-argument
      // constructor.
      case LAYOUT_ITEMSAVEDSEARCHHEADERLAYOUT: {
        if ("layout/item_saved_search_header_layout_0".equals(tag)) {
          return new ItemSavedSearchHeaderLayoutBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_saved_search_header_layout is invalid. Received: " + tag);
      }
      // item_saved_search_item_action_layout goes to SavedSearchRowBinding's one-argument
      // constructor.
      case LAYOUT_ITEMSAVEDSEARCHITEMACTIONLAYOUT: {
        if ("layout/item_saved_search_item_action_layout_0".equals(tag)) {
          return new SavedSearchRowBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_saved_search_item_action_layout is invalid. Received: " + tag);
      }
      // item_saved_search_layout goes to SavedSearchButtonBinding's one-argument constructor.
      case LAYOUT_ITEMSAVEDSEARCHLAYOUT: {
        if ("layout/item_saved_search_layout_0".equals(tag)) {
          return new SavedSearchButtonBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_saved_search_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case in this switch; getDataBinder never sends one here.
    return null;
  }

  /**
   * Builds the binding for indexes 101 through 139. Unlike the other two group methods it is a
   * private instance method, so only getDataBinder on an instance reaches it. Several of its
   * mapped cases store the binding with view.setTag under DataBindingIds.dataBinding rather than
   * calling setRootTag.
   */
  private ViewDataBinding bindThirdLayoutGroup(int layoutId, View view,
      Object tag) {
    switch(layoutId)
    {
      // item_saved_search_sheet goes to EditFieldBinding's one-argument constructor.
      case LAYOUT_ITEMSAVEDSEARCHSHEET: {
        if ("layout/item_saved_search_sheet_0".equals(tag)) {
          return new EditFieldBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_saved_search_sheet is invalid. Received: " + tag);
      }
      // item_search_availability goes to SearchResultBinding2's one-argument constructor.
      case LAYOUT_ITEMSEARCHAVAILABILITY: {
        if ("layout/item_search_availability_0".equals(tag)) {
          return new SearchResultBinding2(view);
        }
        throw new IllegalArgumentException("The tag for item_search_availability is invalid. Received: " + tag);
      }
      // item_search_card goes to SearchResultItemBinding's one-argument constructor.
      case LAYOUT_ITEMSEARCHCARD: {
        if ("layout/item_search_card_0".equals(tag)) {
          return new SearchResultItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_search_card is invalid. Received: " + tag);
      }
      // item_search_categories_layout goes to TextButtonBinding's one-argument constructor.
      case LAYOUT_ITEMSEARCHCATEGORIESLAYOUT: {
        if ("layout/item_search_categories_layout_0".equals(tag)) {
          return new TextButtonBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_search_categories_layout is invalid. Received: " + tag);
      }
      // Index 105 maps eight slots with no tables, including an AppCompatRatingBar in slot 7; all
      // eight views are constructor arguments.
      case LAYOUT_ITEMSEARCHHEADER: {
        if ("layout/item_search_header_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, null);
          TextView textView = (TextView) bindings[5];
          ImageView imageView = (ImageView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          AppCompatRatingBar ratingBar = (AppCompatRatingBar) bindings[7];
          LinearLayout linearLayout = (LinearLayout) bindings[0];
          TextView textView3 = (TextView) bindings[4];
          TextView textView4 = (TextView) bindings[3];
          TextView textView5 = (TextView) bindings[6];
          SearchBibItemBinding binding = new SearchBibItemBinding(null, view, textView, imageView, textView2, ratingBar,
              linearLayout, textView3, textView4, textView5);
          binding.mDirtyFlags = -1L;
          binding.textView.setTag(null);
          binding.imageView.setTag(null);
          binding.textView2.setTag(null);
          binding.ratingBar.setTag(null);
          binding.linearLayout.setTag(null);
          binding.textView3.setTag(null);
          binding.textView4.setTag(null);
          binding.textView5.setTag(null);
          // The binding is stored on the root under the DataBindingIds.dataBinding key instead of
          // through setRootTag, so code looking it up must use that same key.
          view.setTag(DataBindingIds.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_search_header is invalid. Received: " + tag);
      }
      // Index 106 has a one-slot tree whose root is the ImageView; index 107 reads the same shape
      // into IconBinding.
      case LAYOUT_ITEMSECTIONDIVIDER: {
        if ("layout/item_section_divider_0".equals(tag)) {
          ImageView imageView = (ImageView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
          ImageBinding binding = new ImageBinding(null, view, imageView);
          binding.dirtyFlags = -1L;
          binding.imageView.setTag(null);
          view.setTag(DataBindingIds.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_section_divider is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSECTIONDIVIDERMARGINS: {
        if ("layout/item_section_divider_margins_0".equals(tag)) {
          ImageView imageView = (ImageView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
          IconBinding binding = new IconBinding(null, view, imageView);
          binding.dirtyFlags = -1L;
          binding.imageView.setTag(null);
          view.setTag(DataBindingIds.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_section_divider_margins is invalid. Received: " + tag);
      }
      // item_section_header goes to ItemCountBinding's one-argument constructor.
      case LAYOUT_ITEMSECTIONHEADER: {
        if ("layout/item_section_header_0".equals(tag)) {
          return new ItemCountBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_section_header is invalid. Received: " + tag);
      }
      // item_settings_header_layout goes to ConstrainedTextBinding's one-argument constructor.
      case LAYOUT_ITEMSETTINGSHEADERLAYOUT: {
        if ("layout/item_settings_header_layout_0".equals(tag)) {
          return new ConstrainedTextBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_settings_header_layout is invalid. Received: " + tag);
      }
      // item_settings_logout_button goes to ActionButtonBinding's one-argument constructor.
      case LAYOUT_ITEMSETTINGSLOGOUTBUTTON: {
        if ("layout/item_settings_logout_button_0".equals(tag)) {
          return new ActionButtonBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_settings_logout_button is invalid. Received: " + tag);
      }
      // Index 111 has the same three-slot shape as index 83, FrameLayoutButton root with a
      // TextView and an ImageView, but builds FrameButtonBinding and stores it with view.setTag.
      case LAYOUT_ITEMSETTINGSROWLAYOUT: {
        if ("layout/item_settings_row_layout_0".equals(tag)) {
          Object viewIds = FrameButtonBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, FrameButtonBinding.viewsWithIds);
          ImageView imageView = (ImageView) bindings[2];
          FrameLayoutButton layoutButton = (FrameLayoutButton) bindings[0];
          TextView textView = (TextView) bindings[1];
          FrameButtonBinding binding = new FrameButtonBinding(null, view, layoutButton, textView);
          binding.dirtyFlags = -1L;
          binding.layoutButton.setTag(null);
          binding.textView.setTag(null);
          view.setTag(DataBindingIds.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_settings_row_layout is invalid. Received: " + tag);
      }
      // item_settings_user_card_layout goes to AuthorViewBinding's one-argument constructor.
      case LAYOUT_ITEMSETTINGSUSERCARDLAYOUT: {
        if ("layout/item_settings_user_card_layout_0".equals(tag)) {
          return new AuthorViewBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_settings_user_card_layout is invalid. Received: " + tag);
      }
      // Index 113 maps two slots with no tables; the ConstraintLayout root and the TextView in 1
      // are both passed to the binding.
      case LAYOUT_ITEMSHELVESSECTIONHEADERLAYOUT: {
        if ("layout/item_shelves_section_header_layout_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, null);
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          TextView textView = (TextView) bindings[1];
          TextContentBinding binding = new TextContentBinding(null, view, constraintLayout, textView);
          binding.dirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          binding.textView.setTag(null);
          view.setTag(DataBindingIds.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_shelves_section_header_layout is invalid. Received: " + tag);
      }
      // Index 114 has a one-slot tree whose root is a TextView, read straight from slot 0.
      case LAYOUT_ITEMSUBSECTIONHEADER: {
        if ("layout/item_subsection_header_0".equals(tag)) {
          TextView textView = (TextView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
          DrawableTextBinding binding = new DrawableTextBinding(null, view, textView);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          view.setTag(DataBindingIds.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_subsection_header is invalid. Received: " + tag);
      }
      // item_suggestion_row goes to SuggestionItemBinding2's one-argument constructor.
      case LAYOUT_ITEMSUGGESTIONROW: {
        if ("layout/item_suggestion_row_0".equals(tag)) {
          return new SuggestionItemBinding2(view);
        }
        throw new IllegalArgumentException("The tag for item_suggestion_row is invalid. Received: " + tag);
      }
      // item_switch_accounts_layout goes to LibraryCardBinding2's one-argument constructor.
      case LAYOUT_ITEMSWITCHACCOUNTSLAYOUT: {
        if ("layout/item_switch_accounts_layout_0".equals(tag)) {
          return new LibraryCardBinding2(view);
        }
        throw new IllegalArgumentException("The tag for item_switch_accounts_layout is invalid. Received: " + tag);
      }
      // item_switch_search_type_layout goes to BrandedButtonsBinding's one-argument constructor.
      case LAYOUT_ITEMSWITCHSEARCHTYPELAYOUT: {
        if ("layout/item_switch_search_type_layout_0".equals(tag)) {
          return new BrandedButtonsBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_switch_search_type_layout is invalid. Received: " + tag);
      }
      // item_switch_user_layout goes to LibraryCardAvatarBinding; vb_library_card_item also lands
      // here through its alias.
      case LAYOUT_ITEMSWITCHUSERLAYOUT: {
        if ("layout/item_switch_user_layout_0".equals(tag)) {
          return new LibraryCardAvatarBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_switch_user_layout is invalid. Received: " + tag);
      }
      // item_web_content goes to ImageItemBinding's one-argument constructor.
      case LAYOUT_ITEMWEBCONTENT: {
        if ("layout/item_web_content_0".equals(tag)) {
          return new ImageItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_web_content is invalid. Received: " + tag);
      }
      // loading_borrowing goes to ShimmerLoadingBinding2, the same class the fragment_borrowing
      // case expects in its include slot 4.
      case LAYOUT_LOADINGBORROWING: {
        if ("layout/loading_borrowing_0".equals(tag)) {
          return new ShimmerLoadingBinding2(view);
        }
        throw new IllegalArgumentException("The tag for loading_borrowing is invalid. Received: " + tag);
      }
      // loading_home_layout goes to ShimmerListBinding's one-argument constructor.
      case LAYOUT_LOADINGHOMELAYOUT: {
        if ("layout/loading_home_layout_0".equals(tag)) {
          return new ShimmerListBinding(view);
        }
        throw new IllegalArgumentException("The tag for loading_home_layout is invalid. Received: " + tag);
      }
      // loading_library_message_layout goes to ShimmerGridBinding, the type
      // fragment_library_message_list expects in its include slot 3.
      case LAYOUT_LOADINGLIBRARYMESSAGELAYOUT: {
        if ("layout/loading_library_message_layout_0".equals(tag)) {
          return new ShimmerGridBinding(view);
        }
        throw new IllegalArgumentException("The tag for loading_library_message_layout is invalid. Received: " + tag);
      }
      // loading_location_layout goes to ShimmerListBinding2's one-argument constructor.
      case LAYOUT_LOADINGLOCATIONLAYOUT: {
        if ("layout/loading_location_layout_0".equals(tag)) {
          return new ShimmerListBinding2(view);
        }
        throw new IllegalArgumentException("The tag for loading_location_layout is invalid. Received: " + tag);
      }
      // Index 124 has a one-slot tree whose root is the ShimmerFrameLayout, read directly from
      // slot 0.
      case LAYOUT_LOADINGMYSHELVESSHIMMERINGLAYOUT: {
        if ("layout/loading_my_shelves_shimmering_layout_0".equals(tag)) {
          ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewDataBinding.mapBindings(view, 1, null, null)[0];
          ShimmerBinding binding = new ShimmerBinding(null, view, shimmerLayout);
          binding.dirtyFlags = -1L;
          binding.shimmerLayout.setTag(null);
          view.setTag(DataBindingIds.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for loading_my_shelves_shimmering_layout is invalid. Received: " + tag);
      }
      // loading_preferred_location_layout goes to ShimmerLoadingBinding3's one-argument
      // constructor.
      case LAYOUT_LOADINGPREFERREDLOCATIONLAYOUT: {
        if ("layout/loading_preferred_location_layout_0".equals(tag)) {
          return new ShimmerLoadingBinding3(view);
        }
        throw new IllegalArgumentException("The tag for loading_preferred_location_layout is invalid. Received: " + tag);
      }
      // loading_progress_overlay goes to ProgressOverlayBinding, while activity_splash at index 5
      // builds ProgressOverlayBindingImpl from a mapped tree.
      case LAYOUT_LOADINGPROGRESSOVERLAY: {
        if ("layout/loading_progress_overlay_0".equals(tag)) {
          return new ProgressOverlayBinding(view);
        }
        throw new IllegalArgumentException("The tag for loading_progress_overlay is invalid. Received: " + tag);
      }
      // loading_web_content goes to ShimmerBinding2, the type fragment_web_content expects in its
      // include slot 5.
      case LAYOUT_LOADINGWEBCONTENT: {
        if ("layout/loading_web_content_0".equals(tag)) {
          return new ShimmerBinding2(view);
        }
        throw new IllegalArgumentException("The tag for loading_web_content is invalid. Received: " + tag);
      }
      // location_detail_custom_url_link_layout goes to LocationDetailBinding2, the type
      // fragment_location_detail expects in its include slot 5.
      case LAYOUT_LOCATIONDETAILCUSTOMURLLINKLAYOUT: {
        if ("layout/location_detail_custom_url_link_layout_0".equals(tag)) {
          return new LocationDetailBinding2(view);
        }
        throw new IllegalArgumentException("The tag for location_detail_custom_url_link_layout is invalid. Received: " + tag);
      }
      // Index 129 has a one-slot tree whose root is the RecyclerView; the resulting ListBinding is
      // the type fragment_location_detail expects in include slot 4.
      case LAYOUT_LOCATIONDETAILMAINCONTENTLAYOUT: {
        if ("layout/location_detail_main_content_layout_0".equals(tag)) {
          RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
          ListBinding binding = new ListBinding(null, view, recyclerView);
          binding.mDirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          view.setTag(DataBindingIds.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for location_detail_main_content_layout is invalid. Received: " + tag);
      }
      // location_disabled_layout goes to AvailabilityStatusBinding, the type fragment_location
      // expects in include slot 1.
      case LAYOUT_LOCATIONDISABLEDLAYOUT: {
        if ("layout/location_disabled_layout_0".equals(tag)) {
          return new AvailabilityStatusBinding(view);
        }
        throw new IllegalArgumentException("The tag for location_disabled_layout is invalid. Received: " + tag);
      }
      // locations_main_content_layout goes to ViewPagerBinding's one-argument constructor.
      case LAYOUT_LOCATIONSMAINCONTENTLAYOUT: {
        if ("layout/locations_main_content_layout_0".equals(tag)) {
          return new ViewPagerBinding(view);
        }
        throw new IllegalArgumentException("The tag for locations_main_content_layout is invalid. Received: " + tag);
      }
      // rate_comment_sheet_layout goes to CommentFormBindingImpl's one-argument constructor.
      case LAYOUT_RATECOMMENTSHEETLAYOUT: {
        if ("layout/rate_comment_sheet_layout_0".equals(tag)) {
          return new CommentFormBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for rate_comment_sheet_layout is invalid. Received: " + tag);
      }
      // Index 133 maps four slots: MaterialButton 1, TextView 2, RecyclerView 3 and the
      // ConstraintLayout root in 0. Unlike most cases in this group it stores the binding with
      // setRootTag.
      case LAYOUT_RATESHEETLAYOUT: {
        if ("layout/rate_sheet_layout_0".equals(tag)) {
          Object viewIds = ButtonListBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ButtonListBindingImpl.viewsWithIds);
          MaterialButton button = (MaterialButton) bindings[1];
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          TextView textView = (TextView) bindings[2];
          ButtonListBindingImpl binding = new ButtonListBindingImpl(null, view, button, recyclerView, textView);
          binding.dirtyFlags = -1L;
          binding.button.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for rate_sheet_layout is invalid. Received: " + tag);
      }
      // Index 134 maps three slots with the FlexboxLayout as root in 0; the binding takes the
      // MaterialButton in 2, the TextView in 1 and the root.
      case LAYOUT_RESULTFILTERLAYOUT: {
        if ("layout/result_filter_layout_0".equals(tag)) {
          Object viewIds = ChipsFlexboxBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ChipsFlexboxBinding.viewsWithIds);
          MaterialButton button = (MaterialButton) bindings[2];
          TextView textView = (TextView) bindings[1];
          FlexboxLayout flexboxLayout = (FlexboxLayout) bindings[0];
          ChipsFlexboxBinding binding = new ChipsFlexboxBinding(null, view, button, textView, flexboxLayout);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          binding.flexboxLayout.setTag(null);
          view.setTag(DataBindingIds.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for result_filter_layout is invalid. Received: " + tag);
      }
      case LAYOUT_SEARCHMAINCONTENTLAYOUT: {
        if ("layout/search_main_content_layout_0".equals(tag)) {
          return new PaginationScreenBinding(view);
        }
        throw new IllegalArgumentException("The tag for search_main_content_layout is invalid. Received: " + tag);
      }
      // Index 136 reads the same five-slot shape as index 95 but constructs FilterBarBinding and
      // stores it with view.setTag.
      case LAYOUT_SEARCHPAGINATIONCONTROLS: {
        if ("layout/search_pagination_controls_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, null);
          ImageButton imageButton = (ImageButton) bindings[1];
          ImageButton imageButton2 = (ImageButton) bindings[2];
          ImageButton imageButton3 = (ImageButton) bindings[4];
          TextView textView = (TextView) bindings[3];
          FlexboxLayout flexboxLayout = (FlexboxLayout) bindings[0];
          FilterBarBinding binding = new FilterBarBinding(null, view, imageButton, imageButton2, imageButton3, textView,
              flexboxLayout);
          binding.dirtyFlags = -1L;
          binding.imageButton.setTag(null);
          binding.imageButton2.setTag(null);
          binding.imageButton3.setTag(null);
          binding.textView.setTag(null);
          binding.flexboxLayout.setTag(null);
          view.setTag(DataBindingIds.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for search_pagination_controls is invalid. Received: " + tag);
      }
      // search_suggestions_content_layout goes to ResultsListBinding's one-argument constructor.
      case LAYOUT_SEARCHSUGGESTIONSCONTENTLAYOUT: {
        if ("layout/search_suggestions_content_layout_0".equals(tag)) {
          return new ResultsListBinding(view);
        }
        throw new IllegalArgumentException("The tag for search_suggestions_content_layout is invalid. Received: " + tag);
      }
      // shared_empty_error_layout goes to ActionButtonsBinding, the type several screens above
      // expect in their empty-error include slot.
      case LAYOUT_SHAREDEMPTYERRORLAYOUT: {
        if ("layout/shared_empty_error_layout_0".equals(tag)) {
          return new ActionButtonsBinding(view);
        }
        throw new IllegalArgumentException("The tag for shared_empty_error_layout is invalid. Received: " + tag);
      }
      // Index 139 maps three slots: MaterialButton 1, RecyclerView 2 and the ConstraintLayout root
      // in 0, which is reset through the array.
      case LAYOUT_SWITCHUSERLAYOUT: {
        if ("layout/switch_user_layout_0".equals(tag)) {
          Object viewIds = DescriptionBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, DescriptionBinding.viewsWithIds);
          MaterialButton button = (MaterialButton) bindings[1];
          RecyclerView recyclerView = (RecyclerView) bindings[2];
          DescriptionBinding binding = new DescriptionBinding(null, view, button, recyclerView);
          binding.dirtyFlags = -1L;
          binding.button.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for switch_user_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case here; getDataBinder sends only 101 to 139 to this
    // method, and each of those has a case.
    return null;
  }

  /**
   * Returns a new one-element list on every call, naming the data binding library's base adapters
   * mapper as the only dependency this mapper declares.
   */
  @Override
  public final List collectDependencies() {
    ArrayList list = new ArrayList<>(1);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return list;
  }

  /**
   * Main entry point. The layoutId argument is an R.layout id, translated through the table; a
   * layout not in the table returns null without reading the tag. A known layout whose root has no
   * tag throws RuntimeException, and a tag with the wrong string throws IllegalArgumentException
   * from the group method.
   */
  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why the constants start at 1 and
    // the test below is > 0.
    int localizedLayoutId = viewIdToLayoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so every case compares the same object against its
      // literal strings.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per method.
      int layoutGroup = (localizedLayoutId - 1) / 50;
      // Worked example: index 47 gives 46 / 50 = 0, the first group; 95 gives 94 / 50 = 1, the
      // second; 124 gives 123 / 50 = 2, the third.
      switch(layoutGroup)
      {
        // Guards against a group number the table cannot currently produce, such as an index of
        // 151 giving group 3; the call then returns null.
        default:
          return null;
        case 0:
          return bindFirstLayoutGroup(localizedLayoutId, view, tag);
        case 1:
          return bindSecondLayoutGroup(localizedLayoutId, view, tag);
        case 2:
          return bindThirdLayoutGroup(localizedLayoutId, view, tag);
      }
    }
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. An empty array returns null at once. For
   * a known layout it only checks that the first view carries a tag and throws RuntimeException if
   * not; no case builds a binding, so the method returns null whether or not the layout is known.
   */
  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // The lookup uses the same table as the single-view method, so aliases resolve the same way
    // here.
    int localizedLayoutId = viewIdToLayoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any later roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
