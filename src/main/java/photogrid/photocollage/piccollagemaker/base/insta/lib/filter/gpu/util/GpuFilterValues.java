/*
 * Converts filter strengths into the gain factors the GPU filters take, using separate linear
 * formulas for values up to zero and above zero.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.util;

/**
 * 将实际的滤镜强度转化为GPU图片的强度
 */
public class GpuFilterValues {

	public static float toBrightnessGain(final float brightness) {
		if (brightness <= 0) {
			// Example: -50 gives 0.9 and 0 gives 0.95, while the positive branch gives 1.49 at
			// 100.
			return (float) ((brightness + 50) / 1000f + 0.9);
		} else {
			return (float) (brightness * 0.49 / 100d + 1.0);
		}
	}

	public static float toHueFactor(final float hue) {
		return 1.0f - hue / 7.0f;
	}

	public static float toContrastGain(final float contrast) {
		if (contrast <= 0) {
			// Example: -100 gives 0, 0 gives 1, and on the positive branch 53 gives 2.
			return (contrast + 100.0f) / 100.0f;
		} else {
			return contrast / 53.0f + 1.0f;
		}
	}

}
