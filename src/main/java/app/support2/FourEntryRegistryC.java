/*
 * Singleton ObjectEncoder whose static initializer creates four CompletedState.class-keyed maps,
 * with HashCombiner values tagged 1 through 4 and sharing DeactivatingState.DEFAULT.
 */
package app.support2;

import app.support.ValueUtils;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class FourEntryRegistryC implements ObjectEncoder {
        public static final FourEntryRegistryC INSTANCE = new FourEntryRegistryC();

        static {
            // Runs only at class initialization; each map is handed to
            // ValueUtils.discardUnmodifiableCopy and not kept anywhere.
            ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(1, DeactivatingState.DEFAULT)));
            ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(2, DeactivatingState.DEFAULT)));
            ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(3, DeactivatingState.DEFAULT)));
            ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(4, DeactivatingState.DEFAULT)));
        }

        @Override
        public final void encode(Object obj, Object obj2) {
            // ValueUtils.requireNull sees the value first, then the second argument is cast to
            // ObjectEncoderContext, which throws ClassCastException for other types; no call
            // returns normally.
            ValueUtils.requireNull(obj);
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
}
