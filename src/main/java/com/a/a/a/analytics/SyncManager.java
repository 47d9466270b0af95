/*
 * Singleton that turns loaded remote configs into ad loads and handles their results. sync sends
 * the ids stored by setIds through SenderProxy, with this manager as the ConfigListener.
 * onConfigLoaded registers a handler per config, keeps the list, collects unique enabled labels
 * and starts one load per label. Each load uses a Channel whose callback is this manager, so
 * outcomes arrive in onResult, which caches the ranked units and notifies ready listeners for each
 * non-zero id.
 */
package com.a.a.a.analytics;

import android.text.TextUtils;

import app.ads.client.ConfigListener;
import app.ads.client.MultiSlotAd;
import app.ads.core.AdReadyListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SyncManager implements ConfigListener, ResultListener {
    private static volatile SyncManager instance = null;
    private static final String prefsKey = StringDecoder.decode("");

    /**
     * Set by onConfigLoaded; syncItem reads it to map a label to its config ids.
     */
    private ArrayList<RemoteConfig> items;
    private int[] pendingIds;
    /**
     * The label loaded first, read from preferences only while it is still empty.
     */
    private String lastId;

    public static SyncManager getInstance() {
        if (instance == null) {
            synchronized (SyncManager.class) {
                if (instance == null) {
                    instance = new SyncManager();
                }
            }
        }

        return instance;
    }

    // Loads through a channel unless an ad unit for the name is already cached.
    private void syncItem(String name) {

        // Keys are computed before the cache check so that the cache-hit log can include them.
        int[] keys = ItemListUtils.indexesByName(this.items, name);
        if (AdUnitCache.getInstance().findAdUnit(name) == null) {
            Channel channel = ChannelRegistry.getInstance().getChannel(name, keys);
            channel.setCallback(this);
            channel.send();

        } else {
            SyncLog.info(StringDecoder.decode(""), name, keys);

        }
    }

    // The stored name goes first; otherwise the order is shuffled.
    private void syncAll(List<String> list) {


        if (TextUtils.isEmpty(this.lastId)) {
            // The empty-string default makes the getter use getString, so the cast holds when the
            // stored value is a String.
            this.lastId = (String) PrefsUtils.get(SdkEnvironment.getInstance().getContext(), prefsKey, "");
        }

        // Example: a list of a, b, c with b stored loads b first, then a and c in list order.
        if (!TextUtils.isEmpty(this.lastId) && list.contains(this.lastId)) {
            syncItem(this.lastId);

            for (String anItem : list) {
                if (!TextUtils.isEmpty(this.lastId) && anItem.equals(this.lastId)) {
                    continue;
                }
                syncItem(anItem);
            }
        } else {
            // Shuffles the caller's list in place, and onConfigLoaded passes in its own copy.
            Collections.shuffle(list);

            for (String anItem : list) {
                syncItem(anItem);

            }
        }
    }

    private void sendIds(int... ids) {
        SyncLog.info(StringDecoder.decode(""), ids);
        SenderProxy.getInstance().send(this, ids);
    }

    /**
     * Works in two passes: it counts zeros to size the array, then copies non-zero values in
     * order, so 3, 0, 5, 0 becomes 3, 5. A null array throws NullPointerException.
     */
    private int[] withoutZeros(int[] numbers) {
        int zeroes = 0;
        for (int i : numbers) {
            if (i == 0) {
                zeroes += 1;
            }
        }

        int[] result = new int[numbers.length - zeroes];
        int index = 0;

        for (int value : numbers) {
            if (value != 0) {
                result[index] = value;
                index++;
            }
        }
        return result;
    }

    @Override
    public void onResult(RankedAdUnits rankedAdUnits, List<SyncPayload> payloads) {

        // findBest picks the unit, but the whole ranked set is cached, not only the best one.
        AdUnit adUnit = rankedAdUnits.findBest();
        if (adUnit != null) {


            SyncLog.info(StringDecoder.decode(""), adUnit.getPlacementId(), adUnit.getSource(), adUnit.getConfig() != null ? adUnit.getConfig().getIds() : null);
            AdUnitCache.getInstance().store(rankedAdUnits);
            // Only multi-slot units with a config notify listeners, and ids with no registered
            // listener are skipped.
            if (adUnit.getConfig() != null && adUnit instanceof MultiSlotAd) {
                int[] ids = withoutZeros(adUnit.getConfig().getIds());
                if (ids != null && ids.length > 0) {
                    for (int id : ids) {
                        AdReadyListener listener = ReadyListenerRegistry.getInstance().getListener(id);
                        if (listener != null) {
                            listener.onAdReady(id);

                        }
                    }
                }
            }
        } else {
            SyncLog.error(StringDecoder.decode(""));
        }
    }

    @Override
    public void onEvent(String event, String source, int... itemIds) {
        SyncLog.info(StringDecoder.decode(""), source, itemIds);
    }

    @Override
    public void onSent(List<SyncPayload> sourceList) {
        // Only the first payload's url and ids are logged, and an empty list logs nulls.
        SyncLog.error(StringDecoder.decode(""),
                sourceList.size() != 0 ? sourceList.get(0).getUrl() : null,
                sourceList.size() != 0 ? sourceList.get(0).getIds() : null);
    }

    @Override
    public void onConfigLoaded(ArrayList<RemoteConfig> items, int errorResId) {
        if (items != null && items.size() != 0) {
            for (RemoteConfig config : items) {
                // Every config gets its handler registered before any load starts below.
                HandlerRegistry.getInstance().registerHandler(config.getConfigId(), config);
            }

            this.items = items;
            int[] ids = ItemListUtils.allIndexes(this.items);
            if (items.size() != ids.length) {
                SyncLog.error(StringDecoder.decode(""), ids);
            } else {
                SyncLog.info(StringDecoder.decode(""), ids);
            }

            // collectNames drops disabled, optionally hidden and duplicate labels. The result is
            // copied so that syncAll may shuffle it.
            List<String> itemNames = new ArrayList<>(ItemListUtils.collectNames(items));
            if (itemNames.size() == 0) {

                SyncLog.error(StringDecoder.decode(""), ids);
            } else {
                syncAll(itemNames);
            }
        } else {
            SyncLog.error(StringDecoder.decode(""));
        }
    }

    public void setIds(int[] ids) {
        // Stores the array reference without copying, so later changes by the caller show up in
        // sync.
        this.pendingIds = ids;
    }

    public void sync() {

        int[] ids = this.pendingIds;
        // A null or empty array sends nothing and only logs an error.
        if (ids != null && ids.length != 0) {
            sendIds(ids);

        } else {
            SyncLog.error(StringDecoder.decode(""));
        }
    }

}
