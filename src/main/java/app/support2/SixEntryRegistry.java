package app.support2;

import app.support.ValueUtils;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class SixEntryRegistry implements ObjectEncoder {
        /**
         * Shared stateless instance.
         */
        public static final SixEntryRegistry INSTANCE = new SixEntryRegistry();

        static {
            // Each call builds a class map for CompletedState and discards the copy; only side
            // effects of these calls during class initialization remain.
            ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(1, DeactivatingState.DEFAULT)));
            ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(2, DeactivatingState.DEFAULT)));
            ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(3, DeactivatingState.DEFAULT)));
            ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(4, DeactivatingState.DEFAULT)));
            ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(5, DeactivatingState.DEFAULT)));
            ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(6, DeactivatingState.DEFAULT)));
        }

        @Override
        public final void encode(Object obj, Object obj2) {
            // Requires the value to be null; the method then always throws, so no encoding ever
            // completes.
            ValueUtils.requireNull(obj);
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
}
