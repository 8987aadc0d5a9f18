/*
 * Sets the box's single checked-change listener, replacing any earlier one. Each change, including
 * one made by setChecked in code, goes to the command, and a null command is ignored.
 */
package unnamed;

import android.widget.CheckBox;

import androidx.databinding.BindingAdapter;

/**
 * A CheckBox hands its new checked state to the view model's command.
 */
public class CheckBoxBindingAdapter {
    @BindingAdapter("onCheckedChangedCommand")
    public static void setCheckedChanged(CheckBox checkBox, final BindingCommand<Boolean> command) {
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (command != null) {
                command.execute(isChecked);
            }
        });
    }
}
