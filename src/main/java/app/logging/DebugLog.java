/*
 * Prints tagged messages, and exception stack traces with their message, to standard output only
 * while the static enabled flag is true.
 */
package app.logging;

public class DebugLog {
    public static boolean enabled = false;

    public static void log(Object ob, String msg) {
        if(enabled)
            System.out.println("APP_LOG: " + ob + ": " + msg + "\n");
    }
    public static void logException(Exception ex) {
        if(enabled) {
            ex.printStackTrace();
            System.out.println("APP_LOG: Exception msg: " + ex.getMessage() + "\n");
        }
    }
}
