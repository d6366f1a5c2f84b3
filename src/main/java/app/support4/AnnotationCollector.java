/*
 * Gathers one annotation's arguments in a map and, when the visit ends, either drops the
 * annotation or appends it to a list that the caller passes in. At visitEnd, a container
 * annotation is judged by the class named in its "value" argument, and any annotation is judged by
 * its own class. ItemBinding decides whether a class is ignored. If nothing is ignored, an
 * AnnotationInfo built from the source class's default type, the map and the source element is
 * added.
 */
package app.support4;

import java.util.HashMap;
import java.util.List;

import app.model.SourceRef;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotationCollector extends app.visitor.ArgumentVisitorBase {
    /**
     * Keyed by Identifier, as visitEnd's lookup of "value" shows. The whole map is handed to the
     * AnnotationInfo in visitEnd.
     */
    public final HashMap arguments;
    public final app.names.ClassRef annotationClassId;
    public final ItemBinding components;
    /**
     * Owned by the caller, so every collector given the same list appends to it.
     */
    public final List results;
    public final SourceRef sourceElement;
    public final app.model.ClassInfo source;

    public AnnotationCollector(ItemBinding components, app.model.ClassInfo classInfo, app.names.ClassRef annotationClassId, List list, SourceRef sourceElement) {
        super(components);
        HashMap map = new HashMap();
        this.components = components;
        this.source = classInfo;
        this.annotationClassId = annotationClassId;
        this.results = list;
        this.sourceElement = sourceElement;
        this.arguments = map;
    }

    @Override
    public final void visitEnd() {
        HashMap map = this.arguments;
        ItemBinding itemBinding = this.components;
        // Calling getClass on a null binding throws a NullPointerException here, before any
        // lookup.
        itemBinding.getClass();
        app.names.ClassRef classRef = this.annotationClassId;
        Intrinsics.checkNotNullParameter(classRef, "annotationClassId");
        Intrinsics.checkNotNullParameter(map, "arguments");
        boolean skipped = false;
        // For the container annotation, the wrapped class is checked. The container is dropped
        // only if its "value" holds a literal class constant whose class is ignored.
        if (classRef.equals(app.jvm.SpecialAnnotations.CONTAINER_ID)) {
            Object value = map.get(app.names.Identifier.of("value"));
            app.constants.ClassConstant classConstant = value instanceof app.constants.ClassConstant ? (app.constants.ClassConstant) value : null;
            if (classConstant != null) {
                Object obj = classConstant.value;
                app.constants.LiteralClassConstant literalConstant = obj instanceof app.constants.LiteralClassConstant ? (app.constants.LiteralClassConstant) obj : null;
                if (literalConstant != null) {
                    skipped = itemBinding.isIgnoredAnnotation(literalConstant.literal.classRef);
                }
            }
        }
        // A non-container annotation reaches this point with skipped still false, so only its own
        // class is tested.
        if (skipped || itemBinding.isIgnoredAnnotation(classRef)) {
            return;
        }
        this.results.add(new app.descriptors.AnnotationInfo(this.source.defaultType(), map, this.sourceElement));
    }
}
