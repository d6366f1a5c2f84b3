/*
 * Provides a singleton ObjectEncoder through INSTANCE. Its static block builds four class maps
 * from CompletedState to a HashCombiner tagged 1 to 4, each with DeactivatingState.DEFAULT, and
 * passes each map to ValueUtils.discardUnmodifiableCopy. encode checks the value with
 * ValueUtils.requireNull, casts the context to ObjectEncoderContext, and then throws
 * NullPointerException.
 */
package app.support2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.ValueUtils;

public final class QuadHandlerRegistry implements ObjectEncoder {
  public static final QuadHandlerRegistry INSTANCE = new QuadHandlerRegistry();

  static {
    ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(1, DeactivatingState.DEFAULT)));
    ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(2, DeactivatingState.DEFAULT)));
    ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(3, DeactivatingState.DEFAULT)));
    ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(CompletedState.class, new HashCombiner(4, DeactivatingState.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object context) {
    ValueUtils.requireNull(value);
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
