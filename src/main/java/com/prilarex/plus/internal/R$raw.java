/*
 * Holds two raw resource IDs, entries 0 and 1 under 0x7f10, as compile-time int constants.
 */
package com.prilarex.plus.internal;

public final class R$raw {
  public static final int baidu_beep = 0x7f100000;

  public static final int realm_properties = 0x7f100001;

  private R$raw() {}
}
