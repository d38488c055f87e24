// Stand-in for the JPush SDK's CmdMessage (cn.jpush.android.api; no registry serves the SDK): the
// result of an SDK command. The app only logs it.
package cn.jpush.android.api;

public class CmdMessage {
}
