/*
 * Records an uncaught exception's trimmed stack trace in the daily log and the crash log. It then
 * passes the same thread and exception to the handler it was built with, so the usual crash
 * handling still runs afterwards.
 */
package com.obledor.android.core.exception;

import android.util.Log;

import com.obledor.android.core.features.presenters.logger.LoggerPresenter;

import core.LogsModel;

public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler defaultUEH;


    public ExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultUEH = uncaughtExceptionHandler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        String message = Log.getStackTraceString(e).trim();

        LogsModel.writeDailyLog(message, LoggerPresenter.LoggerType.CRASH);
        LogsModel.writeCrashLog(Log.getStackTraceString(e).trim(), LoggerPresenter.LoggerType.CRASH);

        // Called last, so both log writes happen first; the constructor argument must not be null
        // or this call throws.
        defaultUEH.uncaughtException(t, e);
    }
}
