/*
 * Feature names that CacheUtils.canUse matches against the server's features array.
 */
package com.viewstreetvr.net.net.constants;

public enum FeatureEnum {
    BEIDOU
}
