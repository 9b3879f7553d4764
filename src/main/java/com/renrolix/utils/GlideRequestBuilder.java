/*
 * Subclasses Glide's RequestBuilder so that each chained option call returns a
 * GlideRequestBuilder. Nearly every override calls the superclass method and casts the result.
 * That cast holds only if the superclass returns this builder or another object of the same class.
 * A few methods route differently: load(ImageModel) goes through loadGeneric, copy and clone both
 * use C_3, downsample stores its strategy through set, and lock sets the flag itself.
 */
package com.renrolix.utils;

import load.CacheKey;
import load.LoadOption;

import model.ImageModel;

import engine.CacheStrategy;

import scale.ScaleStrategy;

import listener.ImageRequestListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import request.BaseImageOptions;

import android.content.Context;
import android.content.res.Resources;

@SuppressWarnings("rawtypes")
public final class GlideRequestBuilder extends RequestBuilder {
    @Override
    public final RequestBuilder apply(BaseImageOptions options) {
        // If super.apply returns anything other than a GlideRequestBuilder, this cast throws
        // ClassCastException.
        return (GlideRequestBuilder) super.apply(options);
    }

    @Override
    public final RequestBuilder C_3() {
        return (GlideRequestBuilder) super.C_3();
    }

    @Override
    public final RequestBuilder load(ImageModel model) {
        // Goes through loadGeneric rather than super.load.
        return (GlideRequestBuilder) loadGeneric(model);
    }

    @Override
    public final RequestBuilder load(Integer resourceId) {
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @Override
    public final GlideRequestBuilder F(ImageRequestListener listener) {
        return (GlideRequestBuilder) super.F(listener);
    }

    public final GlideRequestBuilder withPlaceholder(int resourceId) {
        // Makes the same call as placeholder below, but is declared to return GlideRequestBuilder
        // so callers need no cast.
        return (GlideRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    public final BaseImageOptions applyOptions(BaseImageOptions options) {
        return (GlideRequestBuilder) super.apply(options);
    }

    @Override
    public final BaseImageOptions copy() {
        // copy and clone both return the cast result of super.C_3().
        return (GlideRequestBuilder) super.C_3();
    }

    @Override
    public final Object clone() {
        return (GlideRequestBuilder) super.C_3();
    }

    @Override
    public final BaseImageOptions decode(Class resourceClass) {
        return (GlideRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public final BaseImageOptions diskCacheStrategy(CacheStrategy strategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseImageOptions downsample(ScaleStrategy strategy) {
        // Routes through this class's set override under ScaleStrategy.OPTION, so the result keeps
        // this type.
        return (GlideRequestBuilder) set(ScaleStrategy.OPTION, strategy);
    }

    @Override
    public final BaseImageOptions lock() {
        // Only sets the flag and returns this, without calling the superclass lock.
        isLocked = true;
        return this;
    }

    @Override
    public final BaseImageOptions optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final BaseImageOptions optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final BaseImageOptions optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public final BaseImageOptions override(int width, int height) {
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    public final BaseImageOptions placeholder(int resourceId) {
        return (GlideRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    public final BaseImageOptions dontAnimate() {
        return (GlideRequestBuilder) super.dontAnimate();
    }

    @Override
    public final BaseImageOptions set(LoadOption option, Object value) {
        return (GlideRequestBuilder) super.set(option, value);
    }

    @Override
    public final BaseImageOptions signature(CacheKey key) {
        return (GlideRequestBuilder) super.signature(key);
    }

    @Override
    public final BaseImageOptions dontTransform() {
        return (GlideRequestBuilder) super.dontTransform();
    }

    @Override
    public final BaseImageOptions theme(Resources.Theme theme) {
        return (GlideRequestBuilder) super.theme(theme);
    }

    @Override
    public final BaseImageOptions disallowHardwareConfig() {
        return (GlideRequestBuilder) super.disallowHardwareConfig();
    }

    @Override
    public final RequestBuilder z(ImageRequestListener listener) {
        return (GlideRequestBuilder) super.z(listener);
    }

    /**
     * GlideRequestManager.as calls this with the transcode class it was given; every argument
     * passes straight to the superclass.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
