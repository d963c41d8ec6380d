// Stand-in for B4A's JSONParser: JSON arrays become Lists' java lists, objects MyMaps, null null.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	public List NextArray() throws JSONException {
		List l = new List();
		l.setObject(toList(new JSONArray(text)));
		return l;
	}

	private static Object convert(Object o) throws JSONException {
		if (o instanceof JSONArray)
			return toList((JSONArray) o);
		if (o instanceof JSONObject) {
			JSONObject jo = (JSONObject) o;
			Map.MyMap m = new Map.MyMap();
			for (Iterator<String> keys = jo.keys(); keys.hasNext();) {
				String key = keys.next();
				m.put(key, convert(jo.get(key)));
			}
			return m;
		}
		return o == JSONObject.NULL ? null : o;
	}

	private static java.util.List<Object> toList(JSONArray a) throws JSONException {
		ArrayList<Object> l = new ArrayList<Object>();
		for (int i = 0; i < a.length(); i++)
			l.add(convert(a.get(i)));
		return l;
	}
}
