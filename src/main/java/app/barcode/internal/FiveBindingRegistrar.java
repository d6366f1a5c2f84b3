/*
 * Provides one shared ObjectWriter instance. Loading the class builds five field descriptors, one
 * FieldTag annotation for each tag number from 1 through 5, all with TagEncoding.DEFAULT.
 */
package app.barcode.internal;

import app.support.ValueUtils;
import encoding.ObjectWriter;
import encoding.WriterContext;

public final class FiveBindingRegistrar implements ObjectWriter {
    /**
     * Created during class initialization just before the static block below runs, because static
     * initializers execute in textual order.
     */
    public static final FiveBindingRegistrar instance = new FiveBindingRegistrar();

    static {
        ValueUtils.buildDescriptor(ValueUtils.annotationEntry(FieldTag.class, new FieldTagImpl(1, TagEncoding.DEFAULT)));
        ValueUtils.buildDescriptor(ValueUtils.annotationEntry(FieldTag.class, new FieldTagImpl(2, TagEncoding.DEFAULT)));
        ValueUtils.buildDescriptor(ValueUtils.annotationEntry(FieldTag.class, new FieldTagImpl(3, TagEncoding.DEFAULT)));
        ValueUtils.buildDescriptor(ValueUtils.annotationEntry(FieldTag.class, new FieldTagImpl(4, TagEncoding.DEFAULT)));
        ValueUtils.buildDescriptor(ValueUtils.annotationEntry(FieldTag.class, new FieldTagImpl(5, TagEncoding.DEFAULT)));
    }

    @Override
    public final void write(Object value, Object target) {
        ValueUtils.requireNull(value);
        WriterContext baseTitledViewModel = (WriterContext) target;
        throw null;
    }
}
