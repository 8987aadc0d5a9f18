/*
 * On each check change, the chip's text turns white or goes back to the colors it had when the
 * adapter ran. The new state then goes to the command, if there is one.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.databinding.BindingAdapter;

import com.google.android.material.chip.Chip;

/**
 * A chosen chip's text turns white; the chip hands its new checked state to the command.
 */
public class ChipTextColorAdapter {
    @BindingAdapter("onChipCheckedCommand")
    public static void setCustomTextColorStr(Chip chip, final BindingCommand<Boolean> command) {
        // Captured once here, so a text color set on the chip later is not what unchecking
        // restores.
        final ColorStateList normal = chip.getTextColors();
        chip.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                chip.setTextColor(Color.WHITE);
            } else {
                chip.setTextColor(normal);
            }
            if (command != null) {
                command.execute(isChecked);
            }
        });
    }
}
