/*
 * Builds the ordered list of home dashboard sections from one DashboardDataModel: a "new at the
 * library" shelf per media format, an on-order search shortcut, upcoming events and staff lists.
 * Each section is computed in its own labeled block. The block first looks up the home
 * customization whose header matches that section; if that entry is marked not visible, it breaks
 * out and leaves the section null. Ids in the model's result lists are resolved against the shared
 * entities maps, and ids with no entity are silently dropped. Null sections are filtered out at
 * the end, so the output keeps the fixed order new at library, on order, events, staff lists,
 * minus any hidden or empty section.
 */
package app.analytics2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.ArraysKt;
import app.localization.LocalizedText;
import app.support2.StringFormatter;
import kotlin.Pair;
import app.barcode.internal.ViewUtils;

import com.selsanex.core.datamodels.BibsData;
import com.selsanex.core.datamodels.DashboardData;
import com.selsanex.core.datamodels.DashboardDataModel;
import com.selsanex.core.datamodels.DashboardEntities;
import com.selsanex.core.datamodels.DashboardEvents;
import com.selsanex.core.datamodels.DashboardResult;
import com.selsanex.core.datamodels.DashboardSearchAction;
import com.selsanex.core.datamodels.DashboardSection;
import com.selsanex.core.datamodels.DashboardSectionType;
import com.selsanex.core.datamodels.EmptyStateData;
import com.selsanex.core.datamodels.EventEntityDataModel;
import com.selsanex.core.datamodels.EventsData;
import com.selsanex.core.datamodels.EventsFilterDataModel;
import com.selsanex.core.datamodels.EventsFilterPreferences;
import com.selsanex.core.datamodels.HomeCustomizationDataModel;
import com.selsanex.core.datamodels.Lists;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.core.datamodels.Pagination;
import com.selsanex.core.datamodels.PaginationKt;
import com.selsanex.core.datamodels.Place;
import com.selsanex.core.datamodels.SearchFilterFieldPreference;
import com.selsanex.core.datamodels.SearchFilterPreferences;
import com.selsanex.core.datamodels.StaffListData;
import com.selsanex.core.datamodels.requestmodel.SearchRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builder to create [DashboardSection] with provided [DashboardDataModel],
 * mapping data and filter preferences for events.
 *
 * @property[dashboardDataModel] type of dashboard data model.
 *
 * @see[DashboardDataModel]
 */
public final class DashboardSectionBuilder {

    /**
     * Source of every input buildSections reads: explore results per format, event and list id
     * lists, pagination, and the entities maps that turn ids into displayable data.
     */
    public final DashboardDataModel dashboardDataModel;

    /**
     * Resolves localization keys into display text for page titles, action titles and the
     * online-event branch name; section and format titles are stored as raw keys instead.
     */
    public final LocalizedText stringsDataSource;

    /**
     * Only passed to EventsFilterDataModel.from to count the filters currently applied to events.
     */
    public final EventsFilterPreferences eventsFilterPreferences;
    /**
     * May be null, in which case no section is hidden; an entry hides a section only when its
     * header matches and isVisible() is false.
     */
    public final List<HomeCustomizationDataModel> homeCustomizations;

    /**
     * Constructor for [DashboardSectionBuilder].
     *
     * @param[dashboardDataModel] model of type [DashboardDataModel].
     * @param[stringsDataSource] data source of type [LocalizedText].
     * @param[eventsFilterPreferences] applied filters of type [EventsFilterPreferences].
     * @param[homeCustomizations] home customizations deciding which sections are hidden, may be null.
     */
    public DashboardSectionBuilder(DashboardDataModel dashboardDataModel, LocalizedText stringsDataSource, EventsFilterPreferences eventsFilterPreferences, List<HomeCustomizationDataModel> homeCustomizations) {
        this.dashboardDataModel = dashboardDataModel;
        this.stringsDataSource = stringsDataSource;
        this.eventsFilterPreferences = eventsFilterPreferences;
        this.homeCustomizations = homeCustomizations;
    }

    /**
     * Get sections of type [DashboardSection] with case mapping for each section type.
     *
     * @return list of [DashboardSection], if no section available then empty list.
     */
    public final ArrayList<DashboardSection> buildSections(boolean showEmptyState) {
        LocalizedText stringsDataSource = this.stringsDataSource;
        DashboardDataModel dashboardDataModel = this.dashboardDataModel;
        List<HomeCustomizationDataModel> homeCustomizations = this.homeCustomizations;

        // "New at the library" section
        DashboardSection newAtLibrarySection;
        // A "break newAtLibrary" jumps past the rest of this block with the section already set to
        // null, which is how a hidden section skips all data work.
        newAtLibrary:
        {
            // Only the first customization with a matching header counts; when no entry matches,
            // the section is treated as visible.
            if (homeCustomizations != null) {
                HomeCustomizationDataModel customization = null;
                for (HomeCustomizationDataModel item : homeCustomizations) {
                    if (item.getHeader() == HomeStringKey.NEW_AT_LIBRARY) {
                        customization = item;
                        break;
                    }
                }
                if (customization != null && !customization.isVisible()) {
                    newAtLibrarySection = null;
                    break newAtLibrary;
                }
            }
            // Without explore data there is nothing to show, so the whole section is omitted.
            if (dashboardDataModel.getExplore() != null) {
                // Formats are paired with their title keys in a fixed order (books, audiobooks,
                // movies/TV); each format yields at most one DashboardData, so the section holds
                // between one and three entries.
                Pair[] formats = new Pair[3];
                HomeStringKey booksKey = HomeStringKey.BOOKS;
                DashboardResult books = dashboardDataModel.getExplore().getBooks();
                formats[0] = new Pair(booksKey, books);
                HomeStringKey audioBooksKey = HomeStringKey.AUDIO_BOOKS;
                DashboardResult audiobooks = dashboardDataModel.getExplore().getAudiobooks();
                formats[1] = new Pair(audioBooksKey, audiobooks);
                HomeStringKey moviesKey = HomeStringKey.MOVIES_TV;
                DashboardResult movies = dashboardDataModel.getExplore().getMovies();
                formats[2] = new Pair(moviesKey, movies);
                Iterable formatResults = CollectionsKt.listOf(formats);
                ArrayList formatData = new ArrayList<>();
                for (Pair pair : (Iterable<Pair>) formatResults) {
                    DashboardResult result = (DashboardResult) pair.getSecond();
                    DashboardData data;
                    if (result != null) {
                        // The raw key is used both as the DashboardData title and as the
                        // accessibility label of every bib in that format.
                        String title = ((HomeStringKey) pair.getFirst()).getKey();
                        Iterable resultIds = result.getResults();
                        ArrayList bibItems;
                        if (resultIds != null) {
                            bibItems = new ArrayList<>();
                            // Each id is resolved through entities.bibs and mapToData; ids with no
                            // entity or no mapped data are skipped. For example, results [a, b, c]
                            // with bibs holding only a and c give two items in id order.
                            for (String resultId : (Iterable<String>) resultIds) {
                                DashboardEntities entities = dashboardDataModel.getEntities();
                                Map<String, BibsData> bibs;
                                BibsData bibEntity;
                                BibsData bibData;
                                if (entities != null && (bibs = entities.getBibs()) != null
                                        && (bibEntity = bibs.get(resultId)) != null && (bibData = bibEntity.mapToData()) != null) {
                                    bibData.setAnalyticsTitleAccessibilityLabel(title);
                                } else {
                                    bibData = null;
                                }
                                if (bibData != null) {
                                    bibItems.add(bibData);
                                }
                            }
                        } else {
                            bibItems = null;
                        }
                        // A format whose result list is null, or whose ids all fail to resolve,
                        // adds no entry, so an empty shelf is never shown.
                        if (bibItems != null && !bibItems.isEmpty()) {
                            Pagination pagination = result.getPagination();
                            boolean hasMore;
                            if (pagination != null) {
                                // Without pagination the format is treated as complete, which also
                                // suppresses the view-all action.
                                hasMore = PaginationKt.hasMore(pagination);
                            } else {
                                hasMore = false;
                            }
                            Map<String, String> searchParamsMap = result.getSearchParamsMap();
                            DashboardSearchAction action;
                            if (searchParamsMap != null) {
                                // "View all" is only offered when there are more results
                                if (!hasMore) {
                                    searchParamsMap = null;
                                }
                                if (searchParamsMap != null) {
                                    // The title key is localized here so the view-all page title
                                    // shows the format name, for example substituting the books
                                    // text into the "format" placeholder of
                                    // VIEW_ALL_NEW_CONTENT_PAGE_TITLE.
                                    String format = stringsDataSource.getStringOrDebugKey(title);
                                    Pair[] formatParams = new Pair[1];
                                    String pageTitleKey = HomeStringKey.VIEW_ALL_NEW_CONTENT_PAGE_TITLE.getKey();
                                    formatParams[0] = new Pair("format", format);
                                    String pageTitle = StringFormatter.format(stringsDataSource, pageTitleKey, MapsKt.hashMapOf(formatParams));
                                    // The search request for the view-all page is rebuilt from the
                                    // server-supplied search parameters of this format.
                                    SearchRequest request = SearchRequest.Companion.from(searchParamsMap);
                                    action = new DashboardSearchAction(pageTitle, request, null, 4, null);
                                } else {
                                    action = null;
                                }
                            } else {
                                action = null;
                            }
                            data = new DashboardData(title, bibItems, hasMore, null, null, action, 24, null);
                        } else {
                            data = null;
                        }
                    } else {
                        data = null;
                    }
                    if (data != null) {
                        formatData.add(data);
                    }
                }
                // The section exists only when at least one format produced data; the enum ordinal
                // of its type is passed along with it.
                if (!formatData.isEmpty()) {
                    DashboardSectionType type = DashboardSectionType.BIBS;
                    String title = HomeStringKey.NEW_AT_LIBRARY.getKey();
                    int ordinal = type.ordinal();
                    newAtLibrarySection = new DashboardSection(type, title, formatData, false, null, ordinal, 24, null);
                } else {
                    newAtLibrarySection = null;
                }
            } else {
                newAtLibrarySection = null;
            }
        }

        // "On order" section
        DashboardSection onOrderSection;
        // Unlike the other sections, this one needs no model data and is always built unless
        // hidden.
        onOrder:
        {
            if (homeCustomizations != null) {
                HomeCustomizationDataModel customization = null;
                for (HomeCustomizationDataModel item : homeCustomizations) {
                    // Visibility for this section is keyed on ON_ORDER_ACTION_TITLE, not on a
                    // dedicated section key.
                    if (item.getHeader() == HomeStringKey.ON_ORDER_ACTION_TITLE) {
                        customization = item;
                        break;
                    }
                }
                if (customization != null && !customization.isVisible()) {
                    onOrderSection = null;
                    break onOrder;
                }
            }
            DashboardSectionType type = DashboardSectionType.ON_ORDER;
            String pageTitle = stringsDataSource.getStringOrDebugKey(HomeStringKey.ON_ORDER_PAGE_TITLE.getKey());
            String actionTitle = stringsDataSource.getStringOrDebugKey(HomeStringKey.ON_ORDER_ACTION_TITLE.getKey());
            // A single filter field preference named ON_ORDER, set to true, is attached to the
            // search.
            List fieldPreferences = CollectionsKt.listOf(new SearchFilterFieldPreference("ON_ORDER", true));
            SearchFilterPreferences preferences = new SearchFilterPreferences(fieldPreferences);
            // Every request value here is a fixed literal, so this section does not change with
            // the dashboard data.
            SearchRequest request = new SearchRequest("bl", "nw:[0 TO 180]", 0, "newly_acquired", preferences, null,
                    null, 100, null);
            // One search action, wrapped in a single untitled DashboardData, makes up the whole
            // section.
            List actions = ViewUtils.listOf(new DashboardSearchAction(pageTitle, request, actionTitle));
            List onOrderData = ViewUtils.listOf(new DashboardData(null, actions, false, null, null, null, 61, null));
            int ordinal = type.ordinal();
            onOrderSection = new DashboardSection(type, null, onOrderData, false, null, ordinal, 26, null);
        }

        // Events section
        DashboardSection eventsSection;
        events:
        {
            if (homeCustomizations != null) {
                HomeCustomizationDataModel customization = null;
                for (HomeCustomizationDataModel item : homeCustomizations) {
                    if (item.getHeader() == HomeStringKey.EVENTS) {
                        customization = item;
                        break;
                    }
                }
                if (customization != null && !customization.isVisible()) {
                    eventsSection = null;
                    break events;
                }
            }
            DashboardEvents dashboardEvents = dashboardDataModel.getEvents();
            Iterable eventIds;
            ArrayList eventItems;
            // A missing events block or missing result list gives null items, which later counts
            // as empty.
            if (dashboardEvents != null && (eventIds = dashboardEvents.getResults()) != null) {
                eventItems = new ArrayList<>();
                for (String eventId : (Iterable<String>) eventIds) {
                    DashboardEntities entities = dashboardDataModel.getEntities();
                    Map<String, EventEntityDataModel> eventEntities;
                    EventEntityDataModel eventEntity;
                    EventsData eventData;
                    // Each event id must resolve through entities.events and mapToData; an
                    // unresolved id is dropped instead of failing the section.
                    if (entities != null && (eventEntities = entities.getEvents()) != null
                            && (eventEntity = eventEntities.get(eventId)) != null
                            && (eventData = eventEntity.mapToData()) != null) {
                        String branchName;
                        // Boolean.TRUE.equals treats a null isVirtual as not virtual; virtual
                        // events show the localized online text instead of a branch.
                        if (Boolean.TRUE.equals(eventData.isVirtual())) {
                            branchName = stringsDataSource.getStringOrDebugKey(HomeStringKey.ONLINE_EVENT.getKey());
                        } else {
                            String branchId = eventData.getBranchId();
                            if (branchId != null) {
                                // Fall back to places when the branch is not a known location
                                LocationData location = (LocationData) dashboardDataModel.getEntities().getLocations().get(branchId);
                                if (location == null || (branchName = location.getName()) == null) {
                                    Map<String, Place> places = dashboardDataModel.getEntities().getPlaces();
                                    Place place;
                                    if (places != null && (place = places.get(branchId)) != null) {
                                        branchName = place.getName();
                                    } else {
                                        branchName = null;
                                    }
                                }
                            } else {
                                branchName = null;
                            }
                        }
                        eventData.setBranchName(branchName);
                        // The raw key, not localized text, is stored as the accessibility label of
                        // every event.
                        eventData.setAnalyticsTitleAccessibilityLabel(HomeStringKey.HOME_EVENT_TITLE_ACCESSIBILITY_LABEL.getKey());
                    } else {
                        eventData = null;
                    }
                    if (eventData != null) {
                        eventItems.add(eventData);
                    }
                }
            } else {
                eventItems = null;
            }
            DashboardData data;
            if (eventItems != null && !eventItems.isEmpty()) {
                // The filter model is derived from the full dashboard model and the applied
                // preferences; a null model leaves the badge count null rather than zero.
                EventsFilterDataModel filterModel = EventsFilterDataModel.Companion.from(this.dashboardDataModel,
                        EmptySet.INSTANCE, eventsFilterPreferences, this.stringsDataSource, null);
                Integer selectedFilterCount = filterModel != null ? Integer.valueOf(filterModel.selectedFilterCount()) : null;
                data = new DashboardData(null, eventItems, false, selectedFilterCount, null, null, 53, null);
            } else {
                data = null;
            }
            List eventsData = CollectionsKt.listOfNotNull(data);
            // Three outcomes: no events with showEmptyState gives a section with empty data plus
            // an EmptyStateData built from the title and message keys; events present gives a
            // normal section; no events without showEmptyState drops the section.
            if (eventsData.isEmpty() && showEmptyState) {
                DashboardSectionType type = DashboardSectionType.EVENTS;
                String title = HomeStringKey.EVENTS.getKey();
                DashboardEvents events = dashboardDataModel.getEvents();
                Pagination pagination;
                boolean hasMore;
                // hasMore comes from the events pagination and falls back to false when pagination
                // is absent.
                if (events != null && (pagination = events.getPagination()) != null) {
                    hasMore = PaginationKt.hasMore(pagination);
                } else {
                    hasMore = false;
                }
                String emptyTitle = HomeStringKey.EMPTY_EVENTS_TITLE.getKey();
                String emptyMessage = HomeStringKey.EMPTY_EVENTS_MESSAGE.getKey();
                EmptyStateData emptyState = new EmptyStateData(emptyTitle, emptyMessage);
                int ordinal = type.ordinal();
                eventsSection = new DashboardSection(type, title, eventsData, hasMore, emptyState, ordinal);
            } else if (!eventsData.isEmpty()) {
                DashboardSectionType type = DashboardSectionType.EVENTS;
                String title = HomeStringKey.EVENTS.getKey();
                DashboardEvents events = dashboardDataModel.getEvents();
                Pagination pagination;
                boolean hasMore;
                if (events != null && (pagination = events.getPagination()) != null) {
                    hasMore = PaginationKt.hasMore(pagination);
                } else {
                    hasMore = false;
                }
                int ordinal = type.ordinal();
                eventsSection = new DashboardSection(type, title, eventsData, hasMore, null, ordinal, 16, null);
            } else {
                eventsSection = null;
            }
        }

        // Staff lists section
        DashboardSection staffListsSection;
        staffLists:
        {
            if (homeCustomizations != null) {
                HomeCustomizationDataModel customization = null;
                for (HomeCustomizationDataModel item : homeCustomizations) {
                    // The header is matched against STAFF_LISTS, the same key later used as the
                    // section title and label.
                    if (item.getHeader() == HomeStringKey.STAFF_LISTS) {
                        customization = item;
                        break;
                    }
                }
                if (customization != null && !customization.isVisible()) {
                    staffListsSection = null;
                    break staffLists;
                }
            }
            Lists lists = dashboardDataModel.getLists();
            Iterable listIds;
            ArrayList staffListItems;
            if (lists != null && (listIds = lists.getItems()) != null) {
                staffListItems = new ArrayList<>();
                for (Number number : (Iterable<Number>) listIds) {
                    // Ids may arrive as any Number; converting to long before the lookup means the
                    // boxed key is a Long and matches the Long keys of the lists map.
                    long listId = number.longValue();
                    DashboardEntities entities = dashboardDataModel.getEntities();
                    Map<Long, StaffListData> listEntities;
                    StaffListData staffList;
                    if (entities != null && (listEntities = entities.getLists()) != null) {
                        staffList = listEntities.get(listId);
                    } else {
                        staffList = null;
                    }
                    // Ids with no list entity are skipped, so the output follows the id order
                    // minus the missing lists.
                    if (staffList != null) {
                        staffListItems.add(staffList);
                    }
                }
            } else {
                staffListItems = null;
            }
            if (staffListItems != null) {
                // The accessibility label is applied only after all lists are collected, to each
                // resolved StaffListData.
                Iterator iterator = staffListItems.iterator();
                while (iterator.hasNext()) {
                    ((StaffListData) iterator.next()).setAnalyticsTitleAccessibilityLabel(HomeStringKey.STAFF_LISTS.getKey());
                }
            }
            DashboardData data;
            // An empty or null list means no section at all; there is no empty state for staff
            // lists.
            if (staffListItems != null && !staffListItems.isEmpty()) {
                data = new DashboardData(null, staffListItems, false, null, null, null, 61, null);
            } else {
                data = null;
            }
            if (data != null) {
                DashboardSectionType type = DashboardSectionType.STAFF_LIST;
                String title = HomeStringKey.STAFF_LISTS.getKey();
                List staffListData = ViewUtils.listOf(data);
                int ordinal = type.ordinal();
                staffListsSection = new DashboardSection(type, title, staffListData, false, null, ordinal, 24, null);
            } else {
                staffListsSection = null;
            }
        }

        // filterNotNull removes hidden or empty sections while keeping the fixed order; the result
        // is copied into a new ArrayList for the return type.
        ArrayList sections = (ArrayList) ArraysKt.filterNotNull(new DashboardSection[]{newAtLibrarySection, onOrderSection, eventsSection, staffListsSection});
        return new ArrayList<>(sections);
    }
}
