package app.ratelimit;

import clock.Clocks;

public final class RateLimiter {

    public final boolean tryAcquire() {
        synchronized (lock) {
            long now = Clocks.get().now();
            // Check if the interval has passed since the last time
            if (lastTime + interval > now) {
                return false;
            }
            // The interval has passed: record now as the last acquisition time
            this.lastTime = now;
            return true;
        }
    }

    public long interval;
    public long lastTime;
    public final Object lock;

    public RateLimiter(long interval) {
        this.interval = interval;
        // MIN_VALUE keeps lastTime + interval below any clock reading, so the first tryAcquire
        // succeeds.
        this.lastTime = Long.MIN_VALUE;
        this.lock = new Object();
    }

    public final void setInterval(long interval) {
        // Uses the same lock as tryAcquire, so a new interval applies from the next check.
        synchronized (lock) {
            this.interval = interval;
        }
    }
}
