package com.lansabex.ocp.sdk.message;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lansabex.ocp.sdk.message.vo.MomMessageVO;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.codec.binary.Base64;

/**
 * The Class IotHeaderConverter.
 */
public abstract class IotHeaderConverter {
	
	/** The Constant LOGGER. */
	private static final Logger LOGGER = Logger.getLogger(IotHeaderConverter.class.getName());
	
	/** The Constant DEFAULT_CHARSET. */
	protected static final String DEFAULT_CHARSET = "UTF-8";
	
	/** The object mapper. */
	protected final ObjectMapper OBJECT_MAPPER = new ObjectMapper();
	
	/** The type reference for a string-keyed map. */
	protected final TypeReference<Map<String, Object>> TYPE_REF_MAP = new TypeReference<Map<String, Object>>() {
	};

	/**
	 * Convert map to bytes.
	 *
	 * @param msgMap the msg map
	 * @return the byte[]
	 */
	public byte[] convertMapToBytes(Map<String, Object> msgMap) {
		
		// Stays null when Jackson cannot serialize the map, so callers get null rather than an
		// exception.
		byte[] result = null;

		try {

			result = OBJECT_MAPPER.writeValueAsBytes(msgMap);
		} catch (JsonProcessingException e) {

			LOGGER.warning(e.getMessage());
		}

		return result;
	}

	/**
	 * Convert mom message to bytes.
	 *
	 * @param msg the msg
	 * @return the byte[]
	 */
	public abstract byte[] convertMomMessageToBytes(MomMessageVO msg);

	/**
	 * Convert object to map.
	 *
	 * @param obj the obj
	 * @return the map, or null if parsing fails
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Object> convertObjectToMap(Object obj) {

		Map<String, Object> result = null;

		try {

			if (obj instanceof byte[]) {

				// Bytes are decoded as UTF-8 before parsing, and the JSON must have an object at
				// the top level to fit TYPE_REF_MAP.
				return OBJECT_MAPPER.readValue(new String((byte[]) obj, DEFAULT_CHARSET), TYPE_REF_MAP);

			} else if (obj instanceof String) {

				return OBJECT_MAPPER.readValue((String) obj, TYPE_REF_MAP);

			} else {

				LOGGER.warning("Fail to convert Object to Map(1)" + obj);

				// Anything other than bytes or a String is returned as it is, on the assumption
				// that it is already a map. A null input comes back as null.
				result = (Map<String, Object>) obj;

			}
			
			// Only the pass-through branch reaches this point, because both parse branches return
			// directly.
			LOGGER.log(Level.INFO, "Success to convert Object to Map - 2 step. ");

			LOGGER.info("obj type is " + obj);
			
		} catch (IOException e) {
			// On a parse failure the method returns null. Byte input is logged as UTF-8 text.
			try {
				LOGGER.warning("Fail to convert Object to Map(2)"
						+ (obj instanceof byte[] ? new String((byte[]) obj, DEFAULT_CHARSET) : obj));
			} catch (UnsupportedEncodingException e1) {
				LOGGER.warning("Fail to convert Object to Map(3), Decoding fail : " + new String((byte[]) obj));
			}
		}

		return result;
	}

	/**
	 * Convert object to mom message.
	 *
	 * @param obj the obj
	 * @return the mom message VO
	 */
	public abstract MomMessageVO convertObjectToMomMessage(Object obj);
	
	/**
	 * Decode base 64.
	 *
	 * @param src the src
	 * @return the byte[]
	 */
	public byte[] decodeBase64(byte[] src) {
		return Base64.decodeBase64(src);
	}
	
	/**
	 * Encode base 64.
	 *
	 * @param src the src
	 * @return the byte[]
	 */
	public byte[] encodeBase64(byte[] src) {
		return Base64.encodeBase64(src);
	}
}
