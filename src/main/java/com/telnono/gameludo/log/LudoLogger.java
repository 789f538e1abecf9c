/*
 * Gives Ludo code one logging call that passes each message to the inherited d under the fixed tag
 * "[GAME LOG]LudoLog".
 */
package com.telnono.gameludo.log;

import base.common.logger.ConsoleLogger;

public class LudoLogger extends ConsoleLogger {

	public static void logLudo(String msg){
		d("[GAME LOG]LudoLog", msg);
	}
}
