/*
 * A process-wide map of channels by name. getChannel creates a channel on the first request and
 * returns that same Channel afterwards. The method is synchronized, so two threads cannot create
 * two channels for one name.
 */
package com.a.a.a.analytics;

import java.util.HashMap;
import java.util.Map;

public class ChannelRegistry {
    private static final ChannelRegistry instance = new ChannelRegistry();
    private final Map<String, Channel> channels = new HashMap<>();

    public static ChannelRegistry getInstance() {
        return instance;
    }

    public synchronized Channel getChannel(String name, int[] keys) {
        Channel channel = channels.get(name);
        if (channel == null) {
            // The keys given on later calls for an existing name are ignored, so the first
            // caller's array stays.
            channel = new Channel(name, keys);
            channels.put(name, channel);
        }
        return channel;
    }
}
