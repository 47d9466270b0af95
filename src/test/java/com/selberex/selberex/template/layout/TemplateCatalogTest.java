/*
 * Builds the layout catalog for every photo count from 1 to 9. It checks that each count has at
 * least one layout, that every layout reports exactly that photo count, and that it has at least
 * that many cells. Each template's name is the assertion message, so a failure names the layout at
 * fault.
 */
package com.selberex.selberex.template.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.selberex.selberex.template.CollageTemplate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TemplateCatalogTest {

    @Test
    public void everyLayoutForOneToNinePhotosPlacesThatManyPhotos() {
        Context context = RuntimeEnvironment.getApplication();
        for (int count = 1; count <= 9; count++) {
            CollageTemplateBuilder builder = new CollageTemplateBuilder(context, count);
            assertTrue("layouts for " + count, builder.getCount() > 0);
            for (int i = 0; i < builder.getCount(); i++) {
                CollageTemplate template = builder.getRes(i);
                assertEquals(template.getName(), count, template.getPhotoCount());
                // Cells may outnumber photos, so only a lower bound is checked.
                assertTrue(template.getName(), template.getCells().size() >= count);
            }
        }
    }
}
