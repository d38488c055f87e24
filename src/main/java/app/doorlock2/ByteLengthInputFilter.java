/*
 * Limits an Android text field by the encoded byte size of its text in the constructor's charset,
 * not by its character count. For each edit, filter rebuilds the text as it would read afterwards
 * and derives a character cap through getAllowedLength. A second cap comes from trimToLimit, which
 * shortens the inserted text until its bytes fit the room left. The two caps then decide whether
 * the edit is accepted, dropped or cut to a prefix.
 */
package app.doorlock2;

import android.text.InputFilter;
import android.text.Spanned;

import java.io.UnsupportedEncodingException;

import log.Logger;

public class ByteLengthInputFilter implements InputFilter {

  public static String TAG = ByteLengthInputFilter.class.getName();


  // 설정한 바이트수
  public int maxBytes = 0;
  public String charsetName;

  // 필터 생성자
  public ByteLengthInputFilter(int maxBytes, String charsetName) {
    this.maxBytes = maxBytes;
    this.charsetName = charsetName;
  }

  /**
   * Subtracts the extra bytes of multi-byte characters from maxBytes: with maxBytes 10 and UTF-8
   * text "ab가" (3 characters, 5 bytes), the result is 10 - 2 = 8. It returns 0 whenever the text
   * encodes to no bytes.
   */
  public int getAllowedLength(String source) {
    int result = 0;
    result = maxBytes - (byteLength(source) - source.length());
    if (byteLength(source) == 0) {
      return 0;
    }
    return result;
  }

  /**
   * charsetName 을 이용해 계산한 받은 문자열의 바이트수
   *
   * @param value 바이트를 계산을 할 문자열
   * @return int value 바이트수
   */
  public final int byteLength(String value) {
    try {
      return value.getBytes(charsetName).length;
    } catch (UnsupportedEncodingException e) {
      // An unknown charset name makes every string count as 0 bytes.
      return 0;
    }
  }


  /*
   * source.toString() : 기존에 적혀 있는 글 원본 data : 입력하려는 글의 data start : 입력한 source 시작위치
   */
  public int trimToLimit(String source, String data, int start) {

    int length = data.length();

    // Room left is measured against the text already in the field, before the insertion.
    int remain = maxBytes - byteLength(source.toString());

    Logger.tag(TAG).debug("source : " + data + " / start : " + start + " / start+keep : " + (start + length));

    // Drops one character at a time from the end of the slice that begins at start until its bytes
    // fit in remain; the count left is how many characters may be kept.
    while (byteLength(data.subSequence(start, start + length).toString()) > remain) {
      length--;
    }
    return length;
  }


  @Override
  public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned dest, int destStart,
      int destEnd) {
    try {

      CharSequence dataBeforeInsert = dest.subSequence(0, destStart);
      CharSequence dataAfterInsert = dest.subSequence(destEnd, dest.length());
      CharSequence inputDataToInsert = source.subSequence(sourceStart, sourceEnd);

      String curData = new StringBuffer()
          .append(dataBeforeInsert)
          .append(inputDataToInsert)
          .append(dataAfterInsert)
          .toString();

      // 입력 후 허용 길이에서 기존에 남는 글자수를 뺀 값
      int allowedLength = getAllowedLength(curData) - (dest.length() - (destEnd - destStart));

      // A negative cap means the rebuilt text is already over the limit; clamping it to 0 leaves
      // the keep checks below to decide.
      if (allowedLength < 0) {
        allowedLength = 0;
      }
      int keep = trimToLimit(dest.toString(), source.toString(), sourceStart);

      // Under the InputFilter contract an empty string rejects the edit, null accepts the source
      // unchanged, and any other sequence replaces the inserted text.
      if (allowedLength <= 0 && keep <= 0) {
        return "";
      } else if (allowedLength >= sourceEnd - sourceStart) {
        // With maxBytes 10 in UTF-8, typing "d" after "abc" gives 10 for "abcd" minus the 3
        // characters already present, so 7 ≥ 1 and the edit passes unchanged.
        return null;
      } else if (dest.length() == 0 && keep <= 0) {
        return source.subSequence(sourceStart, sourceStart + allowedLength);
      } else if (keep <= 0) {
        return source.subSequence(sourceStart, sourceStart + allowedLength);
      } else {

        // 이 글자가 1byte의 글자인지 확인한다.
        if (source.length() >= dest.length() && byteLength(String.valueOf(source
            .subSequence(dest.length(), source.length()))) <= 1) {
          // This branch is taken when the source is at least as long as the field and its part
          // past the field's length encodes to at most one byte; the first keep characters of the
          // source are used.
          return source.subSequence(sourceStart, sourceStart + keep);
        }
        // Otherwise the field's own text from destStart onward is returned in place of the input.
        return dest.subSequence(destStart, dest.length());
      }


    } catch (Exception e) {
      Logger.tag(TAG).exception(e);
      return "";
    }
  }
}
