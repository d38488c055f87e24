// Stand-in for the JPush SDK's NotificationMessage (cn.jpush.android.api; no registry serves the
// SDK): a notification shown by the push service. Only the members the app reads.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;

    @Override
    public String toString() {
        return "NotificationMessage{notificationTitle='" + notificationTitle + "', notificationContent='" + notificationContent + "'}";
    }
}
