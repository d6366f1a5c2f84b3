package network;

import app.core.LibraryUrlFilter;
import app.storage.SharedPreferenceStorage;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fills the {libraryDomain} segment that the gateway paths share with the identifier of the
 * selected library (or of the consortium member picked for the moment), so that callers never pass
 * it themselves.
 */
public final class HeaderInterceptor implements Interceptor {
    public final SharedPreferenceStorage sharedPreferenceStorage;
    public final LibraryUrlFilter libraryUrlFilter;

    public HeaderInterceptor(SharedPreferenceStorage sharedPreferenceStorage, LibraryUrlFilter libraryUrlFilter) {
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        this.libraryUrlFilter = libraryUrlFilter;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        List<String> segments = url.pathSegments();
        int index = segments.indexOf("{libraryDomain}");
        if (index < 0) {
            return chain.proceed(request);
        }
        HttpUrl filled = url.newBuilder().setPathSegment(index, libraryUrlFilter.getDisplayName()).build();
        return chain.proceed(request.newBuilder().url(filled).build());
    }
}
