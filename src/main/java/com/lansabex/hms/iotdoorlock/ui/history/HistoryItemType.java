/*
 * Lists the kinds of rows a history list can hold; all() returns them in declaration order.
 */
package com.lansabex.hms.iotdoorlock.ui.history;

public enum HistoryItemType {
	DATE,
	NO_HISTORY,
	LOST_NETWORK,
	LOCK_UNLOCK,
	SECURITY_MODE,
	DST;

	public static HistoryItemType[] all() {
		return new HistoryItemType[]{DATE, NO_HISTORY, LOST_NETWORK, LOCK_UNLOCK, SECURITY_MODE, DST};
	}
}
