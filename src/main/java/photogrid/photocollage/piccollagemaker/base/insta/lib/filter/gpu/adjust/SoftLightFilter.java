/*
 * Renders a soft-light blend of each pixel with a contrast-adjusted copy of itself, then fades the
 * result back toward the original by mixturePercent. The three values are fixed at construction
 * and uploaded as shader uniforms once the program exists.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.adjust;

import android.opengl.GLES20;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * The soft-light blend of the image with itself.
 */
public class SoftLightFilter extends GPUImageFilter {
    /**
     * overlay is the pixel pushed away from mid-grey by contrast, shifted by offset and clamped to
     * 0..1, and step picks the dark or the light soft-light branch. With the defaults, base 0.25
     * gives 2*0.25*0.25 + 0.0625*0.5 = 0.15625. Alpha passes through unchanged.
     */
    private static final String SHADER = "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform lowp float offset;\n"
            + "uniform lowp float contrast;\n"
            + "uniform lowp float mixturePercent;\n"
            + "void main() {\n"
            + "  lowp vec4 base = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  lowp vec3 overlay = clamp((base.rgb - 0.5) * (1.0 + contrast) + 0.5 + offset, 0.0, 1.0);\n"
            + "  lowp vec3 soft = mix(2.0 * base.rgb * overlay + base.rgb * base.rgb * (1.0 - 2.0 * overlay),\n"
            + "      sqrt(base.rgb) * (2.0 * overlay - 1.0) + 2.0 * base.rgb * (1.0 - overlay), step(0.5, overlay));\n"
            + "  gl_FragColor = vec4(mix(base.rgb, soft, mixturePercent), base.a);\n"
            + "}";

    private final float offset;
    private final float contrast;
    private final float mixturePercent;

    public SoftLightFilter() {
        this(0f, 0f, 1f);
    }

    /** Soft-lights the image over itself: the overlay is shifted by offset and scaled in contrast. */
    public SoftLightFilter(float offset, float contrast, float mixturePercent) {
        super(NO_FILTER_VERTEX_SHADER, SHADER);
        this.offset = offset;
        this.contrast = contrast;
        this.mixturePercent = mixturePercent;
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Runs after super.onInitialized so that getProgram is valid, and each name must match a
        // uniform declared in SHADER.
        setFloat(GLES20.glGetUniformLocation(getProgram(), "offset"), offset);
        setFloat(GLES20.glGetUniformLocation(getProgram(), "contrast"), contrast);
        setFloat(GLES20.glGetUniformLocation(getProgram(), "mixturePercent"), mixturePercent);
    }
}
