/*
 * Singleton ObjectEncoder whose static initializer builds seven class-keyed maps, each pairing
 * CompletedState.class with a HashCombiner tagged 1 to 7 and DeactivatingState.DEFAULT, and passes
 * each to ValueUtils.discardUnmodifiableCopy.
 */
package app.support2;

import app.support.ValueUtils;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class SevenEntryRegistry implements ObjectEncoder {
        public static final SevenEntryRegistry INSTANCE = new SevenEntryRegistry();

        static {
            // These seven calls run once, in order, when the class is first initialized; no field
            // keeps the results.
            ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(1, DeactivatingState.DEFAULT)));
            ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(2, DeactivatingState.DEFAULT)));
            ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(3, DeactivatingState.DEFAULT)));
            ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(4, DeactivatingState.DEFAULT)));
            ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(5, DeactivatingState.DEFAULT)));
            ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(6, DeactivatingState.DEFAULT)));
            ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(7, DeactivatingState.DEFAULT)));
        }

        @Override
        public final void encode(Object obj, Object obj2) {
            // The value first goes to ValueUtils.requireNull; the second argument must be an
            // ObjectEncoderContext or the cast throws ClassCastException, and the method never
            // returns normally.
            ValueUtils.requireNull(obj);
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
}
