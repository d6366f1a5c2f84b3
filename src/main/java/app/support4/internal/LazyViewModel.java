/*
 * Shares one class among several unrelated builders and helpers, and the kind set by each
 * constructor decides what the five Object fields hold. Every method casts those fields to the
 * types its own kind stored, so a method called on an instance of another kind can fail with a
 * ClassCastException or NullPointerException. The roles are an HTTP client builder (kind 8,
 * finished by build), a request builder (the default kind, finished by buildRequest), a camera id
 * list and factory (13) whose cameras a camera repository (9) takes in through addCameras, a
 * lazily built view model (10), and a circular reveal drawer (11). The remaining roles are a
 * capture session opener builder (14) and annotation argument visitors (0, 16).
 */
package app.support4.internal;

import app.camera.quirks.CameraFacingQuirk;
import app.camera.quirks.DeviceQuirkList;
import app.camera.quirks.FirebaseComponent;
import app.camera.quirks.SamsungLensQuirkList;
import app.camera.quirks.SamsungN920Quirk;
import app.camera.CharacteristicsHolder;
import android.hardware.camera2.CameraCharacteristics;
import java.util.Locale;
import app.http.HomePortraitRoute;
import app.barcode.internal.CameraIdResolver;
import app.barcode.internal.GeometryUtils;
import app.barcode.internal.HeaderValidator;
import app.barcode.internal.ResourceAttributes;
import app.support2.ClassMapping;
import app.rest.RuntimePlatform;
import app.cameraimpl.QuirkSessionOpener;
import app.cameraimpl.SessionOpener;
import app.cameraapi.InitFailure;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import com.selsanex.core.datamodels.LibraryInformation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import me.toptas.fancyshowcase.FancyShowCaseView;
import app.analytics2.StoredLocaleProvider;
import app.analytics2.LocalizationSection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

/**
 * Library internals that R8 had merged into app.support4.LazyViewModel, split out unchanged:
 * Retrofit.Builder (kind 8), OkHttp Request.Builder (default kind), CameraX CameraRepository (9),
 * Camera2CameraFactory (13) and SynchronizedCaptureSessionOpener.Builder (14), ViewModelLazy (10),
 * Material CircularRevealHelper (11) and kotlin-reflect annotation argument visitors (0, 16).
 * The app uses the real libraries for these; this file is a library copy and is not compiled.
 */
public final class LazyViewModel implements ShelfCallback, kotlin.Lazy, me.toptas.fancyshowcase.listener.OnQueueListener, app.localization.LocaleCatalog {

    /**
     * Set once by the constructor. It names the role this instance plays and so how every shared
     * field below must be read.
     */
    public final int kind;
    /**
     * Holds the converter list (8), the camera ids (13), the request tags (default), the quirk
     * tags (14), the collected elements (0), the cached view model (10), the icon drawable (11) or
     * the qualifier cache (16).
     */
    public Object items;
    /**
     * Holds the call factory (8), the cameras by id (9), the camera state tracker (13), the HTTP
     * method (default), the store supplier (10), the host view (11), the scheduled executor (14),
     * the collector that visitEnd notifies (0) or the type parameter resolver (16).
     */
    public Object source;
    /**
     * Holds the base URL (8), the characteristics cache (13), the header builder (default), the
     * factory supplier (10), the scrim paint (11), the handler (14) or the argument visitor (0).
     */
    public Object handle;
    /**
     * Holds the runtime platform (8), the lock object (9), the thread config (13), the request URL
     * (default), the model class (10), the reveal host (11), the serial executor (14) or the
     * collector that visit callbacks go to (0).
     */
    public Object owner;
    /**
     * Holds the adapter factory list (8), the camera info cache (13), the request body (default),
     * the extras supplier (10), the reveal target (11), the binding for the opener (14) or the
     * argument name (0).
     */
    public Object extra;

    /**
     * Chooses among the three simple kinds by number: 8 and 9 are recognised, and every other
     * number gives the request builder.
     */
    public LazyViewModel(int i) {
        this.kind = i;
        switch (i) {
            // Both lists start empty. The running platform is kept because build() reads its
            // callback executor and its modern flag.
            case 8:
                this.items = new ArrayList();
                this.extra = new ArrayList();
                this.owner = RuntimePlatform.INSTANCE;
                return;
            // A plain lock object guards the camera map in addCameras and snapshotCameras. The
            // LinkedHashMap keeps cameras in the order they were added.
            case 9:
                this.owner = new Object();
                this.source = new LinkedHashMap();
                this.handle = new HashSet();
                return;
            // The request builder defaults to GET with an empty header builder and no tags. The
            // URL and the body stay null until they are set.
            default:
                this.items = new LinkedHashMap();
                this.source = "GET";
                this.handle = new app.http.HeadersBuilder(0, false);
                return;
        }
    }

    /**
     * Nothing is built here. getValue calls the suppliers on first access: the second gives the
     * factory, the first the store, and the third the creation extras.
     */
    public LazyViewModel(app.types.TypeToken modelClass, final Function0 resultSupplier, final Function0 resultSupplier2, final Function0 resultSupplier3) {
        this.kind = 10;
        Intrinsics.checkNotNullParameter(modelClass, "viewModelClass");
        this.owner = modelClass;
        this.source = resultSupplier;
        this.handle = resultSupplier2;
        this.extra = resultSupplier3;
    }

    /**
     * Lists the device's camera ids, narrowed by the filter when one is given. An access failure
     * while listing, or while creating camera info, surfaces as InitFailure.
     */
    public LazyViewModel(Context context, androidx.camera.core.impl.CameraThreadConfig threadConfig, app.cameraapi.CameraFilter cameraFilter) throws InitFailure {
        this.kind = 13;
        this.extra = new HashMap();
        this.owner = threadConfig;
        this.source = new app.camerastate.CameraStateTracker();
        String excludedId = null;
        // From API 29 a different manager wrapper backs the characteristics cache. Both are handed
        // the same context.
        app.camera.CharacteristicsCache characteristicsCache = new app.camera.CharacteristicsCache(Build.VERSION.SDK_INT >= 29 ? new app.camera.Camera2Manager(context, null) : new app.camera.TaggedWrapper(context, null));
        this.handle = characteristicsCache;
        ArrayList arrayList;
        try {
            arrayList = new ArrayList();
            app.camera.TaggedWrapper taggedWrapper = characteristicsCache.manager;
            taggedWrapper.getClass();
            String[] cameraIdList;
            try {
                // A CameraAccessException here is wrapped, so the outer catch turns it into
                // InitFailure.
                cameraIdList = ((CameraManager) taggedWrapper.primary).getCameraIdList();
            } catch (CameraAccessException cameraAccessException) {
                throw new app.camera.CameraAccessFailure(cameraAccessException);
            }
            List asList = Arrays.asList(cameraIdList);
            // Without a filter every id is kept, in the order the system lists them.
            if (cameraFilter == null) {
                for (String str : (List<String>) asList) {
                    arrayList.add(str);
                }
            } else {
                try {
                    // The resolver may return one id, and ids equal to it are skipped below. If
                    // the resolver throws IllegalStateException, excludedId stays null and no id
                    // is skipped.
                    excludedId = CameraIdResolver.resolve(characteristicsCache, cameraFilter.getFacing(), asList);
                } catch (IllegalStateException unused) {
                }
                ArrayList arrayList2 = new ArrayList();
                for (String str2 : (List<String>) asList) {
                    if (str2.equals(excludedId)) {
                        continue;
                    }
                    // Camera info is created and cached in extra for each id the filter sees, so
                    // createCamera can reuse it later.
                    arrayList2.add(getOrCreateCameraInfo(str2));
                }
                try {
                    // Only the entries the filter returns contribute ids. If the filter throws
                    // IllegalArgumentException, no filtered id is added and the list stays empty.
                    Iterator it = cameraFilter.filter(arrayList2).iterator();
                    while (it.hasNext()) {
                        arrayList.add(((app.cameraimpl.CameraInfoEntry) it.next()).cameraId);
                    }
                } catch (IllegalArgumentException unused2) {
                }
            }
        } catch (app.camera.CameraAccessFailure accessFailure) {
            throw new InitFailure(new app.cameraapi.CameraUnavailable(accessFailure));
        } catch (app.cameraapi.CameraUnavailable unavailable) {
            throw new InitFailure(unavailable);
        }
        // Stored last, and createCamera accepts only the ids in this list.
        this.items = arrayList;
    }

    /**
     * An array argument visitor: visit callbacks forward to owner, and visitEnd stores the
     * collected items under the argument name on the visitor's arguments map.
     */
    public LazyViewModel(AnnotationCollector annotationCollector, app.visitor.ArgumentVisitorBase visitor, app.names.Identifier name, ArrayList arrayList) {
        this.kind = 0;
        this.source = annotationCollector;
        this.handle = visitor;
        this.extra = name;
        this.items = arrayList;
        this.owner = annotationCollector;
    }

    /**
     * Builds a session opener. The quirk set stays empty unless the mode is 2, and its emptiness
     * chooses the opener type in buildSessionConfig.
     */
    public LazyViewModel(threads.SerialExecutor serialExecutor, threads.ScheduledHandlerExecutor scheduledExecutor, Handler handler, ItemBinding itemBinding, int i) {
        this.kind = 14;
        HashSet hashSet = new HashSet();
        this.items = hashSet;
        this.owner = serialExecutor;
        this.source = scheduledExecutor;
        this.handle = handler;
        this.extra = itemBinding;
        // Mode 2 adds both tags, one through each check. Any other mode leaves the set empty.
        if (i == 2) {
            hashSet.add("deferrableSurface_close");
        }
        if (i == 2) {
            hashSet.add("wait_for_request");
        }
    }

    /**
     * items gets a qualifier cache that refers back to this instance. handle and extra both keep
     * the delegate.
     */
    public LazyViewModel(app.resolve.ResolverParts components, final app.resolve.TypeParamLookup typeParameterResolver, kotlin.Lazy delegate) {
        this.kind = 16;
        Intrinsics.checkNotNullParameter(components, "components");
        Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        Intrinsics.checkNotNullParameter(delegate, "delegateForDefaultTypeQualifiers");
        this.owner = components;
        this.source = typeParameterResolver;
        this.handle = delegate;
        this.extra = delegate;
        this.items = new app.analytics2.QualifierCache(this, typeParameterResolver);
    }

    /**
     * The host must also be a View, or the cast throws. setWillNotDraw(false) is needed so that
     * the view's draw pass runs.
     */
    public LazyViewModel(app.reveal.RevealHost host) {
        this.kind = 11;
        this.owner = host;
        View view = (View) host;
        this.source = view;
        view.setWillNotDraw(false);
        new Path();
        new Paint(7);
        // Paint flag 1 turns on anti-aliasing. A color of 0 is fully transparent, so drawHighlight
        // skips the scrim until a color is set.
        Paint paint = new Paint(1);
        this.handle = paint;
        paint.setColor(0);
    }

    /**
     * The visit callbacks for kind 0 pass straight through to the collector held in owner.
     */
    @Override
    public void visitClassLiteral(app.names.Identifier name, app.constants.ClassLiteral value) {
        ((ShelfCallback) this.owner).visitClassLiteral(name, value);
    }

    @Override
    public ArrayCallback visitArray(app.names.Identifier name) {
        return ((ShelfCallback) this.owner).visitArray(name);
    }

    /**
     * Requires the parsed path to end in "/", which gives an empty last segment. A path of /api/
     * ends in "" and is accepted; /api ends in "api" and throws.
     */
    public void setBaseUrl(String baseUrl) {
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        app.http.ParsedUrlBuilder urlBuilder = new app.http.ParsedUrlBuilder();
        urlBuilder.parse(null, baseUrl);
        app.http.ParsedUrl parsedUrl = urlBuilder.build();
        List list = parsedUrl.pathSegments;
        if (!"".equals(list.get(list.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + parsedUrl);
        }
        this.handle = parsedUrl;
    }

    /**
     * Throws without a base URL, and creates a default client when no call factory was set. The
     * adapter list is the caller's factories, then the future adapter (modern platforms only) and
     * the executor adapter. The converter list is the default converters, the caller's converters,
     * then optional converters when the platform is modern. With two converters on a modern
     * platform the capacity is 2 + 1 + 1 = 4.
     */
    public app.api.ApiClient build() {
        app.http.ParsedUrl baseUrl = (app.http.ParsedUrl) this.handle;
        if (baseUrl == null) {
            throw new IllegalStateException("Base URL required.");
        }
        app.http.CallFactory factory = (app.http.CallFactory) this.source;
        app.http.CallFactory callFactory = factory != null ? factory : new app.http.HttpClient(new app.http.HttpClientBuilder());
        RuntimePlatform platform = (RuntimePlatform) this.owner;
        Executor callbackExecutor = platform.callbackExecutor();
        ArrayList arrayList = new ArrayList((ArrayList) this.extra);
        app.rest.ExecutorAdapterFactory adapterFactory = new app.rest.ExecutorAdapterFactory(callbackExecutor);
        boolean modern = platform.modern;
        arrayList.addAll(modern ? Arrays.asList(new app.rest.AdapterFactory[]{app.rest.FutureAdapterFactory.INSTANCE, adapterFactory}) : Collections.singletonList(adapterFactory));
        ArrayList converters = (ArrayList) this.items;
        ArrayList arrayList2 = new ArrayList(converters.size() + 1 + (modern ? 1 : 0));
        app.rest.DefaultConverters defaultConverters = new app.rest.DefaultConverters();
        defaultConverters.enabled = true;
        arrayList2.add(defaultConverters);
        arrayList2.addAll(converters);
        arrayList2.addAll(modern ? Collections.singletonList(app.rest.OptionalConverters.INSTANCE) : Collections.emptyList());
        // Both lists are wrapped unmodifiable, so the finished client cannot change its converters
        // or adapters.
        return new app.api.ApiClient(callFactory, baseUrl, Collections.unmodifiableList(arrayList2), Collections.unmodifiableList(arrayList));
    }

    /**
     * Throws while no URL is held in owner. Tags are copied into an unmodifiable map, or replaced
     * by a shared empty map when there are none, so later changes to this builder do not reach the
     * request.
     */
    public ItemBinding buildRequest() {
        app.http.ParsedUrl url = (app.http.ParsedUrl) this.owner;
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        String method = (String) this.source;
        app.http.HeaderList headers = ((app.http.HeadersBuilder) this.handle).build();
        HomePortraitRoute body = (HomePortraitRoute) this.extra;
        Map map = (LinkedHashMap) this.items;
        byte[] emptyBytes = app.httputil.HttpUtil.EMPTY_BYTES;
        Intrinsics.checkParameterIsNotNull(map, "$this$toImmutableMap");
        Map tags;
        if (map.isEmpty()) {
            tags = app.collections.EmptyMap.INSTANCE;
        } else {
            tags = Collections.unmodifiableMap(new LinkedHashMap<>(map));
            Intrinsics.checkExpressionValueIsNotNull(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        return new ItemBinding(url, method, headers, body, tags);
    }

    /**
     * Notifies the collector first, then stores all collected elements as one array constant under
     * the argument name.
     */
    @Override
    public void visitEnd() {
        ((ShelfCallback) this.source).visitEnd();
        app.constants.ArrayConstant arrayConstant = new app.constants.ArrayConstant((app.descriptors.ConstantElements) app.collections.CollectionUtils.collect((ArrayList) this.items));
        ((AnnotationCollector) (app.visitor.ArgumentVisitorBase) this.handle).arguments.put((app.names.Identifier) this.extra, arrayConstant);
    }

    /**
     * With no quirk tags the plain opener is used. Otherwise the quirk-aware opener receives the
     * tag set along with the same executors, handler and binding.
     */
    public app.checkout.TaggedHolder buildSessionConfig() {
        HashSet hashSet = (HashSet) this.items;
        if (hashSet.isEmpty()) {
            return new app.checkout.TaggedHolder(21, new SessionOpener((ItemBinding) this.extra, (Executor) this.owner, (ScheduledExecutorService) this.source, (Handler) this.handle));
        }
        return new app.checkout.TaggedHolder(21, new QuirkSessionOpener(hashSet, (ItemBinding) this.extra, (Executor) this.owner, (ScheduledExecutorService) this.source, (Handler) this.handle));
    }

    @Override
    public void visitEnum(app.names.Identifier name, app.names.ClassRef enumClass, app.names.Identifier entryName) {
        ((ShelfCallback) this.owner).visitEnum(name, enumClass, entryName);
    }

    /**
     * The host draws its content, then a full-size scrim is drawn when the paint is not
     * transparent. The icon is drawn last, centred on the reveal centre.
     */
    public void drawHighlight(Canvas canvas) {
        app.reveal.RevealInfo revealInfo = (app.reveal.RevealInfo) this.extra;
        int i = revealInfo == null || revealInfo.radius == Float.MAX_VALUE ? 0 : 1;
        Paint paint = (Paint) this.handle;
        app.reveal.RevealHost host = (app.reveal.RevealHost) this.owner;
        View view = (View) this.source;
        if (i != 0) {
            host.drawContent(canvas);
            if (Color.alpha(paint.getColor()) != 0) {
                canvas.drawRect(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight(), paint);
            }
        } else {
            host.drawContent(canvas);
            if (Color.alpha(paint.getColor()) != 0) {
                canvas.drawRect(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight(), paint);
            }
        }
        Drawable drawable = (Drawable) this.items;
        // Nothing more is drawn unless there is both an icon and a target.
        if (drawable == null || ((app.reveal.RevealInfo) this.extra) == null) {
            return;
        }
        Rect bounds = drawable.getBounds();
        // Moves the canvas so that the icon's centre lands on the reveal centre. A 40×40 icon with
        // centre (100, 200) gives a shift of (80, 180).
        float width = ((app.reveal.RevealInfo) this.extra).centerX - (((float) bounds.width()) / 2.0f);
        float height = ((app.reveal.RevealInfo) this.extra).centerY - (((float) bounds.height()) / 2.0f);
        canvas.translate(width, height);
        ((Drawable) this.items).draw(canvas);
        // Undoes the shift so that later drawing on this canvas is not offset.
        canvas.translate(-width, -height);
    }

    @Override
    public void visit(app.names.Identifier name, Object obj) {
        ((ShelfCallback) this.owner).visit(name, obj);
    }

    /**
     * Only ids from the list built by the kind 13 constructor are accepted. Each camera gets the
     * cached info and the thread config's executor and scheduler handler.
     */
    public app.cameraimpl.CameraEntry createCamera(String str) throws app.cameraapi.CameraUnavailable {
        if (!((ArrayList) this.items).contains(str)) {
            throw new IllegalArgumentException("The given camera id is not on the available camera id list.");
        }
        app.cameraimpl.CameraInfoEntry cameraInfo = getOrCreateCameraInfo(str);
        androidx.camera.core.impl.CameraThreadConfig threadConfig = (androidx.camera.core.impl.CameraThreadConfig) this.owner;
        Executor executor = threadConfig.getCameraExecutor();
        app.camera.CharacteristicsCache characteristicsCache = (app.camera.CharacteristicsCache) this.handle;
        app.camerastate.CameraStateTracker stateTracker = (app.camerastate.CameraStateTracker) this.source;
        return new app.cameraimpl.CameraEntry(characteristicsCache, str, cameraInfo, stateTracker, executor, threadConfig.getSchedulerHandler());
    }

    /**
     * Caches info by id, so repeated calls with the same id return the same instance. An access
     * failure while creating it becomes CameraUnavailable.
     */
    public app.cameraimpl.CameraInfoEntry getOrCreateCameraInfo(String str) throws app.cameraapi.CameraUnavailable {
        HashMap map = (HashMap) this.extra;
        try {
            app.cameraimpl.CameraInfoEntry cameraInfo = (app.cameraimpl.CameraInfoEntry) map.get(str);
            if (cameraInfo != null) {
                return cameraInfo;
            }
            app.cameraimpl.CameraInfoEntry createdInfo = new app.cameraimpl.CameraInfoEntry(str, (app.camera.CharacteristicsCache) this.handle);
            map.put(str, createdInfo);
            return createdInfo;
        } catch (app.camera.CameraAccessFailure accessFailure) {
            throw new app.cameraapi.CameraUnavailable(accessFailure);
        }
    }

    /**
     * Copies the cameras while holding the lock, so callers can iterate without it. The copy keeps
     * insertion order.
     */
    public LinkedHashSet snapshotCameras() {
        synchronized (this.owner) {
            return new LinkedHashSet(((LinkedHashMap) this.source).values());
        }
    }

    /**
     * Works on a copy so the stored target is not changed. The full-cover marker Float.MAX_VALUE
     * is replaced by the distance from the centre to the view's farthest corner, at the view's
     * current size.
     */
    public app.reveal.RevealInfo resolveTouchBounds() {
        app.reveal.RevealInfo revealInfo = (app.reveal.RevealInfo) this.extra;
        if (revealInfo == null) {
            return null;
        }
        app.reveal.RevealInfo copy = new app.reveal.RevealInfo(revealInfo);
        if (copy.radius == Float.MAX_VALUE) {
            float f2 = copy.centerX;
            float f3 = copy.centerY;
            View view = (View) this.source;
            copy.radius = GeometryUtils.farthestCornerDistance(f2, f3, view.getWidth(), view.getHeight());
        }
        return copy;
    }

    /**
     * Returns the cached model after the first call. The first call asks the factory supplier,
     * then the store supplier, then the extras supplier, and looks the model up by its class.
     */
    @Override
    public ViewModel getValue() {
        ViewModel cached = (ViewModel) this.items;
        if (cached != null) {
            return cached;
        }
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((Function0) this.handle).invoke();
        ViewModelStore store = (ViewModelStore) ((Function0) this.source).invoke();
        ViewModel viewModel = new app.modelprovider.ModelProvider(store, factory, (app.viewmodel.CreationExtras) ((Function0) this.extra).invoke()).get(ClassMapping.javaClassOf((app.types.TypeToken) this.owner));
        this.items = viewModel;
        return viewModel;
    }

    /**
     * True once getValue has built and cached the model.
     */
    @Override
    public boolean isInitialized() {
        return this.items != null;
    }

    /**
     * Name and value are validated before anything changes. Any existing values under the name are
     * removed, so this replaces a header rather than adding a second one.
     */
    public void addHeader(String str, String str2) {
        Intrinsics.checkParameterIsNotNull(str2, "value");
        app.http.HeadersBuilder headersBuilder = (app.http.HeadersBuilder) this.handle;
        headersBuilder.getClass();
        HeaderValidator.checkName(str);
        HeaderValidator.checkValue(str2, str);
        headersBuilder.removeAll(str);
        headersBuilder.add(str, str2);
    }

    /**
     * The other repository's ids go through a LinkedHashSet, which drops duplicates and keeps
     * their order. Cameras added before a failure stay in the map when InitFailure is thrown.
     */
    public void addCameras(LazyViewModel repository) throws InitFailure {
        synchronized (this.owner) {
            try {
                repository.getClass();
                for (String str : new LinkedHashSet<String>((ArrayList) repository.items)) {
                    app.support2.AppLogger.logDebug("CameraRepository", "Added camera: " + str, null);
                    ((LinkedHashMap) this.source).put(str, repository.createCamera(str));
                }
            } catch (app.cameraapi.CameraUnavailable unavailable) {
                throw new InitFailure(unavailable);
            }
        }
    }

    @Override
    public ShelfCallback visitAnnotation(app.names.ClassRef classRef, app.names.Identifier name) {
        return ((ShelfCallback) this.owner).visitAnnotation(classRef, name);
    }

    /**
     * Ready only once the host says so and the target is either absent or covers the whole view.
     */
    public boolean isHighlightReady() {
        if (!((app.reveal.RevealHost) this.owner).isRevealReady()) {
            return false;
        }
        app.reveal.RevealInfo revealInfo = (app.reveal.RevealInfo) this.extra;
        return revealInfo == null || revealInfo.radius == Float.MAX_VALUE;
    }

    /**
     * Rejects an empty method. POST, PUT, PATCH, PROPPATCH and REPORT require a body, and a body
     * given to a method that does not permit one is rejected. Nothing is stored when a check
     * fails.
     */
    public void setMethod(String method, HomePortraitRoute body) {
        Intrinsics.checkParameterIsNotNull(method, "method");
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true".toString());
        }
        if (body == null) {
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
                throw new IllegalArgumentException(app.text.StringConcat.concatThree("method ", method, " must have a request body.").toString());
            }
        } else if (!ResourceAttributes.permitsRequestBody(method)) {
            throw new IllegalArgumentException(app.text.StringConcat.concatThree("method ", method, " must not have a request body.").toString());
        }
        this.source = method;
        this.extra = body;
    }

    /**
     * A null target clears the reveal. Otherwise an existing target object is updated in place
     * rather than replaced.
     */
    public void setTarget(app.reveal.RevealInfo target) {
        View view = (View) this.source;
        if (target == null) {
            this.extra = null;
        } else if (((app.reveal.RevealInfo) this.extra) == null) {
            this.extra = new app.reveal.RevealInfo(target);
        } else {
            app.reveal.RevealInfo current = (app.reveal.RevealInfo) this.extra;
            current.centerX = target.centerX;
            current.centerY = target.centerY;
            current.radius = target.radius;
        }
        // A radius at or within 0.0001 of the farthest-corner distance becomes the full-cover
        // marker. If that distance is 500, a radius of 499.99995 counts as full cover.
        if (target != null && target.radius + 0.0001f >= GeometryUtils.farthestCornerDistance(target.centerX, target.centerY, view.getWidth(), view.getHeight())) {
            ((app.reveal.RevealInfo) this.extra).radius = Float.MAX_VALUE;
        }
        // Invalidates the view so that the new target is drawn.
        view.invalidate();
    }

    // CameraX's quirk list, moved here unchanged from app.barcode.internal.LinkResolver (a library role
    // nothing in the tree calls).
    public static app.components.ComponentContainer buildCameraQuirks(CharacteristicsHolder characteristicsHolder) {
        ArrayList arrayList = new ArrayList();
        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL;
        Integer num = (Integer) characteristicsHolder.getCharacteristic(key);
        // Adds a quirk when the reported hardware level equals 2. A missing level adds nothing.
        if (num != null && num.intValue() == 2) {
            arrayList.add(new FirebaseComponent(characteristicsHolder));
        }
        Integer num2 = (Integer) characteristicsHolder.getCharacteristic(key);
        HashSet hashSet = DeviceQuirkList.models;
        String str = Build.DEVICE;
        Locale locale = Locale.US;
        // Device and model names are case-converted in Locale.US, so the match does not depend on
        // the device's language.
        if (hashSet.contains(str.toLowerCase(locale))) {
            arrayList.add(new DeviceQuirkList());
        }
        Integer num3 = (Integer) characteristicsHolder.getCharacteristic(key);
        if (num3 != null && num3.intValue() == 2) {
            arrayList.add(new CameraFacingQuirk(characteristicsHolder));
        }
        List<String> list2 = SamsungLensQuirkList.models;
        String str2 = Build.BRAND;
        // Requires a Samsung brand, a model on the list and a lens facing value equal to 1.
        if ("SAMSUNG".equals(str2.toUpperCase(locale)) && SamsungLensQuirkList.models.contains(Build.MODEL.toUpperCase(locale)) && ((Integer) characteristicsHolder.getCharacteristic(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
            arrayList.add(new SamsungLensQuirkList());
        }
        // Covers models whose upper-cased name starts with SM-N920, with the same brand and lens
        // facing checks.
        if ("SAMSUNG".equals(str2.toUpperCase(locale)) && Build.MODEL.toUpperCase(locale).startsWith("SM-N920") && ((Integer) characteristicsHolder.getCharacteristic(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
            arrayList.add(new SamsungN920Quirk());
        }
        // The container receives the quirks in the order they were added above.
        return new app.components.ComponentContainer(arrayList);
    }
}
