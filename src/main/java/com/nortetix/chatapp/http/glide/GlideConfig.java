/*
 * Configures the app's single Glide image loader. Glide finds it through the @GlideModule
 * annotation and calls applyOptions while building its instance: that step sets up a disk cache
 * folder, enlarged memory caches and default placeholder and error images. registerComponents then
 * sends every GlideUrl fetch through the OkHttp client held by EasyConfig, so images use the same
 * HTTP client as the API calls. Manifest parsing is turned off, so only this module's settings
 * apply.
 */
package com.nortetix.chatapp.http.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.http.EasyConfig;
import com.nortetix.chatapp.R;

import java.io.File;
import java.io.InputStream;

/**
 *    desc   : Glide 相关配置
 */
@GlideModule
public final class GlideConfig extends AppGlideModule {

    /** 缓存大小 */
    private static final int CACHE_SIZE_BYTES = 1024 * 1024 * 500;

    /**
     * Builds the cache settings. The disk cache folder "glide" is prepared first so that the lazy
     * cache factory below always finds a directory.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {

        // 配置本地缓存
        File file = new File(context.getCacheDir(), "glide");
        // A plain file with the folder's name would stop mkdirs from creating the directory, so it
        // is deleted first.
        if (file.exists() && file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        // The lambda defers creating the cache until Glide first needs it. The limit is 1024 *
        // 1024 * 500 = 524,288,000 bytes, which fits in an int.
        builder.setDiskCache(() -> DiskLruCacheWrapper.create(file, CACHE_SIZE_BYTES));

        // 配置缓存大小
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        // The calculator's sizes come from the device's memory. Each is raised by a fifth and
        // truncated, so a 100,000,000-byte figure becomes 120,000,000.
        int memoryCacheSize = calculator.getMemoryCacheSize();
        int bitmapPoolSize = calculator.getBitmapPoolSize();
        builder.setMemoryCache(new LruResourceCache((int) (memoryCacheSize * 1.2)));
        builder.setBitmapPool(new LruBitmapPool((int) (bitmapPoolSize * 1.2)));

        // 配置加载中和加载失败的图片
        builder.setDefaultRequestOptions(new RequestOptions()
                .placeholder(R.drawable.image_loading_ic)
                .error(R.drawable.image_error_ic));
    }

    /**
     * replace, not append, makes the OkHttp loader the only GlideUrl-to-InputStream loader. The
     * client is read from EasyConfig at the moment Glide registers its components.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // 支持 OkHttp 访问网络图片
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(EasyConfig.getInstance().getClient()));
    }

    /**
     * 不解析清单文件中声明的 Glide 模块
     */
    @Override
    public boolean isManifestParsingEnabled() {
        // With false, modules declared in the manifest are ignored, so they can't override this
        // configuration.
        return false;
    }
}
