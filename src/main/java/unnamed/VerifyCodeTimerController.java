/*
 * Runs a keyed countdown, 60 seconds by default, that ticks once a second on a background Timer
 * and posts the remaining whole seconds, then an end notice, to the main thread. Each countdown's
 * start and end times live in the static timers map under its key. A new controller built with the
 * same key therefore picks up the same countdown, and startTimer resumes it instead of restarting
 * it. pauseTimer stops ticking but keeps the state, while resetTimer discards it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class VerifyCodeTimerController {
    /** 使用一个Map管理所有计时器 */
    public static final Map<String, TimerState> timers = new ConcurrentHashMap<>();

    public static class TimerState { long startTime, endTime; }

    public interface Callback {
        /** 计时剩余时间更新 */
        void onTimeUpdater(long seconds);

        /** 计时已结束 */
        void onTimerEnding();
    }

    private Timer           timer;
    private Callback        callback;
    private long            duration = 60 * 1000;
    private TimerState      state = null;
    private String          key = null;
    private AtomicBoolean   running = new AtomicBoolean(false);
    private Handler         handler = new Handler(Looper.getMainLooper());

    public VerifyCodeTimerController(String key) {
        this.key = key;
        this.state = timers.get(key);
    }

    /** 停止计时器（自身状态不变）*/
    private void stopTimer() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }

        running.set(false);
    }

    /** 定时器是否正在进行中 */
    public boolean isOnTimer() {
        // This is true only while ticking and before the stored end time, so a paused countdown
        // reports false even with time left.
        return running.get() && (null != state) && (state.endTime > System.currentTimeMillis());
    }

    /** 暂停定时器 */
    public void pauseTimer() {
        if (running.compareAndSet(true, false)) {
            stopTimer();
        }
    }

    /** 重置定时器 */
    public void resetTimer() {
        stopTimer();
        // The next start begins a full duration; this countdown's timers map entry is removed.
        if (null != state) {
            // Two-argument remove deletes the entry only if the key still maps to this exact
            // state, leaving any other state stored under the key.
            timers.remove(key, state);
        }
        state = null;
    }

    /** 设置回调接口实现 */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** 设置计时器时长/毫秒 */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** 启动定时器（自动继续上一次定时）*/
    public void startTimer() {
        if (running.compareAndSet(false, true)) {
            if (null == state) {
                state           = new TimerState();
                state.startTime = System.currentTimeMillis();
                state.endTime   = state.startTime + duration;

                timers.put(key, state);
            }

            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    final long         nowTime  = System.currentTimeMillis();
                    final Callback     cb       = callback;
                    // Remaining seconds are truncated. With a duration of 60000, a tick 1000 ms
                    // after start gives 59, and any tick 59001 ms or later gives 0, which ends the
                    // countdown. The callback is read once, so one tick never mixes two callbacks.
                    final int          remain   = (int) ((duration - (nowTime - state.startTime)) / 1000);

                    if (remain <= 0) {
                        // Resetting happens before notifying, so the timer is already stopped and
                        // cleared when onTimerEnding runs, and a later startTimer begins a full
                        // new countdown.
                        resetTimer();
                        if (null != cb) {
                            handler.post(() -> {
                                cb.onTimerEnding();
                            });
                        }
                        return;
                    }

                    if (null != cb) {
                        handler.post(() -> {
                            cb.onTimeUpdater(remain);
                        });
                    }
                }
            };

            timer = new Timer();
            // The first tick comes one second after starting, then one follows every second.
            timer.schedule(timerTask, 1000, 1000);
        }
    }
}
