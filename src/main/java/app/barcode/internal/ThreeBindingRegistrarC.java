/*
 * Shares one ObjectWriter instance; class initialization builds three field descriptors for
 * FieldTag numbers 1, 2 and 3, all using TagEncoding.DEFAULT.
 */
package app.barcode.internal;

import app.support.ValueUtils;
import encoding.ObjectWriter;
import encoding.WriterContext;

public final class ThreeBindingRegistrarC implements ObjectWriter {
    /**
     * Initialized before the static block runs, because static initializers execute in source
     * order.
     */
    public static final ThreeBindingRegistrarC instance = new ThreeBindingRegistrarC();

    static {
        ValueUtils.buildDescriptor(ValueUtils.annotationEntry(FieldTag.class, new FieldTagImpl(1, TagEncoding.DEFAULT)));
        ValueUtils.buildDescriptor(ValueUtils.annotationEntry(FieldTag.class, new FieldTagImpl(2, TagEncoding.DEFAULT)));
        ValueUtils.buildDescriptor(ValueUtils.annotationEntry(FieldTag.class, new FieldTagImpl(3, TagEncoding.DEFAULT)));
    }

    @Override
    public final void write(Object value, Object target) {
        ValueUtils.requireNull(value);
        WriterContext context = (WriterContext) target;
        throw null;
    }
}
