package com.gc.qtc;

import android.os.Message;

import java.util.HashMap;
import java.util.function.BiConsumer;

/**
 * Registry of message listeners by activity name. PerformInspection hands a header message to
 * the listener of the current activity; nothing in the app registers one, so the map starts
 * empty.
 */
public class V2MainActivity {

    /**
     * Listeners keyed by activity name.
     */
    public static final HashMap<String, ActivityListener> ActivityListeners = new HashMap<>();

    /**
     * FnHandleMessage receives the message and the values that go with it.
     */
    public static class ActivityListener {
        public BiConsumer<Message, HashMap<String, Object>> FnHandleMessage;
    }
}
