/*
 * Builds a JSON object as text by appending to one StringBuilder that starts with an opening
 * brace. Each put method adds a comma once the buffer holds more than that brace, then writes the
 * quoted key and the value. String values and string array items pass through escapeJson, while
 * keys and putRaw values are written as given. close appends the closing brace, and toString calls
 * it on first use, so builders nested through putObjectArray are closed as they are written.
 */
package app.json;

import java.util.List;

/**
 * 推荐使用这种方式组装json最后输出 jsonBuilder.toString()
 *
 */
public class JsonBuilder {

	private StringBuilder buffer;
	/**
	 * Records whether the final brace has been appended, so toString adds it only once.
	 */
	private boolean closed = false;

	/**
	 * 对指定的字符串进行转义
	 * @param inputStr 输入的普通字符串
	 * @return 转义后的字符串（不含外层双引号），无需转义时返回原字符串
	 */
	public static String escapeJson(String inputStr){
		if(inputStr==null) {return null;}

		char ch;
		int inx;
		boolean needNotEscape = true;
		int len = inputStr.length();

		// A first scan returns the input unchanged when nothing needs escaping, avoiding a copy in
		// the common case.
		for(inx=0; inx<len; inx++){
			ch = inputStr.charAt(inx);
			if(ch < ' ' || ch == '\"' || ch == '\\' || ch == '\n'
					|| ch == '\r' || ch == '\t' || ch == '\f' || ch == '\b'){
				needNotEscape = false;
				break;
			}
		}

		if(needNotEscape){
			return inputStr;
		}

		len = inputStr.length();
		StringBuilder sb = new StringBuilder(len);
		for (inx=0; inx<len; inx++){
			ch = inputStr.charAt(inx);
			switch (ch){
				case '"':{
					sb.append("\\\"");
					break;
				}
				case '\\':{
					sb.append("\\\\");
					break;
				}
				case '\b':{
					sb.append("\\b");
					break;
				}
				case '\f':{
					sb.append("\\f");
					break;
				}
				case '\n':{
					sb.append("\\n");
					break;
				}
				case '\r':{
					sb.append("\\r");
					break;
				}
				case '\t':{
					sb.append("\\t");
					break;
				}
				default:{
					// Remaining control characters become a six-character unicode escape padded to
					// two hex digits: 0x1 gives 0001 after the u and 0x1F gives 001f.
					if (ch < ' ') {
						sb.append("\\u00");
						String ss = Integer.toHexString(ch);
						if (ss.length() == 1) {
							sb.append('0');
						}
						sb.append(ss);
					} else {
						sb.append(ch);
					}
					break;
				}
			}
		}

		return sb.toString();
	}




	public JsonBuilder() {
		buffer = new StringBuilder();
		buffer.append("{");
	}

	public JsonBuilder putDouble(String key, double val) {
		// The buffer is longer than 1 only after a field follows the opening brace, which decides
		// the comma.
		if (buffer.length() > 1)
			buffer.append(",");
		buffer.append("\"").append(key).append("\":").append(val);
		return this;
	}

	public JsonBuilder putInt(String key, int val) {
		if (buffer.length() > 1)
			buffer.append(",");
		buffer.append("\"").append(key).append("\":").append(val);
		return this;
	}

	public JsonBuilder putLong(String key, long val) {
		if (buffer.length() > 1)
			buffer.append(",");
		buffer.append("\"").append(key).append("\":").append(val);
		return this;
	}

	public JsonBuilder putString(String key, String val) {
		// A null key or value skips the field entirely instead of writing null.
		if (key == null || val == null)
			return this;
		if (buffer.length() > 1)
			buffer.append(",");
		buffer.append("\"").append(key).append("\":");
		buffer.append("\"").append(escapeJson(val)).append("\"");
		return this;
	}

	public JsonBuilder putBoolean(String key, boolean val) {
		if (buffer.length() > 1)
			buffer.append(",");
		buffer.append("\"").append(key).append("\":").append(val);
		return this;
	}

	/**
	 * val goes in verbatim, so it must already be valid JSON text such as a number, array or
	 * nested object.
	 */
	public JsonBuilder putRaw(String key, String val) {
		if (key == null || val == null)
			return this;
		if (buffer.length() > 1)
			buffer.append(",");
		buffer.append("\"").append(key).append("\":");
		buffer.append(val);
		return this;
	}

	/**
	 * A null list is written as an empty array; each element's toString closes that builder and
	 * supplies its text.
	 */
	public JsonBuilder putObjectArray(String key, List<JsonBuilder> vl) {
		if (key == null)
			return this;
		if (buffer.length() > 1)
			buffer.append(",");
		buffer.append("\"").append(key).append("\":");
		if (vl != null) {
			int index = 0;
			buffer.append("[");
			for (JsonBuilder e : vl) {
				if (index++ > 0)
					buffer.append(",");
				buffer.append(e.toString());
			}
			buffer.append("]");
		} else {
			buffer.append("[]");
		}
		return this;
	}

	public JsonBuilder putLongArray(String key, List<Long> vl) {
		if (key == null)
			return this;
		if (buffer.length() > 1)
			buffer.append(",");
		buffer.append("\"").append(key).append("\":");
		if (vl != null) {
			int index = 0;
			buffer.append("[");
			for (long e : vl) {
				if (index++ > 0)
					buffer.append(",");
				buffer.append(e);
			}
			buffer.append("]");
		} else {
			buffer.append("[]");
		}
		return this;
	}

	public JsonBuilder putStringArray(String key, List<String> vl) {
		if (key == null)
			return this;
		if (buffer.length() > 1)
			buffer.append(",");
		buffer.append("\"").append(key).append("\":");
		if (vl != null) {
			int index = 0;
			buffer.append("[");
			for (String e : vl) {
				if (index++ > 0)
					buffer.append(",");
				buffer.append("\"").append(escapeJson(e)).append("\"");
			}
			buffer.append("]");
		} else {
			buffer.append("[]");
		}
		return this;
	}

	public JsonBuilder close() {
		buffer.append('}');
		closed = true;
		return this;
	}
	
	/**
	 * True when no field has been added, whether or not close has run.
	 */
	public boolean isEmpty(){
		String jsn = buffer.toString();
		return "{}".equals(jsn) || "{".equals(jsn);
	}

	@Override
	public String toString() {
		// The first call closes the object; later calls return the same text.
		if (!closed)
			close();
		return buffer.toString();
	}
}
