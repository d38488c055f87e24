// Stand-in for the JPush SDK's JPushMessage (cn.jpush.android.api; no registry serves the SDK):
// the result of an alias/tag/mobile-number operation. The app only logs it.
package cn.jpush.android.api;

public class JPushMessage {
}
