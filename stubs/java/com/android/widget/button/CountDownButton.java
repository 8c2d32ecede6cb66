// Stands in for CountDownButton of the com.android.widget library: a button that waits 60 seconds before it can
// be pressed again.
package com.android.widget.button;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

public class CountDownButton {
    private static final int SECONDS = 60;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Button button;
    private CharSequence text;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left > 0) {
                button.setText(left + "秒后重试");
                left--;
                handler.postDelayed(this, 1000);
            } else {
                button.setText(text);
                button.setEnabled(true);
            }
        }
    };

    public void init(Context context, Button button) {
        this.button = button;
    }

    /** Disables the button and counts down in its text; at the end the button's own text comes back. */
    public void start() {
        handler.removeCallbacks(tick);
        if (button.isEnabled()) {
            text = button.getText();
        }
        button.setEnabled(false);
        left = SECONDS;
        tick.run();
    }
}
