/*
 * Serializable holder for the client's network and backup settings, each field starting from an
 * inline default that its setter can replace: a backup directory name and interval, two paths
 * beginning with "/", a domain name and port, and connection-limit and timeout values. Setters
 * store values exactly as given, with no null or range checks. The host and connection fields are
 * public, so code can also assign them directly and bypass the setters.
 */
package com.jd.order.purchase.config.domain;

import java.io.Serializable;

/**
 * 前台网络请求地址对象
 */
public class ClientNetConfigure implements Serializable{

    private static final long serialVersionUID = 1L;

    private String backupDir = "config-data";

    /**
     * The default is written as 10 * 60 * 1000, which gives 600000; this product fits well inside
     * an int.
     */
    private int backupTaskGap = 10 * 60 * 1000;

    private String serialInfoUrl = "/findConfigDBInfo";

    private String sendStatusUrl = "/clientStatusFeedback";

    private String domainName = "settings-hub.example";

    /**
     * This field and the ones after it are public, unlike the private fields above.
     */
    public int hostPort = 80;

    public int hostConnectionIdleTime = 30;

    public boolean hostStaleCheck = true;

    public int perHostMaxConn = 20;

    public int hostMaxConn = 20;

    public int connectionTimeout = 2000;

    public int sotimeout = 60000;

    public String getBackupDir() {
        return backupDir;
    }

    public void setBackupDir(String backupDir) {
        this.backupDir = backupDir;
    }

    public int getBackupTaskGap() {
        return backupTaskGap;
    }

    /**
     * Zero or negative values are stored unchanged.
     */
    public void setBackupTaskGap(int backupTaskGap) {
        this.backupTaskGap = backupTaskGap;
    }

    public String getSerialInfoUrl() {
        return serialInfoUrl;
    }

    public void setSerialInfoUrl(String serialInfoUrl) {
        this.serialInfoUrl = serialInfoUrl;
    }

    public String getSendStatusUrl() {
        return sendStatusUrl;
    }

    public void setSendStatusUrl(String sendStatusUrl) {
        this.sendStatusUrl = sendStatusUrl;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public int getHostPort() {
        return hostPort;
    }

    public void setHostPort(int hostPort) {
        this.hostPort = hostPort;
    }

    public int getHostConnectionIdleTime() {
        return hostConnectionIdleTime;
    }

    public void setHostConnectionIdleTime(int hostConnectionIdleTime) {
        this.hostConnectionIdleTime = hostConnectionIdleTime;
    }

    /**
     * The boolean getter uses the JavaBeans "is" prefix rather than "get".
     */
    public boolean isHostStaleCheck() {
        return hostStaleCheck;
    }

    public void setHostStaleCheck(boolean hostStaleCheck) {
        this.hostStaleCheck = hostStaleCheck;
    }

    public int getPerHostMaxConn() {
        return perHostMaxConn;
    }

    public void setPerHostMaxConn(int perHostMaxConn) {
        this.perHostMaxConn = perHostMaxConn;
    }

    public int getHostMaxConn() {
        return hostMaxConn;
    }

    public void setHostMaxConn(int hostMaxConn) {
        this.hostMaxConn = hostMaxConn;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public int getSotimeout() {
        return sotimeout;
    }

    public void setSotimeout(int sotimeout) {
        this.sotimeout = sotimeout;
    }
}
