/*
 * Binds a Retrofit instance, handed to the CameraKeyValues base, with a library API and one
 * storage object, and answers feedback submissions through that API. Two constructors fill the
 * storage field with either a SharedPreferenceStorage or a CardLoginRepository, so the field is
 * typed Object and its real type depends on which constructor built the instance.
 */
package app.session;

import app.api.LibraryApi;
import app.api.SessionCallback;
import app.api.SessionHandle;
import retrofit2.Retrofit;
import app.login.CardLoginRepository;
import kotlin.jvm.internal.Intrinsics;
import app.storage.SharedPreferenceStorage;
import app.values.CameraKeyValues;
import com.selsanex.core.datamodels.requestmodel.FeedbackRequest;
import kotlin.coroutines.Continuation;

public final class SessionStorageBinding extends CameraKeyValues implements SessionHandle, SessionCallback {
    public final Object storage;
    public final LibraryApi sessionRepository;

    /**
     * Only the storage argument is null-checked; the library API is kept as given.
     */
    public SessionStorageBinding(SharedPreferenceStorage sharedPreferenceStorage, Retrofit keyValueStorage, LibraryApi libraryApi) {
        super(keyValueStorage);
        Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
        this.storage = sharedPreferenceStorage;
        this.sessionRepository = libraryApi;
    }

    public SessionStorageBinding(Retrofit keyValueStorage, CardLoginRepository userSessionManager, LibraryApi libraryApi) {
        super(keyValueStorage);
        Intrinsics.checkNotNullParameter(userSessionManager, "userSessionManager");
        this.storage = userSessionManager;
        this.sessionRepository = libraryApi;
    }

    /** Sends the feedback with the session's library API; a failure comes back as the error to show. */
    @Override
    public Object submitFeedback(FeedbackRequest request, Continuation continuation) {
        // Passes the continuation straight on, so this call suspends or returns exactly as the
        // inherited sendFeedback does.
        return sendFeedback(sessionRepository, request, continuation);
    }
}
