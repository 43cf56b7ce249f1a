/*
 * Runs caller-supplied work off the main thread with Android AsyncTask. A hook runs first on the
 * UI thread, then the work runs in the background, then the result goes to a callback on the UI
 * thread. Exceptions from the hook or the work are logged and swallowed. Failed work hands null to
 * the callback. The progress variant shows a ProgressDialog from before the hook until the result
 * arrives.
 */
package com.ixlenix.asytask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

public class AsyncTaskUtils {
	/**
	 * Starts the task at once, so the caller gets no handle to cancel it or check its state.
	 */
	public static <T> void doAsync(final CallEarliest<T> pCallEarliest,
			final Callable<T> pCallable, final Callback<T> pCallback) {
		new AsyncTask<Void, Void, T>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				try {
					// A throwing hook is only logged, and the background work still runs
					// afterwards.
					pCallEarliest.onCallEarliest();
				} catch (Exception e) {
					Log.e("error", e.toString());
				}
			}

			@Override
			protected T doInBackground(Void... params) {
				try {
					return pCallable.call();
				} catch (Exception e) {
					Log.e("error", e.toString());
					// A failure yields null, which the callback cannot tell apart from a callable
					// that really returned null.
					return null;
				}
			}

			@Override
			protected void onPostExecute(T result) {
				pCallback.onCallback(result);
			}
		}.execute((Void[]) null);
	}

	/**
	 * Builds the same task as doAsync but leaves it unstarted; the caller must call execute on it,
	 * and an AsyncTask instance can be executed only once.
	 */
	public static <T> AsyncTask<Void, Void, T> doAsyncRef(
			final CallEarliest<T> pCallEarliest, final Callable<T> pCallable,
			final Callback<T> pCallback) {
		return new AsyncTask<Void, Void, T>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				try {
					pCallEarliest.onCallEarliest();
				} catch (Exception e) {
					Log.e("error", e.toString());
				}
			}

			@Override
			protected T doInBackground(Void... params) {
				try {
					return pCallable.call();
				} catch (Exception e) {
					Log.e("error", e.toString());
					return null;
				}
			}

			@Override
			protected void onPostExecute(T result) {
				pCallback.onCallback(result);
			}
		};
	}

	public static <T> void doProgressAsync(final Context pContext,
			final int styleID, final String pTitle, final String pMessage,
			final CallEarliest<T> pCallEarliest,
			final ProgressCallable<T> progressCallable,
			final Callback<T> pCallback) {
		new AsyncTask<Void, Integer, T>() {
			private ProgressDialog mProgressDialog;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				mProgressDialog = new ProgressDialog(pContext);
				mProgressDialog.setProgressStyle(styleID);
				mProgressDialog.setTitle(pTitle);
				mProgressDialog.setMessage(pMessage);
				mProgressDialog.setIndeterminate(false);
				// The dialog is shown before the hook runs, so it stays on screen even when the
				// hook throws.
				mProgressDialog.show();
				try {
					pCallEarliest.onCallEarliest();
				} catch (Exception e) {
					Log.e("error", e.toString());
				}
			}

			@Override
			protected T doInBackground(Void... params) {
				try {
					return progressCallable.call(new IProgressListener() {
						@Override
						public void onProgressChanged(int pProgress) {
							// onProgressUpdate then runs on the main thread
							publishProgress(pProgress);
						}
					});
				} catch (Exception e) {
					Log.e("error", e.toString());
					return null;
				}
			}

			@Override
			protected void onProgressUpdate(Integer... values) {
				// Only the first value is applied; the listener above always publishes exactly one
				// value per call.
				mProgressDialog.setProgress(values[0]);
			}

			@Override
			protected void onPostExecute(T result) {
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
				}
				pCallback.onCallback(result);
			}
		}.execute((Void[]) null);
	}

	public static <T> void doProgressAsync(final Context pContext,
			final int styleID, final int pTitleResId, final int pMessageResId,
			final CallEarliest<T> pCallEarliest,
			final ProgressCallable<T> progressCallable,
			final Callback<T> pCallback) {
		// Both string resources are resolved on the calling thread before any task exists, so an
		// unknown id throws here.
		doProgressAsync(pContext, styleID, pContext.getString(pTitleResId),
				pContext.getString(pMessageResId), pCallEarliest,
				progressCallable, pCallback);
	}
}
