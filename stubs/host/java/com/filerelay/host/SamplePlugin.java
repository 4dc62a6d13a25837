// Host stand-in: a sample plugin entry class; Host.dex packs it into a ".dex" (a jar).
package com.filerelay.host;

import com.filerelay.plugin.RelayPlugin;

public class SamplePlugin implements RelayPlugin {
    public String getId() {
        return "sample";
    }

    public String getName() {
        return "示例插件";
    }

    public String getVersion() {
        return "1.0";
    }

    public String getDescription() {
        return "A sample relay plugin";
    }

    public int getPreviewMode() {
        return 0;
    }
}
