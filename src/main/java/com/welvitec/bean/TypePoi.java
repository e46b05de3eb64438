/*
 * Line kinds a PoiBean can carry: bus line or subway line.
 */
package com.welvitec.bean;

public enum TypePoi {
    BUS_LINE, SUBWAY_LINE
}
