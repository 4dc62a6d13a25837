package com.filerelay.plugin;

// Entry class of a plugin .dex; created through its no-arg constructor.
public interface RelayPlugin {
    String getId();

    String getName();

    String getVersion();

    String getDescription();

    int getPreviewMode();
}
