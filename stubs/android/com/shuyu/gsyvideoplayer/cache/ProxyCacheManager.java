// Stands in for GSYVideoPlayer's ProxyCacheManager (the proxy cache choice; nothing is cached here).
package com.shuyu.gsyvideoplayer.cache;

public class ProxyCacheManager {
}
