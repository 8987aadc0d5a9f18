/*
 * Holds nine int constants, ascending from 0x7f150000 to 0x7f15000a, and copies each into its
 * callers at compile time. image_picker here (0x7f150002) differs from the R$string field of the
 * same name (0x7f12005e), so the class qualifier decides which value a caller gets.
 */
package me.publics.mvvm;

public final class R$xml {
  public static final int alifb_provider_paths = 0x7f150000;

  public static final int image_picker = 0x7f150002;

  public static final int ps_file_paths = 0x7f150004;

  public static final int standalone_badge = 0x7f150005;

  public static final int standalone_badge_gravity_bottom_end = 0x7f150006;

  public static final int standalone_badge_gravity_bottom_start = 0x7f150007;

  public static final int standalone_badge_gravity_top_start = 0x7f150008;

  public static final int standalone_badge_offset = 0x7f150009;

  public static final int util_code_provider_paths = 0x7f15000a;

  private R$xml() {
  }
}
