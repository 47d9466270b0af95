/*
 * Banner settings taken from the remote config. Options is an immutable config item that says
 * whether the banner is on, whether it is hidden, and what its label is.
 */
package com.a.a.a.analytics;

public class BannerConfig {

    public static class Options implements RemoteConfig.ConfigItem {
        private final boolean enabled;
        private final boolean hidden;
        private final String label;

        public Options(boolean enabled, boolean hidden, String label) {
            this.enabled = enabled;
            this.hidden = hidden;
            this.label = label;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isHidden() {
            return hidden;
        }

        public String getLabel() {
            return label;
        }
    }
}
