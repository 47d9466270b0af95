/*
 * The native express ExpressLoader, with no members of its own.
 */
package com.a.a.a.analytics;

import app.ads.client.api.loader.express.ExpressLoader;

class NativeExpressLoader implements ExpressLoader {
}
