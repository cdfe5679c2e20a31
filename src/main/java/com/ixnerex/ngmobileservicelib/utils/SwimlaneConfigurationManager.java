/*
 * Loads a JSON raw resource into a map from server keys to flat string settings, and answers
 * lookups of one setting for one server. The map holds "default", each other top-level host, and
 * "host|swimlane" for each entry in that host's swimlanes object, layered default, then host, then
 * swimlane. getConfig picks a key through getServerNode, which matches swimlane names against
 * ServiceURLs.getAppBaseURL, and otherwise treats the server as a gss address or falls back to the
 * url entry. One shared instance is built lazily and rebuilt while its map is empty.
 */
package com.ixnerex.ngmobileservicelib.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixnerex.ngmobileservicelib.R;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONException;

public class SwimlaneConfigurationManager {

	public static final String TAG = "SwimlaneConfigurationManager";
	private Context context;
	private static SwimlaneConfigurationManager swimlaneConfigurationManager;
	Map<String, Map<String, String>> configContainer;

	private SwimlaneConfigurationManager(Context context){
		this.context = context;
	}

	/**
	 * Example: given {"default":{"mm":"a"},"h1":{"mm":"b","swimlanes":{"s1":{"mm":"c"}}}} and an
	 * app base URL containing s1, getConfig("h1", "mm") resolves to key "h1|s1" and returns "c".
	 * Without the s1 match it uses key "h1" and returns "b". A known key that lacks the type
	 * yields null.
	 */
	public String getConfig(String currentIxnerexServer, String type) {
		// The system property swimlane.<type> (e.g. swimlane.mm) points that service at another
		// address, such as a stand-in on this machine.
		String config = System.getProperty("swimlane." + type, "");
		if (!TextUtils.isEmpty(config)) {
			return config;
		}
		String availableServer = getServerNode(currentIxnerexServer, type);
		if(TextUtils.isEmpty(availableServer)){
			availableServer = "production";
		}
		Map<String, String> data = configContainer.get(availableServer);
		if(data != null){
			config = data.get(type);
		}else if(!TextUtils.isEmpty(availableServer)){
			config = "";
			if(GSS_KEY.equals(type)){
				if(!availableServer.startsWith("http://") && !availableServer.startsWith("https://")){
					config = "https://" + availableServer;
				}else{
					config = availableServer;
				}
			}else if(configContainer.containsKey(URL_KEY) && configContainer.get(URL_KEY) != null){
				config = getConfig(URL_KEY, type);
			}
		}

		// A null or empty result is reported to Crashlytics and logged, but it is still returned.
		if(TextUtils.isEmpty(config)){
			IllegalStateException e = new IllegalStateException("No config data for the specified server");
			FirebaseCrashlytics.getInstance().recordException(e);
			LogHandler.getLogHandler().log("ERROR", TAG, "No config data for the specified server");
		}
		return config;
	}

	/**
	 * Picks a "host|swimlane" key whose swimlane name appears in the app base URL. With no current
	 * server it prefers "production|swimlane"; otherwise the host part must equal
	 * currentIxnerexServer. gss lookups and an empty base URL skip the matching. Never returns
	 * empty.
	 */
	@NonNull
	private String getServerNode(String currentIxnerexServer, String type) {
		String availableServer = currentIxnerexServer;

		if(!GSS_KEY.equals(type) && !TextUtils.isEmpty(ServiceURLs.getAppBaseURL())){
			Set<String> keySet = configContainer.keySet();

			Iterator<String> itr = keySet.iterator();
			if(itr != null) {
				while (itr.hasNext()) {
					String server = "";
					String fullKey = itr.next();
					String key = fullKey;
					// Pattern.quote is needed because a bare | is regex alternation. Keys without
					// | keep an empty server part and are matched by their whole name.
					if(key.contains("|")){
						String[] splitHost = key.split(Pattern.quote("|"));
						server = splitHost[0];
						key = splitHost[1];
					}

					// This is a plain substring test, taken in HashMap iteration order, and the
					// first key meeting the rules below ends the search.
					if(ServiceURLs.getAppBaseURL().contains(key)){
						// With no current server, the search stops at the first matching name even
						// if no production entry exists, which leaves the "production" default.
						if(TextUtils.isEmpty(currentIxnerexServer)){
							String prodServer = "production|"+ key;
							if(configContainer.containsKey(prodServer)){
								availableServer = prodServer;
							}
							break;
						}
						else if(currentIxnerexServer.equals(server)){
							availableServer = fullKey;
							break;
						}
					}
				}
			}
		}

		if(TextUtils.isEmpty(availableServer)){
			availableServer = "production";
		}
		return availableServer;
	}

	/**
	 * Synchronized so that concurrent first calls build one instance. A load that left the map
	 * empty is retried on the next call, using that caller's context.
	 */
	public static synchronized SwimlaneConfigurationManager getSwimlaneConfigurationManager(Context context){
		if(swimlaneConfigurationManager == null || swimlaneConfigurationManager.configContainer == null
                || swimlaneConfigurationManager.configContainer.isEmpty()){
			swimlaneConfigurationManager = new SwimlaneConfigurationManager(context);
			swimlaneConfigurationManager.configContainer = new HashMap<>();
			swimlaneConfigurationManager.loadConfigurations();
		}
		return swimlaneConfigurationManager;
	}

	/**
	 * Any exception is reported and logged, and whatever entries were already put into the map
	 * stay.
	 */
	private void loadConfigurations() {
		try {
			InputStream is = context.getResources().openRawResource(R.raw.swimlane);
			String jsonText = Util.readTextFromStream(is);

			ObjectMapper mapper = new ObjectMapper();
			JsonNode jsonData = mapper.readTree(jsonText);

			if(configContainer != null && jsonData != null) {
				Iterator<Map.Entry<String, JsonNode>> keys = jsonData.fields();

				while(keys.hasNext()){

					Map.Entry<String, JsonNode> host = keys.next();

					if(DEFAULT_KEY.equals(host.getKey())){
						loadData(DEFAULT_KEY, host.getValue());
					}else {
						JsonNode config = host.getValue();

						// Each host starts from the default section and is then overridden by its
						// own values.
						loadData(host.getKey(), jsonData.path(DEFAULT_KEY));
						loadData(host.getKey(), config);

						JsonNode swimlanes = config.path(SWIMLANES_KEY);

						Iterator<String> swimlaneList = swimlanes.fieldNames();
						while(swimlaneList.hasNext()){
							String swimlane = swimlaneList.next();
							JsonNode swimConfig = swimlanes.path(swimlane);
							String swimlaneKey = host.getKey() + "|" + swimlane;

							loadData(swimlaneKey, jsonData.path(DEFAULT_KEY));

							loadData(swimlaneKey, config);

							loadData(swimlaneKey, swimConfig);
						}
					}
				}
			}

		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
			LogHandler.getLogHandler().log("ERROR", TAG, "Error in loadConfigurations", e);
		}

	}

	/**
	 * Numbers, booleans and objects are skipped, so {"port":8080} adds nothing and the swimlanes
	 * object never becomes a setting.
	 */
	private void load(Map<String, String> configData, JsonNode jsonData) {
		if(configData != null && jsonData != null){

			Iterator<Map.Entry<String, JsonNode>> configs = jsonData.fields();

			while(configs.hasNext()){
				Map.Entry<String, JsonNode> config = configs.next();

				JsonNode configValue = config.getValue();

				// only non-null text values are kept
				if(!configValue.isNull() && configValue.isTextual()){
					configData.put(config.getKey(), configValue.asText());
				}
			}
		}
	}

	/**
	 * The first call for a key creates its map, and later calls merge into that same map, which is
	 * how the layers stack.
	 */
	private void loadData(String key, JsonNode node) throws JSONException {
		if(TextUtils.isEmpty(key) || node == null){
			return;
		}
		Map<String, String> configData = configContainer.get(key);
		if(configData == null){
			configData = new HashMap<>();
			configContainer.put(key, configData);
		}
		load(configData, node);
	}

	public static final String DEFAULT_KEY = "default";

	public static final String SWIMLANES_KEY = "swimlanes";

	public static final String URL_KEY = "url";
	public static final String GSS_KEY = "gss";

}
