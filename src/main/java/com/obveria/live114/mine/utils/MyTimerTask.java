/*
 * Scrolls a LoopView smoothly to targetIndex. The first run sets the distance from the selected
 * item and a fixed speed. Every run moves totalScrollY by up to 10 units and posts 1000, and once
 * less than one unit remains it cancels the timer and posts 2000.
 */
package com.obveria.live114.mine.utils;

import java.util.Timer;
import java.util.TimerTask;

/** 平滑滑动 */
final class MyTimerTask extends TimerTask {

    final int targetIndex;
    final LoopView loopView;
    final Timer timer;
    float remainingDistance;
    float scrollSpeed;

    MyTimerTask(LoopView loopview, int speedIndex, Timer timer) {
        this.loopView = loopview;
        targetIndex = speedIndex;
        this.timer = timer;
        remainingDistance = 2.147484E09F;
        scrollSpeed = 0.0F;
    }

    @Override
    public final void run() {
        if (remainingDistance == 2.147484E09F) {
            // With target 3, selected item 1, spacing 2 and height 20, the distance is 80 and the
            // speed is -1000, which gives eight steps of 10.
            remainingDistance = (targetIndex - LoopView.getSelectItem(loopView)) * loopView.lineSpacingMultiplier * loopView.itemTextHeight;
            if (targetIndex > LoopView.getSelectItem(loopView))
                scrollSpeed = -1000F;
            else
                scrollSpeed = 1000F;
        }
        if (Math.abs(remainingDistance) < 1.0F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
        } else {
            int i = (int) ((10F * scrollSpeed) / 1000F);
            if (Math.abs(remainingDistance) < Math
                    .abs(i))
                i = (int) -remainingDistance;
            loopView.totalScrollY -= i;
            remainingDistance += i;
            loopView.handler.sendEmptyMessage(1000);
        }
    }
}
