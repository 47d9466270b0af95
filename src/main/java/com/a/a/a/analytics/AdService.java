/*
 * A marker interface for the SDK's ad service.
 */
package com.a.a.a.analytics;

public interface AdService {
}
