// Stand-in for the library gateway (v2/libraries/{domain}/...), which can't be had here: a small
// HTTP server on the loopback interface, on a port the caller picks (0 for any free one), serving
// every endpoint app.api.LibraryApi calls. Each answer is computed from GatewayState and the request:
// login checks card and PIN and opens a session (cookie "session_id"), search filters by query and
// facets and pages, and checkouts, shelves, saved searches, ratings and comments change the state so
// the next read shows it. Unknown ids, bad input and bad credentials get {"error": {...}} answers
// with a 4xx status. JSON uses the app models' own field names. Start it with
// StandInGateway.start(port) or `java gateway.standin.StandInGateway PORT`; point the app at
// baseUrl() through the system properties app.api.HostSetting reads.
package gateway.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import gateway.standin.GatewayState.Bib;
import gateway.standin.GatewayState.Checkout;
import gateway.standin.GatewayState.Comment;
import gateway.standin.GatewayState.Copy;
import gateway.standin.GatewayState.Event;
import gateway.standin.GatewayState.Hold;
import gateway.standin.GatewayState.Library;
import gateway.standin.GatewayState.Location;
import gateway.standin.GatewayState.Patron;
import gateway.standin.GatewayState.Post;
import gateway.standin.GatewayState.Rating;
import gateway.standin.GatewayState.SavedSearch;
import gateway.standin.GatewayState.ShelfItem;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Each request goes through handle, which decodes the path. A GET whose first path part is
 * "images" gets the same tiny PNG. Any other path must begin v2/libraries/{domain} for a known
 * library that is not under maintenance, and then route matches the method and the remaining parts
 * against its patterns. Handlers run while holding the shared GatewayState's lock, so reads and
 * changes from concurrent requests do not interleave. They build replies as ordered maps made by
 * o() and keyed(), which Gson writes out. A thrown GatewayError becomes its status with an error
 * object, and any other RuntimeException becomes a 500.
 */
public final class StandInGateway {
    private static final int PAGE_SIZE = 10;
    /** How many events the home dashboard carries; the rest are on the library's events page. */
    private static final int HOME_EVENTS = 4;
    private static final List<String> SHELVES = Arrays.asList("for_later", "in_progress", "completed");
    private static final List<String> SORTS = Arrays.asList("relevancy", "newly_acquired", "title", "author", "published_date");
    private static final byte[] PNG = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    private HttpServer server;
    private int port;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    public final GatewayState state = new GatewayState();

    private StandInGateway(int port) throws IOException {
        bind(port);
    }

    private void bind(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        this.port = server.getAddress().getPort();
    }

    /** Takes the gateway off the network (its port refuses connections) or puts it back on the same port, keeping its state. */
    public void setReachable(boolean reachable) throws IOException {
        server.stop(0);
        if (reachable) {
            bind(port);
            server.start();
        }
    }

    public static StandInGateway start(int port) throws IOException {
        StandInGateway gateway = new StandInGateway(port);
        gateway.server.start();
        return gateway;
    }

    public int port() { return port; }

    /** The address to hand the app as its gateway (and CDN) base URL. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws IOException {
        StandInGateway gateway = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in gateway at " + gateway.baseUrl());
    }

    // ---- HTTP plumbing ----

    /** A 4xx answer in the gateway's error form. */
    static final class GatewayError extends RuntimeException {
        final int status;
        final String classification;
        final Map<String, Object> meta;
        GatewayError(int status, String classification, String message, Map<String, Object> meta) {
            super(message);
            this.status = status; this.classification = classification; this.meta = meta;
        }
        GatewayError(int status, String classification, String message) { this(status, classification, message, null); }
    }

    static GatewayError notFound(String what) { return new GatewayError(404, "NotFound", what + " not found"); }
    static GatewayError badRequest(String message) { return new GatewayError(400, "BadRequest", message); }

    /** One request: its method, path parts after the library domain, query, body and session. */
    final class Call {
        final String method;
        final List<String> path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final String bodyText;
        final HttpExchange exchange;
        Library library;
        JsonObject body;
        Call(HttpExchange exchange, List<String> path, String bodyText) {
            this.exchange = exchange; this.method = exchange.getRequestMethod(); this.path = path; this.bodyText = bodyText;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    query.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }
        String param(String name) { List<String> v = query.get(name); return v == null ? null : v.get(0); }
        String required(String name) {
            String v = param(name);
            if (v == null || v.isEmpty()) throw badRequest("Missing query parameter " + name);
            return v;
        }
        long longParam(String name) {
            try { return Long.parseLong(required(name)); } catch (NumberFormatException e) { throw badRequest("Bad " + name); }
        }
        JsonObject body() {
            if (body == null) {
                try {
                    JsonElement e = JsonParser.parseString(bodyText);
                    if (!e.isJsonObject()) throw badRequest("A JSON object body is required");
                    body = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    if (e instanceof GatewayError) throw e;
                    throw badRequest("A JSON object body is required");
                }
            }
            return body;
        }
        String bodyString(String name) {
            JsonElement e = body().get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
        List<String> bodyList(String name) {
            JsonElement e = body().get(name);
            if (e == null || e.isJsonNull()) return null;
            List<String> out = new ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) out.addAll(split(item.getAsString()));
            return out;
        }
        /** The signed-in patron, from the session cookie; 401 without one. */
        Patron patron() {
            List<String> cookies = exchange.getRequestHeaders().get("Cookie");
            if (cookies != null) {
                for (String header : cookies) {
                    for (String part : header.split(";")) {
                        String[] kv = part.trim().split("=", 2);
                        if (kv.length == 2 && kv[0].equals("session_id")) {
                            Patron p = state.sessions.get(kv[1]);
                            if (p != null && !p.removed) {
                                if (p.libraryId != library.id) throw new GatewayError(403, "Forbidden", "The session belongs to another library");
                                return p;
                            }
                        }
                    }
                }
            }
            throw new GatewayError(401, "Unauthorized", "Sign in is required");
        }
        Patron account(long accountId) {
            Patron p = patron();
            if (p.accountId != accountId) throw new GatewayError(403, "Forbidden", "Not allowed for account " + accountId);
            return p;
        }
        Patron user(String userId) {
            Patron p = patron();
            if (userId == null || !userId.equals(String.valueOf(p.userId))) throw new GatewayError(403, "Forbidden", "Not allowed for user " + userId);
            return p;
        }
    }

    static final class Reply {
        final int status;
        final Object json;
        final Map<String, String> headers = new LinkedHashMap<>();
        Reply(int status, Object json) { this.status = status; this.json = json; }
    }

    static Reply ok(Object json) { return new Reply(200, json); }
    static Reply noContent() { return new Reply(204, null); }

    static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            List<String> path = new ArrayList<>();
            for (String part : exchange.getRequestURI().getRawPath().split("/")) if (!part.isEmpty()) path.add(decode(part));
            byte[] in = exchange.getRequestBody().readAllBytes();
            if (exchange.getRequestMethod().equals("GET") && !path.isEmpty() && path.get(0).equals("images")) {
                send(exchange, 200, "image/png", PNG, Collections.emptyMap());
                return;
            }
            Reply reply;
            try {
                if (path.size() < 3 || !path.get(0).equals("v2") || !path.get(1).equals("libraries")) throw notFound("Endpoint");
                Call call = new Call(exchange, path.subList(3, path.size()), new String(in, StandardCharsets.UTF_8));
                call.library = state.libraries.get(path.get(2));
                if (call.library == null) throw notFound("Library " + path.get(2));
                if (call.library.maintenance) throw new GatewayError(503, "ServiceUnavailable", "The library is under maintenance");
                synchronized (state) {
                    reply = route(call);
                }
            } catch (GatewayError e) {
                Map<String, Object> error = o("message", e.getMessage(), "classification", e.classification);
                if (e.meta != null) error.put("meta", e.meta);
                reply = new Reply(e.status, o("error", error));
            }
            byte[] out = reply.json == null ? new byte[0] : gson.toJson(reply.json).getBytes(StandardCharsets.UTF_8);
            send(exchange, reply.status, "application/json; charset=utf-8", out, reply.headers);
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] out = gson.toJson(o("error", o("message", String.valueOf(e), "classification", "ServerError"))).getBytes(StandardCharsets.UTF_8);
            send(exchange, 500, "application/json; charset=utf-8", out, Collections.emptyMap());
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] out, Map<String, String> headers) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        headers.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
        exchange.sendResponseHeaders(status, status == 204 ? -1 : out.length);
        if (status != 204) try (OutputStream os = exchange.getResponseBody()) { os.write(out); }
        exchange.close();
    }

    /** Matches the path after the domain against a pattern whose "*" parts are captured. */
    private static List<String> match(Call call, String method, String pattern) {
        if (!call.method.equals(method)) return null;
        String[] parts = pattern.isEmpty() ? new String[0] : pattern.split("/");
        if (parts.length != call.path.size()) return null;
        List<String> captured = new ArrayList<>();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].equals("*")) captured.add(call.path.get(i));
            else if (!parts[i].equals(call.path.get(i))) return null;
        }
        return captured;
    }

    private Reply route(Call c) {
        List<String> m;
        if ((m = match(c, "GET", "")) != null) return ok(library(c));
        if ((m = match(c, "POST", "sessions")) != null) return login(c);
        if ((m = match(c, "GET", "lite/dashboard")) != null) return ok(liteDashboard(c));
        if ((m = match(c, "GET", "events/search")) != null) return ok(eventsDashboard(c, split(c.param("locations")), null, null, null, null, 0));
        if ((m = match(c, "GET", "webContent/search")) != null) return ok(webContent(c));
        if ((m = match(c, "GET", "locations")) != null) return ok(locations(c));
        if ((m = match(c, "GET", "systemMessages")) != null) return ok(systemMessages());
        if ((m = match(c, "POST", "bibs/search")) != null) return ok(search(c.body(), null));
        if ((m = match(c, "GET", "bibs/search/suggest")) != null) return ok(suggest(c));
        if ((m = match(c, "GET", "bibs/search/isbn/*")) != null) return ok(isbn(m.get(0)));
        if ((m = match(c, "GET", "lite/accounts/*/bibs/transactions")) != null) return ok(transactions(c, m.get(0)));
        if ((m = match(c, "GET", "lite/accounts/*/dashboard")) != null) return ok(accountDashboard(c, m.get(0)));
        if ((m = match(c, "GET", "borrowing/summaries")) != null) return ok(summaries(c.account(c.longParam("accountId"))));
        if ((m = match(c, "POST", "checkouts")) != null) return ok(checkout(c));
        if ((m = match(c, "GET", "shelves/completed")) != null) return ok(shelvesInfo(c.user(c.required("userId"))));
        if ((m = match(c, "POST", "shelves")) != null) return ok(addToShelf(c));
        if ((m = match(c, "PUT", "shelves/*/*")) != null) return ok(updateShelfItem(c, m.get(0), m.get(1)));
        if ((m = match(c, "DELETE", "shelves/*")) != null) return ok(removeFromShelf(c, m.get(0)));
        if ((m = match(c, "POST", "ugc/ratings/*")) != null) return ok(rate(c, m.get(0), true));
        if ((m = match(c, "PUT", "ugc/ratings/*")) != null) return ok(rate(c, m.get(0), false));
        if ((m = match(c, "DELETE", "ugc/ratings/*")) != null) return deleteRatings(c, m.get(0));
        if ((m = match(c, "POST", "ugc/comments")) != null) return ok(comment(c));
        if ((m = match(c, "GET", "savedsearch")) != null) return ok(savedSearches(c));
        if ((m = match(c, "POST", "savedsearch")) != null) return ok(saveSearch(c, null));
        if ((m = match(c, "PUT", "savedsearch/*")) != null) return ok(saveSearch(c, m.get(0)));
        if ((m = match(c, "DELETE", "savedsearch")) != null) return deleteSavedSearches(c);
        if ((m = match(c, "POST", "users/passwordResetToken")) != null) return resetPassword(c);
        if ((m = match(c, "DELETE", "users/*")) != null) return deleteAccount(c, m.get(0));
        if ((m = match(c, "POST", "feedback")) != null) return feedback(c);
        if ((m = match(c, "PATCH", "accounts/*/settings/preferredLocations")) != null) return preferredLocations(c, m.get(0));
        throw notFound("Endpoint " + c.method + " " + String.join("/", c.path));
    }

    // ---- JSON helpers ----

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static <T> Map<String, Object> keyed(Iterable<T> items, Function<T, Object> id, Function<T, Object> json) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (T item : items) map.put(String.valueOf(id.apply(item)), json.apply(item));
        return map;
    }

    static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        if (csv != null) for (String s : csv.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    static String iso(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    static Map<String, Object> pagination(int count, int limit, int page) {
        return o("count", count, "limit", limit, "page", page, "pages", limit == 0 ? 0 : (count + limit - 1) / limit);
    }

    static <T> List<T> page(List<T> all, int limit, int page) {
        int from = Math.min(all.size(), (page - 1) * limit);
        return all.subList(from, Math.min(all.size(), from + limit));
    }

    private Bib bib(String id) {
        Bib b = state.bibs.get(id);
        if (b == null) throw notFound("Bib " + id);
        return b;
    }

    // ---- library ----

    private Map<String, Object> library(Call c) {
        Library lib = c.library;
        boolean french = false;
        for (String tag : split(c.param("locale"))) {
            if (tag.toLowerCase(Locale.ROOT).startsWith("fr")) { french = true; break; }
            if (tag.toLowerCase(Locale.ROOT).startsWith("en")) break;
        }
        List<Object> branches = new ArrayList<>();
        if (lib.id == 1001) {
            for (Location l : state.locations.values()) branches.add(o("code", l.id, "name", l.name, "address", l.number + " " + l.street + ", " + l.city));
        }
        List<Object> members = new ArrayList<>();
        for (Library member : state.libraries.values()) {
            if (!member.consortiumMember) continue;
            members.add(o("siteId", String.valueOf(member.id), "type", "library", "libraryId", member.id, "shortName", member.shortName,
                "longName", member.fullName, "logo", "images/logos/" + member.domain + ".png",
                "appsIconImage", "images/logos/" + member.domain + "-icon.png",
                "appsLoginOnboardingImage", "images/logos/" + member.domain + "-onboarding.png", "domain", member.domain));
        }
        Map<String, Object> consortium = o("app_consortium_enabled", true, "consortium_full_name", "Riverton Valley Library Consortium",
            "consortium_short_name", "RVLC", "consortium_mid_form_name", "Riverton Valley", "move_libraries_without_logout", true,
            "consortium_members", members);
        Map<String, Object> checkout = o("access_policy", "enabled_for_all", "item_read_method_settings", o("item_read_method", state.itemReadMethod,
            "rfid_security_features", "disabled", "rfid_tag_data_format", "iso28560_2", "check_out_items_in_set", false,
            "afi_on_shelf", "07", "afi_on_loan", "C2"));
        Map<String, Object> settings = o("availableLanguages", Arrays.asList("en-US", "fr-CA"),
            "customLinks", Arrays.asList(o("title", "Library website", "url", "https://" + lib.domain + ".library.test/")),
            "libraryCardLearnMoreLink", "https://" + lib.domain + ".library.test/cards", "libraryCardBarcodeFormat", "codabar",
            "webviewHostWhitelist", Arrays.asList(lib.domain + ".library.test"), "useCustomUrl", false, "appsEnabled", lib.appsEnabled,
            "checkout", checkout, "libraryCardLearnMoreWebview", true, "multiAccountEnabled", lib.multiAccountEnabled,
            "webContentTypes", Arrays.asList("blog", "news", "online-resource"), "appConsortium", consortium);
        Map<String, Object> entity = o("accountMessages", true, "branches", branches, "fullName", lib.fullName,
            "homeLink", "https://" + lib.domain + ".library.test/", "domain", lib.domain, "homeBranchAsPickupLocation", state.homeBranchAsPickupLocation,
            "illRequests", true, "id", lib.id, "mobileAppSettings", settings, "numericPasswordRequired", true, "recentlyReturned", true,
            "suggestForPurchase", o("premium", o("enabled", true)), "events", o("enabled", true),
            "feedback", o("categories", GatewayState.FEEDBACK_CATEGORIES, "links", o("privacy", "https://" + lib.domain + ".library.test/privacy")),
            "cmsEnabled", true, "cmsUrl", "https://" + lib.domain + ".library.test/cms", "headerAutoSuggestEnabled", true);
        return o("library", o("id", lib.id), "entities", o("libraries", o(String.valueOf(lib.id), entity)),
            "localizations", o("availableLanguages", Arrays.asList("en-US", "fr-CA"), "currentLanguage", french ? "fr-CA" : "en-US",
                "messages", messages(french)),
            "branding", o("primaryBrandColor", lib.id == 1001 ? "#1B6EC2" : "#2E7D32"));
    }

    private Map<String, String> messages(boolean french) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("FORMAT.field", "Format");
        for (String[] f : GatewayState.FORMATS) {
            m.put("FORMAT." + f[0], f[1]);
            m.put("FORMAT." + f[0].toLowerCase(Locale.ROOT), f[1]);
            m.put("SUPERFORMAT." + f[2], f[2].charAt(0) + f[2].substring(1).toLowerCase(Locale.ROOT).replace('_', ' '));
        }
        m.put("FICTION_TYPE.field", "Content"); m.put("FICTION_TYPE.FICTION", "Fiction"); m.put("FICTION_TYPE.NONFICTION", "Nonfiction");
        m.put("AUDIENCE.field", "Audience"); m.put("AUDIENCE.adult", "Adult"); m.put("AUDIENCE.teen", "Teen"); m.put("AUDIENCE.juvenile", "Children");
        m.put("LANGUAGE.field", "Language"); m.put("LANGUAGE.eng", "English"); m.put("LANGUAGE.fre", "French"); m.put("LANGUAGE.spa", "Spanish");
        m.put("STATUS.field", "Available now at"); m.put("ON_ORDER.field", "On order");
        m.put("circ_available", "Available"); m.put("circ_unavailable", "All copies in use"); m.put("circ_on_order", "On order");
        m.put("sort.relevancy", "Relevance"); m.put("sort.newly_acquired", "Newly acquired"); m.put("sort.title", "Title");
        m.put("sort.author", "Author"); m.put("sort.published_date", "Publication date");
        m.put("cancelled", french ? "Annulé" : "Cancelled"); m.put("featured", french ? "En vedette" : "Featured");
        if (french) {
            m.put("FORMAT.BOOK", "Livre"); m.put("FORMAT.book", "Livre"); m.put("FORMAT.EBOOK", "Livre numérique");
            m.put("FORMAT.ebook", "Livre numérique"); m.put("FICTION_TYPE.field", "Contenu"); m.put("LANGUAGE.field", "Langue");
            m.put("circ_available", "Disponible"); m.put("circ_unavailable", "Tous les exemplaires sont prêtés");
            m.put("circ_on_order", "En commande"); m.put("sort.relevancy", "Pertinence"); m.put("sort.title", "Titre");
            m.put("sort.author", "Auteur");
        }
        return m;
    }

    // ---- sessions and accounts ----

    private Reply login(Call c) {
        String username = c.bodyString("username"), password = c.bodyString("password");
        if (username == null || password == null) throw badRequest("username and password are required");
        Patron patron = null;
        for (Patron p : state.patrons) {
            if (!p.removed && p.barcode.equals(username.trim()) && p.libraryId == c.library.id && p.pin.equals(password)) patron = p;
        }
        if (patron == null) throw new GatewayError(401, "InvalidCredentials", "The card number or PIN is not correct");
        String token = state.newSession(patron);
        String cookie = "session_id=" + token + "; Path=/";
        Map<String, Object> account = o("id", patron.accountId, "barcode", patron.barcode,
            "expiryDate", iso(patron.expiry.atStartOfDay()), "libId", patron.libraryId, "preferredLocations", patron.preferredLocations);
        Library home = state.libraryById(patron.libraryId);
        Map<String, Object> user = o("accounts", Arrays.asList(patron.accountId), "name", patron.name,
            "roles", Arrays.asList("LIBRARY_PATRON"), "avatarUrl", "images/avatars/" + patron.userId + ".png",
            "encodedId", Base64.getEncoder().encodeToString(String.valueOf(patron.userId).getBytes(StandardCharsets.UTF_8)),
            "homeLibrary", home.fullName, "homeLibrarySubdomain", home.domain, "staff", false, "permissions", Arrays.asList("UGC_FREE_TEXT"));
        Reply reply = ok(o("auth", o("currentUserId", patron.userId),
            "entities", o("accounts", o(String.valueOf(patron.accountId), account), "users", o(String.valueOf(patron.userId), user)),
            "proxiedCookies", Arrays.asList(cookie)));
        // A patron who has not finished registering is sent to the registration page first.
        if (patron.registrationUrl != null) ((Map<String, Object>) reply.json).put("forceRedirectURL", patron.registrationUrl);
        reply.headers.put("Set-Cookie", cookie);
        return reply;
    }

    private Reply resetPassword(Call c) {
        String barcode = c.bodyString("barcode");
        if (barcode == null || barcode.trim().isEmpty()) throw badRequest("barcode is required");
        for (Patron p : state.patrons) {
            if (!p.removed && p.libraryId == c.library.id && p.barcode.equals(barcode.trim())) {
                state.passwordResets.add(p.barcode);
                // The app counts only a reply with a body (200) as a sent reset; 204 would end the form silently.
                return ok(o());
            }
        }
        throw notFound("Account with card " + barcode);
    }

    /** DELETE users/{id}: the signed-in patron removes their own account, named by its user id (currentUserId). */
    private Reply deleteAccount(Call c, String userId) {
        Patron p = c.user(userId);
        p.removed = true;
        state.sessions.values().removeIf(s -> s == p);
        return noContent();
    }

    private Reply preferredLocations(Call c, String accountId) {
        Patron p = c.account(parseId(accountId));
        List<String> ids = c.bodyList("preferredLocations");
        if (ids == null) throw badRequest("preferredLocations is required");
        for (String id : ids) if (!state.locations.containsKey(id)) throw notFound("Location " + id);
        p.preferredLocations = new ArrayList<>(new LinkedHashSet<>(ids));
        // The gateway answers the settings change with 200 and no body.
        return ok(null);
    }

    private Reply feedback(Call c) {
        String category = c.bodyString("category"), comment = c.bodyString("comment");
        if (category == null || !GatewayState.FEEDBACK_CATEGORIES.contains(category)) throw badRequest("Unknown feedback category " + category);
        if (comment == null || comment.trim().isEmpty()) throw badRequest("comment is required");
        state.feedback.add(gson.fromJson(c.body(), Map.class));
        return noContent();
    }

    static long parseId(String id) {
        try { return Long.parseLong(id); } catch (NumberFormatException e) { throw notFound("Id " + id); }
    }

    // ---- bibs ----

    private int[] ratingOf(String metadataId) {
        int sum = 0, count = 0;
        for (Rating r : state.ratings) if (r.metadataId.equals(metadataId)) { sum += r.rating; count++; }
        return new int[] {count == 0 ? 0 : Math.round((float) sum / count), count};
    }

    /** A bib in BibsData form; with locationIds, only copies there count as available. */
    private Map<String, Object> bibJson(Bib b, List<String> locationIds, String base) {
        int available = 0;
        if (b.digital) available = b.licenses;
        else for (Copy copy : b.copies) if (!copy.out && (locationIds == null || locationIds.isEmpty() || locationIds.contains(copy.locationId))) available++;
        int held = 0;
        for (Hold h : state.holds) if (h.metadataId.equals(b.id)) held++;
        String status = b.onOrder ? "ON_ORDER" : available > 0 ? "AVAILABLE" : "UNAVAILABLE";
        int[] rating = ratingOf(b.id);
        String cover = base + "images/covers/" + b.id;
        return o("id", b.id,
            "availability", o("localisedStatus", b.onOrder ? "On order" : available > 0 ? "Available" : "All copies in use",
                "status", status, "statusType", available > 0 ? "AVAILABLE" : "UNAVAILABLE", "bibType", b.digital ? null : "PHYSICAL",
                "heldCopies", held, "availableCopies", available, "totalCopies", b.totalCopies()),
            "briefInfo", o("authors", b.authors, "edition", b.edition, "format", b.format, "id", b.id,
                "jacket", o("large", cover + "-large.png", "medium", cover + "-medium.png", "small", cover + "-small.png"),
                "metadataId", b.id, "publicationDate", b.publicationDate, "rating", o("averageRating", rating[0], "totalCount", rating[1]),
                "subtitle", b.subtitle, "title", b.title, "groupKey", b.groupKey, "contentType", b.fictionType,
                "audiences", Arrays.asList(b.audience)),
            "policy", o("materialType", b.digital ? "DIGITAL" : "PHYSICAL", "provider", b.digital ? "DigitalShelf" : "ILS",
                "holdable", true, "itemLevelHoldableItems", false));
    }

    private String base() { return "http://127.0.0.1:" + port() + "/"; }

    /** A search facet: the values a bib has for it, and each value's label and group ids. */
    private final class Facet {
        final String key;
        final Function<Bib, List<String>> values;
        final Function<String, String> label;
        final Function<String, List<String>> groups;
        Facet(String key, Function<Bib, List<String>> values, Function<String, String> label, Function<String, List<String>> groups) {
            this.key = key; this.values = values; this.label = label; this.groups = groups;
        }
    }

    private List<Facet> facets() {
        Map<String, String> languages = Map.of("eng", "English", "fre", "French", "spa", "Spanish");
        return Arrays.asList(
            new Facet("FORMAT", b -> Arrays.asList(b.format), state::formatLabel, v -> Arrays.asList(state.superFormat(v))),
            new Facet("FICTION_TYPE", b -> Arrays.asList(b.fictionType), v -> v.equals("FICTION") ? "Fiction" : "Nonfiction", v -> null),
            new Facet("AUDIENCE", b -> Arrays.asList(b.audience), v -> v.substring(0, 1).toUpperCase(Locale.ROOT) + v.substring(1), v -> null),
            new Facet("PRIMARY_LANGUAGE", b -> Arrays.asList(b.language), v -> languages.getOrDefault(v, v), v -> null),
            new Facet("STATUS", b -> {
                List<String> at = new ArrayList<>();
                if (b.digital) at.add("ONLINE");
                for (Copy copy : b.copies) if (!copy.out && !at.contains(copy.locationId)) at.add(copy.locationId);
                return at;
            }, v -> state.locations.containsKey(v) ? state.locations.get(v).name : "Online", v -> null),
            new Facet("ON_ORDER", b -> b.onOrder ? Arrays.asList("true") : Collections.emptyList(), v -> "On order", v -> null));
    }

    private boolean matchesQuery(Bib b, String searchType, String query) {
        if (query == null || query.trim().isEmpty() || query.trim().equals("*")) return true;
        if (searchType.equals("bl")) {
            for (String clause : query.split("&")) {
                String[] kv = clause.split(":", 2);
                String field = kv.length == 2 ? kv[0].trim() : "", value = (kv.length == 2 ? kv[1] : kv[0]).trim();
                boolean hit;
                switch (field) {
                    case "li": hit = b.copies.stream().anyMatch(copy -> copy.barcode.equals(value)); break;
                    case "isbn": hit = b.isbn.equals(value.replaceAll("[^0-9Xx]", "")); break;
                    case "ti": hit = textHas(b.title + " " + b.subtitle, value); break;
                    case "au": hit = textHas(String.join(" ", b.authors), value); break;
                    case "nw": {
                        String[] days = value.replaceAll("[\\[\\]]", "").split(" TO ");
                        long age = ChronoUnit.DAYS.between(b.acquired, LocalDate.now());
                        hit = age >= Long.parseLong(days[0].trim()) && age <= Long.parseLong(days[1].trim());
                        break;
                    }
                    default: hit = textHas(keywordText(b), value);
                }
                if (!hit) return false;
            }
            return true;
        }
        switch (searchType) {
            case "title": return textHas(b.title + " " + b.subtitle, query);
            case "author": return textHas(String.join(" ", b.authors), query);
            case "subject": return textHas(String.join(" ", b.subjects), query);
            case "isbn": return b.isbn.equals(query.replaceAll("[^0-9Xx]", ""));
            default: return textHas(keywordText(b), query);
        }
    }

    private static String keywordText(Bib b) {
        return b.title + " " + b.subtitle + " " + String.join(" ", b.authors) + " " + String.join(" ", b.subjects) + " " + b.isbn;
    }

    /** Every word of the query appears in the text, ignoring case. */
    private static boolean textHas(String text, String query) {
        String t = text.toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).split("\\s+")) if (!word.isEmpty() && !t.contains(word)) return false;
        return true;
    }

    private static int relevance(Bib b, String query) {
        if (query == null) return 0;
        int score = 0;
        for (String word : query.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (word.isEmpty()) continue;
            if ((b.title + " " + b.subtitle).toLowerCase(Locale.ROOT).contains(word)) score += 3;
            if (String.join(" ", b.authors).toLowerCase(Locale.ROOT).contains(word)) score += 2;
            if (String.join(" ", b.subjects).toLowerCase(Locale.ROOT).contains(word)) score += 1;
        }
        return score;
    }

    /** Runs a catalogue search from its request (searchType, query, page, sort, view, f_* facets). */
    private Map<String, Object> search(JsonObject request, List<String> onlyIds) {
        String searchType = request.has("searchType") ? request.get("searchType").getAsString() : "keyword";
        String query = request.has("query") && !request.get("query").isJsonNull() ? request.get("query").getAsString() : "";
        int pageNumber = request.has("page") ? request.get("page").getAsInt() : 1;
        if (pageNumber < 1) throw badRequest("page must be 1 or more");
        String sort = request.has("sort") ? request.get("sort").getAsString() : "relevancy";
        if (!SORTS.contains(sort)) throw badRequest("Unknown sort " + sort);
        boolean grouped = !request.has("view") || request.get("view").getAsString().equals("grouped");
        Map<String, Set<String>> applied = new LinkedHashMap<>();
        List<Facet> facets = facets();
        for (Facet f : facets) {
            JsonElement e = request.get("f_" + f.key);
            if (e != null && !e.isJsonNull() && !e.getAsString().isEmpty()) applied.put(f.key, new LinkedHashSet<>(Arrays.asList(e.getAsString().split("\\|"))));
        }
        List<Bib> matched = new ArrayList<>();
        for (Bib b : state.bibs.values()) if ((onlyIds == null || onlyIds.contains(b.id)) && matchesQuery(b, searchType, query)) matched.add(b);

        List<Object> fields = new ArrayList<>();
        List<Bib> results = new ArrayList<>();
        for (Bib b : matched) if (passes(b, facets, applied, null)) results.add(b);
        for (Facet f : facets) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Bib b : matched) if (passes(b, facets, applied, f.key)) for (String v : f.values.apply(b)) counts.merge(v, 1, Integer::sum);
            Set<String> chosen = applied.getOrDefault(f.key, Collections.emptySet());
            for (String v : chosen) counts.putIfAbsent(v, 0);
            if (counts.isEmpty()) continue;
            List<Object> filters = new ArrayList<>();
            counts.forEach((v, n) -> filters.add(o("applied", chosen.contains(v), "count", n, "groupIds", f.groups.apply(v), "label", f.label.apply(v), "value", v)));
            fields.add(o("fieldFilters", filters, "hasMore", false, "id", f.key));
        }

        Comparator<Bib> order;
        switch (sort) {
            case "newly_acquired": order = Comparator.comparing((Bib b) -> b.acquired).reversed(); break;
            case "title": order = Comparator.comparing((Bib b) -> b.title); break;
            case "author": order = Comparator.comparing((Bib b) -> b.authors.get(0)); break;
            case "published_date": order = Comparator.comparing((Bib b) -> b.publicationDate).reversed(); break;
            default: order = Comparator.comparing((Bib b) -> -relevance(b, query));
        }
        results.sort(order.thenComparing(b -> b.title));
        Map<String, List<Bib>> groups = new LinkedHashMap<>();
        for (Bib b : results) groups.computeIfAbsent(grouped ? b.groupKey : b.id, k -> new ArrayList<>()).add(b);
        List<List<Bib>> all = new ArrayList<>(groups.values());
        List<Object> resultJson = new ArrayList<>();
        Map<String, Object> bibs = new LinkedHashMap<>();
        for (List<Bib> group : page(all, PAGE_SIZE, pageNumber)) {
            List<String> ids = new ArrayList<>();
            for (Bib b : group) { ids.add(b.id); bibs.put(b.id, bibJson(b, null, base())); }
            resultJson.add(o("representative", group.get(0).id, "manifestations", ids));
        }
        List<Object> sortBys = new ArrayList<>();
        for (String s : SORTS) sortBys.add(o("applied", s.equals(sort), "id", s));
        return o("catalogSearch", o("fields", fields, "pagination", pagination(all.size(), PAGE_SIZE, pageNumber), "query", query,
            "results", resultJson, "searchType", searchType, "sortBys", sortBys), "entities", o("bibs", bibs));
    }

    /** Whether a bib passes every applied facet, leaving out the one named by skip. */
    private static boolean passes(Bib b, List<Facet> facets, Map<String, Set<String>> applied, String skip) {
        for (Facet f : facets) {
            Set<String> chosen = applied.get(f.key);
            if (chosen == null || f.key.equals(skip)) continue;
            if (Collections.disjoint(chosen, f.values.apply(b))) return false;
        }
        return true;
    }

    private Map<String, Object> isbn(String isbn) {
        String digits = isbn.replaceAll("[^0-9Xx]", "");
        for (Bib b : state.bibs.values()) {
            if (b.isbn.equals(digits)) {
                JsonObject request = new JsonObject();
                request.addProperty("searchType", "isbn");
                request.addProperty("query", digits);
                return search(request, null);
            }
        }
        throw notFound("ISBN " + isbn);
    }

    private Map<String, Object> suggest(Call c) {
        String type = c.required("searchType"), query = c.param("query");
        List<Object> suggestions = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        if (query != null && !query.trim().isEmpty()) {
            String q = query.trim().toLowerCase(Locale.ROOT);
            for (Bib b : state.bibs.values()) {
                List<String> texts = new ArrayList<>();
                if (!type.equals("author")) texts.add(b.title);
                if (!type.equals("title")) texts.addAll(b.authors);
                for (String text : texts) {
                    int at = text.toLowerCase(Locale.ROOT).indexOf(q);
                    if (at >= 0 && seen.add(text) && suggestions.size() < 8) suggestions.add(o("text", text, "overlapStart", at, "overlapEnd", at + q.length()));
                }
            }
        }
        return o("suggestions", suggestions);
    }

    // ---- shelves, ratings and comments ----

    private Rating userRating(long userId, String metadataId) {
        for (Rating r : state.ratings) if (r.userId == userId && r.metadataId.equals(metadataId)) return r;
        return null;
    }

    private Map<String, Object> shelfItemJson(ShelfItem s) {
        Bib b = state.bibs.get(s.metadataId);
        Rating r = userRating(s.userId, s.metadataId);
        return o("id", s.id, "metadataId", s.metadataId, "privateItem", s.privateItem, "shelf", s.shelf, "dateAdded", s.added.toString(),
            "authors", b.authors, "title", b.title, "rating", r == null ? 0f : (float) r.rating);
    }

    private Map<String, Object> ugc(Patron p, Set<String> metadataIds, boolean allComments) {
        List<Comment> comments = new ArrayList<>();
        for (Comment cm : state.comments) if (metadataIds.contains(cm.metadataId) && (allComments || cm.userId == p.userId)) comments.add(cm);
        List<Rating> ratings = new ArrayList<>();
        for (Rating r : state.ratings) if (metadataIds.contains(r.metadataId) && r.userId == p.userId) ratings.add(r);
        return o("comments", keyed(comments, cm -> cm.id, cm -> {
                Rating r = userRating(cm.userId, cm.metadataId);
                return o("id", cm.id, "metadataId", cm.metadataId, "comment", cm.text, "createdDate", cm.created.toString(),
                    "rating", r == null ? 0 : r.rating, "likesCount", 0, "userId", cm.userId, "webUrl", base() + "comments/" + cm.id);
            }),
            "ratings", keyed(ratings, r -> r.id, r -> o("id", r.id, "metadataId", r.metadataId, "rating", r.rating, "userId", r.userId,
                "webUrl", base() + "ratings/" + r.id)));
    }

    /** BibShelfInfo: the given shelf items (ids listed) with the user's ratings and comments on their bibs. */
    private Map<String, Object> bibShelfInfo(Patron p, List<ShelfItem> items, Set<String> metadataIds, boolean allComments) {
        List<Long> ids = new ArrayList<>();
        for (ShelfItem s : items) { ids.add(s.id); metadataIds.add(s.metadataId); }
        return o("shelves", o("ids", ids, "userId", p.userId),
            "entities", o("shelves", o(String.valueOf(p.userId), keyed(items, s -> s.id, this::shelfItemJson)), "ugc", ugc(p, metadataIds, allComments)));
    }

    private List<ShelfItem> items(Patron p, Predicate<ShelfItem> filter) {
        List<ShelfItem> out = new ArrayList<>();
        for (ShelfItem s : state.shelfItems) if (s.userId == p.userId && filter.test(s)) out.add(s);
        return out;
    }

    /** ShelvesInfo: shelf counts, the completed shelf and its bibs, ratings and comments. */
    private Map<String, Object> shelvesInfo(Patron p) {
        List<Object> summary = new ArrayList<>();
        for (String shelf : SHELVES) summary.add(o("count", items(p, s -> s.shelf.equals(shelf)).size(), "name", shelf));
        List<ShelfItem> completed = items(p, s -> s.shelf.equals("completed"));
        Set<String> metadataIds = new LinkedHashSet<>();
        List<Long> ids = new ArrayList<>();
        for (ShelfItem s : completed) { metadataIds.add(s.metadataId); ids.add(s.id); }
        Map<String, Object> bibs = new LinkedHashMap<>();
        for (String id : metadataIds) bibs.put(id, bibJson(state.bibs.get(id), null, base()));
        return o("summary", o("shelves", summary),
            "entities", o("bibs", bibs, "shelves", o(String.valueOf(p.userId), keyed(completed, s -> s.id, this::shelfItemJson)),
                "ugc", ugc(p, metadataIds, false)),
            "shelf", o("userID", p.userId, "name", "COMPLETED", "privateByDefault", false, "items", ids));
    }

    private static String shelfName(String name) {
        if (name == null || !SHELVES.contains(name)) throw badRequest("Unknown shelf " + name);
        return name;
    }

    private Map<String, Object> addToShelf(Call c) {
        Patron p = c.user(c.bodyString("userId"));
        String shelf = shelfName(c.bodyString("shelfName") != null ? c.bodyString("shelfName") : c.bodyString("shelf"));
        JsonElement priv = c.body().get("privateItem");
        boolean privateItem = priv != null && !priv.isJsonNull() && priv.getAsBoolean();
        List<ShelfItem> changed = new ArrayList<>();
        List<String> metadataIds = c.bodyList("metadataIds");
        List<String> shelfItemIds = c.bodyList("shelfItemIds");
        if ((metadataIds == null || metadataIds.isEmpty()) && (shelfItemIds == null || shelfItemIds.isEmpty())) throw badRequest("metadataIds are required");
        if (metadataIds != null) {
            for (String id : metadataIds) {
                bib(id);
                List<ShelfItem> existing = items(p, s -> s.metadataId.equals(id));
                ShelfItem item = existing.isEmpty() ? null : existing.get(0);
                if (item == null) {
                    item = new ShelfItem(state.id(), p.userId, id, shelf, privateItem, LocalDate.now());
                    state.shelfItems.add(item);
                } else if (!item.shelf.equals(shelf)) {
                    item.shelf = shelf;
                    item.added = LocalDate.now();
                }
                changed.add(item);
            }
        }
        if (shelfItemIds != null) {
            for (String id : shelfItemIds) {
                ShelfItem item = ownItem(p, id, null);
                item.shelf = shelf;
                item.added = LocalDate.now();
                changed.add(item);
            }
        }
        return bibShelfInfo(p, changed, new LinkedHashSet<>(), false);
    }

    private ShelfItem ownItem(Patron p, String id, String shelf) {
        for (ShelfItem s : state.shelfItems) {
            if (String.valueOf(s.id).equals(id) && s.userId == p.userId && (shelf == null || s.shelf.equals(shelf))) return s;
        }
        throw notFound("Shelf item " + id + (shelf == null ? "" : " on " + shelf));
    }

    private Map<String, Object> updateShelfItem(Call c, String shelf, String shelfItemId) {
        Patron p = c.user(c.bodyString("userId"));
        ShelfItem item = ownItem(p, shelfItemId, shelfName(shelf));
        String target = c.bodyString("shelf");
        if (target != null && !target.equals(item.shelf)) {
            item.shelf = shelfName(target);
            item.added = LocalDate.now();
        }
        JsonElement priv = c.body().get("privateItem");
        if (priv != null && !priv.isJsonNull()) item.privateItem = priv.getAsBoolean();
        return bibShelfInfo(p, Arrays.asList(item), new LinkedHashSet<>(), false);
    }

    private Map<String, Object> removeFromShelf(Call c, String shelf) {
        Patron p = c.user(c.bodyString("userId"));
        shelfName(shelf);
        List<String> shelfItemIds = c.bodyList("shelfItemIds"), metadataIds = c.bodyList("metadataIds");
        List<ShelfItem> gone = items(p, s -> s.shelf.equals(shelf)
            && ((shelfItemIds != null && shelfItemIds.contains(String.valueOf(s.id))) || (metadataIds != null && metadataIds.contains(s.metadataId))));
        if (gone.isEmpty()) throw notFound("Items on " + shelf);
        state.shelfItems.removeAll(gone);
        return bibShelfInfo(p, items(p, s -> s.shelf.equals(shelf)), new LinkedHashSet<>(), false);
    }

    private Map<String, Object> rate(Call c, String metadataIds, boolean create) {
        Patron p = c.patron();
        JsonElement value = c.body().get("rating");
        if (value == null || value.isJsonNull()) throw badRequest("rating is required");
        int rating = value.getAsInt();
        if (rating < 0 || rating > 100) throw badRequest("rating must be between 0 and 100");
        for (String id : split(metadataIds)) {
            bib(id);
            Rating existing = userRating(p.userId, id);
            if (create && existing != null) throw new GatewayError(409, "Conflict", "Already rated " + id, o("ratingId", existing.id));
            if (!create && existing == null) throw notFound("Rating of " + id);
        }
        for (String id : split(metadataIds)) {
            if (create) state.ratings.add(new Rating(state.id(), p.userId, id, rating));
            else userRating(p.userId, id).rating = rating;
        }
        return shelvesInfo(p);
    }

    private Reply deleteRatings(Call c, String metadataIds) {
        Patron p = c.patron();
        List<Rating> gone = new ArrayList<>();
        for (String id : split(metadataIds)) {
            Rating r = userRating(p.userId, id);
            if (r == null) throw notFound("Rating of " + id);
            gone.add(r);
        }
        state.ratings.removeAll(gone);
        // 200 without a body: the app's delete (LibraryApi.deleteRatings, Response<Unit>) takes only a
        // body-carrying success as done; a 204 would leave its rating sheet open.
        return ok(null);
    }

    private Map<String, Object> comment(Call c) {
        Patron p = c.user(c.bodyString("userId"));
        String metadataId = c.bodyString("metadataId"), text = c.bodyString("comment");
        if (metadataId == null) throw badRequest("metadataId is required");
        bib(metadataId);
        if (text == null || text.trim().isEmpty()) throw badRequest("comment is required");
        state.comments.add(new Comment(state.id(), p.userId, metadataId, text.trim(), LocalDate.now()));
        Set<String> ids = new LinkedHashSet<>(Arrays.asList(metadataId));
        return bibShelfInfo(p, items(p, s -> s.metadataId.equals(metadataId)), ids, true);
    }

    private Map<String, Object> transactions(Call c, String accountId) {
        Patron p = c.account(parseId(accountId));
        List<String> ids = split(c.param("metadataIds"));
        for (String id : ids) bib(id);
        return bibShelfInfo(p, items(p, s -> ids.contains(s.metadataId)), new LinkedHashSet<>(ids), false);
    }

    private Map<String, Object> accountDashboard(Call c, String accountId) {
        Patron p = c.account(parseId(accountId));
        List<String> locationIds = c.query.getOrDefault("locationId", Collections.emptyList());
        List<ShelfItem> forLater = items(p, s -> s.shelf.equals("for_later"));
        Map<String, Object> bibs = new LinkedHashMap<>();
        List<Long> ids = new ArrayList<>();
        for (ShelfItem s : forLater) { ids.add(s.id); bibs.put(s.metadataId, bibJson(state.bibs.get(s.metadataId), locationIds, base())); }
        return o("entities", o("bibs", bibs, "shelves", o(String.valueOf(p.userId), keyed(forLater, s -> s.id, this::shelfItemJson))),
            "shelf", o("items", ids, "userId", p.userId));
    }

    // ---- borrowing ----

    private static String dueStatus(LocalDate due) {
        LocalDate today = LocalDate.now();
        return due.isBefore(today) ? "OVERDUE" : !due.isAfter(today.plusDays(3)) ? "COMING_DUE" : "OUT";
    }

    private Map<String, Object> summaries(Patron p) {
        Map<String, Object> checkedOutStatus = new LinkedHashMap<>();
        Checkout next = null;
        int total = 0;
        for (Checkout co : state.checkouts) {
            if (co.accountId != p.accountId) continue;
            total++;
            count(checkedOutStatus, dueStatus(co.due));
            if (next == null || co.due.isBefore(next.due)) next = co;
        }
        Map<String, Object> holdStatus = new LinkedHashMap<>();
        int holds = 0;
        for (Hold h : state.holds) if (h.accountId == p.accountId) { holds++; count(holdStatus, h.status); }
        return o("borrowing", o("summaries", o(
            "holds", o("status", holdStatus, "totalOperative", holds),
            "checkedout", o("status", checkedOutStatus, "nextDue", next == null ? null : o("date", next.due.toString(), "status", dueStatus(next.due)),
                "total", total, "quotas", Collections.emptyList()),
            "fines", o("totalFines", p.fines),
            "interlibraryLoans", o("total", 0))));
    }

    @SuppressWarnings("unchecked")
    private static void count(Map<String, Object> status, String key) {
        Map<String, Object> entry = (Map<String, Object>) status.computeIfAbsent(key, k -> o("DIGITAL", 0, "PHYSICAL", 0));
        entry.put("PHYSICAL", (Integer) entry.get("PHYSICAL") + 1);
    }

    private Map<String, Object> checkout(Call c) {
        Patron p = c.account(c.longParam("accountId"));
        JsonElement account = c.body().get("accountId");
        if (account == null || account.isJsonNull() || account.getAsLong() != p.accountId) throw badRequest("accountId in the body must match the query");
        String metadataId = c.bodyString("metadataId"), barcode = c.bodyString("barcode");
        if (metadataId == null || barcode == null) throw badRequest("metadataId and barcode are required");
        Bib b = bib(metadataId);
        Copy copy = state.copyByBarcode(barcode.trim());
        if (copy == null) throw notFound("Item " + barcode);
        if (state.bibOfCopy(copy) != b) throw badRequest("Item " + barcode + " is not a copy of " + metadataId);
        if (copy.out) throw new GatewayError(409, "Conflict", "Item " + barcode + " is already checked out");
        copy.out = true;
        Checkout co = new Checkout("CO-" + state.id(), p.accountId, metadataId, copy, LocalDate.now().plusDays(21));
        state.checkouts.add(co);
        return o("id", metadataId, "entities", o("checkouts", o(co.id, o("checkoutId", co.id, "metadataId", co.metadataId,
            "copy", copy.copyNumber, "dueDate", co.due.toString(), "barcode", copy.barcode))));
    }

    // ---- saved searches ----

    private SavedSearch ownSearch(Patron p, String id) {
        for (SavedSearch s : state.savedSearches) if (s.userId == p.userId && String.valueOf(s.id).equals(id)) return s;
        throw notFound("Saved search " + id);
    }

    private static Map<String, Object> searchJson(SavedSearch s) { return o("id", s.id, "name", s.name, "query", s.query); }

    private Map<String, Object> savedSearches(Call c) {
        Patron p = c.patron();
        int pageNumber = c.param("page") == null ? 1 : (int) c.longParam("page");
        if (pageNumber < 1) throw badRequest("page must be 1 or more");
        List<SavedSearch> mine = new ArrayList<>();
        for (SavedSearch s : state.savedSearches) if (s.userId == p.userId) mine.add(s);
        List<SavedSearch> shown = page(mine, PAGE_SIZE, pageNumber);
        List<Long> ids = new ArrayList<>();
        for (SavedSearch s : shown) ids.add(s.id);
        return o("savedSearches", o("items", ids, "pagination", pagination(mine.size(), PAGE_SIZE, pageNumber)),
            "entities", o("savedSearches", keyed(shown, s -> s.id, StandInGateway::searchJson)));
    }

    private Map<String, Object> saveSearch(Call c, String id) {
        Patron p = c.patron();
        String name = c.bodyString("name"), query = c.bodyString("query");
        SavedSearch search = id == null ? null : ownSearch(p, id);
        if (search == null && (name == null || name.trim().isEmpty() || query == null)) throw badRequest("name and query are required");
        if (name != null) {
            for (SavedSearch s : state.savedSearches) {
                if (s.userId == p.userId && s != search && s.name.equalsIgnoreCase(name.trim())) {
                    throw new GatewayError(409, "Conflict", "A saved search named " + name + " exists", o("savedSearchId", s.id));
                }
            }
        }
        if (search == null) {
            search = new SavedSearch(state.id(), p.userId, name.trim(), query);
            state.savedSearches.add(search);
        } else {
            if (name != null && !name.trim().isEmpty()) search.name = name.trim();
            if (query != null) search.query = query;
        }
        return o("savedSearch", o("id", search.id), "entities", o("savedSearches", o(String.valueOf(search.id), searchJson(search))));
    }

    private Reply deleteSavedSearches(Call c) {
        Patron p = c.patron();
        List<SavedSearch> gone = new ArrayList<>();
        for (String id : split(c.required("searchIds"))) gone.add(ownSearch(p, id));
        state.savedSearches.removeAll(gone);
        return noContent();
    }

    // ---- locations, events, web content and messages ----

    private List<Location> libraryLocations(Call c) {
        return c.library.id == 1001 ? new ArrayList<>(state.locations.values()) : new ArrayList<>();
    }

    private Map<String, Object> locationJson(Location l) {
        LocalDate today = LocalDate.now();
        List<Object> sorted = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate day = today.plusDays(i);
            String[] hours = state.hoursOn(l, day);
            sorted.add(o("day", day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH).toLowerCase(Locale.ROOT), "isToday", i == 0,
                "hours", hours == null ? Collections.emptyList() : Arrays.asList(o("openTime", hours[0], "closeTime", hours[1])), "date", day.toString()));
        }
        String[] todayHours = state.hoursOn(l, today);
        List<String> special = new ArrayList<>();
        for (GatewayState.SpecialHours s : state.specialHours) special.add(s.id);
        List<Object> facilities = new ArrayList<>();
        for (String f : l.facilities) facilities.add(o("typeId", f, "url", null));
        return o("address", o("number", l.number, "street", l.street, "city", l.city, "state", "ST", "zip", l.zip),
            "branchContacts", Arrays.asList(o("contactType", "PHONE", "id", l.id + "-phone", "label", "Phone", "value", l.phone)),
            "facilities", facilities, "highlights", Collections.emptyList(),
            "hours", todayHours == null ? Collections.emptyList() : Arrays.asList(o("openTime", todayHours[0], "closeTime", todayHours[1])),
            "id", l.id, "imageId", "img-" + l.id, "mapLocation", o("centrePoint", o("lat", l.lat, "lng", l.lng)), "name", l.name,
            "sortedHours", sorted, "specialHoursIds", special, "hoursNote", l.hoursNote);
    }

    private Map<String, Object> locationEntities(List<Location> shown) {
        Map<String, Object> images = new LinkedHashMap<>(), facilityTypes = new LinkedHashMap<>();
        for (Location l : shown) {
            String url = base() + "images/locations/" + l.id;
            List<Object> sizes = new ArrayList<>();
            for (String size : new String[] {"thumbnail", "medium", "large", "full"}) sizes.add(o("key", size, "url", url + "-" + size + ".png"));
            images.put("img-" + l.id, o("sizes", sizes, "url", url + ".png"));
        }
        for (String[] f : GatewayState.FACILITY_TYPES) facilityTypes.put(f[0], o("label", f[1], "id", f[0], "isHidden", false, "defaultUrl", null));
        Map<String, Object> special = new LinkedHashMap<>();
        for (GatewayState.SpecialHours s : state.specialHours) {
            special.put(s.id, o("id", s.id, "name", s.name, "startDate", s.date.toString(), "endDate", s.date.toString(), "allLocations", true,
                "openTime", s.openTime, "closeTime", s.closeTime, "locationIds", new ArrayList<>(state.locations.keySet())));
        }
        return o("locations", keyed(shown, l -> l.id, this::locationJson), "facilityTypes", facilityTypes, "images", images, "specialHours", special);
    }

    private Map<String, Object> locations(Call c) {
        List<Location> all = libraryLocations(c), shown;
        int limit;
        if (c.param("ids") != null) {
            shown = new ArrayList<>();
            for (String id : split(c.param("ids"))) {
                Location l = state.locations.get(id);
                if (l == null || !all.contains(l)) throw notFound("Location " + id);
                shown.add(l);
            }
            limit = Math.max(1, shown.size());
        } else {
            limit = c.param("limit") == null ? PAGE_SIZE : (int) c.longParam("limit");
            if (limit < 1) throw badRequest("limit must be 1 or more");
            shown = page(all, limit, 1);
        }
        List<String> ids = new ArrayList<>();
        for (Location l : shown) ids.add(l.id);
        return o("locations", o("results", ids, "pagination", pagination(c.param("ids") != null ? shown.size() : all.size(), limit, 1)),
            "entities", locationEntities(shown));
    }

    private Map<String, Object> eventJson(Event e) {
        Map<String, Object> registration = o("scope", "event", "maxSeats", e.cap, "instructions", "Register online or at the desk.",
            "isFull", e.registered >= e.cap, "cap", e.cap, "provider", "library", "waitlistEnabled", true);
        return o("definition", o("branchLocationId", e.locationId, "title", e.title, "isVirtual", e.virtual, "isCancelled", e.cancelled,
                "isFeatured", e.featured, "cap", e.cap, "maxSeats", e.cap, "registrationInfo", registration),
            "id", e.id, "indexEnd", iso(e.end), "indexStart", iso(e.start), "numberRegistered", e.registered, "seriesId", e.seriesId);
    }

    /**
     * A DashboardDataModel holding the upcoming events that pass the filters, with their facets; a limit above 0 gives only the
     * first page of that many (the home dashboard's), its pagination telling of the rest.
     */
    private Map<String, Object> eventsDashboard(Call c, List<String> locations, List<String> types, List<String> audiences, Boolean featured, Boolean cancelled, int limit) {
        List<Event> upcoming = new ArrayList<>();
        if (c.library.id == 1001) for (Event e : state.events.values()) if (e.end.isAfter(LocalDateTime.now())) upcoming.add(e);
        upcoming.sort(Comparator.comparing(e -> e.start));
        List<Event> shown = new ArrayList<>();
        for (Event e : upcoming) {
            if (locations != null && !locations.isEmpty() && !locations.contains(e.locationId)) continue;
            if (types != null && !types.isEmpty() && !types.contains(e.typeId)) continue;
            if (audiences != null && !audiences.isEmpty() && !audiences.contains(e.audienceId)) continue;
            if (Boolean.TRUE.equals(featured) && !e.featured) continue;
            if (cancelled != null && cancelled != e.cancelled) continue;
            shown.add(e);
        }
        int count = shown.size();
        if (limit > 0) shown = page(shown, limit, 1);
        List<String> ids = new ArrayList<>();
        Map<String, Object> series = new LinkedHashMap<>();
        for (Event e : shown) {
            ids.add(e.id);
            if (e.seriesId != null) series.put(e.seriesId, o("id", e.seriesId, "definition", eventJson(e).get("definition")));
        }
        boolean hasFeatured = false;
        for (Event e : upcoming) hasFeatured |= e.featured;
        Map<String, Object> facetFields = o("branchLocations", eventFacet(upcoming, e -> e.locationId, locations),
            "eventAudiences", eventFacet(upcoming, e -> e.audienceId, audiences), "eventTypes", eventFacet(upcoming, e -> e.typeId, types));
        Map<String, Object> entities = dashboardEntities(c);
        entities.put("events", keyed(shown, e -> e.id, this::eventJson));
        entities.put("eventSeries", series);
        return o("entities", entities, "events", o("facetFields", facetFields, "pagination", pagination(count, limit > 0 ? limit : Math.max(1, count), 1),
            "results", ids, "hasFeaturedEvents", hasFeatured));
    }

    private static Map<String, Object> eventFacet(List<Event> events, Function<Event, String> value, List<String> selected) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Event e : events) counts.merge(value.apply(e), 1, Integer::sum);
        List<Object> filters = new ArrayList<>();
        counts.forEach((v, n) -> filters.add(o("count", n, "selected", selected != null && selected.contains(v), "value", v)));
        return o("filters", filters);
    }

    private Map<String, Object> dashboardEntities(Call c) {
        Map<String, Object> entities = new LinkedHashMap<>();
        entities.put("eventAudiences", keyed(Arrays.asList(GatewayState.AUDIENCES), a -> a[0],
            a -> o("description", a[1] + " programs", "id", a[0], "isHidden", false, "name", a[1])));
        entities.put("eventTypes", keyed(Arrays.asList(GatewayState.EVENT_TYPES), t -> t[0], t -> o("id", t[0], "name", t[1])));
        entities.put("lists", new LinkedHashMap<>());
        entities.put("locations", keyed(libraryLocations(c), l -> l.id, this::locationJson));
        entities.put("places", new LinkedHashMap<>());
        return entities;
    }

    private Map<String, Object> liteDashboard(Call c) {
        String featured = c.param("featuredEvents"), cancelled = c.param("cancelledEvents");
        Map<String, Object> dashboard = eventsDashboard(c, split(c.param("eventLocations")), split(c.param("eventTypes")),
            split(c.param("eventAudiences")), featured == null ? null : Boolean.valueOf(featured), cancelled == null ? null : Boolean.valueOf(cancelled), HOME_EVENTS);
        @SuppressWarnings("unchecked")
        Map<String, Object> entities = (Map<String, Object>) dashboard.get("entities");
        Map<String, Object> bibs = new LinkedHashMap<>();
        Map<String, Object> explore = new LinkedHashMap<>();
        String[][] shelves = {{"books", "BOOKS"}, {"audiobooks", "AUDIOBOOKS_SPOKEN_WORD"}, {"movies", "MOVIES_TV_VIDEO"}};
        for (String[] shelf : shelves) {
            List<String> codes = new ArrayList<>();
            for (String[] f : GatewayState.FORMATS) if (f[2].equals(shelf[1])) codes.add(f[0]);
            JsonObject request = new JsonObject();
            request.addProperty("searchType", "keyword");
            request.addProperty("query", "*");
            request.addProperty("sort", "newly_acquired");
            request.addProperty("view", "ungrouped");
            request.addProperty("f_FORMAT", String.join("|", codes));
            Map<String, Object> found = search(request, null);
            @SuppressWarnings("unchecked")
            Map<String, Object> catalog = (Map<String, Object>) found.get("catalogSearch");
            @SuppressWarnings("unchecked")
            Map<String, Object> foundBibs = (Map<String, Object>) ((Map<String, Object>) found.get("entities")).get("bibs");
            bibs.putAll(foundBibs);
            Map<String, String> params = new LinkedHashMap<>();
            for (String key : request.keySet()) if (!key.equals("view")) params.put(key, request.get(key).getAsString());
            explore.put(shelf[0], o("results", new ArrayList<>(foundBibs.keySet()), "pagination", catalog.get("pagination"), "searchParams", params));
        }
        Map<String, Object> lists = new LinkedHashMap<>();
        List<Long> listIds = new ArrayList<>();
        for (GatewayState.StaffList l : state.staffLists) {
            listIds.add(l.id);
            lists.put(String.valueOf(l.id), o("id", l.id, "imageUrl", base() + "images/lists/" + l.id + ".png", "name", l.name,
                "owner", o("id", l.ownerId), "listType", "staff_picks", "visibility", "public"));
        }
        List<Long> messageIds = new ArrayList<>();
        for (GatewayState.Message m : state.messages) messageIds.add(m.id);
        entities.put("lists", lists);
        entities.put("systemMessages", systemMessageEntities());
        entities.put("bibs", bibs);
        dashboard.put("explore", explore);
        dashboard.put("lists", o("items", listIds));
        dashboard.put("systemMessages", o("items", messageIds));
        return dashboard;
    }

    private Map<String, Object> systemMessageEntities() {
        return keyed(state.messages, m -> m.id, m -> o("id", m.id, "message", m.text, "updatedDateTime", iso(m.updated)));
    }

    private Map<String, Object> systemMessages() {
        List<Long> ids = new ArrayList<>();
        for (GatewayState.Message m : state.messages) ids.add(m.id);
        return o("systemMessages", o("items", ids), "entities", o("systemMessages", systemMessageEntities()));
    }

    private Map<String, Object> webContent(Call c) {
        String postType = c.required("postType");
        if (!Arrays.asList("post", "bccms_news", "bw_or_card").contains(postType)) throw badRequest("Unknown postType " + postType);
        int limit = c.param("limit") == null ? PAGE_SIZE : (int) c.longParam("limit");
        int pageNumber = c.param("page") == null ? 1 : (int) c.longParam("page");
        if (limit < 1 || pageNumber < 1) throw badRequest("limit and page must be 1 or more");
        boolean featuredOnly = "featured".equals(c.param("filter"));
        List<Post> matching = new ArrayList<>();
        for (Post p : state.posts) if (p.postType.equals(postType) && (!featuredOnly || p.featured)) matching.add(p);
        matching.sort(Comparator.comparing((Post p) -> p.published).reversed());
        List<Post> shown = page(matching, limit, pageNumber);
        String site = "https://" + c.library.domain + ".library.test/";
        return o("entities", o("cards", keyed(shown, p -> p.id, p -> o("id", p.id, "datePublished", p.published.atTime(8, 0).toString(),
                "dateModified", p.published.atTime(8, 0).toString(), "postType", p.postType,
                "contentType", o("label", p.slug.substring(0, 1).toUpperCase(Locale.ROOT) + p.slug.substring(1).replace('-', ' '), "slug", p.slug),
                "cardType", "default", "title", o("text", p.title), "description", o("text", p.description),
                "url", site + p.postType + "/" + p.id,
                "image", o("bwCardImage21", o("url", base() + "images/cards/" + p.id + "-21.png"), "bwCardImage11", o("url", base() + "images/cards/" + p.id + "-11.png")),
                "webContent", o("webContentId", (long) p.id, "webContentType", p.postType, "webContentTitle", p.title),
                "taxonomies", o("featured", p.featured))),
            "pagination", pagination(matching.size(), limit, pageNumber),
            "library", o("blogId", 1L, "libraryId", c.library.id, "subdomain", c.library.domain)));
    }
}
