/*
 * Packs many small, unrelated callbacks into one class. Each constructor fixes type and fills
 * primary and secondary with that behaviour's objects, and each method casts those two fields back
 * to the types its case needs, so a method whose casts don't match the holder's contents throws a
 * ClassCastException. The camera cases build a metering session whose surface is released once its
 * termination future succeeds, map camera ids to info objects that share one state object, and
 * close a device when a pending capture session finishes. Other cases apply window insets to a
 * ViewPager's children, trim long stack traces, compute Reed-Solomon check words, load Kotlin
 * classes by id, and build and parse settings requests. The static header and metadata helpers use
 * no holder state.
 */
package app.util.camera;

import app.ui.actions.DashboardViewModel;
import app.ui.actions.ShelfRowAction;

import layout.InsetPadding;

import internal.ClassLoading;
import internal.KotlinClassReader;
import kotlin.text.CharsKt;
import internal.RfidCodec;
import app.barcode.internal.ViewUtils2;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.CompareSizesByArea;
import androidx.viewpager.widget.ViewPager;

import app.support.ValueUtils;
import camerautil.CameraExecutors;
import camerautil.CameraLog;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import app.tasks.CallbackAdapter;
import tasks.CompletedTask;
import tasks.CompletionListener;
import tasks.CompletionSource;
import kotlin.jvm.functions.Function1;
import app.trace.StackTraceTransformer;
import trimming.DefaultTrimStrategy;
import app.download.RatingCommentListener;
import app.download.ShelfRatingCallback;
import app.userswitch.LibraryCardListener;
import app.userswitch.UserSwitchSheet;
import cameracompat.CameraManagerApi29;
import cameracompat.CameraManagerBase;
import app.camera.CharacteristicsCache;
import app.camera.CharacteristicsHolder;
import camerainternal.CameraController;
import camerainternal.CameraIdInfo;
import camerainternal.CaptureSession;
import camerainternal.MeteringConfig;
import camerainternal.SharedCameraState;
import cameraregistry.CameraRegistryEntry;
import camerastate.CameraInitException;
import camerastate.CameraStateType;
import camerastate.CameraStateValue;
import startup.CameraSetup;
import app.text.StringUtils;
import app.text.UrlUtils;
import app.view.util.Severity;
import inject.InstanceProvider;
import futures.CallbackRunnable;
import futures.FutureListener;
import futures.FutureUtils;
import views.OwnerHandle;
import components.ComponentRef;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import loaders.SettingsCache;
import reedsolomon.GaloisField;
import reedsolomon.GaloisPoly;
import http.RequestFactory;
import network.IncludedLayouts;
import settings.SettingsRequest;
import rfid.FlowEvent;
import rfid.TagEncoding;
import rfid.TagIdentifiers;
import listeners.ClearListener;
import names.ClassIdentifier;
import metadata.MetadataVersion;
import reflection.ReflectedKotlinClass;
import httpclient.HttpResponse;
import crashlog.CrashLogger;
import fonts.TypefaceResult;
import errors.StatusException;

import com.selsanex.core.datamodels.LibraryTagFormat;
import com.selsanex.core.datamodels.RatingModel;
import com.selsanex.core.datamodels.ShelfRowItem;
import com.selsanex.database.entities.LibraryCard;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;
import com.selsanex.ui.viewhelpers.RatingCommentDialogFragment;
import com.google.android.gms.common.api.Status;

import viewcompat.InsetsListener;
import viewcompat.ViewCompatCache;
import viewcompat.WindowInsetsWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;

import org.json.JSONObject;

/**
 * Shared holder for many small callbacks; {@code type} selects which behaviour
 * the callback methods use and what {@code primary} and {@code secondary} hold.
 */
public final class TaggedHolder implements InsetsListener, InstanceProvider, LibraryCardListener, StackTraceTransformer, RatingCommentListener, CompletionListener, FutureListener {
    /**
     * Set once by the constructor. The switch methods branch on it; most other methods ignore it
     * and assume the holder was built for their case.
     */
    public final int type;
    /**
     * Untyped and mutable; their contents depend on type, e.g. two Rects for type 2, or a scratch
     * Rect in primary and a ViewPager in secondary for type 7.
     */
    public Object primary;
    public Object secondary;

    /**
     * General form for types whose two objects come from the caller. For example, type 27 is built
     * here with a Surface and its SurfaceTexture, which onSuccess later releases. The boolean is
     * ignored.
     */
    public TaggedHolder(int type, Object primary, Object secondary, boolean unused) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Type 19: the component goes in primary and the owner in secondary; the int is ignored.
     */
    public TaggedHolder(OwnerHandle owner, ComponentRef component, int unused) {
        this.type = 19;
        this.secondary = owner;
        this.primary = component;
    }

    /**
     * Type 6: the function plus a map that starts empty; a ConcurrentHashMap lets several threads
     * read and write it without outside locking.
     */
    public TaggedHolder(Function1 unaryFunction) {
        this.type = 6;
        this.primary = unaryFunction;
        this.secondary = new ConcurrentHashMap<>();
    }

    /**
     * Same fields as the four-argument form, but with secondary first and the type in the middle,
     * so the argument order matters at call sites.
     */
    public TaggedHolder(Object secondary, int type, Object primary) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Type 13 leaves both fields null.
     */
    public TaggedHolder(boolean unused) {
        this.type = 13;
    }

    /**
     * Type 15 keeps the key in secondary and the lazy value in primary; the settings cache
     * argument is not stored.
     */
    public TaggedHolder(String key, Lazy lazyValue, SettingsCache settingsCache) {
        this.type = 15;
        this.secondary = key;
        this.primary = lazyValue;
    }

    /**
     * Fills both fields according to the type passed in; any type not listed gets two
     * AtomicIntegers starting at 0.
     */
    public TaggedHolder(int type) {
        this.type = type;
        switch (type) {
            case 2:
                this.primary = new Rect();
                this.secondary = new Rect();
                return;
            case 13:
                return;
            case 18:
                // Weak keys let an entry go once its key is no longer strongly reachable.
                // synchronizedMap guards single calls, and resolveAll locks the same wrappers
                // while it copies them, as iteration over such maps requires.
                this.primary = Collections.synchronizedMap(new WeakHashMap<>());
                this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            default:
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                return;
        }
    }

    /**
     * Type 11: transform tries the transformers in array order, and the default trim strategy is
     * the last resort for traces that are still too long.
     */
    public TaggedHolder(StackTraceTransformer[] transformers) {
        this.type = 11;
        this.primary = transformers;
        this.secondary = new DefaultTrimStrategy();
    }

    /**
     * Type 22: findKotlinClass loads classes through this loader.
     */
    public TaggedHolder(ClassLoader classLoader) {
        this.type = 22;
        this.primary = classLoader;
        this.secondary = new SettingsCache(0);
    }

    /**
     * Type 21: generators.get(k) is the generator polynomial of degree k. The list starts with the
     * constant polynomial 1 (degree 0), and correctErrors appends higher degrees as they are
     * needed.
     */
    public TaggedHolder(GaloisField field) {
        this.type = 21;
        this.primary = field;
        ArrayList generators = new ArrayList<>();
        this.secondary = generators;
        generators.add(new GaloisPoly(field, new int[]{1}));
    }

    /**
     * Type 29: getClass() throws a NullPointerException here when the session is null, before any
     * field is set.
     */
    public TaggedHolder(CameraCaptureSession cameraCaptureSession, ViewUtils2 viewUtils2) {
        this.type = 29;
        cameraCaptureSession.getClass();
        this.primary = cameraCaptureSession;
        this.secondary = viewUtils2;
    }

    /**
     * Type 26: the registry entry goes in primary and a live data of camera states in secondary.
     */
    public TaggedHolder(CameraRegistryEntry registryEntry) {
        this.type = 26;
        this.primary = registryEntry;
        androidx.lifecycle.MutableLiveData stateData = new androidx.lifecycle.MutableLiveData();
        this.secondary = stateData;
        CameraStateType closed = CameraStateType.CLOSED;
        stateData.k(new CameraStateValue(closed, null));
    }

    /**
     * Builds a repeating metering session on an offscreen SurfaceTexture. The smallest output size
     * for format 34 is chosen by the CompareSizesByArea comparator. If the stream map or the size
     * list is missing, the size is 0x0 and a warning is logged.
     */
    public TaggedHolder(CharacteristicsHolder characteristicsHolder) {
        this.type = 28;
        MeteringConfig meteringConfig = new MeteringConfig();
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) characteristicsHolder.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size size;
        if (streamConfigurationMap == null) {
            CameraLog.warn("MeteringRepeating", "Can not retrieve SCALER_STREAM_CONFIGURATION_MAP.", null);
            size = new Size(0, 0);
        } else {
            Size[] outputSizes = streamConfigurationMap.getOutputSizes(34);
            if (outputSizes == null) {
                CameraLog.warn("MeteringRepeating", "Can not get output size list.", null);
                size = new Size(0, 0);
            } else {
                // Picks the size with the fewest pixels. For example, between 640x480 (307,200
                // pixels) and 320x240 (76,800 pixels), 320x240 is chosen.
                size = Collections.min(Arrays.asList(outputSizes), new CompareSizesByArea());
            }
        }
        CameraLog.debug("MeteringRepeating", "MerteringSession SurfaceTexture size: " + size, null);
        // The buffer size is set on the texture before the Surface is created from it.
        surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        Surface surface = new Surface(surfaceTexture);
        SessionConfig.Builder sessionBuilder = SessionConfig.Builder.createFrom(meteringConfig);
        sessionBuilder.setTemplateType(1);
        androidx.camera.core.impl.DeferrableSurface deferrableSurface = new androidx.camera.core.impl.ImmediateSurface(surface);
        this.primary = deferrableSurface;
        // A type 27 holder listens on the surface's termination future. Its onSuccess default
        // branch releases the Surface and then the SurfaceTexture, so both stay alive as long as
        // the deferrable surface. The direct executor runs that callback on whichever thread
        // completes the future.
        FutureUtils.addCallback(FutureUtils.nonCancelling(deferrableSurface.getTerminationFuture()), new TaggedHolder(27, surface, surfaceTexture, false), CameraExecutors.directExecutor());
        androidx.camera.core.impl.ImmediateSurface meteringSurface = (androidx.camera.core.impl.ImmediateSurface) this.primary;
        sessionBuilder.addSurface(meteringSurface);
        // primary keeps the metering surface and secondary keeps the built session config holding
        // it.
        this.secondary = sessionBuilder.build();
    }

    /**
     * Type 25: primary maps each camera id to its info object, and all of them share the one
     * SharedCameraState in secondary. When cameraManager is not already a CharacteristicsCache,
     * CameraSetup.prepare runs first, and a new cache wraps a camera manager picked by whether the
     * SDK level is 29 or higher.
     */
    public TaggedHolder(Context context, Object cameraManager, LinkedHashSet cameraIds) throws CameraInitException {
        this.type = 25;
        SharedCameraState sharedState = new SharedCameraState();
        this.primary = new HashMap<>();
        this.secondary = sharedState;
        CharacteristicsCache characteristicsCache;
        if (cameraManager instanceof CharacteristicsCache) {
            characteristicsCache = (CharacteristicsCache) cameraManager;
        } else {
            CameraSetup.prepare();
            characteristicsCache = new CharacteristicsCache(Build.VERSION.SDK_INT >= 29 ? new CameraManagerApi29(context, null) : new CameraManagerBase(context, null));
        }
        // getClass() makes a null context fail here, before any info object is created.
        context.getClass();
        // The set holds each id once, so each id gets exactly one info object and no map entry is
        // overwritten.
        for (String cameraId : (LinkedHashSet<String>) cameraIds) {
            CameraIdInfo cameraIdInfo = new CameraIdInfo(context, cameraId, characteristicsCache, (SharedCameraState) this.secondary);
            ((HashMap) this.primary).put(cameraId, cameraIdInfo);
        }
    }

    /**
     * Type 10: a null url throws before any field is set. parseSettingsResponse later names this
     * url in its log lines.
     */
    public TaggedHolder(String url, RequestFactory requestFactory) {
        this.type = 10;
        if (url == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        this.secondary = requestFactory;
        this.primary = url;
    }

    /**
     * Type 16: the given list goes in primary and Kotlin's shared empty list in secondary.
     */
    public TaggedHolder(List list) {
        this.type = 16;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.primary = list;
        this.secondary = emptyList;
    }

    /**
     * The input is only checked for null and is not stored; primary keeps the matcher and
     * secondary stays null.
     */
    public TaggedHolder(Matcher matcher, CharSequence charSequence) {
        this.type = 14;
        Intrinsics.checkNotNullParameter(charSequence, "input");
        this.primary = matcher;
    }

    /**
     * Type 7: primary is the scratch Rect that the default branch of onApplyInsets reuses on each
     * call.
     */
    public TaggedHolder(ViewPager viewPager) {
        this.type = 7;
        this.secondary = viewPager;
        this.primary = new Rect();
    }

    /**
     * Every header goes through putHeader, so a null field in the settings request simply leaves
     * that header out. The install-id provider must be an InstallIdProvider, or the cast throws a
     * ClassCastException.
     */
    public static void addCrashlyticsHeaders(IncludedLayouts request, SettingsRequest settingsRequest) {
        putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", settingsRequest.googleAppId);
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "19.1.0");
        putHeader(request, "Accept", "application/json");
        putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", settingsRequest.deviceModel);
        putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", settingsRequest.osBuildVersion);
        putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", settingsRequest.osDisplayVersion);
        putHeader(request, "X-CRASHLYTICS-INSTALLATION-ID", ((InstallIdProvider) settingsRequest.installIdProvider).getIds().installId);
    }

    /**
     * Null values are skipped. A second put with the same name replaces the earlier value, because
     * headers is a HashMap.
     */
    public static void putHeader(IncludedLayouts request, String name, String value) {
        if (value != null) {
            ((HashMap) request.headers).put(name, value);
        }
    }

    /**
     * source is written as a decimal string. The instance entry is added only when the id is
     * neither null nor empty (TextUtils.isEmpty treats both alike). The two version entries are
     * stored even when null, since HashMap allows null values.
     */
    public static HashMap buildReportMetadata(SettingsRequest settingsRequest) {
        HashMap map = new HashMap<>();
        map.put("build_version", settingsRequest.buildVersion);
        map.put("display_version", settingsRequest.displayVersion);
        map.put("source", Integer.toString(settingsRequest.source));
        String instanceId = settingsRequest.instanceId;
        if (!TextUtils.isEmpty(instanceId)) {
            map.put("instance", instanceId);
        }
        return map;
    }

    private final void ignoreFailure(Throwable throwable) {
    }

    /**
     * Type 3 hands the stored listener a fresh copy of the initial padding, so the listener can
     * change the copy without touching the values kept in secondary. Every other type takes the
     * ViewPager path.
     */
    @Override
    public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        switch (this.type) {
            case 3:
                InsetPadding padding = new InsetPadding();
                InsetPadding initialPadding = (InsetPadding) this.secondary;
                padding.start = initialPadding.start;
                padding.top = initialPadding.top;
                padding.end = initialPadding.end;
                padding.bottom = initialPadding.bottom;
                return ((com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener) this.primary).onApplyWindowInsets(view, insets, padding);
            default:
                // The pager applies the insets to itself first. If it consumed them, they are
                // returned as they are.
                WindowInsetsWrapper appliedInsets = ViewCompatCache.applyInsets(view, insets);
                if (!appliedInsets.impl.isConsumed()) {
                    Rect rect = (Rect) this.primary;
                    rect.left = appliedInsets.getLeft();
                    rect.top = appliedInsets.getTop();
                    rect.right = appliedInsets.getRight();
                    rect.bottom = appliedInsets.getBottom();
                    ViewPager viewPager = (ViewPager) this.secondary;
                    int childCount = viewPager.getChildCount();
                    // Afterwards, rect holds the per-side minimum of the pager's insets and of
                    // what each child returned, and that much is taken off the result. For
                    // example, top 24 with children returning 24 and 0 gives rect.top 0, so the
                    // result keeps top 24; if both children return 24, the result's top becomes 0.
                    // With no children, all insets are removed.
                    for (int index = 0; index < childCount; index++) {
                        WindowInsetsWrapper childInsets = ViewCompatCache.dispatchInsets(viewPager.getChildAt(index), appliedInsets);
                        rect.left = Math.min(childInsets.getLeft(), rect.left);
                        rect.top = Math.min(childInsets.getTop(), rect.top);
                        rect.right = Math.min(childInsets.getRight(), rect.right);
                        rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
                    }
                    appliedInsets = appliedInsets.inset(rect.left, rect.top, rect.right, rect.bottom);
                }
                return appliedInsets;
        }
    }

    /**
     * Type 24 ignores failures. Every other type turns a failure into an IllegalStateException
     * that carries the cause.
     */
    @Override
    public void onFailure(Throwable throwable) {
        switch (this.type) {
            case 24:
                return;
            default:
                throw new IllegalStateException("Future should never fail. Did it get completed by GC?", throwable);
        }
    }

    /**
     * A null context from the first provider becomes a NullPointerException, following the
     * non-null rule of provider methods. The second provider is only asked after that check
     * passes.
     */
    @Override
    public Object get() {
        Context context = ((com.google.android.play.core.appupdate.zzk) (InstanceProvider) this.primary).zzb();
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        Object updateManager = ((InstanceProvider) this.secondary).get();
        return new com.google.android.play.core.appupdate.zzr(context, (com.google.android.play.core.appupdate.zzt) updateManager);
    }

    /**
     * Removes the finished source, held in primary, from the map in the other holder's secondary
     * field. After that, a later resolveAll on that holder no longer reaches it.
     */
    @Override
    public void onComplete(CompletedTask task) {
        ((Map) ((TaggedHolder) this.secondary).secondary).remove((CompletionSource) this.primary);
    }

    /**
     * Type 24: the finished session leaves the controller's pending set, and the device may then
     * be closed. Every other type takes the type 27 path, releasing the Surface and then its
     * SurfaceTexture.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.type) {
            case 24:
                ((CameraController) this.secondary).pendingSessions.remove((CaptureSession) this.primary);
                // The device is closed only in CLOSING or RELEASING, or in REOPENING with a
                // nonzero errorCode, and only when canCloseDevice allows it.
                switch (((CameraController) this.secondary).state) {
                    case REOPENING:
                        if (((CameraController) this.secondary).errorCode == 0) {
                            break;
                        }
                        // With a pending error, reopening closes the device like closing does.
                    case CLOSING:
                    case RELEASING:
                        if (((CameraController) this.secondary).canCloseDevice()) {
                            CameraDevice cameraDevice = ((CameraController) this.secondary).cameraDevice;
                            if (cameraDevice != null) {
                                // The reference is cleared after closing, so the next check sees
                                // no device and does not close it a second time.
                                cameraDevice.close();
                                ((CameraController) this.secondary).cameraDevice = null;
                            }
                        }
                        break;
                    default:
                        break;
                }
                return;
            default:
                ((Surface) this.primary).release();
                ((SurfaceTexture) this.secondary).release();
                return;
        }
    }

    @Override
    public StackTraceElement[] transform(StackTraceElement[] stackTrace) {
        // Traces of 1024 frames or fewer are returned unchanged.
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }
        StackTraceTransformer[] transformers = (StackTraceTransformer[]) this.primary;
        int length = transformers.length;
        StackTraceElement[] trimmed = stackTrace;
        // Transformers run in array order until a result has 1024 frames or fewer. With an empty
        // array, or when none of them gets the trace that short, the default trim strategy cuts
        // the last result.
        for (int index = 0; index < length; index++) {
            StackTraceTransformer transformer = transformers[index];
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = transformer.transform(stackTrace);
        }
        return trimmed.length > 1024 ? ((DefaultTrimStrategy) this.secondary).trim(trimmed) : trimmed;
    }

    public void onResult(TypefaceResult result) {
        int resultCode = result.resultCode;
        Handler handler = (Handler) this.secondary;
        CallbackAdapter callbackAdapter = (CallbackAdapter) this.primary;
        // Both outcomes are posted to the handler, so the callback runs on the handler's thread.
        // Code 0 passes the typeface on; any other code is posted with the code instead.
        if (resultCode == 0) {
            handler.post(new CallbackRunnable(callbackAdapter, 20, result.typeface));
        } else {
            handler.post(new androidx.emoji2.text.h_2(resultCode, 3, callbackAdapter));
        }
    }

    public void resolveAll(boolean force, Status status) {
        HashMap map;
        // Each map is copied while holding the lock of its synchronized wrapper, so the loops
        // below read stable snapshots even while other threads add or remove entries, for example
        // through onComplete.
        synchronized ((Map) this.primary) {
            map = new HashMap<>((Map) this.primary);
        }
        HashMap map2;
        synchronized ((Map) this.secondary) {
            map2 = new HashMap<>((Map) this.secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (force || (Boolean) entry.getValue()) {
                ValueUtils.requireNull(entry.getKey());
                throw null;
            }
        }
        // Every source whose flag is true gets a StatusException built from the status, and every
        // source gets one when force is set. trySetError is used because a source may already have
        // completed.
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            if (!force && !(Boolean) entry2.getValue()) {
                continue;
            }
            ((CompletionSource) entry2.getKey()).trySetError(new StatusException(status));
        }
    }

    /** Writes the Reed-Solomon error correction bytes into the last ecBytes entries of data. */
    public void correctErrors(int[] data, int ecBytes) {
        // Both parts must be present. For example, a data length of 26 with ecBytes 10 leaves 16
        // data words, while ecBytes 26 would leave none and throw.
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataBytes = data.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        ArrayList generators = (ArrayList) this.secondary;
        int size = generators.size();
        GaloisField field = (GaloisField) this.primary;
        // Missing generators are built one degree at a time: degree k is the degree k-1 generator
        // times (x + expTable[k-1+generatorBase]), since subtraction is XOR in this field. For
        // example, with generatorBase 0 the degree 1 generator is x + 1. After the loop the list
        // has ecBytes+1 entries, so get(ecBytes) exists.
        if (ecBytes >= size) {
            GaloisPoly lastGenerator = (GaloisPoly) generators.get(generators.size() - 1);
            for (int degree = generators.size(); degree <= ecBytes; degree++) {
                int[] factor = new int[2];
                factor[0] = 1;
                int exponent = degree - 1 + field.generatorBase;
                factor[1] = field.expTable[exponent];
                if (factor[0] == 0) {
                    int firstNonZero;
                    for (firstNonZero = 1; firstNonZero < 2 && factor[firstNonZero] == 0; firstNonZero++) {}
                    if (firstNonZero == 2) {
                        factor = new int[]{0};
                    } else {
                        int remaining = 2 - firstNonZero;
                        int[] trimmed = new int[remaining];
                        System.arraycopy(factor, firstNonZero, trimmed, 0, remaining);
                        factor = trimmed;
                    }
                }
                lastGenerator.getClass();
                GaloisField generatorField = lastGenerator.field;
                if (!generatorField.equals(field)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                // Polynomial product with the highest-degree coefficient first: each pair of
                // coefficients is multiplied in the field and XOR-ed into the slot for the sum of
                // their positions. A zero operand gives the field's zero polynomial instead.
                if (!lastGenerator.isZero() && factor[0] != 0) {
                    int[] generatorCoefficients = lastGenerator.coefficients;
                    int generatorLength = generatorCoefficients.length;
                    int factorLength = factor.length;
                    int[] product = new int[generatorLength + factorLength - 1];
                    for (int outer = 0; outer < generatorLength; outer++) {
                        int coefficient = generatorCoefficients[outer];
                        for (int inner = 0; inner < factorLength; inner++) {
                            product[outer + inner] ^= generatorField.multiply(coefficient, factor[inner]);
                        }
                    }
                    lastGenerator = new GaloisPoly(generatorField, product);
                } else {
                    lastGenerator = generatorField.zero;
                }
                generators.add(lastGenerator);
            }
        }
        // The generator whose degree equals the number of check words.
        GaloisPoly generator = (GaloisPoly) generators.get(ecBytes);
        int[] info = new int[dataBytes];
        System.arraycopy(data, 0, info, 0, dataBytes);
        if (dataBytes == 0) {
            throw new IllegalArgumentException();
        }
        // Leading zero words are stripped so the polynomial's degree is correct. For example, [0,
        // 0, 5, 7] becomes [5, 7], and an all-zero block becomes [0].
        if (dataBytes > 1 && info[0] == 0) {
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < dataBytes && info[firstNonZero] == 0; firstNonZero++) {}
            if (firstNonZero == dataBytes) {
                info = new int[]{0};
            } else {
                int remaining = dataBytes - firstNonZero;
                int[] trimmed = new int[remaining];
                System.arraycopy(info, firstNonZero, trimmed, 0, remaining);
                info = trimmed;
            }
        }
        if (ecBytes < 0) {
            throw new IllegalArgumentException();
        }
        int infoLength = info.length;
        // This is the data times x^ecBytes: its coefficients followed by ecBytes zero slots, so
        // the remainder of the division gives exactly the check words.
        int[] shifted = new int[infoLength + ecBytes];
        for (int index = 0; index < infoLength; index++) {
            shifted[index] = field.multiply(info[index], 1);
        }
        GaloisPoly remainder = new GaloisPoly(field, shifted);
        if (!field.equals(generator.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (generator.isZero()) {
            throw new IllegalArgumentException("Divide by 0");
        }
        int generatorDegree = generator.getDegree();
        int[] generatorCoefficients = generator.coefficients;
        int leadingTerm = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
        if (leadingTerm == 0) {
            throw new ArithmeticException();
        }
        // The inverse of the generator's leading coefficient comes from the log tables as
        // expTable[size - 1 - log(lead)]. A monic generator (lead 1, log 0) gives
        // expTable[size-1], which is 1.
        int leadingLog = field.logTable[leadingTerm];
        int inverseIndex = field.size - leadingLog - 1;
        int inverseLeading = field.expTable[inverseIndex];
        GaloisPoly quotient;
        GaloisPoly zero = quotient = field.zero;
        GaloisPoly term;
        // Long division: each pass scales the generator so its leading term matches the
        // remainder's, shifts it by the degree difference, and XORs it in, which cancels the
        // remainder's top term. The loop stops once the remainder's degree falls below ecBytes or
        // the remainder is zero. The quotient is built as well, but only the remainder is used.
        for (; remainder.getDegree() >= generator.getDegree() && !remainder.isZero(); remainder = remainder.add(term)) {
            int degreeDifference = remainder.getDegree() - generator.getDegree();
            int remainderDegree = remainder.getDegree();
            int[] remainderCoefficients = remainder.coefficients;
            int scale = field.multiply(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverseLeading);
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            GaloisField termField = generator.field;
            if (scale == 0) {
                term = termField.zero;
            } else {
                int generatorLength = generatorCoefficients.length;
                int[] scaled = new int[generatorLength + degreeDifference];
                for (int index = 0; index < generatorLength; index++) {
                    scaled[index] = termField.multiply(generatorCoefficients[index], scale);
                }
                term = new GaloisPoly(termField, scaled);
            }
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            GaloisPoly monomial;
            if (scale == 0) {
                monomial = zero;
            } else {
                degreeDifference++;
                int[] monomialCoefficients = new int[degreeDifference];
                monomialCoefficients[0] = scale;
                monomial = new GaloisPoly(field, monomialCoefficients);
            }
            quotient = quotient.add(monomial);
        }
        // The remainder has fewer than ecBytes coefficients when its top terms are zero, so it is
        // right-aligned with zeros in front. For example, with ecBytes 10 and 9 coefficients,
        // data[dataBytes] becomes 0 and the 9 words start at dataBytes+1.
        int[] ecCoefficients = (new GaloisPoly[]{quotient, remainder})[1].coefficients;
        int padding = ecBytes - ecCoefficients.length;
        for (int index = 0; index < padding; index++) {
            data[dataBytes + index] = 0;
        }
        System.arraycopy(ecCoefficients, 0, data, dataBytes + padding, ecCoefficients.length);
    }

    /**
     * Nested class names are joined with '$' and prefixed with the package name unless the package
     * is the root one. For example, relative name Outer.Inner in package a.b loads
     * a.b.Outer$Inner. Returns null when the class can't be loaded or the reader gives null for
     * it.
     */
    public ClearListener findKotlinClass(ClassIdentifier classId, MetadataVersion metadataVersion) {
        ReflectedKotlinClass kotlinClass;
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(metadataVersion, "jvmMetadataVersion");
        String className = StringUtils.replace(classId.getRelativeClassName().asString(), '.', '$');
        if (!classId.getPackageName().isRoot()) {
            className = classId.getPackageName() + "." + className;
        }
        Class clazz = ClassLoading.tryLoadClass((ClassLoader) this.primary, className);
        return (clazz == null || (kotlinClass = KotlinClassReader.create(clazz)) == null) ? null : new ClearListener(10, kotlinClass);
    }

    public TagBundle getConfig() {
        return (TagBundle) this.primary;
    }

    /**
     * Picking the card that is already the default does nothing. Otherwise the sheet is dismissed
     * first, and then the checkout view model is given the new card.
     */
    @Override
    public void onCardSelected(LibraryCard selectedCard) {
        if (!selectedCard.isDefault) {
            ((UserSwitchSheet) this.primary).dismissSheet();
            ((CheckoutFragment) this.secondary).getCheckoutViewModel().selectLibraryCard(selectedCard);
        }
    }

    public long getSensorTimestamp() {
        // Returns -1 when the capture result has no sensor timestamp.
        Long timestamp = ((CaptureResult) this.secondary).get(CaptureResult.SENSOR_TIMESTAMP);
        return timestamp != null ? timestamp.longValue() : -1L;
    }

    public JSONObject parseSettingsResponse(HttpResponse response) {
        int code = response.code;
        CrashLogger logger = CrashLogger.instance;
        logger.debug("Settings response code was: " + code);
        String url = (String) this.primary;
        // Only codes 200 to 203 have their body parsed. A body that fails to parse is logged
        // together with the url and the raw body, and yields null.
        if (code == 200 || code == 201 || code == 202 || code == 203) {
            String body = (String) response.body;
            try {
                return new JSONObject(body);
            } catch (Exception e) {
                logger.error("Failed to parse settings JSON from " + url, e);
                logger.error("Settings response " + body, null);
                return null;
            }
        }
        // Every other code is logged through Log.e only when the logger allows level 6. It also
        // yields null, so callers get the same null for a bad status as for an unparsable body.
        String failure = "Settings request failed; (status: " + code + ") from " + url;
        if (logger.isLoggable(6)) {
            Log.e("FirebaseCrashlytics", failure, null);
        }
        return null;
    }

}
