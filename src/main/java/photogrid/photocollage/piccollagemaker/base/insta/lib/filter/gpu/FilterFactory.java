/*
 * Builds one GPU image filter for a GPUFilterType value. createFilter switches on the type and
 * returns either a single filter or a FilterGroup that wraps an ordered list of filters. Most
 * presets combine files read from the app assets through FilterLoader (.acv curves, .dat files,
 * and PNG or JPG images) with adjustment filters built from fixed numbers. A smaller set returns a
 * dedicated filter class constructed with no arguments. Each call starts from fresh locals: a
 * centred vignette point, three zeroed tint arrays and an empty list, which a case may change
 * before handing them to the filters it builds. A type that matches no case ends in an
 * IllegalStateException.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu;

import android.content.Context;
import android.graphics.PointF;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.adjust.*;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend.*;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.fade.*;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.group.*;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.film.*;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.food.*;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.tone.*;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic.*;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.retro.*;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.scene.*;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.season.*;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.sweet.*;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.mask.*;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.vignette.*;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.util.*;

/**
 * Holds no fields and no instance state; its only member is the static factory, so callers never
 * construct it and every call builds its own filter objects.
 */
public class FilterFactory {

    /**
     * create filter
     */
    public static GPUImageFilter createFilter(final Context context, final GPUFilterType type) {
        //vignette center point
        PointF vignetteCenter = new PointF();
        // The point starts at the image centre (0.5, 0.5) on every call. AMARO, MAYFAIR, RISE,
        // HUDSON, WILLOW, BWRetro, ASHBY, CLARENDON and VIVIEN move it before use, and every other
        // case that passes it keeps the centre. Because the PointF is new for each call, moving it
        // in one case cannot affect a later call. Within one case, however, the same object goes
        // to every filter that receives it.
        vignetteCenter.x = 0.5f;
        vignetteCenter.y = 0.5f;

        //highlight shadow tints
        float[] shadowTint = {0.0f, 0.0f, 0.0f};
        // All three arrays start at zero on each call. Cases write only the channels they need, so
        // any entry a case leaves alone stays 0.0 when the arrays reach a SplitToneFilter. For
        // example, RETRO_NIGHT_FATE sets only shadowTint[0] and shadowTint[2] to 0.055, so
        // midToneTint and highlightTint are still all zero when its SplitToneFilter is built.
        float[] midToneTint = {0.0f, 0.0f, 0.0f};
        float[] highlightTint = {0.0f, 0.0f, 0.0f};

        //combination filter list
        List<GPUImageFilter> comFilterList = new LinkedList<GPUImageFilter>();

        // Every case must leave through return, since a case without one runs into the next label.
        // Locals declared under one label are in scope for the whole switch body. A new local name
        // therefore must not repeat one already declared in another case. A later case that reuses
        // such a variable must also assign it before use, because jumping to its label skips the
        // declaring case's initializer.
        switch (type) {

            //TEST
            case TEST:
                // Even a one-filter preset such as this is wrapped in a FilterGroup. comFilterList
                // is created empty for each call, so the group holds only the filters added by the
                // case that runs.
                comFilterList.add(FilterLoader.loadMap(context, "filter/test/Fotor_yj.jpg", ToneCurveMapFilter.class));
                // The order of the list passed to FilterGroup follows the order of the add calls
                // in the case. Reordering those calls therefore changes the order of filters
                // inside the group.
                return new FilterGroup(comFilterList);

            case NOFILTER:
                // Returns a pass-through stage rather than null, so a caller always receives a
                // filter object, even for the "no filter" choice.
                return new PassThroughFilter();

            case F1:
                // F1 to F49 each return the bare filter that loadCurve builds, with no group
                // around it. The case number and the file number match, so F7 reads filter/a7.acv.
                return FilterLoader.loadCurve(context, "filter/a1.acv");
            case F2:
                return FilterLoader.loadCurve(context, "filter/a2.acv");
            case F3:
                return FilterLoader.loadCurve(context, "filter/a3.acv");
            case F4:
                return FilterLoader.loadCurve(context, "filter/a4.acv");
            case F5:
                return FilterLoader.loadCurve(context, "filter/a5.acv");
            case F6:
                return FilterLoader.loadCurve(context, "filter/a6.acv");
            case F7:
                return FilterLoader.loadCurve(context, "filter/a7.acv");
            case F8:
                return FilterLoader.loadCurve(context, "filter/a8.acv");
            case F9:
                return FilterLoader.loadCurve(context, "filter/a9.acv");
            case F10:
                return FilterLoader.loadCurve(context, "filter/a10.acv");
            case F11:
                return FilterLoader.loadCurve(context, "filter/a11.acv");
            case F12:
                return FilterLoader.loadCurve(context, "filter/a12.acv");
            case F13:
                return FilterLoader.loadCurve(context, "filter/a13.acv");
            case F14:
                return FilterLoader.loadCurve(context, "filter/a14.acv");
            case F15:
                return FilterLoader.loadCurve(context, "filter/a15.acv");
            case F16:
                return FilterLoader.loadCurve(context, "filter/a16.acv");
            case F17:
                return FilterLoader.loadCurve(context, "filter/a17.acv");
            case F18:
                return FilterLoader.loadCurve(context, "filter/a18.acv");
            case F19:
                return FilterLoader.loadCurve(context, "filter/a19.acv");
            case F20:
                return FilterLoader.loadCurve(context, "filter/a20.acv");
            case F21:
                return FilterLoader.loadCurve(context, "filter/a21.acv");
            case F22:
                return FilterLoader.loadCurve(context, "filter/a22.acv");
            case F23:
                return FilterLoader.loadCurve(context, "filter/a23.acv");
            case F24:
                return FilterLoader.loadCurve(context, "filter/a24.acv");
            case F25:
                return FilterLoader.loadCurve(context, "filter/a25.acv");
            case F26:
                return FilterLoader.loadCurve(context, "filter/a26.acv");
            case F27:
                return FilterLoader.loadCurve(context, "filter/a27.acv");
            case F28:
                return FilterLoader.loadCurve(context, "filter/a28.acv");
            case F29:
                return FilterLoader.loadCurve(context, "filter/a29.acv");
            case F30:
                return FilterLoader.loadCurve(context, "filter/a30.acv");
            case F31:
                return FilterLoader.loadCurve(context, "filter/a31.acv");
            case F32:
                return FilterLoader.loadCurve(context, "filter/a32.acv");
            case F33:
                return FilterLoader.loadCurve(context, "filter/a33.acv");
            case F34:
                return FilterLoader.loadCurve(context, "filter/a34.acv");
            case F35:
                return FilterLoader.loadCurve(context, "filter/a35.acv");
            case F36:
                return FilterLoader.loadCurve(context, "filter/a36.acv");
            case F37:
                return FilterLoader.loadCurve(context, "filter/a37.acv");
            case F38:
                return FilterLoader.loadCurve(context, "filter/a38.acv");
            case F39:
                return FilterLoader.loadCurve(context, "filter/a39.acv");
            case F40:
                return FilterLoader.loadCurve(context, "filter/a40.acv");
            case F41:
                return FilterLoader.loadCurve(context, "filter/a41.acv");
            case F42:
                return FilterLoader.loadCurve(context, "filter/a42.acv");
            case F43:
                return FilterLoader.loadCurve(context, "filter/a43.acv");
            case F44:
                return FilterLoader.loadCurve(context, "filter/a44.acv");
            case F45:
                return FilterLoader.loadCurve(context, "filter/a45.acv");
            case F46:
                return FilterLoader.loadCurve(context, "filter/a46.acv");
            case F47:
                return FilterLoader.loadCurve(context, "filter/a47.acv");
            case F48:
                return FilterLoader.loadCurve(context, "filter/a48.acv");
            case F49:
                return FilterLoader.loadCurve(context, "filter/a49.acv");
            case F50:
                // Unlike F1 to F49, F50 wraps its single curve in a FilterGroup. A caller that
                // tests for FilterGroup therefore gets a different answer for F50 than for F49.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/a50.acv"));
                return new FilterGroup(comFilterList);
            case F51:
                // F51 to F94 read .dat files with the two-argument loadMap and return the bare
                // result. The file number is the case number minus 50: F51 reads d1.dat, F60 reads
                // d10.dat and F94 reads d44.dat.
                return FilterLoader.loadMap(context, "filter/d1.dat");
            case F52:
                return FilterLoader.loadMap(context, "filter/d2.dat");
            case F53:
                return FilterLoader.loadMap(context, "filter/d3.dat");
            case F54:
                return FilterLoader.loadMap(context, "filter/d4.dat");
            case F55:
                return FilterLoader.loadMap(context, "filter/d5.dat");
            case F56:
                return FilterLoader.loadMap(context, "filter/d6.dat");
            case F57:
                return FilterLoader.loadMap(context, "filter/d7.dat");
            case F58:
                return FilterLoader.loadMap(context, "filter/d8.dat");
            case F59:
                return FilterLoader.loadMap(context, "filter/d9.dat");
            case F60:
                return FilterLoader.loadMap(context, "filter/d10.dat");
            case F61:
                return FilterLoader.loadMap(context, "filter/d11.dat");
            case F62:
                return FilterLoader.loadMap(context, "filter/d12.dat");
            case F63:
                return FilterLoader.loadMap(context, "filter/d13.dat");
            case F64:
                return FilterLoader.loadMap(context, "filter/d14.dat");
            case F65:
                return FilterLoader.loadMap(context, "filter/d15.dat");
            case F66:
                return FilterLoader.loadMap(context, "filter/d16.dat");
            case F67:
                return FilterLoader.loadMap(context, "filter/d17.dat");
            case F68:
                return FilterLoader.loadMap(context, "filter/d18.dat");
            case F69:
                return FilterLoader.loadMap(context, "filter/d19.dat");
            case F70:
                return FilterLoader.loadMap(context, "filter/d20.dat");
            case F71:
                return FilterLoader.loadMap(context, "filter/d21.dat");
            case F72:
                return FilterLoader.loadMap(context, "filter/d22.dat");
            case F73:
                return FilterLoader.loadMap(context, "filter/d23.dat");
            case F74:
                return FilterLoader.loadMap(context, "filter/d24.dat");
            case F75:
                return FilterLoader.loadMap(context, "filter/d25.dat");
            case F76:
                return FilterLoader.loadMap(context, "filter/d26.dat");
            case F77:
                return FilterLoader.loadMap(context, "filter/d27.dat");
            case F78:
                return FilterLoader.loadMap(context, "filter/d28.dat");
            case F79:
                return FilterLoader.loadMap(context, "filter/d29.dat");
            case F80:
                return FilterLoader.loadMap(context, "filter/d30.dat");
            case F81:
                return FilterLoader.loadMap(context, "filter/d31.dat");
            case F82:
                return FilterLoader.loadMap(context, "filter/d32.dat");
            case F83:
                return FilterLoader.loadMap(context, "filter/d33.dat");
            case F84:
                return FilterLoader.loadMap(context, "filter/d34.dat");
            case F85:
                return FilterLoader.loadMap(context, "filter/d35.dat");
            case F86:
                return FilterLoader.loadMap(context, "filter/d36.dat");
            case F87:
                return FilterLoader.loadMap(context, "filter/d37.dat");
            case F88:
                return FilterLoader.loadMap(context, "filter/d38.dat");
            case F89:
                return FilterLoader.loadMap(context, "filter/d39.dat");
            case F90:
                return FilterLoader.loadMap(context, "filter/d40.dat");
            case F91:
                return FilterLoader.loadMap(context, "filter/d41.dat");
            case F92:
                return FilterLoader.loadMap(context, "filter/d42.dat");
            case F93:
                return FilterLoader.loadMap(context, "filter/d43.dat");
            case F94:
                return FilterLoader.loadMap(context, "filter/d44.dat");
            //old
            case OLD_T7AM:
                // The OLD_ curve cases each put one .acv from filter/curves/acv into a group. The
                // file name is written out for every case, not built from the enum name.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/curves/acv/7AM.acv"));
                return new FilterGroup(comFilterList);
            case OLD_Y1974:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/curves/acv/1974.acv"));
                return new FilterGroup(comFilterList);
            case OLD_ABSINTH:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/curves/acv/Absinth.acv"));
                return new FilterGroup(comFilterList);
            case OLD_BUENOS_AIRES:
                // The asset name contains a space and is passed exactly as written. The path must
                // match the asset file name character for character, so the space cannot be
                // replaced with an underscore.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/curves/acv/Buenos Aires.acv"));
                return new FilterGroup(comFilterList);
            case OLD_DENIM:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/curves/acv/Denim.acv"));
                return new FilterGroup(comFilterList);
            case OLD_ROYAL_BLUE:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/curves/acv/Royal Blue.acv"));
                return new FilterGroup(comFilterList);
            case OLD_SMOKY:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/curves/acv/Smoky.acv"));
                return new FilterGroup(comFilterList);
            case OLD_TOASTER:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/curves/acv/Toaster.acv"));
                return new FilterGroup(comFilterList);
            case OLD_BK1:
                // This loadMap overload takes the filter class before the path. The map presets
                // further down pass the path first and the class second. Because both overloads
                // exist, the argument order decides which of the two methods runs, not just how
                // the call is written.
                comFilterList.add(FilterLoader.loadMap(context, ScreenBlendFilter.class, "filter/bokeh/bokeh1.jpg"));
                return new FilterGroup(comFilterList);
            case OLD_BK2:
                comFilterList.add(FilterLoader.loadMap(context, ScreenBlendFilter.class, "filter/bokeh/bokeh2.jpg"));
                return new FilterGroup(comFilterList);
            case OLD_BK3:
                comFilterList.add(FilterLoader.loadMap(context, ScreenBlendFilter.class, "filter/bokeh/bokeh3.jpg"));
                return new FilterGroup(comFilterList);
            case OLD_BK4:
                comFilterList.add(FilterLoader.loadMap(context, ScreenBlendFilter.class, "filter/bokeh/bokeh4.jpg"));
                return new FilterGroup(comFilterList);
            case OLD_BK5:
                comFilterList.add(FilterLoader.loadMap(context, ScreenBlendFilter.class, "filter/bokeh/bokeh5.jpg"));
                return new FilterGroup(comFilterList);
            case OLD_BK6:
                comFilterList.add(FilterLoader.loadMap(context, ScreenBlendFilter.class, "filter/bokeh/bokeh6.jpg"));
                return new FilterGroup(comFilterList);
            case OLD_BK7:
                comFilterList.add(FilterLoader.loadMap(context, ScreenBlendFilter.class, "filter/bokeh/bokeh7.jpg"));
                return new FilterGroup(comFilterList);
            case OLD_BK8:
                // OLD_BK1 to OLD_BK7 blend their texture with ScreenBlendFilter, while OLD_BK8 is
                // the only bokeh case that uses MultiplyBlendFilter.
                comFilterList.add(FilterLoader.loadMap(context, MultiplyBlendFilter.class, "filter/bokeh/bokeh8.jpg"));
                return new FilterGroup(comFilterList);
            case OLD_SKETCH:
                // A saturation of 0.0 is put first in the list, ahead of the two texture blends.
                // The paper texture goes in with MultiplyBlendFilter and the pencil texture with
                // ScreenBlendFilter.
                comFilterList.add(new SaturationFilter(0.0f));
                comFilterList.add(FilterLoader.loadMap(context, MultiplyBlendFilter.class, "filter/art/paper.jpg"));
                comFilterList.add(FilterLoader.loadMap(context, ScreenBlendFilter.class, "filter/art/pencil.jpg"));
                return new FilterGroup(comFilterList);
            case OLD_CLASSICSKETCH:
                comFilterList.add(new SaturationFilter(0.0f));
                // Same shape as OLD_SKETCH, but the blend modes are swapped: pencil.jpg goes in
                // with MultiplyBlendFilter and oldpaper.jpg with ScreenBlendFilter.
                comFilterList.add(FilterLoader.loadMap(context, MultiplyBlendFilter.class, "filter/art/pencil.jpg"));
                comFilterList.add(FilterLoader.loadMap(context, ScreenBlendFilter.class, "filter/art/oldpaper.jpg"));
                return new FilterGroup(comFilterList);
            case OLD_COLORSKETCH:
                comFilterList.add(new SaturationFilter(0.0f));
                // Both textures use ScreenBlendFilter here, and colorpencil.jpg is added after
                // pencil.jpg.
                comFilterList.add(FilterLoader.loadMap(context, ScreenBlendFilter.class, "filter/art/pencil.jpg"));
                comFilterList.add(FilterLoader.loadMap(context, ScreenBlendFilter.class, "filter/art/colorpencil.jpg"));
                return new FilterGroup(comFilterList);
            case OLD_KRAFT:
                // OLD_KRAFT and OLD_OLDPHOTO keep the colour, with no saturation stage. Each
                // screens one texture and then multiplies a second one.
                comFilterList.add(FilterLoader.loadMap(context, ScreenBlendFilter.class, "filter/art/blot.jpg"));
                comFilterList.add(FilterLoader.loadMap(context, MultiplyBlendFilter.class, "filter/art/kraft.jpg"));
                return new FilterGroup(comFilterList);
            case OLD_OLDPHOTO:
                comFilterList.add(FilterLoader.loadMap(context, ScreenBlendFilter.class, "filter/art/spot.jpg"));
                comFilterList.add(FilterLoader.loadMap(context, MultiplyBlendFilter.class, "filter/art/oldpaper2.jpg"));
                return new FilterGroup(comFilterList);
            case OLD_OLDMOVIE:
                // OLD_OLDMOVIE repeats the sketch pattern: saturation 0.0 first, then one screen
                // texture and one multiply texture.
                comFilterList.add(new SaturationFilter(0.0f));
                comFilterList.add(FilterLoader.loadMap(context, ScreenBlendFilter.class, "filter/art/moviespot.jpg"));
                comFilterList.add(FilterLoader.loadMap(context, MultiplyBlendFilter.class, "filter/art/oldmovie.jpg"));
                return new FilterGroup(comFilterList);
            case OLD_Y1974_SHOT:
                // Each _SHOT case multiplies one PNG from filter/lens into a one-item group.
                // OLD_DENIM has two variants (denim.png and denim02.png), and OLD_T7AM has no
                // _SHOT case.
                comFilterList.add(FilterLoader.loadMap(context, MultiplyBlendFilter.class, "filter/lens/1974.png"));
                return new FilterGroup(comFilterList);
            case OLD_ABSINTH_SHOT:
                comFilterList.add(FilterLoader.loadMap(context, MultiplyBlendFilter.class, "filter/lens/absinth02.png"));
                return new FilterGroup(comFilterList);
            case OLD_BUENOS_AIRES_SHOT:
                comFilterList.add(FilterLoader.loadMap(context, MultiplyBlendFilter.class, "filter/lens/buenos_aires.png"));
                return new FilterGroup(comFilterList);
            case OLD_DENIM_SHOT:
                comFilterList.add(FilterLoader.loadMap(context, MultiplyBlendFilter.class, "filter/lens/denim.png"));
                return new FilterGroup(comFilterList);
            case OLD_DENIM2_SHOT:
                comFilterList.add(FilterLoader.loadMap(context, MultiplyBlendFilter.class, "filter/lens/denim02.png"));
                return new FilterGroup(comFilterList);
            case OLD_ROYAL_BLUE_SHOT:
                comFilterList.add(FilterLoader.loadMap(context, MultiplyBlendFilter.class, "filter/lens/royalblue.png"));
                return new FilterGroup(comFilterList);
            case OLD_SMOKY_SHOT:
                comFilterList.add(FilterLoader.loadMap(context, MultiplyBlendFilter.class, "filter/lens/smoky.png"));
                return new FilterGroup(comFilterList);
            case OLD_TOASTER_SHOT:
                comFilterList.add(FilterLoader.loadMap(context, MultiplyBlendFilter.class, "filter/lens/toaster.png"));
                return new FilterGroup(comFilterList);
            case DAT_BANBO:
                // Most DAT_ cases return the bare loadMap result. DAT_ZIRAN, DAT_LOMO, DAT_HEIBAI
                // and DAT_HUIYI instead build groups from several stages.
                return FilterLoader.loadMap(context, "filter/Dat/banbo.dat");
            case DAT_BETTERSKIN:
                return FilterLoader.loadMap(context, "filter/Dat/better_skin.dat");
            case DAT_DEEPWHITE:
                return FilterLoader.loadMap(context, "filter/Dat/deep_white.dat");
            case DAT_HDR:
                return FilterLoader.loadMap(context, "filter/Dat/HDR.dat");
            case DAT_JDHDR:
                return FilterLoader.loadMap(context, "filter/Dat/jingdianHDR.dat");
            case DAT_NATURALWHITE:
                return FilterLoader.loadMap(context, "filter/Dat/natural_white.dat");
            case DAT_SKINSMOOTH:
                return FilterLoader.loadMap(context, "filter/Dat/skin_smooth.dat");
            case DAT_SUNNY:
                return FilterLoader.loadMap(context, "filter/Dat/sunny.dat");
            case DAT_SWEETY:
                return FilterLoader.loadMap(context, "filter/Dat/sweety.dat");
            case DAT_ZIRAN:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Dat/zi_ran.dat"));
                // This SoftLightFilter gets three explicit numbers, while the SOFTLIGHT case
                // further down uses the no-argument constructor. The .dat map is added to the list
                // first.
                comFilterList.add(new SoftLightFilter(0.002f, -0.2f, 0.8f));
                return new FilterGroup(comFilterList);
            case DAT_LANDIAOPATH:
                return FilterLoader.loadMap(context, "filter/Dat/lake_path.dat");
            case DAT_LANDIAO:
                return FilterLoader.loadMap(context, "filter/Dat/lan_diao.dat");
            case DAT_XIAOZHEN:
                return FilterLoader.loadMap(context, "filter/Dat/xiao_zhen.dat");
            case DAT_LOMOPATH:
                // DAT_LOMOPATH returns lomo_path.dat through FilterLoader. DAT_LOMO opens the same
                // asset directly and builds its LutFilter by hand.
                return FilterLoader.loadMap(context, "filter/Dat/lomo_path.dat");
            case DAT_LOMO:
                // Built by hand instead of through FilterLoader so that it can take the vignette
                // point and the two floats 0.2 and 0.75, the same pair AMARO and RISE pass to
                // loadCurve. It is also the only one of the two LUTs here that gets setFlag(true).
                LutFilter lutFilter = new LutFilter(vignetteCenter, 0.2f, 0.75f);
                try {
                    // getAssets().open reads from the APK assets through Android's AssetManager.
                    // The InputStream it returns is handed straight to setSource.
                    lutFilter.setSource(context.getAssets().open("filter/Dat/lomo_path.dat"));
                } catch (IOException e) {
                    // When the asset cannot be opened, the IOException is only printed. Execution
                    // goes on, so lutFilter is still given its format and flag and is added to the
                    // group without a source.
                    e.printStackTrace();
                }
                // The format string tells the LutFilter how to read the stream. It is set after
                // setSource, and lutFilter2 receives the same "dat" value further down.
                lutFilter.setFormat("dat");
                lutFilter.setFlag(true);
                comFilterList.add(lutFilter);
                // The brightness vignette sits between the two LUT stages in the list. It uses the
                // centred point and the numbers 0.0, -0.2, 0.3 and 0.75, the same values AMARO
                // uses.
                comFilterList.add(new VignetteBrightnessFilter(vignetteCenter, 0.0f, -0.2f, 0.3f, 0.75f));
                // The second LUT reads lomo.dat with 0.3 and 0.75. It never receives a setFlag
                // call. The same opening and catch logic applies: a failed open is printed and the
                // filter is still added.
                LutFilter lutFilter2 = new LutFilter(vignetteCenter, 0.3f, 0.75f);
                try {
                    lutFilter2.setSource(context.getAssets().open("filter/Dat/lomo.dat"));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                lutFilter2.setFormat("dat");
                comFilterList.add(lutFilter2);
                return new FilterGroup(comFilterList);
            case DAT_HEIBAI:
                // The map comes before the saturation stage at 0.0 in the list, so the group ends
                // in a fully desaturated stage.
                comFilterList.add(FilterLoader.loadMap(context, "filter/Dat/hei_bai.dat"));
                comFilterList.add(new SaturationFilter(0.0f));
                return new FilterGroup(comFilterList);
            case DAT_WEIMEI:
                return FilterLoader.loadMap(context, "filter/Dat/wei_mei.dat");
            case DAT_SHENLAN:
                return FilterLoader.loadMap(context, "filter/Dat/shen_lan.dat");
            case DAT_QINGXIN:
                return FilterLoader.loadMap(context, "filter/Dat/qing_xin.dat");
            case DAT_FENNEN:
                return FilterLoader.loadMap(context, "filter/Dat/fen_nen.dat");
            case DAT_QIUSE:
                return FilterLoader.loadMap(context, "filter/Dat/qiu_se.dat");
            case DAT_HUIYI:
                // DAT_HUIYI applies contrast 0.85, saturation 0.75 and a brightness vignette with
                // -0.1 and -0.3 at the centre point before the .dat map stages.
                comFilterList.add(new ContrastFilter(0.85f));
                comFilterList.add(new SaturationFilter(0.75f));
                comFilterList.add(new VignetteBrightnessFilter(vignetteCenter, -0.1f, -0.3f, 0.3f, 0.75f));
                comFilterList.add(FilterLoader.loadMap(context, "filter/Dat/hui_yi.dat"));
                comFilterList.add(FilterLoader.loadMap(context, "filter/Dat/hui_yi.dat"));
                return new FilterGroup(comFilterList);
            case ABAO2:
                // A dedicated filter class built with no arguments; unlike ABAO, it reads no asset
                // in this method.
                return new Abao2Filter();
            case ABAO:
                // ABAO and RIXI pass GPUImageLookupFilter.class to loadMap, whereas the Classic, BW,
                // Vintage, Era, Film and Scene map presets pass ToneCurveMapFilter.class.
                return FilterLoader.loadMap(context, "filter/Dat/abao.png", GPUImageLookupFilter.class);
            case RIXI:
                // A lookup-table stage is followed by a brightness stage of -0.1, inside a group.
                comFilterList.add(FilterLoader.loadMap(context, "filter/Dat/rixi.png", GPUImageLookupFilter.class));
                comFilterList.add(new BrightnessFilter(-0.1f));
                return new FilterGroup(comFilterList);
            case AMARO:
                // The point is moved to (0.55, 0.45) before any filter receives it. The curve map,
                // the brightness vignette and the overlay stage then all get this same PointF
                // object.
                vignetteCenter.x = 0.55f;
                vignetteCenter.y = 0.45f;
                comFilterList.add(new ContrastFilter(1.1f));
                // This six-argument loadCurve is given a PNG map rather than an .acv file, along
                // with the point, two floats and the adapter class. The file type therefore
                // depends on the case, not on which loader method is called.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Classic/Gloss/map.png", vignetteCenter, 0.2f, 0.75f, ToneCurveMapFilter.class));
                comFilterList.add(new VignetteBrightnessFilter(vignetteCenter, 0.0f, -0.2f, 0.3f, 0.75f));
                // The same loader builds a VignetteMapSelfBlendFilter from the overlay image,
                // using 0.3 where the map above used 0.2.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Classic/Gloss/overlay_map.png", vignetteCenter, 0.3f, 0.75f, VignetteMapSelfBlendFilter.class));
                return new FilterGroup(comFilterList);
            case MAYFAIR:
                // MAYFAIR has no contrast stage. Two maps (a tone-curve map, then a self-blend
                // map) are followed by three brightness vignettes at three different points.
                comFilterList.add(FilterLoader.loadMap(context, "filter/Classic/Versa/colorGradient.png", ToneCurveMapFilter.class));
                comFilterList.add(FilterLoader.loadMap(context, "filter/Classic/Versa/colorOverlay.png", MapSelfBlendFilter.class));
                // The shared point is moved only after the two loadMap calls, neither of which
                // takes it. The first vignette therefore sits at (0.3, 0.48).
                vignetteCenter.x = 0.3f;
                vignetteCenter.y = 0.48f;
                comFilterList.add(new VignetteBrightnessFilter(vignetteCenter, 0.08f, 0.0f, 0.1f, 0.25f));
                // Extra points need their own local names, because locals belong to the whole
                // switch body. CLARENDON further down therefore uses clarendonCenter2 and
                // clarendonCenter3 instead of repeating these names.
                PointF vignetteCenter2 = new PointF();
                vignetteCenter2.x = 0.6f;
                vignetteCenter2.y = 0.55f;
                comFilterList.add(new VignetteBrightnessFilter(vignetteCenter2, 0.05f, 0.0f, 0.1f, 0.20f));
                PointF vignetteCenter3 = new PointF();
                vignetteCenter3.x = 0.53f;
                vignetteCenter3.y = 0.99f;
                comFilterList.add(new VignetteBrightnessFilter(vignetteCenter3, 0.1f, 0.0f, 0.1f, 0.25f));
                return new FilterGroup(comFilterList);
            // RISE follows AMARO's first three stages, using the Listless map and vignette values
            // 0.05 and -0.27. It has no overlay stage.
            case RISE:
                vignetteCenter.x = 0.55f;
                vignetteCenter.y = 0.45f;
                comFilterList.add(new ContrastFilter(1.1f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Classic/Listless/map.png", vignetteCenter, 0.2f, 0.75f, ToneCurveMapFilter.class));
                comFilterList.add(new VignetteBrightnessFilter(vignetteCenter, 0.05f, -0.27f, 0.3f, 0.75f));
                return new FilterGroup(comFilterList);
            case HUDSON:
                // HUDSON places the vignette at (0.6, 0.65) and uses 0.80 as its last vignette
                // argument, where most of its neighbours use 0.75.
                vignetteCenter.x = 0.6f;
                vignetteCenter.y = 0.65f;
                comFilterList.add(new ContrastFilter(1.1f));
                comFilterList.add(FilterLoader.loadMap(context, "filter/Classic/Icy/map.png", ToneCurveMapFilter.class));
                comFilterList.add(new VignetteBrightnessFilter(vignetteCenter, 0.09f, -0.2f, 0.3f, 0.80f));
                return new FilterGroup(comFilterList);
            case TOASTER:
                // TOASTER keeps the centred point. Its curve map uses the floats 0.3 and 0.75, and
                // a second ToneCurveMapFilter map comes last.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Classic/Vigour/map.png", vignetteCenter, 0.3f, 0.75f, ToneCurveMapFilter.class));
                comFilterList.add(new VignetteBrightnessFilter(vignetteCenter, 0.16f, -0.2f, 0.2f, 0.75f));
                comFilterList.add(FilterLoader.loadMap(context, "filter/Classic/Vigour/color_shift_map.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case VALENCIA:
                // VALENCIA puts a tone map and a self-blend map first, then a small brightness
                // lift of 0.02.
                comFilterList.add(FilterLoader.loadMap(context, "filter/Classic/Fade/map.png", ToneCurveMapFilter.class));
                comFilterList.add(FilterLoader.loadMap(context, "filter/Classic/Fade/gradient_map.png", MapSelfBlendFilter.class));
                comFilterList.add(new BrightnessFilter(0.02f));
                return new FilterGroup(comFilterList);
            case XPRO2:
                // XPRO2 puts the brightness vignette ahead of the map, the reverse of SUTRO's
                // neighbour TOASTER, while SUTRO itself uses the same vignette-first order.
                comFilterList.add(new VignetteBrightnessFilter(vignetteCenter, 0.1f, -0.25f, 0.3f, 0.75f));
                comFilterList.add(FilterLoader.loadMap(context, "filter/Film/Kuc100/map.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case SIERRA:
                // SIERRA places the vignette between a self-blend map and a tone map.
                comFilterList.add(FilterLoader.loadMap(context, "filter/Classic/Mild/soft_light.png", MapSelfBlendFilter.class));
                comFilterList.add(new VignetteBrightnessFilter(vignetteCenter, 0.1f, -0.25f, 0.3f, 0.75f));
                comFilterList.add(FilterLoader.loadMap(context, "filter/Classic/Mild/map.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case WILLOW:
                // WILLOW uses AMARO's point (0.55, 0.45). Saturation 0.0 comes after the contrast
                // and vignette stages and before the willow map.
                vignetteCenter.x = 0.55f;
                vignetteCenter.y = 0.45f;
                comFilterList.add(new ContrastFilter(1.1f));
                comFilterList.add(new VignetteBrightnessFilter(vignetteCenter, 0.18f, -0.2f, 0.2f, 0.75f));
                comFilterList.add(new SaturationFilter(0.0f));
                comFilterList.add(FilterLoader.loadMap(context, "filter/BW/Selium/willowMap.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case LOFI:
                // LOFI surrounds a brightness vignette and a VignetteSharpnessFilter (second
                // number 0.00) with two maps from filter/Film/Agx100.
                comFilterList.add(FilterLoader.loadMap(context, "filter/Film/Agx100/map.png", ToneCurveMapFilter.class));
                comFilterList.add(new VignetteBrightnessFilter(vignetteCenter, 0.06f, -0.2f, 0.2f, 0.75f));
                comFilterList.add(new VignetteSharpnessFilter(vignetteCenter, 0.3f, 0.00f, 0.3f, 0.75f));
                comFilterList.add(FilterLoader.loadMap(context, "filter/Film/Agx100/vignette_map.png", MapSelfBlendFilter.class));
                return new FilterGroup(comFilterList);
            case EARLYBIRD:
                // EARLYBIRD stacks three tone-curve maps, then one self-blend map, and ends with a
                // brightness vignette at the centred point.
                comFilterList.add(FilterLoader.loadMap(context, "filter/Vintage/Weson/curves_map.png", ToneCurveMapFilter.class));
                comFilterList.add(FilterLoader.loadMap(context, "filter/Vintage/Weson/overlay_map.png", ToneCurveMapFilter.class));
                comFilterList.add(FilterLoader.loadMap(context, "filter/Vintage/Weson/blowout_map.png", ToneCurveMapFilter.class));
                comFilterList.add(FilterLoader.loadMap(context, "filter/Vintage/Weson/map_2d.png", MapSelfBlendFilter.class));
                comFilterList.add(new VignetteBrightnessFilter(vignetteCenter, 0.12f, -0.3f, 0.2f, 0.75f));
                return new FilterGroup(comFilterList);
            case SUTRO:
                // SUTRO puts the vignette first and the Lethe map second.
                comFilterList.add(new VignetteBrightnessFilter(vignetteCenter, 0.12f, -0.2f, 0.2f, 0.75f));
                comFilterList.add(FilterLoader.loadMap(context, "filter/Vintage/Lethe/map.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case BRANNAN:
                // BRANNAN stacks three tone-curve maps from filter/Classic/Drama, then partial
                // saturation at 0.6.
                comFilterList.add(FilterLoader.loadMap(context, "filter/Classic/Drama/luma_map.png", ToneCurveMapFilter.class));
                comFilterList.add(FilterLoader.loadMap(context, "filter/Classic/Drama/blowout_map.png", ToneCurveMapFilter.class));
                comFilterList.add(FilterLoader.loadMap(context, "filter/Classic/Drama/map.png", ToneCurveMapFilter.class));
                comFilterList.add(new SaturationFilter(0.6f));
                return new FilterGroup(comFilterList);
            case INKWELL:
                // INKWELL puts the map before desaturation. AUDREY further down repeats exactly
                // these two stages with the same asset.
                comFilterList.add(FilterLoader.loadMap(context, "filter/BW/Kopan/map.png", ToneCurveMapFilter.class));
                comFilterList.add(new SaturationFilter(0.0f));
                return new FilterGroup(comFilterList);
            case WALDEN:
                // WALDEN, HEFE, NASHVILLE, Y1977 and KELVIN each wrap one ToneCurveMapFilter map
                // in a group, each from a different asset folder.
                comFilterList.add(FilterLoader.loadMap(context, "filter/Classic/Pale/map.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case HEFE:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Classic/Passion/map.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case NASHVILLE:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Classic/Pizazz/map.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case Y1977:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Era/1977/map.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case KELVIN:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Classic/Alone/map.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case Y1970:
                // Y1970 applies saturation 0.7, contrast 1.1 and a brightness vignette at the
                // centred point before the 1970 map.
                comFilterList.add(new SaturationFilter(0.7f));
                comFilterList.add(new ContrastFilter(1.1f));
                comFilterList.add(new VignetteBrightnessFilter(vignetteCenter, 0.18f, -0.2f, 0.2f, 0.75f));
                comFilterList.add(FilterLoader.loadMap(context, "filter/Era/1970/map.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case Y1975:
                // Y1975 reads an .acv curve from the filter/Era/1974 folder rather than an image
                // map.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Era/1974/1974.acv"));
                return new FilterGroup(comFilterList);
            case Y1980:
                // Y1980 reads the same filter/Era/1970/map.png as Y1970 but adds none of Y1970's
                // three adjustment stages.
                comFilterList.add(FilterLoader.loadMap(context, "filter/Era/1970/map.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case BWRetro:
                // BWRetro desaturates and lowers exposure by 0.5 before any vignette stage. VIVIEN
                // repeats this whole chain and differs only in the final .acv.
                comFilterList.add(new SaturationFilter(0.0f));
                comFilterList.add(new ExposureFilter(-0.5f));
                // The point moves to (0.35, 0.35) after the two stages that do not take it. The
                // exposure, contrast and sharpness vignettes that follow all share it.
                vignetteCenter.x = 0.35f;
                vignetteCenter.y = 0.35f;
                // This exposure vignette uses 0.4 and 0.85 as its last two numbers, while the
                // contrast and sharpness vignettes after it use 0.2 and 0.75.
                comFilterList.add(new VignetteExposureFilter(vignetteCenter, 0.2f, -0.5f, 0.4f, 0.85f));
                comFilterList.add(new VignetteContrastFilter(vignetteCenter, 0.7f, 1.2f, 0.2f, 0.75f));
                comFilterList.add(new VignetteSharpnessFilter(vignetteCenter, 0.18f, -0.45f, 0.2f, 0.75f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/BW/BWRetro/BWRetro.acv"));
                return new FilterGroup(comFilterList);
            case ASHBY:
                // ASHBY uses WILLOW's stage order (contrast, vignette, desaturate, map) but at the
                // point (0.35, 0.35).
                vignetteCenter.x = 0.35f;
                vignetteCenter.y = 0.35f;
                comFilterList.add(new ContrastFilter(1.1f));
                comFilterList.add(new VignetteBrightnessFilter(vignetteCenter, 0.18f, -0.2f, 0.2f, 0.75f));
                comFilterList.add(new SaturationFilter(0.0f));
                comFilterList.add(FilterLoader.loadMap(context, "filter/BW/ashby/tonemap.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case BROOKLYN:
                // BROOKLYN is one of the few cases in this black-and-white asset folder with no
                // saturation stage; HELENA is another.
                comFilterList.add(FilterLoader.loadMap(context, "filter/BW/brooklyn/curves.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case CHARMES:
                comFilterList.add(new SaturationFilter(0.0f));
                comFilterList.add(FilterLoader.loadMap(context, "filter/BW/charmes/map.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case CLARENDON:
                // CLARENDON repeats MAYFAIR's three-vignette pattern with its own points: (0.3,
                // 0.18), then (0.45, 0.55), then (0.83, 0.99).
                vignetteCenter.x = 0.3f;
                vignetteCenter.y = 0.18f;
                comFilterList.add(new VignetteBrightnessFilter(vignetteCenter, 0.08f, 0.0f, 0.1f, 0.25f));
                PointF clarendonCenter2 = new PointF();
                clarendonCenter2.x = 0.45f;
                clarendonCenter2.y = 0.55f;
                comFilterList.add(new VignetteBrightnessFilter(clarendonCenter2, 0.05f, 0.0f, 0.1f, 0.2f));
                PointF clarendonCenter3 = new PointF();
                clarendonCenter3.x = 0.83f;
                clarendonCenter3.y = 0.99f;
                comFilterList.add(new VignetteBrightnessFilter(clarendonCenter3, 0.1f, 0.0f, 0.1f, 0.25f));
                // The three vignettes come before desaturation, and the Glacial1 map comes last.
                comFilterList.add(new SaturationFilter(0.0f));
                comFilterList.add(FilterLoader.loadMap(context, "filter/BW/clarendon/Glacial1.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case DOGPATCH:
                // DOGPATCH, GINGHAM, GINZA, MAVEN, MOON, SKYLINE, STINSON and VESPER all follow
                // the same two steps, saturation 0.0 then one map, and differ only in the asset
                // path.
                comFilterList.add(new SaturationFilter(0.0f));
                comFilterList.add(FilterLoader.loadMap(context, "filter/BW/dogpatch/curves1.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case GINGHAM:
                comFilterList.add(new SaturationFilter(0.0f));
                comFilterList.add(FilterLoader.loadMap(context, "filter/BW/gingham/curves1.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case GINZA:
                comFilterList.add(new SaturationFilter(0.0f));
                comFilterList.add(FilterLoader.loadMap(context, "filter/BW/ginza/curves1.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case HELENA:
                // HELENA has no saturation stage and uses a map named epic_1.png.
                comFilterList.add(FilterLoader.loadMap(context, "filter/BW/helena/epic_1.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case MAVEN:
                comFilterList.add(new SaturationFilter(0.0f));
                comFilterList.add(FilterLoader.loadMap(context, "filter/BW/maven/Lansdowne1.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case MOON:
                comFilterList.add(new SaturationFilter(0.0f));
                comFilterList.add(FilterLoader.loadMap(context, "filter/BW/moon/curves1.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case SKYLINE:
                comFilterList.add(new SaturationFilter(0.0f));
                comFilterList.add(FilterLoader.loadMap(context, "filter/BW/skyline/curves.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case STINSON:
                comFilterList.add(new SaturationFilter(0.0f));
                comFilterList.add(FilterLoader.loadMap(context, "filter/BW/stinson/curves.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case VESPER:
                comFilterList.add(new SaturationFilter(0.0f));
                comFilterList.add(FilterLoader.loadMap(context, "filter/BW/vesper/map.png", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case VSCO1:
                // The eighteen cases from here to VSCO18 each read one JPG from filter/Vintage/AS.
                // The asset names (A4, B1, HB2 and so on) must be listed by hand, because they do
                // not follow the case numbers.
                comFilterList.add(FilterLoader.loadMap(context, "filter/Vintage/AS/A4.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case VSCO2:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Vintage/AS/A5.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case VSCO3:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Vintage/AS/A6.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case VSCO4:
                // VSCO4, VSCO5 and VSCO18 are the only cases in this run that put saturation 0.0
                // ahead of the map.
                comFilterList.add(new SaturationFilter(0.0f));
                comFilterList.add(FilterLoader.loadMap(context, "filter/Vintage/AS/B1.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case VSCO5:
                comFilterList.add(new SaturationFilter(0.0f));
                comFilterList.add(FilterLoader.loadMap(context, "filter/Vintage/AS/B5.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case VSCO6:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Vintage/AS/C1.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case VSCO7:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Vintage/AS/F2.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case VSCO8:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Vintage/AS/G3.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case VSCO9:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Vintage/AS/HB1.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case VSCO10:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Vintage/AS/HB2.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case VSCO11:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Vintage/AS/M3.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case VSCO12:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Vintage/AS/M5.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case VSCO13:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Vintage/AS/P5.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case VSCO14:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Vintage/AS/SE1.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case VSCO15:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Vintage/AS/SE2.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case VSCO16:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Vintage/AS/SE3.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case VSCO17:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Vintage/AS/T1.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case VSCO18:
                comFilterList.add(new SaturationFilter(0.0f));
                comFilterList.add(FilterLoader.loadMap(context, "filter/Vintage/AS/X1.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);

            /**
             * effect
             * */
            case SOFTLIGHT:
                // Uses the no-argument SoftLightFilter, unlike DAT_ZIRAN, which passes three
                // explicit values.
                return new SoftLightFilter();

            //normal
            case GSBLUR:
                // The adjustment cases below each return one default-constructed filter with no
                // group, so a caller receives the adjustable filter itself.
                return new GaussianBlurFilter();
            case CONTRAST:
                return new ContrastFilter();
            case GAMMA:
                return new GammaFilter();
            case BRIGHTNESS:
                return new BrightnessFilter();
            case SHARPEN:
                return new SharpenFilter();
            case SATURATION:
                return new SaturationFilter();
            case EXPOSURE:
                return new ExposureFilter();
            case WHITE_BALANCE:
                return new WhiteBalanceFilter();
            case VIGNETTE:
                // The colour array here is a new zero array written inline; the shared tint arrays
                // are not used. The vignette keeps the centred point, with 0.3 and 0.75.
                return new VignetteFilter(vignetteCenter, new float[]{0f, 0f, 0f}, 0.3f, 0.75f);
            case TONE_CURVE_MAP:
                // TONE_CURVE_MAP passes ToneCurveMapFilter.class to loadBlend, the same adapter
                // class the map presets pass to loadMap.
                return FilterLoader.loadBlend(context, ToneCurveMapFilter.class);
            case MAPSELFBLEND:
                return new MapSelfBlendFilter();
            case MAPBLEND:
                return new MapBlendFilter();
            case INVERT:
                return new InvertFilter();
            case PIXELATION:
                return new PixelationFilter();
            case HUE:
                return new HueFilter();
            case SEPIA:
                return new SepiaFilter();
            case SOBEL_EDGE_DETECTION:
                return new SobelEdgeFilter();
            case THREE_X_THREE_CONVOLUTION:
                ConvolutionFilter convolution3x3 = new ConvolutionFilter();
                // Read as three rows of three, the nine weights are -1 0 1, -2 0 2, -1 0 1. This
                // is the well-known horizontal Sobel kernel. Its weights sum to 0, so a uniform
                // region yields 0.
                convolution3x3.setConvolutionKernel(new float[]{-1.0f, 0.0f, 1.0f, -2.0f, 0.0f, 2.0f, -1.0f, 0.0f, 1.0f});
                return convolution3x3;
            case EMBOSS:
                return new EmbossFilter();
            case POSTERIZE:
                return new PosterizeFilter();
            case COM_FILTER_GROUP:
                List<GPUImageFilter> filters = new LinkedList<GPUImageFilter>();
                // 0.001953125 equals 1/512. Five separate blur instances with the same value are
                // chained. The list takes the new local name filters, which no other case may now
                // declare.
                filters.add(new GaussianBlurFilter(0.001953125f));
                filters.add(new GaussianBlurFilter(0.001953125f));
                filters.add(new GaussianBlurFilter(0.001953125f));
                filters.add(new GaussianBlurFilter(0.001953125f));
                filters.add(new GaussianBlurFilter(0.001953125f));
                return new FilterGroup(filters);
            case HIGHLIGHT_SHADOW:
                // Passes 0.0 and 1.0 explicitly rather than relying on a default constructor.
                return new HighlightShadowFilter(0.0f, 1.0f);
            case MONOCHROME:
                // The colour array has four entries, while the split-tone arrays elsewhere have
                // three.
                return new MonochromeFilter(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.0f});
            case OPACITY:
                return new OpacityFilter(1.0f);
            case RGB:
                return new RgbFilter(1.0f, 1.0f, 1.0f);
            case TONE_CURVE:
                return new ToneCurveFilter();
            case VIGNETTE_BRIGHTNESS:
                // VIGNETTE_BRIGHTNESS to VIGNETTE_TONECURVEMAP all keep the centred point (0.5,
                // 0.5) and use 0.2 and 0.75 as their last two numbers. VIGNETTE_HUE is the
                // exception, with 0.3.
                return new VignetteBrightnessFilter(vignetteCenter, 0.12f, -0.3f, 0.2f, 0.75f);
            case VIGNETTE_COLORINVERT:
                return new VignetteColorInvertFilter(vignetteCenter, 0.0f, 1.0f, 0.2f, 0.75f);
            case VIGNETTE_CONTRAST:
                return new VignetteContrastFilter(vignetteCenter, 0.9f, 1.5f, 0.2f, 0.75f);
            case VIGNETTE_EXPOSURE:
                return new VignetteExposureFilter(vignetteCenter, 0.2f, -0.5f, 0.2f, 0.75f);
            case VIGNETTE_GAMMA:
                return new VignetteGammaFilter(vignetteCenter, 0.9f, 1.5f, 0.2f, 0.75f);
            case VIGNETTE_GSBLUR:
                // 4.0f / 1536 is float division, because 4.0f is a float literal; it gives about
                // 0.0026. Written as 4 / 1536, it would be integer division and give 0.
                return new VignetteGsBlurFilter(vignetteCenter, 0.0f, 4.0f / 1536, 0.2f, 0.75f);
            case VIGNETTE_GRAYSCALE:
                return new VignetteGrayscaleFilter(vignetteCenter, 1.2f, 0.0f, 0.2f, 0.75f);
            case VIGNETTE_HUE:
                return new VignetteHueFilter(vignetteCenter, 0.0f, 60.0f, 0.3f, 0.75f);
            case VIGNETTE_MAPSELFBLEND:
                return FilterLoader.loadCurve(context, "", vignetteCenter, 0.2f, 0.75f, VignetteMapSelfBlendFilter.class);
            case VIGNETTE_SHARPNESS:
                return new VignetteSharpnessFilter(vignetteCenter, 0.3f, -0.7f, 0.2f, 0.75f);
            case VIGNETTE_TONECURVEMAP:
                return FilterLoader.loadCurve(context, "", vignetteCenter, 0.2f, 0.75f, ToneCurveMapFilter.class);
            case BLEND_DIFFERENCE:
                // Each BLEND_ case uses the two-argument loadBlend and differs only in the blend
                // class. The three-argument overload with an int, used in the preset chains below,
                // is not used here.
                return FilterLoader.loadBlend(context, DifferenceBlendFilter.class);
            case BLEND_SOURCE_OVER:
                return FilterLoader.loadBlend(context, SourceOverBlendFilter.class);
            case BLEND_COLOR_BURN:
                return FilterLoader.loadBlend(context, ColorBurnBlendFilter.class);
            case BLEND_COLOR_DODGE:
                return FilterLoader.loadBlend(context, ColorDodgeBlendFilter.class);
            case BLEND_DARKEN:
                return FilterLoader.loadBlend(context, DarkenBlendFilter.class);
            case BLEND_DISSOLVE:
                return FilterLoader.loadBlend(context, DissolveBlendFilter.class);
            case BLEND_EXCLUSION:
                return FilterLoader.loadBlend(context, ExclusionBlendFilter.class);
            case BLEND_HARD_LIGHT:
                return FilterLoader.loadBlend(context, HardLightBlendFilter.class);
            case BLEND_LIGHTEN:
                return FilterLoader.loadBlend(context, LightenBlendFilter.class);
            case BLEND_ADD:
                return FilterLoader.loadBlend(context, AddBlendFilter.class);
            case BLEND_DIVIDE:
                return FilterLoader.loadBlend(context, DivideBlendFilter.class);
            case BLEND_MULTIPLY:
                return FilterLoader.loadBlend(context, MultiplyBlendFilter.class);
            case BLEND_OVERLAY:
                return FilterLoader.loadBlend(context, OverlayBlendFilter.class);
            case BLEND_SCREEN:
                return FilterLoader.loadBlend(context, ScreenBlendFilter.class);
            case BLEND_COLOR:
                return FilterLoader.loadBlend(context, ColorBlendFilter.class);
            case BLEND_HUE:
                return FilterLoader.loadBlend(context, HueBlendFilter.class);
            case BLEND_SATURATION:
                return FilterLoader.loadBlend(context, SaturationBlendFilter.class);
            case BLEND_LUMINOSITY:
                return FilterLoader.loadBlend(context, LuminosityBlendFilter.class);
            case BLEND_LINEAR_BURN:
                return FilterLoader.loadBlend(context, LinearBurnBlendFilter.class);
            case BLEND_SOFT_LIGHT:
                return FilterLoader.loadBlend(context, SoftLightBlendFilter.class);
            case BLEND_SUBTRACT:
                return FilterLoader.loadBlend(context, SubtractBlendFilter.class);
            case BLEND_CHROMA_KEY:
                return FilterLoader.loadBlend(context, ChromaKeyBlendFilter.class);
            case BLEND_NORMAL:
                return FilterLoader.loadBlend(context, NormalBlendFilter.class);
            case SCENE_MS:
                // SCENE_MS chains seven stages in a fixed order: brightness, saturation, contrast,
                // sharpen, white balance, highlight/shadow, then vignette fade.
                comFilterList.add(new BrightnessFilter(0.0500000f));
                comFilterList.add(new SaturationFilter(1.1582757f));
                comFilterList.add(new ContrastFilter(1.4586205f));
                comFilterList.add(new SharpenFilter(0.4229886f));
                // The single-float WhiteBalanceFilter constructor is used here. HALO1 to HALO7 use
                // the two-float form.
                comFilterList.add(new WhiteBalanceFilter(5270.1147f));
                comFilterList.add(new HighlightShadowFilter(0.37659633f, 0.6542146f));
                comFilterList.add(new VignetteFadeFilter(1.0161124f));
                return new FilterGroup(comFilterList);
            case SCENE_SN:
                // SCENE_SN and SCENE_NG keep the first six stages of SCENE_MS in the same order
                // but have no vignette fade.
                comFilterList.add(new BrightnessFilter(0.0598660f));
                comFilterList.add(new SaturationFilter(1.1310344f));
                comFilterList.add(new ContrastFilter(1.1677182f));
                comFilterList.add(new SharpenFilter(0.5f));
                comFilterList.add(new WhiteBalanceFilter(6504.3100f));
                comFilterList.add(new HighlightShadowFilter(0.2095685f, 0.8061302f));
                return new FilterGroup(comFilterList);
            case SCENE_NG:
                comFilterList.add(new BrightnessFilter(0.1591954f));
                comFilterList.add(new SaturationFilter(1.3798850f));
                comFilterList.add(new ContrastFilter(1.2655170f));
                comFilterList.add(new SharpenFilter(0.5287356f));
                comFilterList.add(new WhiteBalanceFilter(5133.6206f));
                comFilterList.add(new HighlightShadowFilter(0.26747108f, 0.6436780f));
                return new FilterGroup(comFilterList);
            case SCENE_RL:
                // SCENE_RL, SCENE_SGD and SCENE_FJ stop after white balance, with five stages
                // each.
                comFilterList.add(new BrightnessFilter(0.0655174f));
                comFilterList.add(new SaturationFilter(1.7224138f));
                comFilterList.add(new ContrastFilter(1.2310346f));
                comFilterList.add(new SharpenFilter(0.2804598f));
                comFilterList.add(new WhiteBalanceFilter(6778.7360f));
                return new FilterGroup(comFilterList);
            case SCENE_SGD:
                comFilterList.add(new BrightnessFilter(0.0201150f));
                comFilterList.add(new SaturationFilter(1.2752872f));
                comFilterList.add(new ContrastFilter(1.1448278f));
                comFilterList.add(new SharpenFilter(0.5632186f));
                comFilterList.add(new WhiteBalanceFilter(5321.8390f));
                return new FilterGroup(comFilterList);
            case SCENE_FJ:
                comFilterList.add(new BrightnessFilter(0.066f));
                comFilterList.add(new SaturationFilter(1.411f));
                comFilterList.add(new ContrastFilter(1.231f));
                comFilterList.add(new SharpenFilter(0.28f));
                comFilterList.add(new WhiteBalanceFilter(4500.0f));
                return new FilterGroup(comFilterList);
            case LEMO_JD:
                // LEMO_JD and every LEMO_ case after it use the same seven-stage order:
                // brightness, saturation, contrast, sharpen, white balance, vignette fade, then an
                // RGB stage with three separate factors.
                comFilterList.add(new BrightnessFilter(0.06752875f));
                comFilterList.add(new SaturationFilter(1.5474140f));
                comFilterList.add(new ContrastFilter(1.2873555f));
                comFilterList.add(new SharpenFilter(0.48850575f));
                comFilterList.add(new WhiteBalanceFilter(5639.3680f));
                comFilterList.add(new VignetteFadeFilter(0.9181035f));
                comFilterList.add(new RgbFilter(1.0948275f, 1.1954023f, 0.98563224f));
                return new FilterGroup(comFilterList);
            case LEMO_PY:
                comFilterList.add(new BrightnessFilter(0.0890805f));
                comFilterList.add(new SaturationFilter(1.1163793f));
                comFilterList.add(new ContrastFilter(1.2270114f));
                comFilterList.add(new SharpenFilter(0.5344830f));
                comFilterList.add(new WhiteBalanceFilter(7467.6724f));
                comFilterList.add(new VignetteFadeFilter(1.3275863f));
                comFilterList.add(new RgbFilter(1.1666665f, 1.0790232f, 0.7557467f));
                return new FilterGroup(comFilterList);
            case LEMO_PR:
                comFilterList.add(new BrightnessFilter(0.10201175f));
                comFilterList.add(new SaturationFilter(1.2844827f));
                comFilterList.add(new ContrastFilter(1.2356323f));
                comFilterList.add(new SharpenFilter(0.5114945f));
                comFilterList.add(new WhiteBalanceFilter(6734.9136f));
                comFilterList.add(new VignetteFadeFilter(1.3265085f));
                comFilterList.add(new RgbFilter(1.2715517f, 1.0488505f, 1.0272988f));
                return new FilterGroup(comFilterList);
            case LEMO_PB:
                comFilterList.add(new BrightnessFilter(0.0416665f));
                comFilterList.add(new SaturationFilter(1.086207f));
                comFilterList.add(new ContrastFilter(0.988506f));
                comFilterList.add(new SharpenFilter(0.37931025f));
                comFilterList.add(new WhiteBalanceFilter(4400.1436f));
                comFilterList.add(new VignetteFadeFilter(1.3394397f));
                comFilterList.add(new RgbFilter(1.0114943f, 1.0100574f, 1.0847702f));
                return new FilterGroup(comFilterList);
            case LEMO_PO:
                comFilterList.add(new BrightnessFilter(0.0689660f));
                comFilterList.add(new SaturationFilter(0.810345f));
                comFilterList.add(new ContrastFilter(1.160920f));
                comFilterList.add(new SharpenFilter(0.344828f));
                comFilterList.add(new WhiteBalanceFilter(6522.9883f));
                comFilterList.add(new VignetteFadeFilter(1.112069f));
                comFilterList.add(new RgbFilter(1.316092f, 1.086207f, 0.867816f));
                return new FilterGroup(comFilterList);
            case LEMO_JDR:
                // LEMO_JDR, LEMO_JDY and LEMO_JDB share the same first four values and the same
                // vignette fade, 0.866379. They differ only in the white balance value and the
                // three RGB factors.
                comFilterList.add(new BrightnessFilter(0.0747130f));
                comFilterList.add(new SaturationFilter(0.856322f));
                comFilterList.add(new ContrastFilter(1.218391f));
                comFilterList.add(new SharpenFilter(0.459770f));
                comFilterList.add(new WhiteBalanceFilter(5316.0920f));
                comFilterList.add(new VignetteFadeFilter(0.866379f));
                comFilterList.add(new RgbFilter(1.517241f, 0.971264f, 0.977012f));
                return new FilterGroup(comFilterList);
            case LEMO_JDY:
                comFilterList.add(new BrightnessFilter(0.0747130f));
                comFilterList.add(new SaturationFilter(0.856322f));
                comFilterList.add(new ContrastFilter(1.218391f));
                comFilterList.add(new SharpenFilter(0.459770f));
                comFilterList.add(new WhiteBalanceFilter(7025.8623f));
                comFilterList.add(new VignetteFadeFilter(0.866379f));
                comFilterList.add(new RgbFilter(1.431034f, 1.143678f, 0.735632f));
                return new FilterGroup(comFilterList);
            case LEMO_JDB:
                comFilterList.add(new BrightnessFilter(0.0747130f));
                comFilterList.add(new SaturationFilter(0.856322f));
                comFilterList.add(new ContrastFilter(1.218391f));
                comFilterList.add(new SharpenFilter(0.459770f));
                comFilterList.add(new WhiteBalanceFilter(4511.4940f));
                comFilterList.add(new VignetteFadeFilter(0.866379f));
                comFilterList.add(new RgbFilter(1.183908f, 1.114943f, 1.649425f));
                return new FilterGroup(comFilterList);
            case LEMO_PB2:
                comFilterList.add(new BrightnessFilter(-0.034483f));
                comFilterList.add(new SaturationFilter(1.040230f));
                comFilterList.add(new ContrastFilter(0.988506f));
                comFilterList.add(new SharpenFilter(0.275862f));
                comFilterList.add(new WhiteBalanceFilter(4267.2410f));
                comFilterList.add(new VignetteFadeFilter(1.120690f));
                comFilterList.add(new RgbFilter(1.149425f, 1.040230f, 0.718391f));
                return new FilterGroup(comFilterList);
            case FILM_A4:
                // The FILM_ cases here mostly start with one .acv from filter/curves/acv. The
                // tuning numbers that follow, such as 30 and -23, go through GpuFilterValues
                // helpers rather than straight into the filter constructors.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/curves/acv/filter_A4.acv"));
                comFilterList.add(new ContrastFilter(GpuFilterValues.toBrightnessGain(30.0f)));
                comFilterList.add(new SaturationFilter(GpuFilterValues.toContrastGain(-23.0f)));
                comFilterList.add(new HueFilter(3.0f));
                return new FilterGroup(comFilterList);
            case FILM_A5:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/curves/acv/filter_A5.acv"));
                comFilterList.add(new SaturationFilter(GpuFilterValues.toContrastGain(-30.0f)));
                comFilterList.add(new HueFilter(-7.0f));
                comFilterList.add(new ContrastFilter(GpuFilterValues.toBrightnessGain(100.0f)));
                return new FilterGroup(comFilterList);
            case FILM_A6:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/curves/acv/filter_A6.acv"));
                comFilterList.add(new ContrastFilter(GpuFilterValues.toBrightnessGain(58.0f)));
                comFilterList.add(new SaturationFilter(GpuFilterValues.toContrastGain(-12.0f)));
                return new FilterGroup(comFilterList);
            case FILM_ADEN:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/curves/acv/filter_ADEN.acv"));
                comFilterList.add(new SaturationFilter(GpuFilterValues.toContrastGain(-52.0f)));
                comFilterList.add(new ContrastFilter(GpuFilterValues.toBrightnessGain(-25.0f)));
                comFilterList.add(new HueFilter(-5.0f));
                return new FilterGroup(comFilterList);
            case FILM_B1:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/curves/acv/filter_B1.acv"));
                // FILM_B1 and FILM_X1 both pass -100 through toContrastGain into SaturationFilter.
                comFilterList.add(new SaturationFilter(GpuFilterValues.toContrastGain(-100.0f)));
                return new FilterGroup(comFilterList);
            case FILM_B5:
                // FILM_B5 is the only case in this FILM_ run that loads no curve file; it has just
                // the two helper-driven stages.
                comFilterList.add(new SaturationFilter(GpuFilterValues.toContrastGain(-100.0f)));
                comFilterList.add(new ContrastFilter(GpuFilterValues.toBrightnessGain(100.0f)));
                return new FilterGroup(comFilterList);
            case FILM_CREMA:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/curves/acv/filter_CREMA.acv"));
                comFilterList.add(new SaturationFilter(GpuFilterValues.toContrastGain(-33.0f)));
                comFilterList.add(new ContrastFilter(GpuFilterValues.toBrightnessGain(-50.0f)));
                comFilterList.add(new BrightnessFilter(GpuFilterValues.toHueFactor(5.0f)));
                return new FilterGroup(comFilterList);
            case FILM_HB1:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/curves/acv/filter_HB1.acv"));
                comFilterList.add(new ContrastFilter(GpuFilterValues.toBrightnessGain(100.0f)));
                comFilterList.add(new SaturationFilter(GpuFilterValues.toContrastGain(-40.0f)));
                comFilterList.add(new HueFilter(-7.0f));
                return new FilterGroup(comFilterList);
            case FILM_LUDWIG:
                // The asset is named LUDWING.acv, which differs from the case name FILM_LUDWIG.
                // The path has to stay as written to match the packaged file.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/curves/acv/LUDWING.acv"));
                comFilterList.add(new ContrastFilter(GpuFilterValues.toBrightnessGain(64.0f)));
                comFilterList.add(new SaturationFilter(GpuFilterValues.toContrastGain(-20.0f)));
                comFilterList.add(new HueFilter(8.0f));
                return new FilterGroup(comFilterList);
            case FILM_M5:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/curves/acv/filter_M5.acv"));
                comFilterList.add(new SaturationFilter(GpuFilterValues.toContrastGain(-20.0f)));
                comFilterList.add(new ContrastFilter(GpuFilterValues.toBrightnessGain(50.0f)));
                // HighlightShadowFilter takes a single argument here, while HIGHLIGHT_SHADOW and
                // the SCENE_ cases use the two-argument constructor.
                comFilterList.add(new HighlightShadowFilter(GpuFilterValues.toHueFactor(5.0f)));
                return new FilterGroup(comFilterList);
            case FILM_SLUMBER:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/curves/acv/filter_SLUMBER.acv"));
                comFilterList.add(new SaturationFilter(GpuFilterValues.toContrastGain(-40.0f)));
                comFilterList.add(new ContrastFilter(GpuFilterValues.toBrightnessGain(-7.0f)));
                comFilterList.add(new HueFilter(5.0f));
                comFilterList.add(new HighlightShadowFilter(GpuFilterValues.toHueFactor(7.0f)));
                return new FilterGroup(comFilterList);
            case FILM_T1:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/curves/acv/filter_T1.acv"));
                comFilterList.add(new SaturationFilter(GpuFilterValues.toContrastGain(-4.0f)));
                comFilterList.add(new ContrastFilter(GpuFilterValues.toBrightnessGain(-50.0f)));
                comFilterList.add(new HueFilter(-1.0f));
                // The tint is given a colour int and then an intensity of 0.45 before being added
                // as the last stage of FILM_T1.
                TintFilter tintFilter = new TintFilter(0xff888888);
                tintFilter.setIntensity(0.45f);
                comFilterList.add(tintFilter);
                return new FilterGroup(comFilterList);
            case FILM_X1:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/curves/acv/filter_X1.acv"));
                comFilterList.add(new SaturationFilter(GpuFilterValues.toContrastGain(-100.0f)));
                comFilterList.add(new ContrastFilter(GpuFilterValues.toBrightnessGain(26.0f)));
                return new FilterGroup(comFilterList);
            case SCENE_W_FIREWORK:
                // This declares filter for the rest of the switch. SCENE_W_NIGHT and the later
                // SCENE_W_ cases assign it again without redeclaring it.
                SceneTintFilter filter = new SceneTintFilter();
                // The f suffix makes each division a float division: 0 / 255f is 0.0, 180 / 255f
                // is about 0.706, and 255 / 255f is 1.0. The 0.81f argument is written as a ready
                // value.
                filter.setTint(0 / 255f, 0.81f, 180 / 255f, 0 / 255f, 255 / 255f);
                comFilterList.add(filter);
                return new FilterGroup(comFilterList);
            case SCENE_W_NIGHT:
                // This reuses the variable declared in SCENE_W_FIREWORK. The assignment is
                // required, because jumping to this label skips that declaration's initializer.
                filter = new SceneTintFilter();
                // 459 / 255f is exactly 1.8, so this second argument goes above 1.0.
                // SCENE_W_BRIGHTEN likewise passes 1.5.
                filter.setTint(15 / 255f, 459 / 255f, 193 / 255f, 0 / 255f, 255 / 255f);
                comFilterList.add(filter);
                return new FilterGroup(comFilterList);
            case SCENE_W_SUNSET:
                filter = new SceneTintFilter();
                filter.setTint(0 / 255f, 0.75f, 255 / 255f, 0 / 255f, 255 / 255f);
                comFilterList.add(filter);
                return new FilterGroup(comFilterList);
            case SCENE_W_BACKLIT:
                filter = new SceneTintFilter();
                // 306 / 255f equals 1.2 and 232 / 255f is about 0.910.
                filter.setTint(30 / 255f, 306 / 255f, 232 / 255f, 0 / 255f, 255 / 255f);
                comFilterList.add(filter);
                return new FilterGroup(comFilterList);
            case SCENE_W_BRIGHTEN:
                filter = new SceneTintFilter();
                filter.setTint(0 / 255f, 1.5f, 202 / 255f, 0 / 255f, 255 / 255f);
                comFilterList.add(filter);
                return new FilterGroup(comFilterList);
            case SCENE_W_DARKEN:
                filter = new SceneTintFilter();
                filter.setTint(14 / 255f, 0.64f, 255 / 255f, 0 / 255f, 255 / 255f);
                comFilterList.add(filter);
                return new FilterGroup(comFilterList);
            case SCENE_W_LOWSAT:
                // SCENE_W_LOWSAT builds its own SceneLowSatFilter instead of reusing the shared
                // SceneTintFilter variable.
                comFilterList.add(new SceneLowSatFilter());
                return new FilterGroup(comFilterList);
            case SCENE_W_HIGHSAT:
                filter = new SceneTintFilter();
                // 17 / 255f is about 0.067 and 192 / 255f is about 0.753. The second argument, 255
                // / 255f, is 1.0.
                filter.setTint(17 / 255f, 255 / 255f, 192 / 255f, 0 / 255f, 255 / 255f);
                comFilterList.add(filter);
                return new FilterGroup(comFilterList);
            case SCENE_F_BACKLIT:
                // SCENE_F_ and SCENE_WN_ each wrap one JPG map loaded with
                // ToneCurveMapFilter.class. From SCENE_F_PORTRAIT on, the file names drop the
                // "scene_" part (filter_portrait.jpg, filter_sandsnow.jpg and so on), so a file
                // name cannot be derived from the type name.
                comFilterList.add(FilterLoader.loadMap(context, "filter/Scene/filter_scene_backlit.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case SCENE_F_CLOUDY:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Scene/filter_scene_cloudy.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case SCENE_F_DARKEN:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Scene/filter_scene_darken.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case SCENE_F_FLASH:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Scene/filter_scene_flash.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case SCENE_F_FLUORESCENT:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Scene/filter_scene_fluorescent.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case SCENE_F_FOOD:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Scene/filter_scene_food.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case SCENE_F_LANDSCAPE:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Scene/filter_scene_landscape.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case SCENE_F_NIGHT:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Scene/filter_scene_night.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case SCENE_F_PORTRAIT:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Scene/filter_portrait.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case SCENE_F_SANDSNOW:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Scene/filter_sandsnow.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case SCENE_F_SHADE:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Scene/filter_shade.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case SCENE_F_SUNSET:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Scene/filter_sunset.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case SCENE_F_THEATRE:
                comFilterList.add(FilterLoader.loadMap(context, "filter/Scene/filter_theatre.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case SCENE_WN_FENGJING:
                // The SCENE_WN_ cases read from a separate filter/SceneW folder, using a filter_w_
                // prefix.
                comFilterList.add(FilterLoader.loadMap(context, "filter/SceneW/filter_w_fengjing.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case SCENE_WN_SHIWU:
                comFilterList.add(FilterLoader.loadMap(context, "filter/SceneW/filter_w_shiwu.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);
            case SCENE_WN_YANHUO:
                comFilterList.add(FilterLoader.loadMap(context, "filter/SceneW/filter_w_yanhuo.jpg", ToneCurveMapFilter.class));
                return new FilterGroup(comFilterList);

            case SURI:
                // Each named-curve case wraps one .acv from filter/name_acv in a group. The file
                // name usually matches the case name.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/name_acv/Suri.acv"));
                return new FilterGroup(comFilterList);
            case TAYLOR:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/name_acv/Taylor.acv"));
                return new FilterGroup(comFilterList);
            case MONROE:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/name_acv/Monroe.acv"));
                return new FilterGroup(comFilterList);
            case SHIRLEY:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/name_acv/Shirley.acv"));
                return new FilterGroup(comFilterList);
            case HEPBURN:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/name_acv/Hepburn.acv"));
                return new FilterGroup(comFilterList);
            case LILIANE:
                // LILIANE reads Lily.acv, so this file name cannot be derived from the case name.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/name_acv/Lily.acv"));
                return new FilterGroup(comFilterList);
            case ALSA:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/name_acv/Alsa.acv"));
                return new FilterGroup(comFilterList);
            case GARBO:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/name_acv/Garbo.acv"));
                return new FilterGroup(comFilterList);
            case INGRID:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/name_acv/Ingrid.acv"));
                return new FilterGroup(comFilterList);
            case MIHO:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/name_acv/Miho.acv"));
                return new FilterGroup(comFilterList);
            case BETTY:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/name_acv/Betty.acv"));
                return new FilterGroup(comFilterList);
            case SOPHIA:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/name_acv/Sophia.acv"));
                return new FilterGroup(comFilterList);
            case VIVIEN:
                // VIVIEN is BWRetro's chain unchanged, including the move to (0.35, 0.35), and
                // ends with Vivien.acv instead of BWRetro.acv.
                comFilterList.add(new SaturationFilter(0.0f));
                comFilterList.add(new ExposureFilter(-0.5f));
                vignetteCenter.x = 0.35f;
                vignetteCenter.y = 0.35f;
                comFilterList.add(new VignetteExposureFilter(vignetteCenter, 0.2f, -0.5f, 0.4f, 0.85f));
                comFilterList.add(new VignetteContrastFilter(vignetteCenter, 0.7f, 1.2f, 0.2f, 0.75f));
                comFilterList.add(new VignetteSharpnessFilter(vignetteCenter, 0.18f, -0.45f, 0.2f, 0.75f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/name_acv/Vivien.acv"));
                return new FilterGroup(comFilterList);
            case AUDREY:
                // AUDREY uses the same two stages and the same Kopan map as INKWELL.
                comFilterList.add(FilterLoader.loadMap(context, "filter/BW/Kopan/map.png", ToneCurveMapFilter.class));
                comFilterList.add(new SaturationFilter(0.0f));
                return new FilterGroup(comFilterList);
            //LOMO
            case LOMO1:
                // Every LOMO1 to LOMO30 group ends with a default-constructed VignetteFadeFilter.
                // Curve filters applied in part are held in a GPUImageFilter variable before
                // being added.
                GPUImageFilter lomo1Filter1 = FilterLoader.loadCurve(context, "filter/lomo/l1.acv", 0.6f);
                comFilterList.add(lomo1Filter1);
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO2:
                // LOMO2 adds a ColorMixFilter ahead of a curve loaded with 0.6, unlike LOMO1 and
                // LOMO3.
                comFilterList.add(new ColorMixFilter());
                GPUImageFilter lomo2Filter2 = FilterLoader.loadCurve(context, "filter/lomo/l2.acv", 0.6f);
                comFilterList.add(lomo2Filter2);
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO3:
                // LOMO3 passes 0.875 to loadCurve where LOMO1 and LOMO2 pass 0.6.
                GPUImageFilter lomo3Filter3 = FilterLoader.loadCurve(context, "filter/lomo/l3.acv", 0.875f);
                comFilterList.add(lomo3Filter3);
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case SHX_LOMO_1:
                // SHX_LOMO_1 to SHX_LOMO_11 put VignetteFadeFilter(0.95f) first and the curve
                // second. This is the reverse of the LOMO cases, which end with their vignette
                // stage.
                comFilterList.add(new VignetteFadeFilter(0.95f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_lomo/shx_lomo_1.acv"));
                return new FilterGroup(comFilterList);
            case SHX_LOMO_2:
                comFilterList.add(new VignetteFadeFilter(0.95f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_lomo/shx_lomo_2.acv"));
                return new FilterGroup(comFilterList);
            case SHX_LOMO_3:
                comFilterList.add(new VignetteFadeFilter(0.95f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_lomo/shx_lomo_3.acv"));
                return new FilterGroup(comFilterList);
            case SHX_LOMO_4:
                comFilterList.add(new VignetteFadeFilter(0.95f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_lomo/shx_lomo_4.acv"));
                return new FilterGroup(comFilterList);
            case SHX_LOMO_5:
                comFilterList.add(new VignetteFadeFilter(0.95f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_lomo/shx_lomo_5.acv"));
                return new FilterGroup(comFilterList);
            case SHX_LOMO_6:
                comFilterList.add(new VignetteFadeFilter(0.95f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_lomo/shx_lomo_6.acv"));
                return new FilterGroup(comFilterList);
            case SHX_LOMO_7:
                comFilterList.add(new VignetteFadeFilter(0.95f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_lomo/shx_lomo_7.acv"));
                return new FilterGroup(comFilterList);
            case SHX_LOMO_8:
                comFilterList.add(new VignetteFadeFilter(0.95f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_lomo/shx_lomo_8.acv"));
                return new FilterGroup(comFilterList);
            case SHX_LOMO_9:
                comFilterList.add(new VignetteFadeFilter(0.95f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_lomo/shx_lomo_9.acv"));
                return new FilterGroup(comFilterList);
            case SHX_LOMO_10:
                comFilterList.add(new VignetteFadeFilter(0.95f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_lomo/shx_lomo_10.acv"));
                return new FilterGroup(comFilterList);
            case SHX_LOMO_11:
                comFilterList.add(new VignetteFadeFilter(0.95f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_lomo/shx_lomo_11.acv"));
                return new FilterGroup(comFilterList);
            case SHX_LOMO_12:
                // SHX_LOMO_12 is the only SHX_LOMO case that uses the two-argument
                // VignetteFadeFilter, adding 0.5.
                comFilterList.add(new VignetteFadeFilter(0.95f, 0.5f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_lomo/shx_lomo_12.acv"));
                return new FilterGroup(comFilterList);
            //SHX_PURE
            case SHX_PURE_1:
                // The SHX_PURE and SHX_FILM cases each wrap one .acv from a folder named like the
                // case prefix, and the file number matches the case number.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_pure/shx_pure_1.acv"));
                return new FilterGroup(comFilterList);
            case SHX_PURE_2:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_pure/shx_pure_2.acv"));
                return new FilterGroup(comFilterList);
            case SHX_PURE_3:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_pure/shx_pure_3.acv"));
                return new FilterGroup(comFilterList);
            case SHX_PURE_4:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_pure/shx_pure_4.acv"));
                return new FilterGroup(comFilterList);
            case SHX_PURE_5:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_pure/shx_pure_5.acv"));
                return new FilterGroup(comFilterList);
            case SHX_PURE_6:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_pure/shx_pure_6.acv"));
                return new FilterGroup(comFilterList);
            case SHX_PURE_7:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_pure/shx_pure_7.acv"));
                return new FilterGroup(comFilterList);
            case SHX_PURE_8:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_pure/shx_pure_8.acv"));
                return new FilterGroup(comFilterList);
            //SHX_PURE_S
            case SHX_PURE_S_1:
                // SHX_PURE_S_1 to SHX_PURE_S_12 each put saturation 0.7 ahead of their matching
                // .acv.
                comFilterList.add(new SaturationFilter(0.7f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_pure_s/shx_pure_s_1.acv"));
                return new FilterGroup(comFilterList);
            case SHX_PURE_S_2:
                comFilterList.add(new SaturationFilter(0.7f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_pure_s/shx_pure_s_2.acv"));
                return new FilterGroup(comFilterList);
            case SHX_PURE_S_3:
                comFilterList.add(new SaturationFilter(0.7f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_pure_s/shx_pure_s_3.acv"));
                return new FilterGroup(comFilterList);
            case SHX_PURE_S_4:
                comFilterList.add(new SaturationFilter(0.7f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_pure_s/shx_pure_s_4.acv"));
                return new FilterGroup(comFilterList);
            case SHX_PURE_S_5:
                comFilterList.add(new SaturationFilter(0.7f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_pure_s/shx_pure_s_5.acv"));
                return new FilterGroup(comFilterList);
            case SHX_PURE_S_6:
                comFilterList.add(new SaturationFilter(0.7f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_pure_s/shx_pure_s_6.acv"));
                return new FilterGroup(comFilterList);
            case SHX_PURE_S_7:
                comFilterList.add(new SaturationFilter(0.7f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_pure_s/shx_pure_s_7.acv"));
                return new FilterGroup(comFilterList);
            case SHX_PURE_S_8:
                comFilterList.add(new SaturationFilter(0.7f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_pure_s/shx_pure_s_8.acv"));
                return new FilterGroup(comFilterList);
            case SHX_PURE_S_9:
                comFilterList.add(new SaturationFilter(0.7f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_pure_s/shx_pure_s_9.acv"));
                return new FilterGroup(comFilterList);
            case SHX_PURE_S_10:
                comFilterList.add(new SaturationFilter(0.7f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_pure_s/shx_pure_s_10.acv"));
                return new FilterGroup(comFilterList);
            case SHX_PURE_S_11:
                comFilterList.add(new SaturationFilter(0.7f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_pure_s/shx_pure_s_11.acv"));
                return new FilterGroup(comFilterList);
            case SHX_PURE_S_12:
                comFilterList.add(new SaturationFilter(0.7f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_pure_s/shx_pure_s_12.acv"));
                return new FilterGroup(comFilterList);
            //SHX_FILM
            case SHX_FILM_1:
                // SHX_FILM_1 to SHX_FILM_10 add nothing besides the curve.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_film/shx_film_1.acv"));
                return new FilterGroup(comFilterList);
            case SHX_FILM_2:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_film/shx_film_2.acv"));
                return new FilterGroup(comFilterList);
            case SHX_FILM_3:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_film/shx_film_3.acv"));
                return new FilterGroup(comFilterList);
            case SHX_FILM_4:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_film/shx_film_4.acv"));
                return new FilterGroup(comFilterList);
            case SHX_FILM_5:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_film/shx_film_5.acv"));
                return new FilterGroup(comFilterList);
            case SHX_FILM_6:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_film/shx_film_6.acv"));
                return new FilterGroup(comFilterList);
            case SHX_FILM_7:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_film/shx_film_7.acv"));
                return new FilterGroup(comFilterList);
            case SHX_FILM_8:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_film/shx_film_8.acv"));
                return new FilterGroup(comFilterList);
            case SHX_FILM_9:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_film/shx_film_9.acv"));
                return new FilterGroup(comFilterList);
            case SHX_FILM_10:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_film/shx_film_10.acv"));
                return new FilterGroup(comFilterList);
            //SHX_FILM_S
            case SHX_FILM_S_1:
                // SHX_FILM_S_1 to SHX_FILM_S_6 each use saturation 0.6 before the curve.
                comFilterList.add(new SaturationFilter(0.6f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_film_s/shx_film_s_1.acv"));
                return new FilterGroup(comFilterList);
            case SHX_FILM_S_2:
                comFilterList.add(new SaturationFilter(0.6f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_film_s/shx_film_s_2.acv"));
                return new FilterGroup(comFilterList);
            case SHX_FILM_S_3:
                comFilterList.add(new SaturationFilter(0.6f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_film_s/shx_film_s_3.acv"));
                return new FilterGroup(comFilterList);
            case SHX_FILM_S_4:
                comFilterList.add(new SaturationFilter(0.6f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_film_s/shx_film_s_4.acv"));
                return new FilterGroup(comFilterList);
            case SHX_FILM_S_5:
                comFilterList.add(new SaturationFilter(0.6f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_film_s/shx_film_s_5.acv"));
                return new FilterGroup(comFilterList);
            case SHX_FILM_S_6:
                comFilterList.add(new SaturationFilter(0.6f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_film_s/shx_film_s_6.acv"));
                return new FilterGroup(comFilterList);

            //SHX_RETRO
            case SHX_RETRO_1:
                // SHX_RETRO_1 to SHX_RETRO_13 are single-curve groups read from filter/shx_retro.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_retro/shx_retro_1.acv"));
                return new FilterGroup(comFilterList);
            case SHX_RETRO_2:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_retro/shx_retro_2.acv"));
                return new FilterGroup(comFilterList);
            case SHX_RETRO_3:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_retro/shx_retro_3.acv"));
                return new FilterGroup(comFilterList);
            case SHX_RETRO_4:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_retro/shx_retro_4.acv"));
                return new FilterGroup(comFilterList);
            case SHX_RETRO_5:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_retro/shx_retro_5.acv"));
                return new FilterGroup(comFilterList);
            case SHX_RETRO_6:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_retro/shx_retro_6.acv"));
                return new FilterGroup(comFilterList);
            case SHX_RETRO_7:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_retro/shx_retro_7.acv"));
                return new FilterGroup(comFilterList);
            case SHX_RETRO_8:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_retro/shx_retro_8.acv"));
                return new FilterGroup(comFilterList);
            case SHX_RETRO_9:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_retro/shx_retro_9.acv"));
                return new FilterGroup(comFilterList);
            case SHX_RETRO_10:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_retro/shx_retro_10.acv"));
                return new FilterGroup(comFilterList);
            case SHX_RETRO_11:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_retro/shx_retro_11.acv"));
                return new FilterGroup(comFilterList);
            case SHX_RETRO_12:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_retro/shx_retro_12.acv"));
                return new FilterGroup(comFilterList);
            case SHX_RETRO_13:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_retro/shx_retro_13.acv"));
                return new FilterGroup(comFilterList);
            //SHX_RETRO_S
            case SHX_RETRO_S_1:
                // SHX_RETRO_S_1 to SHX_RETRO_S_5 each use saturation 0.57 before the curve.
                comFilterList.add(new SaturationFilter(0.57f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_retro_s/shx_retro_s_1.acv"));
                return new FilterGroup(comFilterList);
            case SHX_RETRO_S_2:
                comFilterList.add(new SaturationFilter(0.57f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_retro_s/shx_retro_s_2.acv"));
                return new FilterGroup(comFilterList);
            case SHX_RETRO_S_3:
                comFilterList.add(new SaturationFilter(0.57f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_retro_s/shx_retro_s_3.acv"));
                return new FilterGroup(comFilterList);
            case SHX_RETRO_S_4:
                comFilterList.add(new SaturationFilter(0.57f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_retro_s/shx_retro_s_4.acv"));
                return new FilterGroup(comFilterList);
            case SHX_RETRO_S_5:
                comFilterList.add(new SaturationFilter(0.57f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/shx_retro_s/shx_retro_s_5.acv"));
                return new FilterGroup(comFilterList);

            case LOMO4:
                // LOMO4 desaturates to 0.63, adjusts the highlights, applies l4.acv, then an
                // overlay blend built with the two-argument loadBlend, then opacity 0.14.
                comFilterList.add(new SaturationFilter(0.63f));
                RangeAdjustFilter lomo4RangeAdjustFilter = new RangeAdjustFilter();
                // The three-argument setHighlights is used here. 227 / 255f is about 0.890, and
                // the f suffix keeps the division in floats.
                lomo4RangeAdjustFilter.setHighlights(0.0f, 0.71f, 227 / 255f);
                comFilterList.add(lomo4RangeAdjustFilter);
                comFilterList.add(FilterLoader.loadCurve(context, "filter/lomo/l4.acv"));
                comFilterList.add(FilterLoader.loadBlend(context, OverlayBlendFilter.class));
                comFilterList.add(new OpacityFilter(0.14f));
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);

            case LOMO5:
                // LOMO5 passes 0.9 to loadCurve and has no other stage apart from the vignette.
                GPUImageFilter lomo5Filter5 = FilterLoader.loadCurve(context, "filter/lomo/l5.acv", 0.9f);
                comFilterList.add(lomo5Filter5);
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO6:
                comFilterList.add(new SaturationFilter(0.75f));
                // LOMO6 reads l6.acv with the two-argument loadCurve after a saturation of 0.75.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/lomo/l6.acv"));
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO7:
                RangeAdjustFilter lomo7RangeAdjustFilter = new RangeAdjustFilter();
                // LOMO7 has no curve file. One RangeAdjustFilter receives both setHighlights and
                // setMidtones before it is added. 235 / 255f is about 0.922, 179 / 255f about
                // 0.702, 100 / 255f about 0.392 and 123 / 255f about 0.482.
                lomo7RangeAdjustFilter.setHighlights(0.0f, 0.42f, 235 / 255f);
                lomo7RangeAdjustFilter.setMidtones(0.0f, 1.56f, 179 / 255f, 100 / 255f, 123 / 255f);
                comFilterList.add(lomo7RangeAdjustFilter);
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO8:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/lomo/l8.acv"));
                SplitToneFilter lomo8SplitToneFilter = new SplitToneFilter();
                // Only the shadow tint is set, with -.135f written without a leading zero. The
                // luma preservation flag is turned off before the filter is added.
                lomo8SplitToneFilter.setShadows(new float[]{-0.1f, -.135f, 0f});
                lomo8SplitToneFilter.setPreserveLuma(false);
                comFilterList.add(lomo8SplitToneFilter);
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO9:
                // LOMO9 loads l9.acv with 0.6, the same loader form LOMO1 uses.
                GPUImageFilter lomo9Lomo9ToneCurveFilter = FilterLoader.loadCurve(context, "filter/lomo/l9.acv", 0.6f);
                comFilterList.add(lomo9Lomo9ToneCurveFilter);
                // configured but not added to the group
                RangeAdjustFilter lomo9rangeAdjustFilter = new RangeAdjustFilter();
                lomo9rangeAdjustFilter.setHighlights(0.0f, 0.80f, 1.0f, 34 / 255f, 220 / 255f);
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO10:
                comFilterList.add(new SaturationFilter(0.85f));
                // LOMO10 puts saturation 0.85 ahead of l10.acv loaded with 0.55.
                GPUImageFilter lomo10Filter10 = FilterLoader.loadCurve(context, "filter/lomo/l10.acv", 0.55f);
                comFilterList.add(lomo10Filter10);
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO11:
                // The three inline arrays are in the same argument positions as shadowTint,
                // midToneTint and highlightTint in the other SplitToneFilter calls. They are new
                // arrays, so the shared tint locals are untouched.
                comFilterList.add(new SplitToneFilter(
                        new float[]{0.0f, -0.05f, 0.0f},
                        new float[]{-.12f, 0.09f, -0.03f},
                        new float[]{0.0f, -0.065f, 0.13f}));
                // This loadBlend overload takes an int before the class. The int is passed to
                // FilterLoader unchanged.
                comFilterList.add(FilterLoader.loadBlend(context, 0x33780900, ExclusionBlendFilter.class));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/lomo/l11.acv"));
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO12:
                // LOMO12 starts its list with an opacity stage of 0.6, then a split tone, two
                // blends and the vignette.
                comFilterList.add(new OpacityFilter(0.6f));
                SplitToneFilter lomo12SplitToneFilter = new SplitToneFilter();
                // Only the shadow and highlight tints are set; the midtone stays at the filter's
                // own value.
                lomo12SplitToneFilter.setShadows(new float[]{0.0f, 0.0f, 0.105f});
                lomo12SplitToneFilter.setHighlights(new float[]{-0.23f, 0.01f, -0.16f});
                lomo12SplitToneFilter.setPreserveLuma(false);
                comFilterList.add(lomo12SplitToneFilter);
                comFilterList.add(FilterLoader.loadBlend(context, 0xFFACBEE4, SoftLightBlendFilter.class));
                comFilterList.add(FilterLoader.loadBlend(context, 0xFF002663, LightenBlendFilter.class));
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO13:
                // LOMO13 is a single soft-light blend followed by the vignette.
                comFilterList.add(FilterLoader.loadBlend(context, 0xFF6CB5E9, SoftLightBlendFilter.class));
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO14:
                // LOMO14 raises saturation to 1.21 and adds a default-constructed SharpenFilter
                // after the curve and the exclusion blend.
                comFilterList.add(new SaturationFilter(1.21f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/lomo/l14.acv"));
                comFilterList.add(FilterLoader.loadBlend(context, 0xFF090925, ExclusionBlendFilter.class));
                comFilterList.add(new SharpenFilter());
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO15:
                RangeAdjustFilter lomo15RangeAdjustFilterHighlights0 = new RangeAdjustFilter();
                // The five-argument setHighlights is used here. 29 / 255f is about 0.114 and 223 /
                // 255f about 0.875.
                lomo15RangeAdjustFilterHighlights0.setHighlights(0.0f, 1.0f, 1.0f, 29 / 255f, 223 / 255f);
                comFilterList.add(lomo15RangeAdjustFilterHighlights0);
                comFilterList.add(FilterLoader.loadCurve(context, "filter/lomo/l15.acv"));
                lomo15RangeAdjustFilterHighlights0.setHighlights(45 / 255f, 1.16f, 224 / 255f, 22 / 255f, 219 / 255f);
                comFilterList.add(lomo15RangeAdjustFilterHighlights0);
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO16:
                RangeAdjustFilter lomo16RangeAdjustFilter = new RangeAdjustFilter();
                // The five-argument setHighlights gets 30 / 255f (about 0.118) and 49 / 255f
                // (about 0.192).
                lomo16RangeAdjustFilter.setHighlights(30 / 255f, 0.7f, 1.0f, 49 / 255f, 1.0f);
                comFilterList.add(lomo16RangeAdjustFilter);
                GPUImageFilter filter16 = FilterLoader.loadCurve(context, "filter/lomo/l16.acv", 0.6f);
                comFilterList.add(filter16);
                comFilterList.add(FilterLoader.loadCurve(context, "filter/lomo/l16.acv"));
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO17:
                comFilterList.add(new SplitToneFilter(
                        new float[]{-.21f, -0.04f, 0.365f},
                        new float[]{-.115f, 0.065f, 0.15f},
                        new float[]{0.21f, -.01f, -0.335f}));
                RangeAdjustFilter lomo17RangeAdjustFilter = new RangeAdjustFilter();
                // 9 / 255f is about 0.035, 206 / 255f about 0.808, 25 / 255f about 0.098 and 229 /
                // 255f about 0.898.
                lomo17RangeAdjustFilter.setHighlights(9 / 255f, 1.74f, 206 / 255f, 25 / 255f, 229 / 255f);
                comFilterList.add(lomo17RangeAdjustFilter);
                comFilterList.add(new OpacityFilter(0.6f));
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO18:
                RangeAdjustFilter lomo18RangeAdjustFilter = new RangeAdjustFilter();
                // LOMO18 adds a default-constructed HueFilter after the curve.
                lomo18RangeAdjustFilter.setHighlights(0.0f, 0.6f, 1.0f);
                comFilterList.add(lomo18RangeAdjustFilter);
                comFilterList.add(FilterLoader.loadCurve(context, "filter/lomo/l18.acv"));
                comFilterList.add(new HueFilter());
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO19:
                // LOMO19 interleaves four brightness and contrast pairs around a curve and a
                // four-argument split tone. The order of these stages in the list is part of the
                // preset.
                comFilterList.add(new BrightnessFilter(-0.25f));
                comFilterList.add(new ContrastFilter(2.0f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/lomo/l19.acv"));
                // The fourth argument, false, is the same luma flag that LOMO8 and LOMO12 set
                // through setPreserveLuma.
                comFilterList.add(new SplitToneFilter(
                        new float[]{0.0f, -.025f, 0.12f},
                        new float[]{0.0f, 0.0f, 0.31f},
                        new float[]{0.0f, -0.015f, -0.065f}, false));
                comFilterList.add(new BrightnessFilter(0.27f));
                comFilterList.add(new ContrastFilter(0.76f));
                comFilterList.add(new BrightnessFilter(0.03f));
                comFilterList.add(new ContrastFilter(1.11f));
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO20:
                // LOMO20 puts contrast 1.25 ahead of l20.acv.
                comFilterList.add(new ContrastFilter(1.25f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/lomo/l20.acv"));
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO21:
                // LOMO21 sets only the highlight tint and turns off luma preservation. It loads no
                // curve file.
                SplitToneFilter lomo21SplitToneFilter = new SplitToneFilter();
                lomo21SplitToneFilter.setHighlights(new float[]{-0.125f, 0f, 0.135f});
                lomo21SplitToneFilter.setPreserveLuma(false);
                comFilterList.add(lomo21SplitToneFilter);
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO22:
                // Two separate SplitToneFilter instances surround a multiply blend. Each gets its
                // own highlight array, so changing one does not touch the other.
                SplitToneFilter lomo22SplitToneFilter1 = new SplitToneFilter();
                lomo22SplitToneFilter1.setHighlights(new float[]{0.195f, 0f, -0.37f});
                comFilterList.add(lomo22SplitToneFilter1);
                comFilterList.add(FilterLoader.loadBlend(context, 0xFFFFF5CB, MultiplyBlendFilter.class));
                SplitToneFilter lomo22SplitToneFilter2 = new SplitToneFilter();
                lomo22SplitToneFilter2.setHighlights(new float[]{0.315f, 0f, 0f});
                comFilterList.add(lomo22SplitToneFilter2);
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO23:
                SplitToneFilter lomo23SplitToneFilter1 = new SplitToneFilter();
                // LOMO23 has LOMO22's shape and blend colour but its own pair of highlight values.
                lomo23SplitToneFilter1.setHighlights(new float[]{0.415f, 0f, 0f});
                comFilterList.add(lomo23SplitToneFilter1);
                comFilterList.add(FilterLoader.loadBlend(context, 0xFFFFF5CB, MultiplyBlendFilter.class));
                SplitToneFilter lomo23SplitToneFilter2 = new SplitToneFilter();
                lomo23SplitToneFilter2.setHighlights(new float[]{-0.24f, 0f, 0.11f});
                comFilterList.add(lomo23SplitToneFilter2);
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO24:
                // The same three arrays go to four SplitToneFilters and are rewritten between
                // constructions. When each filter is built the midtones are (-0.315, -0.085,
                // 0.23), then (0.125, 0, 0.185), then (-0.19, 0, 0.22), then (-0.305, -0.095,
                // -0.105). highlightTint[2] is -0.5 for the first filter only.
                midToneTint[0] = -0.315f;
                midToneTint[1] = -0.085f;
                midToneTint[2] = 0.23f;
                highlightTint[2] = -0.5f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                RangeAdjustFilter lomo24RangeAdjustFilter = new RangeAdjustFilter();
                // 195 / 255f is about 0.765.
                lomo24RangeAdjustFilter.setHighlights(0.0f, 1.230f, 195 / 255f);
                comFilterList.add(lomo24RangeAdjustFilter);
                midToneTint[0] = 0.125f;
                midToneTint[1] = 0.0f;
                midToneTint[2] = 0.185f;
                highlightTint[2] = 0.0f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint, false));
                midToneTint[0] = -0.19f;
                midToneTint[2] = 0.22f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint, false));
                comFilterList.add(FilterLoader.loadBlend(context, 0xFFFFF7C8, MultiplyBlendFilter.class));
                midToneTint[0] = -0.305f;
                midToneTint[1] = -0.095f;
                midToneTint[2] = -0.105f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint, false));
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO25:
                // When the first filter is built the arrays hold shadow (0, 0, 0.33), mid (0, 0,
                // -0.195) and high (0, 0.145, 0). When the second is built they hold shadow (0, 0,
                // 0), mid (-0.45, -0.32, -0.45) and high (-0.085, 0, 0).
                midToneTint[2] = -0.195f;
                highlightTint[1] = 0.145f;
                shadowTint[2] = 0.33f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint, false));
                midToneTint[0] = -0.45f;
                midToneTint[1] = -0.32f;
                midToneTint[2] = -0.45f;
                highlightTint[0] = -0.085f;
                highlightTint[1] = 0.0f;
                shadowTint[2] = 0.0f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint, false));
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO26:
                // Leaves midToneTint[0], shadowTint[1], shadowTint[2] and highlightTint[0], [1] at
                // zero.
                midToneTint[1] = -0.29f;
                midToneTint[2] = -0.145f;
                highlightTint[2] = 0.175f;
                shadowTint[0] = -0.49f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                // The int is written in decimal where its neighbours use hex. Java hex int
                // literals above 0x7FFFFFFF are negative values too, so both forms reach loadBlend
                // the same way.
                comFilterList.add(FilterLoader.loadBlend(context, -2063609232, MultiplyBlendFilter.class));
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO27:
                // The first filter gets shadow (-0.49, 0, 0), mid (0, 0, -0.125) and high (0, 0,
                // 0.13). The resets below then leave only shadowTint[2] = 0.34 for the second
                // filter.
                midToneTint[2] = -0.125f;
                highlightTint[2] = 0.13f;
                shadowTint[0] = -0.49f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                midToneTint[2] = 0.00f;
                highlightTint[2] = 0.00f;
                shadowTint[0] = 0.00f;
                shadowTint[2] = 0.34f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                comFilterList.add(FilterLoader.loadBlend(context, -9559, MultiplyBlendFilter.class));
                comFilterList.add(new OpacityFilter(0.55f));
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO28:
                // LOMO28 desaturates fully before the curve, then tints the midtones and shadows.
                // The multiply blend that follows is followed by opacity 0.09.
                comFilterList.add(new SaturationFilter(0.0f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/lomo/l28.acv"));
                midToneTint[0] = -0.055f;
                midToneTint[2] = 0.08f;
                shadowTint[0] = 0.145f;
                shadowTint[2] = 0.085f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                comFilterList.add(FilterLoader.loadBlend(context, 0xFFFFB400, MultiplyBlendFilter.class));
                comFilterList.add(new OpacityFilter(0.09f));
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO29:
                // Every tint entry except highlightTint[0] is set before the one split tone. The
                // TintFilter and the multiply blend after it receive the same int.
                midToneTint[0] = 0.315f;
                midToneTint[1] = 0.30f;
                midToneTint[2] = 0.345f;
                shadowTint[0] = 0.055f;
                shadowTint[1] = -0.245f;
                shadowTint[2] = -0.270f;
                highlightTint[1] = 0.120f;
                highlightTint[2] = 0.260f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                comFilterList.add(new TintFilter(0xFFCBDBB9));
                comFilterList.add(FilterLoader.loadBlend(context, 0xFFCBDBB9, MultiplyBlendFilter.class));
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);
            case LOMO30:
                // LOMO30 never writes shadowTint, so the shadows stay at zero for both split
                // tones. The second split tone uses mid (0, -0.17, -0.01) and all-zero highlights.
                midToneTint[0] = 0.230f;
                midToneTint[1] = -.145f;
                midToneTint[2] = 0.030f;
                highlightTint[0] = -.250f;
                highlightTint[1] = 0.050f;
                highlightTint[2] = -.150f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                comFilterList.add(FilterLoader.loadBlend(context, 0xFF00369A, ExclusionBlendFilter.class));
                comFilterList.add(new OpacityFilter(0.51f));
                midToneTint[0] = 0.000f;
                midToneTint[1] = -.170f;
                midToneTint[2] = -.010f;
                highlightTint[0] = 0.0f;
                highlightTint[1] = 0.0f;
                highlightTint[2] = 0.0f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                comFilterList.add(new VignetteFadeFilter());
                return new FilterGroup(comFilterList);

            case HALO1:
                // HALO1 to HALO7 each start with the shared filter/softlight.acv and end with a
                // HaloFilter. They differ in the white balance, saturation and halo values in
                // between.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/softlight.acv"));
                // The two-argument WhiteBalanceFilter is used here. HALO1 and HALO3 share 4850 and
                // 40 and differ only in the HaloFilter value, 0.8 against 0.4.
                comFilterList.add(new WhiteBalanceFilter(4850f, 40f));
                comFilterList.add(new HaloFilter(0.8f));
                return new FilterGroup(comFilterList);
            case HALO2:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/softlight.acv"));
                comFilterList.add(new WhiteBalanceFilter(4490f, 0f));
                // The saturation value comes from toContrastGain(42), not from a literal factor,
                // as in HALO4, HALO5, HALO6 and HALO7.
                comFilterList.add(new SaturationFilter(GpuFilterValues.toContrastGain(42)));
                comFilterList.add(new HaloFilter(0.4f));
                return new FilterGroup(comFilterList);
            case HALO3:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/softlight.acv"));
                comFilterList.add(new WhiteBalanceFilter(4850f, 40f));
                comFilterList.add(new HaloFilter(0.4f));
                return new FilterGroup(comFilterList);
            case HALO4:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/softlight.acv"));
                comFilterList.add(new WhiteBalanceFilter(7900f, 0f));
                comFilterList.add(new SaturationFilter(GpuFilterValues.toContrastGain(34)));
                comFilterList.add(new HaloFilter(0.4f));
                return new FilterGroup(comFilterList);
            case HALO5:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/softlight.acv"));
                comFilterList.add(new SaturationFilter(GpuFilterValues.toContrastGain(36)));
                // HALO5 has no white balance stage.
                comFilterList.add(new HaloFilter(0.2f));
                return new FilterGroup(comFilterList);
            case HALO6:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/softlight.acv"));
                comFilterList.add(new SaturationFilter(GpuFilterValues.toContrastGain(25)));
                comFilterList.add(new WhiteBalanceFilter(6300f, 0f));
                comFilterList.add(new HaloFilter(0.4f));
                return new FilterGroup(comFilterList);
            case HALO7:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/softlight.acv"));
                comFilterList.add(new SaturationFilter(GpuFilterValues.toContrastGain(40)));
                comFilterList.add(new WhiteBalanceFilter(4300f, 90f));
                comFilterList.add(new HaloFilter(0.64f));
                return new FilterGroup(comFilterList);
            case SEASON_SPRING_GLORIOUS_BABY:
                // SEASON_ cases without a chain return a dedicated filter class built with no
                // arguments.
                return new SpringGloriousBabyFilter();
            case SEASON_SPRING_BLOSSOM:
                return new SpringBlossomFilter();
            case SEASON_SPRING_LIGHT:
                return new SpringLightFilter();
            case SEASON_SUMMER_CLASSIC:
                // Brightness is applied on both sides of classic_1.acv (0.04 then 0.13), before
                // the range adjustment and the second curve.
                comFilterList.add(new BrightnessFilter(0.04f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/season/summer/classic_1.acv"));
                comFilterList.add(new BrightnessFilter(0.13f));

                RangeAdjustFilter rangeAdjustFilter = new RangeAdjustFilter();
                rangeAdjustFilter.setMidtones(0.0f, 0.94f, 1.0f);
                rangeAdjustFilter.setShadows(0.0f, 0.96f, 1.0f);
                // All three setters fill one RangeAdjustFilter before it is added. 14 / 255f is
                // about 0.055 and 247 / 255f about 0.969.
                rangeAdjustFilter.setAll(14 / 255f, 0.89f, 247 / 255f);
                comFilterList.add(rangeAdjustFilter);
                comFilterList.add(FilterLoader.loadCurve(context, "filter/season/summer/classic_2.acv"));
                return new FilterGroup(comFilterList);
            case SEASON_SUMMER_INDIAN:
                return new SummerIndianFilter();
            case SEASON_SUMMER_DAY:
                return new SummerDayFilter();
            case SEASON_AUTUMN_DAWOOD_HAMADA:
                RangeAdjustFilter dreamRangeAdjustFilter = new RangeAdjustFilter();
                // 20 / 255f is about 0.078. Exposure 0.355 and saturation 1.10 follow before the
                // curve.
                dreamRangeAdjustFilter.setHighlights(20 / 255f, 1.0f, 1.0f);
                comFilterList.add(dreamRangeAdjustFilter);
                comFilterList.add(new ExposureFilter(0.355f));
                comFilterList.add(new SaturationFilter(1.10f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/season/autumn/dawood_hamada.acv"));
                return new FilterGroup(comFilterList);
            case SEASON_AUTUMN_GENTLE:
                return new AutumnGentleFilter();
            case SEASON_AUTUMN_PREMIUM:
                return new AutumnPremiumFilter();
            case SEASON_WINTER_ICED:
                comFilterList.add(new SaturationFilter(1.30f));
                RangeAdjustFilter withoutTheBlueRangeAdjustFilter = new RangeAdjustFilter();
                // 23 / 255f is about 0.090, 225 / 255f about 0.882, 18 / 255f about 0.071 and 245
                // / 255f about 0.961.
                withoutTheBlueRangeAdjustFilter.setHighlights(23 / 255f, 1.16f, 225 / 255f, 18 / 255f, 245 / 255f);
                comFilterList.add(withoutTheBlueRangeAdjustFilter);
                // loadCurve here takes a filter class, so the iced curve is built as an
                // IcedLutFilter rather than a plain curve stage.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/season/winter/iced.acv", IcedLutFilter.class));
                return new FilterGroup(comFilterList);
            case SEASON_WINTER_SNAPPY_BABY:
                return new WinterSnappyBabyFilter();
            case SEASON_WINTER_SOFT_BROWN:
                // Returned bare, with no group, built as a SoftBrownLutFilter.
                return FilterLoader.loadCurve(context, "filter/season/winter/soft_brown.acv", SoftBrownLutFilter.class);
            case SWEET_PREMIUM:
                // Two curve files from filter/sweet come before a PremiumFilter stage.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/sweet/premium_1.acv"));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/sweet/premium_2.acv"));
                comFilterList.add(new PremiumFilter());
                return new FilterGroup(comFilterList);
            case SWEET_ACTION:
                // A single VibranceFilter with -1.0, returned without a group.
                return new VibranceFilter(-1.0f);
            case SWEET_CERULEAN_BLUE:
                RangeAdjustFilter ceruleanBlueRangeAdjustFilter = new RangeAdjustFilter();
                // Two separate RangeAdjustFilter instances are used, so the highlight change on
                // the first is not touched by the three setters on the second.
                ceruleanBlueRangeAdjustFilter.setHighlights(0.0f, 1.23f, 1.00f);
                comFilterList.add(ceruleanBlueRangeAdjustFilter);
                RangeAdjustFilter ceruleanBlueRangeAdjustFilter1 = new RangeAdjustFilter();
                ceruleanBlueRangeAdjustFilter1.setMidtones(0.0f, 1.10f, 1.00f, 0.00f, 211 / 255f);
                ceruleanBlueRangeAdjustFilter1.setShadows(0.0f, 1.00f, 250 / 255f);
                // 211 / 255f is about 0.827, 250 / 255f about 0.980 and 218 / 255f about 0.855.
                ceruleanBlueRangeAdjustFilter1.setAll(0.0f, 1.00f, 218 / 255f);
                comFilterList.add(ceruleanBlueRangeAdjustFilter1);
                return new FilterGroup(comFilterList);
            case SWEET_DEEP_PURPLE:
                RangeAdjustFilter deepPurpleRangeAdjustFilter = new RangeAdjustFilter();
                deepPurpleRangeAdjustFilter.setHighlights(0.0f, .81f, 1.0f);
                comFilterList.add(deepPurpleRangeAdjustFilter);
                RangeAdjustFilter deepPurpleRangeAdjustFilter1 = new RangeAdjustFilter();
                // 30 / 255f is about 0.118, 244 / 255f about 0.957 and 20 / 255f about 0.078.
                deepPurpleRangeAdjustFilter1.setMidtones(0.0f, 1.00f, 1.0f, 30 / 255f, 1.0f);
                deepPurpleRangeAdjustFilter1.setShadows(0.0f, 1.00f, 1.0f, 0.0f, 244 / 255f);
                deepPurpleRangeAdjustFilter1.setAll(0.0f, 1.11f, 1.00f, 20 / 255f, 1.0f);
                comFilterList.add(deepPurpleRangeAdjustFilter1);
                return new FilterGroup(comFilterList);
            case SWEET_HAZY_TEAL:
                RangeAdjustFilter hazyTealRangeAdjustFilter = new RangeAdjustFilter();
                // 25 / 255f is about 0.098 and 65 / 255f about 0.255. The second filter's values
                // follow, and opacity 0.65 closes the group.
                hazyTealRangeAdjustFilter.setHighlights(25 / 255f, 1.29f, 1.0f, 65 / 255f, 1.00f);
                comFilterList.add(hazyTealRangeAdjustFilter);
                RangeAdjustFilter hazyTealRangeAdjustFilter1 = new RangeAdjustFilter();
                hazyTealRangeAdjustFilter1.setMidtones(44 / 255f, 1.10f, 244 / 255f);
                hazyTealRangeAdjustFilter1.setShadows(0.0f, 1.14f, 1.0f, 6 / 255f, 1.00f);
                hazyTealRangeAdjustFilter1.setAll(0.0f, 1.00f, 1.0f, 17 / 255f, 239 / 255f);
                comFilterList.add(hazyTealRangeAdjustFilter1);
                comFilterList.add(new OpacityFilter(0.65f));
                return new FilterGroup(comFilterList);
            case SWEET_LAVENDER_HAZE:
                RangeAdjustFilter lavenderHazeRangeAdjustFilter = new RangeAdjustFilter();
                lavenderHazeRangeAdjustFilter.setHighlights(19 / 255f, 1.24f, 1.0f, 48 / 255f, 1.00f);
                comFilterList.add(lavenderHazeRangeAdjustFilter);
                RangeAdjustFilter lavenderHazeRangeAdjustFilter1 = new RangeAdjustFilter();
                // 29 / 255f is about 0.114, 253 / 255f about 0.992, 74 / 255f about 0.290, 250 /
                // 255f about 0.980, 28 / 255f about 0.110 and 238 / 255f about 0.933.
                lavenderHazeRangeAdjustFilter1.setMidtones(29 / 255f, 1.08f, 253 / 255f, 74 / 255f, 250 / 255f);
                lavenderHazeRangeAdjustFilter1.setAll(28 / 255f, 1.07f, 1.00f, 74 / 255f, 238 / 255f);
                comFilterList.add(lavenderHazeRangeAdjustFilter1);
                return new FilterGroup(comFilterList);
            case SWEET_MAGENTA:
                RangeAdjustFilter rangeAdjustSecondFilter = new RangeAdjustFilter();
                // Returned bare, with no group. Its setter values are close to DEEP_PURPLE's
                // second filter, except 28 / 255f for the midtones and gamma 1.0 in setAll.
                rangeAdjustSecondFilter.setMidtones(0.0f, 1.0f, 1.0f, 28 / 255f, 1.0f);
                rangeAdjustSecondFilter.setShadows(0.0f, 1.0f, 1.0f, 0.0f, 244 / 255f);
                rangeAdjustSecondFilter.setAll(0.0f, 1.0f, 1.0f, 20 / 255f, 1.0f);
                return rangeAdjustSecondFilter;
            case SWEET_MORNING_GLOW:
                RangeAdjustFilter morningGlowRangeAdjustFilter = new RangeAdjustFilter();
                // A single setAll call with 1.30, returned without a group.
                morningGlowRangeAdjustFilter.setAll(0.0f, 1.30f, 1.00f);
                return morningGlowRangeAdjustFilter;
            case SWEET_PRIMUEM:
                // The spelling primuem must stay as written to match the asset primuem_1.acv.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/sweet/primuem_1.acv"));
                comFilterList.add(FilterLoader.loadBlend(context, 0x08811616, SoftLightBlendFilter.class));
                // The single split tone gets mid (-0.06, -0.03, 0.115), shadow (0, -0.06, -0.06)
                // and high (-0.06, 0, 0.025).
                midToneTint[0] = -0.06f;
                midToneTint[1] = -0.03f;
                midToneTint[2] = 0.115f;
                shadowTint[1] = -0.06f;
                shadowTint[2] = -0.06f;
                highlightTint[0] = -0.06f;
                highlightTint[2] = 0.025f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                comFilterList.add(FilterLoader.loadBlend(context, 0x3B348E8D, ScreenBlendFilter.class));

                // configured but not added to the group
                RangeAdjustFilter rangeAdjustSoftLightFilter = new RangeAdjustFilter();
                rangeAdjustSoftLightFilter.setHighlights(21 / 255f, 0.77f, 1.0f, 33 / 255f, 1.0f);
                comFilterList.add(FilterLoader.loadCurve(context, "filter/sweet/primuem_2.acv"));
                // Vibrance 0.05 is the last stage of this group, after primuem_2.acv.
                comFilterList.add(new VibranceFilter(0.05f));

                return new FilterGroup(comFilterList);
            case SWEET_ROMANCE:
                // ROMANCE, RUSTY_TINT and the other loadCurve calls with a class each return one
                // filter of that class built around the curve.
                return FilterLoader.loadCurve(context, "filter/sweet/romance.acv", RomanceFilter.class);
            case SWEET_RUSTY_TINT:
                return FilterLoader.loadCurve(context, "filter/sweet/rusty_tint.acv", RustyTintFilter.class);
            case SWEET_SO_COOL:
                return new SoCoolFilter();
            case SWEET_SWEET:
                RangeAdjustFilter sweetSweetRangeAdjustFilter = new RangeAdjustFilter();
                // 20 / 255f is about 0.078. The range adjustment comes before sweet.acv in the
                // list.
                sweetSweetRangeAdjustFilter.setHighlights(0.0f, 1.50f, 1.00f, 20 / 255f, 1.00f);
                comFilterList.add(sweetSweetRangeAdjustFilter);
                comFilterList.add(FilterLoader.loadCurve(context, "filter/sweet/sweet.acv"));
                return new FilterGroup(comFilterList);
            case SWEET_SWEETFALLEMBRACE:
                // Returned bare, with no group.
                return FilterLoader.loadCurve(context, "filter/sweet/sweet_fall_embrace.acv");
            case SWEET_WAKE_UP:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/sweet/wake_up_1.acv"));
                RangeAdjustFilter wakeUpRangeAdjustFilter = new RangeAdjustFilter();
                wakeUpRangeAdjustFilter.setHighlights(13 / 255f, 1.13f, 1.00f, 35 / 255f, 243 / 255f);
                comFilterList.add(wakeUpRangeAdjustFilter);
                wakeUpRangeAdjustFilter.setHighlights(0.0f, 1.0f, 1.00f, 0.0f, 1.00f);
                wakeUpRangeAdjustFilter.setAll(0.0f, 1.00f, 1.00f, 53 / 255f, 228 / 255f);
                comFilterList.add(wakeUpRangeAdjustFilter);
                // This second curve comes from filter/fresh, not filter/sweet like wake_up_1.acv.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/fresh/wake_up_2.acv"));
                wakeUpRangeAdjustFilter.setAll(0.00f, 1.00f, 1.00f, 0.0f, 1.00f);
                wakeUpRangeAdjustFilter.setShadows(0.0f, 1.11f, 1.0f);
                comFilterList.add(wakeUpRangeAdjustFilter);
                return new FilterGroup(comFilterList);
            case FADE_BEAUTIFULLY:
                // FADE_BEAUTIFULLY is one filter of class BeautifullyFilter built around its
                // curve.
                return FilterLoader.loadCurve(context, "filter/fade/beautifully.acv", BeautifullyFilter.class);
            case FADE_COOL_HAZE:
                return new CoolHazeFilter();
            case FADE_CUSTOM_CLEAN_LIGHT:
                // FADE_CUSTOM_CLEAN_LIGHT and SWEET_CUSTOM_CLEAN_LIGHT return the same soft-light
                // blend with the same int.
                return FilterLoader.loadBlend(context, 0xFFFEFEFE, SoftLightBlendFilter.class);
            case FADE_DARK_DESATURATE:
                RangeAdjustFilter darkDesaturateRangeAdjustFilter = new RangeAdjustFilter();
                // 10 / 255f is about 0.039. Contrast 0.8, vibrance 0.25, saturation 0.45, exposure
                // 0.06 and a soft-light blend follow, in that order.
                darkDesaturateRangeAdjustFilter.setHighlights(10 / 255f, 1.0f, 1.0f);
                comFilterList.add(darkDesaturateRangeAdjustFilter);
                comFilterList.add(new ContrastFilter(0.8f));
                comFilterList.add(new VibranceFilter(0.25f));
                comFilterList.add(new SaturationFilter(0.45f));
                comFilterList.add(new ExposureFilter(0.06f));
                comFilterList.add(FilterLoader.loadBlend(context, 0x1ADDD7B1, SoftLightBlendFilter.class));
                return new FilterGroup(comFilterList);
            case FADE_DIFFUSED_MATTE:
                // The exclusion blend comes first, then a range filter with 254 / 255f (about
                // 0.996) for the midtones.
                comFilterList.add(FilterLoader.loadBlend(context, 0xDB091C2D, ExclusionBlendFilter.class));
                RangeAdjustFilter diffusedMatteRangeAdjustFilter = new RangeAdjustFilter();
                diffusedMatteRangeAdjustFilter.setMidtones(0.0f, 1.03f, 254 / 255f);
                diffusedMatteRangeAdjustFilter.setAll(0.0f, 0.97f, 1.0f);
                comFilterList.add(diffusedMatteRangeAdjustFilter);
                return new FilterGroup(comFilterList);
            case FADE_EVERYDAY:
                // 10 / 255f is about 0.039 and 245 / 255f about 0.961. Vibrance, saturation,
                // contrast and exposure stages follow.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/fade/everyday.acv"));
                RangeAdjustFilter everydayRangeAdjustFilter = new RangeAdjustFilter();
                everydayRangeAdjustFilter.setHighlights(10 / 255f, 1.10f, 245 / 255f);
                comFilterList.add(everydayRangeAdjustFilter);
                comFilterList.add(new VibranceFilter(0.12f));
                comFilterList.add(new SaturationFilter(0.88f));
                comFilterList.add(new ContrastFilter(0.96f));
                comFilterList.add(new ExposureFilter(0.03f));
                return new FilterGroup(comFilterList);
            case FADE_LIME:
                // The same brightness of 0.07 is applied once before and once after lime.acv.
                comFilterList.add(new BrightnessFilter(0.07f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/fade/lime.acv"));
                comFilterList.add(new BrightnessFilter(0.07f));
                return new FilterGroup(comFilterList);
            case FADE_LUCID:
                // FADE_LUCID applies contrast 1.34 and saturation 0.81, then normal, screen and
                // lighten blends, each with its own int.
                comFilterList.add(new ContrastFilter(1.34f));
                comFilterList.add(new SaturationFilter(0.81f));
                comFilterList.add(FilterLoader.loadBlend(context, 0x29FFFFFF, NormalBlendFilter.class));
                comFilterList.add(FilterLoader.loadBlend(context, 0x1AE34C4C, ScreenBlendFilter.class));
                comFilterList.add(FilterLoader.loadBlend(context, 0x1AA77979, LightenBlendFilter.class));
                return new FilterGroup(comFilterList);
            case FADE_RETRO:
                // Saturation is set twice, 0.55 then 0.70, with an add blend in between and
                // retro.acv last.
                comFilterList.add(new SaturationFilter(0.55f));
                comFilterList.add(FilterLoader.loadBlend(context, 0x336D12DD, AddBlendFilter.class));
                comFilterList.add(new SaturationFilter(0.70f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/fade/retro.acv"));
                return new FilterGroup(comFilterList);

            case FADE_WHITE_WASH:
                // A curve followed by negative vibrance of -0.3.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/fade/white_wash.acv"));
                comFilterList.add(new VibranceFilter(-0.3f));
                return new FilterGroup(comFilterList);
            case SWEET_CUSTOM_CLEAN_LIGHT:
                // Same filter and int as FADE_CUSTOM_CLEAN_LIGHT.
                return FilterLoader.loadBlend(context, 0xFFFEFEFE, SoftLightBlendFilter.class);
            case RETRO_PS:
                // RETRO_PS: curve, hue 12, saturation 0.83, a normal blend, a highlight range with
                // 33 / 255f (about 0.129), then contrast 1.08.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/retro/ps.acv"));
                comFilterList.add(new HueFilter(12f));
                comFilterList.add(new SaturationFilter(0.83f));
                comFilterList.add(FilterLoader.loadBlend(context, 0x12000000, NormalBlendFilter.class));
                RangeAdjustFilter psRangeAdjustFilter = new RangeAdjustFilter();
                psRangeAdjustFilter.setHighlights(33 / 255f, 1.0f, 1.0f);
                comFilterList.add(psRangeAdjustFilter);
                comFilterList.add(new ContrastFilter(1.08f));
                return new FilterGroup(comFilterList);
            case RETRO_A_VOL_1:
                // Two curves, then hue 1.0 and saturation 0.52.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/retro/a_vol_1_1.acv"));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/retro/a_vol_1_2.acv"));
                comFilterList.add(new HueFilter(1.0f));
                comFilterList.add(new SaturationFilter(0.52f));
                return new FilterGroup(comFilterList);
            case RETRO_A_VOL_2:
                // RETRO_A_VOL_2 wraps its curve in a group, while A_VOL_3, 4, 12 and 22 return the
                // bare curve filter.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/retro/a_vol_2_1.acv"));
                return new FilterGroup(comFilterList);
            case RETRO_A_VOL_3:
                return FilterLoader.loadCurve(context, "filter/retro/a_vol_3_1.acv");
            case RETRO_A_VOL_4:
                return FilterLoader.loadCurve(context, "filter/retro/a_vol_4_1.acv");
            case RETRO_A_VOL_12:
                return FilterLoader.loadCurve(context, "filter/retro/a_vol_12_1.acv");
            case RETRO_A_VOL_20:
                // Saturation 0.75 comes before the curve.
                comFilterList.add(new SaturationFilter(0.75f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/retro/a_vol_20_1.acv"));
                return new FilterGroup(comFilterList);
            case RETRO_A_VOL_22:
                return FilterLoader.loadCurve(context, "filter/retro/a_vol_22_1.acv");
            case RETRO_AMBITIOUS:
                // RETRO_AMBITIOUS places vibrance, saturation and an exclusion blend between two
                // curves.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/retro/ambitious_1.acv"));
                comFilterList.add(new VibranceFilter(0.39f));
                comFilterList.add(new SaturationFilter(0.9f));
                comFilterList.add(FilterLoader.loadBlend(context, 0x1AFF8A00, ExclusionBlendFilter.class));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/retro/ambitious_2.acv"));
                return new FilterGroup(comFilterList);
            case RETRO_BRISK:
                // The outer two curves are loaded with 0.50 and the middle one without a float.
                // FLASH_BACK, SPIRITED and FILM_LUST use the same three-file layout.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/retro/brisk_1.acv", 0.50f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/retro/brisk_2.acv"));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/retro/brisk_3.acv", 0.50f));
                return new FilterGroup(comFilterList);
            case RETRO_C_VOL_2:
                return FilterLoader.loadCurve(context, "filter/retro/c_vol_2_1.acv");
            case RETRO_C_VOL_8:
                // Returns a CVol8Filter built from the curve, with no group.
                return FilterLoader.loadCurve(context, "filter/retro/c_vol_8_1.acv", CVol8Filter.class);
            case RETRO_C_VOL_13:
                // Only the midtone tint is set, (0.1, -0.215, -0.26), before saturation 0.85.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/retro/c_vol_13_1.acv"));
                midToneTint[0] = 0.1f;
                midToneTint[1] = -0.215f;
                midToneTint[2] = -0.26f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                comFilterList.add(new SaturationFilter(0.85f));
                return new FilterGroup(comFilterList);
            case RETRO_CHESTNUT_BROWN:
                return FilterLoader.loadCurve(context, "filter/retro/chestnut_brown_1.acv", ChestnutBrownFilter.class);
            case RETRO_CP_24:
                // RETRO_CP_24 puts a luminosity blend before the curve and an exclusion blend
                // after it.
                comFilterList.add(FilterLoader.loadBlend(context, 0x59C608DC, LuminosityBlendFilter.class));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/retro/cp_24.acv"));
                comFilterList.add(FilterLoader.loadBlend(context, 0x1AF6F858, ExclusionBlendFilter.class));
                return new FilterGroup(comFilterList);
            case RETRO_DELICATE_BROWN:
                return FilterLoader.loadCurve(context, "filter/retro/delicate_brown.acv", DelicateBrownFilter.class);
            case RETRO_FLASH_BACK:
                // The first file is loaded with 0.5 and the middle one plainly. The third also
                // takes OverlayMaskFilter.class as its adapter.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/retro/flash_back_1.acv", 0.5f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/retro/flash_back_2.acv"));
                // This loadCurve overload takes the float before the class.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/retro/flash_back_3.acv", 0.5f, OverlayMaskFilter.class));
                return new FilterGroup(comFilterList);
            case RETRO_PREMIUM:
                return FilterLoader.loadCurve(context, "filter/retro/premium_1.acv", PremiumRetroFilter.class);
            case RETRO_3:
                comFilterList.add(new SaturationFilter(0.8f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/retro/3.acv"));
                // The capital D makes this a different local from dreamRangeAdjustFilter in
                // SEASON_AUTUMN_DAWOOD_HAMADA, because Java names are case-sensitive. Renaming it
                // to match would be a duplicate declaration in the shared switch scope.
                RangeAdjustFilter DreamRangeAdjustFilter = new RangeAdjustFilter();
                DreamRangeAdjustFilter.setHighlights(0.0f, 1.0f, 1.0f, 15 / 255f, 238 / 255f);
                comFilterList.add(DreamRangeAdjustFilter);
                comFilterList.add(FilterLoader.loadBlend(context, 0x4DAFB034, HardLightBlendFilter.class));
                return new FilterGroup(comFilterList);
            case RETRO_17:
                // A dedicated filter class with no arguments.
                return new Retro17Filter();
            case RETRO_ROYAL:
                comFilterList.add(FilterLoader.loadCurve(context, "filter/retro/royal_1.acv"));
                // A curve followed by vibrance 0.3.
                comFilterList.add(new VibranceFilter(0.3f));
                return new FilterGroup(comFilterList);
            case RETRO_NIGHT_FATE:
                // A ColorMixFilter and two exclusion blends come before a shadow-only split tone
                // (0.055, 0, 0.055) and the night_fate curve.
                comFilterList.add(new ColorMixFilter());
                comFilterList.add(FilterLoader.loadBlend(context, 0xFF131516, ExclusionBlendFilter.class));
                comFilterList.add(FilterLoader.loadBlend(context, 0xA3222560, ExclusionBlendFilter.class));
                shadowTint[0] = 0.055f;
                shadowTint[2] = 0.055f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/retro/night_fate.acv"));
                return new FilterGroup(comFilterList);
            case RETRO_SPIRITED:
                // Same three-file layout as RETRO_FLASH_BACK, with its own spirited assets.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/retro/spirited_1.acv", 0.5f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/retro/spirited_2.acv"));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/retro/spirited_3.acv", 0.5f, OverlayMaskFilter.class));
                return new FilterGroup(comFilterList);
            case RETRO_VINTAGE:
                return new VintageFilter();

            case FILM_16:
                // Returned bare, with no group.
                return FilterLoader.loadCurve(context, "filter/Film/16.acv");
            case FILM_3:
                // 1 / 255f is about 0.0039 and 254 / 255f about 0.996. All three setters fill one
                // instance before it is added ahead of 3.acv.
                RangeAdjustFilter Film3RangeAdjustFilter = new RangeAdjustFilter();
                Film3RangeAdjustFilter.setMidtones(1 / 255f, 1.0f, 1.0f);
                Film3RangeAdjustFilter.setShadows(1 / 255f, 1.0f, 1.0f);
                Film3RangeAdjustFilter.setAll(1 / 255f, 1.0f, 254 / 255f);
                comFilterList.add(Film3RangeAdjustFilter);
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/3.acv"));
                return new FilterGroup(comFilterList);

            case FILM_B_VOL:
                // FILM_B_VOL is the longest chain here: two curves, four blends, a split tone and
                // vibrance, with a FilmGrainFilter as its last stage.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/b_vol_1.acv"));
                comFilterList.add(FilterLoader.loadBlend(context, 0xFF779A59, SoftLightBlendFilter.class));
                midToneTint[0] = -0.105f;
                midToneTint[1] = -0.145f;
                midToneTint[2] = 0.205f;
                highlightTint[2] = -0.065f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                comFilterList.add(FilterLoader.loadBlend(context, 0x879795A2, MultiplyBlendFilter.class));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/b_vol_2.acv"));
                comFilterList.add(FilterLoader.loadBlend(context, 0x4807071E, ExclusionBlendFilter.class));
                comFilterList.add(new VibranceFilter(0.08f));
                comFilterList.add(new FilmGrainFilter());
                return new FilterGroup(comFilterList);
            case FILM_CARINA:
                // CARINA, CLASSIC_BLUE, COOL_BREEZE, COOLER and CP_12 each return one filter of
                // the named class built around its .acv, with no group.
                return FilterLoader.loadCurve(context, "filter/Film/carina.acv", CarinaFilter.class);
            case FILM_CLASSIC_BLUE:
                return FilterLoader.loadCurve(context, "filter/Film/classic_blue.acv", ClassicBlueFilter.class);
            case FILM_COOL_BREEZE:
                return FilterLoader.loadCurve(context, "filter/Film/cool_breeze.acv", CoolBreezeFilter.class);
            case FILM_COOLER:
                return FilterLoader.loadCurve(context, "filter/Film/cooler.acv", CoolerFilter.class);
            case FILM_CP_12:
                return FilterLoader.loadCurve(context, "filter/Film/cp_12.acv", Cp12Filter.class);
            case FILM_FREE_SPIRIT:
                // Here a loadCurve with a class is the first stage of a group instead of being
                // returned alone. Two plain curves and a split tone follow.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/free_spirit_1.acv", FreeSpiritFilter.class));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/free_spirit_2.acv"));
                midToneTint[0] = -0.035f;
                midToneTint[2] = 0.02f;
                highlightTint[0] = 0.015f;
                highlightTint[2] = -0.085f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/free_spirit_3.acv"));
                return new FilterGroup(comFilterList);
            case FILM_GREY_LIGHT:
                // FILM_GREY_LIGHT: exclusion and darken blends, a curve, a midtone-only tint
                // (0.035, -0.05, -0.08), then an overlay blend.
                comFilterList.add(FilterLoader.loadBlend(context, 0x1A009CFF, ExclusionBlendFilter.class));
                comFilterList.add(FilterLoader.loadBlend(context, 0x33FFD291, DarkenBlendFilter.class));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/grey_light.acv"));
                midToneTint[0] = 0.035f;
                midToneTint[1] = -0.05f;
                midToneTint[2] = -0.08f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                comFilterList.add(FilterLoader.loadBlend(context, 0xC2C2C2C2, OverlayBlendFilter.class));
                return new FilterGroup(comFilterList);
            case FILM_LUST:
                // Same three-file layout as RETRO_FLASH_BACK, using the lust assets.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/lust_1.acv", 0.5f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/lust_2.acv"));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/lust_3.acv", 0.5f, OverlayMaskFilter.class));
                return new FilterGroup(comFilterList);
            case FILM_PAPRIKA:
                // PAPRIKA and PREMIUM_31 are dedicated classes with no arguments.
                return new PaprikaFilter();
            case FILM_PREMIUM_6:
                // Returned bare, with no group.
                return FilterLoader.loadCurve(context, "filter/Film/premium_6.acv");
            case FILM_PREMIUM_19:
                RangeAdjustFilter premium19RangeAdjustFilter = new RangeAdjustFilter();
                // 0 / 255f is 0.0, 58 / 255f about 0.227, 234 / 255f about 0.918, 8 / 255f about
                // 0.031, 230 / 255f about 0.902, 81 / 255f about 0.318 and 191 / 255f about 0.749.
                premium19RangeAdjustFilter.setMidtones(0 / 255f, 1.0f, 1.0f, 58 / 255f, 234 / 255f);
                premium19RangeAdjustFilter.setShadows(0 / 255f, 1.0f, 1.0f, 8 / 255f, 230 / 255f);
                premium19RangeAdjustFilter.setAll(0.0f, 1.0f, 1.0f, 81 / 255f, 191 / 255f);
                comFilterList.add(premium19RangeAdjustFilter);
                // Only midToneTint[1] is non-zero when this split tone is built.
                midToneTint[1] = 0.025f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                return new FilterGroup(comFilterList);
            case FILM_PREMIUM_31:
                return new Premium31Filter();
            case FILM_RENDEZVOUS:
                // A RendezvousFilter stage leads, followed by two curves, a split tone and a third
                // curve loaded with 0.5.
                comFilterList.add(new RendezvousFilter());
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/rendezvous_1.acv"));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/rendezvous_2.acv"));
                midToneTint[0] = -0.045f;
                midToneTint[1] = 0.005f;
                highlightTint[0] = -0.06f;
                highlightTint[1] = 0.035f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/rendezvous_3.acv", 0.5f));
                return new FilterGroup(comFilterList);
            case FILM_18:
                // Returns a Film18Filter built from the curve, with no group.
                return FilterLoader.loadCurve(context, "filter/Film/18.acv", Film18Filter.class);
            case FILM_NIGHT_FATE_2:
                comFilterList.add(new SaturationFilter(0.45f));
                // Saturation 0.45, a curve, then a midtone tint of (0.15, 0, -0.25).
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/night_fate_2.acv"));
                midToneTint[0] = 0.15f;
                midToneTint[2] = -0.25f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                return new FilterGroup(comFilterList);
            case FILM_NIGHT_FATE_6:
                // Three split tones share the arrays. The midtones are (-0.235, 0, 0) with luma
                // preservation off, then (0.2, 0, 0.03), then (-0.105, 0, 0.11). midToneTint[1] is
                // never written.
                midToneTint[0] = -0.235f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint, false));
                comFilterList.add(new SaturationFilter(0.55f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/night_fate_6_1.acv"));
                comFilterList.add(FilterLoader.loadBlend(context, 0xFF0E1122, DifferenceBlendFilter.class));
                comFilterList.add(FilterLoader.loadBlend(context, 0x85452941, ExclusionBlendFilter.class));
                midToneTint[0] = 0.2f;
                midToneTint[2] = 0.03f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/night_fate_6_2.acv"));
                midToneTint[0] = -0.105f;
                midToneTint[2] = 0.11f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                return new FilterGroup(comFilterList);
            case FILM_NIGHT_FATE_3:
                // A NightFateFilter sits in the middle of this chain, between a split tone and the
                // first of two curves.
                comFilterList.add(new SaturationFilter(1.3f));
                comFilterList.add(FilterLoader.loadBlend(context, 0x59C31542, LightenBlendFilter.class));
                midToneTint[0] = -0.185f;
                midToneTint[2] = 0.22f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                comFilterList.add(new NightFateFilter());
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/night_fate_3_1.acv"));
                comFilterList.add(FilterLoader.loadBlend(context, 0x1FFFCC07, NormalBlendFilter.class));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/night_fate_3_2.acv"));
                return new FilterGroup(comFilterList);
            case FILM_TONING_EVOLUTION:
                // All nine tint entries are set, so this split tone does not depend on the
                // starting zeros.
                midToneTint[0] = 0.045f;
                midToneTint[1] = -0.085f;
                midToneTint[2] = -0.115f;
                shadowTint[0] = -0.035f;
                shadowTint[1] = -0.03f;
                shadowTint[2] = -0.005f;
                highlightTint[0] = -0.035f;
                highlightTint[1] = -0.055f;
                highlightTint[2] = -0.155f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/toning_evolution.acv"));
                return new FilterGroup(comFilterList);
            case FILM_TONING_HAZARD:
                // All nine tint entries are set here too, and the curve follows the split tone.
                midToneTint[0] = -0.015f;
                midToneTint[1] = 0.130f;
                midToneTint[2] = -0.045f;
                shadowTint[0] = 0.020f;
                shadowTint[1] = -0.005f;
                shadowTint[2] = 0.05f;
                highlightTint[0] = -0.115f;
                highlightTint[1] = 0.07f;
                highlightTint[2] = 0.045f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/toning_hazard.acv"));
                return new FilterGroup(comFilterList);
            case FILM_TONING_RUST:
                // The chain starts with a hue blend and ends with a split tone that sets only the
                // red and green entries of each array, leaving index 2 at zero.
                comFilterList.add(FilterLoader.loadBlend(context, 0xFFFF6C00, HueBlendFilter.class));
                RangeAdjustFilter toningRustRangeAdjustFilter = new RangeAdjustFilter();
                toningRustRangeAdjustFilter.setHighlights(11 / 255f, 1.0f, 1.0f, 10 / 255f, 1.0f);
                comFilterList.add(toningRustRangeAdjustFilter);
                toningRustRangeAdjustFilter.setMidtones(10 / 255f, 1.0f, 1.0f, 22 / 255f, 245 / 255f);
                toningRustRangeAdjustFilter.setShadows(0 / 255f, 1.0f, 1.0f, 0 / 255f, 1.0f);
                toningRustRangeAdjustFilter.setAll(0 / 255f, 1.0f, 1.0f, 4 / 255f, 247 / 255f);
                comFilterList.add(toningRustRangeAdjustFilter);
                midToneTint[0] = -0.07f;
                midToneTint[1] = -0.015f;
                shadowTint[0] = -0.04f;
                shadowTint[1] = -0.015f;
                highlightTint[0] = -0.04f;
                highlightTint[1] = 0.005f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                return new FilterGroup(comFilterList);
            case FILM_TONING_URBAN_CRIMINAL:
                // highlightTint[0] stays at zero; every other entry is set before the split tone.
                midToneTint[0] = -0.185f;
                midToneTint[1] = 0.04f;
                midToneTint[2] = 0.015f;

                shadowTint[0] = -0.045f;
                shadowTint[1] = -0.07f;
                shadowTint[2] = 0.01f;

                highlightTint[1] = 0.025f;
                highlightTint[2] = -0.095f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/toning_urban_criminal.acv"));
                return new FilterGroup(comFilterList);
            case FILM_VINTAGE_MADE_SIMPLE:
                RangeAdjustFilter vintageMadeSimpleRangeAdjustFilter = new RangeAdjustFilter();
                // 15 / 255f is about 0.059. Two curves and a normal blend follow.
                vintageMadeSimpleRangeAdjustFilter.setHighlights(15 / 255f, 1.27f, 1.0f);
                comFilterList.add(vintageMadeSimpleRangeAdjustFilter);
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/vintage_made_simple_1.acv"));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/vintage_made_simple_2.acv"));
                comFilterList.add(FilterLoader.loadBlend(context, 0x1ACD8670, NormalBlendFilter.class));
                return new FilterGroup(comFilterList);
            case FILM_WARM_TONES:
                // The warm tones curve comes first, then a three-setter range adjustment,
                // brightness 0.04 and a split tone with all nine entries set.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/Film/warm_tones.acv"));
                RangeAdjustFilter warmTonesRangeAdjustFilter = new RangeAdjustFilter();
                warmTonesRangeAdjustFilter.setMidtones(0.0f, 1.14f, 1.0f);
                warmTonesRangeAdjustFilter.setShadows(0.0f, 1.1f, 1.0f);
                warmTonesRangeAdjustFilter.setAll(0.0f, 0.84f, 1.0f);

                comFilterList.add(warmTonesRangeAdjustFilter);
                comFilterList.add(new BrightnessFilter(0.04f));
                midToneTint[0] = 0.05f;
                midToneTint[1] = 0.01f;
                midToneTint[2] = -0.01f;
                shadowTint[0] = -0.015f;
                shadowTint[1] = 0.01f;
                shadowTint[2] = -0.03f;
                highlightTint[0] = 0.04f;
                highlightTint[1] = -0.01f;
                highlightTint[2] = -0.05f;

                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                return new FilterGroup(comFilterList);
            //food
            case FOOD_ADJUST_TONE_COOL_SHADOWS:
                // Dedicated FOOD_ classes such as this one take no arguments and need no asset
                // paths here.
                return new AdjustToneCoolShadowsFilter();
            case FOOD_BRIGHTEN_MIDTONES:
                RangeAdjustFilter brightenMidTonesRangeAdjustFilter = new RangeAdjustFilter();
                // Returned bare. 5 / 255f is about 0.020 and 252 / 255f about 0.988.
                brightenMidTonesRangeAdjustFilter.setHighlights(5 / 255f, 1.18f, 252 / 255f);
                return brightenMidTonesRangeAdjustFilter;
            case FOOD_CALI:
                return new CaliFilter();
            case FOOD_CONTRAST_HIGH_KEY:
                RangeAdjustFilter contrastHighKeyRangeAdjustFilter = new RangeAdjustFilter();
                // Returned bare. 30 / 255f is about 0.118 and 236 / 255f about 0.925.
                contrastHighKeyRangeAdjustFilter.setHighlights(30 / 255f, 1.28f, 236 / 255f);
                return contrastHighKeyRangeAdjustFilter;
            case FOOD_DETAILS_PAINT_IN_SATURATION:
                // A bare SaturationFilter of 1.3, with no group.
                return new SaturationFilter(1.3f);
            case FOOD_FIRST_CLASS:
                // FOOD_FIRST_CLASS: curve, screen and multiply blends, a split tone with only
                // midToneTint[2] = 0.095, a second curve, an exclusion blend, then brightness 0.05
                // and contrast 1.08.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/food/first_class_1.acv"));
                comFilterList.add(FilterLoader.loadBlend(context, 0x1AD4D091, ScreenBlendFilter.class));
                comFilterList.add(FilterLoader.loadBlend(context, 0x1AFFCC00, MultiplyBlendFilter.class));
                midToneTint[2] = 0.095f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/food/first_class_2.acv"));
                comFilterList.add(FilterLoader.loadBlend(context, 0x4236304D, ExclusionBlendFilter.class));
                comFilterList.add(new BrightnessFilter(0.05f));
                comFilterList.add(new ContrastFilter(1.08f));
                return new FilterGroup(comFilterList);
            case FOOD_GEMMA:
                // The split tone receives mid (-0.085, -0.01, 0.08), shadow (-0.12, 0.045, 0.105)
                // and high (0, 0, -0.06).
                comFilterList.add(FilterLoader.loadCurve(context, "filter/food/gemma_1.acv"));
                comFilterList.add(new SaturationFilter(1.22f));
                midToneTint[0] = -0.085f;
                midToneTint[1] = -0.01f;
                midToneTint[2] = 0.08f;
                shadowTint[0] = -0.12f;
                shadowTint[1] = 0.045f;
                shadowTint[2] = 0.105f;
                highlightTint[2] = -0.06f;
                comFilterList.add(new SplitToneFilter(shadowTint, midToneTint, highlightTint));
                comFilterList.add(FilterLoader.loadBlend(context, 0xFFCF9DAF, SoftLightBlendFilter.class));
                comFilterList.add(new ExposureFilter(-0.06f));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/food/gemma_2.acv"));
                return new FilterGroup(comFilterList);
            case FOOD_ICE:
                return new IceFilter();
            case FOOD_LUCIANA:
                // Two curves alternate with three blends: difference, soft-light and screen.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/food/luciana_1.acv"));
                comFilterList.add(FilterLoader.loadBlend(context, 0x1A803F79, DifferenceBlendFilter.class));
                comFilterList.add(FilterLoader.loadCurve(context, "filter/food/luciana_2.acv"));
                comFilterList.add(FilterLoader.loadBlend(context, 0x2B7EEEFF, SoftLightBlendFilter.class));
                comFilterList.add(FilterLoader.loadBlend(context, 0x360C1633, ScreenBlendFilter.class));
                return new FilterGroup(comFilterList);
            case FOOD_ORTON:
                // 20 / 255f is about 0.078 and 241 / 255f about 0.945. The range filter comes
                // after the curve and the 0.12 brightness.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/food/orton.acv"));
                comFilterList.add(new BrightnessFilter(0.12f));
                RangeAdjustFilter ortonRangeAdjustFilter = new RangeAdjustFilter();
                ortonRangeAdjustFilter.setMidtones(20 / 255f, 0.91f, 241 / 255f);
                ortonRangeAdjustFilter.setAll(0.0f, 0.94f, 1.0f);
                comFilterList.add(ortonRangeAdjustFilter);
                return new FilterGroup(comFilterList);
            case FOOD_PRETTY_PEEPERS:
                // FOOD_PRETTY_PEEPERS loads no asset; it uses only brightness, contrast and
                // saturation.
                comFilterList.add(new BrightnessFilter(0.04f));
                comFilterList.add(new ContrastFilter(1.41f));
                comFilterList.add(new SaturationFilter(1.3f));
                return new FilterGroup(comFilterList);
            case FOOD_RESTORE_COLOR:
                // Curve, highlight range 1.1, then saturation 1.3.
                comFilterList.add(FilterLoader.loadCurve(context, "filter/food/restore_color.acv"));
                RangeAdjustFilter restoreColorRangeAdjustFilter = new RangeAdjustFilter();
                restoreColorRangeAdjustFilter.setHighlights(0.0f, 1.1f, 1.0f);
                comFilterList.add(restoreColorRangeAdjustFilter);
                comFilterList.add(new SaturationFilter(1.3f));
                return new FilterGroup(comFilterList);

            case LS_ROMANCE:
                // The LS_ assets carry number prefixes (6romance, 1memory and so on) that do not
                // follow the case order, so each path is written out.
                return FilterLoader.loadCurve(context, "filter/ls/6romance.acv");
            case LS_MEMORY:
                return FilterLoader.loadCurve(context, "filter/ls/1memory.acv");
            case LS_PINK:
                return FilterLoader.loadCurve(context, "filter/ls/3pink.acv");
            case LS_CHOCOLATE:
                return FilterLoader.loadCurve(context, "filter/ls/4chocolate.acv");
            case LS_PRINCESS:
                return FilterLoader.loadCurve(context, "filter/ls/8princess.acv");
            case LS_ICE:
                return FilterLoader.loadCurve(context, "filter/ls/15ice.acv");
            case LS_SUNSHINE:
                return FilterLoader.loadCurve(context, "filter/ls/17sunshine.acv");
            case LS_BABY:
                return FilterLoader.loadCurve(context, "filter/ls/18baby.acv");
            case LS_LOVE:
                return FilterLoader.loadCurve(context, "filter/ls/21love.acv");
            case LS_ANGEL:
                return FilterLoader.loadCurve(context, "filter/ls/11angel.acv");
            case SIP_LIGHT:
                // The SIP_ cases screen one PNG each, using the class-first loadMap overload.
                comFilterList.add(FilterLoader.loadMap(context, ScreenBlendFilter.class, "filter/sip/Light.png"));
                return new FilterGroup(comFilterList);
            case SIP_WARM:
                comFilterList.add(FilterLoader.loadMap(context, ScreenBlendFilter.class, "filter/sip/Warm.png"));
                return new FilterGroup(comFilterList);
            case SIP_DAZZLE:
                comFilterList.add(FilterLoader.loadMap(context, ScreenBlendFilter.class, "filter/sip/Dazzle.png"));
                return new FilterGroup(comFilterList);
            case SIP_FLARE:
                comFilterList.add(FilterLoader.loadMap(context, ScreenBlendFilter.class, "filter/sip/Flare.png"));
                return new FilterGroup(comFilterList);
            case LS_CHOCOLATES:
                // LS_CHOCOLATES reads chocolates.acv, a different file from LS_CHOCOLATE's
                // 4chocolate.acv.
                return FilterLoader.loadCurve(context, "filter/ls/chocolates.acv");
            case IS_H9:
                // IS_H9 and IS_H12 read halo_9.png and halo_12.png from filter/ls.
                comFilterList.add(FilterLoader.loadMap(context, ScreenBlendFilter.class, "filter/ls/halo_9.png"));
                return new FilterGroup(comFilterList);
            case IS_H12:
                comFilterList.add(FilterLoader.loadMap(context, ScreenBlendFilter.class, "filter/ls/halo_12.png"));
                return new FilterGroup(comFilterList);
            case IS_L10:
                // IS_L10 reads leak_12.png and IS_L12 reads leak_14.png, so the case number and
                // the file number differ.
                comFilterList.add(FilterLoader.loadMap(context, ScreenBlendFilter.class, "filter/ls/leak_12.png"));
                return new FilterGroup(comFilterList);
            case IS_L12:
                comFilterList.add(FilterLoader.loadMap(context, ScreenBlendFilter.class, "filter/ls/leak_14.png"));
                return new FilterGroup(comFilterList);
        }

        // Reached only for an enum value that has no case. A null type never gets here, because
        // switching on a null enum throws NullPointerException.
        throw new IllegalStateException("No filter of that type!");
    }
}
