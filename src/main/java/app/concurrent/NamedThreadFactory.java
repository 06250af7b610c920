package app.concurrent;

import android.os.StrictMode;

import app.dispatch4.TaskDispatcher;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Names threads "<prefix> Thread #n", where n counts from 0 separately for each factory instance.
 */
public final class NamedThreadFactory implements ThreadFactory {
    /**
     * The default thread factory
     */
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicLong threadCounter = new AtomicLong();
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;


    /**
     * Creates a new {@link NamedThreadFactory} instance.
     *
     * @param namePrefix     the name prefix assigned to each thread created.
     * @param priority       the priority of the thread
     */
    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        // The runnable reaches the default factory only wrapped in a TaskDispatcher. This method
        // never sets the priority or threadPolicy itself.
        TaskDispatcher dispatcher = new TaskDispatcher(
                3,
                this,
                runnable
        );
        Thread t = defaultFactory.newThread(dispatcher);
        // getAndIncrement keeps thread numbers unique even when threads are created concurrently.
        t.setName(namePrefix + " Thread #" + threadCounter.getAndIncrement());
        return t;
    }
}
