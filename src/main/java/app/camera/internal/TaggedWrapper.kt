/*
 * Holds many unrelated callbacks and helpers in one class, chosen by the constructor used: `kind`
 * picks the branch in the methods that switch on it, and each method casts `primary` and
 * `secondary` to the types it needs. The roles are: future callbacks for CameraX start-up and
 * surfaces, plus a mapping completer; a Task completion hook; image-loader fetch callbacks; card
 * selection and card option handlers; a flow catch operator; CameraManager wrappers; a persisted
 * installation JSON file; a cross-process file lock; and a grouped, recency-ordered map of value
 * lists. An instance only works with the methods for its own role, since any other method fails on
 * a cast. The file-level suppression lets it reach library-internal members such as `catchImpl`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.camera.internal

import android.content.Context
import android.content.res.Resources
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Build
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.cards.CardOptionsDialog
import app.cards.CardOptionsFragment
import app.cards.CardOptionsSheet
import app.cards.DialogDismissedAction
import app.cards.SheetDismissedAction
import app.librarycard.LibraryCardSheetFragment
import app.librarycard.OnLibraryCardSelectedListener
import app.tasks.ItemClickListener
import app.tasks.Poolable
import app.tooltip.TooltipClickHandler
import app.tooltip.TooltipItem
import app.tooltip.TooltipViews
import app.view.util.postDelayed
import app.view.util.setOnClickAction
import availability.CameraAvailabilityCallback
import binding.ViewUtil
import builders.EntryBuilder
import cameracore.CameraXState
import cameracore.RequestCancelledException
import cameracore.ShutdownResolver
import cameracore.SurfaceResult
import cancellable.CancellableCompletion
import app.cards.CardsStorage
import com.selsanex.R
import com.selsanex.core.datamodels.SystemMessageData
import com.selsanex.database.entities.LibraryCard
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment
import concurrent.PassthroughSubscriber
import consumers.Consumer
import elapsed.ElapsedDays
import elapsed.ElapsedHours
import elapsed.ElapsedJustNow
import elapsed.ElapsedMinutes
import com.bumptech.glide.load.engine.DataFetcherGenerator
import com.bumptech.glide.load.engine.SourceGenerator
import executors.SequentialExecutor
import com.bumptech.glide.load.data.DataFetcher
import firebase.PrimesTagManager
import futures.FutureUtils
import futures.ResultCallback
import installations.InstallationEntry
import installations.RegistrationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import app.localization.CountCategory as PluralCategory
import app.localization.LocalizedText as StringsDataSource
import app.support2.AppLogger
import lookup.StateLookup
import mapping.Mapper
import com.bumptech.glide.load.model.ModelLoader
import nullability.AnnotationStates
import shared.CameraManagerParams
import shared.Checks
import shared.DateFormats
import shared.FutureAdapters
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import storage.LockingStorageManager
import strings.StateHolder
import app.analytics2.TimeAndMessageStrings as StringKey
import tasks.CompletionSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import time.RelativeTimeFormatter
import tracking.TaskTracker
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

/**
 * `primary` and `secondary` are untyped and both `var`. They are filled lazily for the
 * installation file and reassigned in the kind 5 constructor, so a reader must know the kind to
 * know what they hold.
 */
class TaggedWrapper(@JvmField var primary: Any?, @JvmField val kind: Int, @JvmField var secondary: Any?) :
    AnnotationStates,
    Flow<Any?>,
    OnViewInflateListener,
    ResultCallback,
    OnCompleteListener<Any?>,
    OnLibraryCardSelectedListener,
    DataFetcher.DataCallback<Any?> {

    /**
     * Kind 4 puts the cards storage in `primary` and a new StateHolder in `secondary`; none of the
     * methods here branch on 4.
     */
    constructor(cardsStorage: CardsStorage) : this(cardsStorage, 4, StateHolder.create())

    /**
     * The argument order is swapped: the generator goes to `secondary` and the load data to
     * `primary`, as `onDataReady` and `onLoadFailed` expect.
     */
    constructor(generator: DataFetcherGenerator, primary: Any?, kind: Int) : this(primary, kind, generator)

    /**
     * For kind 20, `primary` is the head sentinel with a null key and `secondary` maps each key to
     * its entry. Traversal stops on reaching the head again. Any other kind leaves both slots
     * null.
     */
    constructor(kind: Int) : this(
        if (kind == 20) ItemClickListener(null) else null,
        kind,
        if (kind == 20) HashMap<Poolable?, ItemClickListener>() else null
    )

    /**
     * Kind 0 keeps the CameraManager from the "camera" system service in `primary` for the camera
     * methods below.
     */
    constructor(context: Context, params: CameraManagerParams) :
        this(context.getSystemService("camera") as CameraManager, 0, params)

    /**
     * Kind 10 leaves `primary` null until `getPersistedInstallationFile` fills it, and keeps the
     * app object in `secondary`.
     */
    constructor(app: PrimesTagManager) : this(null, 10, app)

    /**
     * The memoized lookup captures `this`, which cannot be passed to the delegated constructor
     * call, so `secondary` is set in the body afterwards.
     */
    constructor(states: Map<*, *>) : this(states, 5, null) {
        secondary = LockingStorageManager("Java nullability annotation states").createMemoizedFunction(StateLookup(23, this))
    }

    /**
     * Kind 19 pairs a completer with the identity function, so `handleResult`'s default branch
     * passes the result through unchanged.
     */
    constructor(completer: PassthroughSubscriber) : this(completer, 19, FutureUtils.IDENTITY_FUNCTION)

    override fun handleError(t: Throwable) {
        when (kind) {
            // The global instance is cleared only if it is still the one this callback was made
            // for. An instance set in the meantime is left running, and the future becomes that
            // instance's shutdown, shielded from cancellation, before the completer fails.
            11 -> {
                AppLogger.logDebug("CameraX", "CameraX initialize() failed", t)
                synchronized(CameraXState.lock) {
                    val current = CameraXState.instance
                    if (current === secondary && current != null) {
                        CameraXState.instance = null
                        CameraXState.future = FutureUtils.nonCancellationPropagating(
                            FutureAdapters.getFuture(ShutdownResolver(current, 1))
                        )
                    }
                }
                (primary as PassthroughSubscriber).onFailure(t)
            }
            // A cancellation cancels the completion in `secondary`, while any other error still
            // completes `primary` with null. The state check fails if the call reports that the
            // target was already completed.
            12 -> if (t is RequestCancelledException) {
                Checks.checkState(null, (secondary as CancellableCompletion).cancel(false))
            } else {
                Checks.checkState(null, (primary as PassthroughSubscriber).onSuccess(null))
            }
            // A surface session is expected to fail only by cancellation, and anything else fails
            // the check. Afterwards the consumer gets result code 1 with the surface, against code
            // 0 on success.
            13 -> {
                Checks.checkState(
                    "Camera surface session should only fail with request cancellation. Instead failed due to:\n$t",
                    t is RequestCancelledException
                )
                (primary as Consumer).accept(SurfaceResult(1, secondary as Surface))
            }
            else -> (primary as PassthroughSubscriber).onFailure(t)
        }
    }

    override fun handleResult(result: Any?) {
        when (kind) {
            // Kind 11 completes with null whatever the result.
            11 -> (primary as PassthroughSubscriber).onSuccess(null)
            12 -> Checks.checkState(null, (primary as PassthroughSubscriber).onSuccess(null))
            13 -> (primary as Consumer).accept(SurfaceResult(0, secondary as Surface))
            else -> {
                // The default branch runs the result through the Mapper in `secondary`. If the
                // mapper throws, the completer fails instead of the exception escaping the
                // callback.
                val completer = primary as PassthroughSubscriber
                try {
                    completer.onSuccess((secondary as Mapper).apply(result))
                } catch (t: Throwable) {
                    completer.onFailure(t)
                }
            }
        }
    }

    /**
     * Drops the finished source from the tracker under the tracker's lock; the task's outcome is
     * not read.
     */
    override fun onComplete(task: Task<Any?>) {
        val tracker = primary as TaskTracker
        val source = secondary as CompletionSource
        synchronized(tracker.lock) {
            tracker.sources.remove(source)
        }
    }

    override fun onLoadFailed(e: Exception) {
        val generator = secondary as SourceGenerator
        val toStart = primary as ModelLoader.LoadData<*>
        val current = generator.loadData
        // Acts only if the generator is still on this same load (an identity check), so a failure
        // from an earlier load is ignored.
        if (current != null && current === toStart) {
            val originalKey = generator.originalKey
            val fetcher = toStart.fetcher
            val dataSource = fetcher.getDataSource()
            generator.cb.onDataFetcherFailed(originalKey, e, fetcher, dataSource)
        }
    }

    /**
     * Same staleness guard as `onLoadFailed`. Non-null data whose source the disk cache strategy
     * accepts is parked in `dataToCache` and the work is rescheduled. Otherwise it goes straight
     * to the callback with both keys.
     */
    override fun onDataReady(data: Any?) {
        val generator = secondary as SourceGenerator
        val toStart = primary as ModelLoader.LoadData<*>
        val current = generator.loadData
        if (current != null && current === toStart) {
            val diskCacheStrategy = generator.helper.diskCacheStrategy
            if (data != null && diskCacheStrategy.isDataCacheable(toStart.fetcher.getDataSource())) {
                generator.dataToCache = data
                generator.cb.reschedule()
            } else {
                val sourceKey = toStart.sourceKey
                val fetcher = toStart.fetcher
                val dataSource = fetcher.getDataSource()
                val originalKey = generator.originalKey
                generator.cb.onDataFetcherReady(sourceKey, data, fetcher, dataSource, originalKey)
            }
        }
    }

    /**
     * Only an inactive card closes the sheet and is selected; tapping the card already active does
     * nothing.
     */
    override fun onLibraryCardSelected(card: LibraryCard) {
        if (!card.isActive) {
            (primary as LibraryCardSheetFragment).dismiss()
            (secondary as BorrowingFragment).viewModel.selectCard(card)
        }
    }

    /**
     * `catchImpl` sends upstream values to the collector and returns what upstream threw, or null.
     * The handler in `secondary` then gets the same collector, so it can emit fallback values.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val exception = (primary as Flow<Any?>).catchImpl(collector)
        if (exception != null) {
            (secondary as suspend (FlowCollector<Any?>, Throwable) -> Unit).invoke(collector, exception)
        }
    }

    /**
     * A RuntimeException that matches the API 28 shutter-sound case becomes
     * CameraUnavailableException; every other runtime error is rethrown unchanged.
     */
    @Throws(CameraUnavailableException::class)
    fun getCameraCharacteristics(cameraId: String): CameraCharacteristics {
        try {
            return queryCameraCharacteristics(cameraId)
        } catch (e: RuntimeException) {
            if (isShutterSoundError(e)) {
                throw CameraUnavailableException(e)
            }
            throw e
        }
    }

    @Throws(CameraUnavailableException::class)
    fun queryCameraCharacteristics(cameraId: String): CameraCharacteristics {
        try {
            return (primary as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraUnavailableException.from(e)
        }
    }

    /**
     * Double-checked lazy set-up of the file. The name embeds the app's persisted unique
     * identifier, giving "PersistedInstallation.<identifier>.json" in the files directory.
     */
    fun getPersistedInstallationFile(): File {
        if (primary as File? == null) {
            synchronized(this) {
                if (primary as File? == null) {
                    val app = secondary as PrimesTagManager
                    app.checkNotDeleted()
                    val filesDir = app.applicationContext.filesDir
                    val fileName = "PersistedInstallation.${(secondary as PrimesTagManager).getPersistedUniqueIdentifier()}.json"
                    primary = File(filesDir, fileName)
                }
            }
        }
        return primary as File
    }

    /**
     * The JSON goes to a temp file in the same directory and is then renamed over the target, so
     * the target is replaced in one step rather than written in place. JSON and IO failures are
     * swallowed, so the caller cannot tell whether the entry was saved.
     */
    fun writePersistedInstallation(entry: InstallationEntry) {
        try {
            val obj = JSONObject()
            obj.put("Fid", entry.fid)
            obj.put("Status", entry.registrationStatus.ordinal)
            obj.put("AuthToken", entry.authToken)
            obj.put("RefreshToken", entry.refreshToken)
            obj.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            obj.put("ExpiresInSecs", entry.expiresInSecs)
            obj.put("FisError", entry.fisError)
            val app = secondary as PrimesTagManager
            app.checkNotDeleted()
            val file = File.createTempFile("PersistedInstallation", "tmp", app.applicationContext.filesDir)
            val stream = FileOutputStream(file)
            stream.write(obj.toString().toByteArray(Charsets.UTF_8))
            stream.close()
            if (!file.renameTo(getPersistedInstallationFile())) throw IOException("unable to rename the tmpfile to PersistedInstallation")
        } catch (ignored: JSONException) {
        } catch (ignored: IOException) {
        }
    }

    /**
     * Kind 6 treats `secondary` as the sheet and any other kind as the dialog. Either is dismissed
     * first and then reported to the fragment as option 0.
     */
    fun notifyCallback() {
        when (kind) {
            6 -> {
                val sheet = secondary as CardOptionsSheet
                sheet.dismiss()
                val action = SheetDismissedAction(sheet, 0)
                CardOptionsFragment.onOptionChosen(primary as CardOptionsFragment, action)
            }
            else -> {
                val dialog = secondary as CardOptionsDialog
                dialog.dismissInternal(false, false)
                val action = DialogDismissedAction(dialog, 0)
                CardOptionsFragment.onOptionChosen(primary as CardOptionsFragment, action)
            }
        }
    }

    /**
     * Dismisses the sheet or dialog as in `notifyCallback`, then selects the shared view model's
     * selected card in the fragment's view model.
     */
    fun applyToFragment() {
        when (kind) {
            6 -> {
                val fragment = primary as CardOptionsFragment
                val sheet = secondary as CardOptionsSheet
                sheet.dismiss()
                fragment.viewModel.selectCard(fragment.sharedViewModel.selectedCard)
            }
            else -> {
                val fragment = primary as CardOptionsFragment
                val dialog = secondary as CardOptionsDialog
                dialog.dismissInternal(false, false)
                fragment.viewModel.selectCard(fragment.sharedViewModel.selectedCard)
            }
        }
    }

    @Throws(CameraUnavailableException::class)
    fun openCameraDevice(cameraId: String, executor: Executor, callback: CameraDevice.StateCallback) {
        try {
            (primary as CameraManager).openCamera(cameraId, executor, callback)
        } catch (e: CameraAccessException) {
            throw CameraUnavailableException(e)
        } catch (e: IllegalArgumentException) {
            throw e
        } catch (e: SecurityException) {
            throw e
        } catch (e: RuntimeException) {
            if (isShutterSoundError(e)) {
                throw CameraUnavailableException(e)
            }
            throw e
        }
    }

    /**
     * Finds or creates the key's entry; for a key already present, `offer()` is called on the
     * passed key, as the map keeps its stored one. The entry then becomes the most recent by
     * moving next to the head.
     */
    fun get(key: Poolable): Any? {
        val map = secondary as HashMap<Poolable?, ItemClickListener>
        var entry = map[key]
        if (entry == null) {
            entry = ItemClickListener(key)
            map[key] = entry
        } else {
            key.offer()
        }
        // Move the entry right after the head.
        val prev = entry.prev
        prev.next = entry.next
        entry.next.prev = prev
        // The head is the most recent end of the ring, and `head.prev` is the least recent.
        entry.prev = primary as ItemClickListener
        entry.next = entry.prev.next
        entry.next.prev = entry
        entry.prev.next = entry
        val values = entry.values
        val size = values?.size ?: 0
        // Pops the last value. For example, values [a, b] return b and leave [a]; an entry with no
        // values stays linked and returns null.
        return if (size > 0) entry.values.removeAt(size - 1) else null
    }

    /**
     * A new key is linked at the least recent end, just before the head. An existing key keeps its
     * place, since only `get` moves entries. The value is appended to the key's list either way.
     */
    fun put(key: Poolable, value: Any?) {
        val map = secondary as HashMap<Poolable?, ItemClickListener>
        var entry = map[key]
        if (entry == null) {
            entry = ItemClickListener(key)
            entry.next = entry
            entry.prev = entry
            // Append the new entry at the tail, just before the head.
            val head = primary as ItemClickListener
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            map[key] = entry
        } else {
            key.offer()
        }
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values.add(value)
    }

    /**
     * Reads the file in 16 KB chunks. A missing file or invalid JSON yields an empty object, so
     * every field falls back: fid, tokens and error null, status ATTEMPT_MIGRATION, both times 0.
     */
    fun readPersistedInstallation(): InstallationEntry {
        val tempBytesStream = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        val obj: JSONObject
        obj =
            try {
                FileInputStream(getPersistedInstallationFile()).use { stream ->
                    while (true) {
                        val read = stream.read(buffer, 0, buffer.size)
                        if (read < 0) break
                        tempBytesStream.write(buffer, 0, read)
                    }
                    JSONObject(tempBytesStream.toString())
                }
            } catch (ignored: IOException) {
                JSONObject()
            } catch (ignored: JSONException) {
                JSONObject()
            }
        val fid = obj.optString("Fid", null)
        val defaultStatus = RegistrationStatus.ATTEMPT_MIGRATION
        val status = obj.optInt("Status", defaultStatus.ordinal)
        val authToken = obj.optString("AuthToken", null)
        val refreshToken = obj.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = obj.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = obj.optLong("ExpiresInSecs", 0L)
        val fisError = obj.optString("FisError", null)
        val builder = EntryBuilder(5)
        builder.tokenCreationEpochInSecs = 0L
        builder.setRegistrationStatus(defaultStatus)
        builder.expiresInSecs = 0L
        builder.fid = fid
        // The status is stored as an enum ordinal, so the order of RegistrationStatus values must
        // stay the same between writing and reading.
        builder.setRegistrationStatus(RegistrationStatus.values()[status])
        builder.authToken = authToken
        builder.refreshToken = refreshToken
        builder.tokenCreationEpochInSecs = tokenCreationEpochInSecs
        builder.expiresInSecs = expiresInSecs
        builder.fisError = fisError
        return builder.build()
    }

    fun registerCameraCallback(executor: SequentialExecutor, callback: CameraAvailabilityCallback) {
        (primary as CameraManager).registerAvailabilityCallback(executor, callback)
    }

    /**
     * Lists entries from most to least recent as key and value count; for example
     * "GroupedLinkedMap( {a:2}, {b:0} )". An empty map gives "GroupedLinkedMap(  )".
     */
    override fun toString(): String = when (kind) {
        20 -> {
            val builder = StringBuilder("GroupedLinkedMap( ")
            val head = primary as ItemClickListener
            var entry: ItemClickListener = head.next
            var appended = false
            while (entry != head) {
                appended = true
                builder.append('{')
                builder.append(entry.key)
                builder.append(':')
                builder.append(entry.values?.size ?: 0)
                builder.append("}, ")
                entry = entry.next
            }
            if (appended) {
                // Removes the ", " after the last entry.
                builder.delete(builder.length - 2, builder.length)
            }
            builder.append(" )")
            builder.toString()
        }
        else -> super.toString()
    }

    /**
     * Releases the lock before closing its channel. An IO error is logged and ignored, so the
     * caller always returns normally from an IO failure.
     */
    fun closeLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Walks from the least recent end toward the head and returns the first value it can pop. Each
     * empty entry met on the way is unlinked, removed from the map and its key offered, so these
     * empty entries do not build up. Reaching the head means no values remain, which gives null.
     */
    fun removeLeastRecent(): Any? {
        val head = primary as ItemClickListener
        var last = head.prev
        while (true) {
            if (last == head) {
                return null
            }
            val values = last.values
            val size = values?.size ?: 0
            var removed: Any? = null
            if (size > 0) {
                removed = last.values.removeAt(size - 1)
            }
            if (removed != null) {
                return removed
            }
            // The tail entry is empty: unlink it and drop it from the map.
            val prev = last.prev
            prev.next = last.next
            last.next.prev = prev
            val key = last.key
            (secondary as HashMap<Poolable?, ItemClickListener>).remove(key)
            (key as Poolable).offer()
            // The removed entry's own `prev` link is untouched by the unlink, so the walk can
            // still step back to the next older entry.
            last = last.prev
        }
    }

    /**
     * Fills the tooltip's title, message and description from its keys and places it below the
     * highlighted area. If any of the three views is missing, `id` still names the one that
     * failed, and the exception reports that resource.
     */
    override fun onViewInflated(view: View) {
        var id = R.id.infoImageView
        val view1 = ViewUtil.findViewById(view, id) as ImageView?
        if (view1 != null) {
            id = R.id.tooltipTextView
            val view2 = ViewUtil.findViewById(view, id) as TextView?
            if (view2 != null) {
                id = R.id.titleTextView
                val view3 = ViewUtil.findViewById(view, id) as TextView?
                if (view3 != null) {
                    val view4 = view as LinearLayout
                    val tooltip = primary as TooltipViews
                    val item = secondary as TooltipItem
                    view3.text = tooltip.stringsDataSource?.getString(item.titleKey)
                    view2.text = tooltip.stringsDataSource?.getString(item.messageKey)
                    view4.contentDescription = tooltip.stringsDataSource?.getString(item.contentDescriptionKey)
                    // Focus and accessibility are set so that screen readers move to the tooltip
                    // when it appears.
                    view4.requestFocus()
                    view4.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    view4.postDelayed(50L)
                    view.setOnClickAction(TooltipClickHandler(item, 0, tooltip))
                    // Place the tooltip just below the highlighted area.
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        // The top margin is the focus centre plus half its height plus 14/density.
                        // With density 2, centre 300 and height 100, that is 7 + (50 + 300) = 357.
                        val centerY = tooltip.showCaseView?.focusCenterY ?: 0
                        val focusHeight = tooltip.showCaseView?.focusHeight ?: 0
                        topMargin = (14 / Resources.getSystem().displayMetrics.density).toInt() + (focusHeight / 2 + centerY)
                    }
                    (view1.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        // The icon's left margin is the focus centre X minus 13/density. With
                        // density 2 and centre 200, that is 200 - 6 = 194, as 6.5 truncates to 6.
                        leftMargin =
                            (tooltip.showCaseView?.focusCenterX ?: 0) - (13 / Resources.getSystem().displayMetrics.density).toInt()
                    }
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun unregisterCameraCallback(callback: CameraManager.AvailabilityCallback) {
        (primary as CameraManager).unregisterAvailabilityCallback(callback)
    }

    companion object {
        /**
         * Blocks on an exclusive lock of "generatefid.lock" in the files directory and returns it
         * as a kind 8 instance for `closeLock`. IO errors, Errors and an overlapping lock held in
         * this process are logged, the partly opened lock and channel are released, and null is
         * returned. Any other exception is rethrown.
         */
        @JvmStatic
        fun acquire(context: Context): TaggedWrapper? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                return TaggedWrapper(channel, 8, lock)
            } catch (e: Throwable) {
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) throw e
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }

        /**
         * True only on API level 28, for an exception whose class is exactly RuntimeException, not
         * a subclass, and whose top stack frame is the method `_enableShutterSound`.
         */
        @JvmStatic
        fun isShutterSoundError(e: RuntimeException): Boolean {
            var result = false
            if (Build.VERSION.SDK_INT == 28) {
                val stackTrace: Array<StackTraceElement>? = e.stackTrace
                val equals = if (e.javaClass == RuntimeException::class.java && stackTrace != null && stackTrace.isNotEmpty()) {
                    "_enableShutterSound" == stackTrace[0].methodName
                } else {
                    false
                }
                if (equals) {
                    result = true
                }
            }
            return result
        }
    }
}
