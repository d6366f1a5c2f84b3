package app.userswitch;

import androidx.lifecycle.D_2;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.X_2;

import app.cards.CardsStorage;
import app.localization.LocalizedText;
import app.storage.SharedPreferenceStorage;

import java.util.HashMap;

/**
 * Exposes the active card and lazy labels, and passes every localized text call straight to
 * stringsDataSource.
 */
public final class UserSwitchViewModel extends X_2 implements LocalizedText {
    public final D_2 _activeCard;
    public final CardsStorage cardsStorage;
    public final D_2 activeCard;
    public final LocalizedText stringsDataSource;
    public final I7.m_2 closeLabel;
    public final I7.m_2 activeUserCardLabel;

    public UserSwitchViewModel(CardsStorage cardsStorage, SharedPreferenceStorage sharedPreferenceStorage, LocalizedText stringsDataSource) {
        super();
        W7.j_2.f("cardsStorage", cardsStorage);
        W7.j_2.f("sharedPreferenceStorage", sharedPreferenceStorage);
        W7.j_2.f("stringsDataSource", stringsDataSource);
        this.cardsStorage = cardsStorage;
        this.stringsDataSource = stringsDataSource;
        this._activeCard = new D_2();
        // The same object is exposed under both fields.
        this.activeCard = this._activeCard;
        // Labels are built on first read, so the strings source is queried only when a label is
        // used.
        this.activeUserCardLabel = new I7.m_2(new StringSupplier(this, 0));
        this.closeLabel = new I7.m_2(new StringSupplier(this, 1));
        // The initial load starts from the constructor in the view model's own scope and ends when
        // the model is cleared.
        o9.z_2.j(Q_2.h(this), null, new InitialLoadCoroutine(this, null), 3);
    }

    @Override
    public final String getLoadingAccessibilityLabel() {
        return stringsDataSource.getLoadingAccessibilityLabel();
    }

    @Override
    public final String getStringOrDebugKey(String key) {
        W7.j_2.f("key", key);
        return stringsDataSource.getStringOrDebugKey(key);
    }

    @Override
    public final String getFractionString(HashMap hashMap, float f) {
        W7.j_2.f("hashMap", hashMap);
        return stringsDataSource.getFractionString(hashMap, f);
    }

    @Override
    public final String getStringOrFallback(String key, String fallbackValue) {
        W7.j_2.f("key", key);
        W7.j_2.f("fallbackValue", fallbackValue);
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
        W7.j_2.f("key", str);
        return stringsDataSource.getLocalizedString(str);
    }

    @Override
    public final String getPluralString(HashMap hashMap, int i) {
        W7.j_2.f("hashMap", hashMap);
        return stringsDataSource.getPluralString(hashMap, i);
    }
}
