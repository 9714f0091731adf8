/*
 * Builds analytics events from the session's current snapshot and hands them, numbered and
 * chained, to the uploader. `newEvent` fills the common fields, and the track methods add
 * event-specific data. `send` then assigns a sequence number, links the previous event's summary,
 * and enqueues the built event.
 */
package io.ralnetro.android.internal;

import android.os.SystemClock;

import java.util.Map;
import java.util.Set;

public final class EventTracker {
    long lastTime;
    /**
     * Holds the type, name and category of the last event sent, reused as the `prev` link of the
     * next one.
     */
    private final EventDetailsBuilder lastEvent;
    final Session session;
    /**
     * Per-tracker counter that starts at 1 and rises by one under the `send` lock.
     */
    private int eventSeq;
    final EventUploader uploader;

    EventTracker(Session session, EventUploader uploader) {
        this.eventSeq = 1;
        this.lastEvent = EventFactory.newBuilder();
        this.session = session;
        this.uploader = uploader;
    }

    final EventBuilder newEvent(EventType type, String name) {
        Snapshot snap = this.session.snapshot();
        EventBuilder e = Event.newBuilder().setInstanceId(Session.instanceId).setType(type).setName(name);
        // Once the clock is synced, the synced time and the device wall time are both stored.
        // Before that, wall time plus elapsed realtime are stored, so the time can be corrected
        // later.
        if (ClockSync.isSynced()) {
            e.setTime(ClockSync.now()).setSystemTime(System.currentTimeMillis());
        } else {
            e.setTime(System.currentTimeMillis()).setElapsedRealtime(SystemClock.elapsedRealtime());
        }
        e.setInfo(snap.getInfo()).setApp(snap.getApp()).setUser(snap.getUser());
        return e;
    }

    /**
     * `synchronized` keeps the sequence number and prev link consistent across threads. For
     * example, the first send gets seq 1 and no prev if `lastEvent` is not yet initialized; the
     * second gets seq 2 with a prev naming the first.
     */
    final synchronized void send(EventBuilder event) {
        event.setEventSeq(this.eventSeq);
        this.eventSeq++;
        if (this.lastEvent.isInitialized()) {
            event.setEventPrev(this.lastEvent);
        }
        this.lastEvent.setType(event.getType());
        this.lastEvent.setName(event.getName());
        // The category is cleared when absent, so an old category never sticks to a later event's
        // prev link.
        if (event.hasCategory()) {
            this.lastEvent.setCategory(event.getCategory());
        } else {
            this.lastEvent.clearCategory();
        }
        this.uploader.enqueue(event.build());
    }

    public final void trackException(String e) {
        EventBuilder event = newEvent(EventType.APP, "exception");
        event.setException(e);
        send(event);
    }

    public final void trackPurchase(String productId, String priceCurrency, double productPrice, String campaignId) {
        // The purchase is recorded on the session before the event is built, and revenue is
        // recorded after sending, using the event's own timestamp.
        this.session.recordPurchase(priceCurrency, productPrice);
        EventBuilder event = newEvent(EventType.APP, "purchase");
        PurchaseBuilder purchase = Purchase.newBuilder().setProductId(productId);
        if (priceCurrency != null) {
            purchase.setProductPriceCurrency(priceCurrency);
        }
        purchase.setProductPrice(productPrice);
        if (campaignId != null) {
            purchase.setCampaignId(campaignId);
        }
        event.setPurchase(purchase);
        send(event);
        this.session.recordRevenue(event.getTime(), productPrice);
    }

    final void trackCustom(String category, String name, String p1, String p2, Map values) {
        EventBuilder event = newEvent(EventType.CUSTOM, name);
        if (category != null) {
            event.setCategory(category);
        }
        if (p1 != null) {
            event.setP1(p1);
        }
        if (p2 != null) {
            event.setP2(p2);
        }
        if (values != null) {
            // Keys must be `String` and values `Long`; any other type throws `ClassCastException`
            // before anything is sent.
            for (Map.Entry e : (Set<Map.Entry>) values.entrySet()) {
                event.addValues(CustomValueBuilder.newBuilder().setName((String) e.getKey()).setValue(((Long) e.getValue()).longValue()));
            }
        }
        send(event);
    }
}
