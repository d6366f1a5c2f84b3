package com.selsanex;

/**
 * Property ids of the bindings. The generated setters pass their ids as numbers; 0 stands for a
 * change of every property of the observed value.
 */
public class BR {
    public static final int _all = 0;
}
