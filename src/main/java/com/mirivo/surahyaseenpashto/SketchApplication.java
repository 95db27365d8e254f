/*
 * Installs a process-wide handler for uncaught exceptions that schedules DebugActivity with the
 * exception's stack trace and then kills the process. onCreate saves the earlier default handler
 * before replacing it. getStackTrace turns the exception and its causes into the text passed as
 * the "error" extra.
 */
package com.mirivo.surahyaseenpashto;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SketchApplication extends Application {
    
    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
    
    @Override
    public void onCreate() {
        // Saved before it is replaced, so the earlier default handler is still reachable from the
        // new one.
        uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable e) {
                    Intent intent = new Intent(getApplicationContext(), 
                        DebugActivity.class);
                    // Clears the existing task when DebugActivity is launched.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("error", getStackTrace(e));
                    // FLAG_ONE_SHOT makes the pending intent usable only once; 11111 is its
                    // request code.
                    PendingIntent pendingIntent = PendingIntent.getActivity(
                        getApplicationContext(), 11111, intent, 
                        PendingIntent.FLAG_ONE_SHOT);
                    AlarmManager alarmManager = (AlarmManager)getSystemService(
                        ALARM_SERVICE);
                    // With ELAPSED_REALTIME_WAKEUP the trigger time counts from boot, so 1000 ms
                    // has already passed and the alarm fires right away, even waking the device.
                    alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, 
                        1000L, pendingIntent);
                    // The alarm is held by the system, so DebugActivity is still launched after
                    // this process ends.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(2);
                    uncaughtExceptionHandler.uncaughtException(thread, e);
                }
            });
        super.onCreate();
    }
    
    private String getStackTrace(Throwable exception) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // Walks the cause chain: for A caused by B, A's trace is printed first, then B's trace.
        while (exception != null) {
            exception.printStackTrace(printWriter);
            exception = exception.getCause();
        }
        String string = stringWriter.toString();
        printWriter.close();
        return string;
    }
}
