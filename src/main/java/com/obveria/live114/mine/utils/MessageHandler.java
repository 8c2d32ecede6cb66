/*
 * Turns timer-task messages into view work on the handler's thread: 1000 redraws the LoopView,
 * 2000 runs LoopView.onScrollFinished and 3000 runs handlePendingMessage.
 */
package com.obveria.live114.mine.utils;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {

    final LoopView loopView;

    MessageHandler(LoopView loopview) {
        this.loopView = loopview;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1000)
            loopView.invalidate();
        if (message.what == 2000)
            LoopView.onScrollFinished(loopView);
        else if (message.what == 3000)
            loopView.handlePendingMessage();
        super.handleMessage(message);
    }
}
