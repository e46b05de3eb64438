/*
 * Travel modes for a route; RouteActivity labels DRIVE and shows any other mode by its name.
 */
package com.welvitec.bean;

public enum NavigationType {
    DRIVE
}
