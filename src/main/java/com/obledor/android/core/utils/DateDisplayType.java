/*
 * A plain enum with no fields, so name() gives exactly Date, Time or DateAndTime.
 */
package com.obledor.android.core.utils;

/**
 * Which parts of a moment are displayed.
 */
public enum DateDisplayType {
    Date, Time, DateAndTime
}
