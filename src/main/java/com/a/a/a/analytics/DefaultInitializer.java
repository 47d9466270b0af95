/*
 * The Initializer for this SDK, with no members of its own.
 */
package com.a.a.a.analytics;

import app.ads.client.api.init.Initializer;

class DefaultInitializer implements Initializer {
}
