// Host stand-in (Robolectric shadow) for DexClassLoader: the jar loading of ShadowBaseDexClassLoader.
package com.filerelay.host;

import dalvik.system.DexClassLoader;
import org.robolectric.annotation.Implements;

@Implements(DexClassLoader.class)
public class ShadowDexClassLoader extends ShadowBaseDexClassLoader {
}
