package base.common.logger;

/**
 * Fixed tag TopTop. An empty message drops the entry, throwable included.
 */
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
		e("TopTop", "TopTop", cause);
	}
}
