/*
 * Runs one barcode detection on a bitmap and reports the outcome asynchronously through a
 * callback. It wraps the bitmap as an ImageInput and times that step. It then logs image metadata
 * through a shared logging manager, at most once per 30 seconds per event. Next it gets a scanner
 * from the ML Kit component and logs a detector-creation event on a background executor. Detection
 * is then scheduled only if the scanner is open and the image is large enough; otherwise a failed
 * task is produced. Either way, success and failure listeners route the result to the caller's
 * function.
 */
package app.barcode;

import app.maps.HoursFormatter;

import app.requests.RemoteRequest;

import app.viewmodel.LazyViewModel;
import app.viewmodel.ItemBinding;

import app.ratings.RatingListener;

import app.barcode.internal.DetectorType;
import app.barcode.internal.EventType;
import app.barcode.internal.ScheduledTask;
import app.barcode.internal.ModelOptions;
import app.barcode.internal.ModelHandle;
import app.barcode.internal.ModelRegistry;

import app.support2.FirelogComponent;
import app.support2.TaskUtils;
import app.support2.ImageFormat;
import app.support2.ImageSourceType;
import app.support2.ImageMetadata;
import app.support2.EventName;
import app.support2.LogRequest;
import app.support2.FirelogManager;

import app.callbacks.ResultCallback;

import app.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;
import app.tasks.CallbackAdapter;

import app.view.util.ResultListener;

import app.mlkit.MlKitContext;
import app.mlkit.BackgroundExecutor;

import app.util.DetectionCallback;

import kotlin.jvm.functions.Function1;

import app.detector.BarcodeComponent;
import app.detector.BarcodeScanner;
import app.detector.DetectorConfig;

import com.google.mlkit.common.MlKitException;

import app.executor.TaskExecutor;

import app.json.JsonBinding;

import app.scanner.InputRequest;

import app.storage.CrashlyticsFileStore;

import app.version.LibraryVersion;

import app.vision.ImageInput;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public abstract class BarcodeScanHelper {
    /**
     * Returns as soon as the task is scheduled or failed. unaryFunction is called later, from the
     * listeners attached at the end.
     */
    public static void scanBitmap(Bitmap bitmap, final Function1 unaryFunction) {
        // Start time for the ImageInput construction; the difference is stored as the logged
        // latency.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ImageInput imageInput = new ImageInput(bitmap);
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        int allocationByteCount = bitmap.getAllocationByteCount();
        Class<FirelogComponent> componentClass = FirelogComponent.class;
        FirelogManager firelogManager;
        // Both this block and the nested one lock the FirelogComponent class. The inner lock is
        // reentrant and guards the lazy creation of the shared loggers cache, so concurrent scans
        // create it only once.
        synchronized (componentClass) {
            // both required properties are always set, so the flags are always 3
            byte setFlags = (byte) ((byte) 1 | 2);
            if (setFlags != 3) {
                StringBuilder builder = new StringBuilder();
                if ((setFlags & 1) == 0) {
                    builder.append(" enableFirelog");
                }
                if ((setFlags & 2) == 0) {
                    builder.append(" firelogEventType");
                }
                String message = "Missing required properties:".concat(builder.toString());
                throw new IllegalStateException(message);
            }
            LogRequest logRequest = new LogRequest();
            synchronized (componentClass) {
                if (FirelogComponent.loggers == null) {
                    FirelogComponent.loggers = new RatingListener(2);
                }
                // The manager comes from the shared cache keyed by a new LogRequest. Its
                // lastLogTimes map therefore persists across calls.
                firelogManager = (FirelogManager) FirelogComponent.loggers.get(logRequest);
            }
        }
        long elapsedRealtime2 = SystemClock.elapsedRealtime() - elapsedRealtime;
        EventName eventName = EventName.INPUT_IMAGE_CONSTRUCTION;
        long now = SystemClock.elapsedRealtime();
        // Timestamps are kept per event name. A scan with no earlier entry always logs; otherwise
        // it logs only when more than 30000 ms have passed since the last log.
        HashMap lastLogTimes = firelogManager.lastLogTimes;
        // the event is logged at most once every 30 seconds
        if (lastLogTimes.get(eventName) == null || now - (Long) lastLogTimes.get(eventName) > TimeUnit.SECONDS.toMillis(30L)) {
            lastLogTimes.put(eventName, now);
            CrashlyticsFileStore crashlyticsFileStore = new CrashlyticsFileStore(2);
            crashlyticsFileStore.format = ImageFormat.BITMAP;
            crashlyticsFileStore.sourceType = ImageSourceType.BITMAP;
            // Masking with MAX_VALUE clears the sign bit. Non-negative values are unchanged, while
            // for example -1 becomes Integer.MAX_VALUE.
            crashlyticsFileStore.byteCount = allocationByteCount & Integer.MAX_VALUE;
            crashlyticsFileStore.height = height & Integer.MAX_VALUE;
            crashlyticsFileStore.width = Integer.MAX_VALUE & width;
            crashlyticsFileStore.latencyMicro = elapsedRealtime2 & Long.MAX_VALUE;
            crashlyticsFileStore.retries = 0;
            ImageMetadata imageMetadata = new ImageMetadata(crashlyticsFileStore);
            HoursFormatter eventBuilder = new HoursFormatter(24, false);
            eventBuilder.payload = imageMetadata;
            RemoteRequest logEvent = new RemoteRequest(eventBuilder);
            Task versionTask = firelogManager.versionTask;
            // The version comes from the manager's version task when it succeeded, else from a
            // lookup by library name. The log itself is sent on the background executor, so the
            // caller does not wait on it.
            String version = versionTask.isSuccessful() ? (String) versionTask.getResult() : LibraryVersion.instance.getVersion(firelogManager.libraryName);
            BackgroundExecutor.INSTANCE.execute(new ScheduledTask(firelogManager, logEvent, eventName, version, 1));
        }
        InputRequest inputRequest = new InputRequest();
        BarcodeComponent barcodeComponent = (BarcodeComponent) MlKitContext.getInstance().get(BarcodeComponent.class);
        BarcodeScanner barcodeScanner = (BarcodeScanner) barcodeComponent.detectors.get(inputRequest);
        Executor executor = (Executor) barcodeComponent.executorSelector.provider.get();
        // The model name and, below, the detector type both follow the same bundled check. Bundled
        // gives "barcode-scanning" and TYPE_THICK; otherwise the Play services name and TYPE_THIN
        // are used.
        ModelHandle retrieverTask2 = ModelRegistry.getOrCreate(true != DetectorConfig.isBundled() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning");
        BarcodeScannerImpl barcodeScannerImpl = new BarcodeScannerImpl(barcodeScanner, executor);
        LazyViewModel lazyViewModel = new LazyViewModel(6, false);
        lazyViewModel.lifecycle = DetectorConfig.toProto(inputRequest);
        ModelOptions options = new ModelOptions(lazyViewModel);
        ItemBinding binding = new ItemBinding(5);
        binding.state = DetectorConfig.isBundled() ? DetectorType.TYPE_THICK : DetectorType.TYPE_THIN;
        binding.context = options;
        JsonBinding structure = new JsonBinding(binding, 1);
        EventType eventType = EventType.ON_DEVICE_BARCODE_CREATE;
        String name = retrieverTask2.getName();
        BackgroundExecutor.INSTANCE.execute(new ScheduledTask(retrieverTask2, structure, eventType, name, 0));
        Task taskForException;
        // Locking the scanner instance makes the closed check and the scheduling one step with
        // respect to other code synchronized on it.
        synchronized (barcodeScannerImpl) {
            if (barcodeScannerImpl.closed.get()) {
                taskForException = TaskUtils.forException(new MlKitException("This detector is already closed!", 14));
            } else if (imageInput.width >= 32 && imageInput.height >= 32) {
                taskForException = barcodeScannerImpl.task.run(barcodeScannerImpl.executor, new DetectionCallback(barcodeScannerImpl, imageInput), (CallbackAdapter) barcodeScannerImpl.tokenSource.target);
            } else {
                taskForException = TaskUtils.forException(new MlKitException("InputImage width and height should be at least 32!", 3));
            }
        }
        // Success passes through a ResultListener wrapper before reaching unaryFunction, while
        // failure goes through a ResultCallback. Both use the direct executor, so they run on the
        // thread that completes the task, or at once for an already-failed task.
        ResultListener listener = new ResultListener(5, unaryFunction);
        ResultCallback onSuccessListener = new ResultCallback(2, listener);
        TaskExecutor directExecutor = TaskExecutors.DIRECT;
        taskForException.addOnSuccessListener(directExecutor, onSuccessListener);
        taskForException.addOnFailureListener(directExecutor, new ResultCallback(3, unaryFunction));
    }
}
