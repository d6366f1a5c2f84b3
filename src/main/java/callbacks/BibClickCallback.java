package callbacks;

import kotlin.jvm.functions.Function1;

/** Told which bib of a carousel was tapped. */
public interface BibClickCallback extends Function1 {
}
