/*
 * Lazily created singleton around one PublishSubject. Subscribers hear only events posted after
 * they subscribe, and nothing is replayed. Each subscriber must dispose the returned Disposable to
 * stop listening. Posting goes through the public subject's onNext, and each event pairs an id
 * with optional data.
 */
package omo.redsteedstudios.sdk.internal;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

/**
 * The SDK screens' event bus: a screen posts an event (an id and optional data) and the view
 * models that subscribed hear it.
 */
public class RxEventBus {
    private static RxEventBus instance;

    public final PublishSubject<RxEvent> subject = PublishSubject.create();

    /**
     * Synchronized so that two threads calling at once cannot create two buses with separate
     * subjects.
     */
    public static synchronized RxEventBus getInstance() {
        if (instance == null) {
            instance = new RxEventBus();
        }
        return instance;
    }

    public Disposable subscribe(Consumer<? super RxEvent> consumer) {
        return subject.subscribe(consumer);
    }

    public static class RxEvent {
        private final int eventId;
        private final Object data;

        /**
         * Private, so events are made through create; the id-only form leaves data null.
         */
        private RxEvent(int eventId, Object data) {
            this.eventId = eventId;
            this.data = data;
        }

        public static RxEvent create(int eventId) {
            return new RxEvent(eventId, null);
        }

        public static RxEvent create(int eventId, Object data) {
            return new RxEvent(eventId, data);
        }

        public int getEventId() {
            return eventId;
        }

        public Object getData() {
            return data;
        }
    }
}
