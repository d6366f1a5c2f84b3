package app.session;

import app.api.LibraryApi;
import app.api.SessionCallback;
import app.api.SessionHandle;
import app.keyvalue.KeyValueStorage;
import app.login.CardLoginRepository;
import kotlin.jvm.internal.Intrinsics;
import app.storage.SharedPreferenceStorage;
import app.values.CameraKeyValues;

/**
 * Holds one backing store, either shared preferences or a card login repository, beside the
 * session repository.
 */
public final class SessionStorageBinding extends CameraKeyValues implements SessionHandle, SessionCallback {
    /**
     * Typed as Object because the two constructors store different types here.
     */
    public final Object storage;
    public final LibraryApi sessionRepository;

    public SessionStorageBinding(SharedPreferenceStorage sharedPreferenceStorage, KeyValueStorage keyValueStorage, LibraryApi libraryApi) {
        super(keyValueStorage);
        // Only the storage argument is null-checked; the library API may be null.
        Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
        this.storage = sharedPreferenceStorage;
        this.sessionRepository = libraryApi;
    }

    public SessionStorageBinding(KeyValueStorage keyValueStorage, CardLoginRepository userSessionManager, LibraryApi libraryApi) {
        super(keyValueStorage);
        // As in the other constructor, the library API is stored without a null check.
        Intrinsics.checkNotNullParameter(userSessionManager, "userSessionManager");
        this.storage = userSessionManager;
        this.sessionRepository = libraryApi;
    }
}
