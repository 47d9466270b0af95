/*
 * Thin adapter over GPUImageLevelsFilter. Each method forwards its arguments unchanged to one
 * levels setter, and the channel it changes follows that setter, not the method's name.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.adjust;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;

/**
 * Levels: input range, gamma and output range, for all channels or one.
 */
public class RangeAdjustFilter extends GPUImageLevelsFilter {

    /** Input black, gamma and input white of all channels. */
    public void setHighlights(float min, float mid, float max) {
        // The three-argument forms leave the output range at the full 0 to 1.
        setMin(min, mid, max);
    }

    public void setHighlights(float min, float mid, float max, float minOut, float maxOut) {
        // minOut and maxOut set the output range of every channel.
        setMin(min, mid, max, minOut, maxOut);
    }

    /** Levels of the red channel. */
    public void setMidtones(float min, float mid, float max) {
        setRedMin(min, mid, max);
    }

    public void setMidtones(float min, float mid, float max, float minOut, float maxOut) {
        // Same forwarding for the red channel, with its own output range.
        setRedMin(min, mid, max, minOut, maxOut);
    }

    /** Levels of the green channel. */
    public void setShadows(float min, float mid, float max) {
        setGreenMin(min, mid, max);
    }

    public void setShadows(float min, float mid, float max, float minOut, float maxOut) {
        // Same forwarding for the green channel, with its own output range.
        setGreenMin(min, mid, max, minOut, maxOut);
    }

    /** Levels of the blue channel. */
    public void setAll(float min, float mid, float max) {
        setBlueMin(min, mid, max);
    }

    public void setAll(float min, float mid, float max, float minOut, float maxOut) {
        // Same forwarding for the blue channel, with its own output range.
        setBlueMin(min, mid, max, minOut, maxOut);
    }
}
