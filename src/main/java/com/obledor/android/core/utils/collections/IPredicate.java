/*
 * A single-method yes-or-no test on one element, so a lambda can implement it.
 */
package com.obledor.android.core.utils.collections;

/**
 * Tells whether an element is kept by CollectionUtils.filter.
 */
public interface IPredicate<T> {
    boolean apply(T type);
}
