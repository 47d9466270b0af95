/*
 * Maps each bottom-bar item of the collage editor to the activity action it opens, and logs a
 * usage event under "Collage_Grid" with an item label. An item that matches no branch runs no
 * action and logs nothing.
 */
package photogrid.photocollage.piccollagemaker.activity;

import com.selberex.selberex.part.PCPCollageBottomBar;

class TemplateBottomItemListener implements PCPCollageBottomBar.OnTemplateItemClickListener{
   final PCMCollageActivity activity;

   TemplateBottomItemListener(PCMCollageActivity collageActivity) {
      this.activity = collageActivity;
   }

   @Override
   public void onTemplateItemClick(PCPCollageBottomBar.TemplateBottomItem item) {
      // Each event is logged after its action runs. The label often differs from the item name:
      // Template logs "layout", label logs "text" and Common logs "popular".
      if(item == PCPCollageBottomBar.TemplateBottomItem.Template) {
         this.activity.openTemplatePanel();
         this.activity.logUsageEvent("Collage_Grid", "layout");
      } else if(item == PCPCollageBottomBar.TemplateBottomItem.Adjust) {
         this.activity.openBorderPanel();
         this.activity.logUsageEvent("Collage_Grid", "adjust");
      } else if(item == PCPCollageBottomBar.TemplateBottomItem.Background) {
         this.activity.openBackgroundPanel();
         this.activity.logUsageEvent("Collage_Grid", "background");
      } else if(item == PCPCollageBottomBar.TemplateBottomItem.label) {
         this.activity.openLabelPanel();
         this.activity.logUsageEvent("Collage_Grid", "text");
      } else if(item == PCPCollageBottomBar.TemplateBottomItem.Frame) {
         this.activity.openFramePanel();
         this.activity.logUsageEvent("Collage_Grid", "frame");
      } else if(item == PCPCollageBottomBar.TemplateBottomItem.Sticker) {
         // Sticker is routed to reloadFrameEditor; no sticker-specific panel is opened here.
         this.activity.reloadFrameEditor();
         this.activity.logUsageEvent("Collage_Grid", "sticker");
      } else if(item == PCPCollageBottomBar.TemplateBottomItem.Common) {
         this.activity.toggleFashionPanel();
         this.activity.logUsageEvent("Collage_Grid", "popular");
      } else if(item == PCPCollageBottomBar.TemplateBottomItem.Barrage) {
         // Barrage updates the banner instead of opening a panel.
         this.activity.updateBanner(false);
         this.activity.logUsageEvent("Collage_Grid", "barrage");
      }

   }
}
