/*
 * Receives progress as an int, from a ProgressCallable's work as it runs.
 */
package com.ixlenix.asytask;

public interface IProgressListener {
	void onProgressChanged(int pProgress);
}
