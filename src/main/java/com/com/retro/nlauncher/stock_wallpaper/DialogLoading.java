/*
 * Keeps two shared static progress dialogs, a spinner one and a horizontal percent one, and
 * replaces each rather than reusing it. The getNew methods first dismiss and null the current
 * dialog of their kind, then build, configure and show a fresh one; the matching dismiss method
 * closes and nulls it again. Exceptions in every step are swallowed, so a caller can get back null
 * when construction fails. The percent dialog's message can be changed in place while that dialog
 * exists.
 */
package com.com.retro.nlauncher.stock_wallpaper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public class DialogLoading {
	public static ProgressDialog progressStatus;
	public static ProgressDialog progressStatus_have_percent;
	/**
	 * Does nothing when no percent dialog exists, for example after the dismiss method has run.
	 */
	public static void setMessageProcess_have_percent(String messe){
		if(progressStatus_have_percent !=null){
			progressStatus_have_percent.setMessage(messe);
		}
	}
	public static ProgressDialog getNewProcess_Have_percent(Activity context, String text,boolean isCanel){
		try {
			if(progressStatus_have_percent !=null){
				if(progressStatus_have_percent.isShowing()){
					progressStatus_have_percent.dismiss();
				}	
			}
		} catch (Exception e) {
			
		}finally{
			progressStatus_have_percent = null;
		}
		try {
			// A horizontal bar shows the percents; the dialog is shown below.
			progressStatus_have_percent = new ProgressDialog(context);
			progressStatus_have_percent.setTitle(text);
			progressStatus_have_percent.setMessage("Downloading in process\nPlease wait..");
			progressStatus_have_percent.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

			if (!progressStatus_have_percent.isShowing()) {
				// For a finishing activity the dialog is built and returned but not shown, and
				// setCancelable is then never applied.
				if(!context.isFinishing()){
					progressStatus_have_percent.show();
					progressStatus_have_percent.setCancelable(isCanel);
				}	
			}
		} catch (Exception e) {
		}
		return progressStatus_have_percent;
	}
	public static void dimissedDialog_have_perent() {
		try {
			if (progressStatus_have_percent != null) {
				if (progressStatus_have_percent.isShowing()) {
					progressStatus_have_percent.dismiss();
				}
			}
		} catch (Exception e) {
		}finally{
			progressStatus_have_percent = null;
		}
	}
	/**
	 * Loading	 
	 * @param context
	 * @param text
	 * @param isCanel
	 */
	public static ProgressDialog getNewIntast(Context context, String text, boolean isCanel) {
		try{
			if (progressStatus != null) {
				if (progressStatus.isShowing()) {
					progressStatus.dismiss();
				}
			}
		}catch(Exception e){
			
		}finally{
			progressStatus = null;
		}
		try{
			if (progressStatus == null) {
				progressStatus = new ProgressDialog(context);
			}
			// Unlike the percent version, this takes any Context, has no finishing check, and uses
			// the text as the message rather than the title.
			progressStatus.setMessage(text);
			progressStatus.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			if (!progressStatus.isShowing()) {
				progressStatus.show();
				progressStatus.setCancelable(isCanel);
			} 
		}catch(Exception e){}
		return progressStatus;
	}

	/**
	 * Dimissed Dialog
	 */
	public static void dimissedDialog() {
		try {
			if (progressStatus!=null) {
				if (progressStatus.isShowing()) {
					progressStatus.dismiss();
				}
			}
		} catch (Exception e) {
			
		}finally{
			progressStatus = null;
		}
	}
}
