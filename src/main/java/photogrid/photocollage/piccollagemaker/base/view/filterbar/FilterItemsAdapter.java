/*
 * Builds one GpuFilterProcessor per filter name at construction and serves them by index as PCMRes
 * through ResProvider. The group index picks a row of GROUPS, except group 0, whose names come
 * from the liked string instead. Each processor is given the context, the trimmed name, a filter
 * type looked up by that name and the same source bitmap. Nothing is added or removed after the
 * constructor, so getCount is fixed for the adapter's life.
 */
package photogrid.photocollage.piccollagemaker.base.view.filterbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.GPUFilterType;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.provider.ResProvider;

/**
 * The filters of one group of the bar (0 Favorite, 1 Classic, 2 Film, 3 Sweet, 4 B&W, 5 Lomo),
 * each rendering its thumbnail from the source bitmap. Favorite holds the liked filters, named in
 * a comma-separated string.
 */
public class FilterItemsAdapter implements ResProvider {
    /**
     * Row order is the group index the constructor receives; row 0 stays empty because Favorite is
     * filled from the liked string.
     */
    private static final String[][] GROUPS = {
            {},
            {"AMARO", "MAYFAIR", "RISE", "HUDSON", "TOASTER", "VALENCIA", "XPRO2", "SIERRA", "LOFI",
                    "EARLYBIRD", "SUTRO", "BRANNAN", "WALDEN", "HEFE", "NASHVILLE", "Y1977", "KELVIN",
                    "Y1970", "Y1975", "Y1980"},
            {"FILM_16", "FILM_3", "FILM_B_VOL", "FILM_CARINA", "FILM_CLASSIC_BLUE", "FILM_COOL_BREEZE",
                    "FILM_COOLER", "FILM_CP_12", "FILM_FREE_SPIRIT", "FILM_GREY_LIGHT", "FILM_LUST",
                    "FILM_PAPRIKA", "FILM_PREMIUM_6", "FILM_PREMIUM_19", "FILM_PREMIUM_31",
                    "FILM_RENDEZVOUS", "FILM_18", "FILM_NIGHT_FATE_2", "FILM_NIGHT_FATE_6",
                    "FILM_NIGHT_FATE_3", "FILM_TONING_EVOLUTION", "FILM_TONING_HAZARD", "FILM_TONING_RUST",
                    "FILM_TONING_URBAN_CRIMINAL", "FILM_VINTAGE_MADE_SIMPLE", "FILM_WARM_TONES"},
            {"SWEET_PREMIUM", "SWEET_ACTION", "SWEET_CERULEAN_BLUE", "SWEET_DEEP_PURPLE",
                    "SWEET_HAZY_TEAL", "SWEET_LAVENDER_HAZE", "SWEET_MAGENTA", "SWEET_MORNING_GLOW",
                    "SWEET_PRIMUEM", "SWEET_ROMANCE", "SWEET_RUSTY_TINT", "SWEET_SO_COOL", "SWEET_SWEET",
                    "SWEET_SWEETFALLEMBRACE", "SWEET_WAKE_UP", "SWEET_CUSTOM_CLEAN_LIGHT"},
            {"WILLOW", "INKWELL", "ASHBY", "BROOKLYN", "CHARMES", "CLARENDON", "DOGPATCH", "GINGHAM",
                    "GINZA", "HELENA", "MAVEN", "MOON", "SKYLINE", "STINSON", "VESPER"},
            {"LOMO1", "LOMO2", "LOMO3", "LOMO4", "LOMO5", "LOMO6", "LOMO7", "LOMO8", "LOMO9", "LOMO10",
                    "LOMO11", "LOMO12", "LOMO13", "LOMO14", "LOMO15", "LOMO16", "LOMO17", "LOMO18",
                    "LOMO19", "LOMO20", "LOMO21", "LOMO22", "LOMO23", "LOMO24", "LOMO25", "LOMO26",
                    "LOMO27", "LOMO28", "LOMO29", "LOMO30"}};

    private final List<GpuFilterProcessor> items = new ArrayList<>();

    public FilterItemsAdapter(Context context, int group, String liked, Bitmap src) {
        // Example: liked "AMARO, LOMO3" splits into "AMARO" and " LOMO3", both trimmed below; a
        // null or empty liked gives no items. A group outside 0..5 throws
        // ArrayIndexOutOfBoundsException.
        String[] names = group == 0
                ? (TextUtils.isEmpty(liked) ? new String[0] : liked.split(","))
                : GROUPS[group];
        for (String name : names) {
            GpuFilterProcessor item = new GpuFilterProcessor();
            item.setContext(context);
            item.setName(name.trim());
            // The trimmed name has to name a GPUFilterType constant for valueOf to find it.
            item.setFilterType(GPUFilterType.valueOf(name.trim()));
            // The same src reference goes to every item in the group.
            item.setSrcBitmap(src);
            items.add(item);
        }
    }


    @Override
    public PCMRes getRes(int index) {
        // index must lie in 0..getCount()-1, or List.get throws.
        return items.get(index);
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
