/*
 * Builds the list of background group entries. Mode 0 starts with three built-in asset entries,
 * and each online resource then adds a group icon entry loaded from the cache when it has one.
 * Alongside this, a static list holds the page count of each group: 3, 2 and 2 for the built-in
 * groups, then one count for each online folder that can be listed. Every constructor clears and
 * refills that static list, so getGroupSize reflects the most recently built provider.
 */
package com.selberex.selberex.resource.background;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import photogrid.photocollage.common.lib.online.store.material.data.OnlineResource;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.provider.ResProvider;

public class BackgroundResourceProvider implements ResProvider {
    private List<PCMRes> resources = new ArrayList<>();
    /**
     * Static and shared by all instances; each constructor call replaces its contents.
     */
    private static List<Integer> groupSizes = new ArrayList<>();
    private Context context;
    private int mode;

    public BackgroundResourceProvider(Context context, int mode,
                                      List<OnlineResource> onlineResources) {
        this.context = context;
        this.mode = mode;
        this.resources.clear();
        groupSizes.clear();
        // These three counts for the built-in groups are added whatever the mode is.
        groupSizes.add(3);
        groupSizes.add(2);
        groupSizes.add(2);

        // Any other mode skips the built-ins, so the list holds only online group icons.
        if (this.mode == 0) {
            resources.add(createResource(this.context, "gradient", "bg/total/gradient.png", "bg/total/grid" +
                    ".png"));

            resources.add(createResource(this.context, "color", "bg/total/color.png", "bg/total/color.png"));
            resources.add(createResource(this.context, "dot", "bg/total/basic.png", "bg/total/basic.png"));
        }

        // A null list leaves only the built-in entries and counts.
        if (onlineResources != null) {
            for (OnlineResource onlineResource : onlineResources) {
                addGroupResource(onlineResource);
                File onlinePath = new File(onlineResource.getFolderPath());
                // list() returns null when the path cannot be listed as a directory, and then no
                // page count is added for this resource.
                String[] fileArray = onlinePath.list();
                if (fileArray != null) {
                    int count = 0;
                    for (String fileName : fileArray) {
                        // Only all-digit names count as items: "12" counts, "group_icon.pdata"
                        // does not.
                        if (isAllDigits(fileName)) {
                            count++;
                        }
                    }
                    // pages of ten items each, rounded up
                    float total = count / 10f;
                    // For 23 items, total is 2.3, which truncates to 2 and is then raised to 3.
                    // For 20 items it stays at 2, and 0 items gives 0 pages.
                    int totalPage = (int) total;
                    if (total > totalPage)
                        totalPage++;
                    groupSizes.add(totalPage);
                }
            }
        }
    }

    /**
     * Checks every character from the end backwards with Character.isDigit. An empty name passes
     * because the loop never runs.
     */
    private boolean isAllDigits(String name) {
        int N = name.length();
        for (int i = N - 1; i >= 0; --i) {
            if (!Character.isDigit(name.charAt(i)))
                return false;
        }

        return true;
    }

    // Page count of the given group; 2 when the group is unknown.
    public static int getGroupSize(int group) {
        // A negative group passes this size check, and get then throws.
        if (groupSizes.size() > group) {
            return groupSizes.get(group);
        }
        return 2;
    }

    @Override
    public int getCount() {
        return resources.size();
    }

    @Override
    public PCMRes getRes(int index) {
        return resources.get(index);
    }

    /**
     * Adds an entry only when the resource has a group icon. Its asset path and online URL both
     * point at group_icon.pdata inside the resource's folder.
     */
    private void addGroupResource(OnlineResource onlineResource) {
        if (onlineResource.hasGroupIcon()) {
            BackgroundResource groupIcon = createResource(context,
                    onlineResource.getName() + "_group_icon", onlineResource
                            .getFolderPath() + "/group_icon.pdata",
                    onlineResource.getFolderPath() + "/group_icon.pdata");

            // Overrides the ASSERT location types that createResource set, so this icon is loaded
            // from the cache.
            groupIcon.setSourceLocationType(PCMRes
                    .LocationType.CACHE);

            groupIcon.setLocationType(PCMRes.LocationType.CACHE);
            resources.add(groupIcon);
        }
    }

    /**
     * Creates an entry with the given name, asset path and online URL, with both location types
     * starting as ASSERT. It uses the field context, not the parameter.
     */
    protected BackgroundResource createResource(final Context context,
                                                final String string,
                                                String path, String onlineUrl) {
        final BackgroundResource result = new BackgroundResource();
        result.setContext(this.context);
        result.setName(string);
        result.setAssetPath(path);
        result.setLocationType(PCMRes.LocationType.ASSERT);
        result.setOnlineUrl(onlineUrl);
        result.setSourceLocationType(PCMRes.LocationType.ASSERT);
        return result;
    }
}
