// Stand-in for Firebase Remote Config's settings (the library is not served here).
package com.google.firebase.remoteconfig;

/**
 * Lacks the public isDeveloperModeEnabled getter that the Firebase class has.
 */
public class FirebaseRemoteConfigSettings {

    final boolean developerModeEnabled;

    FirebaseRemoteConfigSettings(boolean developerModeEnabled) {
        this.developerModeEnabled = developerModeEnabled;
    }

    public static class Builder {
        private boolean developerModeEnabled;

        public Builder setDeveloperModeEnabled(boolean enabled) {
            this.developerModeEnabled = enabled;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(developerModeEnabled);
        }
    }
}
