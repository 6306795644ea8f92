/*
 * Single-method callback told through hasAd whether an ad loaded.
 */
package net.duohuo.magappx.info;

/**
 * 广告加载完: 有没有广告
 */
public interface AdvertCallBack {
    void onLoadAdvertCallBack(boolean hasAd);
}
