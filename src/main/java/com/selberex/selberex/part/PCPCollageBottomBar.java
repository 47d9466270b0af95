/*
 * Extends the template bottom bar with its own icons, one per bottom item, plus a clickable
 * barrage container. initView finds these views and wires the barrage container's click through
 * BarrageClickListener to the item listener. setInSelectorStat turns one icon's selected state on
 * or off. resetSelectorStat additionally clears the barrage selection. In the code here, the
 * barrage container is the only view wired to the listener.
 */
package com.selberex.selberex.part;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.selberex.selberex.view.widget.collage.ViewTemplateBottomBar;

import photogird.photocollage.piccollagemaker.R;

public class PCPCollageBottomBar extends ViewTemplateBottomBar {
    private ImageView templateIcon;
    private ImageView adjustIcon;
    private ImageView backgroundIcon;
    private ImageView frameIcon;
    private ImageView stickerIcon;
    private ImageView commonIcon;
    private ImageView labelIcon;
    private View barrageContainer;
    private ImageView barrageIcon;
    /**
     * Package-private so BarrageClickListener can read it when a click happens; while it is null,
     * barrage clicks do nothing.
     */
    PCPCollageBottomBar.OnTemplateItemClickListener itemClickListener;

    public PCPCollageBottomBar(Context context) {
        super(context);
    }

    public PCPCollageBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs the superclass setup first, then looks up this bar's views. Until this has run the icon
     * fields are null, so resetSelectorStat and setInSelectorStat must not be called before it.
     */
    @Override
    protected void initView() {
        super.initView();
        barrageContainer = findViewById(R.id.k4);
        // BarrageClickListener keeps a reference to this bar and reads itemClickListener on each
        // click, not just once here.
        barrageContainer.setOnClickListener(new BarrageClickListener(this));
        templateIcon = (ImageView) this.findViewById(R.id.hl);
        backgroundIcon=(ImageView)this.findViewById(R.id.h0);
        adjustIcon = (ImageView) this.findViewById(R.id.gy);
        frameIcon = (ImageView) this.findViewById(R.id.h7);
        stickerIcon = (ImageView) this.findViewById(R.id.hi);
        commonIcon = (ImageView) this.findViewById(R.id.h3);
        labelIcon=(ImageView)this.findViewById(R.id.h9);
        barrageIcon = (ImageView) this.findViewById(R.id.gz);

    }

    /**
     * After the superclass reset, deselects the barrage icon and restores the container's normal
     * background drawable.
     */
    @Override
    public void resetSelectorStat() {
        super.resetSelectorStat();
        barrageIcon.setSelected(false);
        barrageContainer.setBackgroundResource(R.drawable.it);
    }

    /**
     * Sets only the icon that matches the item to inSelect, leaving every other icon as it was.
     * For example, (Frame, true) selects frameIcon alone. Filter has no branch and a null item
     * matches none, so both do nothing.
     */
    public void setInSelectorStat(PCPCollageBottomBar.TemplateBottomItem item, boolean inSelect) {
        if (item == PCPCollageBottomBar.TemplateBottomItem.Template) {
            if (inSelect) {
                templateIcon.setSelected(true);
            } else {
                templateIcon.setSelected(false);
            }
        } else if (item == PCPCollageBottomBar.TemplateBottomItem.Adjust) {
            if (inSelect) {
                adjustIcon.setSelected(true);
            } else {
                adjustIcon.setSelected(false);
            }
        } else if (item == PCPCollageBottomBar.TemplateBottomItem.Background) {
            if (inSelect) {
                backgroundIcon.setSelected(true);
            } else {
                backgroundIcon.setSelected(false);
            }
        }else if (item == PCPCollageBottomBar.TemplateBottomItem.label) {
            if (inSelect) {
                labelIcon.setSelected(true);
            } else {
                labelIcon.setSelected(false);
            }
        } else if (item == PCPCollageBottomBar.TemplateBottomItem.Frame) {
            if (inSelect) {
                frameIcon.setSelected(true);
            } else {
                frameIcon.setSelected(false);
            }
        } else if (item == PCPCollageBottomBar.TemplateBottomItem.Sticker) {
            if (inSelect) {
                stickerIcon.setSelected(true);
            } else {
                stickerIcon.setSelected(false);
            }
        } else  if (item == PCPCollageBottomBar.TemplateBottomItem.Common) {
            if (inSelect) {
                commonIcon.setSelected(true);
            } else {
                commonIcon.setSelected(false);
            }
        } else if (item == PCPCollageBottomBar.TemplateBottomItem.Barrage) {
            if (inSelect) {
                barrageIcon.setSelected(true);
            } else {
                barrageIcon.setSelected(false);
            }
        }

    }

    public void setOnTemplateBottomBarItemClickListener(
            PCPCollageBottomBar.OnTemplateItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Filter is the one constant with no icon in this bar.
     */
    public static enum TemplateBottomItem {
        Template, Adjust, Filter, Background, label,Frame, Sticker, Common, Barrage;
    }

    /**
     * Receives the clicked item; from this class it is only ever called with Barrage.
     */
    public interface OnTemplateItemClickListener {
        void onTemplateItemClick(PCPCollageBottomBar.TemplateBottomItem selectItem);
    }

}
