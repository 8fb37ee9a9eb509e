/*
 * On each run, creates the notification channel on Android 8.0 and above, builds a notification
 * that opens SplashScreenActivity when tapped, and posts it. The channel id and notification id
 * are constant, so each run replaces the previous reminder rather than adding another. The work
 * always reports success, so WorkManager never retries it.
 */
package com.beldevo.logo.maker.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.beldevo.logo.maker.R
import com.beldevo.logo.maker.activity.SplashScreenActivity

/** The periodic reminder: a notification that opens the app. */
class BeldeVoWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists leaves it in place, so this can run on every
            // execution.
            manager.createNotificationChannel(NotificationChannel(CHANNEL, applicationContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // Newer Android versions require a mutability flag on a PendingIntent, and this one is
        // immutable.
        val intent = PendingIntent.getActivity(
            applicationContext, 0, Intent(applicationContext, SplashScreenActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
        // Auto-cancel removes the notification once it is tapped.
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(applicationContext.getString(R.string.app_name))
            .setContentText(applicationContext.getString(R.string.create_logo))
            .setContentIntent(intent)
            .setAutoCancel(true)
            .build()
        manager.notify(1, notification)
        return Result.success()
    }

    companion object {
        private const val CHANNEL = "reminder"
    }
}
