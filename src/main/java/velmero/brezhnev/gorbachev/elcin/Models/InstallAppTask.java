/*
 * Pairs an app package name with a start timestamp for Gson, and compares two tasks by both
 * values.
 */
package velmero.brezhnev.gorbachev.elcin.Models;

import com.google.gson.annotations.SerializedName;

public class InstallAppTask {
    @SerializedName("packageName")
    public String packageName;

    @SerializedName("startTimestamp")
    public long startTimestamp;

    public InstallAppTask(String packageName, long timestamp) {
        this.packageName = packageName;
        this.startTimestamp = timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj==null || !(obj instanceof InstallAppTask)) return false;
        InstallAppTask item = (InstallAppTask)obj;

        // Tasks are equal only when both fields match, so the same package at timestamps 1000 and
        // 2000 counts as two tasks.
        return item.packageName.equals(this.packageName) && item.startTimestamp == this.startTimestamp;
    }
}
