/*
 * Empty subclass that inherits everything from UnityPlayerNativeActivity.
 */
package com.obsalia.ggplay.yxsgjp;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {
	
}
