/*
 * Independent static helpers with no shared state: concatenation, some with a preset StringBuilder
 * capacity, a null-tolerant length, Fragment logging, Parcel reading and a guarded map insert.
 */
package app.strings;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.util.zzc;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzaav;
import com.google.android.gms.internal.ads.zzelx;

import java.util.LinkedHashMap;

public class StringUtils {
  /**
   * String.valueOf turns null into "null", so lengthPlus(null, 2) returns 6 instead of throwing.
   */
  public static int lengthPlus(String s, int add) {
    return String.valueOf(s).length() + add;
  }

  /**
   * Hands message and cause to zzaav.U0, then returns a fresh RemoteException carrying neither,
   * for the caller to throw.
   */
  public static RemoteException logToRemoteException(String message, Throwable t) {
    zzaav.U0(message, t);
    return new RemoteException();
  }

  /**
   * Appends to the caller's builder and returns all of its text, so with sb holding "x", the call
   * returns "xab".
   */
  public static String appendBoth(StringBuilder sb, String a, String b) {
    sb.append(a);
    sb.append(b);
    return sb.toString();
  }

  /**
   * cap only sets the initial capacity, and longer text still fits. A negative cap throws
   * NegativeArraySizeException, as in every helper taking cap.
   */
  public static StringBuilder buildWithCapacity(int cap, String a, String b, String c, String d) {
    return new StringBuilder(cap).append(a).append(b).append(c).append(d);
  }

  public static StringBuilder newBuilderFrom(String s) {
    return new StringBuilder().append(s);
  }

  public static void logFragment(String message, Fragment frag, String tag) {
    Log.v(tag, message + frag);
  }

  /**
   * Only key and val enter the map; the other four arguments go only to zzc.o.
   */
  public static void putChecked(String name, String nameValue, zzelx value, String valueLabel, LinkedHashMap map, String key, zzelx val) {
    zzc.o(name, nameValue);
    zzc.o(value, valueLabel);
    map.put(key, val);
  }

  /**
   * Recycles the parcel after reading, so the caller must not use it again.
   */
  public static IObjectWrapper readWrapper(Parcel parcel) {
    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return wrapper;
  }

  public static String concatWithInt(int cap, String a, int b) {
    return new StringBuilder(cap).append(a).append(b).toString();
  }

  public static String concatMixed(int cap, String a, int b, String c, int d) {
    return new StringBuilder(cap).append(a).append(b).append(c).append(d).toString();
  }

  public static String concatWithCapacity(int cap, String a, String b) {
    return new StringBuilder(cap).append(a).append(b).toString();
  }

  public static String concatTriple(int cap, String a, String b, String c) {
    return new StringBuilder(cap).append(a).append(b).append(c).toString();
  }

  public static String concatFragment(String tag, Fragment frag, String label) {
    return tag + frag + label;
  }

  public static String concatPair(String a, String b) {
    return a + b;
  }

  public static String concatThreeStrings(String a, String b, String c) {
    return a + b + c;
  }
}
