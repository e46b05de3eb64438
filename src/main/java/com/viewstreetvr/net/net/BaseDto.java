/*
 * Holds the app's package name, read from NetApplication's context when the object is built.
 */
package com.viewstreetvr.net.net;

public class BaseDto {
    public String application = NetApplication.getContext().getPackageName();
}
