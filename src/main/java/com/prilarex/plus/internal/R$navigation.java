/*
 * Holds one navigation resource ID, 0x7f0e0000, as a compile-time int constant.
 */
package com.prilarex.plus.internal;

public final class R$navigation {
  public static final int navigation_punch_card = 0x7f0e0000;

  private R$navigation() {}
}
