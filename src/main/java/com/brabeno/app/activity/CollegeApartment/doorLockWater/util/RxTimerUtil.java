/*
 * Runs at most one repeating task on the main looper, held in a static field. interval cancels any
 * earlier task, then posts a Runnable that re-posts itself every given number of milliseconds and
 * passes a count starting at 0 to doNext. cancel removes the task.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater.util;

import android.os.Handler;
import android.os.Looper;

/** Repeats a task on the main thread every few milliseconds until cancelled. */
public class RxTimerUtil {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Runnable task;

    public interface IRxNext {
        void doNext(long number);
    }

    public static void interval(final long milliseconds, final IRxNext next) {
        cancel();
        task = new Runnable() {
            long count;

            @Override
            public void run() {
                // Because the task re-posts itself before calling doNext, a cancel called inside
                // doNext removes the tick that was just queued.
                HANDLER.postDelayed(this, milliseconds);
                next.doNext(count++);
            }
        };
        HANDLER.postDelayed(task, milliseconds);
    }

    public static void cancel() {
        if (task != null) {
            HANDLER.removeCallbacks(task);
            task = null;
        }
    }
}
