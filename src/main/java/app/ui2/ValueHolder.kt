/*
 * Implements many unrelated interfaces in one class, and most methods cast initialValue to the one
 * type they need: an ImageReader, DrawerLayout, FancyShowCaseView, TelemetryData, Lazy preferences
 * or a lambda. So an instance only works through the interfaces whose cast matches what it was
 * built with; other calls throw ClassCastException. The ImageReader methods are synchronized on
 * the instance, so acquiring, swapping listeners and closing never interleave. Other methods build
 * a StateHolder or a DaggerAppComponent, or send TelemetryData through a Binder.
 */
package app.ui2

import android.content.SharedPreferences
import android.media.ImageReader
import android.os.Parcel
import android.view.Surface
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.camera.core.impl.ReadableConfig as B_2
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.Config as p_2
import androidx.drawerlayout.widget.DrawerLayout
import app.arch.FutureFunction
import app.barcode.internal.ActionDispatcher
import app.barcode.internal.DrawableUtils
import app.borrowing.LabelData
import app.state.DiskCacheProvider as LazyDiskCache
import app.camera.CameraImage
import app.camera.CameraResource
import app.camera.ImageAvailableRelay
import app.camera.ImageFrame
import app.camera.ProcessingSurfaceSource
import app.camera.executor.MainThreadHandlers
import app.concurrent.FutureCompleter
import app.concurrent.FutureResolver
import dagger.hilt.android.internal.modules.ApplicationContextModule
import app.di.DaggerAppComponent
import app.engagement.EngagementModule
import dagger.hilt.android.internal.managers.ComponentSupplier
import app.flow.CollectableFlow
import app.flow.ValueCollector
import app.flow.internal.SafeValueCollector
import app.state.JobPool as HoursFormatter
import app.futures.AsyncTransform
import app.futures.FutureUtils
import app.futures.ResultCallback
import app.gms.ServiceCall
import app.holder.DependencyPair
import app.list.ModelListener
import app.listenable.PendingResult
import app.monitoring.MonitoringModule
import app.notifications.NotificationModule
import app.sdk.SdkModule
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import app.state.StateHolder
import app.localization.LocalizedText as StringsDataSource
import app.support2.AppLogger
import app.tasks.TaskResultSource
import app.telemetry.ClientTelemetryProxy
import app.gms.TelemetryServiceClient
import app.view.ViewCommand
import com.bc.analytics.di.modules.AnalyticsManagerModule
import com.selsanex.BiblioApplication
import com.selsanex.core.datamodels.SystemMessageData
import com.selsanex.helpers.Presenter
import com.google.android.gms.common.internal.TelemetryData
import app.systemmessage.ToLibraryMessageDetail
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.R
import java.util.Date
import java.util.concurrent.Executor
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KProperty

// Shared implementation of several single-method interfaces; adjustBy picks the
// behaviour where one interface serves more than one use.
open class ValueHolder @JvmOverloads constructor(
    @JvmField val adjustBy: Int,
    @JvmField var initialValue: Any? = null
) : CollectableFlow, ServiceCall, FutureResolver, ImageReaderProxy, B_2, ResultCallback, ComponentSupplier,
    ViewCommand, OnViewInflateListener, AsyncTransform {

    /**
     * adjustBy 13 matches no when branch below, so onFailure and onSuccess take their else paths.
     */
    constructor(stringsDataSource: StringsDataSource) : this(13, stringsDataSource)

    /**
     * Has the shape of a property-delegate setter; initialValue must be a Lazy<SharedPreferences>,
     * resolved on the first call.
     */
    open fun setAccountExpirationDate(
        thisRef: Any,
        property: KProperty<*>,
        value: Date?
    ) = with((initialValue as Lazy<SharedPreferences>).value.edit()) {
        // A null date is stored as -1L, so readers must treat -1 as no date; a Date with time 1000
        // stores 1000.
        putLong("accountExpirationDate", value?.time ?: -1L)
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        apply()
    }

    /**
     * The held suspend block runs with a SafeValueCollector bound to the caller's coroutine
     * context as its receiver, not with the raw collector.
     */
    override suspend fun collectFlow(collector: ValueCollector) {
        val safeCollector = SafeValueCollector(collector, coroutineContext)
        try {
            (initialValue as suspend ValueCollector.() -> Unit).invoke(safeCollector)
        } finally {
            // Inside finally, so it runs on normal return, on exceptions and on cancellation.
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Passes the completer to the held function and returns its result unchanged.
     */
    override fun process(completer: FutureCompleter): Any? {
        return (initialValue as (Any?) -> Any?).invoke(completer)
    }

    /**
     * adjustBy 9 closes the held CameraResource; any other value logs the error with a fixed tag
     * and message, and nothing is rethrown.
     */
    override fun onFailure(e: Throwable) {
        when (adjustBy) {
            9 -> (initialValue as CameraResource).close()
            else -> AppLogger.logError(
                "ProcessingSurfaceTextur",
                "Failed to extract Listenable<Surface>.",
                e
            )
        }
    }

    override fun onSuccess(any: Any?) {
        when (adjustBy) {
            9 -> {
                // The value is only cast and dropped; a non-null value that is not Void throws
                // ClassCastException.
                val dummy = any as Void?
            }

            else -> {
                val  surface = any as Surface?
                synchronized((initialValue as ProcessingSurfaceSource).lock) {
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * Returns true only when a drawer was actually closed, so the caller can tell whether the
     * command acted.
     */
    override fun perform(view: View): Boolean {
        val drawerLayout = initialValue as DrawerLayout
        // Lock mode 2 is DrawerLayout's locked-open mode, so a drawer locked open stays open and
        // false is returned.
        if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view)
            return true
        }
        return false
    }

    /**
     * Styles the inflated title view from the held FancyShowCaseView's settings, then optionally
     * sizes the title container around the focus area.
     */
    override fun onViewInflated(view: View) {
        val titleTextView: TextView = view.findViewById(R.id.fscv_title)
        val titleContainer: RelativeLayout = view.findViewById(R.id.fcsv_title_container)
        //Set title custom style attributes
        val thisPresenter = initialValue as FancyShowCaseView
        titleTextView.setTextAppearance(thisPresenter.B.titleStyle)

        // The typeface and the size below are only overridden when set, so otherwise the text
        // appearance's values stay.
        if (thisPresenter.C.typeface != null) {
            titleTextView.typeface = thisPresenter.C.typeface
        }
        if (thisPresenter.B.titleSize != -1) {
            titleTextView.setTextSize(thisPresenter.B.titleSizeUnit, thisPresenter.B.titleSize.toFloat())
        }
        titleContainer.gravity = thisPresenter.B.titleGravity
        // The top margin equals the status bar height, which keeps the title clear of the status
        // bar.
        if (thisPresenter.B.fitSystemWindows) {
            (titleTextView.layoutParams as RelativeLayout.LayoutParams).setMargins(
                0,
                DrawableUtils.getStatusBarHeight(
                    thisPresenter.context
                ), 0, 0
            )
        }
        //Set a title and layout
        if (thisPresenter.C.spannedTitle != null) {
            // A spanned title wins over the plain title when both exist.
            titleTextView.text = thisPresenter.C.spannedTitle
        } else {
            titleTextView.text = thisPresenter.B.title
        }
        // Puts the title in whichever part of the window, above or below the focus area, has more
        // room.
        if (thisPresenter.B.autoPosText) {
            titleTextView.apply {
                val pos = thisPresenter.z
                val y = pos.focusCenterY
                val h = pos.focusHeight
                // Focus edges around its centre: y 500 and h 200 give topY 400 and bottomY 600.
                val topY = (y.toDouble() - h / 2 - 0.0).toFloat()
                val bottomY = (y.toDouble() + h / 2 + 0.0).toFloat()
                var topMargin = 0
                val bottomMargin: Int
                var titleContainerHeight = topY.toInt()
                // The extent from the centre is half the height for a rounded rectangle and the
                // radius for any other shape.
                val heightBox = if (pos.focusShape == FocusShape.ROUNDED_RECTANGLE) {
                    h / 2
                } else {
                    pos.focusRadius
                }
                // With window 2000, y 1500, h 200 as a rounded rectangle: above 1400 > below 400,
                // so height 1400, top margin 0, bottom margin 400. With y 500: 400 < 1400, so
                // height 1600, top margin 600, bottom margin 0.
                if (titleContainerHeight > pos.windowHeight - bottomY.toInt()) {
                    bottomMargin = pos.windowHeight - (y + heightBox)
                } else {
                    titleContainerHeight = (pos.windowHeight - topY).toInt()
                    bottomMargin = 0
                    topMargin = y + heightBox
                }

                //set title container margin
                val params = layoutParams as RelativeLayout.LayoutParams
                params.topMargin = topMargin
                params.bottomMargin = bottomMargin
                params.height = titleContainerHeight
                // Assigning layoutParams again triggers a new layout with the updated margins.
                layoutParams = params

            }
        }
    }

    /**
     * A null image gives null, and so does a RuntimeException with exactly this message; any other
     * exception is rethrown. Images are wrapped in ImageFrame.
     */
    @Synchronized
    override fun acquireLatestImage(): CameraImage? = (try {
        (initialValue as ImageReader).acquireLatestImage()
    } catch (e: RuntimeException) {
        if ("ImageReaderContext is not initialized" == e.message) {
            null
        } else {
            throw e
        }
    })?.let { ImageFrame(it) }

    /**
     * The callback runs on the main-thread handler. Each call replaces the previous listener, and
     * clearOnImageAvailableListener() removes it.
     */
    @Synchronized
    override fun setOnImageAvailableListener(
        listener: ImageReaderProxy.OnImageAvailableListener,
        executor: Executor
    ) {
        // The relay gets this holder, the caller's executor and listener, while the ImageReader
        // itself calls the relay on the main-thread handler.
        val imageReaderFrameAvailableListener: ImageReader.OnImageAvailableListener =
            ImageAvailableRelay(this, executor, listener)
        (initialValue as ImageReader).setOnImageAvailableListener(
            imageReaderFrameAvailableListener,
            MainThreadHandlers.mainHandler()
        )
    }

    /**
     * A null listener and handler detach the current relay.
     */
    @Synchronized
    override fun clearOnImageAvailableListener() {
        (initialValue as ImageReader).setOnImageAvailableListener(null, null)
    }

    @Synchronized
    override fun getMaxImages(): Int = (initialValue as ImageReader).maxImages

    /**
     * Same null and exception handling as acquireLatestImage, but it takes the next queued image.
     */
    @Synchronized
    override fun acquireNextImage(): CameraImage? = (try {
        (initialValue as ImageReader).acquireNextImage()
    } catch (e: RuntimeException) {
        if ("ImageReaderContext is not initialized" == e.message) {
            null
        } else {
            throw e
        }
    })?.let { ImageFrame(it) }

    /**
     * Synchronized with the acquire methods, so close cannot run halfway through an acquire on
     * this holder.
     */
    @Synchronized
    override fun close() {
        (initialValue as ImageReader).close()
    }

    @Synchronized
    override fun getSurface(): Surface? = (initialValue as ImageReader).surface

    override fun getConfig(): p_2 {
        return initialValue as p_2
    }

    /**
     * Applies the held FutureFunction to the input and wraps whatever it returns as a
     * PendingResult.
     */
    override fun mapToListenable(input: Any?): PendingResult {
        return FutureUtils.wrap(
            (initialValue as FutureFunction).apply(
                input
            )
        )
    }

    /**
     * The pair's first element must be a LazyDiskCache and its second a HoursFormatter, or the
     * casts throw.
     */
    fun createStateHolder(): Any {
        return with(initialValue as DependencyPair) {
            StateHolder(
                first as LazyDiskCache,
                second as HoursFormatter
            )
        }
    }

    /**
     * Each call builds a new component from fresh module instances, with the held
     * BiblioApplication as its context; nothing is cached here.
     */
    override fun get(): DaggerAppComponent {
        val contextModule = ApplicationContextModule(
            initialValue as BiblioApplication
        )
        val analyticsManagerModule = AnalyticsManagerModule()
        val sdkModule = SdkModule(4)
        val secondSdkModule = SdkModule(6)
        val engagementModule = EngagementModule(17)
        val monitoringModule = MonitoringModule(6)
        val notificationModule = NotificationModule(7)
        return DaggerAppComponent(
            analyticsManagerModule,
            contextModule,
            sdkModule,
            secondSdkModule,
            engagementModule,
            monitoringModule,
            notificationModule
        )
    }

    override fun writeTelemetry(proxyService: Any, publisher: Any) {
        val proxy = proxyService as TelemetryServiceClient
        val telemetry = publisher as TaskResultSource
        val busProxy = proxy.service as ClientTelemetryProxy
        val data2 = Parcel.obtain()
        // The parcel is the interface token, then a presence flag, then the TelemetryData when
        // present.
        data2.writeInterfaceToken(busProxy.descriptor)
        val data = initialValue as TelemetryData?
        if (data == null) {
            // 0 tells the receiver that no TelemetryData follows.
            data2.writeInt(0)
        } else {
            data2.writeInt(1)
            data.writeToParcel(data2, 0)
        }
        try {
            // Flag 1 is IBinder's one-way flag, so no reply parcel is needed and the call does not
            // wait for the remote side.
            busProxy.remote.transact(1, data2, null, 1)
        } finally {
            // Recycling in finally returns the parcel to its pool even if transact throws.
            data2.recycle()
        }
        // Reached only if transact did not throw; it completes the task with no value.
        telemetry.setResult(null)
    }

}
