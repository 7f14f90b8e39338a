/*
 * Holds nine xml resource IDs under 0x7f14, entries 0 through 8 in declaration order, as
 * compile-time constants. Its type byte differs from those of the other classes here, so no ID can
 * collide with a mipmap, navigation, plurals or raw ID.
 */
package com.prilarex.plus.internal;

public final class R$xml {
  public static final int file_paths = 0x7f140000;

  public static final int network_security_config = 0x7f140001;

  public static final int picker_file_paths = 0x7f140002;

  public static final int provider_paths = 0x7f140003;

  public static final int standalone_badge = 0x7f140004;

  public static final int standalone_badge_gravity_bottom_end = 0x7f140005;

  public static final int standalone_badge_gravity_bottom_start = 0x7f140006;

  public static final int standalone_badge_gravity_top_start = 0x7f140007;

  public static final int standalone_badge_offset = 0x7f140008;

  private R$xml() {}
}
