package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class MutableExtras extends CreationExtras {

    // The int argument is ignored; the extras start out empty.
    public MutableExtras(int size) {
        this(HashCombiner.EMPTY);
    }

    public MutableExtras(CreationExtras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // Copies the entries of the given extras, so later writes here do not change the source
        // map.
        this.map.putAll(initialExtras.map);
    }
}
