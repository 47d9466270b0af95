/*
 * Parses prioritised entries, each holding a name, a url and a priority, out of JSON config and
 * sorts them with the highest priority first. parseList reads a top-level array under the given
 * key. parseNestedList reads an array inside a nested object and keeps only entries whose group
 * field matches. Both drop entries whose url is empty or starts with the reversed decoded prefix,
 * and an AdUnit can be attached later through setTarget.
 */
package com.a.a.a.analytics;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.core.AdConfig;

public class RankedItem implements Comparable<RankedItem> {
    private String name;
    private String url;
    private int priority;
    /**
     * Stays null until setTarget is called; parsing never sets it.
     */
    private AdUnit target;

    private RankedItem(String name, String url, int priority) {
        this.name = name;
        this.url = url;
        this.priority = priority;
    }

    public static List<RankedItem> parseList(JSONObject jsonObject,
                                             String key,
                                             AdConfig config) {
        List<RankedItem> list = new ArrayList<>();

        // A missing key or an empty array yields an empty list and skips sorting.
        JSONArray items = jsonObject.optJSONArray(key);

        if (items != null && items.length() >= 1) {
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                String name = item.optString(StringDecoder.decode(""), null);
                String url = item.optString(StringDecoder.decode(""), null);
                int priority = item.optInt(StringDecoder.decode(""), 0);
                item.optInt(StringDecoder.decode(""), -1);
                // Keeps an entry only when url is non-empty and not prefixed by reversedKey();
                // name may be null.
                if (!(TextUtils.isEmpty(url) || url.startsWith(reversedKey()))) {
                    list.add(new RankedItem(name, url, priority));
                }
            }
            // Collections.sort is stable, so equal priorities keep their JSON order, and
            // priorities 1, 5, 3 come out as 5, 3, 1.
            Collections.sort(list);
        }

        return list;
    }

    public static List<RankedItem> parseNestedList(JSONObject config,
                                                   String group,
                                                   AdConfig object) {

        List<RankedItem> list = new ArrayList<>();

        JSONObject mediations = config.optJSONObject(StringDecoder.decode(""));
        if (mediations != null) {
            JSONArray layer = mediations.optJSONArray(StringDecoder.decode(""));
            if (layer != null && layer.length() > 0) {
                for (int i = 0; i < layer.length(); i++) {
                    try {
                        // getJSONObject throws for a non-object entry, and the catch skips only
                        // that entry so the loop continues.
                        JSONObject jsonObject = layer.getJSONObject(i);
                        if (jsonObject != null) {
                            String name = jsonObject.optString(StringDecoder.decode(""), null);
                            String url = jsonObject.optString(StringDecoder.decode(""), null);
                            int priority = jsonObject.optInt(StringDecoder.decode(""), 0);
                            String groupItem = jsonObject.optString(StringDecoder.decode(""), "");
                            if (!TextUtils.isEmpty(url) && !url.startsWith(reversedKey())) {
                                // An empty or missing group field never matches, even when group
                                // itself is empty.
                                if (!TextUtils.isEmpty(groupItem) && groupItem.equals(group)) {
                                    list.add(new RankedItem(name, url, priority));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Sorts even when nothing was added, in the same descending order as parseList.
        Collections.sort(list);

        return list;
    }

    private static String reversedKey() {
        // Decoded again on every call, which happens once per parsed entry.
        String decoded = StringDecoder.decode("");
        return new StringBuilder(decoded).reverse().toString();
    }

    // Higher priority sorts first.
    public int comparePriority(RankedItem other) {
        // Subtracting this priority from other's puts larger priorities first. With other at 5 and
        // this at 2 the result is 3, so this sorts after other.
        return other.getPriority() - this.getPriority();
    }

    public String getName() {
        return this.name;
    }

    public void setTarget(AdUnit adUnit) {
        this.target = adUnit;
    }

    public AdUnit getTarget() {
        return this.target;
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public int compareTo(RankedItem other) {
        // Natural ordering delegates to comparePriority, so sorting any list of these orders it by
        // descending priority.
        return this.comparePriority(other);
    }

    public int getPriority() {
        return this.priority;
    }
}
