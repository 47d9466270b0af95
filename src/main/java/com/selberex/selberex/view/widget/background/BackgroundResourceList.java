/*
 * Builds the list of background resources for a type, and only type 2 adds anything: the gradient
 * resources from GradientResources, in their order. Any other type leaves the list empty. getRes
 * and getCount read this list, as BackgroundAdapter.loadResources does.
 */
package com.selberex.selberex.view.widget.background;

import android.content.Context;

import com.selberex.selberex.view.widget.gradient.GradientResources;

import java.util.ArrayList;
import java.util.List;

import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.provider.ResProvider;

public class BackgroundResourceList implements ResProvider {
    private Context context;
    private List<PCMRes> resources = new ArrayList<PCMRes>();

    private GradientResources gradientResources;

    public BackgroundResourceList(Context context, int type, int[] el) {
        this.context = context;
        resources.clear();

        gradientResources = new GradientResources(context);

        // Type 2 lists the gradient backgrounds.
        if (type == 2) {
            resources.addAll(gradientResources.getResList());
        }
    }

    @Override
    public PCMRes getRes(int index) {
        return resources.get(index);
    }

    @Override
    public int getCount() {
        return resources.size();
    }
}
