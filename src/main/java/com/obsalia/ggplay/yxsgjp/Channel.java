/*
 * Holds lowercase string identifiers for distribution channels as public static fields. The fields
 * are not final, so any code can reassign them at runtime, and this class only declares them.
 */
package com.obsalia.ggplay.yxsgjp;

public class Channel
{
    public static String ND91		= "nd91";
    public static String QIHOO		= "qihoo";
    public static String UC			= "uc";
    /**
     * The field name and its string differ here: MI holds "xiaomi", while M4399 below keeps its
     * prefix inside the value.
     */
    public static String MI			= "xiaomi";
	public static String WDJ		= "wdj";
	public static String DUOKU		= "duoku";
	public static String DOWNJOY	= "downjoy";
	public static String KL			= "kl";
	public static String OPPO		= "oppo";
	public static String ANZHI		= "anzhi";
	public static String HUAWEI		= "huawei";
	public static String LENOVO		= "lenovo";
    public static String JINLI		= "jinli";
    public static String EWAN		= "ewan";	
    public static String ZEYU		= "zeyu";
    public static String PPS		= "pps";
    public static String APPCHINA	= "appchina";
    public static String COOLPAD	= "coolpad";
    public static String VIVO		= "vivo";
    public static String M4399		= "m4399";
	public static String GOOGLE		= "google";	
}
