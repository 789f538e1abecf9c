/*
 * Parses JSON text into a JsonNode wrapping an org.json JSONObject or JSONArray, chosen by the
 * first non-whitespace character.
 */
package app.json;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonParser {

	public static JsonNode parse(String json){
		JsonNode jsonNode = null;
		try{
			// Empty text is logged as an error and yields null.
			if(CheckUtils.isStringEmpty(json)){
				TopLogger.logError("A JSON text must not be empty!");
				return jsonNode;
			}
			// 根据第一个非空白字符判断是对象还是数组
			JSONTokener tokener = new JSONTokener(json);
			try {
				// Any first character other than an opening brace or bracket, such as a bare
				// number, leaves the result null.
				char firstChar = tokener.nextClean();
				JSONObject jsonObj;
				JSONArray jsonArr;
				if (firstChar == '{') {
					jsonObj = new JSONObject(json);
					jsonNode = new JsonNode(jsonObj);
				} else if (firstChar == '[') {
					jsonArr = new JSONArray(json);
					jsonNode = new JsonNode(jsonArr);
				}
			}
			catch(Throwable ex){
				// A syntax error is logged and likewise yields null.
				TopLogger.logThrowable(ex);
			}
	 	}
		catch(Throwable ex){
	 		TopLogger.logThrowable(ex);
	 	}
		
		return jsonNode;
	 }
}
