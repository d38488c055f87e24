/*
 * Serializes a MomMessageVO as fifteen header fields, each followed by "|", with the body text
 * appended after them, and encodes the whole as UTF-8. Parsing reverses this:
 * convertObjectToMomMessage splits the byte array at up to fifteen delimiters, using isMatch to
 * test each offset. The header slices fill the fields in the same order they are written, and any
 * remaining slice is parsed as the JSON body through the parent's shared OBJECT_MAPPER and
 * TYPE_REF_MAP.
 */
package com.lansabex.ocp.sdk.message.impl;

import com.lansabex.ocp.sdk.message.IotHeaderConverter;
import com.lansabex.ocp.sdk.message.vo.MomMessageVO;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

/**
 * The Class HeaderConverterDel.
 */
public class HeaderConverterDel extends IotHeaderConverter {

	/** The Constant LOGGER. */
	private static final Logger LOGGER = Logger.getLogger(HeaderConverterDel.class.getName());

	/** The Constant DEFAULT_DELIMITER. */
	private static final String DEFAULT_DELIMITER = "|";

	/**
	 * Checks if is match.
	 *
	 * @param delimiter     the delimiter
	 * @param leftoverBytes the leftover bytes
	 * @param startAt       the start at
	 * @return true, if is match
	 */
	public static boolean isMatch(byte[] delimiter, byte[] leftoverBytes, int startAt) {
		boolean match = false;

		// Compares the delimiter byte by byte at startAt and returns false at the first mismatch,
		// so it is true only if every delimiter byte matches.
		for (int i = 0; i < delimiter.length; i++) {
			if (delimiter[i] != leftoverBytes[startAt + i])
				return match;
		}
		match = true;

		return match;
	}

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

			StringBuffer sb = new StringBuffer();
			sb.append(msg.getVersion()).append("|");
			sb.append(msg.getMsgType()).append("|");
			sb.append(msg.getFuncType()).append("|");
			sb.append(msg.getSiteId()).append("|");
			sb.append(msg.getThingName()).append("|");
			sb.append(msg.gettId()).append("|");
			sb.append(msg.getMsgCode()).append("|");
			sb.append(msg.getMsgId()).append("|");
			sb.append(msg.getMsgDate()).append("|");
			sb.append(msg.getResCode()).append("|");
			sb.append(msg.getResMsg()).append("|");
			sb.append(msg.getDataFormat()).append("|");
			sb.append(msg.getSeverity()).append("|");
			sb.append(msg.getEncType()).append("|");
			// A null token is written as an empty field, while other null fields are appended by
			// StringBuffer as the text "null".
			sb.append(msg.getAuthToken() == null ? "" : msg.getAuthToken()).append("|");

			// BODY ..
			if (msg.getData() instanceof String) {

				sb.append(msg.getData());

			} else if (msg.getData() instanceof byte[]) {

				try {

					sb.append(new String((byte[]) msg.getData(), DEFAULT_CHARSET));

				} catch (UnsupportedEncodingException e) {
					LOGGER.warning("Fail to conver Byte to String." + e.toString());
				}
			}

			// Any exception here, such as a null msg, is logged, and the method returns null.
			result = sb.toString().getBytes(Charset.forName(DEFAULT_CHARSET));
		} catch (Exception e) {

			LOGGER.warning("Convert MomMessage to bytes Error." + e.getMessage());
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
		MomMessageVO result = null;

		byte[] delimiterBytes = DEFAULT_DELIMITER.getBytes(Charset.forName(DEFAULT_CHARSET));
		byte[] leftoverBytes = (byte[]) obj;

		int pos = 0;
		int index = 0;
		int startAt = 0;

		// HEADER ...
		List<byte[]> headerSet = new LinkedList<byte[]>();

		// Splitting stops after fifteen delimiters, so a "|" inside the body stays part of the
		// body.
		while (index < leftoverBytes.length && pos < 15) {
			if (isMatch(delimiterBytes, leftoverBytes, index)) {
				headerSet.add(Arrays.copyOfRange(leftoverBytes, startAt, index));
				startAt = index + delimiterBytes.length;
				// Set one below startAt because the index++ below advances it. For "a|b", a match
				// at 1 gives startAt 2, index 1, then 2.
				index = startAt - 1;
				pos++;
			}
			index++;
		}

		// When the input ends right after the fifteenth delimiter, no body slice is added. Input
		// with fewer than fifteen fields makes the get calls below throw.
		if (startAt != leftoverBytes.length) {
			headerSet.add(Arrays.copyOfRange(leftoverBytes, startAt, leftoverBytes.length));
		}

		Charset charset = Charset.forName(DEFAULT_CHARSET);
		result = new MomMessageVO();
		result.setVersion(new String(headerSet.get(0), charset));
		result.setMsgType(new String(headerSet.get(1), charset));
		result.setFuncType(new String(headerSet.get(2), charset));
		result.setSiteId(new String(headerSet.get(3), charset));
		result.setThingName(new String(headerSet.get(4), charset));
		result.settId(new String(headerSet.get(5), charset));
		result.setMsgCode(new String(headerSet.get(6), charset));
		result.setMsgId(new String(headerSet.get(7), charset));
		result.setMsgDate(Long.parseLong(new String(headerSet.get(8))));
		result.setResCode(new String(headerSet.get(9), charset));
		result.setResMsg(new String(headerSet.get(10), charset));
		result.setDataFormat(new String(headerSet.get(11), charset));
		result.setSeverity(new String(headerSet.get(12), charset));
		result.setEncType(new String(headerSet.get(13), charset));
		result.setAuthToken(new String(headerSet.get(14), charset));

		// BODY ...
		if (headerSet.size() > 15) {
			try {

				result.setData(OBJECT_MAPPER.readValue(headerSet.get(15), TYPE_REF_MAP));

			} catch (IOException e) {
				LOGGER.warning("Convert Object to MomMessage Error : " + e.getMessage());

				// A body that is not a JSON object discards the whole message, not just the data.
				result = null;
			}
		}

		return result;
	}
}
