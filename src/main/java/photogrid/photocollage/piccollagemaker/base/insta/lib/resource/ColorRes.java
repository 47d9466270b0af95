/*
 * Resource entry holding one ARGB colour, set either directly or by resolving a colour resource
 * id.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.resource;

public class ColorRes extends PCMRes {
	private int color;

	public void setColorResource(int color) {
		// getResources returns null until setContext is called, so calling this first throws
		// NullPointerException.
		this.color = getResources().getColor(color);
	}

	public void setColor(int color) {
		this.color = color;
	}

	public int getColor() {
		return this.color;
	}
}
