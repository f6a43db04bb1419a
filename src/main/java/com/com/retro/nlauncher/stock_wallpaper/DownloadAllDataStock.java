/*
 * Downloads one image URL to a .jpg file on a background thread, drives the horizontal progress
 * dialog it is given and hands the saved path back to the activity. The constructor stores the
 * target and calls the folder setup. doInBackground copies the bytes in 1024-byte chunks,
 * publishes percentages, and marks success only when not cancelled. onPostExecute then either
 * reports the file or shows a toast and calls the activity's cancel handler. cancelDow sets the
 * flag that is checked on each chunk and cancels the task.
 */
package com.com.retro.nlauncher.stock_wallpaper;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.com.retro.nlauncher.packagenew.Util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadAllDataStock extends AsyncTask<Void, String, Void> {
	boolean flag_cancel = false;
	StockActivity mContext;
	ProgressDialog dialog;
	String name;
	String linkFull;
	String urlString;

	public DownloadAllDataStock(StockActivity context, ProgressDialog progressDialog,
			String urlStringName, String name) {
		dialog = progressDialog;
		urlString = urlStringName;
		this.mContext = context;
		this.name = name;
		AppUtil.createAllFolderIfNotExit();
		finishdownload = false;
	}
	boolean finishdownload;
	public boolean isFinish() {
			return finishdownload;
	}

	public void cancelDow() {
		finishdownload = false;
		flag_cancel = true;
		DownloadAllDataStock.this.cancel(true);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		finishdownload = false;
	}

	@Override
	protected Void doInBackground(Void... f_url) {
		InputStream input = null;
		OutputStream output = null;
		try {
				int count;
					// download the file
							urlString=urlString.replace(" ","%20");
							URL url = new URL(urlString);
							URLConnection conection = url.openConnection();
							conection.connect();
							// this will be useful so that you can show a typical 0-100%
							// progress bar
							int lenghtOfFile = conection.getContentLength();
							// down this file
							input = new BufferedInputStream(url.openStream(), 32768);
							linkFull =AppUtil.getPath_source_Pixay(name)+ ".jpg";
							output = new FileOutputStream(linkFull);

							byte data[] = new byte[1024];
							long total = 0;

							while ((count = input.read(data)) != -1 ) {
								if(finishdownload || flag_cancel){
									break;
								}
							    total += count;
								// Percents only when the server gives the length.
								if (lenghtOfFile > 0) {
									// Example: 512000 of 1024000 bytes gives (512000*100)/1024000
									// = 50; total is a long, so the product doesn't overflow on
									// large files.
									publishProgress("" + (int) ((total * 100) / lenghtOfFile));
								}
								output.write(data, 0, count);
							}
							output.flush();
							output.close();
							input.close();
						if (!flag_cancel) {
							finishdownload = true;
						}
						// A cancelled copy leaves finishdownload false, so the partial file is
						// deleted here; onProgressUpdate skips the marker string published on
						// success.
						if (!finishdownload) {
							Util.deleteDir(new File(linkFull));
						} else {
							publishProgress("unzip..99");
						}
		} catch (Exception e) {
			finishdownload = false;
			// A failed copy closes both streams and leaves no partial file.
			try {
				if (output != null) output.close();
				if (input != null) input.close();
			} catch (Exception ignored) {
			}
			if (linkFull != null) Util.deleteDir(new File(linkFull));
		}
		return null;
	}

	@Override
	protected void onProgressUpdate(String... progress) {
		try {
			if (!progress[0].equals("unzip..99")) {
				dialog.setProgress(Integer.parseInt(progress[0]));
			} 
		} catch (NumberFormatException e) {
			// Any progress value other than the marker that isn't a number falls back to a full
			// bar.
			dialog.setProgress(100);
		}catch (Exception e) {
			dialog.setProgress(100);
		}
	}

	@Override
	protected void onPostExecute(Void file_url) {
		try{
			// After cancel(true), AsyncTask runs onCancelled instead of this method, so this else
			// branch is reached on download errors rather than on user cancels.
			if (finishdownload) {
				mContext.finisDownloadBackground(linkFull);
			} else {
				Toast.makeText(mContext, "Can't connect, Check your connect internet", Toast.LENGTH_SHORT).show();
				mContext.cancelDownloadVideo();
			}  
		}catch(Exception c){
			Log.e("xx", c.getMessage());
		}
	}
}
