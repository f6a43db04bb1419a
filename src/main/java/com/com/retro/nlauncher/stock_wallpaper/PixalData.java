/*
 * Holds the five strings for one image result; the constructor takes link_user before url_website,
 * which differs from the field order.
 */
package com.com.retro.nlauncher.stock_wallpaper;

public class PixalData {
		
	public String ulr_preview;
public String url_download;
public String user;
public String url_website;
public String link_user;
	
	public PixalData(String ulr_preview, String url_download, String user,
			String link_user,String url_website) {
		super();
		this.ulr_preview = ulr_preview;
		this.url_download = url_download;
		this.user = user;
		this.link_user = link_user;
		this.url_website =url_website;
	}
}
