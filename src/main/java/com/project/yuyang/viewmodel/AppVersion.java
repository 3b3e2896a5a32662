package com.project.yuyang.viewmodel;

/**
 * The server's app version record: version is the version code as a number string, userVersion
 * the version name shown to users; updateStatus 1 means a forced update, and "##" in remark
 * separates the lines of the update log.
 */
public class AppVersion {
    private String version;
    private String userVersion;
    private String packageDownloadLink;
    private String packageSize;
    private int updateStatus;
    private String remark;

    public String getVersion() {
        return version;
    }

    public String getUserVersion() {
        return userVersion;
    }

    public String getPackageDownloadLink() {
        return packageDownloadLink;
    }

    public String getPackageSize() {
        return packageSize;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public String getRemark() {
        return remark;
    }
}
