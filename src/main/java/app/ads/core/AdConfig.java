package app.ads.core;

import com.a.a.a.analytics.StringDecoder;

public class AdConfig
{
    private String name = "";
    private String title = StringDecoder.decode("");
    private int format = 1;
    private int[] ids;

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
        return ids;
    }

    public static class Builder
    {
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
