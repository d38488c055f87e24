// Stand-in for the JPush SDK's CustomMessage (cn.jpush.android.api; no registry serves the SDK):
// the pass-through message the receiver hands to onMessage. Only the member the app reads.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;

    @Override
    public String toString() { return "CustomMessage{message='" + message + "'}"; }
}
