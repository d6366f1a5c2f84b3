package app.support2;

import app.support.ValueUtils;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThreeEntryRegistry implements ObjectEncoder {
        /**
         * Shared stateless instance.
         */
        public static final ThreeEntryRegistry INSTANCE = new ThreeEntryRegistry();

        static {
            // Three discarded class-map builds run once when the class is initialized.
            ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(1, DeactivatingState.DEFAULT)));
            ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(2, DeactivatingState.DEFAULT)));
            ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(3, DeactivatingState.DEFAULT)));
        }

        @Override
        public final void encode(Object obj, Object obj2) {
            // Requires null and then always throws.
            ValueUtils.requireNull(obj);
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
}
