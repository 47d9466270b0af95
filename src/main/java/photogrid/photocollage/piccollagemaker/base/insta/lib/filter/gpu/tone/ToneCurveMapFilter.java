/*
 * Replaces each channel by reading a one-row map image at that channel's value, then blends the
 * mapped colour with the original by a smoothstep of the distance from center. Subclasses can pass
 * their own GLSL expression for the mapped colour in place of STRIP. onInitialized sets center and
 * the vignette bounds once the program exists. For example, a red of 0.25 takes the red of the map
 * at x 0.25 on its middle row.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.tone;

import android.graphics.PointF;
import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

/**
 * Maps each channel through a strip image: its value picks a column of the map. With a vignette,
 * the mapped colour takes over from the original as the distance from center goes from start to
 * end.
 */
public class ToneCurveMapFilter extends GPUImageTwoInputFilter {
    /** Reads channel c of the map at the value of channel c. */
    static final String STRIP = "vec3(texture2D(inputImageTexture2, vec2(color.r, 0.5)).r,"
            + " texture2D(inputImageTexture2, vec2(color.g, 0.5)).g,"
            + " texture2D(inputImageTexture2, vec2(color.b, 0.5)).b)";

    private final PointF center;
    private final float start;
    private final float end;

    public ToneCurveMapFilter() {
        // Start -1 and end 0 make smoothstep 1 for every non-negative distance, so the map
        // replaces the colour over the whole image.
        this(STRIP, new PointF(0.5f, 0.5f), -1f, 0f);
    }

    public ToneCurveMapFilter(PointF center, float start, float end) {
        this(STRIP, center, start, end);
    }

    /**
     * lookup is pasted in as the right-hand side of a lowp vec3 assignment, so it must be a GLSL
     * vec3 expression that may use color and inputImageTexture2. It is compiled with the program,
     * so an invalid expression fails only at that point.
     */
    protected ToneCurveMapFilter(String lookup, PointF center, float start, float end) {
        super("varying highp vec2 textureCoordinate;\n"
                + "varying highp vec2 textureCoordinate2;\n"
                + "uniform sampler2D inputImageTexture;\n"
                + "uniform sampler2D inputImageTexture2;\n"
                + "uniform highp vec2 center;\n"
                + "uniform highp float vignetteStart;\n"
                + "uniform highp float vignetteEnd;\n"
                + "void main() {\n"
                + "  lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
                + "  lowp vec3 mapped = " + lookup + ";\n"
                + "  highp float amount = smoothstep(vignetteStart, vignetteEnd,"
                + " distance(textureCoordinate, center));\n"
                + "  gl_FragColor = vec4(mix(color.rgb, mapped, amount), color.a);\n"
                + "}");
        this.center = center;
        this.start = start;
        this.end = end;
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Uniform locations exist only after the program is linked, which is why these values are
        // set here and not in the constructor.
        setPoint(GLES20.glGetUniformLocation(getProgram(), "center"), center);
        setFloat(GLES20.glGetUniformLocation(getProgram(), "vignetteStart"), start);
        setFloat(GLES20.glGetUniformLocation(getProgram(), "vignetteEnd"), end);
    }
}
