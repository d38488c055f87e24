package app.doorlock2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.TimeZone;

import log.Logger;

public class ByteUtils {

  public static byte[] copyInto(byte[] toData, byte[] fromData, int fromOffset) {
    for (int i = 0; i < fromData.length; i++) {
      toData[fromOffset + i] = fromData[i];
    }
    return toData;
  }

  public static String toHex(ActivityHost placeHolder, String arg){
    synchronized(placeHolder){
      char[] ch = arg.toCharArray();
      StringBuilder sb = new StringBuilder();
      for(int i = 0; i < ch.length; i++){
        sb.append(Integer.toHexString((int) ch[i]));
      }
      return sb.toString();
    }
  }

  public static byte[] hexToBytes(ActivityHost placeHolder, int length, String hex){
    byte[] data = new byte[length];
    for(int k = 0; k < hex.length(); ){
      data[k] = Byte.parseByte(ByteUtils.toHex(placeHolder, hex.substring(k, ++k)),16);
    }
    return data;
  }

  public static int readInt(InputStream in, int readLen){
    byte[] data = readBytes(in, readLen);
    return toIntLittleEndian(data);
  }

  public static int toIntLittleEndian(byte[] data){
    int auth = 0;
    auth |= (data[0] & 0xff);
    auth |= (data[1] & 0xff) << 8;
    auth |= (data[2] & 0xff) << 16;
    auth |= (data[3] & 0xff) << 24;
    return auth;
  }
  public static byte[] readBytes(InputStream in, int readLen){
    byte[] bytes = null;
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      int read = 0;
      byte[] buffer = new byte[readLen];
      while(baos.size() < readLen && (read = in.read(buffer, 0, readLen - baos.size())) != -1){
        baos.write(buffer,0, read);
      }
      bytes = baos.toByteArray();
    } catch (IOException e) {
      Logger.tag("SocketUtils").warn(CommonUtil.toTrimmedString(e.getMessage()));
    }
    return bytes;
  }
  public static  String getUtcOffsetString() {
    TimeZone tz = TimeZone.getDefault();

    Date now = new Date();
    int offsetInMillis = tz.getOffset(now.getTime());
    int offset = offsetInMillis / 1000 / 60; // Minutes
    int minute = Math.abs(offset % 60);

    String offsetString;

    if (minute == 0) {
      offsetString = String.valueOf(offset / 60);
    } else {
      offsetString = (offset / 60) + "." + String.format("%02d", minute);
    }

    return offsetString;
  }
  public static byte[] intToLeBytes(ActivityHost placeHolder, int data){
    synchronized(placeHolder){
      byte[] bytes = new byte[4];
      bytes[0] = (byte) (data & 0xff);
      bytes[1] = (byte) ((data >> 8) & 0xff);
      bytes[2] = (byte) ((data >> 16) & 0xff);
      bytes[3] = (byte) ((data >> 24) & 0xff);
      return bytes;
    }
  }

  public static byte[] shortToBeBytes(ActivityHost placeHolder, int data){
    synchronized(placeHolder){
      byte[] bytes = new byte[2];
      bytes[1] = (byte) (data & 0xff);
      bytes[0] = (byte) ((data >> 8) & 0xff);
      return bytes;
    }
  }

  public static byte[] intToBeBytes(ActivityHost placeHolder, int data){
    synchronized(placeHolder){
      byte[] bytes = new byte[4];
      bytes[3] = (byte) (data & 0xff);
      bytes[2] = (byte) ((data >> 8) & 0xff);
      bytes[1] = (byte) ((data >> 16) & 0xff);
      bytes[0] = (byte) ((data >> 24) & 0xff);
      return bytes;
    }
  }
  public static String readString(InputStream in, int readLen){
    byte[] data = readBytes(in, readLen);

    return new String(data).replaceAll("\u0000.*", "");
  }
}
