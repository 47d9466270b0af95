/*
 * Holds ad settings built through the nested Builder, which can set only format and name. The
 * other fields keep their defaults.
 */
package app.ads.core;

import com.a.a.a.analytics.StringDecoder;

public class AdConfig
{
    private String name = "";
    private String title = StringDecoder.decode("");
    /**
     * Defaults: name is empty and format is 1. ids, appId, unitId, networkId and slot stay null
     * because no setter exists for them.
     */
    private int format = 1;
    private int[] ids;
    private String appId;
    private String unitId;
    private String networkId;
    private String slot;

    private AdConfig() { }

    public String getName()
    {
        return name;
    }

    public String getTitle()
    {
        return title;
    }

    public int getFormat()
    {
        return format;
    } 

    public int[] getIds()
    {
        // Returns the stored array itself, so changes to it by a caller show up in this config.
        return ids;
    }

    public String getAppId()
    {
        return appId;
    }

    public String getUnitId()
    {
        return unitId;
    }

    public String getNetworkId()
    {
        return networkId;
    }

    public String getSlot()
    {
        return slot;
    }

    public static class Builder
    {
        /**
         * One instance is filled in place and build returns that same instance, so setters called
         * after build still change the returned config.
         */
        private AdConfig config = new AdConfig();  
  
        public Builder setFormat(int format)
        {
            config.format = format;
            return this;
        }

        public Builder setName(String name)
        {
            config.name = name;
            return this;
        }

        public AdConfig build() { return config; }
           
        
    }
}
