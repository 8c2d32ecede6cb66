// Stands in for RunManProgressDialog of the com.android.widgt library: its running-man animation is a plain
// progress dialog here.
package com.android.widgt.dialog;

import android.app.ProgressDialog;
import android.content.Context;

public class RunManProgressDialog extends ProgressDialog {

    public RunManProgressDialog(Context context) {
        super(context);
    }
}
