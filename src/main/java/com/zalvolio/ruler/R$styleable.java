/*
 * Exposes one constant array of five integer identifiers for shared lookup.
 */
package com.zalvolio.ruler;

public final class R$styleable {
    public static final int[] attrIds = {2130969717, 2130969718, 2130969719, 2130969720, 2130969721};
}
