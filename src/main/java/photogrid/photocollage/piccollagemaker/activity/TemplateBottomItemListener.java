package photogrid.photocollage.piccollagemaker.activity;

import com.selberex.selberex.part.PCPCollageBottomBar;

/**
 * Maps each bottom-bar item to its panel and logs it under "Collage_Grid".
 */
class TemplateBottomItemListener implements PCPCollageBottomBar.OnTemplateItemClickListener{
   final PCMCollageActivity activity;

   TemplateBottomItemListener(PCMCollageActivity collageActivity) {
      this.activity = collageActivity;
   }

   @Override
   public void onTemplateItemClick(PCPCollageBottomBar.TemplateBottomItem item) {
      if(item == PCPCollageBottomBar.TemplateBottomItem.Template) {
         this.activity.showTemplatePanel();
         // Logged labels differ from the item names: Template logs "layout", label logs "text",
         // and Common logs "popular".
         this.activity.trackEvent("Collage_Grid", "layout");
      } else if(item == PCPCollageBottomBar.TemplateBottomItem.Adjust) {
         this.activity.showAdjustPanel();
         this.activity.trackEvent("Collage_Grid", "adjust");
      } else if(item == PCPCollageBottomBar.TemplateBottomItem.Background) {
         this.activity.showBackgroundPanel();
         this.activity.trackEvent("Collage_Grid", "background");
      } else if(item == PCPCollageBottomBar.TemplateBottomItem.label) {
         this.activity.showTextPanel();
         this.activity.trackEvent("Collage_Grid", "text");
      } else if(item == PCPCollageBottomBar.TemplateBottomItem.Frame) {
         this.activity.showFramePanel();
         this.activity.trackEvent("Collage_Grid", "frame");
      } else if(item == PCPCollageBottomBar.TemplateBottomItem.Sticker) {
         this.activity.showStickerPanel();
         this.activity.trackEvent("Collage_Grid", "sticker");
      } else if(item == PCPCollageBottomBar.TemplateBottomItem.Common) {
         this.activity.showCommonPanel();
         this.activity.trackEvent("Collage_Grid", "popular");
      } else if(item == PCPCollageBottomBar.TemplateBottomItem.Barrage) {
         // Barrage calls access$4000 with false instead of a show method.
         PCMCollageActivity.access$4000(this.activity, false);
         // An item not listed here does nothing and is not logged.
         this.activity.trackEvent("Collage_Grid", "barrage");
      }

   }
}
