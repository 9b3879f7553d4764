/*
 * Subclasses Glide's option type so that each chained call returns GlideRequestOptions. Most
 * overrides call the superclass method and cast the result, which holds only when it returns this
 * object or another of the same class. GlideRequestManager uses mergeOptions to turn any other
 * options object into this type.
 */
package com.renrolix.utils;

import load.CacheKey;
import load.LoadOption;

import engine.CacheStrategy;

import scale.ScaleStrategy;

import android.content.res.Resources;

import request.BaseImageOptions;
import request.ImageOptions;

public final class GlideRequestOptions extends ImageOptions {
    @Override
    public final BaseImageOptions applyOptions(BaseImageOptions options) {
        return (GlideRequestOptions) super.applyOptions(options);
    }

    @Override
    public final BaseImageOptions autoClone() {
        // The cast holds only if autoClone returns this object or another GlideRequestOptions.
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public final BaseImageOptions copy() {
        return (GlideRequestOptions) super.copy();
    }

    @Override
    public final Object clone() {
        // clone goes through copy, so both give the same kind of result.
        return (GlideRequestOptions) super.copy();
    }

    @Override
    public final BaseImageOptions decode(Class resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final BaseImageOptions diskCacheStrategy(CacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseImageOptions downsample(ScaleStrategy strategy) {
        // Uses this class's set override with ScaleStrategy.OPTION instead of a superclass
        // downsample.
        return (GlideRequestOptions) set(ScaleStrategy.OPTION, strategy);
    }

    @Override
    public final BaseImageOptions lock() {
        // Sets the flag directly and returns this, without calling the superclass lock.
        isLocked = true;
        return this;
    }

    @Override
    public final BaseImageOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final BaseImageOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final BaseImageOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public final BaseImageOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public final BaseImageOptions placeholder(int resourceId) {
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public final BaseImageOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    @Override
    public final BaseImageOptions set(LoadOption option, Object value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public final BaseImageOptions signature(CacheKey key) {
        return (GlideRequestOptions) super.signature(key);
    }

    @Override
    public final BaseImageOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }

    @Override
    public final BaseImageOptions theme(Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    @Override
    public final BaseImageOptions disallowHardwareConfig() {
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }

    public final GlideRequestOptions mergeOptions(BaseImageOptions options) {
        // Applies the given options through super.applyOptions and returns the result typed as
        // GlideRequestOptions, so GlideRequestManager can convert foreign options without a cast
        // of its own.
        return (GlideRequestOptions) super.applyOptions(options);
    }
}
