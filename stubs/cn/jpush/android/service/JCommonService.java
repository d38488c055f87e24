// Stand-in for the JPush SDK's JCommonService (cn.jpush.android.service; no registry serves the
// SDK): the service the app declares for the push connection. With no vendor connection it has
// nothing to bind.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }
}
