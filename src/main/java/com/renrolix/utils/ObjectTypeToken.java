/*
 * Subclasses TypeHolder with Object as its type argument and adds no members.
 */
package com.renrolix.utils;

import reflect.TypeHolder;

class ObjectTypeToken extends TypeHolder<Object> {
}
