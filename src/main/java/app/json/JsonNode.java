/*
 * Wraps parsed org.json data so callers can read nested fields without handling JSONException or
 * type checks. The String constructor parses text starting with "{" or "[" into the held value.
 * Child lookups go through the private opt methods, which turn JSON null into Java null. getNode
 * and its aliases pass that result to wrap, which gives a new JsonNode or null. Value readers
 * convert the child with toText, toNumber or their own type checks. The many same-named methods
 * forward to one reader each, so each read behaves the same under any of its names.
 */
package app.json;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A read-only view of a parsed JSON value (object, array or single value).
 * Child lookups give null when the key is absent or holds JSON null; value reads give the
 * type's default (empty string, 0, false) or the default passed in.
 */
public class JsonNode {

    /**
     * Holds a JSONObject, a JSONArray, or, for nodes made by wrap, any child value such as a
     * String or Number; it is null when the text could not be parsed. Every reader checks the type
     * with instanceof, so a node of the wrong kind returns null, zero or empty rather than
     * throwing.
     */
    private final Object value;

    public JsonNode(String json) {
        Object parsed = null;
        if (json != null) {
            // Leading blanks are trimmed so "  {...}" still parses; text that starts with anything
            // else, such as "5" or "null", leaves the value null without trying to parse.
            String text = json.trim();
            try {
                if (text.startsWith("{")) {
                    parsed = new JSONObject(text);
                } else if (text.startsWith("[")) {
                    parsed = new JSONArray(text);
                }
            } catch (Throwable ex) {
                parsed = null;
            }
        }
        this.value = parsed;
    }

    public JsonNode(JSONObject object) {
        this.value = object;
    }

    public JsonNode(JSONArray array) {
        this.value = array;
    }

    private JsonNode(Object value, boolean wrapped) {
        this.value = value;
    }

    /**
     * Gives null rather than an empty node for an absent key or JSON null, so chained reads need a
     * check: node.getNode("a").getString("b") throws when "a" is missing.
     */
    private static JsonNode wrap(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        return new JsonNode(value, true);
    }

    private JSONObject object() {
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    private JSONArray array() {
        return value instanceof JSONArray ? (JSONArray) value : null;
    }

    private Object opt(String key) {
        JSONObject object = object();
        // A null key or a node that is not an object gives null without reaching JSONObject.opt.
        Object child = object == null || key == null ? null : object.opt(key);
        return child == JSONObject.NULL ? null : child;
    }

    private Object opt(int index) {
        JSONArray array = array();
        // JSONArray.opt gives null for an index out of range, negative ones included, so
        // getNode(5) on a three-element array is null.
        Object child = array == null ? null : array.opt(index);
        return child == JSONObject.NULL ? null : child;
    }

    // ---- kind and size ----

    public boolean isValid() {
        return value instanceof JSONObject || value instanceof JSONArray;
    }

    public boolean isObject() {
        return value instanceof JSONObject;
    }

    public boolean isArray() {
        return value instanceof JSONArray;
    }

    public boolean isNull() {
        return value == null || value == JSONObject.NULL;
    }

    public boolean isNullNode() {
        return isNull();
    }

    public boolean hasValue() {
        // An empty object or array counts as having no value. A wrapped single value such as "x"
        // or 0 is not valid and has size 0, but it still has a value.
        return !isNull() && !(isValid() && size() == 0);
    }

    public int size() {
        if (value instanceof JSONObject) {
            return ((JSONObject) value).length();
        }
        if (value instanceof JSONArray) {
            return ((JSONArray) value).length();
        }
        return 0;
    }

    public int length() {
        return size();
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    // ---- child nodes of an object ----

    public JsonNode getNode(String key) {
        return wrap(opt(key));
    }

    public JsonNode get(String key) {
        return getNode(key);
    }

    public JsonNode getChild(String key) {
        return getNode(key);
    }

    public JsonNode getSubNode(String key) {
        return getNode(key);
    }

    public JsonNode getJsonNode(String key) {
        return getNode(key);
    }

    public JsonNode getObject(String key) {
        return getNode(key);
    }

    public JsonNode getJsonObject(String key) {
        return getNode(key);
    }

    public JsonNode optNode(String key) {
        return getNode(key);
    }

    /**
     * Unlike getNode, this returns the raw JSONArray, and null when the child is an object or a
     * single value.
     */
    public JSONArray getArray(String key) {
        Object child = opt(key);
        return child instanceof JSONArray ? (JSONArray) child : null;
    }

    public JSONArray getJsonArray(String key) {
        return getArray(key);
    }

    public JSONArray getJSONArray(String key) {
        return getArray(key);
    }

    // ---- elements of an array ----

    public JsonNode getNode(int index) {
        return wrap(opt(index));
    }

    public JsonNode get(int index) {
        return getNode(index);
    }

    public JsonNode getItem(int index) {
        return getNode(index);
    }

    public JsonNode getNodeAt(int index) {
        return getNode(index);
    }

    public JsonNode getArrayNode(int index) {
        return getNode(index);
    }

    public JsonNode getArrayItem(int index) {
        return getNode(index);
    }

    public JsonNode getArrayElement(int index) {
        return getNode(index);
    }

    public JsonNode getObject(int index) {
        return getNode(index);
    }

    public Object getArrayValue(int index) {
        return opt(index);
    }

    public String getString(int index) {
        return toText(opt(index), "");
    }

    public String getStringAt(int index) {
        return getString(index);
    }

    public String getArrayString(int index) {
        return getString(index);
    }

    public int getIntAt(int index) {
        // The long from toNumber is cast to int, so a value outside int range wraps, e.g.
        // 4294967297 gives 1; getInt by key does the same.
        return (int) toNumber(opt(index), 0);
    }

    public int intAt(int index) {
        return getIntAt(index);
    }

    // ---- values of an object ----

    public Object getValue(String key) {
        return opt(key);
    }

    public String getString(String key) {
        return toText(opt(key), "");
    }

    public String optString(String key) {
        return getString(key);
    }

    public String getText(String key) {
        return getString(key);
    }

    public String getLocalizedText(String languageCode) {
        return getString(languageCode);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return (int) toNumber(opt(key), defaultValue);
    }

    public int getIntOrDefault(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    public int optInt(String key) {
        return getInt(key, 0);
    }

    public int optInt(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defaultValue) {
        return toNumber(opt(key), defaultValue);
    }

    public long optLong(String key) {
        return getLong(key, 0L);
    }

    public double getDouble(String key) {
        Object child = opt(key);
        // Numbers convert directly, other values go as text to SafeParser with 0 as the default,
        // and an absent key gives 0 without parsing.
        if (child instanceof Number) {
            return ((Number) child).doubleValue();
        }
        return child == null ? 0d : new SafeParser().parseDouble(child.toString(), 0d);
    }

    public float getFloat(String key) {
        return (float) getDouble(key);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object child = opt(key);
        if (child instanceof Boolean) {
            return (Boolean) child;
        }
        if (child instanceof Number) {
            // Numbers are read through intValue, so 2 is true but 0.5 truncates to 0 and is false.
            return ((Number) child).intValue() != 0;
        }
        if (child instanceof String) {
            String text = (String) child;
            // Only "true" and "false" in any case are read from text; "1" or "yes" as text fall
            // through to the default.
            if ("true".equalsIgnoreCase(text)) {
                return true;
            }
            if ("false".equalsIgnoreCase(text)) {
                return false;
            }
        }
        return defaultValue;
    }

    public boolean optBoolean(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public List<String> getStringList(String key) {
        List<String> list = new ArrayList<>();
        Object child = opt(key);
        if (child instanceof JSONArray) {
            JSONArray array = (JSONArray) child;
            for (int i = 0; i < array.length(); i++) {
                Object item = array.opt(i);
                // Null and JSON null items are dropped, so the list can be shorter than the array
                // and positions may not line up. Numbers and nested values are kept as their
                // toString text, e.g. 5 becomes "5".
                if (item != null && item != JSONObject.NULL) {
                    list.add(item.toString());
                }
            }
        }
        return list;
    }

    public List<String> getList(String key) {
        return getStringList(key);
    }

    public List<Long> getLongList(String key) {
        List<Long> list = new ArrayList<>();
        for (String item : getStringList(key)) {
            // Each text from getStringList goes back through toNumber with 0 as the default, so
            // the result has one entry per non-null array item.
            list.add(toNumber(item, 0L));
        }
        return list;
    }

    // ---- text ----

    public String getValueString() {
        return toString();
    }

    public String toJsonString() {
        return toString();
    }

    @Override
    public String toString() {
        // Objects and arrays print as compact JSON text from org.json; a wrapped String child
        // prints its plain text without quotes; a null node gives an empty string.
        return isNull() ? "" : value.toString();
    }

    private static String toText(Object child, String defaultValue) {
        return child == null ? defaultValue : child.toString();
    }

    private static long toNumber(Object child, long defaultValue) {
        if (child instanceof Number) {
            // longValue drops any fraction, e.g. 3.9 gives 3.
            return ((Number) child).longValue();
        }
        if (child instanceof Boolean) {
            // Booleans count as 1 and 0, so true read as an int gives 1.
            return ((Boolean) child) ? 1L : 0L;
        }
        // Other values, mostly strings, are trimmed and passed to SafeParser with the caller's
        // default; an absent child returns the default without parsing.
        return child == null ? defaultValue : new SafeParser().parseLong(child.toString().trim(), defaultValue);
    }
}
