/*
 * Holds only the OrientationType enum of eight gradient directions; GradientManager itself
 * declares nothing else.
 */
package photogrid.photocollage.piccollagemaker.base.manager.bg;

/**
 * Constant order fixes ordinal(); reordering changes any value mapped by position.
 */
public class GradientManager {
    public enum OrientationType {
        TR_BL,
        TOP_BOTTOM,
        TL_BR,
        LEFT_RIGHT,
        BL_TR,
        BOTTOM_TOP,
        BR_TL,
        RIGHT_LEFT
    }
}
