/*
 * Wraps one page of items and keeps the given list reference without copying it.
 */
package com.viewstreetvr.net.net;

import java.util.List;

public class PagedList<T> {
    private final List<T> content;

    public PagedList(List<T> content) {
        this.content = content;
    }

    public List<T> getContent() {
        return content;
    }
}
