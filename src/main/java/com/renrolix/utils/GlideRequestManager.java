/*
 * Subclasses Glide's RequestManager so it works with this app's builder and option types. as
 * creates GlideRequestBuilder instances, and setRequestOptions converts any options into
 * GlideRequestOptions before storing them.
 */
package com.renrolix.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import request.ImageOptions;

public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final void setRequestOptions(ImageOptions requestOptions) {
        // Options already of this type are stored as given; any other options are merged into a
        // fresh GlideRequestOptions, so later casts to that type hold.
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideRequestOptions().mergeOptions(requestOptions));
        }
    }

    public final GlideRequestBuilder getRequestBuilder() {
        // Same call as asDrawable, but typed as GlideRequestBuilder; the cast needs
        // super.asDrawable to return that type.
        return (GlideRequestBuilder) super.asDrawable();
    }

    @Override
    public final RequestBuilder asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    @Override
    public final RequestBuilder as(Class resourceClass) {
        return new GlideRequestBuilder(glide, this, resourceClass, context);
    }
}
