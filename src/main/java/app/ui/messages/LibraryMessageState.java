/*
 * View model for the library message detail screen. It passes every string lookup to the injected
 * LocalizedText and every dismiss description to the DismissActionProvider, so the object itself
 * can be handed out as both. The shown message lives in messageData. Two lazies built by
 * ViewModelLazySupplier turn it into the message text and its formatted age, using the locale from
 * the LocaleProvider or else the device default.
 */
package app.ui.messages;

import app.storage.SharedPreferenceStorage;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import com.selsanex.core.datamodels.SystemMessageData;
import java.util.Locale;

import app.format.TaggedWrapper;

import app.analytics2.LocaleProvider;

import app.localization.LocalizedText;

import navigation.DismissActionProvider;
import navigation.NavigationIcon;

public final class LibraryMessageState extends ViewModel implements LocalizedText, DismissActionProvider {
    public final LocalizedText stringsProvider;
    public final SharedPreferenceStorage sharedPreferenceStorage;
    public final DismissActionProvider dismissActionDescriptionProvider;
    public final TaggedWrapper stringHelper;
    public final MutableLiveData messageData;
    public final Lazy description;
    public final Lazy message;
    /** The message text and its age under the names the detail toolbar binding reads them by. */
    public final Lazy titleData;
    public final Lazy subtitleData;

    public LibraryMessageState(LocaleProvider localeProvider, LocalizedText stringsProvider, SharedPreferenceStorage sharedPreferenceStorage, DismissActionProvider dismissActionDescriptionProvider) {
        super();

        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        Intrinsics.checkNotNullParameter(stringsProvider, "stringsDataSource");
        Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
        Intrinsics.checkNotNullParameter(dismissActionDescriptionProvider, "dismissActionDescriptionProvider");

        this.stringsProvider = stringsProvider;
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        this.dismissActionDescriptionProvider = dismissActionDescriptionProvider;

        // A null locale from the provider falls back to Locale.getDefault(), so the age formatter
        // always receives a locale.
        Locale locale = localeProvider.getLocale();
        if (locale == null) {
            locale = Locale.getDefault();
        }
        Intrinsics.checkNotNull(locale);
        // The helper receives this view model, which implements LocalizedText, together with the
        // locale used for message ages.
        this.stringHelper = new TaggedWrapper(this, locale);

        this.messageData = new MutableLiveData();

        // Both values are computed on first access from the current message.
        ViewModelLazySupplier descriptionSupplier = new ViewModelLazySupplier(this, 0);
        // Kotlin lazies cache their first result, so setSystemMessageData must run before anything
        // reads description or message. A read that comes earlier caches "" for the life of this
        // view model.
        this.description = LazyKt.lazy(descriptionSupplier);

        ViewModelLazySupplier messageSupplier = new ViewModelLazySupplier(this, 1);
        this.message = LazyKt.lazy(messageSupplier);
        // titleData and message are the same Lazy object, as are subtitleData and description, so
        // reading either name computes and caches the value for both.
        this.titleData = this.message;
        this.subtitleData = this.description;
    }

    /** A localized string by key (getStringOrDebugKey under the name the detail toolbar binding calls). */
    public final String getMessage(String key) {
        return getStringOrDebugKey(key);
    }

    /** Sets the message this screen shows; the lazy description and text are read from it. */
    public final void setSystemMessageData(SystemMessageData systemMessageData) {
        // LiveData.setValue must be called on the main thread.
        this.messageData.setValue(systemMessageData);
    }

    @Override
    public final String getAppName() {
        return this.stringsProvider.getAppName();
    }

    @Override
    public final String getStringOrDebugKey(String key) {
        // A null key is rejected before it reaches the provider, and the other overrides check
        // their non-null parameters the same way.
        Intrinsics.checkNotNullParameter(key, "key");
        return this.stringsProvider.getStringOrDebugKey(key);
    }

    @Override
    public final String getLocalizedString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.stringsProvider.getLocalizedString(key);
    }

    @Override
    public final String getPluralString(HashMap hashMap, int count) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsProvider.getPluralString(hashMap, count);
    }

    @Override
    public final String getStringOrFallback(String key, String fallbackValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(fallbackValue, "fallbackValue");
        return this.stringsProvider.getStringOrFallback(key, fallbackValue);
    }

    @Override
    public final String getLoadingAccessibilityLabel() {
        return this.stringsProvider.getLoadingAccessibilityLabel();
    }

    @Override
    public final String getLibraryFullName() {
        return this.stringsProvider.getLibraryFullName();
    }

    @Override
    public final String getDismissActionDescription(NavigationIcon dismissAction) {
        Intrinsics.checkNotNullParameter(dismissAction, "dismissAction");
        return this.dismissActionDescriptionProvider.getDismissActionDescription(dismissAction);
    }

    @Override
    public final String getFractionString(HashMap hashMap, float fraction) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsProvider.getFractionString(hashMap, fraction);
    }
}
