// Stand-in for the Pangle ad SDK (com.bytedance), which no registry serves: no network; a load answers
// through the given listener with a plain ad (PAGSdk.failToFill, set only by a test, makes it fail).
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
    String appId;
    int appIcon;
    boolean useTextureView;
    boolean supportMultiProcess;

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        final PAGConfig config = new PAGConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appIcon(int icon) {
            config.appIcon = icon;
            return this;
        }

        public Builder useTextureView(boolean use) {
            config.useTextureView = use;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            config.supportMultiProcess = support;
            return this;
        }

        public PAGConfig build() {
            return config;
        }
    }
}
