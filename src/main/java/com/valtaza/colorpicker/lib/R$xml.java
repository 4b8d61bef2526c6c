/*
 * An empty holder for XML resource ids, with no fields.
 */
package com.valtaza.colorpicker.lib;

public final class R$xml {
}
