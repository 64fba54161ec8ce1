// Stands in for GSYVideoPlayer's CacheFactory: remembers the cache manager class chosen.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static Class<?> cacheManager;

    public static void setCacheManager(Class<?> manager) {
        cacheManager = manager;
    }
}
