// Stand-in for Glide's RequestOptions: the placeholder.
package com.bumptech.glide.request;

/**
 * Holds only the placeholder option.
 */
public class RequestOptions {
    private int placeholderId;

    public RequestOptions placeholder(int resId) {
        placeholderId = resId;
        return this;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }
}
