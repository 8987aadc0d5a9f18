/*
 * Builds the crash screen in code from CaocConfig's current settings: an optional image, a fixed
 * message, the trace text the crash handler put in the intent, and one button. The button restarts
 * at the configured activity only when restarting is allowed and an activity is set; otherwise it
 * just closes this screen.
 */
package com.qk.bsl.utils.crash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The crash screen: says the app stopped, shows the error when CaocConfig allows it, and
 * restarts the app at CaocConfig's restart activity.
 */
public class CrashErrorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CaocConfig config = CaocConfig.getConfig();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Resource 0 means no image was configured.
        if (config.getErrorDrawable() != 0) {
            ImageView image = new ImageView(this);
            image.setImageResource(config.getErrorDrawable());
            layout.addView(image);
        }
        TextView message = new TextView(this);
        message.setText("程序出现错误");
        layout.addView(message);
        if (config.isShowErrorDetails()) {
            TextView details = new TextView(this);
            // Shows whatever text arrived under EXTRA_STACK_TRACE.
            details.setText(getIntent().getStringExtra(CaocConfig.EXTRA_STACK_TRACE));
            layout.addView(details);
        }
        if (config.isShowRestartButton() && config.getRestartActivity() != null) {
            Button restart = new Button(this);
            restart.setText("重新启动");
            restart.setOnClickListener(v -> {
                Intent intent = new Intent(this, config.getRestartActivity());
                // The restart activity opens in a new, cleared task, so nothing from before the
                // crash stays behind it, and this screen then finishes.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            });
            layout.addView(restart);
        } else {
            Button close = new Button(this);
            close.setText("关闭");
            close.setOnClickListener(v -> finish());
            layout.addView(close);
        }
        setContentView(layout);
    }
}
