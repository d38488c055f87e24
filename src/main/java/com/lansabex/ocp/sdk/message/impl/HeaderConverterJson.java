package com.lansabex.ocp.sdk.message.impl;

import com.lansabex.ocp.sdk.message.IotHeaderConverter;
import com.lansabex.ocp.sdk.message.vo.MomMessageVO;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The Class HeaderConverterJson.
 */
public class HeaderConverterJson extends IotHeaderConverter {

	/** The Constant LOGGER. */
	private static final Logger LOGGER = Logger.getLogger(HeaderConverterJson.class.getName());

	/**
	 * Convert mom message to bytes.
	 *
	 * @param msg the msg
	 * @return the byte[]
	 */
	@Override
	public byte[] convertMomMessageToBytes(MomMessageVO msg) {
		byte[] result = null;

		try {

			// The keys "sId" and "tpId" carry the site id and thing name.
			// convertObjectToMomMessage reads the same keys, so renaming either side breaks the
			// round trip.
			Map<String, Object> msgMap = new HashMap<String, Object>();
			msgMap.put("version", msg.getVersion());
			msgMap.put("msgType", msg.getMsgType());
			msgMap.put("funcType", msg.getFuncType());
			msgMap.put("sId", msg.getSiteId());
			msgMap.put("tpId", msg.getThingName());
			msgMap.put("tId", msg.gettId());
			msgMap.put("msgCode", msg.getMsgCode());
			msgMap.put("msgId", msg.getMsgId());
			msgMap.put("msgDate", msg.getMsgDate());
			msgMap.put("resCode", msg.getResCode());
			msgMap.put("resMsg", msg.getResMsg());
			msgMap.put("dataFormat", msg.getDataFormat());
			msgMap.put("severity", msg.getSeverity());
			msgMap.put("encType", msg.getEncType());
			msgMap.put("authToken", msg.getAuthToken());
			
			// Byte data is sent as a UTF-8 string. Data of any other type, such as a Map or null,
			// leaves the "data" key out.
			if (msg.getData() instanceof String) {

				msgMap.put("data", msg.getData());

			} else if (msg.getData() instanceof byte[]) {

				try {
					msgMap.put("data", new String((byte[]) msg.getData(), DEFAULT_CHARSET));
				} catch (UnsupportedEncodingException e) {
					LOGGER.warning("Fail to conver Byte to String." + e.toString());
				}
			}

			result = OBJECT_MAPPER.writeValueAsBytes(msgMap);

		} catch (Exception e) {

			LOGGER.warning("Convert MomMessage To Bytes Erro : " + e.getMessage());
		}

		return result;
	}

	/**
	 * Convert object to mom message.
	 *
	 * @param obj the obj
	 * @return the mom message VO
	 */
	@Override
	public MomMessageVO convertObjectToMomMessage(Object obj) {

		// This is null when parsing fails, and message.get below then throws NullPointerException.
		Map<String, Object> message = convertObjectToMap(obj);

		MomMessageVO result = new MomMessageVO();

		// MSG
		result.setVersion((String) message.get("version"));
		result.setMsgType((String) message.get("msgType"));
		result.setFuncType((String) message.get("funcType"));
		result.setSiteId((String) message.get("sId"));
		result.setThingName((String) message.get("tpId"));
		result.settId((String) message.get("tId"));
		result.setMsgCode((String) message.get("msgCode"));
		result.setMsgId((String) message.get("msgId"));
		// msgDate may come back from Jackson as an Integer or a Long. An untyped JSON number in
		// int range is read as an Integer, so it is read as a Number. A missing key throws
		// NullPointerException.
		result.setMsgDate(((Number) message.get("msgDate")).longValue());
		result.setResCode((String) message.get("resCode"));
		result.setResMsg((String) message.get("resMsg"));
		result.setDataFormat((String) message.get("dataFormat"));
		result.setSeverity((String) message.get("severity"));
		result.setEncType((String) message.get("encType"));
		// data is passed on as Jackson produced it, for example a String, Map or List.
		result.setData(message.get("data"));
		result.setAuthToken((String) message.get("authToken"));

		return result;
	}
}
