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
    public final int type;
    public Object primary;
    public Object secondary;

    public TaggedHolder(int type, Object primary, Object secondary, boolean unused) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TaggedHolder(OwnerHandle owner, ComponentRef component, int unused) {
        this.type = 19;
        this.secondary = owner;
        this.primary = component;
    }

    public TaggedHolder(Function1 unaryFunction) {
        this.type = 6;
        this.primary = unaryFunction;
        this.secondary = new ConcurrentHashMap<>();
    }

    public TaggedHolder(Object secondary, int type, Object primary) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    public TaggedHolder(boolean unused) {
        this.type = 13;
    }

    public TaggedHolder(String key, Lazy lazyValue, SettingsCache settingsCache) {
        this.type = 15;
        this.secondary = key;
        this.primary = lazyValue;
    }

    /**
     * Types 2 and 18 get their own containers, and type 13 leaves both fields null. Every other
     * type gets a pair of AtomicInteger counters.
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
                // These are weak-keyed, so entries disappear once their key is no longer
                // reachable. They are wrapped as synchronized maps because callbacks may reach
                // them from other threads.
                this.primary = Collections.synchronizedMap(new WeakHashMap<>());
                this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            default:
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                return;
        }
    }

    public TaggedHolder(StackTraceTransformer[] transformers) {
        this.type = 11;
        this.primary = transformers;
        this.secondary = new DefaultTrimStrategy();
    }

    public TaggedHolder(ClassLoader classLoader) {
        this.type = 22;
        this.primary = classLoader;
        this.secondary = new SettingsCache(0);
    }

    /**
     * The generator cache is seeded with the constant polynomial 1, which is the degree-0
     * generator that correctErrors builds on.
     */
    public TaggedHolder(GaloisField field) {
        this.type = 21;
        this.primary = field;
        ArrayList generators = new ArrayList<>();
        this.secondary = generators;
        generators.add(new GaloisPoly(field, new int[]{1}));
    }

    public TaggedHolder(CameraCaptureSession cameraCaptureSession, ViewUtils2 viewUtils2) {
        this.type = 29;
        cameraCaptureSession.getClass();
        this.primary = cameraCaptureSession;
        this.secondary = viewUtils2;
    }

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
                size = Collections.min(Arrays.asList(outputSizes), new CompareSizesByArea());
            }
        }
        CameraLog.debug("MeteringRepeating", "MerteringSession SurfaceTexture size: " + size, null);
        surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        Surface surface = new Surface(surfaceTexture);
        SessionConfig.Builder sessionBuilder = SessionConfig.Builder.createFrom(meteringConfig);
        // The capture config template is set to 1 before the metering surface is attached to both
        // the session and the capture config.
        sessionBuilder.setTemplateType(1);
        androidx.camera.core.impl.DeferrableSurface deferrableSurface = new androidx.camera.core.impl.ImmediateSurface(surface);
        this.primary = deferrableSurface;
        // The surface and its texture are released through the type 27 callback when the
        // deferrable surface's future succeeds. The callback runs directly on the completing
        // thread.
        FutureUtils.addCallback(FutureUtils.nonCancelling(deferrableSurface.getTerminationFuture()), new TaggedHolder(27, surface, surfaceTexture, false), CameraExecutors.directExecutor());
        androidx.camera.core.impl.ImmediateSurface meteringSurface = (androidx.camera.core.impl.ImmediateSurface) this.primary;
        sessionBuilder.addSurface(meteringSurface);
        this.secondary = sessionBuilder.build();
    }

    /**
     * Camera ids are walked in the set's insertion order, and every CameraIdInfo shares one
     * SharedCameraState. An existing CharacteristicsCache passed as the manager is reused.
     * Otherwise one is built over the API 29 or the base camera manager, depending on the SDK
     * level.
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
        context.getClass();
        for (String cameraId : (LinkedHashSet<String>) cameraIds) {
            CameraIdInfo cameraIdInfo = new CameraIdInfo(context, cameraId, characteristicsCache, (SharedCameraState) this.secondary);
            ((HashMap) this.primary).put(cameraId, cameraIdInfo);
        }
    }

    public TaggedHolder(String url, RequestFactory requestFactory) {
        this.type = 10;
        // A null url is rejected up front, so primary always holds a url for type 10.
        if (url == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        this.secondary = requestFactory;
        this.primary = url;
    }

    public TaggedHolder(List list) {
        this.type = 16;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.primary = list;
        this.secondary = emptyList;
    }

    public TaggedHolder(Matcher matcher, CharSequence charSequence) {
        this.type = 14;
        Intrinsics.checkNotNullParameter(charSequence, "input");
        this.primary = matcher;
    }

    public TaggedHolder(ViewPager viewPager) {
        this.type = 7;
        this.secondary = viewPager;
        this.primary = new Rect();
    }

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
     * A null value leaves the header out entirely, rather than sending it empty.
     */
    public static void putHeader(IncludedLayouts request, String name, String value) {
        if (value != null) {
            ((HashMap) request.headers).put(name, value);
        }
    }

    public static HashMap buildReportMetadata(SettingsRequest settingsRequest) {
        HashMap map = new HashMap<>();
        map.put("build_version", settingsRequest.buildVersion);
        map.put("display_version", settingsRequest.displayVersion);
        map.put("source", Integer.toString(settingsRequest.source));
        String instanceId = settingsRequest.instanceId;
        // The instance key is added only when the id is non-empty.
        if (!TextUtils.isEmpty(instanceId)) {
            map.put("instance", instanceId);
        }
        return map;
    }

    private final void ignoreFailure(Throwable throwable) {
    }

    @Override
    public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        // In the default branch, insets that are already consumed are returned unchanged.
        // Otherwise the insets go to every page, and rect ends as the smallest amount each side
        // any child left unconsumed. Only that amount is removed. For example, if the parent top
        // is 24 and the children return 24 and 0, the top becomes 0 and nothing is removed there.
        switch (this.type) {
            case 3:
                // The stored initial padding is copied, so the callee gets its own object and the
                // saved values stay as they were.
                InsetPadding padding = new InsetPadding();
                InsetPadding initialPadding = (InsetPadding) this.secondary;
                padding.start = initialPadding.start;
                padding.top = initialPadding.top;
                padding.end = initialPadding.end;
                padding.bottom = initialPadding.bottom;
                return ((com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener) this.primary).onApplyWindowInsets(view, insets, padding);
            default:
                WindowInsetsWrapper appliedInsets = ViewCompatCache.applyInsets(view, insets);
                if (!appliedInsets.impl.isConsumed()) {
                    Rect rect = (Rect) this.primary;
                    rect.left = appliedInsets.getLeft();
                    rect.top = appliedInsets.getTop();
                    rect.right = appliedInsets.getRight();
                    rect.bottom = appliedInsets.getBottom();
                    ViewPager viewPager = (ViewPager) this.secondary;
                    int childCount = viewPager.getChildCount();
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

    @Override
    public void onFailure(Throwable throwable) {
        switch (this.type) {
            case 24:
                return;
            default:
                // Only type 24 tolerates failure. Every other future this holder listens to is
                // expected to succeed, so a failure is treated as an illegal state.
                throw new IllegalStateException("Future should never fail. Did it get completed by GC?", throwable);
        }
    }

    @Override
    public Object get() {
        Context context = ((com.google.android.play.core.appupdate.zzk) (InstanceProvider) this.primary).zzb();
        // The provided context must not be null, because the result is declared non-nullable.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        Object updateManager = ((InstanceProvider) this.secondary).get();
        return new com.google.android.play.core.appupdate.zzr(context, (com.google.android.play.core.appupdate.zzt) updateManager);
    }

    @Override
    public void onComplete(CompletedTask task) {
        ((Map) ((TaggedHolder) this.secondary).secondary).remove((CompletionSource) this.primary);
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.type) {
            case 24:
                ((CameraController) this.secondary).pendingSessions.remove((CaptureSession) this.primary);
                // This only runs once the session has left the pending set. With a REOPENING state
                // and no error code, the device stays open.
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
                                // The field is cleared after closing, so a later callback does not
                                // close the same device again.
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
        // Traces of up to 1024 frames pass through untouched. Longer ones go through the
        // transformers in order until one is short enough. If all of them fail to shorten it
        // enough, the default trim strategy is applied.
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }
        StackTraceTransformer[] transformers = (StackTraceTransformer[]) this.primary;
        int length = transformers.length;
        StackTraceElement[] trimmed = stackTrace;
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
        // Result code 0 means the typeface loaded. Any other code is passed on as a failure. Both
        // are posted to the handler rather than run inline.
        if (resultCode == 0) {
            handler.post(new CallbackRunnable(callbackAdapter, 20, result.typeface));
        } else {
            handler.post(new androidx.emoji2.text.h_2(resultCode, 3, callbackAdapter));
        }
    }

    /**
     * Both maps are copied while their own lock is held. The iteration and the calls that complete
     * the sources then run without holding either lock. Only entries whose value is true are acted
     * on, unless force is set.
     */
    public void resolveAll(boolean force, Status status) {
        HashMap map;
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
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            if (!force && !(Boolean) entry2.getValue()) {
                continue;
            }
            ((CompletionSource) entry2.getKey()).trySetError(new StatusException(status));
        }
    }

    /** Stores the tag bytes after the first as hex codes and as 8-bit binary strings. */
    public void convertToHexBinaries(byte[] tagBytes) {
        ArrayList hexList = new ArrayList<>();
        int length = tagBytes.length;
        for (int index = 0; index < length; index++) {
            hexList.add(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(tagBytes[index])}, 1)));
        }
        List hexCodes = hexList.subList(1, tagBytes.length);
        this.primary = hexCodes;
        if (hexCodes == null) {
            Intrinsics.throwUninitializedProperty("hexCodes");
            throw null;
        }
        ArrayList binaries = new ArrayList<>();
        Iterator iterator = ((Iterable) hexCodes).iterator();
        while (iterator.hasNext()) {
            Object[] formatArgs = new Object[1];
            String hexCode = (String) iterator.next();
            CharsKt.checkRadix(16);
            formatArgs[0] = Integer.toBinaryString(Integer.parseInt(hexCode, 16));
            binaries.add(StringUtils.replace(String.format("%8s", Arrays.copyOf(formatArgs, 1)), ' ', '0'));
        }
        this.secondary = binaries;
    }

    /** Writes the Reed-Solomon error correction bytes into the last ecBytes entries of data. */
    public void correctErrors(int[] data, int ecBytes) {
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataBytes = data.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        // Entry i of this list is the generator polynomial of degree i. The list starts with the
        // constant 1 from the constructor and is only ever extended, so later calls with the same
        // or a smaller ecBytes reuse the cached generators.
        ArrayList generators = (ArrayList) this.secondary;
        int size = generators.size();
        GaloisField field = (GaloisField) this.primary;
        if (ecBytes >= size) {
            GaloisPoly lastGenerator = (GaloisPoly) generators.get(generators.size() - 1);
            // This extends the cache one degree at a time up to ecBytes. Each step multiplies the
            // last generator by (x + alpha^(degree - 1 + generatorBase)). For example, with a size
            // of 1 and ecBytes = 10, degrees 1 to 10 are built and appended in order.
            for (int degree = generators.size(); degree <= ecBytes; degree++) {
                int[] factor = new int[2];
                factor[0] = 1;
                // The root for this degree is taken from the field's exponent table, offset by the
                // field's generator base.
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
                if (!lastGenerator.isZero() && factor[0] != 0) {
                    int[] generatorCoefficients = lastGenerator.coefficients;
                    int generatorLength = generatorCoefficients.length;
                    int factorLength = factor.length;
                    // Polynomial multiplication over the field. Addition is XOR, so each product
                    // term is XOR-accumulated into its slot. Coefficients are stored highest
                    // degree first.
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
        GaloisPoly generator = (GaloisPoly) generators.get(ecBytes);
        int[] info = new int[dataBytes];
        System.arraycopy(data, 0, info, 0, dataBytes);
        if (dataBytes == 0) {
            throw new IllegalArgumentException();
        }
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
        // This makes a zero-filled array that is ecBytes longer than info. It is the message
        // multiplied by x^ecBytes, so the remainder of the division is exactly the ecBytes check
        // symbols.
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
        // Coefficients are stored highest degree first. This index selects the generator's
        // leading, non-zero coefficient.
        int leadingTerm = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
        if (leadingTerm == 0) {
            throw new ArithmeticException();
        }
        int leadingLog = field.logTable[leadingTerm];
        // The inverse of the leading coefficient comes from the log table: inverse = exp[size - 1
        // - log]. For example, in a field of size 256, a leading term whose log is 3 has the
        // inverse exp[252].
        int inverseIndex = field.size - leadingLog - 1;
        int inverseLeading = field.expTable[inverseIndex];
        GaloisPoly quotient;
        GaloisPoly zero = quotient = field.zero;
        GaloisPoly term;
        // This is long division. Each pass removes the remainder's leading term by adding a scaled
        // and shifted copy of the generator. It stops once the remainder's degree drops below the
        // generator's degree or the remainder becomes zero.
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
        int[] ecCoefficients = (new GaloisPoly[]{quotient, remainder})[1].coefficients;
        // The remainder may have fewer than ecBytes coefficients when its high-order terms are
        // zero. The gap is filled with leading zeros. For example, with ecBytes = 10 and a
        // remainder of length 8, two zeros come first and then the 8 coefficients.
        int padding = ecBytes - ecCoefficients.length;
        for (int index = 0; index < padding; index++) {
            data[dataBytes + index] = 0;
        }
        System.arraycopy(ecCoefficients, 0, data, dataBytes + padding, ecCoefficients.length);
    }

    /**
     * Decodes a tag read according to the given format into an identifier string and its AFI/DSFID
     * pair. All indices below count from the tag's second byte, because convertToHexBinaries drops
     * the first one. The ranges used need at least 19 entries, that is 20 raw bytes, or subList
     * throws.
     */
    public FlowEvent parseCheckoutTag(byte[] tagBytes, LibraryTagFormat format) {
        Intrinsics.checkNotNullParameter(format, "checkoutTagFormat");
        convertToHexBinaries(tagBytes);
        FlowEvent event;
        switch (format) {
            case ALPHANUMERIC_3M:
                {
                    List hexCodes = (List) this.primary;
                    if (hexCodes == null) {
                        Intrinsics.throwUninitializedProperty("hexCodes");
                        throw null;
                    }
                    // Bytes 4 to 18 hold the identifier. Trailing "00" bytes are padding and are
                    // removed. The rest is then reversed before it is turned into text.
                    ArrayList uidCodes = (ArrayList) CollectionsKt.toMutableList((Collection) hexCodes.subList(4, 19));
                    if (!uidCodes.isEmpty()) {
                        while (Intrinsics.areEqual(CollectionsKt.last(uidCodes), "00")) {
                            CollectionsKt.removeLast(uidCodes);
                        }
                    }
                    String uid = RfidCodec.hexToText(CollectionsKt.reversed(uidCodes));
                    ArrayList binaries = (ArrayList) this.secondary;
                    if (binaries == null) {
                        Intrinsics.throwUninitializedProperty("binaries");
                        throw null;
                    }
                    // Byte 1 packs two 4-bit values: the high nibble is the AFI and the low nibble
                    // is the DSFID. For example, "01010011" gives AFI 5 and DSFID 3.
                    String afiBinaries = ((String) binaries.get(1)).substring(0, 4);
                    Intrinsics.checkNotNullExpressionValue(afiBinaries, "substring(...)");
                    CharsKt.checkRadix(2);
                    int afi = Integer.parseInt(afiBinaries, 2);
                    ArrayList binaries2 = (ArrayList) this.secondary;
                    if (binaries2 == null) {
                        Intrinsics.throwUninitializedProperty("binaries");
                        throw null;
                    }
                    String dsfIdBinaries = ((String) binaries2.get(1)).substring(4, 8);
                    Intrinsics.checkNotNullExpressionValue(dsfIdBinaries, "substring(...)");
                    CharsKt.checkRadix(2);
                    int dsfId = Integer.parseInt(dsfIdBinaries, 2);
                    TagIdentifiers identifiers = new TagIdentifiers(afi, dsfId);
                    event = new FlowEvent(uid, identifiers);
                    break;
                }
            case ISO_28560_2:
                {
                    List hexCodes = (List) this.primary;
                    if (hexCodes == null) {
                        Intrinsics.throwUninitializedProperty("hexCodes");
                        throw null;
                    }
                    ArrayList uidCodes = (ArrayList) CollectionsKt.toMutableList((Collection) hexCodes.subList(4, 19));
                    if (!uidCodes.isEmpty()) {
                        while (Intrinsics.areEqual(CollectionsKt.last(uidCodes), "00")) {
                            CollectionsKt.removeLast(uidCodes);
                        }
                    }
                    ArrayList binaries = (ArrayList) this.secondary;
                    if (binaries == null) {
                        Intrinsics.throwUninitializedProperty("binaries");
                        throw null;
                    }
                    // The first byte is the precursor. Bit 0 flags an offset byte, and bits 1 to 3
                    // select the compaction scheme. For example, "0010xxxx" means no offset and
                    // "010", which is NUMERIC. Any code not listed maps to NONE, which leaves the
                    // item id empty.
                    String precursor = (String) binaries.get(0);
                    Intrinsics.checkNotNullParameter(precursor, "<this>");
                    if (precursor.length() == 0) {
                        throw new NoSuchElementException("Char sequence is empty.");
                    }
                    boolean hasOffset = Intrinsics.areEqual(String.valueOf(precursor.charAt(0)), "1");
                    String compactionBits = precursor.substring(1, 4);
                    Intrinsics.checkNotNullExpressionValue(compactionBits, "substring(...)");
                    TagEncoding encoding = compactionBits.equals("001") ? TagEncoding.INTEGER
                            : compactionBits.equals("010") ? TagEncoding.NUMERIC : compactionBits.equals("100") ? TagEncoding.B6 : TagEncoding.NONE;
                    int dataLength;
                    // With an offset, byte 1 holds the offset, byte 2 holds the length, and the
                    // data starts at index 3. Without one, byte 1 holds the length and the data
                    // starts at index 2. With an offset, the stored dataLength includes it.
                    if (hasOffset) {
                        ArrayList lengthBinaries = (ArrayList) this.secondary;
                        if (lengthBinaries == null) {
                            Intrinsics.throwUninitializedProperty("binaries");
                            throw null;
                        }
                        int offset = RfidCodec.parseBinary((String) lengthBinaries.get(1));
                        dataLength = RfidCodec.parseBinary((String) lengthBinaries.get(2)) + offset;
                    } else {
                        ArrayList lengthBinaries = (ArrayList) this.secondary;
                        if (lengthBinaries == null) {
                            Intrinsics.throwUninitializedProperty("binaries");
                            throw null;
                        }
                        dataLength = RfidCodec.parseBinary((String) lengthBinaries.get(1));
                    }
                    String itemId = "";
                    switch (encoding) {
                        case INTEGER:
                            if (hasOffset) {
                                ArrayList offsetBinaries = (ArrayList) this.secondary;
                                if (offsetBinaries == null) {
                                    Intrinsics.throwUninitializedProperty("binaries");
                                    throw null;
                                }
                                int offset = RfidCodec.parseBinary((String) offsetBinaries.get(1));
                                if (dataLength != 0) {
                                    List dataCodes = (List) this.primary;
                                    if (dataCodes == null) {
                                        Intrinsics.throwUninitializedProperty("hexCodes");
                                        throw null;
                                    }
                                    // Offset bytes at the front of the range are skipped. The
                                    // remaining hex is read as one number, so more than 15 hex
                                    // digits, or a value above Long.MAX_VALUE, throws
                                    // NumberFormatException.
                                    String hexValue = CollectionsKt.joinToString((Iterable) CollectionsKt.drop(dataCodes.subList(3, dataLength + 3), offset), "", "", "", -1, "...", null);
                                    CharsKt.checkRadix(16);
                                    itemId = String.valueOf(Long.parseLong(hexValue, 16));
                                }
                                break;
                            }
                            if (dataLength != 0) {
                                List dataCodes = (List) this.primary;
                                if (dataCodes == null) {
                                    Intrinsics.throwUninitializedProperty("hexCodes");
                                    throw null;
                                }
                                String hexValue = CollectionsKt.joinToString((Iterable) dataCodes.subList(2, dataLength + 2), "", "", "", -1, "...", null);
                                CharsKt.checkRadix(16);
                                itemId = String.valueOf(Long.parseLong(hexValue, 16));
                            }
                            break;
                        case NUMERIC:
                            {
                                ArrayList countBinaries = (ArrayList) this.secondary;
                                if (countBinaries == null) {
                                    Intrinsics.throwUninitializedProperty("binaries");
                                    throw null;
                                }
                                // Each 4-bit group is one decimal digit. This branch always reads
                                // the byte count from index 2 and the data from index 3, whatever
                                // the offset flag says.
                                int byteCount = RfidCodec.parseBinary((String) countBinaries.get(2));
                                ArrayList dataBinaries = (ArrayList) this.secondary;
                                if (dataBinaries == null) {
                                    Intrinsics.throwUninitializedProperty("binaries");
                                    throw null;
                                }
                                ArrayList nibbles = (ArrayList) CollectionsKt.toMutableList(UrlUtils.chunked(CollectionsKt.joinToString((Iterable) dataBinaries.subList(3, byteCount + 3), "", "", "", -1, "...", null), 4));
                                // A final "1111" group pads an odd digit count and is dropped. For
                                // example, bytes "00010010" and "00111111" give the digits 1, 2
                                // and 3, so the id is "123".
                                if (Intrinsics.areEqual(CollectionsKt.last(nibbles), "1111")) {
                                    CollectionsKt.removeLast(nibbles);
                                }
                                ArrayList digits = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nibbles, 10));
                                for (String nibble : (ArrayList<String>) nibbles) {
                                    digits.add(Integer.valueOf(RfidCodec.parseBinary(nibble)));
                                }
                                itemId = CollectionsKt.joinToString(digits, "", "", "", -1, "...", null);
                                break;
                            }
                        case B6:
                            {
                                ArrayList dataBinaries = new ArrayList<>();
                                if (hasOffset) {
                                    ArrayList offsetBinaries = (ArrayList) this.secondary;
                                    if (offsetBinaries == null) {
                                        Intrinsics.throwUninitializedProperty("binaries");
                                        throw null;
                                    }
                                    int offset = RfidCodec.parseBinary((String) offsetBinaries.get(1));
                                    if (dataLength != 0) {
                                        ArrayList allBinaries = (ArrayList) this.secondary;
                                        if (allBinaries == null) {
                                            Intrinsics.throwUninitializedProperty("binaries");
                                            throw null;
                                        }
                                        dataBinaries = (ArrayList) CollectionsKt.toMutableList((Collection) allBinaries.subList(3, dataLength + 3 - offset));
                                    }
                                } else {
                                    ArrayList allBinaries = (ArrayList) this.secondary;
                                    if (allBinaries == null) {
                                        Intrinsics.throwUninitializedProperty("binaries");
                                        throw null;
                                    }
                                    dataBinaries = (ArrayList) CollectionsKt.toMutableList((Collection) allBinaries.subList(2, dataLength + 2));
                                }
                                // The data is read as a stream of 6-bit characters. The bit string
                                // must be at least 6 long, or the substring calls below throw.
                                String bits = CollectionsKt.joinToString(dataBinaries, "", "", "", -1, "...", null);
                                int length = bits.length();
                                String lastSix = bits.substring(length - 6, length);
                                Intrinsics.checkNotNullExpressionValue(lastSix, "substring(...)");
                                // Strip the trailing padding marker.
                                if (lastSix.equals("100000")) {
                                    bits = UrlUtils.removeRange(bits, length - 6, length).toString();
                                } else {
                                    String lastFour = bits.substring(length - 4, length);
                                    Intrinsics.checkNotNullExpressionValue(lastFour, "substring(...)");
                                    if (lastFour.equals("1000")) {
                                        bits = UrlUtils.removeRange(bits, bits.length() - 4, bits.length()).toString();
                                    } else {
                                        String lastTwo = bits.substring(length - 2, length);
                                        Intrinsics.checkNotNullExpressionValue(lastTwo, "substring(...)");
                                        if (lastTwo.equals("10")) {
                                            bits = UrlUtils.removeRange(bits, bits.length() - 2, bits.length()).toString();
                                        }
                                    }
                                }
                                // Each 6-bit group is widened to an 8-bit code. A group starting
                                // with 1 gets the prefix "00", and a group starting with 0 gets
                                // the prefix "01". For example, "000001" becomes "01000001", which
                                // is 0x41.
                                ArrayList sixBitGroups = UrlUtils.chunked(bits, 6);
                                ArrayList bytes = new ArrayList<>();
                                for (String group : (ArrayList<String>) sixBitGroups) {
                                    if (StringUtils.startsWith(group, "1")) {
                                        bytes.add("00".concat(group));
                                        continue;
                                    }
                                    if (StringUtils.startsWith(group, "0")) {
                                        bytes.add("01".concat(group));
                                    }
                                }
                                ArrayList hexBytes = new ArrayList<>();
                                for (String byteBits : (ArrayList<String>) bytes) {
                                    CharsKt.checkRadix(2);
                                    String hexByte = Integer.toHexString(Integer.parseInt(byteBits, 2));
                                    Intrinsics.checkNotNullExpressionValue(hexByte, "toHexString(...)");
                                    hexBytes.add(hexByte);
                                }
                                itemId = RfidCodec.hexToText(hexBytes);
                                break;
                            }
                        case NONE:
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The data element ends at index dataLength. Scanning for the DSFID element
                    // starts at the element after it.
                    TagIdentifiers identifiers = parseBinaryField(dataLength + 1);
                    event = new FlowEvent(itemId, identifiers);
                    break;
                }
            case ISO_28560_3:
                {
                    List hexCodes = (List) this.primary;
                    if (hexCodes == null) {
                        Intrinsics.throwUninitializedProperty("hexCodes");
                        throw null;
                    }
                    // This format is one byte shorter at the front: the identifier is in bytes 3
                    // to 17, the DSFID is in byte 1, and the AFI is in byte 2. Each is read as a
                    // whole byte.
                    ArrayList uidCodes = (ArrayList) CollectionsKt.toMutableList((Collection) hexCodes.subList(3, 18));
                    if (!uidCodes.isEmpty()) {
                        while (Intrinsics.areEqual(CollectionsKt.last(uidCodes), "00")) {
                            CollectionsKt.removeLast(uidCodes);
                        }
                    }
                    String uid = RfidCodec.hexToText(CollectionsKt.reversed(uidCodes));
                    ArrayList binaries = (ArrayList) this.secondary;
                    if (binaries == null) {
                        Intrinsics.throwUninitializedProperty("binaries");
                        throw null;
                    }
                    String afiBinaries = (String) binaries.get(2);
                    CharsKt.checkRadix(2);
                    int afi = Integer.parseInt(afiBinaries, 2);
                    ArrayList binaries2 = (ArrayList) this.secondary;
                    if (binaries2 == null) {
                        Intrinsics.throwUninitializedProperty("binaries");
                        throw null;
                    }
                    String dsfIdBinaries = (String) binaries2.get(1);
                    CharsKt.checkRadix(2);
                    int dsfId = Integer.parseInt(dsfIdBinaries, 2);
                    TagIdentifiers identifiers = new TagIdentifiers(afi, dsfId);
                    event = new FlowEvent(uid, identifiers);
                    break;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return event;
    }

    /**
     * Nested class names use '$', as the JVM expects, and the package is prefixed unless it is the
     * root. For example, Outer.Inner in package a.b is loaded as "a.b.Outer$Inner". It returns
     * null if the class cannot be loaded or has no readable Kotlin metadata.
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

    /** Walks the tag's data elements from the given index until the DSFID element is found. */
    public TagIdentifiers parseBinaryField(int index) {
        ArrayList binaries = (ArrayList) this.secondary;
        if (binaries == null) {
            Intrinsics.throwUninitializedProperty("binaries");
            throw null;
        }
        if (index < binaries.size()) {
            int lengthIndex = index + 1;
            ArrayList binaries2 = (ArrayList) this.secondary;
            if (binaries2 == null) {
                Intrinsics.throwUninitializedProperty("binaries");
                throw null;
            }
            if (lengthIndex < binaries2.size()) {
                ArrayList binaries3 = (ArrayList) this.secondary;
                if (binaries3 == null) {
                    Intrinsics.throwUninitializedProperty("binaries");
                    throw null;
                }
                String dsfIdTag = (String) binaries3.get(index);
                Intrinsics.checkNotNullParameter(dsfIdTag, "<this>");
                String dsfTagBinaries = dsfIdTag.substring(4, 8);
                Intrinsics.checkNotNullExpressionValue(dsfTagBinaries, "substring(...)");
                if (dsfTagBinaries.equals("0100")) {
                    ArrayList binaries4 = (ArrayList) this.secondary;
                    if (binaries4 == null) {
                        Intrinsics.throwUninitializedProperty("binaries");
                        throw null;
                    }
                    String dsfTagLengthBinaries = (String) binaries4.get(lengthIndex);
                    CharsKt.checkRadix(2);
                    int tagLength = Integer.parseInt(dsfTagLengthBinaries, 2);
                    ArrayList binaries5 = (ArrayList) this.secondary;
                    if (binaries5 == null) {
                        Intrinsics.throwUninitializedProperty("binaries");
                        throw null;
                    }
                    int valueStart = index + 2;
                    Iterable valueBinaries = (Iterable) binaries5.subList(valueStart, tagLength + valueStart);
                    ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(valueBinaries, 10));
                    for (String valueBinary : (Iterable<String>) valueBinaries) {
                        values.add(Integer.valueOf(RfidCodec.parseBinary(valueBinary)));
                    }
                    // The decimal values of the value bytes are concatenated and split in half.
                    // The first half becomes the second argument and the last half the first. For
                    // example, the values 12 and 34 give "1234", so the result is
                    // TagIdentifiers(34, 12).
                    String digits = CollectionsKt.joinToString(values, "", "", "", -1, "...", null);
                    ArrayList halves = UrlUtils.chunked(digits, digits.length() / 2);
                    int firstValue = Integer.parseInt((String) CollectionsKt.first(halves));
                    int lastValue = Integer.parseInt((String) CollectionsKt.last(halves));
                    return new TagIdentifiers(lastValue, firstValue);
                }
                ArrayList binaries6 = (ArrayList) this.secondary;
                if (binaries6 == null) {
                    Intrinsics.throwUninitializedProperty("binaries");
                    throw null;
                }
                String dsfTagLengthBinaries2 = (String) binaries6.get(lengthIndex);
                CharsKt.checkRadix(2);
                // This skips the tag byte, the length byte and the value bytes, then continues
                // from the next element. It recurses once per element.
                return parseBinaryField(index + 2 + Integer.parseInt(dsfTagLengthBinaries2, 2));
            }
        }
        return new TagIdentifiers(0, 0);
    }

    public TagBundle getConfig() {
        return (TagBundle) this.primary;
    }

    @Override
    public void onCardSelected(LibraryCard selectedCard) {
        // Selecting the card that is already the default does nothing, and the sheet stays open.
        if (!selectedCard.isDefault) {
            ((UserSwitchSheet) this.primary).dismissSheet();
            ((CheckoutFragment) this.secondary).getCheckoutViewModel().selectLibraryCard(selectedCard);
        }
    }

    public long getSensorTimestamp() {
        Long timestamp = ((CaptureResult) this.secondary).get(CaptureResult.SENSOR_TIMESTAMP);
        // -1 signals that the result carried no sensor timestamp.
        return timestamp != null ? timestamp.longValue() : -1L;
    }

    @Override
    public void onRatingSubmitted(RatingModel rate) {
        Intrinsics.checkNotNullParameter(rate, "rate");
        ShelfRowItem shelfRowItem = (ShelfRowItem) this.primary;
        Long id = shelfRowItem.getShelfItem().getId();
        // Items without an id are not rated.
        if (id != null) {
            RatingCommentDialogFragment ratingCommentDialogFragment = (RatingCommentDialogFragment) this.secondary;
            ((DashboardViewModel) ratingCommentDialogFragment.sharedViewModel.getValue()).moveRatingShelfToTop(new Pair(id, rate.getRate()), new ShelfRowAction(ratingCommentDialogFragment, rate, shelfRowItem), new ShelfRatingCallback(ratingCommentDialogFragment, 7));
        }
    }

    public JSONObject parseSettingsResponse(HttpResponse response) {
        int code = response.code;
        CrashLogger logger = CrashLogger.instance;
        logger.debug("Settings response code was: " + code);
        String url = (String) this.primary;
        // Only status codes 200 to 203 are parsed. Any other code, and any body that fails to
        // parse, gives null after it is logged.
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
        String failure = "Settings request failed; (status: " + code + ") from " + url;
        // Level 6 is Log.ERROR, so the failure is written only when error logging is enabled.
        if (logger.isLoggable(6)) {
            Log.e("FirebaseCrashlytics", failure, null);
        }
        return null;
    }

    @Override
    public void onRatingEditRequested(ShelfRowItem shelfRowItem) {
        if (shelfRowItem != null) {
            RatingCommentDialogFragment ratingCommentDialogFragment = (RatingCommentDialogFragment) this.secondary;
            ratingCommentDialogFragment.getViewModel().dashboardModelState.setValue(shelfRowItem);
            Float userRating = shelfRowItem.getUserRating();
            // The message is shown only when the user's rating is exactly zero.
            if (userRating != null && userRating.floatValue() == 0.0f) {
                ratingCommentDialogFragment.showMessage((String) ratingCommentDialogFragment.getViewModel().ratingMessage.getValue(), Severity.SUCCESS);
            }
        }
    }
}
