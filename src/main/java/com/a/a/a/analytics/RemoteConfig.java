/*
 * A placement's config, with its id and its first item.
 */
package com.a.a.a.analytics;

/**
 * One placement's config as the server sends it.
 */
public interface RemoteConfig {
    int getConfigId();

    ConfigItem getFirstItem();

    interface ConfigItem {
    }
}
