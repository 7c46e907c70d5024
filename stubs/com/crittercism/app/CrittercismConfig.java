/*
 * Stand-in for Crittercism's agent configuration. Only the custom version name plays a part in the
 * local stand-in; the other options concern reporting, which it does not do.
 */
package com.crittercism.app;

public class CrittercismConfig {

    private String customVersionName;

    public void setVersionCodeToBeIncludedInVersionString(boolean enabled) {}

    public void setLogcatReportingEnabled(boolean enabled) {}

    public void setNdkCrashReportingEnabled(boolean enabled) {}

    public void setDelaySendingAppLoad(boolean enabled) {}

    public void setServiceMonitoringEnabled(boolean enabled) {}

    public void setCustomVersionName(String customVersionName) {
        this.customVersionName = customVersionName;
    }

    public String getCustomVersionName() {
        return customVersionName;
    }
}
