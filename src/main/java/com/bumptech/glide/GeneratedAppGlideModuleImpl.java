package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.nortetix.chatapp.http.glide.GlideConfig;

import java.util.Collections;
import java.util.Set;

import app.glide.api.GlideRequests;

/**
 * What Glide's annotation processor would generate for GlideConfig; written by hand because the
 * committed generated API lives in app.glide.api.
 *
 * <p>Glide loads this class by name, through its {@code (Context)} constructor, on first use. It
 * hands every callback to {@link GlideConfig}, and its request manager factory builds
 * {@link GlideRequests}, so the casts in {@code app.glide.api.GlideApp} hold.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * Every Glide callback is handed to this one GlideConfig instance.
   */
  private final GlideConfig appGlideModule;

  /**
   * The context is not used, but the (Context) signature must stay, because Glide looks up this
   * constructor.
   */
  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new GlideConfig();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // Whether Glide also reads modules from the manifest is decided by GlideConfig.
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // No library Glide modules are excluded.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    // Every request manager Glide builds comes from here. Without this factory, Glide builds plain
    // RequestManagers, and casting them to GlideRequests fails at run time.
    return new RequestManagerRetriever.RequestManagerFactory() {
      @Override
      @NonNull
      public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
          @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        return new GlideRequests(glide, lifecycle, treeNode, context);
      }
    };
  }
}
