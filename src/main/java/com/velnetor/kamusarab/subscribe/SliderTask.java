/*
 * Runs on the Timer's own thread and only posts the task, so each slide happens on the handler's
 * thread.
 */
package com.velnetor.kamusarab.subscribe;

import android.os.Handler;

import java.util.TimerTask;

class SliderTask extends TimerTask {
    SliderTask(SubscribeActivity activity, Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    final Handler handler;
    final Runnable task;


    @Override
    public void run() {
        handler.post(task);
    }
}
