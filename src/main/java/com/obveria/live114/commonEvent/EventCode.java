/*
 * Integer event codes, each one of four distinct constants.
 */
package com.obveria.live114.commonEvent;

public class EventCode {

    public static final int FIRST = 0x111111;
    public static final int SECOND = 0x222222;
    public static final int THIRD = 0x333333;
    public static final int FOURTH = 0x444444;
}
