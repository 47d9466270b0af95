/*
 * The rewarded AdLoader, with no members of its own.
 */
package com.a.a.a.analytics;

import app.ads.client.api.loader.AdLoader;

class RewardLoader implements AdLoader {
}
