/*
 * Adds a fixed noise offset to each colour channel, computed from the texture coordinate only, so
 * the grain pattern is the same on every draw.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.film;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Adds fine film grain: noise hashed from the pixel position.
 */
public class FilmGrainFilter extends GPUImageFilter {
    public FilmGrainFilter() {
        // fract gives noise in 0..1, and subtracting 0.5 then scaling by 0.08 keeps the shift
        // within ±0.04, so noise 0.75 adds 0.02; the sum is clamped and alpha is kept.
        super(NO_FILTER_VERTEX_SHADER, "varying highp vec2 textureCoordinate;\n"
                + "uniform sampler2D inputImageTexture;\n"
                + "void main() {\n"
                + "  lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
                + "  highp float noise = fract(sin(dot(textureCoordinate, vec2(12.9898, 78.233))) * 43758.5453);\n"
                + "  gl_FragColor = vec4(clamp(color.rgb + (noise - 0.5) * 0.08, 0.0, 1.0), color.a);\n"
                + "}");
    }
}
