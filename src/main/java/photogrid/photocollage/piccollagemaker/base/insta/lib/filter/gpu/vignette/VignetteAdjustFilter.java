/*
 * Base for one-pass filters whose strength varies with distance from a center. The constructor
 * concatenates HEAD, the subclass's GLSL and TAIL into one shader. HEAD computes amount from
 * atCenter to atEdge by a smoothstep of the distance, the subclass code edits color, and TAIL
 * clamps it and writes it out. Uniforms are pushed in onInitialized, and texel is set whenever the
 * output size changes.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.vignette;

import android.graphics.PointF;
import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * An adjustment whose amount goes from atCenter to atEdge as the distance from center goes from
 * start to end. A subclass gives the GLSL that changes "color" by "amount"; "texel" is one pixel.
 */
public abstract class VignetteAdjustFilter extends GPUImageFilter {
    /**
     * Worked amount: with atCenter 0, atEdge 1, start 0.2 and end 0.6, a pixel at distance 0.4
     * gets smoothstep 0.5 and therefore amount 0.5.
     */
    private static final String HEAD = "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform highp vec2 center;\n"
            + "uniform highp vec2 texel;\n"
            + "uniform highp float atCenter;\n"
            + "uniform highp float atEdge;\n"
            + "uniform highp float vignetteStart;\n"
            + "uniform highp float vignetteEnd;\n"
            + "void main() {\n"
            + "  highp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  highp float amount = mix(atCenter, atEdge,"
            + " smoothstep(vignetteStart, vignetteEnd, distance(textureCoordinate, center)));\n";
    /**
     * Clamping keeps results such as brightness offsets or sharpening overshoot within 0 to 1;
     * alpha passes through unchanged.
     */
    private static final String TAIL = "  gl_FragColor = vec4(clamp(color.rgb, 0.0, 1.0), color.a);\n}";

    private final PointF center;
    private final float atCenter;
    private final float atEdge;
    private final float start;
    private final float end;

    protected VignetteAdjustFilter(String adjustment, PointF center, float atCenter, float atEdge,
            float start, float end) {
        // HEAD leaves main open and TAIL closes it, so the adjustment must be plain statements
        // without a closing brace.
        super(NO_FILTER_VERTEX_SHADER, HEAD + adjustment + TAIL);
        this.center = center;
        this.atCenter = atCenter;
        this.atEdge = atEdge;
        this.start = start;
        this.end = end;
    }

    private int uniform(String name) {
        return GLES20.glGetUniformLocation(getProgram(), name);
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setPoint(uniform("center"), center);
        setFloat(uniform("atCenter"), atCenter);
        setFloat(uniform("atEdge"), atEdge);
        setFloat(uniform("vignetteStart"), start);
        setFloat(uniform("vignetteEnd"), end);
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        // texel is one pixel in texture units, for example 1/1080 across a 1080-wide output. It is
        // set only here, so subclasses that read it depend on a size change arriving after
        // initialisation.
        setFloatVec2(uniform("texel"), new float[] {1f / width, 1f / height});
    }
}
