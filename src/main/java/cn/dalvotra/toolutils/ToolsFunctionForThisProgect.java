/*
 * Static helpers shared across the SDK. encrypt public-key-encrypts text through KunlunUtil and
 * then passes the result to removeChangeLine. quitApp saves cached data and ends the process.
 * Several helpers read the Application from GlobalDataCacheForMemorySingleton, so that cache must
 * hold the application before they are called. The rest build a user-agent string, format byte
 * counts, read the version name and the UMENG_CHANNEL meta-data, sum directory sizes and toggle
 * the soft keyboard.
 */
package cn.dalvotra.toolutils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.global_data_cache.GlobalDataCacheForNeedSaveToDisk;

import com.kunlun.platform.android.KunlunUtil;

import java.io.File;
import java.math.BigDecimal;

/**
 * 该SDK项目使用到的通用方法
 */
@SuppressLint("SimpleDateFormat")
public final class ToolsFunctionForThisProgect {

	public static final String TAG = ToolsFunctionForThisProgect.class.getSimpleName();
	
	
	/**
	 * The private constructor keeps the class from being instantiated; it is used only through its
	 * static methods.
	 */
	private ToolsFunctionForThisProgect() {}

	/**
	 * <pre>
	 * 加密函数，将明文字符串 content 使用publicKeyString进行加密
	 * 1 如果 content 内容为 null 或者 "", 则返回""
	 * </pre>
	 * @param content
	 * @param publicKeyString
	 * @return
	 */
	public static String encrypt(String content, String publicKeyString) {

		// Null or empty content short-circuits to "", so optional request fields become empty
		// strings without calling the encryptor.
		if (TextUtils.isEmpty(content)) {
			return "";
		} else {
			String encryptedContent = KunlunUtil.encryptByPublic(content, publicKeyString);
			// Strips newline characters from the encrypted text so the value fits in a single
			// request parameter; only \n is removed and \r stays.
			encryptedContent = removeChangeLine(encryptedContent);

			return encryptedContent;
		}
	}

	/**
	 * 删除 input 字符串的换行符
	 * 1 如果input为空，则返回 ""
	 * 
	 * @param input
	 * @return
	 */	
	public static String removeChangeLine( String input ) {
		String newString = "";
		if ( !TextUtils.isEmpty(input) ) {
			// replaceAll treats its first argument as a regex, and a literal newline character in
			// the pattern matches itself.
			newString = input.replaceAll("\n", "");
		}
		return newString;
	}
	
	/**
	 * 退出应用程序
	 * 
	 * @param activity
	 */
	public static synchronized void quitApp(Activity activity) {
		// Order matters: cached data is written to disk before the home-screen intent and
		// System.exit(0), since exit ends the process and anything unwritten would be lost.
		activity.finish();
		// 数据写入磁盘
		GlobalDataCacheForNeedSaveToDisk.writeAllCacheData();		
		
		Intent startMain = new Intent(Intent.ACTION_MAIN);
		startMain.addCategory(Intent.CATEGORY_HOME);
		startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(startMain);
		System.exit(0);
	}


	/**
	 * 获取UserAgent
	 * 
	 * @return
	 */
	public static synchronized String getUserAgent() {
		//应用名
		String app = "HanmiBook";
		//应用版本号
		String version = getVersionName();
		//手机型号
		String platformhardware = Build.MODEL + Build.VERSION.RELEASE;
		//OS版本
		String platformosversion = "Android" + Build.VERSION.RELEASE;
		// Model and release are joined without a separator; with version "1.0", model "M1" and
		// release "11" the result is "HanmiBook_1.0_M111_Android11".
		String userAgent = app + "_" + version + "_" + platformhardware+ "_" + platformosversion;
		return userAgent;
	}
	

	/**
	 * bytes转换成KB或者MB
	 * 
	 * @param bytes
	 * @return
	 */
	public static String bytesToKbOrMb(long bytes) {
		BigDecimal filesize = new BigDecimal(bytes);
		BigDecimal megabyte = new BigDecimal(1024 * 1024);
		// Divides to two decimals, rounding up. For example, 1572864 bytes gives 1.50, which
		// prints as "1.5MB". Exactly 1048576 bytes gives 1.0, which is not greater than 1, so the
		// result falls through to "1024.0KB".
		float returnValue = filesize.divide(megabyte, 2, BigDecimal.ROUND_UP).floatValue();
		if (returnValue > 1) {
			return (returnValue + "MB");
		}
		BigDecimal kilobyte = new BigDecimal(1024);
		// For example, 1536 bytes gives "1.5KB" and 0 bytes gives "0.0KB".
		returnValue = filesize.divide(kilobyte, 2, BigDecimal.ROUND_UP).floatValue();
		return (returnValue + "KB");
	}

	/**
	 * 获取VersionName
	 * 
	 * @return
	 */
	public static String getVersionName(){
		PackageManager packageManager = GlobalDataCacheForMemorySingleton.getInstance.getApplication().getPackageManager();
		PackageInfo packInfo = null;
		try {
			packInfo = packageManager.getPackageInfo(GlobalDataCacheForMemorySingleton.getInstance.getApplication().getPackageName(),0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		String version = packInfo.versionName;
		return version;
	}

	/**
	 * 拿到友盟ChannelName
	 * 
	 * @return
	 */
	public static String getUmengChannel(){
		ApplicationInfo appInfo = null;
		try {
			// GET_META_DATA is needed for metaData to be filled; without it the Bundle is not
			// loaded.
			appInfo = GlobalDataCacheForMemorySingleton.getInstance.getApplication().getPackageManager().getApplicationInfo(GlobalDataCacheForMemorySingleton.getInstance.getApplication().getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Bundle.getString returns null when the manifest has no UMENG_CHANNEL entry.
		String msg = appInfo.metaData.getString("UMENG_CHANNEL");
		return msg;
	}
	
	/**
	 * 获取文件夹的大小
	 * @param file
	 * @return
	 */
	public static long getDirectorySize(File file){
		// A path that is neither a file nor a directory, such as one that does not exist,
		// contributes 0.
		long size = 0;
		if (file.isFile()) {
			size += file.length();
		} else if (file.isDirectory()) {
			// Recurses into subdirectories, summing the lengths of the files only; an unreadable one adds 0.
			File[] items = file.listFiles();
			if (items != null) {
				for (File item : items) {
					size += getDirectorySize(item);
				}
			}
		}
		return size;
	}
	
	/**
	 * 获取系统的配置信息，内部有语言信息哦。
	 * @return
	 */
	public static Configuration getConfiguration(){
		// The returned Configuration includes the current locale, which is how callers can read
		// the system language.
		return GlobalDataCacheForMemorySingleton.getInstance.getApplication().getResources().getConfiguration();
	}
	
	/**
	 * 一键切换输入法
	 */
	public static void swithSoftKeyboard(){
		InputMethodManager imm = (InputMethodManager) GlobalDataCacheForMemorySingleton.getInstance.getApplication().getSystemService(Activity.INPUT_METHOD_SERVICE);
		// Toggles only while an input method is active; it shows the keyboard implicitly if
		// hidden, or hides it otherwise.
		if(imm.isActive()){
		    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
