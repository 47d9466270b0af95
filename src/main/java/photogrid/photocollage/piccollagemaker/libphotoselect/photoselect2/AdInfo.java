/*
 * Plain holder for one promotional entry's fields, read only through getters. PhotoSelectActivity
 * builds instances from JSON with fastjson, and the entry's name becomes the prefix of cached
 * image file names in AdRequestManager.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

public class AdInfo {
  private String adId;
  private String adName;
  private String adImageUrl;
  private String adTitle;
  private String adDescription;
  private String adLink;
  private String adIcon;
  private String adMainImageUrl;
  private String adSubImageUrl;

  public String getAdImageUrl() {
    return adImageUrl;
  }

  public String getAdName() {
    return adName;
  }

  public String getAdMainImageUrl() {
    return adMainImageUrl;
  }

  public String getAdIcon() {
    return adIcon;
  }

  public String getAdId() {
    return adId;
  }

  public String getAdSubImageUrl() {
    return adSubImageUrl;
  }

  public String getAdTitle() {
    return adTitle;
  }

  public String getAdDescription() {
    return adDescription;
  }

  public String getAdLink() {
    return adLink;
  }



  /**
   * Joins the name and the suffix with an underscore, so name "promo" and suffix "a.png" give
   * "promo_a.png". A null name yields "null_a.png" through string concatenation.
   */
  public String nameWithSuffix(String suffix) {
    return getAdName() + "_" + suffix;
  }
}
