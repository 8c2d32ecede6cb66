/*
 * Single-method callback interface; implementers receive one int argument through onItemSelect.
 */
package com.obveria.live114.mine.utils;

public interface LoopListener {
    void onItemSelect(int item);
}
