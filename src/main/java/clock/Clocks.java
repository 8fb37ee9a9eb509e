package clock;

import android.os.SystemClock;

/** The clock that app.ratelimit.RateLimiter reads: milliseconds since boot, which never go back. */
public final class Clocks {
    public interface Clock {
        long now();
    }

    private static final Clock SYSTEM = SystemClock::elapsedRealtime;

    private Clocks() {
    }

    public static Clock get() {
        return SYSTEM;
    }
}
