/*
 * Shows a promotion page in a WebView. onCreate sets up the view and starts MyTask, which fetches
 * a JSON reply off the UI thread. When retcode equals the success code, MyTask takes the page URL
 * from retmsg and loads it with the public request parameters appended as a query string. Page
 * script calls back through the object registered as js2java to share a Facebook feed, open an SMS
 * composer or a URI, or close the activity. Sharing needs an open Facebook session; without one it
 * launches KunlunFbFBActivity and retries the share from a static callback after the current user
 * is fetched.
 */
package cn.dalvotra.channel.facebookCenter.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.dalvotra.channel.facebookCenter.Configs;
import cn.dalvotra.channel.facebookCenter.FacebookCenterErrorCodeEnum;
import cn.dalvotra.channel.facebookCenter.FacebookCenterSdkParams;
import cn.dalvotra.channel.facebookCenter.StringEnum;
import cn.dalvotra.channel.facebookCenter.engine_helper.DomainBeanRequestPublicParameterForFacebookCenter;
import cn.dalvotra.channel.facebookCenter.tools.FbSdkUtils;
import cn.dalvotra.channel.facebookCenter.tools.MResource;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.toolutils.DebugLog;

import com.facebook.FacebookException;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.model.GraphUser;
import com.loopj.android.http.RequestParams;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

/**
 * Id为: kunlun_fb_spreadPage_webView
 */
public class KunlunFbSpreadPageActivity extends Activity {

	private ProgressDialog progressDialog;
	/** facebook的登录 */
	private UiLifecycleHelper uiHelper;
	private WebView webView;
	private final String TAG = this.getClass().getSimpleName();

	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The status callback ignores state changes; where session state matters, the code reads
		// it directly through Session.getActiveSession.
		uiHelper = new UiLifecycleHelper(this, new Session.StatusCallback() {
			
			@Override
			public void call(Session session, SessionState state, Exception exception) {
			}
		});

		super.onCreate(savedInstanceState);
		// Layout and view ids are looked up by resource name at runtime through MResource.
		setContentView(MResource.getIdByName(getApplication(), "layout", "kunlun_fb_spread_page_layout"));
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(Configs.getString(StringEnum.LOADING_MSG));
		// The dialog is shown before any page loads, and onProgressChanged dismisses it when
		// progress reaches 100.
		progressDialog.show();
		webView = (WebView) findViewById(MResource.getIdByName(getApplication(), "id", "kunlun_fb_spreadPage_webView"));
		// Exposes the inner JavascriptInterface to page script under the name js2java; on newer
		// API levels only its methods annotated with @android.webkit.JavascriptInterface can be
		// called from script.
		webView.addJavascriptInterface(new JavascriptInterface(), "js2java");// javascript调用
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);// 载入js
		settings.setPluginState(WebSettings.PluginState.ON);
		settings.setSupportZoom(true);// 支持缩放
		settings.setBuiltInZoomControls(true);// 启用内置缩放装置
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);

		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// Progress runs from 0 to 100, and every lower value shows the dialog again, so
				// each new navigation brings it back until that page finishes.
				if (newProgress == 100) {
					progressDialog.dismiss();
				} else {
					progressDialog.show();
				}

			}
		});
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loads every followed link inside this WebView, and returning true keeps the
				// system from handing the URL to another app.
				view.loadUrl(url);
				return true;
			}
		});
		MyTask myTask = new MyTask();
		// doInBackground ignores the empty-string argument.
		myTask.execute("");
	}

	/**
	 * 
	 * 创建一个子线程来获取推广页面的地址
	 * 
	 */
	public class MyTask extends AsyncTask<String, String, String> {

		@Override
		protected String doInBackground(String... params) {
			// The empty string marks failure: it comes back on any exception or on a retcode other
			// than success, and onPostExecute treats it as an error.
			String result = "";
			try {
				String s = getSpreadUrlJSON();
				JSONObject jsonObject = new JSONObject(s);
				// optInt gives 0 when retcode is missing or not numeric.
				int retCode = jsonObject.optInt("retcode");
				if (retCode == FacebookCenterErrorCodeEnum.Success.getCode()) {
					result = jsonObject.optString("retmsg");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// The loaded address is result + "?" + the encoded public parameters.
			// getPublicParameter throws when a required field is empty or no Facebook session is
			// open, and that lands in this catch too.
			try {
				// Throwing here sends an empty result to the same catch as a parameter failure, so
				// both cases show the HTTP error toast and load nothing.
				if ("".equals(result)) {
					throw new IllegalStateException("no spread page URL");
				}
				//载入网页和参数
				webView.loadUrl(result+"?"+new RequestParams(new DomainBeanRequestPublicParameterForFacebookCenter().getPublicParameter()).toString());
			} catch (Exception e) {
				DebugLog.e(TAG, e.getMessage());				
				Toast.makeText(KunlunFbSpreadPageActivity.this, Configs.getString(StringEnum.KUNLUN_FB_HTTPERROR), Toast.LENGTH_SHORT).show();
			}

		}

	}

	// 与服务器连接，获取json数据
	private String getSpreadUrlJSON() throws Exception {

		String get_Spread_Url = "https://spread.example/geturlbypid.php?productid=";
		// The product id from the SDK params is appended to the query without encoding.
		HttpGet httpGet = new HttpGet(get_Spread_Url + DalvotraSDK.getInstance.getSdkParams().getProductId());

		HttpResponse httpResponse = new DefaultHttpClient().execute(httpGet);
		HttpEntity httpEntity = httpResponse.getEntity();
		InputStream inputStream = httpEntity.getContent();
		BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
		String str = "";
		StringBuilder stringBuilder = new StringBuilder();

		// Reads the whole body line by line and adds a newline after each line. A read error is
		// only printed, so whatever text was read so far is returned for JSON parsing.
		try {
			while((str=bufferedReader.readLine())!=null){
				stringBuilder.append(str+"\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally{
			// The input stream is closed in finally, whether or not reading succeeded.
			try {
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return stringBuilder.toString();
	}

	private final class JavascriptInterface {
		public JavascriptInterface() {
		}

		// WebView传出数据js2java.facebookPublishFeed();调用此方法.
		@android.webkit.JavascriptInterface
		public void facebookPublishFeed(final String name, final String caption, final String description, final String link,
				final String picture) {

			// When no session is open, this returns false and starts the login flow; the share
			// then happens later from the login callback instead of here.
			boolean isFacebookLogin = checkIsFacebookLogin(name, caption, description, link, picture);

			if (isFacebookLogin) {
				// JavaScript interface methods run on a WebView background thread, so the share
				// dialog is opened through runOnUiThread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// 调用Facebook sdk的分享功能
						FbSdkUtils.publishFeedDialog(KunlunFbSpreadPageActivity.this, new FbSdkUtils.SendRequestListerner() {
							@Override
							public void onError(FacebookException error) {
								Toast.makeText(KunlunFbSpreadPageActivity.this, Configs.getString(StringEnum.FB_SHARE_ERROR_MSG), Toast.LENGTH_SHORT).show();
							}

							@Override
							public void onComplete(Bundle values) {
								Toast.makeText(KunlunFbSpreadPageActivity.this, Configs.getString(StringEnum.fB_SHARE_SUCCESS_MSG), Toast.LENGTH_SHORT).show();
							}
						}, name, caption, description, link, picture);
					}
				});
			}

		}

		/**
		 * 判断是否已经登录了Facebook
		 */
		private boolean checkIsFacebookLogin(final String name, final String caption, final String description, final String link,
				final String picture) {
			boolean isFacebookLogin = true;
			Session session = Session.getActiveSession();
			// 如果没有登录，开启登录界面，并注册回调.
			if (session == null || !session.isOpened() || session.isClosed()) {
				// A session counts as logged in only if it exists, is opened and is not closed.
				isFacebookLogin = false;

				/** 开启fb登录页面 */
				KunlunFbFBActivity.onCallback = new KunlunFbFBActivity.onCallbackListener() {

					@Override
					public void callback(final Activity activity) {
						// 请求当前登录的Facebook用户信息
						Request.newMeRequest(Session.getActiveSession(), new Request.GraphUserCallback() {
							// If a user comes back, stores its Facebook id in the SDK params,
							// where getPublicParameter needs it as fbid. It then calls
							// facebookPublishFeed again with the same arguments, and that call
							// re-checks the session. The login activity is finished whether or not
							// a user was returned.
							@Override
							public void onCompleted(GraphUser user, Response response) {
								// the response to the request will be
								// available here

								if (user != null) {
									((FacebookCenterSdkParams) DalvotraSDK.getInstance.getSdkParams()).setFacebookId(user.getId());// 填充fb的id
									// 提交分享信息
									facebookPublishFeed(name, caption, description, link, picture);
								}
								// 不需要了.
								activity.finish();
							}
						}).executeAsync();
					}
				};
				// onCallback is a static field set before launch, so a later unfinished login
				// attempt replaces the earlier callback together with its share arguments.
				Intent intent = new Intent(KunlunFbSpreadPageActivity.this, KunlunFbFBActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				KunlunFbSpreadPageActivity.this.startActivity(intent);

			}

			return isFacebookLogin;
		}

		/**
		 * js调用SMSMessage
		 * 
		 * @param sms_body
		 */
		@android.webkit.JavascriptInterface
		public void sendSms(String sms_body) {
			// Null or empty bodies are ignored; otherwise the SMS composer opens through the
			// vnd.android-dir/mms-sms type, with the text prefilled in the sms_body extra.
			if (sms_body != null && !"".equals(sms_body)) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.putExtra("sms_body", sms_body);
				intent.setType("vnd.android-dir/mms-sms");
				KunlunFbSpreadPageActivity.this.startActivity(intent);
			}
		}

		/**
		 * js调用Line
		 * 
		 * @param url
		 */
		@android.webkit.JavascriptInterface
		public void startLine(String url) {
			// Any non-empty string is parsed as a URI and passed to ACTION_VIEW, so whichever
			// installed app handles that scheme opens it.
			if (url != null && !"".equals(url)) {
				Uri mUri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, mUri);
				KunlunFbSpreadPageActivity.this.startActivity(intent);
			}
		}

		/**
		 * js调用,关闭当前页面
		 * 
		 * @param value
		 */
		@android.webkit.JavascriptInterface
		public void klWebLogin(String value) {
			// The value argument is ignored, and any call closes this page.
			KunlunFbSpreadPageActivity.this.finish();
		}
	}

	@Override
	protected void onResume() {

		super.onResume();
		// Each lifecycle callback is forwarded to uiHelper after the superclass call, so the
		// Facebook session sees resume, pause, activity results, state saving and destroy.
		uiHelper.onResume();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		uiHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onPause() {

		super.onPause();
		uiHelper.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		uiHelper.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		uiHelper.onSaveInstanceState(outState);
	}
}
