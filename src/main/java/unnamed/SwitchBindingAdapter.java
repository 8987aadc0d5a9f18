/*
 * Two binding adapters: one pushes state into a SwitchMaterial, and the other relays its toggles
 * to a BindingCommand.
 */
package unnamed;

import androidx.databinding.BindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * A switch shows the view model's state and hands its changes to the view model's command.
 */
public class SwitchBindingAdapter {
    @BindingAdapter("switchState")
    public static void setSwitchState(SwitchMaterial switchView, boolean checked) {
        // setChecked calls the checked-change listener when the state actually changes, so the
        // command also runs for changes that come from the view model.
        switchView.setChecked(checked);
    }

    @BindingAdapter("onCheckedChangeCommand")
    public static void onCheckedChangeCommand(SwitchMaterial switchView, final BindingCommand<Boolean> command) {
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (command != null) {
                command.execute(isChecked);
            }
        });
    }
}
