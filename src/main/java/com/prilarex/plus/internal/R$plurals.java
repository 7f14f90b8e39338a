/*
 * Holds one plurals resource ID as a compile-time constant, entry 0 of type byte 0x0f.
 */
package com.prilarex.plus.internal;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;

  private R$plurals() {}
}
