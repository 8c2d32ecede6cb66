/*
 * A single static helper that starts HomeActivity from any given context with a plain explicit
 * Intent and no extras.
 */
package com.obveria.live114.home.utils;

import android.content.Context;
import android.content.Intent;

import com.obveria.live114.home.activity.HomeActivity;

public class UiGoto {

    public static void gotoMain(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }
}
