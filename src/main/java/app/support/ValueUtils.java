package app.support;

import com.google.firebase.encoders.proto.Protobuf;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.selsanex.helpers.Presenter;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdn;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;
import com.google.firebase.perf.util.Timer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small shared helpers for string building, size sums and null checks.
 */
public abstract class ValueUtils {

    /**
     * The first argument goes through zzdn.zzA (its varint size); the others are added as they
     * are, and int addition wraps on overflow.
     */
    public static int hashCombine4(int a, int b, int c, int d) {
        return zzdn.zzA(a) + b + c + d;
    }

    /**
     * Same shape as hashCombine4 but a goes through the shaded k_2.u.
     */
    public static int hashCombine4Shaded(int a, int b, int c, int d) {
        return com.google.crypto.tink.shaded.protobuf.CodedOutputStream.computeUInt32SizeNoTag(a) + b + c + d;
    }

    /**
     * Same shape, with a passed through f.x.
     */
    public static int hashCombine4Proto(int a, int b, int c, int d) {
        return com.google.crypto.tink.shaded.protobuf.CodedOutputStream.computeUInt32SizeNoTag(a) + b + c + d;
    }

    public static int hashCombine3(int a, int b, int c) {
        return zzdn.zzA(a) + b + c;
    }

    /**
     * Same shape, with a passed through the datastore k_2.M.
     */
    public static int hashCombine4Datastore(int a, int b, int c, int d) {
        return com.google.crypto.tink.shaded.protobuf.CodedOutputStream.computeUInt32SizeNoTag(a) + b + c + d;
    }

    public static int hashStringCombine(String value, int addend, int multiplier) {
        // Example: with hashCode 5, addend 3 and multiplier 31 this gives (5 + 3) * 31 = 248; the
        // result may overflow.
        return (value.hashCode() + addend) * multiplier;
    }

    public static int hashBooleanCombine(boolean value, int addend, int multiplier) {
        return (Boolean.hashCode(value) + addend) * multiplier;
    }

    public static String appendClassName(ReflectionFactory classRef, Class cls, StringBuilder sb) {
        sb.append(classRef.getOrCreateKotlinClass(cls));
        return sb.toString();
    }

    public static String concatStringInt(String value, int capacity, int number) {
        // capacity only sizes the builder and does not limit the result length.
        return new StringBuilder(capacity).append(value).append(number).toString();
    }

    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    /** The name LocationDetailProvider calls concatWithFragment by. */
    public static String join(String prefix, Fragment fragment, String suffix) {
        return concatWithFragment(prefix, fragment, suffix);
    }

    public static String concatTwo(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concatBuilder(String value, StringBuilder sb) {
        return new StringBuilder(value).append((Object) sb).toString();
    }

    public static String appendPresenter(StringBuilder sb, Presenter presenter, String suffix) {
        sb.append(presenter);
        sb.append(suffix);
        return sb.toString();
    }

    /** The name FeedbackListFragmentArgs' toString calls appendPresenter by. */
    public static String concatObject(StringBuilder sb, Presenter presenter, String suffix) {
        return appendPresenter(sb, presenter, suffix);
    }

    /** The name the feedback classes' toString calls appendTwo by. */
    public static String concatString(StringBuilder sb, String a, String b) {
        return appendTwo(sb, a, b);
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder newBuilderWithInt(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    public static StringBuilder newBuilderThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static HashMap classMapOf(Class key, Protobuf value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static HashMap classMapOfAlt(Class key, Protobuf value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /**
     * Passes only for null; any non-null task throws ClassCastException.
     */
    public static void requireNullTask(zzeo task) {
        if (task != null) {
            throw new ClassCastException();
        }
    }

    public static void recordTimer(Timer timer, NetworkRequestMetricBuilder gauge, NetworkRequestMetricBuilder counter) {
        gauge.setTimeToResponseCompletedMicros(timer.getDurationMicros());
        NetworkRequestMetricBuilderUtil.logError(counter);
    }

    /**
     * Passes only for null; any non-null argument throws ClassCastException.
     */
    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * The name the view model and event adapter callers use for requireNull.
     */
    public static void checkValue(Object obj) {
        requireNull(obj);
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /** One step of a data class's hashCode: (the value's hash + the hash so far) * multiplier. */
    public static int hashString(String value, int addend, int multiplier) {
        return hashStringCombine(value, addend, multiplier);
    }

    /** One step of a data class's hashCode for a boolean field: (its hash + the hash so far) * multiplier. */
    public static int hashBoolean(boolean value, int addend, int multiplier) {
        return hashBooleanCombine(value, addend, multiplier);
    }

    /** The last field of a data class's toString: the value, then the closing text. */
    public static String appendLast(StringBuilder sb, Object value, String suffix) {
        return appendAll(sb, value, suffix);
    }

    /** Appends a value and a closing text to a data class's toString prefix and returns the text. */
    public static String appendAll(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Builds a copy and throws it away; the map passed in is left as it was.
     */
    public static void discardUnmodifiableCopy(HashMap map) {
        Collections.unmodifiableMap(new HashMap(map));
    }

    /**
     * Both arguments are passed to the check before the lookup; getBoolean gives false when the
     * key is absent.
     */
    public static boolean getBundleBoolean(String value, String valueName, Bundle bundle, String bundleName, String key) {
        Intrinsics.checkNotNullParameter(value, valueName);
        Intrinsics.checkNotNullParameter(bundle, bundleName);
        return bundle.getBoolean(key);
    }

    public static int scaleAndOffset(int value, int numerator, int denominator, int offset) {
        // Multiplies before dividing, with truncation toward zero, for example (7 * 3) / 2 + 1 =
        // 11. Throws when denominator is 0.
        return (value * numerator) / denominator + offset;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** The image URL on the CDN base, or null when there is no image path (no logo to load). */
    public static String buildImageUrl(String baseUrl, String imagePath) {
        return imagePath == null ? null : baseUrl + imagePath;
    }
}
