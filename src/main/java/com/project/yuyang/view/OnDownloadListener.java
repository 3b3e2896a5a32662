/*
 * Callback for reporting download progress and the final completion status.
 */
package com.project.yuyang.view;

public interface OnDownloadListener {
    /**
     * 下载更新进度
     */
    void onProgress(int progress);

    /**
     * 下载完成
     */
    void onComplete(int status);
}
