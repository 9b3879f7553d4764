/*
 * Declares an empty subclass of BaseGlideModule that adds no behavior.
 */
package com.renrolix.utils;

import module.BaseGlideModule;

public class MyGlideModule extends BaseGlideModule {
}
