package com.jalvadex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Uncaught exception handler that offers to send the crash report by e-mail.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    private String subject;
    private String emailTo;
    private Thread.UncaughtExceptionHandler defaultExceptionHandler;

    // context used to launch the report chooser
    private static Context activityContext;

    // constructor
    public ExceptionHandler(Thread.UncaughtExceptionHandler pDefaultExceptionHandler,
                              String pEmailSubject,
                              String pEmailTo) {
        defaultExceptionHandler = pDefaultExceptionHandler;
        subject = pEmailSubject;
        emailTo = pEmailTo;
    }

    // builds the report, offers to mail it and hands the exception on
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        final StringBuilder report = new StringBuilder();
        // This may be null, and then the report reads "Message: null".
        String message = e.getLocalizedMessage();
        final StackTraceElement[] trace = e.getStackTrace();

        report.append("Message: " + message + "\n");

        // Each frame becomes one line like "at a.B.c(B.java:12)". A missing file name prints as
        // "null".
        for (StackTraceElement trace1 : trace)
            report.append("at " + trace1.getClassName() + "." + trace1.getMethodName() + "(" + trace1.getFileName() + ":" + trace1.getLineNumber() + ")" + "\n");

        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", emailTo, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, report.toString());

        if (ExceptionHandler.activityContext != null) {
            activityContext.startActivity(Intent.createChooser(intent, "Send report"));
        } else {
            Log.e("", "appContext is NULL");
        }

        // Pass the exception on to the previously installed handler, if any.
        if (defaultExceptionHandler != null) {
            defaultExceptionHandler.uncaughtException(t, e);
        } else {
            Log.d("", "defaultExceptionHandler is NULL");
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }

    // registers the exception handler
    public static boolean register(Context context, String pSubject, String pEmailTo) {
        // Static, so the context from the latest register call serves every handler, even when no
        // new handler is installed.
        activityContext = context;

        // get current handler
        Thread.UncaughtExceptionHandler oldHandler = Thread.getDefaultUncaughtExceptionHandler();

        if (oldHandler != null)
            Log.d("", "current handler class=" + oldHandler.getClass().getName());

        // register if not already registered
        if (!(oldHandler instanceof ExceptionHandler)) {
            // Only wraps a handler that isn't already ours, so repeated calls keep one report per
            // crash. The subject and address from the first call remain.
            Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(oldHandler, pSubject, pEmailTo));
        }
        return true;
    }
}
