/*
 * Holds ten public constants, each a Kotlin Lazy built with LazyKt.lazy around a
 * ResourceItemFactory created with the numbers 15 through 24. A Lazy runs its factory on the first
 * read of its value and returns that cached result on every later read.
 */
package app.resources;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyResources {
    /**
     * The integer passed to each factory is the only thing that differs between these fields, so
     * adding an entry means choosing the next unused number.
     */
    public static final Lazy resourceItem15 = LazyKt.lazy(new ResourceItemFactory(15));
    public static final Lazy resourceItem16 = LazyKt.lazy(new ResourceItemFactory(16));
    public static final Lazy resourceItem17 = LazyKt.lazy(new ResourceItemFactory(17));
    public static final Lazy resourceItem18 = LazyKt.lazy(new ResourceItemFactory(18));
    public static final Lazy resourceItem19 = LazyKt.lazy(new ResourceItemFactory(19));
    public static final Lazy resourceItem20 = LazyKt.lazy(new ResourceItemFactory(20));
    public static final Lazy resourceItem21 = LazyKt.lazy(new ResourceItemFactory(21));
    public static final Lazy resourceItem22 = LazyKt.lazy(new ResourceItemFactory(22));
    public static final Lazy resourceItem23 = LazyKt.lazy(new ResourceItemFactory(23));
    public static final Lazy resourceItem24 = LazyKt.lazy(new ResourceItemFactory(24));
}
