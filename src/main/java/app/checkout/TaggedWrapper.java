/*
 * Wraps a single object in the public field value and tags it with an int kind, then implements a
 * long list of unrelated listener, resolver, barcode, camera and menu interfaces on top of it.
 * Each interface method casts value to the one type its role needs, so a wrapper only works for
 * the methods that match what its constructor stored; any other call fails with a
 * ClassCastException. Only onCardSelected and onModelUpdated read kind, using it to choose which
 * fragment or view model value holds. The constructors set both fields once, and value stays
 * public and mutable, so code elsewhere may replace it later.
 */
package app.checkout;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.barcode.internal.MenuItemHoverRunnable;

import android.content.ClipData;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.MenuItemHoverListener;

import account.LoadLibraryCardCoroutine;
import account.StartupViewModel;
import app.analytics2.CommonLabel;
import app.analytics2.ErrorMessage;
import app.api.ApiError;
import app.api.MaintenanceError;
import app.barcode.BarcodeFormat;
import app.barcode.BarcodeResult;
import app.barcode.BarcodeWriter;
import app.barcode.CaptureListener;
import app.barcode.ContentInfoSource;
import androidx.core.view.ContentInfoCompat;
import app.barcode.EAN13Writer;
import app.camera.CameraIntentFilter;
import app.camera.CameraKeyValues;
import app.camera.CharacteristicsHolder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import app.mironix.LibraryInfoProvider;
import app.descriptors.KotlinType;
import app.descriptors.core.ClassDescriptor;
import app.descriptors.core.ClassifierDescriptor;
import app.dialog.ConfirmEvent;
import app.dialog.ErrorState;
import app.download.DeleteRatingCoroutine;
import app.download.PostRatingCoroutine;
import app.download.RatingCommentListener;
import app.download.RatingSheetFragment;
import app.download.ShelfRatingController;
import app.download.UpdateRatingCoroutine;
import app.feedback.FeedbackAction;
import feedback2.FeedbackInput;
import feedback2.FeedbackInputCategory;
import feedback2.FeedbackItem;
import feedback2.FeedbackLink;
import feedback2.FeedbackLinkAction;
import feedback2.FeedbackListViewModel;
import app.localization.LocalizedText;
import menu.MenuBuilder;
import app.menu.MenuHandler;
import menu.MenuItemImpl;
import app.menu.MenuPopupEntry;
import menu.StandardMenuPopup;
import app.messages.ActionType;
import app.model.ModelObserver;
import app.navigation.BackNavigationFragment;
import app.resolver.ClassResolver;
import app.selection.Selection;
import app.selection.SelectionListener;
import app.settings.BarcodeBitmap;
import app.settings.SettingsCache;
import app.settings.SettingsData;
import app.settings.SettingsJsonTransform;
import app.settings.SettingsRequest;
import app.settings.SettingsSource;
import app.dialog.V3SettingsTransform;
import app.storage.Credential;
import app.storage.CredentialStore;
import app.storage.SharedPreferenceStorage;
import app.support2.StringFormatter;
import app.tracing.CrashlyticsFileStore;
import app.types.Annotations;
import app.types.ClassIdentity;
import app.types.ReportingFlags;
import app.types.SpecialTypes;
import app.typing.AnnotationVisitor;
import app.typing.TypeSupertypeResolver;
import app.userswitch.LibraryCardListener;
import app.util.ComponentContainer;
import app.util.ComponentHolder;
import app.util.SettingsFileUtils;
import app.util.TaggedHolder;
import app.view.VisibilityController;
import app.view.util.ContentInfoHelper;
import app.ui.list.ItemClickListener;

import com.selsanex.core.datamodels.ConsortiumMember;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.RatingModel;
import com.selsanex.core.datamodels.ShelfItem;
import com.selsanex.core.datamodels.ShelfRowItem;
import com.selsanex.database.entities.LibraryCard;
import com.selsanex.ui.fragments.consortiamembers.MembersFragment;
import com.selsanex.ui.fragments.shared.webview.DialogWebViewFragment;
import com.selsanex.ui.fragments.shared.webview.WebViewFragment;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A wrapper built for one role is expected to be called only through that role's interface,
 * because no method checks kind before casting value.
 */
public final class TaggedWrapper implements LibraryCardListener, CaptureListener, SelectionListener, TypeSupertypeResolver, ContentInfoSource, ModelObserver, MenuItemHoverListener, RatingCommentListener, ItemClickListener, MenuHandler, BarcodeWriter
{
    /**
     * Set once by every constructor; only onCardSelected (0, 1, anything else) and onModelUpdated
     * (15, anything else) branch on it.
     */
    public final int kind;
    /**
     * Holds whatever object the active role needs; each method casts it, and a null here throws as
     * soon as a method dereferences it.
     */
    public Object value;

    public TaggedWrapper(int kind, Object obj) {
        this.kind = kind;
        this.value = obj;
    }

    /**
     * The settingsRequest argument is not stored; only the source is kept, under kind 16.
     */
    public TaggedWrapper(SettingsSource settingsSource, SettingsRequest settingsRequest) {
        this.kind = 16;
        this.value = settingsSource;
    }

    /**
     * Only kind 25 gets a value here, an EAN13Writer used by encode; any other kind leaves value
     * null.
     */
    public TaggedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 25:
                this.value = new EAN13Writer(0);
                return;
            default:
                return;
        }
    }

    public TaggedWrapper(CrashlyticsFileStore crashlyticsFileStore) {
        this.kind = 8;
        // Points value at a fixed file name inside the store's root directory; readCachedSettings
        // later reads this File.
        this.value = new File((File) crashlyticsFileStore.rootDir, "com.crashlytics.settings.json");
    }

    public TaggedWrapper(ComponentContainer componentContainer) {
        this.kind = 28;
        ComponentHolder componentHolder = (ComponentHolder) componentContainer.get(ComponentHolder.class);
        // A container with no ComponentHolder leaves value null rather than throwing.
        if (componentHolder == null) {
            this.value = null;
        } else {
            this.value = componentHolder.value;
        }
    }

    public TaggedWrapper(CameraCaptureSession cameraCaptureSession) {
        this.kind = 23;
        this.value = new TaggedHolder(cameraCaptureSession, null);
    }

    public TaggedWrapper(CameraDevice cameraDevice) {
        this.kind = 24;
        // Each getClass() call throws NullPointerException for a null cameraDevice, so a null
        // device stops construction before anything is stored.
        cameraDevice.getClass();
        CameraKeyValues cameraKeyValues = new CameraIntentFilter();
        cameraDevice.getClass();
        cameraKeyValues.device = cameraDevice;
        cameraKeyValues.params = null;
        this.value = cameraKeyValues;
    }

    /**
     * The cast throws ClassCastException for anything but an InputContentInfo, which
     * requestPermission relies on.
     */
    public TaggedWrapper(Object obj) {
        this.kind = 13;
        this.value = (InputContentInfo) obj;
    }

    public TaggedWrapper(ClipData clipData, int source) {
        this.kind = 7;
        // The stored builder is shared by setFlags, setContentUri, applyExtras and
        // createContentInfo, so those setters must run before createContentInfo to show up in what
        // it builds.
        this.value = ContentInfoHelper.createBuilder(clipData, source);
    }

    /**
     * Both plane accessors lock on this wrapper, so concurrent readers of the same wrapper are
     * serialized.
     */
    public synchronized ByteBuffer getPlaneBuffer() {
        return ((Image.Plane) this.value).getBuffer();
    }

    public synchronized int getPlaneRowStride() {
        return ((Image.Plane) this.value).getRowStride();
    }

    public void hideView(View view) {
        // Only a view that is still attached is set to View.GONE (8), but the controller state is
        // reset to 0 in either case.
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((VisibilityController) this.value).setState(0);
    }

    public SettingsData transformSettings(JSONObject jSONObject) throws JSONException {
        SettingsJsonTransform settingsJsonTransform;
        // getInt throws JSONException when settings_version is missing or not numeric, and that
        // exception propagates to the caller.
        int version = jSONObject.getInt("settings_version");
        // Version 3 selects the V3 transform; any other version, for example 2 or 4, is logged and
        // falls back to the default transform, and both get the cache from value.
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            settingsJsonTransform = new BarcodeBitmap(15);
        } else {
            settingsJsonTransform = new V3SettingsTransform(15);
        }
        return settingsJsonTransform.buildFromJson((SettingsCache) this.value, jSONObject);
    }

    public JSONObject readCachedSettings() {
        // Log level 3 is DEBUG and level 2 below is VERBOSE, so these messages are built only when
        // that level is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject jSONObject = null;
        FileInputStream fileInputStream = null;
        try {
            try {
                // Returns null in two cases: the file is absent, or opening, reading or parsing it
                // throws, which is logged and swallowed by the catch.
                File file = (File) this.value;
                if (!file.exists()) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                    }
                } else {
                    fileInputStream = new FileInputStream(file);
                    jSONObject = new JSONObject(SettingsFileUtils.streamToString(fileInputStream));
                }
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            }
            return jSONObject;
        } finally {
            // Runs on every path, including the missing-file path where the stream is still null.
            SettingsFileUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.");
        }
    }

    public void requestPermission() {
        ((InputContentInfo) this.value).requestPermission();
    }

    @Override
    public ViewGroup.LayoutParams createCollapsedLayoutParams() {
        // Width and height both come from the collapsed size, so the collapsed button is laid out
        // as a square.
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.value;
        return new ViewGroup.LayoutParams(extendedFloatingActionButton.getCollapsedSize(), extendedFloatingActionButton.getCollapsedSize());
    }

    @Override
    public int getCollapsedWidth() {
        return ((ExtendedFloatingActionButton) this.value).getCollapsedSize();
    }

    @Override
    public int getCollapsedHeight() {
        return ((ExtendedFloatingActionButton) this.value).getCollapsedSize();
    }

    @Override
    public ContentInfoCompat createContentInfo() {
        return ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) this.value).build());
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onCaptureCompleted(TotalCaptureResult totalCaptureResult) {
    }

    @Override
    public void f(MenuBuilder menuBuilder, MenuItemImpl menuItem) {
        StandardMenuPopup standardMenuPopup = (StandardMenuPopup) this.value;
        Handler handler = standardMenuPopup.handler;
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = standardMenuPopup.showingMenus;
        int size = arrayList.size();
        int index = 0;
        // Linear search for the submenu list entry whose menu is menuBuilder; for example with
        // three showing menus and a match at position 1, index stays 1.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menuBuilder == ((MenuPopupEntry) arrayList.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        // A menu that is no longer showing is ignored, so no runnable is posted.
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        // The entry after the matched one, or null when the match is the last showing menu, is
        // passed to the runnable along with the hovered item.
        MenuPopupEntry menuPopupEntry = nextIndex < arrayList.size() ? (MenuPopupEntry) arrayList.get(nextIndex) : null;
        MenuItemHoverRunnable runnable = new MenuItemHoverRunnable(this, menuPopupEntry, menuItem, menuBuilder);
        // Delayed by 200 ms and tagged with the menu so that leaving the item can cancel it.
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        // The menuBuilder token lets m cancel exactly this runnable without touching callbacks
        // posted for other menus.
        standardMenuPopup.handler.postAtTime(runnable, menuBuilder, uptimeMillis);
    }

    @Override
    public int getFormat() {
        return ((zzu) this.value).zza;
    }

    @Override
    public int getPaddingEnd() {
        // Start and end padding both return the same collapsed padding, so the collapsed button
        // stays horizontally symmetric.
        return ((ExtendedFloatingActionButton) this.value).getCollapsedPadding();
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.value).getCollapsedPadding();
    }

    @Override
    public Iterable collectSupertypeDescriptors(Object obj) {
        ClassDescriptor classDescriptor = (ClassDescriptor) obj;
        ClassResolver classResolver = (ClassResolver) this.value;
        Intrinsics.checkNotNullParameter(classResolver, "this$0");
        Collection supertypes = classDescriptor.getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
        Iterable iterable = (Iterable) supertypes;
        ArrayList arrayList = new ArrayList();
        for (KotlinType kotlinType : (Iterable<KotlinType>) iterable) {
            ClassifierDescriptor declarationDescriptor = kotlinType.getConstructor().getDeclarationDescriptor();
            ClassDescriptor resolved = null;
            // The original of the declared classifier is used, and only ClassDescriptor results
            // are kept; other classifiers and a missing declaration are skipped.
            ClassifierDescriptor original = declarationDescriptor != null ? declarationDescriptor.getOriginal() : null;
            ClassDescriptor classDescriptor2 = original instanceof ClassDescriptor ? (ClassDescriptor) original : null;
            if (classDescriptor2 != null) {
                // The resolver may map the class to another descriptor; when it returns null the
                // unmapped class itself is added instead.
                resolved = classResolver.mapClass(classDescriptor2);
                if (resolved == null) {
                    resolved = classDescriptor2;
                }
            }
            if (resolved != null) {
                arrayList.add(resolved);
            }
        }
        return arrayList;
    }

    @Override
    public void applyExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.value, bundle);
    }

    @Override
    public String getRawValue() {
        return ((zzu) this.value).zzb;
    }

    @Override
    public BarcodeResult encode(String str, BarcodeFormat barcodeFormat, int width, int height) {
        if (barcodeFormat != BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(barcodeFormat)));
        }
        // A UPC-A code is encoded as EAN-13 with a leading zero, for example "036000291452"
        // becomes "0036000291452", which needs value to be the EAN13Writer from the kind 25
        // constructor.
        return ((EAN13Writer) this.value).encode("0".concat(str), BarcodeFormat.EAN_13, width, height);
    }

    @Override
    public float getMaxDigitalZoom() {
        // A missing characteristic gives 1.0, and values under 1.0 are raised to 1.0, so 0.5
        // returns 1.0 while 4.0 returns 4.0.
        Float maxZoom = (Float) ((CharacteristicsHolder) this.value).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxZoom == null) {
            return 1.0f;
        }
        return maxZoom < 1.0f ? 1.0f : maxZoom;
    }

    @Override
    public void m(MenuBuilder menuBuilder, MenuItemImpl menuItem) {
        Handler handler = ((StandardMenuPopup) this.value).handler;
        handler.removeCallbacksAndMessages(menuBuilder);
    }

    @Override
    public void onCardSelected(LibraryCard libraryCard) {
        // Kind 0 holds an AccountSwitchFragment, kind 1 a DialogWebViewFragment, and every other
        // kind a WebViewFragment; all three follow the same steps.
        switch (this.kind) {
            case 0:
                // Picking the card already marked default does nothing, so the open dialog stays
                // up.
                if (!libraryCard.isDefault) {
                    AccountSwitchFragment accountSwitchFragment = (AccountSwitchFragment) this.value;
                    BackNavigationFragment backNavigationFragment = accountSwitchFragment.switchDialog;
                    if (backNavigationFragment != null) {
                        // The fragment's dialog, if one is open, is dismissed before the view
                        // model switches cards.
                        backNavigationFragment.dismiss();
                    }
                    accountSwitchFragment.getViewModel().selectCard(libraryCard);
                    return;
                }
                return;
            case 1:
                if (!libraryCard.isDefault) {
                    DialogWebViewFragment dialogWebViewFragment = (DialogWebViewFragment) this.value;
                    BackNavigationFragment backNavigationFragment2 = dialogWebViewFragment.webHelper;
                    if (backNavigationFragment2 != null) {
                        backNavigationFragment2.dismiss();
                    }
                    dialogWebViewFragment.getViewModel().selectCard(libraryCard);
                    return;
                }
                return;
            default:
                if (!libraryCard.isDefault) {
                    WebViewFragment webViewFragment = (WebViewFragment) this.value;
                    BackNavigationFragment backNavigationFragment3 = webViewFragment.pageTracker;
                    if (backNavigationFragment3 != null) {
                        backNavigationFragment3.dismiss();
                    }
                    webViewFragment.getViewModel().selectCard(libraryCard);
                    return;
                }
                return;
        }
    }

    @Override
    public AnnotationVisitor onDescriptorFound(ClassIdentity classIdentity, Annotations annotations) {
        // Sets the shared flag when the marker class is found; both branches return null, so no
        // nested annotation visitor is ever supplied.
        if (classIdentity.equals(SpecialTypes.MARKER_CLASS_ID)) {
            ((ReportingFlags) this.value).value = true;
            return null;
        }
        return null;
    }

    @Override
    public void onRatingSubmitted(RatingModel rate) {
        Intrinsics.checkNotNullParameter(rate, "rate");
        RatingSheetFragment ratingSheetFragment = (RatingSheetFragment) this.value;
        ShelfRatingController viewModel = ratingSheetFragment.getViewModel();
        List list = (List) viewModel.ratings.d();
        // A null ratings list is treated as empty, and the list is copied before iterating; for
        // ids [4, 7, 9] a rate with id 7 gives index 1, and an id that is absent gives -1.
        Iterator it = CollectionsKt.toList((Collection) (list == null ? EmptyList.INSTANCE : list)).iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else if (((RatingModel) it.next()).getId() == rate.getId()) {
                break;
            } else {
                index++;
            }
        }
        // When the matched position equals currentIndex nothing is sent.
        if (index != viewModel.currentIndex) {
            // With currentIndex 10 a zero rate only emits the clear-rating message, and any other
            // rate launches PostRatingCoroutine.
            if (ratingSheetFragment.getViewModel().currentIndex == 10) {
                ShelfRatingController viewModel2 = ratingSheetFragment.getViewModel();
                if (rate.getRate() == 0.0f) {
                    viewModel2.messageEvent.j((String) viewModel2.clearRatingMessage.getValue());
                    return;
                }
                // Every request below needs the shelf row, its shelf item and that item's metadata
                // id; if any of them is null the method returns without sending anything.
                ShelfRowItem shelfRowItem = (ShelfRowItem) viewModel2.shelfRowItem.d();
                if (shelfRowItem != null) {
                    ShelfItem shelfItem = shelfRowItem.getShelfItem();
                    if (shelfItem == null) {
                        return;
                    }
                    String metadataId = shelfItem.getMetadataId();
                    if (metadataId != null) {
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostRatingCoroutine(viewModel2, metadataId, rate, null));
                        return;
                    }
                    return;
                }
                return;
            } else if (rate.getRate() == 0.0f) {
                ShelfRatingController viewModel3 = ratingSheetFragment.getViewModel();
                ShelfRowItem shelfRowItem2 = (ShelfRowItem) viewModel3.shelfRowItem.d();
                if (shelfRowItem2 != null) {
                    ShelfItem shelfItem2 = shelfRowItem2.getShelfItem();
                    if (shelfItem2 == null) {
                        return;
                    }
                    String metadataId2 = shelfItem2.getMetadataId();
                    if (metadataId2 == null) {
                        return;
                    }
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteRatingCoroutine(viewModel3, metadataId2, rate, null));
                    return;
                }
                return;
            } else {
                ShelfRatingController viewModel4 = ratingSheetFragment.getViewModel();
                ShelfRowItem shelfRowItem3 = (ShelfRowItem) viewModel4.shelfRowItem.d();
                if (shelfRowItem3 != null) {
                    ShelfItem shelfItem3 = shelfRowItem3.getShelfItem();
                    if (shelfItem3 == null) {
                        return;
                    }
                    String metadataId3 = shelfItem3.getMetadataId();
                    if (metadataId3 == null) {
                        return;
                    }
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateRatingCoroutine(viewModel4, metadataId3, rate, null));
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onSelectionChanged(Selection selection) {
    }

    @Override
    public void onRatingEditRequested(ShelfRowItem shelfRowItem) {
    }

    @Override
    public void setContentUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.value, uri);
    }

    @Override
    public void onModelUpdated(Object obj) {
        // Kind 15 reacts to a chosen consortium member; every other kind treats the model as a
        // FeedbackItem.
        switch (this.kind) {
            case 15:
                ConsortiumMember consortiumMember = (ConsortiumMember) obj;
                Intrinsics.checkNotNullParameter(consortiumMember, "model");
                // Here value is itself a TaggedWrapper whose value is the MembersFragment; a null
                // wrapper makes the update a no-op.
                TaggedWrapper taggedWrapper = (TaggedWrapper) this.value;
                if (taggedWrapper != null) {
                    MembersFragment membersFragment = (MembersFragment) taggedWrapper.value;
                    StartupViewModel viewModel = membersFragment.getViewModel();
                    String subdomain = consortiumMember.getSubdomain();
                    SharedPreferenceStorage sharedPreferenceStorage = viewModel.preferences;
                    // The member's subdomain is written both through setDomain and through the
                    // subdomain delegate before startup continues.
                    sharedPreferenceStorage.setDomain(subdomain);
                    sharedPreferenceStorage.subdomainDelegate.setValue(sharedPreferenceStorage, SharedPreferenceStorage.PROPERTIES[12], consortiumMember.getSubdomain());
                    LibraryInfoProvider libraryInfoProvider = (LibraryInfoProvider) viewModel.libraryInfoProvider;
                    ApiError apiError = libraryInfoProvider.getError();
                    LibraryInformation libraryInformation = libraryInfoProvider.getLibraryInformation();
                    LocalizedText localizedText = viewModel.localizedText;
                    // The branches are checked in order: apps disabled for the library, then an
                    // API error, then consortium mode, then stored credentials, and only the first
                    // match runs.
                    if (libraryInformation != null && !libraryInformation.isAppsEnabled()) {
                        String fullName = libraryInformation.getFullName();
                        // A null library name or home link becomes an empty string, so the title
                        // template and the stored homeLink never receive null.
                        if (fullName == null) {
                            fullName = "";
                        }
                        String homeLink = libraryInformation.getHomeLink();
                        if (homeLink == null) {
                            homeLink = "";
                        }
                        viewModel.homeLink = homeLink;
                        viewModel.appDisabledState.j(new ErrorState(localizedText.get(ErrorMessage.APP_DISABLED_MESSAGE.getKey()), 2131230908, StringFormatter.format(localizedText, ErrorMessage.APP_DISABLED_TITLE.getKey(), MapsKt.hashMapOf(new Pair("libraryName", fullName))), localizedText.get(CommonLabel.VISIT_WEBSITE.getKey()), null, ActionType.BUTTON, 16));
                    } else if (apiError != null) {
                        // A MaintenanceError shows the under-maintenance text; every other
                        // ApiError shows the generic server error text.
                        viewModel.errorMessage.setValue(apiError instanceof MaintenanceError ? localizedText.get(ErrorMessage.UNDER_MAINTENANCE_ERROR.getKey()) : localizedText.get(ErrorMessage.SERVER_ERROR.getKey()));
                    } else if (((Boolean) viewModel.isConsortiumMode.getValue()).booleanValue()) {
                        // Loading is flagged before LoadLibraryCardCoroutine starts in the view
                        // model's scope.
                        viewModel.isLoading.setValue(Boolean.TRUE);
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadLibraryCardCoroutine(viewModel, null));
                    } else {
                        // Navigation is triggered only when both a stored account and a credential
                        // with a non-null token exist; the account is then cleared and the domain
                        // switched to the library's domain, which may be null.
                        if (sharedPreferenceStorage.getAccount() != null) {
                            Credential credential = ((CredentialStore) viewModel.credentialStore).getCredential();
                            if ((credential != null ? credential.token : null) != null) {
                                viewModel.navigation.setValue(new ConfirmEvent(Boolean.TRUE));
                                sharedPreferenceStorage.accountDelegate.setValue(sharedPreferenceStorage, SharedPreferenceStorage.PROPERTIES[13], null);
                                sharedPreferenceStorage.setDomain(libraryInformation != null ? libraryInformation.getDomain() : null);
                                return;
                            }
                        }
                        // Reached when there is no account or no token, continuing startup with
                        // false.
                        viewModel.continueStartup(false);
                    }
                    return;
                }
                return;
            default:
                FeedbackItem feedbackItem = (FeedbackItem) obj;
                Intrinsics.checkNotNullParameter(feedbackItem, "model");
                FeedbackListViewModel feedbackListViewModel = (FeedbackListViewModel) this.value;
                if (feedbackListViewModel != null) {
                    androidx.lifecycle.MutableLiveData navigationEvent = feedbackListViewModel.navigationEvent;
                    // An input category becomes a FeedbackInput carrying its title and subtitle, a
                    // link becomes a FeedbackLinkAction carrying its url, and any other
                    // FeedbackItem subtype throws NoWhenBranchMatchedException below.
                    FeedbackAction feedbackAction = feedbackItem instanceof FeedbackInputCategory ? new FeedbackInput(((FeedbackInputCategory) feedbackItem).title, ((FeedbackInputCategory) feedbackItem).subtitle) : feedbackItem instanceof FeedbackLink ? new FeedbackLinkAction(((FeedbackLink) feedbackItem).url) : null;
                    if (feedbackAction != null) {
                        navigationEvent.setValue(new ConfirmEvent(feedbackAction));
                        return;
                    }
                    throw new NoWhenBranchMatchedException();
                }
                return;
        }
    }

    @Override
    public Rect getBoundingBox() {
        zzu barcode = (zzu) this.value;
        // Corner points shared with getCornerPoints; a null array yields a null rectangle.
        Point[] cornerPoints = barcode.zze;
        if (cornerPoints != null) {
            int maxY = Integer.MIN_VALUE;
            int minY = Integer.MAX_VALUE;
            int minX = Integer.MAX_VALUE;
            int maxX = Integer.MIN_VALUE;
            // Takes min and max over all points, so corners (10,20), (50,22), (48,60) and (8,58)
            // give Rect(8, 20, 50, 60); an empty array leaves left at Integer.MAX_VALUE and right
            // at Integer.MIN_VALUE.
            for (Point point : cornerPoints) {
                minX = Math.min(minX, point.x);
                maxX = Math.max(maxX, point.x);
                minY = Math.min(minY, point.y);
                maxY = Math.max(maxY, point.y);
            }
            return new Rect(minX, minY, maxX, maxY);
        }
        return null;
    }

    @Override
    public int getValueFormat() {
        return ((zzu) this.value).zzd;
    }

    @Override
    public Point[] getCornerPoints() {
        return ((zzu) this.value).zze;
    }

    @Override
    public float getZoom() {
        // Always 1.0, whatever getMaxDigitalZoom reports for the same camera.
        return 1.0f;
    }

    @Override
    public void reset() {
    }

    @Override
    public void setFlags(int flags) {
        // Like setContentUri and applyExtras, this changes the shared builder, so it only affects
        // ContentInfo built afterwards by createContentInfo.
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.value, flags);
    }
}
