/*
 * Holds only a nested callback interface with a single onLoadMore method.
 */
package com.welvitec.view;

public class LoadMoreListView {
    public interface OnLoadListener {
        void onLoadMore();
    }
}
