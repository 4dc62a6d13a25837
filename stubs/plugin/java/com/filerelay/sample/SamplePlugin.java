// Host stand-in: a sample plugin entry class, outside the app and test class paths; the build packs it into
// target/sample-plugin.dex (a jar, the host's form of a .dex), which Host.sampleDex reads.
package com.filerelay.sample;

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
