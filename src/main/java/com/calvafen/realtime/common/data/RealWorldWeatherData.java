package com.calvafen.realtime.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class RealWorldWeatherData {
	/**
	 * The "weather" of the first "lives" entry of the service's answer, or an empty string (clear
	 * weather in Events) when the service can't be reached or names no weather.
	 */
	public static String GetWeather(String url) {
		try {
			JsonObject body = JsonParser.parseString(RealWorldHttpData.doGet(url)).getAsJsonObject();
			JsonArray lives = body.getAsJsonArray("lives");
			JsonElement weather = lives.get(0).getAsJsonObject().get("weather");
			return weather == null ? "" : weather.getAsString();
		} catch (RuntimeException e) {
			return "";
		}
	}
}
