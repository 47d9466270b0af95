/*
 * Names the four quarter-turn rotation states, with NORMAL meaning no rotation.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.util;

/**
 * 旋转状态
 */
public  enum Rotation {
	NORMAL, ROTATION_90, ROTATION_180, ROTATION_270
}
