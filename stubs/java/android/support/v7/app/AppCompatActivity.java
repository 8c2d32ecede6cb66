// Stands in for appcompat-v7's AppCompatActivity (android.support.v7.app), which the JiaoZi video
// player checks its context against; no screen of the app extends it.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    /** This stand-in has no action bar of its own. */
    public ActionBar getSupportActionBar() {
        return null;
    }
}
