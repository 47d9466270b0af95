/*
 * Static helpers that turn a list of RemoteConfig objects into labels and config-id arrays. Only
 * each config's first item is inspected, and only when it is a BannerConfig.Options. collectNames
 * yields unique labels to load. indexesByName and allIndexes give int arrays aligned with the
 * list's positions, which map labels back to config ids.
 */
package com.a.a.a.analytics;

import java.util.ArrayList;
import java.util.List;

public class ItemListUtils {

    public static List<String> collectNames(List<RemoteConfig> remoteConfigs) {
        List<String> names = new ArrayList<>();
        for (RemoteConfig config : remoteConfigs) {
            RemoteConfig.ConfigItem firstItem = config.getFirstItem();
            if (firstItem instanceof BannerConfig.Options) {
                BannerConfig.Options options = (BannerConfig.Options) firstItem;
                if (options.isEnabled()) {
                    // Hidden options are left out only when the settings ask to skip hidden ones.
                    // Labels are trimmed, so padded duplicates collapse in unique.
                    if (!SdkEnvironment.getInstance().getSettings().shouldSkipHidden() || !options.isHidden()) {
                        names.add(options.getLabel().trim());
                    }
                }
            }
        }
        return unique(names);
    }

    // Entries whose label does not match stay 0.
    public static int[] indexesByName(List<RemoteConfig> items, String s) {
        if (items == null) {
            return null;
        }
        // Slots come from indexOf, so a config equal to an earlier one writes into that earlier
        // slot. Example: labels x (id 7) and y (id 9) with s equal to x give 7, 0.
        int[] result = new int[items.size()];
        for (RemoteConfig config : items) {
            RemoteConfig.ConfigItem firstItem = config.getFirstItem();
            // Compares the untrimmed label exactly.
            if (firstItem instanceof BannerConfig.Options
                    && ((BannerConfig.Options) firstItem).getLabel().equals(s)) {
                result[items.indexOf(config)] = config.getConfigId();
            }
        }
        return result;
    }

    public static int[] allIndexes(List<RemoteConfig> items) {
        if (items == null) {
            return null;
        }
        // The result length always equals the list size, and each slot holds that position's
        // config id.
        int[] result = new int[items.size()];
        for (RemoteConfig config : items) {
            result[items.indexOf(config)] = config.getConfigId();
        }
        return result;
    }

    // Removes duplicates from the source in place and returns the de-duplicated copy.
    private static List<String> unique(List<String> source) {
        // Keeps the first occurrence in its original order, so a, b, a gives a, b. The contains
        // check makes this quadratic in the list size.
        List<String> filtered = new ArrayList<>(source.size());
        for (String s : source) {
            if (!filtered.contains(s)) {
                filtered.add(s);
            }
        }
        source.clear();
        source.addAll(filtered);
        return filtered;
    }
}
