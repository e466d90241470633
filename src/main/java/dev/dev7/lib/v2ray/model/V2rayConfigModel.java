/*
 * Holds one V2Ray connection's settings as a serializable object whose public fields carry their
 * defaults.
 */
package dev.dev7.lib.v2ray.model;

import java.io.Serializable;
import java.util.ArrayList;

public class V2rayConfigModel implements Serializable {
    public String remark;
    public String serverAddress;
    public ArrayList<String> allowedDomains = null;
    public final boolean logEnabled;
    public String customRules = "";
    public int remotePort = 443;
    public int socksPort = 10808;
    public boolean enableLocalDns = true;

    public V2rayConfigModel() {
        // The final flag is assigned only in this constructor, so every instance has logging
        // enabled.
        logEnabled = true;
    }
}
