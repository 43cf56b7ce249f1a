/*
 * Checks a remote endpoint for a newer app version as soon as it is constructed, then either
 * downloads the new APK with a progress dialog or opens the version's link in another app. The
 * flow runs through two xUtils callbacks: startSend parses the check result into the shared
 * version field and asks the user, and startDown drives the progress dialog and hands the finished
 * file to installApk. The fields version, pd and handler are shared across these steps, so a
 * download only works after a check has stored version. Before an APK is installed, its package
 * name and signatures must match the running app.
 */
package com.ixlenix.utils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.ixlenix.beans.Version;

import java.io.File;
import java.util.Arrays;

public class AppUpdate {
	private Context ct;
	private HttpUtils http;
	/**
	 * Only mode 1 shows the checking spinner, the "already up to date" dialog and the network
	 * failure dialog; a different version is offered in both modes.
	 */
	private int type;// 0=后台更新  1=手动更新
	private Version version;
	private ProgressDialog pd; 
	private HttpHandler<?> handler;
	public AppUpdate(Context _ct,int _type) {
		ct=_ct;
		type=_type;
		http = new HttpUtils();
		http.configCurrentHttpCacheExpiry(1000);
		// The check starts here in the constructor, and its result arrives on startSend.
		http.send(HttpRequest.HttpMethod.GET,"https://update.example/api/default.aspx?appid=YOUR_APP_ID", new startSend());   
		
	}
	/**
	 * Requires version to be set by startSend.onSuccess first. For version "2.1" the target is the
	 * SD path plus "/rhxxt/app/rhxxt_2.1.apk". The cancel button and the failure handler rebuild
	 * this same path, so all three must stay identical. The handler is kept so the cancel button
	 * can stop the transfer.
	 */
	public void downLoadApk()
	{
		http = new HttpUtils();
		http.configCurrentHttpCacheExpiry(1000);
		String target=Tools.getSDPath()+"/rhxxt/app/rhxxt_"+version.Version+".apk";
		handler=http.download(version.Url, target,true,true, new startDown());
	}
	private void installApk(String file){
    	if(!hasSameSigner(file))
    	{
    		new File(file).delete();
    		return;
    	}
    	Intent intent=new Intent();
    	intent.setAction("android.intent.action.VIEW");
    	intent.setDataAndType(Uri.parse("file://"+file), "application/vnd.android.package-archive");
    	ct.startActivity(intent); 
    }
	/**
	 * Returns true only when the archive parses, carries at least one signature, has this app's
	 * package name, and its signature array equals the installed one. A missing installed package
	 * yields false.
	 */
	private boolean hasSameSigner(String file){
		try{
			PackageManager pm=ct.getPackageManager();
			PackageInfo archive=pm.getPackageArchiveInfo(file, PackageManager.GET_SIGNATURES);
			if(archive==null||archive.signatures==null||archive.signatures.length==0||!ct.getPackageName().equals(archive.packageName))
			{
				return false;
			}
			PackageInfo installed=pm.getPackageInfo(ct.getPackageName(), PackageManager.GET_SIGNATURES);
			// Arrays.equals needs the same length and equal signatures at each position, in order.
			return Arrays.equals(archive.signatures, installed.signatures);
		}catch(PackageManager.NameNotFoundException e){
			return false;
		}
	}
	public class startSend extends RequestCallBack<String>{
        @Override
        public void onStart() {
        	if(type==1)
        	pd=ProgressDialog.show(ct, "软件更新", "正在检测，请稍后……");
        }
        @Override
        public void onLoading(long total, long current, boolean isUploading) {
        }
 
        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
        	if(pd!=null)
        	{
        		pd.dismiss();
        	}
			version=JSON.parseObject(responseInfo.result, Version.class);
        	// This compares strings, not version order. A server reporting "1.0" against an
        	// installed "1.1" still prompts for an upgrade.
        	if(!version.Version.equals(Tools.getVersion(ct)))
        	{
        		new AlertDialog.Builder(ct).setTitle("发现新版本").setMessage(version.Description)
        		.setCancelable(false)
        		.setPositiveButton("升级", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
						// A Type of "0" downloads the file in the app, and "1" opens Url
						// elsewhere. Any other Type makes the upgrade button do nothing.
						if(version.Type.equals("0"))
						{
							downLoadApk();
						}
						else if(version.Type.equals("1"))
						{
							Uri uri = Uri.parse(version.Url);   
		                    Intent it = new Intent(Intent.ACTION_VIEW, uri);   
		                    ct.startActivity(it); 
						}
					}
				}).setNegativeButton("下次再说",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {

							}
						}).show();        		
        	}
        	else
        	{
        		// In background mode, an up-to-date result produces no UI at all.
        		if(type==1)
        		{
        			String str = "当前版本:" + Tools.getVersion(ct) + "\n已是最新版,无需更新!";
					Dialog dialog = new AlertDialog.Builder(ct)
							.setTitle("软件更新")
							.setMessage(str)
							// 设置内容
							.setPositiveButton("确定",// 设置确定按钮
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
										}

									}).create();// 创建
					// 显示对话框
					dialog.show();
        		}
        	}
 
        }
        @Override
        public void onFailure(HttpException error, String msg) {
        	if(pd!=null)
        	{
        		pd.dismiss();
        	}
        	if(type==1)
    		{
        		  new AlertDialog.Builder(ct).setTitle("软件更新").setMessage("网络连接失败！").setPositiveButton("确定",null) .show();
    		}
        }
	}

	public class startDown extends RequestCallBack<File>{
        @SuppressLint("NewApi")
		@Override
        public void onStart() {
			// Builds a new dialog that cannot be cancelled, so the user can only leave the
			// download through the cancel button.
			pd = new ProgressDialog(ct);
			pd.setCancelable(false);
			pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			pd.setProgressNumberFormat("%1d kb/%2d kb");
			pd.setMessage("正在下载更新");
			pd.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new 
					DialogInterface.OnClickListener() {   
						@Override
						public void onClick(DialogInterface dialog, int which) {   
							// Stops the transfer first, then removes the partial file so a later
							// attempt starts from nothing.
							handler.cancel(false);
							File f=new File(Tools.getSDPath()+"/rhxxt/app/rhxxt_"+version.Version+".apk");
							f.delete();
						}           
			}); 
			pd.show();
        }
        @Override
        public void onLoading(long total, long current, boolean isUploading) {
        	// The cast applies before the division, and values are in thousands of bytes to match
        	// the "kb" format. For example, total 5,242,880 gives a max of 5242.
        	pd.setMax((int)total/1000);
        	pd.setProgress((int)current/1000);
        }
		@Override
		public void onSuccess(ResponseInfo<File> responseInfo) {
			pd.dismiss();
			installApk(responseInfo.result.getAbsoluteFile().toString());
		}
		@Override
		public void onFailure(HttpException error, String msg) {
			pd.dismiss();
			// When xUtils reports this message, the file is treated as already fully present, so
			// the existing file at the download path is installed instead.
			if(msg.equals("maybe the file has downloaded completely"))
			{
				installApk(Tools.getSDPath()+"/rhxxt/app/rhxxt_"+version.Version+".apk");
			}
		}	
	}
}
