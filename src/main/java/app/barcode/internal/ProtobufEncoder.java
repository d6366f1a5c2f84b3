/*
 * Serializes a root object to protobuf bytes using three shared registries: a
 * class-to-ObjectEncoder map, a class-to-ValueEncoder map and a fallback encoder. Each method
 * wraps a stream in a fresh context built from these three. It then looks up the root type's own
 * encoder in objectEncoders and runs it, and a missing encoder raises EncodingException. The
 * methods differ in root type, in context class and in how they treat IOException.
 */
package app.barcode.internal;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import encoding.EncoderDispatcher;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import state.LocationState;
import support2.DataValue;
import app.support2.DataValueEncoder;

public final class ProtobufEncoder {
    /**
     * Keyed by Class; the maps passed to the constructor are stored as given.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;

    public ProtobufEncoder(HashMap map, HashMap map2, ObjectEncoder objectEncoder) {
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = objectEncoder;
    }

    /**
     * Writes into the caller's stream and lets IOException reach the caller.
     */
    public void encodeTo(LocationState locationState, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        EncoderDispatcher encoderDispatcher = new EncoderDispatcher(byteArrayOutputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
        Map map = this.objectEncoders;
        ObjectEncoder objectEncoder = (ObjectEncoder) map.get(LocationState.class);
        if (objectEncoder != null) {
            objectEncoder.encode(locationState, encoderDispatcher);
            return;
        }
        throw new EncodingException("No encoder for " + LocationState.class);
    }

    /**
     * An IOException is swallowed and the bytes written up to that point are returned.
     * EncodingException is unchecked in the Firebase encoders library, so a missing encoder still
     * propagates.
     */
    public byte[] encodeToBytes(ScanSettings scanSettings) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ProtobufWriter protobufWriter = new ProtobufWriter(byteArrayOutputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
            Map map = this.objectEncoders;
            ObjectEncoder objectEncoder = (ObjectEncoder) map.get(ScanSettings.class);
            if (objectEncoder != null) {
                objectEncoder.encode(scanSettings, protobufWriter);
            } else {
                throw new EncodingException("No encoder for " + ScanSettings.class);
            }
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Same pattern as encodeToBytes, with a DataValue root and a DataValueEncoder context.
     */
    public byte[] encodeResultToBytes(DataValue dataValue) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            DataValueEncoder dataValueEncoder = new DataValueEncoder(byteArrayOutputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
            Map map = this.objectEncoders;
            ObjectEncoder objectEncoder = (ObjectEncoder) map.get(DataValue.class);
            if (objectEncoder != null) {
                objectEncoder.encode(dataValue, dataValueEncoder);
            } else {
                throw new EncodingException("No encoder for " + DataValue.class);
            }
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }
}
