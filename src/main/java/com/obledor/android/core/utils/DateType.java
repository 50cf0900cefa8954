/*
 * ordinal() rises with length, Short being 0 and Full 3, so comparing ordinals compares lengths.
 */
package com.obledor.android.core.utils;

/**
 * Length of a displayed date or time, from the shortest to the longest pattern.
 */
public enum DateType {
    Short, Medium, Long, Full
}
