/*
 * Supplies the list widget's remote views factory by passing the application context and each
 * request's intent to a new SWBCVariantThree.
 */
package com.lansabex.hms.iotdoorlock.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class ListViewWidgetService extends RemoteViewsService {


    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {

        return new SWBCVariantThree(this.getApplicationContext(), intent);
    }

}
