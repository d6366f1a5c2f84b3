/*
 * Shares one ObjectWriter instance; class initialization builds three field descriptors for
 * FieldTag numbers 1, 2 and 3, all using TagEncoding.DEFAULT.
 */
package app.barcode.internal;

import app.support.ValueUtils;
import encoding.ObjectWriter;
import encoding.WriterContext;

public final class ThreeBindingRegistrarD implements ObjectWriter {
    public static final ThreeBindingRegistrarD instance = new ThreeBindingRegistrarD();

    static {
        ValueUtils.buildDescriptor(ValueUtils.annotationEntry(FieldTag.class, new FieldTagImpl(1, TagEncoding.DEFAULT)));
        ValueUtils.buildDescriptor(ValueUtils.annotationEntry(FieldTag.class, new FieldTagImpl(2, TagEncoding.DEFAULT)));
        ValueUtils.buildDescriptor(ValueUtils.annotationEntry(FieldTag.class, new FieldTagImpl(3, TagEncoding.DEFAULT)));
    }

    @Override
    public final void write(Object value, Object target) {
        // requireNull receives the value first; target is then cast to WriterContext, which throws
        // ClassCastException for any other type.
        ValueUtils.requireNull(value);
        WriterContext context = (WriterContext) target;
        throw null;
    }
}
