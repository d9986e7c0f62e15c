/*
 * Turns incoming Firebase push messages into system notifications that open MainActivity.
 * onMessageReceived can post twice for one message: once from the data payload (body, title and
 * OnClickGoto keys) and once from the notification payload. Both use the data's OnClickGoto value.
 * sendNotification stores that value as the PushNotifyGoToLink user attribute and puts it on the
 * launch intent. It then creates the channel and posts under id 0, so each new notification
 * replaces the shown one.
 */
package com.gc.qtc.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.view.Common.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class QTCFCM extends FirebaseMessagingService {
    /**
     * Also used as the channel's user-visible name when the channel is created.
     */
    public static final String CHANNEL_ID = "i.apps.notifications"; //Notification channel ID.
    public static final String DESCRIPTION = "TN360 ACM notification";
    public static final int NOTIFICATION_ID = 1234;

    /**
     * SenderID is whatever the OnClickGoto data key held, or null when the key is absent.
     */
    private void sendNotification(String messageBody, String messageTitle, String SenderID) {
        try {
            Intent intent = new Intent(App.GetAppContext(), MainActivity.class);

            // SINGLE_TOP lets a MainActivity already at the top receive the intent through
            // onNewIntent instead of a new instance being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            UserAttributes objUserAttributes = new UserAttributes();
            objUserAttributes.SettingName = "PushNotifyGoToLink";
            objUserAttributes.Value = SenderID;
            objUserAttributes.Store();

            // The extra key is spelled "OnCLickGoto" with a capital L, unlike the incoming data
            // key. Code reading the extra must use this spelling.
            Bundle bundle = new Bundle();
            bundle.putString("OnCLickGoto", SenderID);
            intent.putExtra("OnCLickGoto", SenderID);


            // Request code 0 with FLAG_UPDATE_CURRENT means all notifications share one
            // PendingIntent, and each new one replaces its extras. FLAG_IMMUTABLE is required from
            // Android 12. The bundle is passed as launch options, not as extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(App.GetAppContext(),
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE,
                    bundle
            );

            //Set notification sound.
            Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(messageTitle)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setSound(ringtoneUri)
                    .setContentIntent(pendingIntent)
                    ;

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            //Define notification channel.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
            // Fixed id 0: a newer notification replaces the one already shown rather than adding a
            // second.
            notificationManager.notify(0, mNotifyBuilder.build());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "sendNotification", "Error():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {
            // A message with both a data and a notification payload passes both checks. The second
            // post replaces the first because they share id 0.
            if (!remoteMessage.getData().isEmpty()) {
                sendNotification(remoteMessage.getData().get("body"),
                        remoteMessage.getData().get("title"),
                        remoteMessage.getData().get("OnClickGoto"));
            }

            if (remoteMessage.getNotification() != null) {
                sendNotification(
                        remoteMessage.getNotification().getBody(),
                        remoteMessage.getNotification().getTitle(),
                        remoteMessage.getData().get("OnClickGoto"));

            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "QTCFCM", "onMessageReceived():" + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()) + ex.getMessage());
        }
    }

}
