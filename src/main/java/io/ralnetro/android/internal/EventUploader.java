/*
 * Keeps events in a file-backed store and uploads them in batches from one background thread,
 * started in the constructor. Producers call `enqueue`, which stores the event and wakes the
 * worker through the shared lock. The `throttled` flag asks for an upload right away instead of a
 * delay. The worker waits until a sink is set and events are pending, sends up to 100 at a time,
 * and drops only what was delivered.
 */
package io.ralnetro.android.internal;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class EventUploader implements Runnable {
    EventSink callback;
    final EventStore queue;
    /**
     * The store itself is the monitor, so `wait`/`notify` here share a lock with anything else
     * that synchronizes on the store.
     */
    private final Object lock;
    private boolean throttled;
    private final Thread worker;

    public EventUploader(File path) {
        this.queue = new EventStore(path);
        this.lock = this.queue;
        this.worker = new Thread(this, "5Rocks");
        this.worker.start();
    }

    private void setThrottled(boolean throttled) {
        synchronized (this.lock) {
            this.throttled = throttled;
            this.lock.notify();
        }
    }

    /**
     * Wakes the worker for an immediate upload when a sink exists and the store is not empty.
     */
    public final void notifyIfPending() {
        if (this.callback != null && !this.queue.isEmpty()) {
            setThrottled(true);
        }
    }

    public final void setListener(EventSink callback) {
        this.callback = callback;
        notifyIfPending();
    }

    public final void enqueue(Event e) {
        try {
            // A storage failure drops the event silently.
            this.queue.add(e);
        } catch (Exception ex) {
            return;
        }
        if (this.callback != null) {
            // APP events, or any event while debug logging is on, force an upload now. Other
            // events wake the worker without forcing, so they may be held for batching.
            if (DebugLog.enabled || e.getType() == EventType.APP) {
                setThrottled(true);
            } else {
                setThrottled(false);
            }
        } else {
            // With no sink, the event is only flushed to storage and waits for `setListener`.
            this.queue.flush();
        }
    }

    @Override
    public final void run() {
        try {
            while (true) {
                long waitDelay = 0;
                try {
                    while (this.callback != null && this.queue.size() > 0 && waitDelay <= 0) {
                        // keep at most 10000 pending events
                        if (this.queue.size() > 10000) {
                            this.queue.discard(this.queue.size() - 10000);
                        }
                        Event e = this.queue.peek(0);
                        if (e == null) {
                            break;
                        }
                        if (e.hasUser() && !e.getUser().hasIdfa()) {
                            // Waits up to 3 seconds each for the advertising ID and clock sync,
                            // then sends whatever is there.
                            Latches.idfaReady.await(3, TimeUnit.SECONDS);
                        }
                        if (!ClockSync.isSynced()) {
                            Latches.clockReady.await(3, TimeUnit.SECONDS);
                        }
                        // Example: a non-app event stamped 10 s ago, with fewer than 100 queued,
                        // waits 50 s. An event from the future skips the delay, and the wait never
                        // exceeds 60 s.
                        if (!this.throttled && e.getType() != EventType.APP && this.queue.size() < 100
                                && e.getTime() <= System.currentTimeMillis()) {
                            // hold non-app events back until they are a minute old so more can be batched
                            waitDelay = Math.min(Math.max((e.getTime() + 60000) - System.currentTimeMillis(), 0), 60000);
                        } else {
                            waitDelay = 0;
                        }
                        if (waitDelay <= 0) {
                            EventBatch batch = new EventBatch();
                            batch.tryAdd(e);
                            // The head is always added first; more follow in order until 100 or
                            // until `tryAdd` refuses one.
                            for (int i = 1; i < 100 && i < this.queue.size(); i++) {
                                Event evt = this.queue.peek(i);
                                if (evt == null || !batch.tryAdd(evt)) {
                                    break;
                                }
                            }
                            try {
                                this.callback.deliver(batch);
                                // Only as many events as the batch holds are removed, so a failed
                                // delivery leaves them all queued and retries after 5 minutes.
                                this.queue.discard(batch.payload.getEventsCount());
                                waitDelay = 0;
                            } catch (Exception ex) {
                                waitDelay = 300000;
                            }
                        }
                    }
                    this.queue.flush();
                } catch (InterruptedException e) {
                    throw e;
                } catch (Exception ex) {
                    // A storage or runtime error waits like a failed delivery; the only upload
                    // thread goes on.
                    waitDelay = 300000;
                }
                // `throttled` is reset before waiting; a `notify` from `enqueue` or `setThrottled`
                // ends the wait early.
                if (waitDelay > 0) {
                    synchronized (this.lock) {
                        this.throttled = false;
                        this.lock.wait(waitDelay);
                    }
                } else {
                    synchronized (this.lock) {
                        this.throttled = false;
                        EventSink listener = this.callback;
                        if (listener == null || this.queue.isEmpty()) {
                            this.lock.wait();
                        }
                    }
                }
            }
        } catch (InterruptedException e) {
        } catch (Exception ex) {
        }
    }
}
