/*
 * Adds no members to View.OnScrollChangeListener; it only gives that callback its own type.
 */
package com.obveria.live114.community.listener;

import android.view.View;

public  interface OnVerticalScrollListener extends View.OnScrollChangeListener {
}
