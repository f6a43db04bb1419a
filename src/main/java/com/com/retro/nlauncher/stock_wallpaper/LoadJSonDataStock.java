/*
 * Fetches one page of image results as JSON on a background thread and hands them to the activity.
 * The constructor fixes the request URL from the page number and type. doInBackground reads the
 * whole body as a string and parses its "hits" array into PixalData entries. Back on the UI
 * thread, onPostExecute closes the shared spinner dialog. It then either reports that nothing
 * loaded or, when show is set, hides the given layout and passes the list to the activity's
 * adapter refresh.
 */
package com.com.retro.nlauncher.stock_wallpaper;

import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadJSonDataStock extends AsyncTask<String, String, String> {
	public static final String TAG_SUCCESS = "success";
	public static final String TAG_TABLE_ADS = "table_gaming_logo_maker";

	public static final String TAG_PID = "id";
	public static final String TAG_DOWNLOAD = "download";

	public static final String TAG_TYPE = "type";
	public static final String TAG_LINK = "link";
	public static final String TAG_ICON = "icon";
	public static final String TAG_NEW_HOT = "new_hot";
	public static final String TAG_SHOW_MAIN = "show_main";
	public static final String TAG_LOCK = "premium";
	public static final String TAG_LOGO_STYLE = "logo_style";
	/**
	 * Each task keeps its own URL, so a newer task doesn't change what a running one reads.
	 */
	private String url_all_products ; 
	
	
	JSONParser jParser = new JSONParser();
	JSONArray table_ads = null;
	public ArrayList<HashMap<String, String>> adsList;
	
	StockActivity context;
	String current_type ;
	 FrameLayout layoutLost;
	 boolean show;
	 boolean canCanclesPress;
	 ArrayList<PixalData> listData2;
	public LoadJSonDataStock(StockActivity context, int current_load, String current_type,
			FrameLayout layoutLost, boolean show) {
		this.context = context;
		this.current_type = current_type;
		this.layoutLost = layoutLost;
		this.show = show;
		// listData2 is filled on the background thread and read only in onPostExecute, after
		// doInBackground has returned.
		listData2 = new ArrayList<>();

		url_all_products = AppUtil.getURL_PIXAY(current_load, current_type);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	public String readJoson() {
		HttpURLConnection urlConnection = null;
		BufferedReader reader = null;
		// stays null when the request fails
		String resultJson = null;

		try {
			URL url = new URL(url_all_products);
			urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.connect();

			InputStream inputStream = urlConnection.getInputStream();
			reader = new BufferedReader(new InputStreamReader(inputStream));

			StringBuffer buffer = new StringBuffer();
			String line;
			// Lines are joined without separators: {"hits": and []} give {"hits":[]}, which is
			// still valid JSON.
			while ((line = reader.readLine()) != null) {
				buffer.append(line);
			}
			resultJson = buffer.toString();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The connection and the reader are released whether or not reading succeeded.
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return resultJson;
	}

	public void parseJSON(String resultJson) {
		try {
			JSONObject jsonObject = new JSONObject(resultJson);
			// строим список данных

			JSONArray jsonarray = jsonObject.getJSONArray("hits");
			// Each hit needs all five string keys; a missing one throws, which ends the loop and
			// keeps only the entries added before it.
			for (int i = 0; i < jsonarray.length(); i++) {
				String ulr_preview = jsonarray.getJSONObject(i).getString("previewURL");
				String url_download = jsonarray.getJSONObject(i).getString("largeImageURL");
				 String user = jsonarray.getJSONObject(i).getString("user");
				String link_user = jsonarray.getJSONObject(i).getString("userImageURL");
				String url_website= jsonarray.getJSONObject(i).getString("pageURL");
				listData2.add(new PixalData(ulr_preview, url_download, user,
						link_user, url_website));
			}

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
		}
	}

public void setCancelLoad() {
	canCanclesPress = true;
}
	@Override
	protected String doInBackground(String... args) {
		// A failed request passes null here, and parseJSON catches the resulting parse error, so
		// the list stays empty.
		parseJSON(readJoson());
		return null;
	}

	@Override
	protected void onPostExecute(String file_url) {
		try {
			DialogLoading.dimissedDialog();
			// An empty list covers a failed request, bad JSON and zero hits alike; the dialog is
			// dismissed first in every case.
			if (listData2.size() == 0) {
				context.cannotloaddatserver();
			} else {
				// With show false, a non-empty result is collected but nothing else happens.
				if (show) {
					layoutLost.setVisibility(View.INVISIBLE);
					context.refeshAdapter(listData2);
				}
			}
		} catch (Exception e) {
		}
	}
}
