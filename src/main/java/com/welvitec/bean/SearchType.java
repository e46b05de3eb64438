/*
 * Search scopes: within a city or around a location.
 */
package com.welvitec.bean;

public enum SearchType {
    CITY, NEARBY
}
