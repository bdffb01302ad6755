/*
 * Debounces work onto the main thread. Each runPending cancels the previous pending task and
 * schedules the new one after the fixed delay on a single background thread, which then posts it
 * to the main looper. With a 300 ms delay, calls at 0 ms and 100 ms leave only the second task,
 * which runs at about 400 ms.
 */
package com.ralvevex.app883.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class PendingUIExecutor {

    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());
    private final ScheduledExecutorService mExecutor;
    private final long mDelay;

    private ScheduledFuture mFuture;

    public PendingUIExecutor(long delay) {
        mExecutor = Executors.newSingleThreadScheduledExecutor();
        mDelay = delay;
    }

    public synchronized void runPending(Runnable task) {
        cancel();
        Timber.d("Scheduling new task.");
        mFuture = mExecutor.schedule(wrapToUiThread(task), mDelay, TimeUnit.MILLISECONDS);
    }

    public synchronized void cancel() {
        // Cancelling only stops the scheduled hop to the main thread. Once that hop has posted the
        // task, the future is done and the task still runs.
        if (mFuture != null && !mFuture.isDone()) {
            Timber.d("Current task is running. Canceling.");
            mFuture.cancel(true);
        }
    }

    private static Runnable wrapToUiThread(final Runnable runnable) {
        return () -> UI_HANDLER.post(runnable);
    }
}
