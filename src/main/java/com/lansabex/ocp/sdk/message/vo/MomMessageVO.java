package com.lansabex.ocp.sdk.message.vo;

import com.lansabex.ocp.sdk.common.code.IotDataFormat;
import com.lansabex.ocp.sdk.common.code.IotFunctionType;
import com.lansabex.ocp.sdk.common.code.IotMessageCode;
import com.lansabex.ocp.sdk.common.code.IotMessageType;

/**
 * The Class MomMessageVO.
 */
public class MomMessageVO {
	
	/** The version. */
	private String version;
	// 메시지교환포멧버전
	
	/** The msg type. */
	private String msgType;
	// 메시지유형
	
	/** The func type. */
	private String funcType;
	
	/** The s id. */
	private String sId;
	// 사이트 아이디
	
	/** The tp id. */
	private String tpId;
	// 사물 아이디

	/** The t id. */
	private String tId;
	// 트랜젝션아이디

	/** The msg code. */
	private String msgCode;
	// 메시지코드

	/** The msg id. */
	private String msgId;
	// 메시지아이디
	
	/** The msg date. */
	private long msgDate;
	// 타임스탬프
	
	/** The res code. */
	private String resCode;
	// 응답코드
	
	/** The res msg. */
	private String resMsg;
	// 응답메시지
	
	/** The data format. */
	private String dataFormat;
	// 데이터포멧유형
	
	/** The severity. */
	private String severity;
	// 심각성
	
	/** The data. */
	private Object data;

	/** The auth token. */
	private String authToken;

	/** The enc type. */
	private String encType;

	/**
	 * Instantiates a new mom message VO.
	 */
	public MomMessageVO() {
		// Only these five fields start as empty strings. msgType, funcType, tId, msgCode, msgId,
		// resCode, resMsg, dataFormat and severity stay null, and msgDate stays 0, until
		// setProperty or the setters run. The delimited converter writes those nulls as "null".
		this.version = "";
		this.sId = "";
		this.tpId = "";
		this.encType = "";
		this.authToken = "";
	}

	/**
	 * The values are stored as given, and a null argument stays null. The fields not listed here
	 * keep the same defaults as in the no-argument constructor.
	 */
	public MomMessageVO(String version, String siteid, String tpid, String encType, String authToken) {
		this.version = version;
		this.sId = siteid;
		this.tpId = tpid;
		this.encType = encType;
		this.authToken = authToken;
	}
	/**
	 * Gets the auth token.
	 *
	 * @return the auth token
	 */
	public String getAuthToken() {
		return authToken;
	}

	/**
	 * Gets the data.
	 *
	 * @return the data
	 */
	public Object getData() {
		return data;
	}

	/**
	 * Gets the data format.
	 *
	 * @return the data format
	 */
	public String getDataFormat() {
		return dataFormat;
	}

	/**
	 * Gets the enc type.
	 *
	 * @return the enc type
	 */
	public String getEncType() {
		return encType;
	}

	/**
	 * Gets the func type.
	 *
	 * @return the func type
	 */
	public String getFuncType() {
		return funcType;
	}

	/**
	 * Gets the msg code.
	 *
	 * @return the msg code
	 */
	public String getMsgCode() {
		return msgCode;
	}

	/**
	 * Gets the msg date.
	 *
	 * @return the msg date
	 */
	public long getMsgDate() {
		return msgDate;
	}

	/**
	 * Gets the msg id.
	 *
	 * @return the msg id
	 */
	public String getMsgId() {
		return msgId;
	}

	/**
	 * Gets the msg type.
	 *
	 * @return the msg type
	 */
	public String getMsgType() {
		return msgType;
	}

	/**
	 * Gets the res code.
	 *
	 * @return the res code
	 */
	public String getResCode() {
		return resCode;
	}
	
	/**
	 * Gets the res msg.
	 *
	 * @return the res msg
	 */
	public String getResMsg() {
		return resMsg;
	}

	/**
	 * Gets the severity.
	 *
	 * @return the severity
	 */
	public String getSeverity() {
		return severity;
	}

	/**
	 * Gets the site id.
	 *
	 * @return the site id
	 */
	public String getSiteId() {
		// getSiteId and getsId read the same field, as do setSiteId and setsId. The converters use
		// only the getSiteId and setSiteId pair.
		return this.sId;
	}

	/**
	 * Gets the thing name.
	 *
	 * @return the thing name
	 */
	public String getThingName() {
		// The thing name and the tp id are one field, so getThingName and getTpId always agree.
		return this.tpId;
	}

	/**
	 * Gets the tp id.
	 *
	 * @return the tp id
	 */
	public String getTpId() {
		return tpId;
	}

	/**
	 * Gets the version.
	 *
	 * @return the version
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Gets the s id.
	 *
	 * @return the s id
	 */
	public String getsId() {
		return sId;
	}

	/**
	 * Gets the t id.
	 *
	 * @return the t id
	 */
	public String gettId() {
		return tId;
	}

	/**
	 * Sets the auth token.
	 *
	 * @param authToken the new auth token
	 */
	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	/**
	 * Sets the data.
	 *
	 * @param data the new data
	 */
	public void setData(Object data) {
		this.data = data;
	}

	/**
	 * Sets the data format.
	 *
	 * @param dataFormat the new data format
	 */
	public void setDataFormat(String dataFormat) {
		this.dataFormat = dataFormat;
	}

	/**
	 * Sets the enc type.
	 *
	 * @param encType the new enc type
	 */
	public void setEncType(String encType) {
		this.encType = encType;
	}

	/**
	 * Sets the func type.
	 *
	 * @param funcType the new func type
	 */
	public void setFuncType(String funcType) {
		this.funcType = funcType;
	}

	/**
	 * Sets the msg code.
	 *
	 * @param msgCode the new msg code
	 */
	public void setMsgCode(String msgCode) {
		this.msgCode = msgCode;
	}

	/**
	 * Sets the msg date.
	 *
	 * @param msgDate the new msg date
	 */
	public void setMsgDate(long msgDate) {
		this.msgDate = msgDate;
	}

	/**
	 * Sets the msg id.
	 *
	 * @param msgId the new msg id
	 */
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	/**
	 * Sets the msg type.
	 *
	 * @param msgType the new msg type
	 */
	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	/**
	 * Sets the property.
	 *
	 * @param msgType the msg type
	 * @param funcType the func type
	 * @param msgId the msg id
	 * @param targetThingName the target thing name
	 * @param msgCode the msg code
	 * @param dataType the data type
	 * @param data the data
	 */
	public void setProperty(IotMessageType msgType, IotFunctionType funcType, String msgId, String targetThingName,
			IotMessageCode msgCode, IotDataFormat dataType, Object data) {

		// The enum arguments must not be null. Their codes are copied here, not the enum values
		// themselves.
		this.msgType = msgType.getMsgType();
		this.funcType = funcType.getFuncType();
		this.msgId = msgId;
		this.tId = targetThingName;
		this.msgCode = msgCode.getMsgCode();
		this.dataFormat = dataType.getFormat();
		this.data = data;

		// msgDate is stamped with the epoch milliseconds at call time. resCode, resMsg and
		// severity are reset on every call. Version, site id, thing name, enc type and auth token
		// are left untouched.
		this.msgDate = System.currentTimeMillis();
		this.resCode = "";
		this.resMsg = "";
		this.severity = "0";
	}

	/**
	 * Sets the property.
	 *
	 * @param msgType the msg type
	 * @param funcType the func type
	 * @param msgId the msg id
	 * @param targetThingName the target thing name
	 * @param msgCode the msg code
	 * @param dataType the data type
	 * @param data the data
	 */
	public void setProperty(IotMessageType msgType, IotFunctionType funcType, String msgId, String targetThingName,
			String msgCode, String dataType, Object data) {

		// Same as the enum overload, except the message code and data format are stored as raw
		// strings without any check.
		this.msgType = msgType.getMsgType();
		this.funcType = funcType.getFuncType();
		this.msgId = msgId;
		this.tId = targetThingName;
		this.msgCode = msgCode;
		this.dataFormat = dataType;
		this.data = data;

		this.msgDate = System.currentTimeMillis();
		this.resCode = "";
		this.resMsg = "";
		this.severity = "0";
	}

	/**
	 * Sets the res code.
	 *
	 * @param resCode the new res code
	 */
	public void setResCode(String resCode) {
		this.resCode = resCode;
	}

	/**
	 * Sets the res msg.
	 *
	 * @param resMsg the new res msg
	 */
	public void setResMsg(String resMsg) {
		this.resMsg = resMsg;
	}

	/**
	 * Sets the severity.
	 *
	 * @param severity the new severity
	 */
	public void setSeverity(String severity) {
		this.severity = severity;
	}

	/**
	 * Sets the site id.
	 *
	 * @param sId the new site id
	 */
	public void setSiteId(String sId) {
		this.sId = sId;
	}

	/**
	 * Sets the thing name.
	 *
	 * @param thingName the new thing name
	 */
	public void setThingName(String thingName) {
		this.tpId = thingName;
	}

	/**
	 * Sets the tp id.
	 *
	 * @param tpId the new tp id
	 */
	public void setTpId(String tpId) {
		this.tpId = tpId;
	}

	/**
	 * Sets the version.
	 *
	 * @param version the new version
	 */
	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * Sets the s id.
	 *
	 * @param sId the new s id
	 */
	public void setsId(String sId) {
		this.sId = sId;
	}

	/**
	 * Sets the t id.
	 *
	 * @param tId the new t id
	 */
	public void settId(String tId) {
		this.tId = tId;
	}

	@Override
	public String toString() {
		// Every field is printed, including authToken and the whole data object.
		return "MomMessageVO [version=" + version + ", msgType=" + msgType + ", funcType=" + funcType + ", sId=" + sId
				+ ", tpId=" + tpId + ", tId=" + tId + ", msgCode=" + msgCode + ", msgId=" + msgId + ", msgDate="
				+ msgDate + ", resCode=" + resCode + ", resMsg=" + resMsg + ", dataFormat=" + dataFormat + ", severity="
				+ severity + ", encType=" + encType + ", data=" + data + ", authToken=" + authToken + "]";
	}

}
