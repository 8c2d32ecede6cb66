/*
 * Animates a LoopView fling: each run moves the view's totalScrollY by a step proportional to a
 * speed that decays by 20, then posts message 1000 to the view's handler. When the speed falls to
 * 20 or less, the task cancels its timer and posts 2000. When the view is not looping, the scroll
 * is clamped to the first and last items.
 */
package com.obveria.live114.mine.utils;

import java.util.Timer;
import java.util.TimerTask;

/** 惯性滑动 */
final class LoopTimerTask extends TimerTask {

    final LoopView loopView;
    final float initialSpeed;
    final Timer timer;
    float currentSpeed;

    LoopTimerTask(LoopView loopview, float velocityY, Timer timer) {
        this.loopView = loopview;
        initialSpeed = velocityY;
        this.timer = timer;
        // Sentinel meaning the speed has not yet been taken from velocityY; run() checks for it
        // and caps the starting speed at 2000 either way.
        currentSpeed = 2.147484E09F;
    }

    @Override
    public final void run() {
        if (currentSpeed == 2.147484E09F) {
            // first run
            if (Math.abs(initialSpeed) > 2000F) {
                if (initialSpeed > 0.0F) {
                    currentSpeed = 2000F;
                } else {
                    currentSpeed = -2000F;
                }
            } else {
                currentSpeed = initialSpeed;
            }
        }
        if (Math.abs(currentSpeed) >= 0.0F && Math.abs(currentSpeed) <= 20F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
        } else {
            // The step is a hundredth of the speed, so 2000 gives 20 units and 500 gives 5.
            int i = (int) ((10F * currentSpeed) / 1000F);
            loopView.totalScrollY -= i;
            if (!loopView.isLoop) {
                if (loopView.totalScrollY <= (int) (-loopView.positon * (loopView.lineSpacingMultiplier * loopView.itemTextHeight))) {
                    // Speed 40 drops to 20 a few lines below, so the next run stops the fling at
                    // the clamped position.
                    currentSpeed = 40F;
                    loopView.totalScrollY = (int) (-loopView.positon * (loopView.lineSpacingMultiplier * loopView.itemTextHeight));
                } else if (loopView.totalScrollY >= (int) ((loopView.arrayList.size() - 1 - loopView.positon) * (loopView.lineSpacingMultiplier * loopView.itemTextHeight))) {
                    loopView.totalScrollY = (int) ((loopView.arrayList.size() - 1 - loopView.positon) * (loopView.lineSpacingMultiplier * loopView.itemTextHeight));
                    currentSpeed = -40F;
                }
            }
            if (currentSpeed < 0.0F) {
                currentSpeed += 20F;
            } else {
                currentSpeed -= 20F;
            }
            loopView.handler.sendEmptyMessage(1000);
        }
    }
}
