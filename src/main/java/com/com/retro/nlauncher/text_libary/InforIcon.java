/*
 * A plain holder of string fields that describe one icon entry. Callers fill it through one of two
 * constructors, and the fields stay public and can be changed afterwards.
 */
package com.com.retro.nlauncher.text_libary;

public class InforIcon {
    public String source_link;
    public String icon_link;
    public String premium;
    public String new_hot;
    public String type_frame;
    public String show_main;
    public String download;
    public String logo_style;
    /**
     * The six-argument form leaves logo_style and show_main null. In both forms icon_link comes
     * before source_link, and type is stored in type_frame.
     */
    public InforIcon(String icon_link,String source_link,String premium,String download,String new_hot,String type)
    {
        this.source_link=source_link;
        this.icon_link=icon_link;
        this.premium=premium;
        this.download=download;
        this.new_hot=new_hot;
        this.type_frame=type;
    }
    public InforIcon(String icon_link,String source_link,String premium,String download,String new_hot,String type,String logo_style,String show_main)
    {
        this.source_link=source_link;
        this.icon_link=icon_link;
        this.premium=premium;
        this.download=download;
        this.new_hot=new_hot;
        this.type_frame=type;
        this.logo_style=logo_style;
        this.show_main=show_main;
    }
}
