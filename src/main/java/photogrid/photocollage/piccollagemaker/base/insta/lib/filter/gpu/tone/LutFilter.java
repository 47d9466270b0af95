/*
 * Recolours each pixel by looking up its colour in a table image given as the second input, then
 * blends the looked-up colour with the original by a radial weight. The constructor fixes center,
 * start and end. setSource supplies the table bitmap, and setFlag chooses whether the weight is
 * inverted. onInitialized pushes center, bounds and flag into the shader once the GL program
 * exists, so the flag must be set before initialisation to take effect.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.tone;

import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.opengl.GLES20;

import java.io.InputStream;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

/**
 * A colour lookup table: a 512x512 image of 8x8 tiles, one tile per blue level. A .dat table is
 * that image's PNG bytes. With a vignette the table applies from start to end away from center;
 * the flag turns that round, so the table applies at the center instead.
 */
public class LutFilter extends GPUImageTwoInputFilter {
    /**
     * Blue picks two neighbouring tiles and red and green pick the spot within them. For example,
     * blue 0.5 gives 31.5, so tile 31 at column 7, row 3 and tile 32 at column 0, row 4 are each
     * sampled and mixed half and half. inTile keeps samples half a texel inside a 64-pixel tile.
     * The blend weight is smoothstep of the distance from center, flipped to 1 minus itself when
     * inverted is 1.
     */
    private static final String SHADER = "varying highp vec2 textureCoordinate;\n"
            + "varying highp vec2 textureCoordinate2;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform sampler2D inputImageTexture2;\n"
            + "uniform highp vec2 center;\n"
            + "uniform highp float vignetteStart;\n"
            + "uniform highp float vignetteEnd;\n"
            + "uniform lowp float inverted;\n"
            + "void main() {\n"
            + "  highp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  highp float blue = color.b * 63.0;\n"
            + "  highp vec2 quad1 = vec2(floor(blue) - floor(floor(blue) / 8.0) * 8.0, floor(floor(blue) / 8.0));\n"
            + "  highp vec2 quad2 = vec2(ceil(blue) - floor(ceil(blue) / 8.0) * 8.0, floor(ceil(blue) / 8.0));\n"
            + "  highp vec2 inTile = 0.5 / 512.0 + (0.125 - 1.0 / 512.0) * color.rg;\n"
            + "  lowp vec4 looked = mix(texture2D(inputImageTexture2, quad1 * 0.125 + inTile),\n"
            + "      texture2D(inputImageTexture2, quad2 * 0.125 + inTile), fract(blue));\n"
            + "  highp float amount = smoothstep(vignetteStart, vignetteEnd, distance(textureCoordinate, center));\n"
            + "  amount = mix(amount, 1.0 - amount, inverted);\n"
            + "  gl_FragColor = vec4(mix(color.rgb, looked.rgb, amount), color.a);\n"
            + "}";

    private final PointF center;
    private final float start;
    private final float end;
    private String format = "png";
    private boolean flag;

    public LutFilter() {
        // Start -1 and end 0 with a distance that is never negative make smoothstep 1 at every
        // pixel, so without the flag the table applies fully everywhere.
        this(new PointF(0.5f, 0.5f), -1f, 0f);
    }

    public LutFilter(PointF center, float start, float end) {
        super(SHADER);
        this.center = center;
        this.start = start;
        this.end = end;
    }

    /** Reads the table from the stream; the caller closes it. */
    public void setSource(InputStream in) {
        // Decodes the whole stream into a bitmap and hands it to the two-input filter as its
        // second texture, the table the shader samples.
        setBitmap(BitmapFactory.decodeStream(in));
    }

    /** The table's file format, "dat" or "png"; both hold the image's bytes. */
    public void setFormat(String format) {
        this.format = format;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setPoint(GLES20.glGetUniformLocation(getProgram(), "center"), center);
        setFloat(GLES20.glGetUniformLocation(getProgram(), "vignetteStart"), start);
        setFloat(GLES20.glGetUniformLocation(getProgram(), "vignetteEnd"), end);
        // The flag is read only here, so a later setFlag changes nothing until the program is
        // initialized again.
        setFloat(GLES20.glGetUniformLocation(getProgram(), "inverted"), flag ? 1f : 0f);
    }
}
