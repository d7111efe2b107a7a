/*
 * Shows a full-screen splash screen, checks a remote update source, and then either offers an APK
 * update or moves on to the next activity. Setup posts a message to the main-thread handler, which
 * starts an AsyncTask that fetches a '|'-separated answer and arms a 3-second fallback to
 * loadMainActivity. If the build number in the remote version is above the installed versionCode,
 * the fallback is cancelled and a helper thread posts YES_UPDATE. Its dialog downloads the APK
 * into app-private storage, checks its signer and hands it to the installer. The
 * m_inputLoadMainActivity flag, set by loadMainActivity, keeps the update dialog from appearing
 * once navigation has started.
 */
package com.jaldevel.android.ActiveMeeting7;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.lanrator.utils.CommonUtil;
import cn.com.lanrator.utils.SpUtil;
import cn.com.lanrator.utils.UpdateUtil;
import cn.com.lanrator.vo.UpdateInfo;

import com.gallelor.android.ActiveMeeting7.ActiveMeeting7Activity;
import com.gallelor.android.ActiveMeeting7.BaseActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.Arrays;
import java.util.Vector;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

public class SplashActivity extends BaseActivity {
	/**
	 * splash activity
	 */
	 private static final String TAG = "SplashActivity";  
	 private static final int YES_UPDATE = 1;
     private static final int YES_INTENTLOGIN = 2;
     private static final int YES_INTENTLOGINMainActivity = 3;
     private RelativeLayout ll_splash_main;
	 private ProgressDialog pd;
	 private int versionText; 
     private SharedPreferences sp;	
     int localVersion ;
     ViewPager viewPager;
     /**
      * Stays -1 unless the remote version has exactly four dot-separated parts, so a shorter
      * version string never counts as newer when the installed versionCode is zero or more.
      */
     private int m_vercode = -1 ;
     public boolean isTrue = false;
     private UpdateInfo updateInfo;
     /**
      * Set to true only in doInBackground and never reset in this class.
      */
     boolean m_isNeedUpdate = false ;
     public Context context ;
     /**
      * Created by the no-argument constructor while the activity is built on the main thread, so
      * handleMessage runs there; background threads post here instead of showing the dialog
      * themselves.
      */
     private Handler handler = new Handler() {
         @Override
         public void handleMessage(Message msg) {
        	 switch (msg.what) {
             case YES_UPDATE:
            	 // loadMainActivity sets this flag first, so a YES_UPDATE that arrives after the
            	 // fallback or an error path has already navigated shows no dialog.
            	 if(!m_inputLoadMainActivity)
            	 { 
            		shwoUpdateDailog(updateInfo.getDes(),updateInfo.getUrl());   	                
            	 }
            	 break;
             case YES_INTENTLOGIN:
            	 IntentLogin();
            	 break;
             case YES_INTENTLOGINMainActivity:
            	 loadMainActivity();
            	 break;
        	 // Any unknown message code also falls through to navigation.
        	 default:                 
                 loadMainActivity();
            	 break;
             }
          }
       } ;
	   public  int isIntentInput = 0;
	   /**
	    * Reset in findViewById and set by loadMainActivity.
	    */
	   boolean m_inputLoadMainActivity = false; 
	@Override
	protected void findViewById() {
	    context = this;
	    m_inputLoadMainActivity = false; 
		// Full screen 
		getWindow().setFlags(
	                WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    // Keep screen on
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,   
	            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  
		ll_splash_main =(RelativeLayout)findViewById(R.id.ll_splash_main);
	    // sp must be assigned before IntentLogin runs, because the task's field initializer reads
	    // the update URL from it.
	    sp = SpUtil.getSharePerference(context);
	 	push();
		pd = new ProgressDialog(this,R.style.ProgressDialogStyle);		
	initCopyright();
		// Start the update check
		Message message = new Message() ;
		message.what = YES_INTENTLOGIN ;
		// Posting instead of calling directly makes IntentLogin run on a later pass of the main
		// loop, after this setup method has returned.
		handler.sendMessage(message);		
	}
	private void initCopyright() {
	     TextView tview = (TextView)findViewById(R.id.copyright);
	     String proVersion = CommonUtil.getAppVersionName(context);
	}	
	/**
	 * Starts the update check and falls back to the main activity after a delay
	 */
	public void IntentLogin() {
		//Check whether the system requires update
		try{
	     		// Constructing the task reads the update URL from preferences now, on the main
	     		// thread.
	     		ValdateUpdateAsyncTask vu = new ValdateUpdateAsyncTask();
		        vu.execute(0);	
              	Message message = new Message() ;
            	message.what = YES_INTENTLOGINMainActivity ;
            	// Fallback: after 3000 ms the next activity opens unless doInBackground removes
            	// this message after it finds a newer build.
            	handler.sendMessageDelayed(message, 3000);
		        }
                catch(Exception ex)
	     	    { 
	    	      // Any failure while starting the check skips the update flow entirely.
	    	      loadMainActivity();     
	     	    }		
	}
	@Override
	protected void loadViewLayout() {
		setContentView(R.layout.activity_splash);
	}
	@Override
	protected void setListener() {
	}
	@Override
	protected void processLogic() {
	}
	@Override
	public void onClick(View v) {
	}
	
   /**
    * Reached only through gotoActivety, when the update task fails and the launch intent carries
    * no data.
    */
   private void setUpView(){
	    pd  = new ProgressDialog(this,R.style.ProgressDialogStyle);
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pd.setMessage(getString(R.string.download_msg));
		pd.setCancelable(false);
		new Thread() {
	         @Override
	         public void run() {
	        	 super.run();
	        	 // prepare() gives this thread its own looper, and loop() below blocks the thread
	        	 // on it. loop() returns only if that looper is quit, which nothing here does.
	        	 Looper.prepare(); 
	             try {
	            	sleep(1000);
	            	localVersion = getAppVersion();
					if(m_isNeedUpdate){
						Message message = new Message() ;
						message.what = YES_UPDATE ;
						handler.sendMessage(message);
					}else {
						// Navigation in this branch runs on the helper thread, not through the
						// handler.
						loadMainActivity();
					}
				} catch (Exception e) {
					e.printStackTrace();
					loadMainActivity();
				} 
	        	// Start a message loop
	          	Looper.myLooper();
	          	Looper.loop();
	        }
	   }.start();
	}
	
	private String getViersion() {
		PackageManager pm = getPackageManager();
		PackageInfo pkgInfo;
		try {
			pkgInfo = pm.getPackageInfo(getPackageName(), 0);
			return pkgInfo.versionName + "";
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		// Falls back to a fixed string resource when the package info cannot be read.
		return getString(R.string.version_msg);
	}	
	private int getAppVersion() {
		PackageManager pm = getPackageManager();
		PackageInfo pkgInfo;
		try {
			pkgInfo = pm.getPackageInfo(getPackageName(), 0);
			return pkgInfo.versionCode;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		// Returns 0 when the package info cannot be read, so any parsed build number above 0
		// counts as newer.
		return 0;
	}
	private void loadMainActivity(){
		// Set before any navigation, so queued YES_UPDATE messages see it.
		m_inputLoadMainActivity = true; 
		Intent intent = new Intent(this, ActiveMeeting7Activity.class);
		String loaderString = this.getIntent().getDataString();
		if (loaderString != null) {
			// For example, data "x?loaderManager=1" opens WhatActivity. Any other data string is
			// passed on to ActiveMeeting7Activity with request code 23.
			if(loaderString.contains("loaderManager=1"))
			{
			    Intent whatImm = new Intent(SplashActivity.this, WhatActivity.class);
		    	// The transition is set before startActivity and finish is always called, so the
		    	// splash never stays on the back stack.
		    	overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		    	startActivity(whatImm);
			}
			else
			{
			    intent.setData(Uri.parse(loaderString));
			    this.startActivityForResult(intent, 23);
			}
			finish(); 
			}
			else{
				Intent whatImm = new Intent(SplashActivity.this, WhatActivity.class);
		    	overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		    	startActivity(whatImm);
				finish();
			}
	}
	
	/**
	 * Compare client version and version of A.M server
	 * @param initiaVersion
	 * @param secondVersion
	 * @return
	 */
	public boolean compareVersion(String initiaVersion ,String secondVersion) {
		 boolean flag = false;
		 // Compares part by part: a longer numeric string wins first, then string order decides.
		 // For example, "1.10" against "1.9": lengths 2 and 1 give 1, so the result is true.
		 // Version strings with different part counts, like "1.2" and "1.2.3", skip the loop and
		 // give false, as do null and equal inputs.
		 if (initiaVersion != null && secondVersion != null) { 
	         String[] initialStrings = initiaVersion.split("\\.");	
	         String[] secondStrings = secondVersion.split("\\.");
	         int result = 0;
	         if (initialStrings.length == secondStrings.length) {
	             for (int i = 0, len = Math.min(initialStrings.length, secondStrings.length); i < len; i++) {		      
	                 result = initialStrings[i].length() - secondStrings[i].length();            
	                 if (result != 0) {  
	                     break; 
	                 }   
	                 result = initialStrings[i].compareTo(secondStrings[i]);         
	                 if (result !=0) {                           
	                      break;   
	                 }
	              }
	              // Inside this branch the lengths are equal, so a tie stays 0 and yields false.
	              result = result == 0 ? (initialStrings.length - secondStrings.length) : result;
	         }
	         flag =  result > 0;
         	}
		 return flag;
	}
    /**
     * Version update hint box
     * @param title  setMessage(title);
     * @param url  download the newest version
     */
    private void shwoUpdateDailog(String title,final String url){
		final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.Theme_imm));
		builder.setTitle(getString(R.string.download_title));
		builder.setMessage(title);
		// Not cancelable, so only the two buttons leave the dialog, and each one either downloads
		// or navigates.
		builder.setCancelable(false);
		builder.setPositiveButton(getString(R.string.save), new DialogInterface.OnClickListener() {
			public void onClick(@SuppressWarnings("unused") DialogInterface dialog, @SuppressWarnings("unused") int which) {
				String status = Environment.getExternalStorageState();
				 	// The download starts only when external storage is mounted, even though the
				 	// file itself goes to internal app storage.
				 	if (status.equals(Environment.MEDIA_MOUNTED)) {
					    // The URL is read again from updateInfo, which doInBackground filled
					    // before posting YES_UPDATE.
					    String urlPath = updateInfo.getUrl();	
					    // The file is named after the last path segment of the URL and saved in
					    // the app's own files, where no other app can swap it after the signer check.
					    String fileName = urlPath.substring(urlPath.lastIndexOf("/") + 1, urlPath.length() );
						// For example, "files/dl/app.apk" becomes "<filesDir>/app.apk". If the URL
						// has no '/', lastIndexOf gives -1 and the whole URL becomes the name.
						String name = getFilesDir().getPath()+"/"+fileName;  
						DownLoadTaskApk task = new DownLoadTaskApk(urlPath, name);
						// The progress dialog is shown on the main thread before the download
						// thread starts using it.
						pd.show();
						new Thread(task).start();
						SpUtil.removeSharedPerference(sp, "isWhats");
					} else {
						Toast.makeText(getApplicationContext(), getString(R.string.update_error_msg), Toast.LENGTH_LONG).show();
							loadMainActivity();
					}
			}
		});
		builder.setNegativeButton(getString(R.string.tv_cancel), new DialogInterface.OnClickListener() {
			public void onClick(@SuppressWarnings("unused") DialogInterface dialog, @SuppressWarnings("unused") int which) {
				loadMainActivity();
			}	
		});
		// Font sizes are applied after show(), because an AlertDialog builds its view tree when it
		// is first shown.
		AlertDialog dialog = builder.create();
		dialog.show();		
	    //set alert dialogfont size   
	    setDialogFontSize(dialog,16);	
    }
    /*Set alert dialog font size  
     *@param dialog
    *@return*/  
    private  void setDialogFontSize(Dialog dialog,int size){
       setViewFontSize(dialog.getWindow().getDecorView(), size); 
    }  
  
    /*Set font size 
    *@param view
    *@param size
    */  
    private  void setViewFontSize(View view,int size){
          // Walks the view tree depth-first and resizes every TextView leaf, which includes
          // buttons, since Button extends TextView. The size is in scaled pixels.
          if(view instanceof ViewGroup){  
              ViewGroup viewGroup = (ViewGroup) view;  
              int len = viewGroup.getChildCount();  
              for(int i = 0; i < len; i++){ 
                    View childView = viewGroup.getChildAt(i);  
                    setViewFontSize(childView,size);  
              }  
          }else if(view instanceof TextView){  
              ((TextView)view).setTextSize(size); 
          }  
    }  
    /**
    * Installs the downloaded APK
    * @param file
    */
	private boolean hasSameSigner(File file) {
		// Returns true only if the archive parses, carries at least one signature and its
		// signature array equals the installed app's array element by element. A missing own
		// package gives false.
		PackageManager pm = getPackageManager();
		try {
			PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
			PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			return archive != null && archive.signatures != null && archive.signatures.length > 0
					&& own.signatures != null && Arrays.equals(archive.signatures, own.signatures);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return false;
	}
	private void install(File file) {
	    Intent intent = new Intent();
	    intent.setAction("android.intent.action.VIEW");
	    // From Android 7 the installer reads the private file through the app's file provider,
	    // before that by its path once it is readable.
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
	        // The installer gets temporary read access to the content URI.
	        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
	        // The authority must match a FileProvider declared in the manifest whose paths cover
	        // the files directory, or getUriForFile throws.
	        intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file),
	                "application/vnd.android.package-archive");
	    } else {
	        // Before Android 7 the installer opens the file by path, so it is made world-readable
	        // first.
	        file.setReadable(true, false);
	        intent.setDataAndType(Uri.fromFile(file),
	                "application/vnd.android.package-archive");
	    }
	    // The splash finishes before the installer starts, so returning from the installer does
	    // not land here.
	    finish();
	    startActivity(intent);
	}
    /**
     * Get data in this particular URL
     * @param path   url 
     * @return
     */
    public  String executePost(String path) {  
	    // Sends a POST with no body and returns the whole response with line breaks removed (lines
	    // "a|" and "b" give "a|b"). Any failure gives null.
	    String restult = null;   
        BufferedReader in = null;  
        try {  
          HttpClient client = new DefaultHttpClient();  
          HttpPost request = new HttpPost();  
          URI uri = new URI(path);  
          request.setURI(uri);
          // executePost get answers  
          HttpResponse response = client.execute(request);  
          in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));  
         StringBuffer sb = new StringBuffer("");  
          String line = "";  
          while ((line = in.readLine()) != null) {  
               sb.append(line);  
          }  
          restult = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }finally{  
            if(in!=null){  
                 try {  
                     in.close();  
                } catch (IOException e) {  
                    e.printStackTrace();  
                }  
            }  
       }  
        return restult;  
   }
    
    /**
     * downloading APk
     * 
     */
    private class DownLoadTaskApk implements Runnable {
		/**
		 * Full destination path inside the app's files directory.
		 */
		private String file;
		private String urlPath;
		public DownLoadTaskApk(String url, String file) {
			this.urlPath = url;
			this.file = file;
		}

		@Override
		public void run() {
			try {
			  File apkFile = new File(file);
			// Removes a file left by an earlier download so the new one starts fresh; a directory
			// at that path is left alone.
			if (!apkFile.isDirectory()) {
					apkFile.delete();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
			  // The progress dialog is passed to the download helper. A null result or a signer
			  // mismatch skips installation and navigates instead.
			  File apkFile = UpdateUtil.getDownFile(urlPath, file, pd);
			  pd.dismiss();
			  if (apkFile != null && hasSameSigner(apkFile)) {
				  install(apkFile);
			  } else {
				  loadMainActivity();
			  }
			}catch (Exception e) {
				e.printStackTrace();
				// Errors also dismiss the dialog, so the screen is not left blocked by a
				// non-cancelable progress box.
				pd.dismiss();
 				loadMainActivity();
			} 		
	    }
    }
    /*
     * Opens the main activity directly when the intent carries data,
     * otherwise runs the update flow
     */
    private  void gotoActivety(){
	// Intent data means a link launch, so the update flow is skipped.
	Intent intent = this.getIntent();
		if (intent.getDataString() != null) {
			loadMainActivity();
		}else{
		setUpView();
		}	
	 }
	private void push()
	{
	}
	 /**
	   * String Segmentation
	   * @param src
	   * @param tag
	   * @return
	   */
	   public static String[] getNode(String src,String tag)
	   {
	      if(src==null)
	        return null;

	      int e=0;
	      Vector v=new Vector();
	      int o=0,srcLen=src.length();
	      while(src.indexOf(tag,o)>0)
	      {
	     e=src.indexOf(tag,o);
	     v.addElement(src.substring(o,e));
	     // Moves one character past the match, which lines pieces up correctly for a
	     // single-character tag.
	     o=e+1;
	      }
	      // Adds the tail after the last match, so a trailing tag adds no empty piece.
	      if(o<srcLen)
	     v.addElement(src.substring(o));
		  String[] node=new String[v.size()];
		  for(int i=0;i<v.size();i++)
		   node[i]=(String)v.elementAt(i);
		   return node;
	    }
	/**
	 * doInBackground always returns null and no onPostExecute is overridden, so every outcome is
	 * acted on inside doInBackground itself.
	 */
	public class ValdateUpdateAsyncTask extends AsyncTask<Integer, Integer, String> {
		// Update check URL stored in preferences
		String SP_LiveUpdateUrl = sp.getString("CNT_LiveUpdateUrl","");
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(Integer... integers) {
			try{            
			    updateInfo = new UpdateInfo();		
	            String hostUrl =	SP_LiveUpdateUrl;
	            // An empty or unset preference URL makes executePost fail and return null, which
	            // leads to the 2-second wait and navigation below.
	            String clientJson = executePost(hostUrl);
	            if(clientJson != null && !clientJson.equals(""))
	            {
	            	//splitting data
	            	String strarray [] = clientJson.split("\\|");
                    try{
                    updateInfo.setVersion(strarray[1]);
                    updateInfo.setUrl(strarray[3]);
                    updateInfo.setDes(getString(R.string.update_info_tip)+updateInfo.getVersion());
                    versionText = getAppVersion(); 
                    String arrays[] = getNode(strarray[1],".");
            	    if(arrays!=null)
            	    {
            	     if(arrays.length==4)
            	      {
             		   	 m_vercode = Integer.parseInt(arrays[3]);	 
            	      }
            	    }
                    if (m_vercode > versionText ) {
			        	m_isNeedUpdate = true;
			        }
            	   if(m_isNeedUpdate){
            	    	//To determine whether automatic update
            		   handler.removeMessages(YES_INTENTLOGINMainActivity);
            		   pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            		   pd.setMessage(getString(R.string.download_msg));
            		   pd.setCancelable(false);
               	    	// The dialog must be shown on the main thread, so this helper thread waits
               	    	// a second and then posts YES_UPDATE to the handler.
               	    	new Thread() {
            	            @Override
            	            public void run() {
            	               	super.run();
            	                Looper.prepare(); 
            	                try {
            	                   sleep(1000);
            	                   localVersion = getAppVersion();
            	        			if(m_isNeedUpdate){
            	        				Message message = new Message() ;
            	        				message.what = YES_UPDATE ;
            	        				handler.sendMessage(message); 
            	        			}else {
            	        				loadMainActivity();
            	        			}
            	        		} catch (Exception e) {
            	        			e.printStackTrace();
            	        			loadMainActivity();
            	        		}          	            	
            	            	// Start a message loop
            	            	Looper.myLooper();
            	            	Looper.loop();
            	            }
            	       }.start();
            	     }else { 
                       loadMainActivity();
            	     }
                    }catch(Exception ex){
                        	loadMainActivity();
                    } 
	            }
	            else{
            		try{                    	
            		    Thread thread = Thread.currentThread();
                        // With no answer, the splash stays 2 seconds and then opens the next
                        // activity from this worker thread.
                        thread.sleep(2000);
                        loadMainActivity();	
            		}catch (InterruptedException e) 
            		{
            		    e.printStackTrace();
            		}
	            	}
			}catch (Exception ex) {
				ex.printStackTrace();
				// Errors outside the parsing block fall back to gotoActivety, which picks
				// navigation or the update thread based on the intent data.
				gotoActivety();
			}
			return null;
		}
	   }
}
