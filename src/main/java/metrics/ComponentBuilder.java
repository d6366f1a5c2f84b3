/*
 * Fills two roles in one mutable object. It builds an EncodedEvent from its ten untyped fields,
 * and it passes Glide registration and lookup calls on to registries kept in those same fields.
 * build() requires transport name, payload, event time, uptime and metadata; otherwise it throws
 * IllegalStateException naming every missing one. Every registry method except getModelLoaders
 * calls its registry while holding a lock on that registry.
 */
package metrics;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoaderRegistry;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.provider.ImageHeaderParserRegistry;
import com.bumptech.glide.provider.ResourceDecoderRegistry;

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

    public final EncodedEvent build() {
        String str;
        // Each missing name is added with a leading space. For example, with encodedPayload and
        // eventMillis null, the message is "Missing required properties: encodedPayload
        // eventMillis".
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
        // An empty string means all five required fields are set.
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        // code, sourceCode, productId, extraBytes and extraChecksum may stay null. A field holding
        // a value of another type throws ClassCastException here.
        return new EncodedEvent((String) transportName, (Integer) code, (EncodedPayload) encodedPayload, (Long) eventMillis, (Long) uptimeMillis, (Map) autoMetadata, (Integer) sourceCode, (String) productId, (byte[]) extraBytes, (byte[]) extraChecksum);
    }

    /**
     * autoMetadata must already hold a Map. The pair is put into that map, so a later call with
     * the same key replaces the earlier value.
     */
    public final void putMetadata(String str, String str2) {
        Map map = (Map) autoMetadata;
        if (map == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        map.put(str, str2);
    }

    public final List getModelLoaders(Object obj) {
        // Loader lists are cached per model class by the registry. Only loaders whose handles(obj)
        // is true are returned, in registry order; none registered, or none that handles obj,
        // throws a MissingComponentException.
        ModelLoaderRegistry loaderRegistry = (ModelLoaderRegistry) transportName;
        // Unlike the other registry methods, this call takes no lock on the registry.
        return loaderRegistry.getModelLoaders(obj);
    }

    public final void appendEncoder(Class cls, Encoder encoder) {
        EncoderRegistry listHolder = (EncoderRegistry) productId;
        // Locks the registry itself, so this append is serialized with every other call that holds
        // the same lock.
        synchronized (listHolder) {
            listHolder.append(cls, encoder);
        }
    }

    public final void appendResourceEncoder(Class cls, ResourceEncoder resourceEncoder) {
        ResourceEncoderRegistry listHolder = (ResourceEncoderRegistry) sourceCode;
        synchronized (listHolder) {
            listHolder.append(cls, resourceEncoder);
        }
    }

    /**
     * The parser list is read under the registry's lock and checked after the lock is released.
     */
    public final ArrayList getImageHeaderParsers() {
        ArrayList arrayList;
        ImageHeaderParserRegistry parserRegistry = (ImageHeaderParserRegistry) uptimeMillis;
        synchronized (parserRegistry) {
            arrayList = (ArrayList) parserRegistry.getParsers();
        }
        if (!arrayList.isEmpty()) {
            return arrayList;
        }
        // An empty parser list throws Registry.MissingComponentException instead of returning an
        // empty list.
        throw new com.bumptech.glide.Registry.MissingComponentException("Failed to find image header parser.");
    }

    public final void appendModelLoader(Class cls, Class cls2, ModelLoaderFactory modelLoaderFactory) {
        ModelLoaderRegistry loaderRegistry = (ModelLoaderRegistry) transportName;
        synchronized (loaderRegistry) {
            // The registry clears its per-class cache inside its own lock, so no lookup can cache
            // a list that lacks the new entry.
            loaderRegistry.append(cls, cls2, modelLoaderFactory);
        }
    }

    public final void appendDecoder(String str, Class cls, Class cls2, ResourceDecoder resourceDecoder) {
        ResourceDecoderRegistry decoderRegistry = (ResourceDecoderRegistry) code;
        synchronized (decoderRegistry) {
            // The registry receives the decoder before the two classes, which differs from this
            // method's parameter order.
            decoderRegistry.append(str, resourceDecoder, cls, cls2);
        }
    }

    public final void registerTranscoder(Class cls, Class cls2, ResourceTranscoder transcoder) {
        // The transcoder is registered for the pair of classes in the order they were given.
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
