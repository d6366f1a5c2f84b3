/*
 * Exposes one shared ObjectWriter instance; class initialization builds four field descriptors,
 * each a FieldTag with a tag number from 1 to 4 and TagEncoding.DEFAULT.
 */
package app.barcode.internal;

import app.support.ValueUtils;
import encoding.ObjectWriter;
import encoding.WriterContext;

public final class FourBindingRegistrar implements ObjectWriter {
    public static final FourBindingRegistrar instance = new FourBindingRegistrar();

    static {
        ValueUtils.buildDescriptor(ValueUtils.annotationEntry(FieldTag.class, new FieldTagImpl(1, TagEncoding.DEFAULT)));
        ValueUtils.buildDescriptor(ValueUtils.annotationEntry(FieldTag.class, new FieldTagImpl(2, TagEncoding.DEFAULT)));
        ValueUtils.buildDescriptor(ValueUtils.annotationEntry(FieldTag.class, new FieldTagImpl(3, TagEncoding.DEFAULT)));
        ValueUtils.buildDescriptor(ValueUtils.annotationEntry(FieldTag.class, new FieldTagImpl(4, TagEncoding.DEFAULT)));
    }

    @Override
    public final void write(Object value, Object target) {
        // The value is passed to ValueUtils.requireNull first; target must be a WriterContext, or
        // the cast throws ClassCastException.
        ValueUtils.requireNull(value);
        WriterContext context = (WriterContext) target;
        throw null;
    }
}
