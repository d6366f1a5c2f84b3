package metrics;

import C3.s_2;
import C3.t_2;
import C3.u;
import C3.v_2;
import C3.x_2;
import C3.y_2;

import app.support.ValueUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.resource.transcode.TranscoderRegistry;
import com.bumptech.glide.provider.EncoderRegistry;
import com.bumptech.glide.provider.ResourceEncoderRegistry;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.DataRewinderRegistry;

public final class ComponentBuilder {
    // Each field serves both the event builder and the registry methods; every method casts it to the type it needs.
    public Object transportName;
    public Object code;
    public Object encodedPayload;
    public Object eventMillis;
    public Object uptimeMillis;
    public Object autoMetadata;
    public Object sourceCode;
    public Object productId;
    public Object extraBytes;
    public Object extraChecksum;

    /**
     * build() checks only transportName, encodedPayload, eventMillis, uptimeMillis and
     * autoMetadata. The other five may stay null.
     */
    public final EncodedEvent build() {
        String str;
        // Missing names are collected with leading spaces. For example, "Missing required
        // properties: transportName eventMillis" when both are null.
        if (transportName == null) {
            str = " transportName";
        } else {
            str = "";
        }
        if (encodedPayload == null) {
            str = str.concat(" encodedPayload");
        }
        if (eventMillis == null) {
            str = ValueUtils.concat(str, " eventMillis");
        }
        if (uptimeMillis == null) {
            str = ValueUtils.concat(str, " uptimeMillis");
        }
        if (autoMetadata == null) {
            str = ValueUtils.concat(str, " autoMetadata");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        // If a field holds a registry object rather than the event type, its cast here throws
        // ClassCastException.
        return new EncodedEvent((String) transportName, (Integer) code, (EncodedPayload) encodedPayload, (Long) eventMillis, (Long) uptimeMillis, (Map) autoMetadata, (Integer) sourceCode, (String) productId, (byte[]) extraBytes, (byte[]) extraChecksum);
    }

    /**
     * autoMetadata must be set to a Map first. A later entry with the same key replaces the
     * earlier one.
     */
    public final void putMetadata(String str, String str2) {
        Map map = (Map) autoMetadata;
        if (map == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        map.put(str, str2);
    }

    public final List getModelLoaders(Object obj) {
        List unmodifiableList;
        v_2 loaderRegistry = (v_2) transportName;
        loaderRegistry.getClass();
        // obj must not be null, since getClass() on it throws NullPointerException.
        Class<?> cls = obj.getClass();
        // Loader lists are cached per model class under the registry lock. A miss loads a list and
        // stores it as unmodifiable.
        synchronized (loaderRegistry) {
            u cachedLoaders = (u) loaderRegistry.b.a.get(cls);
            unmodifiableList = cachedLoaders == null ? null : cachedLoaders.a;
            if (unmodifiableList == null) {
                List modelLoaders = loaderRegistry.a.c(cls);
                unmodifiableList = Collections.unmodifiableList(modelLoaders);
                // The lookup and the put share one lock, so an existing entry at this point throws
                // instead of being overwritten.
                if (((u) loaderRegistry.b.a.put(cls, new u(unmodifiableList))) != null) {
                    throw new IllegalStateException("Already cached loaders for model: " + cls);
                }
            }
        }
        // An empty list is cached before this check. Later calls for the same class fail the same
        // way without reloading.
        if (unmodifiableList.isEmpty()) {
            throw new com.bumptech.glide.Registry.MissingComponentException("Failed to find any ModelLoaders registered for model class: " + obj.getClass());
        }
        int size = unmodifiableList.size();
        List list = Collections.emptyList();
        // The result list is allocated only at the first match, sized to the loaders left. With 5
        // loaders and a first match at index 2, it gets capacity 3.
        boolean isFirstMatch = true;
        for (int index = 0; index < size; index++) {
            s_2 modelLoader = (s_2) unmodifiableList.get(index);
            if (modelLoader.b(obj)) {
                if (isFirstMatch) {
                    list = new ArrayList(size - index);
                    isFirstMatch = false;
                }
                list.add(modelLoader);
            }
        }
        // Only loaders for which b(obj) returned true are kept, in registry order.
        if (!list.isEmpty()) {
            return list;
        }
        throw new com.bumptech.glide.Registry.MissingComponentException("Found ModelLoaders for model class: " + unmodifiableList + ", but none that handle this specific model instance: " + obj);
    }

    public final void appendEncoder(Class cls, Encoder encoder) {
        // productId is read here as a list holder. Each append adds to the end under the holder's
        // lock.
        EncoderRegistry listHolder = (EncoderRegistry) productId;
        synchronized (listHolder) {
            listHolder.append(cls, encoder);
        }
    }

    public final void appendResourceEncoder(Class cls, ResourceEncoder resourceEncoder) {
        // sourceCode is read here as a list holder, appended to under its lock.
        ResourceEncoderRegistry listHolder = (ResourceEncoderRegistry) sourceCode;
        synchronized (listHolder) {
            listHolder.append(cls, resourceEncoder);
        }
    }

    public final ArrayList getImageHeaderParsers() {
        ArrayList arrayList;
        N3.b_2 parserRegistry = (N3.b_2) uptimeMillis;
        synchronized (parserRegistry) {
            arrayList = parserRegistry.a;
        }
        // The registry's own list is returned, not a copy. An empty list throws instead.
        if (!arrayList.isEmpty()) {
            return arrayList;
        }
        throw new com.bumptech.glide.Registry.MissingComponentException("Failed to find image header parser.");
    }

    /**
     * The new entry goes to the end, then the per-class cache is cleared so getModelLoaders
     * rebuilds lists that include it.
     */
    public final void appendModelLoader(Class cls, Class cls2, t_2 modelLoaderFactory) {
        v_2 loaderRegistry = (v_2) transportName;
        synchronized (loaderRegistry) {
            y_2 loaderFactory = loaderRegistry.a;
            synchronized (loaderFactory) {
                x_2 entry = new x_2(cls, cls2, modelLoaderFactory);
                ArrayList entries = loaderFactory.a;
                entries.add(entries.size(), entry);
            }
            // Clearing stays inside the outer lock, so no lookup can cache a list that lacks the
            // new entry.
            loaderRegistry.b.a.clear();
        }
    }

    public final void appendDecoder(String str, Class cls, Class cls2, ResourceDecoder resourceDecoder) {
        N3.d_2 decoderRegistry = (N3.d_2) code;
        synchronized (decoderRegistry) {
            // Decoders are grouped in the list L(str) returns for each str. Each append happens
            // under the registry lock.
            decoderRegistry.L(str).add(new N3.e_2(cls, cls2, resourceDecoder));
        }
    }

    public final void registerTranscoder(Class cls, Class cls2, K3.a_2 transcoder) {
        // eventMillis is read here as a list holder, appended to under its lock.
        TranscoderRegistry listHolder = (TranscoderRegistry) eventMillis;
        synchronized (listHolder) {
            listHolder.register(cls, cls2, transcoder);
        }
    }

    /**
     * Factories are keyed by getDataClass(). A second factory with the same key replaces the first.
     */
    public final void registerRewinder(DataRewinder.Factory rewinderFactory) {
        DataRewinderRegistry rewinderRegistry = (DataRewinderRegistry) encodedPayload;
        synchronized (rewinderRegistry) {
            rewinderRegistry.register(rewinderFactory);
        }
    }
}
