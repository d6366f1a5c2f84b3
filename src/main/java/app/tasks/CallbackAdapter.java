/*
 * One adapter implements many unrelated callback interfaces. The constructor-chosen kind picks a
 * branch in the methods that switch on it, and target holds the object each callback acts on. Most
 * methods cast target to the single type they need, so a caller must pair each instance with the
 * interface that fits its target. Menu, inset, list-update and pager callbacks reach into the
 * wrapped widget's state. The CopyBuilder setters only null-check and return this, and build hands
 * back target. The session getters read optional keys from a metadata Bundle.
 */
package app.tasks;

import padding.HomeScreenRoute;

import helpers.PackageFragmentUtils;
import app.barcode.internal.ResultUtils;

import results.ListResults;

import types.KotlinType;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.viewpager2.widget.ViewPager2;

import app.home2.HomeCustomizationListener;
import app.home2.HomeCustomizationViewModel;
import app.lazy.Lockable;
import app.maps.SortComparator;
import app.splashscreen.SplashScreenAttributes;
import app.ui.binding2.CrashSettings;
import app.userswitch.LibraryCardListener;
import app.util.ItemRepository;
import app.util.TaskAwaiter;
import app.util.UncaughtExceptionTask;

import appswitch.EnvironmentMenuListener;

import popup.PopupMenuHelper;

import kotlin.coroutines.Continuation;

import crash.CrashListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import menu.MenuBuilder;
import menu.SubMenuBuilder;
import menu.MenuPresenterCallback;
import menu.MenuCallback;

import com.selsanex.core.datamodels.HomeCustomizationDataModel;
import com.selsanex.core.helpers.qahelpers.Environment;
import com.selsanex.database.entities.LibraryCard;
import com.selsanex.ui.activities.appswitcher.AppSwitcherActivity;
import com.selsanex.ui.fragments.settings.customization.CustomizeHomeScreenFragment;
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.resources.CancelableFontCallback;

import viewcompat.ViewCompatCache;
import viewcompat.WindowInsetsWrapper;
import viewcompat.OnApplyWindowInsetsListener;

import accessibility.ScrollListener;

import pager.PagerAccessibilityProvider;

import app.navigation.BackNavigationFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import frames.SettingsSource;

import metrics.FrameMetricsCollector;

import inject.ProviderFactory;

import sessions.SessionSettings;

import time.Duration;
import time.DurationUnit;

import descriptors.CallableDescriptor;
import descriptors.CopyBuilder;
import descriptors.DeclarationKind;
import descriptors.DeclarationOwner;
import descriptors.HomeSearchRoute;
import descriptors.PackageFragment;
import descriptors.ReceiverParameter;
import descriptors.Visibility;

import deserialization.ClassData;
import deserialization.ClassDataFinder;

import deserialized.DeserializedPackageFragment;

import functions.FunctionDescriptorStub;

import annotations.Annotations;

import names.ClassId;
import names.FqName;
import names.Name;

import substitution.TypeSubstitution;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.Lock;

public class CallbackAdapter implements HashCombiner, CrashListener, ClassDataFinder, HomeCustomizationListener, OnApplyWindowInsetsListener, LibraryCardListener, Lockable, MenuPresenterCallback, MenuCallback, ListUpdateCallback, ScrollListener, CopyBuilder, ViewUtils.OnApplyWindowInsetsListener, CancelableFontCallback.ApplyFont, SessionSettings, ProviderFactory {
    /**
     * Only onMenuItemSelected, onApplyWindowInsets(View, WindowInsetsWrapper) and onMenuModeChange
     * branch on kind. Every other method ignores it. The typed constructors fix it at 3, 26, 11 or
     * 29.
     */
    public final int kind;
    /**
     * Not final, and its runtime type depends on the constructor used. The int-only constructor
     * leaves it null for kind 7.
     */
    public Object target;

    /**
     * Kind 2 gets a fresh SettingsSource and kind 7 gets nothing. Any other value, 14 for example,
     * gets a new PendingTask.
     */
    public CallbackAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 2:
                this.target = new SettingsSource();
                break;
            case 7:
                break;
            default:
                this.target = new PendingTask();
                break;
        }
    }

    public CallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Flag 128 is PackageManager.GET_META_DATA, which makes metaData populated. A missing bundle
     * becomes Bundle.EMPTY, so the session getters return null instead of failing.
     */
    public CallbackAdapter(Context context) {
        try {
            this.kind = 3;
            Intrinsics.checkNotNullParameter(context, "context");
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            if (bundle == null) {
                bundle = Bundle.EMPTY;
            }
            this.target = bundle;
        } catch (Throwable th) {
            // getApplicationInfo can throw the checked NameNotFoundException. The helper throws it
            // unchanged without a throws clause, and the leading throw marks this path as ending
            // the constructor.
            throw rethrowUnchecked(th);
        }
    }

    public CallbackAdapter(ViewGroup viewGroup) {
        this.kind = 26;
        // Keeps the group's overlay, not the group itself.
        this.target = viewGroup.getOverlay();
    }

    public CallbackAdapter(Lock lock) {
        this.kind = 11;
        Intrinsics.checkNotNullParameter(lock, "lock");
        this.target = lock;
    }

    public CallbackAdapter(Activity activity) {
        this.kind = 29;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.target = activity;
    }

    private final void onMenuOpened(MenuBuilder menuBuilder) {
    }

    private final void onMenuClosed(MenuBuilder menuBuilder) {
    }

    /**
     * Like the other CopyBuilder setters, this records nothing and returns the same instance, so
     * build always yields target unchanged.
     */
    @Override
    public CopyBuilder setSignatureChange() {
        return this;
    }

    /**
     * Returns true only when the item was handled. Kind 14 routes a popup item, kind 15 a toolbar
     * item, and any other kind declines.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        boolean handled = true;
        boolean result = false;
        boolean z;
        switch (this.kind) {
            case 14:
                EnvironmentMenuListener listener = (EnvironmentMenuListener) ((PopupMenuHelper) this.target).menuItemClickListener;
                // Without a click listener, result stays false and the item is reported as
                // unhandled.
                if (listener != null) {
                    listener.getClass();
                    int stable = AppSwitcherActivity.stable;
                    AppSwitcherActivity activity = (AppSwitcherActivity) listener.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Four fixed item ids each switch the activity to one Environment and count as
                    // handled. Any other id is passed to onOptionsItemSelected, whose answer
                    // becomes the result.
                    switch (menuItem.getItemId()) {
                        case 2131361862:
                            AppSwitcherActivity.switchEnvironment(activity, Environment.DEMO);
                            break;
                        case 2131361874:
                            AppSwitcherActivity.switchEnvironment(activity, Environment.PROD);
                            break;
                        case 2131361875:
                            AppSwitcherActivity.switchEnvironment(activity, Environment.QA);
                            break;
                        case 2131361878:
                            AppSwitcherActivity.switchEnvironment(activity, Environment.STAGING);
                            break;
                        default:
                            handled = activity.onOptionsItemSelected(menuItem);
                            break;
                    }
                    result = handled;
                }
                return result;
            case 15:
                MenuCallback callback = ((Toolbar) this.target).p0;
                // z is true when there is no callback or the callback declines. For example, a
                // callback returning true gives z false, so the method returns true.
                z = callback == null || !callback.onMenuItemSelected(menuBuilder, menuItem);
                return !z;
            default:
                ((NavigationView) this.target).getClass();
                return false;
        }
    }

    /**
     * Kind 9 rebuilds the bottom sheet's edge-to-edge callback from the new insets. Any other kind
     * treats target as a CollapsingToolbarLayout.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsetsWrapper) {
        switch (this.kind) {
            case 9:
                BottomSheetDialog sheetDialog = (BottomSheetDialog) this.target;
                BottomSheetBehavior.BottomSheetCallback sheetCallback = sheetDialog.edgeToEdgeCallback;
                // The stale callback built from earlier insets is removed first, so the behavior
                // holds at most one such callback per dialog.
                if (sheetCallback != null) {
                    sheetDialog.behavior.callbacks.remove(sheetCallback);
                }
                BottomSheetDialog.EdgeToEdgeCallback insetsSheetCallback = new BottomSheetDialog.EdgeToEdgeCallback(sheetDialog.bottomSheet, windowInsetsWrapper);
                sheetDialog.edgeToEdgeCallback = insetsSheetCallback;
                ArrayList arrayList = sheetDialog.behavior.callbacks;
                if (!arrayList.contains(insetsSheetCallback)) {
                    arrayList.add(insetsSheetCallback);
                    return windowInsetsWrapper;
                }
                return windowInsetsWrapper;
            default:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
                collapsingToolbarLayout.getClass();
                WeakHashMap weakHashMap = ViewCompatCache.viewMap;
                // Insets are remembered only when the layout fits system windows. Otherwise null
                // is stored.
                WindowInsetsWrapper windowInsetsWrapper2 = collapsingToolbarLayout.getFitsSystemWindows() ? windowInsetsWrapper : null;
                // A new layout pass is requested only when the remembered insets actually change.
                // Either way the system window insets are consumed before being returned.
                if (!Objects.equals(collapsingToolbarLayout.lastInsets, windowInsetsWrapper2)) {
                    collapsingToolbarLayout.lastInsets = windowInsetsWrapper2;
                    collapsingToolbarLayout.requestLayout();
                    return windowInsetsWrapper.impl.consumeSystemWindowInsets();
                }
                return windowInsetsWrapper.impl.consumeSystemWindowInsets();
        }
    }

    @Override
    public void D(int i, int i2) {
        ((AdapterListUpdateCallback) this.target).a.e(i, i2);
    }

    /**
     * Forwards position, count and payload unchanged to the wrapped AdapterListUpdateCallback's
     * field a.
     */
    @Override
    public void onChanged(int i, int i2, Object obj) {
        ((AdapterListUpdateCallback) this.target).a.d(i, i2, obj);
    }

    @Override
    public CopyBuilder setSubstitution(TypeSubstitution typeSubstitution) {
        return this;
    }

    /**
     * Moves one customization up a slot. The item is located by comparing getHeader() with ==,
     * swapped with its predecessor, and stage is pointed at its new index. Positions are then
     * renumbered and a sorted list is published.
     */
    @Override
    public void onMoveUp(HomeCustomizationDataModel homeCustomizationDataModel) {
        HomeCustomizationViewModel homeViewModel = ((CustomizeHomeScreenFragment) this.target).getHomeViewModel();
        if (homeViewModel.customizations.isEmpty()) {
            return;
        }
        Iterator<HomeCustomizationDataModel> it = homeViewModel.customizations.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (it.next().getHeader() == homeCustomizationDataModel.getHeader()) {
                break;
            } else {
                i++;
            }
        }
        // Collections.swap needs both indices in range, so the item must be present and not at
        // index 0. Example: a match at index 2 swaps 2 with 1 and sets stage to 1. With no match,
        // i is -1 and the swap throws.
        Collections.swap(homeViewModel.customizations, i, i - 1);
        homeViewModel.stage = i - 1;
        homeViewModel.updatePositions();
        // sortedWith returns a new list, so observers receive a snapshot and never the live
        // customizations list.
        homeViewModel.customizationItems.setValue(CollectionsKt.sortedWith(homeViewModel.customizations, new SortComparator(10)));
    }

    @Override
    public CopyBuilder setPreserveSourceElement() {
        return this;
    }

    @Override
    public CopyBuilder setDropOriginalInContainingParts() {
        return this;
    }

    /**
     * Bottom inset changes only update the stored value. A change to the left or right inset also
     * repositions the cutout, the FAB and the action menu. Any running menu or mode animators are
     * cancelled before that, so they cannot overwrite the new positions. The insets are returned
     * unconsumed.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsetsWrapper, HomeScreenRoute homeScreenRoute) {
        BottomAppBar bottomAppBar = (BottomAppBar) this.target;
        if (bottomAppBar.paddingBottomSystemWindowInsets) {
            bottomAppBar.bottomInset = windowInsetsWrapper.getBottomInset();
        }
        boolean leftChanged = false;
        if (bottomAppBar.paddingLeftSystemWindowInsets) {
            // The old value is compared before being overwritten. For example, a left inset going
            // from 0 to 48 sets leftChanged.
            leftChanged = bottomAppBar.leftInset != windowInsetsWrapper.getLeftInset();
            bottomAppBar.leftInset = windowInsetsWrapper.getLeftInset();
        }
        boolean rightChanged = false;
        if (bottomAppBar.paddingRightSystemWindowInsets) {
            rightChanged = bottomAppBar.rightInset != windowInsetsWrapper.getRightInset();
            bottomAppBar.rightInset = windowInsetsWrapper.getRightInset();
        }
        if (leftChanged || rightChanged) {
            Animator animator = bottomAppBar.menuAnimator;
            if (animator != null) {
                animator.cancel();
            }
            Animator animator2 = bottomAppBar.modeAnimator;
            if (animator2 != null) {
                animator2.cancel();
            }
            bottomAppBar.setCutoutStateAndTranslateFab();
            bottomAppBar.setActionMenuViewPosition();
        }
        return windowInsetsWrapper;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        // Only kind 15, a Toolbar target, reacts. Kind 14 and any other kind ignore the change.
        switch (this.kind) {
            case 14:
                return;
            case 15:
                Toolbar toolbar = (Toolbar) this.target;
                androidx.appcompat.widget.ActionMenuPresenter presenter = toolbar.mMenuView.mPresenter;
                // Providers are told to refresh only when the presenter reports isOverflowMenuShowing() as false, then
                // the toolbar's own callback is told as well.
                if (!(presenter != null ? presenter.isOverflowMenuShowing() : false)) {
                    for (MenuProvider provider : (CopyOnWriteArrayList<MenuProvider>) toolbar.mMenuHostHelper.B) {
                        provider.onPrepareMenu(menuBuilder);
                    }
                }
                MenuCallback callback = toolbar.mMenuBuilderCallback;
                if (callback != null) {
                    callback.onMenuModeChange(menuBuilder);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void apply(Typeface typeface) {
        CollapsingTextHelper textHelper = (CollapsingTextHelper) this.target;
        // The text layout is recalculated only when textHelper.p returns true for the new
        // typeface.
        if (textHelper.p(typeface)) {
            textHelper.recalculate(false);
        }
    }

    @Override
    public CopyBuilder setHiddenToOvercomeSignatureClash() {
        return this;
    }

    /**
     * Theme attributes are resolved in order into a single reused TypedValue, so each
     * resolveAttribute overwrites the previous data. The post-splash theme is applied last, after
     * the splash attributes have been read from the current theme.
     */
    public void applySplashScreenTheme() {
        Activity currentActivity = (Activity) this.target;
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = currentActivity.getTheme();
        theme.resolveAttribute(SplashScreenAttributes.windowSplashScreenBackground, typedValue, true);
        if (theme.resolveAttribute(SplashScreenAttributes.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(SplashScreenAttributes.splashScreenIconSize, typedValue, true);
        applyPostSplashTheme(theme, typedValue);
    }

    /**
     * Holding the repository's monitor handles concurrent crashes one at a time. Flag 3 is
     * Log.DEBUG, so the message is logged only when debug logging is enabled for the tag.
     */
    public void reportUncaughtException(CrashSettings crashSettings, Thread thread, Throwable th) {
        ItemRepository itemRepository = (ItemRepository) this.target;
        synchronized (itemRepository) {
            String message = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            // The timestamp is taken before submission, so it reflects when the crash was handled,
            // not when the background task runs.
            PendingTask task = itemRepository.backgroundWorker.submit(new UncaughtExceptionTask(itemRepository, currentTimeMillis, th, thread, crashSettings));
            try {
                // A timeout or any other exception is only logged. It is never rethrown, so
                // control always returns to the crashing thread's handler.
                TaskAwaiter.await(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Drops the first weak reference that points to this exact activity. The frame-metrics
     * listener is detached from the window whether or not a reference was found.
     */
    public void removeActivity(Activity activity) {
        SettingsSource settingsSource = (SettingsSource) this.target;
        ArrayList arrayList = (ArrayList) settingsSource.activityRefs;
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            WeakReference weakReference = (WeakReference) it.next();
            if (weakReference.get() == activity) {
                arrayList.remove(weakReference);
                // Leaving the loop right after remove keeps the iterator from advancing over a
                // modified ArrayList, which would throw ConcurrentModificationException.
                break;
            }
        }
        activity.getWindow().removeOnFrameMetricsAvailableListener((FrameMetricsCollector) settingsSource.frameMetricsListener);
    }

    public void applyPostSplashTheme(Resources.Theme theme, TypedValue typedValue) {
        if (theme.resolveAttribute(SplashScreenAttributes.postSplashScreenTheme, typedValue, true)) {
            int i = typedValue.resourceId;
            // A resourceId of 0 means no resource, so the activity's theme is changed only for a
            // real style id.
            if (i != 0) {
                ((Activity) this.target).setTheme(i);
            }
        }
    }

    /**
     * Builds a new zzt from the target's context on every call. A null context becomes a
     * NullPointerException instead of a null result.
     */
    @Override
    public Object get() {
        Context context = ((com.google.android.play.core.appupdate.zzk) (ProviderFactory) this.target).zzb();
        if (context != null) {
            return new com.google.android.play.core.appupdate.zzt(context);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        // Closing a submenu closes its whole menu tree through the parent's root menu. The
        // presenter's callback is then notified either way.
        if (menuBuilder instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menuBuilder).parentMenu.getRootMenu().close(false);
        }
        MenuPresenterCallback menuPresenterCallback = ((androidx.appcompat.widget.ActionMenuPresenter) this.target).getCallback();
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onCloseMenu(menuBuilder, z);
        }
    }

    @Override
    public CallableDescriptor build() {
        // No setter changes target, so the descriptor is returned exactly as it was supplied.
        return (FunctionDescriptorStub) this.target;
    }

    @Override
    public CopyBuilder setAdditionalAnnotations(Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "additionalAnnotations");
        return this;
    }

    @Override
    public CopyBuilder setHiddenForResolutionEverywhereBesideSupercalls() {
        return this;
    }

    @Override
    public CopyBuilder setReturnType(KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter(kotlinType, "type");
        return this;
    }

    /**
     * An absent key returns null, so callers can tell the difference between unset and explicitly
     * false.
     */
    @Override
    public Boolean getSessionsEnabled() {
        Bundle bundle = (Bundle) this.target;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public CopyBuilder setKind(DeclarationKind declarationKind) {
        Intrinsics.checkNotNullParameter(declarationKind, "kind");
        return this;
    }

    @Override
    public CopyBuilder setReceiverParameter(ReceiverParameter receiverParameter) {
        return this;
    }

    @Override
    public CopyBuilder setParameters(List list) {
        return this;
    }

    /**
     * Mirror of onMoveUp that swaps with the following slot. The item must be present and not
     * last. For example, a match at index 1 swaps 1 with 2 and sets stage to 2.
     */
    @Override
    public void onMoveDown(HomeCustomizationDataModel homeCustomizationDataModel) {
        HomeCustomizationViewModel homeViewModel = ((CustomizeHomeScreenFragment) this.target).getHomeViewModel();
        if (homeViewModel.customizations.isEmpty()) {
            return;
        }
        Iterator it = homeViewModel.customizations.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (((HomeCustomizationDataModel) it.next()).getHeader() == homeCustomizationDataModel.getHeader()) {
                break;
            } else {
                i++;
            }
        }
        Collections.swap(homeViewModel.customizations, i, i + 1);
        homeViewModel.stage = i + 1;
        homeViewModel.updatePositions();
        homeViewModel.customizationItems.setValue(CollectionsKt.sortedWith(homeViewModel.customizations, new SortComparator(10)));
    }

    @Override
    public boolean perform(View view) {
        // The next page index comes from the view argument, but the move is applied to the
        // provider's pager. That move happens only when its P flag is set, and true is returned
        // either way.
        ViewPager2 currentPager = (ViewPager2) view;
        int currentItem = currentPager.getCurrentItem() + 1;
        ViewPager2 viewPager2 = (ViewPager2) ((PagerAccessibilityProvider) this.target).pager;
        if (viewPager2.P) {
            viewPager2.d(currentItem, true);
            return true;
        }
        return true;
    }

    /**
     * Asks each package fragment registered for the class's package, in order. Fragments that are
     * not deserialized are skipped. The first non-null ClassData wins, and null means no fragment
     * knows the class.
     */
    @Override
    public ClassData findClassData(ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        FqName packageFqName = classId.getPackageFqName();
        Intrinsics.checkNotNullExpressionValue(packageFqName, "getPackageFqName(...)");
        for (PackageFragment packageFragment : (ArrayList<PackageFragment>) PackageFragmentUtils.getPackageFragments((HomeSearchRoute) this.target, packageFqName)) {
            if (packageFragment instanceof DeserializedPackageFragment) {
                ClassData classData = ((DeserializedPackageFragment) packageFragment).classDataFinder.findClassData(classId);
                if (classData != null) {
                    return classData;
                }
            }
        }
        return null;
    }

    /**
     * Delegates to the wrapped Lock. Each call must be matched by one unlock from the same thread
     * that acquired it.
     */
    @Override
    public void lock() {
        ((Lock) this.target).lock();
    }

    @Override
    public Double getSamplingRate() {
        Bundle bundle = (Bundle) this.target;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    /**
     * Selecting the card that is already the default does nothing. Otherwise any open account
     * dialog is dismissed before the selection is passed to the view model.
     */
    @Override
    public void onCardSelected(LibraryCard libraryCard) {
        if (!libraryCard.isDefault) {
            SettingsWebViewFragment fragment = (SettingsWebViewFragment) this.target;
            BackNavigationFragment accountDialog = fragment.accountDialog;
            if (accountDialog != null) {
                accountDialog.dismiss();
            }
            fragment.getAccountViewModel().selectCard(libraryCard);
        }
    }

    @Override
    public void o(int i, int i2) {
        ((AdapterListUpdateCallback) this.target).a.f(i, i2);
    }

    @Override
    public void p(int i, int i2) {
        ((AdapterListUpdateCallback) this.target).a.c(i, i2);
    }

    @Override
    public CopyBuilder setVisibility(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        return this;
    }

    /**
     * The pendingTask argument is ignored. The result is built from a fresh ArrayList copy of the
     * target collection, so later changes to that collection do not affect it.
     */
    @Override
    public Object then(PendingTask pendingTask) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((Collection) this.target);
        return ListResults.of(arrayList);
    }

    @Override
    public CopyBuilder setCopyOverrides() {
        return this;
    }

    @Override
    public CopyBuilder setOwner(DeclarationOwner declarationOwner) {
        Intrinsics.checkNotNullParameter(declarationOwner, "owner");
        return this;
    }

    @Override
    public CopyBuilder setName(Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this;
    }

    @Override
    public void unlock() {
        ((Lock) this.target).unlock();
    }

    @Override
    public CopyBuilder setKeepOriginal() {
        return this;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        androidx.appcompat.widget.ActionMenuPresenter presenter = (androidx.appcompat.widget.ActionMenuPresenter) this.target;
        // The presenter's own root menu is not treated as a submenu. Any other menu passed in must
        // be a SubMenuBuilder, because it is cast before the callback is asked.
        if (menuBuilder == presenter.mMenu) {
            return false;
        }
        presenter.mOpenSubMenuId = ((SubMenuBuilder) menuBuilder).item.id;
        MenuPresenterCallback menuPresenterCallback = presenter.getCallback();
        return menuPresenterCallback != null && menuPresenterCallback.onOpenSubMenu(menuBuilder);
    }

    /**
     * An empty list returns silently. A non-empty list with no item of the same header throws
     * NoSuchElementException. Only the visible flag is copied onto the matching entry.
     */
    @Override
    public void onVisibilityChanged(HomeCustomizationDataModel homeCustomizationDataModel) {
        HomeCustomizationViewModel homeViewModel = ((CustomizeHomeScreenFragment) this.target).getHomeViewModel();
        if (homeViewModel.customizations.isEmpty()) {
            return;
        }
        Iterator it = homeViewModel.customizations.iterator();
        while (true) {
            if (!it.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            HomeCustomizationDataModel next = (HomeCustomizationDataModel) it.next();
            if (next.getHeader() == homeCustomizationDataModel.getHeader()) {
                next.setVisible(homeCustomizationDataModel.isVisible());
                return;
            }
        }
    }

    @Override
    public Duration getSessionRestartTimeout() {
        Duration duration = null;
        Bundle bundle = (Bundle) this.target;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The metadata holds whole seconds. For example, an int of 30 becomes a Duration of 30
            // seconds through ResultUtils.toDuration.
            duration = new Duration(ResultUtils.toDuration(bundle.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS));
        }
        return duration;
    }

    @Override
    public Object updateSettings(Continuation continuation) {
        // Returns Unit at once without suspending, because metadata settings have nothing to
        // refresh.
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // T erases to Throwable, so the cast does nothing at run time and th is thrown unchanged,
        // while callers see no checked exception.
        throw (T) th;
    }
}
