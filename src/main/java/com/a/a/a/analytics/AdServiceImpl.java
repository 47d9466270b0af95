/*
 * Implements AdService with no members of its own.
 */
package com.a.a.a.analytics;

class AdServiceImpl implements AdService {
}
