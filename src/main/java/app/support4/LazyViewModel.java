/*
 * Uses one class for several unrelated roles, chosen by the constructor and recorded in kind, with
 * the five Object slots holding different things in each role. As a showcase queue (kind 15),
 * tooltip pairs gathered in items are split into parallel queues in owner and source and shown one
 * at a time, each dismissal calling onNext. In that role, handle holds the showcase on screen and
 * extra, when set, is the scroll view. As a locale catalog (kind 17), it reads custom links from
 * storage and looks keys up in the current locale, then the default one. Kind 12 holds font query
 * data that toString prints.
 */
package app.support4;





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

public final class LazyViewModel implements me.toptas.fancyshowcase.listener.OnQueueListener, app.localization.LocaleCatalog {

    /**
     * Methods cast the slots for one particular role, so calling a method that belongs to another
     * role throws ClassCastException.
     */
    public final int kind;
    public Object items;
    public Object source;
    public Object handle;
    public Object owner;
    public Object extra;

    public LazyViewModel(LinearLayout viewGroup, ViewGroup viewGroup2, TextView view, ViewGroup viewGroup3, TextView view2, int i) {
        this.kind = i;
        this.owner = viewGroup;
        this.source = viewGroup2;
        this.handle = view;
        this.extra = viewGroup3;
        this.items = view2;
    }

    /**
     * Only kind 15 creates the showcase queues; any other value leaves every slot null.
     */
    public LazyViewModel(int i) {
        this.kind = i;
        switch (i) {
            case 15:
                this.owner = new LinkedList();
                this.source = new LinkedList();
                this.items = new ArrayList();
                return;
        }
    }

    /**
     * The getClass calls reject a null authority, package or certificate list; the query may be
     * null. items becomes a joined id: "a", "b", "q" gives "a-b-q", and a null query gives
     * "a-b-null".
     */
    public LazyViewModel(String str, String str2, String str3, List list) {
        this.kind = 12;
        str.getClass();
        this.owner = str;
        str2.getClass();
        this.source = str2;
        this.handle = str3;
        list.getClass();
        this.extra = (List) list;
        this.items = str + "-" + str2 + "-" + str3;
    }

    /**
     * The boolean is ignored; only kind is stored.
     */
    public LazyViewModel(int i, boolean z) {
        this.kind = i;
    }

    public LazyViewModel(boolean z) {
        this.kind = 1;
    }

    public LazyViewModel(MotionLayout motionLayout) {
        this.kind = 7;
        this.items = new ArrayList();
        this.extra = new ArrayList();
        this.owner = motionLayout;
    }

    /**
     * Only the settings provider and the storage are null-checked. The locale provider and the URL
     * filter are stored as given.
     */
    public LazyViewModel(app.localization.GlobalSettingsProvider settingsProvider, app.storage.SharedPreferenceStorage sharedPreferenceStorage, StoredLocaleProvider storedLocaleProvider, app.core.LibraryUrlFilter libraryUrlFilter) {
        this.kind = 17;
        Intrinsics.checkNotNullParameter(settingsProvider, "globalSettingsProvider");
        Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
        this.owner = settingsProvider;
        this.source = sharedPreferenceStorage;
        this.handle = storedLocaleProvider;
        this.extra = libraryUrlFilter;
        // Fallback locale code, tried after the current locale in findValue.
        this.items = LocalizationSection.DEFAULT_LOCALE.getKey();
    }

    @Override
    public List getEntries() {
        // Returns null when storage holds no library information.
        LibraryInformation libraryInformation = ((app.storage.SharedPreferenceStorage) this.source).getLibraryInformation();
        if (libraryInformation != null) {
            return libraryInformation.getCustomLinks();
        }
        return null;
    }

    @Override
    public String findValue(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        Locale locale = ((app.analytics2.LocaleProvider) this.handle).getLocale();
        // Candidates are the current locale's language tag, then the default locale key;
        // filterNotNull drops the tag when no locale is set. Each candidate goes through a
        // ViewAction built from this object and the key, and the first result is returned.
        return (String) app.sequences.SequenceUtils.firstOrNull(app.sequences.SequenceUtils.mapNotNull(ArraysKt.filterNotNull(new String[]{locale != null ? locale.toLanguageTag() : null,
                (String) this.items}), new app.tooltip.ViewAction(this, 4, str)));
    }

    /**
     * A pair is queued only when both its showcase and its view are present, so the two queues
     * stay aligned position by position.
     */
    public void queueShowcases() {
        Iterator it = ((ArrayList) this.items).iterator();
        while (it.hasNext()) {
            app.tooltip.TooltipViews tooltipViews = (app.tooltip.TooltipViews) it.next();
            FancyShowCaseView fancyShowCaseView = tooltipViews != null ? tooltipViews.showCaseView : null;
            View view = tooltipViews != null ? tooltipViews.view : null;
            if (fancyShowCaseView != null && view != null) {
                ((LinkedList) this.owner).add(fancyShowCaseView);
                ((LinkedList) this.source).add(view);
            }
        }
        showNext();
    }

    /**
     * Must run before queueShowcases, which reads items only once per call.
     */
    public void addShowcases(app.tooltip.TooltipViews... viewsArr) {
        ((ArrayList) this.items).addAll((Collection) CollectionsKt.listOf(viewsArr));
    }

    /**
     * Called by the showcase on screen when it is dismissed: the next queued one follows.
     */
    @Override
    public void onNext() {
        showNext();
    }

    /**
     * Does nothing once the queue is empty. handle keeps the showcase now showing.
     */
    public void showNext() {
        if (((LinkedList) this.owner).isEmpty()) {
            return;
        }
        FancyShowCaseView fancyShowCaseView = (FancyShowCaseView) ((LinkedList) this.owner).poll();
        this.handle = fancyShowCaseView;
        if (fancyShowCaseView == null) {
            return;
        }
        // Polled from the parallel queue, so this is the view that belongs to the showcase just
        // taken.
        View target = (View) ((LinkedList) this.source).poll();
        if (target != null) {
            // Scroll so the target sits a sixth of its height below the top edge
            int offset = target.getHeight() / 6;
            // With a height of 600, the offset is 100, so a top of 900 scrolls to y 800. A top of
            // 50 leaves the target y at 100.
            if (target.getTop() > offset) {
                offset = target.getTop() - offset;
            }
            NestedScrollView scrollView = (NestedScrollView) this.extra;
            if (scrollView != null) {
                // smoothScrollBy takes deltas, so subtracting the current scroll turns the target
                // position (x 0, y offset) into a relative move.
                scrollView.smoothScrollBy(0 - scrollView.getScrollX(), offset - scrollView.getScrollY());
            }
        }
        // Registering as the queue listener makes this showcase's dismissal call onNext, which
        // chains the queue.
        fancyShowCaseView.setQueueListener(this);
        NestedScrollView scrollView = (NestedScrollView) this.extra;
        if (scrollView != null) {
            // Showing waits 500 ms, after the scroll starts; it is posted only when a scroll view
            // is set.
            scrollView.postDelayed(new app.tooltip.DelayedShow(fancyShowCaseView, 0), 500L);
        }
    }

    /**
     * Redraws the view held in source so the new drawable stored in items is picked up.
     */
    public void setDrawable(Drawable drawable) {
        this.items = drawable;
        ((View) this.source).invalidate();
    }

    public void setColor2(int color) {
        ((Paint) this.handle).setColor(color);
        ((View) this.source).invalidate();
    }

    /**
     * A null value removes the entry for the type. Either path needs items to already be a
     * LinkedHashMap.
     */
    public void putService(Class cls, Object obj) {
        Intrinsics.checkParameterIsNotNull(cls, "type");
        if (obj == null) {
            ((LinkedHashMap) this.items).remove(cls);
            return;
        }
        // An empty map is swapped for a fresh LinkedHashMap before the insert.
        if (((LinkedHashMap) this.items).isEmpty()) {
            this.items = new LinkedHashMap();
        }
        Map map = (LinkedHashMap) this.items;
        // cast throws ClassCastException when obj is not an instance of cls.
        Object objCast = cls.cast(obj);
        if (objCast != null) {
            map.put(cls, objCast);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public String toString() {
        // Only kind 12 has a custom form; every other kind uses Object.toString.
        switch (this.kind) {
            case 12:
                StringBuilder sb = new StringBuilder();
                sb.append("FontRequest {mProviderAuthority: " + ((String) this.owner) + ", mProviderPackage: " + ((String) this.source) + ", mQuery: " + ((String) this.handle) + ", mCertificates:");
                // Each certificate group is printed in brackets, with each byte array
                // Base64-encoded using flag 0 and quoted. For example, one group of two arrays
                // prints as [ "…" "…" ].
                for (int i = 0; i < ((List) this.extra).size(); i++) {
                    sb.append(" [");
                    List list = (List) ((List) this.extra).get(i);
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        sb.append(" \"");
                        sb.append(Base64.encodeToString((byte[]) list.get(i2), 0));
                        sb.append("\"");
                    }
                    sb.append(" ]");
                }
                sb.append("}mCertificatesArray: 0");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
