/*
 * Layout view that stores a collage template's source bitmaps and cells, and an output size that
 * is 130 by 130 pixels unless set. The size getters and setters only read and write the two ints,
 * with no range check. setRes is how the bitmaps and cells get filled.
 */
package com.selberex.selberex;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import com.selberex.selberex.resource.collage.CollageCell;
import com.selberex.selberex.template.CollageTemplate;

import java.util.ArrayList;
import java.util.List;

public class LibBMTemplateIconView extends RelativeLayout {
	private List<Bitmap> bitmaps = new ArrayList<Bitmap>();
	private List<CollageCell> iconStates = null;
	private Context context;
	private int outWidth = 130;
	private int outHeight = 130;
	private Bitmap resultBmp;

	/* 初始化参数 context */
	public LibBMTemplateIconView(Context context) {
		super(context);
		this.context = context;
	}

	public int getOut_height() {
		return outHeight;
	}

	public int getOut_width() {
		return outWidth;
	}

	public Bitmap getResultBmp() {
		return resultBmp;
	}

	/* 设置输出图片大小 */
	public void setOut_height(int out_height) {
		this.outHeight = out_height;
	}

	/* 设置输出图片大小 */
	public void setOut_width(int out_width) {
		this.outWidth = out_width;

	}

	/** 设置模板资源
	 * res 为空时直接返回
	 * bitmaps 原始图片
	 */
	public void setRes(CollageTemplate res) {
		// A null template leaves the bitmaps and cells that were set before unchanged.
		if (res == null)
			return;
		this.bitmaps = res.getSourceBitmaps();
		this.iconStates = res.getCells();
	}

}
