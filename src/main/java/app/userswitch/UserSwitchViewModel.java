/*
 * Keeps the cards storage, LiveData holders and two lazily built labels, and launches the loadUser
 * coroutine in viewModelScope as soon as it is constructed. It also implements LocalizedText by
 * passing each call straight to the injected stringsDataSource after Kotlin's null checks on
 * reference parameters.
 */
package app.userswitch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.cards.CardsStorage;
import app.localization.LocalizedText;
import app.storage.SharedPreferenceStorage;

import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class UserSwitchViewModel extends ViewModel implements LocalizedText {
    public final MutableLiveData _activeCard;
    public final CardsStorage cardsStorage;
    public final MutableLiveData activeCard;
    /** The saved cards that the sheet lists, as loadUser reads them from the cards storage. */
    public final MutableLiveData mutableActiveCard = new MutableLiveData();
    public final LocalizedText stringsDataSource;
    public final Lazy<String> closeLabel;
    public final Lazy activeUserCardLabel;
    /** The label shown on the primary (default) card: the active-user card label. */
    public final Lazy primaryLabel;

    public UserSwitchViewModel(CardsStorage cardsStorage, SharedPreferenceStorage sharedPreferenceStorage, LocalizedText stringsDataSource) {
        super();
        Intrinsics.checkNotNullParameter(cardsStorage, "cardsStorage");
        Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
        Intrinsics.checkNotNullParameter(stringsDataSource, "stringsDataSource");
        this.cardsStorage = cardsStorage;
        this.stringsDataSource = stringsDataSource;
        this._activeCard = new MutableLiveData();
        // activeCard is the same object as _activeCard, so a value set through either name is seen
        // through both.
        this.activeCard = this._activeCard;
        // Each label is looked up once, on first access, through a StringSupplier bound to this
        // model.
        this.activeUserCardLabel = LazyKt.lazy(new StringSupplier(this, 0));
        this.closeLabel = LazyKt.lazy(new StringSupplier(this, 1));
        // Because they share one Lazy instance, primaryLabel and activeUserCardLabel compute the
        // string only once between them.
        this.primaryLabel = this.activeUserCardLabel;
        // The launch comes last, after every field is assigned, so the coroutine can read them,
        // and viewModelScope cancels it when the model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, LoadUserSuspendLambdaKt.loadUser(this));
    }

    @Override
    public final String getLoadingAccessibilityLabel() {
        return stringsDataSource.getLoadingAccessibilityLabel();
    }

    @Override
    public final String getStringOrDebugKey(String key) {
        // Each override throws NullPointerException on a null reference argument before
        // delegating, matching the Kotlin non-null contract.
        Intrinsics.checkNotNullParameter(key, "key");
        return stringsDataSource.getStringOrDebugKey(key);
    }

    @Override
    public final String getFractionString(HashMap hashMap, float f) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return stringsDataSource.getFractionString(hashMap, f);
    }

    @Override
    public final String getStringOrFallback(String key, String fallbackValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(fallbackValue, "fallbackValue");
        return stringsDataSource.getStringOrFallback(key, fallbackValue);
    }

    @Override
    public final String getAppName() {
        return stringsDataSource.getAppName();
    }

    @Override
    public final String getLibraryFullName() {
        return stringsDataSource.getLibraryFullName();
    }

    @Override
    public final String getLocalizedString(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return stringsDataSource.getLocalizedString(str);
    }

    @Override
    public final String getPluralString(HashMap hashMap, int i) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return stringsDataSource.getPluralString(hashMap, i);
    }
}
