/*
 * Provides a singleton ObjectEncoder through INSTANCE. Its static block builds two class maps from
 * CompletedState to a HashCombiner tagged 1 and 2 with DeactivatingState.DEFAULT, and passes each
 * map to ValueUtils.discardUnmodifiableCopy. encode checks the value with ValueUtils.requireNull,
 * casts the context, then throws NullPointerException.
 */
package app.support2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.ValueUtils;

public final class DualHandlerRegistry implements ObjectEncoder {
  public static final DualHandlerRegistry INSTANCE = new DualHandlerRegistry();

  static {
    ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(1, DeactivatingState.DEFAULT)));
    ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(2, DeactivatingState.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object context) {
    ValueUtils.requireNull(value);
    // The cast throws ClassCastException if the context is not an ObjectEncoderContext.
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
