/*
 * Empty class with no members or behavior.
 */
package com.obveria.live114.community.utils;

public class PurchaseUiGoto {
}
