// Stands in for ZLoading (com.zyao89.view.zloading), the loading dialog library.
package com.zyao89.view.zloading;

/**
 * The spinner kinds; one plain ProgressBar stands for each.
 */
public enum Z_TYPE {
    ROTATE_CIRCLE
}
