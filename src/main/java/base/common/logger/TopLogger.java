/*
 * Convenience wrappers over ConsoleLogger that use the fixed tag TopTop: the debug-style methods
 * call d, and the error-style ones call e, passing a null throwable where none is given.
 */
package base.common.logger;

public class TopLogger extends ConsoleLogger
{	
	public static void d(String msg) {
		d("TopTop", msg);
	}
	
	public static void a(String msg) {
		e("TopTop", msg, null);
	}
	
	public static void e(String msg, Throwable cause) {
		e("TopTop", msg, cause);
	}
	
	public static void e(Throwable cause) {
		// The tag doubles as the message, so it is never empty and ConsoleLogger.e does not drop
		// it.
		e("TopTop", "TopTop", cause);
	}

	public static void log(String msg) {
		d(msg);
	}

	public static void debug(String msg) {
		d(msg);
	}

	public static void logDebug(String msg) {
		d(msg);
	}

	public static void logError(String msg) {
		e("TopTop", msg, null);
	}

	public static void logError(String msg, Throwable cause) {
		e("TopTop", msg, cause);
	}

	public static void logErrorWithCause(String msg, Throwable cause) {
		e("TopTop", msg, cause);
	}

	public static void error(Throwable cause) {
		e(cause);
	}

	public static void logThrowable(Throwable cause) {
		// String.valueOf gives "null" for a null cause, so the message is never empty.
		e("TopTop", String.valueOf(cause), cause);
	}
}
