// Stand-in for the library gateway's data (the real gateway can't be had here): the in-memory state
// StandInGateway answers from, seeded with a small data set of its own: one library and a
// consortium member, three locations with hours, twenty bibs of several formats with their copies,
// two patron accounts with a card each, checkouts, holds, shelves, ratings, comments, saved
// searches, events, web content posts and system messages. Dates are relative to today.
package gateway.standin;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class GatewayState {
    /** How the libraries' patrons identify items at self-checkout: "barcode" (camera) or "rfid" (NFC tags). */
    public String itemReadMethod = "barcode";
    /** The libraries' homeBranchAsPickupLocation setting; with it the preferred locations row is hidden. */
    public boolean homeBranchAsPickupLocation = true;

    public static final class Library {
        public final long id;
        public final String domain, fullName, shortName;
        /** The library's mobileAppSettings.appsEnabled: false when it has switched the app off. */
        public boolean appsEnabled = true;
        /** The library's mobileAppSettings.multiAccountEnabled: false when patrons may keep only one card. */
        public boolean multiAccountEnabled = true;
        /** While true the gateway answers every call for this library with 503 (under maintenance). */
        public boolean maintenance;
        /** False once the consortium has dropped this library from its member list. */
        public boolean consortiumMember = true;
        public Library(long id, String domain, String fullName, String shortName) {
            this.id = id; this.domain = domain; this.fullName = fullName; this.shortName = shortName;
        }
    }

    public static final class Location {
        public final String id, name, number, street, city, zip, phone;
        public final double lat, lng;
        /** Opening and closing times ("T09:00") per day, Monday first; null when closed. */
        public final String[][] week;
        public final List<String> facilities;
        /** A note shown above the location's hours, or null. */
        public String hoursNote;
        Location(String id, String name, String number, String street, String city, String zip, String phone,
                 double lat, double lng, String[][] week, String... facilities) {
            this.id = id; this.name = name; this.number = number; this.street = street; this.city = city;
            this.zip = zip; this.phone = phone; this.lat = lat; this.lng = lng; this.week = week;
            this.facilities = Arrays.asList(facilities);
        }
    }

    /** Special hours for one date at every location: a closure, or (with an opening or a closing time) changed hours. */
    public static final class SpecialHours {
        public final String id, name, openTime, closeTime;
        public final LocalDate date;
        SpecialHours(String id, String name, LocalDate date) { this(id, name, date, null, null); }
        SpecialHours(String id, String name, LocalDate date, String openTime, String closeTime) {
            this.id = id; this.name = name; this.date = date; this.openTime = openTime; this.closeTime = closeTime;
        }
    }

    public static final class Copy {
        public final String barcode, locationId, copyNumber;
        public boolean out;
        Copy(String barcode, String locationId, String copyNumber) {
            this.barcode = barcode; this.locationId = locationId; this.copyNumber = copyNumber;
        }
    }

    public static final class Bib {
        public final String id, title, subtitle, format, groupKey, fictionType, audience, language, isbn;
        public final String publicationDate, edition;
        public final List<String> authors, subjects;
        public final LocalDate acquired;
        public final boolean digital, onOrder;
        public final int licenses;
        public final List<Copy> copies = new ArrayList<>();
        Bib(String id, String title, String subtitle, String author, String format, String groupKey, String fictionType,
            String audience, String language, String publicationDate, String edition, int acquiredDaysAgo,
            boolean digital, boolean onOrder, int licenses, String... subjects) {
            this.id = id; this.title = title; this.subtitle = subtitle; this.authors = Arrays.asList(author);
            this.format = format; this.groupKey = groupKey; this.fictionType = fictionType; this.audience = audience;
            this.language = language; this.publicationDate = publicationDate; this.edition = edition;
            this.acquired = LocalDate.now().minusDays(acquiredDaysAgo); this.digital = digital; this.onOrder = onOrder;
            this.licenses = licenses; this.subjects = Arrays.asList(subjects);
            this.isbn = "97800000" + String.format("%05d", Integer.parseInt(id.substring(id.indexOf('C') + 1)));
        }
        public int availableCopies() {
            if (digital) return licenses;
            int n = 0;
            for (Copy c : copies) if (!c.out) n++;
            return n;
        }
        public int totalCopies() { return digital ? licenses : copies.size(); }
    }

    public static final class Patron {
        public final long userId, accountId, libraryId;
        public final String name, barcode, pin;
        public final LocalDate expiry;
        public final double fines;
        public List<String> preferredLocations;
        public boolean removed;
        /** The web page where the patron must finish registering before the session can be used (null: none). */
        public String registrationUrl;
        Patron(long userId, long accountId, long libraryId, String name, String barcode, String pin, double fines,
               String... preferredLocations) {
            this.userId = userId; this.accountId = accountId; this.libraryId = libraryId; this.name = name;
            this.barcode = barcode; this.pin = pin; this.fines = fines; this.expiry = LocalDate.now().plusYears(1);
            this.preferredLocations = new ArrayList<>(Arrays.asList(preferredLocations));
        }
    }

    public static final class Checkout {
        public final String id, metadataId;
        public final long accountId;
        public final Copy copy;
        public final LocalDate due;
        Checkout(String id, long accountId, String metadataId, Copy copy, LocalDate due) {
            this.id = id; this.accountId = accountId; this.metadataId = metadataId; this.copy = copy; this.due = due;
        }
    }

    public static final class Hold {
        public final long accountId;
        public final String metadataId, status;
        Hold(long accountId, String metadataId, String status) {
            this.accountId = accountId; this.metadataId = metadataId; this.status = status;
        }
    }

    public static final class ShelfItem {
        public final long id, userId;
        public final String metadataId;
        public String shelf;
        public boolean privateItem;
        public LocalDate added;
        ShelfItem(long id, long userId, String metadataId, String shelf, boolean privateItem, LocalDate added) {
            this.id = id; this.userId = userId; this.metadataId = metadataId; this.shelf = shelf;
            this.privateItem = privateItem; this.added = added;
        }
    }

    public static final class Rating {
        public final long id, userId;
        public final String metadataId;
        public int rating;
        Rating(long id, long userId, String metadataId, int rating) {
            this.id = id; this.userId = userId; this.metadataId = metadataId; this.rating = rating;
        }
    }

    public static final class Comment {
        public final long id, userId;
        public final String metadataId, text;
        public final LocalDate created;
        Comment(long id, long userId, String metadataId, String text, LocalDate created) {
            this.id = id; this.userId = userId; this.metadataId = metadataId; this.text = text; this.created = created;
        }
    }

    public static final class SavedSearch {
        public final long id, userId;
        public String name, query;
        SavedSearch(long id, long userId, String name, String query) {
            this.id = id; this.userId = userId; this.name = name; this.query = query;
        }
    }

    public static final class Event {
        public final String id, title, locationId, typeId, audienceId, seriesId;
        public final LocalDateTime start, end;
        public final boolean featured, cancelled, virtual;
        public final int cap;
        public int registered;
        Event(String id, String title, String locationId, String typeId, String audienceId, String seriesId,
              int inDays, int hour, int hours, boolean featured, boolean cancelled, boolean virtual, int cap, int registered) {
            this.id = id; this.title = title; this.locationId = locationId; this.typeId = typeId;
            this.audienceId = audienceId; this.seriesId = seriesId;
            this.start = LocalDate.now().plusDays(inDays).atTime(hour, 0); this.end = start.plusHours(hours);
            this.featured = featured; this.cancelled = cancelled; this.virtual = virtual; this.cap = cap;
            this.registered = registered;
        }
    }

    public static final class Post {
        public final int id;
        public final String postType, title, description, slug;
        public final LocalDate published;
        public final boolean featured;
        public Post(int id, String postType, String title, String description, String slug, int daysAgo, boolean featured) {
            this.id = id; this.postType = postType; this.title = title; this.description = description;
            this.slug = slug; this.published = LocalDate.now().minusDays(daysAgo); this.featured = featured;
        }
    }

    public static final class Message {
        public final long id;
        public final String text;
        public final LocalDateTime updated;
        Message(long id, String text, int daysAgo) {
            this.id = id; this.text = text; this.updated = LocalDate.now().minusDays(daysAgo).atTime(9, 30);
        }
    }

    public static final class StaffList {
        public final long id, ownerId;
        public final String name;
        public final List<String> bibIds;
        StaffList(long id, long ownerId, String name, String... bibIds) {
            this.id = id; this.ownerId = ownerId; this.name = name; this.bibIds = Arrays.asList(bibIds);
        }
    }

    /** Format code, its label and the superformat group the FORMAT facet files it under. */
    public static final String[][] FORMATS = {
        {"BOOK", "Book", "BOOKS"}, {"EBOOK", "eBook", "BOOKS"}, {"AUDIOBOOK_CD", "Audiobook CD", "AUDIOBOOKS_SPOKEN_WORD"},
        {"MOVIE_DVD", "DVD", "MOVIES_TV_VIDEO"}, {"MUSIC_CD", "Music CD", "MUSIC_SOUND"},
        {"GAME_CONSOLE", "Video Game", "GAMES_INTERACTIVE_MEDIA"}, {"MAGAZINE", "Magazine", "JOURNALS_MAGAZINES"},
    };
    public static final String[][] EVENT_TYPES = {{"storytime", "Storytime"}, {"workshop", "Workshop"}, {"book-club", "Book Club"}};
    public static final String[][] AUDIENCES = {{"kids", "Kids"}, {"teens", "Teens"}, {"adults", "Adults"}};
    public static final String[][] FACILITY_TYPES = {{"wifi", "Wi-Fi"}, {"meeting-rooms", "Meeting rooms"}, {"parking", "Parking"}, {"makerspace", "Makerspace"}};
    public static final List<String> FEEDBACK_CATEGORIES = Arrays.asList("app", "catalogue", "account", "other");

    public final Map<String, Library> libraries = new LinkedHashMap<>();
    public final Map<String, Location> locations = new LinkedHashMap<>();
    public final List<SpecialHours> specialHours = new ArrayList<>();
    public final Map<String, Bib> bibs = new LinkedHashMap<>();
    public final List<Patron> patrons = new ArrayList<>();
    public final List<Checkout> checkouts = new ArrayList<>();
    public final List<Hold> holds = new ArrayList<>();
    public final List<ShelfItem> shelfItems = new ArrayList<>();
    public final List<Rating> ratings = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<SavedSearch> savedSearches = new ArrayList<>();
    public final Map<String, Event> events = new LinkedHashMap<>();
    public final List<Post> posts = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<StaffList> staffLists = new ArrayList<>();
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    public final List<String> passwordResets = new ArrayList<>();
    /** Session token to patron. */
    public final Map<String, Patron> sessions = new LinkedHashMap<>();
    private long nextId = 7000;

    public GatewayState() {
        library(1001, "hpl", "Riverton Public Library", "Riverton");
        library(1002, "lakeside", "Lakeside Library", "Lakeside");

        String[] day9to20 = {"T09:00", "T20:00"}, day9to17 = {"T09:00", "T17:00"}, day13to17 = {"T13:00", "T17:00"};
        String[] day10to18 = {"T10:00", "T18:00"}, day10to14 = {"T10:00", "T14:00"}, day10to17 = {"T10:00", "T17:00"};
        location(new Location("101", "Central Library", "100", "Main Street", "Riverton", "10001", "555-0100", 40.7128, -74.0060,
            new String[][] {day9to20, day9to20, day9to20, day9to20, day9to17, day9to17, day13to17}, "wifi", "meeting-rooms", "parking"));
        location(new Location("102", "Eastside Branch", "42", "Harbor Road", "Riverton", "10003", "555-0102", 40.7210, -73.9890,
            new String[][] {day10to18, day10to18, day10to18, day10to18, day10to18, day10to14, null}, "wifi", "makerspace"));
        location(new Location("103", "North Hill Branch", "7", "Ridge Avenue", "Riverton", "10005", "555-0103", 40.7420, -74.0010,
            new String[][] {null, day10to17, day10to17, day10to17, day10to17, day10to17, null}, "wifi", "parking"));
        specialHours.add(new SpecialHours("sh-1", "Founders Day", LocalDate.now().plusDays(3)));
        specialHours.add(new SpecialHours("sh-2", "Staff Training", LocalDate.now().plusDays(5), "T12:00", null));

        bib("S1001C1", "The Quiet Harbor", "A Novel", "Mara Ellison", "BOOK", "quiet-harbor", "FICTION", "adult", "eng", "2021", "1st ed.", 400, "Harbors", "Family life");
        bib("S1001C2", "The Quiet Harbor", "A Novel", "Mara Ellison", "EBOOK", "quiet-harbor", "FICTION", "adult", "eng", "2021", null, 380, "Harbors", "Family life");
        bib("S1001C3", "The Quiet Harbor", "A Novel", "Mara Ellison", "AUDIOBOOK_CD", "quiet-harbor", "FICTION", "adult", "eng", "2022", "Unabridged", 300, "Harbors", "Family life");
        bib("S1001C4", "Northern Lights Cookbook", "Recipes for Long Winters", "Ines Valdez", "BOOK", "northern-lights-cookbook", "NONFICTION", "adult", "eng", "2020", null, 200, "Cooking", "Winter");
        bib("S1001C5", "A Field Guide to Backyard Birds", null, "Tom Reyes", "BOOK", "backyard-birds", "NONFICTION", "adult", "eng", "2019", "2nd ed.", 700, "Birds", "Nature");
        bib("S1001C6", "Starship Academy", null, "Lena Okafor", "BOOK", "starship-academy", "FICTION", "teen", "eng", "2023", null, 20, "Space", "Schools");
        bib("S1001C7", "Starship Academy", null, "Lena Okafor", "EBOOK", "starship-academy", "FICTION", "teen", "eng", "2023", null, 18, "Space", "Schools");
        bib("S1001C8", "Clockwork Orchard", null, "Jonah Pike", "BOOK", "clockwork-orchard", "FICTION", "adult", "eng", "2018", null, 900, "Inventors", "Orchards");
        bib("S1001C9", "Summer at Pine Lake", null, "Rosa Diaz", "MOVIE_DVD", "summer-pine-lake", "FICTION", "adult", "eng", "2022", null, 45, "Summer", "Lakes");
        bib("S1001C10", "The Last Lighthouse", null, "Owen Marsh", "MOVIE_DVD", "last-lighthouse", "FICTION", "adult", "eng", "2020", null, 500, "Lighthouses");
        bib("S1001C11", "Evening Songs", null, "Harbor Strings", "MUSIC_CD", "evening-songs", "NONFICTION", "adult", "eng", "2017", null, 1000, "Chamber music");
        bib("S1001C12", "Puzzle Kingdom", null, "Bright Pixel Games", "GAME_CONSOLE", "puzzle-kingdom", "FICTION", "juvenile", "eng", "2023", null, 10, "Puzzles", "Games");
        bib("S1001C13", "Garden Monthly", "Spring Issue", "Garden Monthly Staff", "MAGAZINE", "garden-monthly", "NONFICTION", "adult", "eng", "2024", null, 5, "Gardening");
        bib("S1001C14", "Le Jardin d'Hiver", null, "Claire Dubois", "BOOK", "jardin-hiver", "FICTION", "adult", "fre", "2016", null, 1200, "Gardens", "Winter");
        bib("S1001C15", "El Camino del Faro", null, "Lucia Moreno", "BOOK", "camino-faro", "FICTION", "adult", "spa", "2019", null, 650, "Lighthouses", "Travel");
        bib("S1001C16", "The Winter Market", null, "Mara Ellison", "BOOK", "winter-market", "FICTION", "adult", "eng", "2025", null, 0, "Markets", "Winter");
        bib("S1001C17", "Tiny Turtle Goes to School", null, "Priya Nair", "BOOK", "tiny-turtle", "FICTION", "juvenile", "eng", "2021", null, 150, "Turtles", "Schools");
        bib("S1001C18", "Tiny Turtle Goes to School", null, "Priya Nair", "AUDIOBOOK_CD", "tiny-turtle", "FICTION", "juvenile", "eng", "2021", null, 140, "Turtles", "Schools");
        bib("S1001C19", "History of the Valley Railroad", null, "Samuel Greer", "BOOK", "valley-railroad", "NONFICTION", "adult", "eng", "2015", null, 1500, "Railroads", "Local history");
        bib("S1001C20", "Learning Watercolor", "Step by Step", "Hana Ito", "EBOOK", "learning-watercolor", "NONFICTION", "adult", "eng", "2022", null, 60, "Painting", "Watercolor");
        int barcode = 1;
        for (Bib b : bibs.values()) {
            if (b.digital || b.onOrder) continue;
            int n = b.format.equals("BOOK") ? 2 : 1;
            for (int i = 0; i < n; i++) {
                String loc = new String[] {"101", "102", "103"}[(barcode + i) % 3];
                b.copies.add(new Copy(String.format("31001000%06d", barcode++), loc, "c." + (i + 1)));
            }
        }

        patrons.add(new Patron(501, 601, 1001, "Avery Lin", "21001000000017", "1234", 2.50, "101"));
        patrons.add(new Patron(502, 602, 1002, "Jordan Park", "21002000000025", "5678", 0));

        checkout(601, "S1001C5", LocalDate.now().plusDays(2));
        checkout(601, "S1001C10", LocalDate.now().minusDays(3));
        checkout(602, "S1001C11", LocalDate.now().plusDays(14));
        holds.add(new Hold(601, "S1001C6", "READY_FOR_PICKUP"));
        holds.add(new Hold(601, "S1001C16", "NOT_YET_AVAILABLE"));

        shelfItems.add(new ShelfItem(id(), 501, "S1001C6", "for_later", false, LocalDate.now().minusDays(12)));
        shelfItems.add(new ShelfItem(id(), 501, "S1001C9", "for_later", false, LocalDate.now().minusDays(8)));
        shelfItems.add(new ShelfItem(id(), 501, "S1001C1", "in_progress", false, LocalDate.now().minusDays(6)));
        shelfItems.add(new ShelfItem(id(), 501, "S1001C8", "completed", false, LocalDate.now().minusDays(5)));
        shelfItems.add(new ShelfItem(id(), 502, "S1001C2", "for_later", true, LocalDate.now().minusDays(2)));

        ratings.add(new Rating(id(), 501, "S1001C4", 80));
        ratings.add(new Rating(id(), 9001, "S1001C1", 100));
        ratings.add(new Rating(id(), 9002, "S1001C1", 80));
        ratings.add(new Rating(id(), 9001, "S1001C6", 90));
        ratings.add(new Rating(id(), 9003, "S1001C10", 60));
        comments.add(new Comment(id(), 9002, "S1001C1", "A gentle, moving story.", LocalDate.now().minusDays(30)));
        savedSearches.add(new SavedSearch(id(), 501, "Birds", "?query=birds&searchType=keyword"));

        events.put("ev-1", new Event("ev-1", "Toddler Storytime", "101", "storytime", "kids", "series-1", 1, 10, 1, true, false, false, 20, 12));
        events.put("ev-2", new Event("ev-2", "Toddler Storytime", "101", "storytime", "kids", "series-1", 8, 10, 1, false, false, false, 20, 3));
        events.put("ev-3", new Event("ev-3", "Intro to 3D Printing", "102", "workshop", "teens", null, 2, 16, 2, false, false, false, 8, 8));
        events.put("ev-4", new Event("ev-4", "Mystery Book Club", "103", "book-club", "adults", null, 4, 18, 1, false, true, false, 15, 6));
        events.put("ev-5", new Event("ev-5", "Online Genealogy Basics", "101", "workshop", "adults", null, 6, 19, 1, false, false, true, 50, 21));

        posts.add(new Post(1, "post", "Staff Picks for Spring", "Our librarians share their favorite new reads.", "reading", 3, true));
        posts.add(new Post(2, "post", "How to Use the Makerspace", "A quick guide to the Eastside makerspace.", "how-to", 10, false));
        posts.add(new Post(3, "bccms_news", "Central Library Extends Evening Hours", "Central is now open until 8 pm Monday to Thursday.", "announcements", 1, true));
        posts.add(new Post(4, "bccms_news", "Summer Reading Starts Soon", "Sign up at any branch from next month.", "programs", 14, false));
        posts.add(new Post(5, "bw_or_card", "Language Learning Online", "Free courses in over 40 languages.", "learning", 60, true));
        posts.add(new Post(6, "bw_or_card", "Local Newspaper Archive", "Search a century of the Riverton Courier.", "research", 90, false));
        posts.add(new Post(7, "bw_or_card", "Homework Help", "Live tutors every afternoon.", "learning", 120, false));

        messages.add(new Message(11, "The Central Library parking lot is being resurfaced this week; please use street parking.", 2));
        messages.add(new Message(12, "New e-books have been added to the digital collection.", 6));

        staffLists.add(new StaffList(21, 9100, "Cozy Winter Reads", "S1001C4", "S1001C14", "S1001C8"));
        staffLists.add(new StaffList(22, 9101, "Stories for Young Explorers", "S1001C17", "S1001C12", "S1001C6"));

        // A second patron of the first library, made last so that the ids above stay as they were.
        patrons.add(new Patron(503, 603, 1001, "Sam Rivera", "21001000000033", "4321", 0, "102"));
        shelfItems.add(new ShelfItem(id(), 503, "S1001C3", "for_later", false, LocalDate.now().minusDays(4)));
    }

    private void library(long id, String domain, String fullName, String shortName) {
        libraries.put(domain, new Library(id, domain, fullName, shortName));
    }

    private void location(Location l) { locations.put(l.id, l); }

    private void bib(String id, String title, String subtitle, String author, String format, String groupKey, String fiction,
                     String audience, String language, String date, String edition, int acquiredDaysAgo, String... subjects) {
        boolean digital = format.startsWith("E") && !format.equals("EQUIPMENT");
        boolean onOrder = acquiredDaysAgo == 0;
        bibs.put(id, new Bib(id, title, subtitle, author, format, groupKey, fiction, audience, language, date, edition,
            acquiredDaysAgo, digital, onOrder, digital ? 3 : 0, subjects));
    }

    private void checkout(long accountId, String metadataId, LocalDate due) {
        Copy copy = bibs.get(metadataId).copies.get(0);
        copy.out = true;
        checkouts.add(new Checkout("CO-" + id(), accountId, metadataId, copy, due));
    }

    public synchronized long id() { return nextId++; }

    public Library libraryById(long id) {
        for (Library l : libraries.values()) if (l.id == id) return l;
        return null;
    }

    public Patron patronByAccount(long accountId) {
        for (Patron p : patrons) if (p.accountId == accountId && !p.removed) return p;
        return null;
    }

    public String formatLabel(String code) {
        for (String[] f : FORMATS) if (f[0].equals(code)) return f[1];
        return code;
    }

    public String superFormat(String code) {
        for (String[] f : FORMATS) if (f[0].equals(code)) return f[2];
        return "OTHER";
    }

    public String newSession(Patron p) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, p);
        return token;
    }

    public Copy copyByBarcode(String barcode) {
        for (Bib b : bibs.values()) for (Copy c : b.copies) if (c.barcode.equals(barcode)) return c;
        return null;
    }

    public Bib bibOfCopy(Copy copy) {
        for (Bib b : bibs.values()) if (b.copies.contains(copy)) return b;
        return null;
    }

    /** Regular opening and closing times at a location on a date, or null when it is closed (a special closure included). */
    public String[] hoursOn(Location l, LocalDate date) {
        for (SpecialHours s : specialHours) if (s.date.equals(date) && s.openTime == null && s.closeTime == null) return null;
        return l.week[date.getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue()];
    }
}
